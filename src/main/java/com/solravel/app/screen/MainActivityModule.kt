/*
 * Wires the main activity's part of the Dagger graph. It declares an Android-injector subcomponent
 * for each fragment or dialog shown in the activity, aliases repository interfaces to their
 * implementations, and adds MainActivityViewModel to the BaseViewModel map multibinding under its
 * ViewModelKey. It also builds Retrofit service interfaces. Each subcomponent generated here is a
 * child of whichever component installs this module, so fragments resolve these repositories and
 * Api services alongside the bindings of their own module.
 */
package com.solravel.app.screen

import com.solravel.app.screen.landing.tutorial.TutorialFragment
import com.solravel.app.screen.landing.tutorial.TutorialModule
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessModule
import com.solravel.app.screen.main.barcode.BarcodeScanFragment
import com.solravel.app.screen.main.barcode.BarcodeScanModule
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApi
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl
import com.solravel.app.screen.main.details.image.ImageDialogFragment
import com.solravel.app.screen.main.pager.MainPagerFragment
import com.solravel.app.screen.main.pager.MainPagerModule
import com.solravel.app.screen.main.personal.PersonalSurveyFragment
import com.solravel.app.screen.main.personal.PersonalSurveyModule
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApi
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApi
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApi
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepositoryImpl
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment
import com.solravel.app.screen.main.scan.ScanFragment
import com.solravel.app.screen.main.scan.ScanModule
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApi
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi
import com.solravel.app.screen.main.utils.network.MyPromotionsApi
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepositoryImpl
import com.solravel.app.screen.main.utils.version.VersionApi
import com.solravel.app.screen.main.utils.version.VersionApiRepository
import com.solravel.app.screen.main.utils.version.VersionApiRepositoryImpl
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.firebase.PushApi
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.fragment.WebViewFragment
import com.solravel.app.utils.network.Authorized
import com.solravel.app.utils.network.UnAuthorized

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import retrofit2.Retrofit

@Module
abstract class MainActivityModule private constructor() {

    /** main pager **/
    @DaggerScope(MainPagerFragment::class)
    @ContributesAndroidInjector(
        modules = [
            MainPagerModule::class
        ]
    )
    /**
     * Dagger generates a subcomponent and an AndroidInjector factory for MainPagerFragment from
     * this method. The DaggerScope annotation is placed on that subcomponent, and MainPagerModule
     * is installed only there, so its bindings are not visible to the sibling fragments declared
     * below.
     */
    abstract fun bindMainPagerFragment(): MainPagerFragment

