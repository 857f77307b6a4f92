/*
 * Declares the dependency injection wiring for the profile screens and their nested user, bank,
 * settings and support screens. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent that injects that fragment, scoped by its DaggerScope annotation and built from the
 * modules listed for it. The single @Binds @IntoMap method adds ProfileViewModel to a map of
 * BaseViewModel entries keyed by its class. The class has only abstract declarations and a private
 * constructor, so Dagger reads it purely for code generation and it is never instantiated.
 */
package com.solravel.app.screen.main.profile

import com.solravel.app.screen.main.profile.about.AboutFragment
import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment
import com.solravel.app.screen.main.profile.contact.ContactAndSupportModule
import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment
import com.solravel.app.screen.main.profile.help.HelpAndSupportModule
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment
import com.solravel.app.screen.main.profile.invite.InviteFriendModule
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyModule
import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment
import com.solravel.app.screen.main.profile.promotion.PromotionCodeModule
import com.solravel.app.screen.main.profile.settings.SettingsFragment
import com.solravel.app.screen.main.profile.settings.SettingsModule
import com.solravel.app.screen.main.profile.user.UserInfoFragment
import com.solravel.app.screen.main.profile.user.UserInfoModule
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountModule
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule
import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment
import com.solravel.app.screen.main.profile.user.password.ChangePasswordModule
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationModule
import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ProfileModule private constructor() {
    /**
     * The scope is keyed to the fragment's own class, so objects scoped this way live as long as
     * that fragment's injector and are not shared with sibling screens.
     */
    @DaggerScope(UserInfoFragment::class)
    @ContributesAndroidInjector(modules = [UserInfoModule::class])
    abstract fun bindUserInfoFragment(): UserInfoFragment

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindMyListViewModel(viewModel: ProfileViewModel): BaseViewModel

    @DaggerScope(PersonalInformationFragment::class)
    @ContributesAndroidInjector(modules = [PersonalInformationModule::class])
    abstract fun bindPersonalInformationFragment(): PersonalInformationFragment

    @DaggerScope(FamilySizeDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindFamilySizeFragment(): FamilySizeDialogFragment

    @DaggerScope(ChangePasswordFragment::class)
    @ContributesAndroidInjector(modules = [ChangePasswordModule::class])
    abstract fun bindChangePasswordFragment(): ChangePasswordFragment

    @DaggerScope(BankAccountFragment::class)
    @ContributesAndroidInjector(modules = [BankAccountModule::class])
    abstract fun bindBankAccountFragment(): BankAccountFragment

    /**
     * The edit screen gets a subcomponent separate from the current account screen above, so
     * scoped objects are not carried over between the two.
     */
    @DaggerScope(EditBankAccountFragment::class)
    @ContributesAndroidInjector(modules = [EditBankAccountModule::class])
    abstract fun bindEditAccountFragment(): EditBankAccountFragment

    @DaggerScope(SettingsFragment::class)
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    @DaggerScope(ContactAndSupportFragment::class)
    @ContributesAndroidInjector(modules = [ContactAndSupportModule::class])
    abstract fun bindContactAndSupportFragment(): ContactAndSupportFragment

    /**
     * Like the family size dialog, the about screen has no extra module and relies only on
     * bindings already available to this subcomponent.
     */
    @DaggerScope(AboutFragment::class)
    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    @DaggerScope(HelpAndSupportFragment::class)
    @ContributesAndroidInjector(modules = [HelpAndSupportModule::class])
    abstract fun bindHelpAndSupportFragment(): HelpAndSupportFragment

    /**
     * The invite screen is the one ProfileFragment opens through openInviteFriends, and its
     * injector is declared here alongside the others.
     */
    @DaggerScope(InviteFriendFragment::class)
    @ContributesAndroidInjector(modules = [InviteFriendModule::class])
    abstract fun bindInviteFriendFragment(): InviteFriendFragment

    @DaggerScope(PromotionCodeFragment::class)
    @ContributesAndroidInjector(modules = [PromotionCodeModule::class])
    abstract fun bindPromotionCodeFragment(): PromotionCodeFragment

    @DaggerScope(MailingAndPrivacyFragment::class)
    @ContributesAndroidInjector(modules = [MailingAndPrivacyModule::class])
    abstract fun bindMailingAndPrivacyFragment(): MailingAndPrivacyFragment
}