    /** main activity view model **/
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): BaseViewModel

    /** scan promotion **/
    @DaggerScope(ScanFragment::class)
    @ContributesAndroidInjector(
        modules = [
            ScanModule::class
        ]
    )
    /**
     * ScanModule is installed only in the ScanFragment subcomponent, so it can use the
     * repositories bound later in this module but none of the bindings of BarcodeScanModule or the
     * other fragment modules.
     */
    abstract fun bindScanFragment(): ScanFragment

    /** barcode **/
    @DaggerScope(BarcodeScanFragment::class)
    @ContributesAndroidInjector(
        modules = [
            BarcodeScanModule::class
        ]
    )
    /**
     * Barcode scanning gets a subcomponent separate from ScanFragment, so anything
     * BarcodeScanModule binds is built independently of ScanModule, even for the same type.
     */
    abstract fun bindBarcodeScanFragment(): BarcodeScanFragment

    /** tutorial **/
    @DaggerScope(TutorialFragment::class)
    @ContributesAndroidInjector(
        modules = [
            TutorialModule::class
        ]
    )
    /**
     * TutorialFragment lives under the landing package, but its injector is contributed here, so
     * when hosted by this activity it resolves against this module's graph plus TutorialModule.
     */
    abstract fun bindTutorialFragment(): TutorialFragment

    /** register pop up **/
    @DaggerScope(RegisterPopUpFragment::class)
    @ContributesAndroidInjector
    abstract fun bindRegisterPopUpFragment(): RegisterPopUpFragment

    /** webview **/
    @DaggerScope(WebViewFragment::class)
    @ContributesAndroidInjector
    abstract fun bindWebViewFragment(): WebViewFragment

    /** repositories **/
    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindReferralConfigurationApiRepository(repository: ReferralConfigurationApiRepositoryImpl): ReferralConfigurationApiRepository

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindUserInformationApiRepository(repository: UserInformationApiRepositoryImpl): UserInformationApiRepository

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindCashbackRequestsApiRepository(repository: CashbackRequestsApiRepositoryImpl): CashbackRequestsApiRepository

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindProductMappingsApiRepository(repository: ProductMappingsApiRepositoryImpl): ProductMappingsApiRepository

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindVersionApiRepository(repository: VersionApiRepositoryImpl): VersionApiRepository

    /**
     * The method name mentions in-progress promotions, but the binding is for
     * PromotionProgressItemRepository. Callers inject the interface type, so renaming the method
     * changes nothing.
     */
    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindInProgressPromotionsRepository(repository: PromotionProgressItemRepositoryImpl): PromotionProgressItemRepository

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindMyPromotionsRepository(repository: MyPromotionsApiRepositoryImpl): MyPromotionsApiRepository

    /**
     * Fragments inject BarcodesApiRepository through the interface; the BarcodesApi it can draw on
     * is provided at the end of the companion object.
     */
    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindBarcodesApiRepository(repository : BarcodesApiRepositoryImpl) : BarcodesApiRepository

    /** personal survey **/
    @DaggerScope(PersonalSurveyFragment::class)
    @ContributesAndroidInjector(
        modules = [
            PersonalSurveyModule::class
        ]
    )
    /**
     * PersonalSurveyModule applies only inside this fragment's subcomponent. The
     * PersonalSurveyApiRepository bound next sits in this module, so other fragments here can
     * inject it too.
     */
    abstract fun bindPersonalSurveyFragment(): PersonalSurveyFragment

    @DaggerScope(MainActivity::class)
    @Binds
    abstract fun bindPersonalSurveyApiRepository(repository: PersonalSurveyApiRepositoryImpl): PersonalSurveyApiRepository

    /** tutorial dialogs **/
    @DaggerScope(MyListTutorialDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindMyListTutorialDialogFragment(): MyListTutorialDialogFragment

    /**
     * Dialog fragments contributed without a modules list get a subcomponent that adds no bindings
     * of its own and sees only those of the enclosing graph.
     */
    @DaggerScope(PromosTutorialDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindPromosTutorialDialogFragment(): PromosTutorialDialogFragment

    /** image **/
    @DaggerScope(ImageDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindImageDialogFragment(): ImageDialogFragment

    /** Withdraw Success **/
    @DaggerScope(WithdrawSuccessFragment::class)
    @ContributesAndroidInjector(
        modules = [
            WithdrawSuccessModule::class
        ]
    )
    /**
     * WithdrawSuccessModule is visible only to WithdrawSuccessFragment's subcomponent.
     */
    abstract fun bindWithdrawSuccessFragment(): WithdrawSuccessFragment

    companion object {

        @Provides
        fun provideMyPromotionApi(@Authorized retrofit: Retrofit): MyPromotionsApi =
            retrofit.create(MyPromotionsApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideVersionApi(@UnAuthorized retrofit: Retrofit): VersionApi =
            retrofit.create(VersionApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun providePushApi(@Authorized retrofit: Retrofit): PushApi =
            retrofit.create(PushApi::class.java)

        /**
         * Retrofit.create returns a proxy whose calls go through the given Retrofit's base URL,
         * HTTP client and converters, so the qualifier on the parameter selects all of these for
         * ProductMappingsApi.
         */
        @DaggerScope(MainActivity::class)
        @Provides
        fun provideProductMappingsApi(@Authorized retrofit: Retrofit): ProductMappingsApi =
            retrofit.create(ProductMappingsApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideCashbackRequestsApi(@Authorized retrofit: Retrofit): CashbackRequestsApi =
            retrofit.create(CashbackRequestsApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideUserInformationApi(@Authorized retrofit: Retrofit): UserInformationApi =
            retrofit.create(UserInformationApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideReferralConfigurationApi(@Authorized retrofit: Retrofit): ReferralConfigurationApi =
            retrofit.create(ReferralConfigurationApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun providePersonalSurveyApi(@Authorized retrofit: Retrofit): PersonalSurveyApi = retrofit.create(
            PersonalSurveyApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideSurveyCampaignApi(@Authorized retrofit: Retrofit): SurveyCampaignApi = retrofit.create(
            SurveyCampaignApi::class.java)

        @DaggerScope(MainActivity::class)
        @Provides
        fun provideBarcodesApi(@Authorized retrofit: Retrofit) : BarcodesApi = retrofit.create(BarcodesApi::class.java)

    }

}
