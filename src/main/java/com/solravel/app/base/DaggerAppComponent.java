/*
 * Builds the app's object graph with Dagger. One root component, created through factory(), holds
 * the app-wide providers. Nested subcomponent classes extend it for each activity, service and
 * fragment scope. A screen is injected by the DispatchingAndroidInjector of its enclosing scope,
 * which looks up the screen's class in a map of subcomponent factories; the chosen factory
 * null-checks the instance, builds a subcomponent whose initialize wires that scope's providers,
 * and inject sets the screen's members. Inner classes reach outer scopes through the
 * enclosing-instance chain, so a child scope reuses its ancestors' DoubleCheck providers, each of
 * which keeps one instance per owning component.
 */
package com.solravel.app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solravel.app.base.plugins.AppPlugin;
import com.solravel.app.base.plugins.RxErrorLoggerPlugin;
import com.solravel.app.base.plugins.TimberPlugin;
import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.MainActivityModule_BindBarcodeScanFragment;
import com.solravel.app.screen.MainActivityModule_BindImageDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityModule_BindMyListTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindPersonalSurveyFragment;
import com.solravel.app.screen.MainActivityModule_BindPromosTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindRegisterPopUpFragment;
import com.solravel.app.screen.MainActivityModule_BindScanFragment;
import com.solravel.app.screen.MainActivityModule_BindTutorialFragment;
import com.solravel.app.screen.MainActivityModule_BindWebViewFragment;
import com.solravel.app.screen.MainActivityModule_BindWithdrawSuccessFragment;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideBarcodesApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideCashbackRequestsApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideMyPromotionApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvidePersonalSurveyApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideProductMappingsApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvidePushApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideReferralConfigurationApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideSurveyCampaignApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideUserInformationApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideVersionApiFactory;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.MainActivityViewModel_Factory;
import com.solravel.app.screen.MainActivity_MembersInjector;
import com.solravel.app.screen.landing.LandingActivity;
import com.solravel.app.screen.landing.LandingActivityModule_BindSignInFragment;
import com.solravel.app.screen.landing.LandingActivityModule_BindWebViewFragment;
import com.solravel.app.screen.landing.LandingActivityViewModel;
import com.solravel.app.screen.landing.LandingActivityViewModel_Factory;
import com.solravel.app.screen.landing.LandingActivity_MembersInjector;
import com.solravel.app.screen.landing.login.EmailLoginFragment;
import com.solravel.app.screen.landing.login.EmailLoginFragment_MembersInjector;
import com.solravel.app.screen.landing.login.LoginFragment;
import com.solravel.app.screen.landing.login.LoginFragment_MembersInjector;
import com.solravel.app.screen.landing.register.RegisterEmailFragment;
import com.solravel.app.screen.landing.register.RegisterEmailFragment_MembersInjector;
import com.solravel.app.screen.landing.register.RegisterFragment;
import com.solravel.app.screen.landing.register.RegisterSuccessFragment;
import com.solravel.app.screen.landing.register.RegisterSuccessFragment_MembersInjector;
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment;
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment_MembersInjector;
import com.solravel.app.screen.landing.reset.ResetFragment;
import com.solravel.app.screen.landing.reset.ResetFragment_MembersInjector;
import com.solravel.app.screen.landing.reset.ResetSuccessFragment;
import com.solravel.app.screen.landing.reset.ResetSuccessFragment_MembersInjector;
import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindEmailLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterEmailFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterWithReferralFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindWelcomeFragment;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideFacebookControllerFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideGoogleControllerFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideReferralCodeFactory;
import com.solravel.app.screen.landing.signin.SignInViewModel;
import com.solravel.app.screen.landing.signin.SignInViewModel_Factory;
import com.solravel.app.screen.landing.signin.WelcomeFragment;
import com.solravel.app.screen.landing.signin.WelcomeFragment_MembersInjector;
import com.solravel.app.screen.landing.tutorial.TutorialFragment;
import com.solravel.app.screen.landing.tutorial.TutorialViewModel;
import com.solravel.app.screen.landing.tutorial.TutorialViewModel_Factory;
import com.solravel.app.screen.landing.utils.controllers.FacebookController;
import com.solravel.app.screen.landing.utils.controllers.GoogleController;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApi;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepositoryImpl;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepositoryImpl_Factory;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase_Factory;
import com.solravel.app.screen.main.balance.BalanceFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindAddBankAccountFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindBankAccountFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindCurrentBalanceFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindEditAccountFragment;
import com.solravel.app.screen.main.balance.BalanceViewModel;
import com.solravel.app.screen.main.balance.BalanceViewModel_Factory;
import com.solravel.app.screen.main.balance.bank.AddBankAccountFragment;
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment;
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment_MembersInjector;
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule_Companion_ProvideCashOutApiFactory;
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule_Companion_ProvidePromotionApiFactory;
import com.solravel.app.screen.main.balance.current.CurrentBalanceViewModel;
import com.solravel.app.screen.main.balance.current.CurrentBalanceViewModel_Factory;
import com.solravel.app.screen.main.balance.utils.TimeSpanUtil_Factory;
import com.solravel.app.screen.main.balance.utils.network.BalanceApi;
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepositoryImpl;
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.balance.utils.network.BalanceHistoryMapper_Factory;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApi;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepositoryImpl;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase;
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase_Factory;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessViewModel;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessViewModel_Factory;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScanFinishedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_Companion_ProvideBarcodeProductListFactory;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_Companion_ProvideBarcodeScannerFactory;
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel;
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel_Factory;
import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationViewModel;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationViewModel_Factory;
import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment_MembersInjector;
import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment;
import com.solravel.app.screen.main.barcode.utils.mapper.BarcodeProductsMapper_Factory;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApi;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase_Factory;
import com.solravel.app.screen.main.details.ProductDetailsFragment;
import com.solravel.app.screen.main.details.ProductDetailsFragment_MembersInjector;
import com.solravel.app.screen.main.details.ProductDetailsModule_Companion_ProvideCouponFactory;
import com.solravel.app.screen.main.details.ProductDetailsModule_Companion_ProvidePromotionIdFactory;
import com.solravel.app.screen.main.details.ProductDetailsViewModel;
import com.solravel.app.screen.main.details.ProductDetailsViewModel_Factory;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.details.image.ImageDialogFragment_MembersInjector;
import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.mylist.MyListModule_BindCouponListFragment;
import com.solravel.app.screen.main.mylist.MyListViewModel;
import com.solravel.app.screen.main.mylist.MyListViewModel_Factory;
import com.solravel.app.screen.main.mylist.coupon.CouponListFragment;
import com.solravel.app.screen.main.mylist.coupon.CouponListFragment_MembersInjector;
import com.solravel.app.screen.main.mylist.coupon.CouponViewModel;
import com.solravel.app.screen.main.mylist.coupon.CouponViewModel_Factory;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProductDetailsFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_Companion_ProvideMyBankAccountApiFactory;
import com.solravel.app.screen.main.pager.MainPagerModule_Companion_ProvidePromotionApiFactory;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.pager.MainPagerViewModel_Factory;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyHelperFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyQuestionFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveySuccessFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory;
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel_Factory;
import com.solravel.app.screen.main.personal.helper.PersonalSurveyHelperFragment;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionFragment;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionViewModel;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionViewModel_Factory;
import com.solravel.app.screen.main.personal.success.PersonalSurveySuccessFragment;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApi;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase_Factory;
import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase_Factory;
import com.solravel.app.screen.main.personal.utils.usecase.QuestionFactory_Factory;
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase_Factory;
import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindAboutFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindBankAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindChangePasswordFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindContactAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindEditAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindFamilySizeFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindHelpAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindInviteFriendFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindMailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPersonalInformationFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPromotionCodeFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindSettingsFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindUserInfoFragment;
import com.solravel.app.screen.main.profile.ProfileViewModel;
import com.solravel.app.screen.main.profile.ProfileViewModel_Factory;
import com.solravel.app.screen.main.profile.about.AboutFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportViewModel;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportViewModel_Factory;
import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment;
import com.solravel.app.screen.main.profile.help.HelpAndSupportViewModel;
import com.solravel.app.screen.main.profile.help.HelpAndSupportViewModel_Factory;
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment;
import com.solravel.app.screen.main.profile.invite.InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory;
import com.solravel.app.screen.main.profile.invite.InviteFriendViewModel;
import com.solravel.app.screen.main.profile.invite.InviteFriendViewModel_Factory;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepositoryImpl;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase_Factory;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyViewModel;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyViewModel_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.promotion.ClaimRewardUseCase;
import com.solravel.app.screen.main.profile.promotion.ClaimRewardUseCase_Factory;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeModule_Companion_ProvideReferralApiFactory;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeViewModel;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeViewModel_Factory;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApi;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepository;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepositoryImpl;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.settings.SettingsFragment;
import com.solravel.app.screen.main.profile.settings.SettingsViewModel;
import com.solravel.app.screen.main.profile.settings.SettingsViewModel_Factory;
import com.solravel.app.screen.main.profile.user.UserInfoFragment;
import com.solravel.app.screen.main.profile.user.UserInfoViewModel;
import com.solravel.app.screen.main.profile.user.UserInfoViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule_Companion_ProvideIsNewAccountFactory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApi;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountMapper_Factory;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase_Factory;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordUseCase;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordUseCase_Factory;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordViewModel;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordViewModel_Factory;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationViewModel;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationViewModel_Factory;
import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApi;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase_Factory;
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase;
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase_Factory;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.PromosModule_BindBrowseFragment;
import com.solravel.app.screen.main.promos.PromosViewModel;
import com.solravel.app.screen.main.promos.PromosViewModel_Factory;
import com.solravel.app.screen.main.promos.browse.BrowseFragment;
import com.solravel.app.screen.main.promos.browse.BrowseFragment_MembersInjector;
import com.solravel.app.screen.main.promos.browse.BrowseViewModel;
import com.solravel.app.screen.main.promos.browse.BrowseViewModel_Factory;
import com.solravel.app.screen.main.promos.browse.PromotionApi;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper_Factory;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase_Factory;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindCameraFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanFailureFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanResultFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanSuccessFragment;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideDecimalFormatFactory;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideJaroWinklerFactory;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideReceiptEvaluatorFactory;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideTextRecognizerFactory;
import com.solravel.app.screen.main.scan.ScanViewModel;
import com.solravel.app.screen.main.scan.ScanViewModel_Factory;
import com.solravel.app.screen.main.scan.camera.CameraFragment;
import com.solravel.app.screen.main.scan.camera.CameraFragment_MembersInjector;
import com.solravel.app.screen.main.scan.camera.CameraViewModel;
import com.solravel.app.screen.main.scan.camera.CameraViewModel_Factory;
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser;
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser_Factory;
import com.solravel.app.screen.main.scan.camera.utils.BitmapUtils_Factory;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils_Factory;
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities;
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities_Factory;
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter_Factory;
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper;
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper_Factory;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApi;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.scan.camera.utils.overlay.CameraOverlayHelper;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager_Factory;
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider_Factory;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.scan.camera.utils.similarity.StringSimilarityTool_Factory;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase_Factory;
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase;
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase_Factory;
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator_Factory;
import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment;
import com.solravel.app.screen.main.scan.result.ScanResultFragment;
import com.solravel.app.screen.main.scan.result.ScanResultFragment_MembersInjector;
import com.solravel.app.screen.main.scan.result.ScanResultViewModel;
import com.solravel.app.screen.main.scan.result.ScanResultViewModel_Factory;
import com.solravel.app.screen.main.scan.success.ScanSuccessFragment;
import com.solravel.app.screen.main.scan.success.ScanSuccessModule_Companion_ProvideSavedAmountFactory;
import com.solravel.app.screen.main.scan.success.ScanSuccessViewModel;
import com.solravel.app.screen.main.scan.success.ScanSuccessViewModel_Factory;
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase;
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase_Factory;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.compressor.ImageCompressor_Factory;
import com.solravel.app.screen.main.utils.entity.Promotion;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi;
import com.solravel.app.screen.main.utils.network.MyPromotionsApi;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository;
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase;
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase_Factory;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase_Factory;
import com.solravel.app.screen.main.utils.version.VersionApi;
import com.solravel.app.screen.main.utils.version.VersionApiRepository;
import com.solravel.app.screen.main.utils.version.VersionApiRepositoryImpl;
import com.solravel.app.screen.main.utils.version.VersionApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.InstallReferrerHelper;
import com.solravel.app.utils.file.FileManager_Factory;
import com.solravel.app.utils.firebase.PushApi;
import com.solravel.app.utils.firebase.PushController;
import com.solravel.app.utils.firebase.PushController_Factory;
import com.solravel.app.utils.firebase.PushModule_Companion_ProvidePushApiFactory;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.PushService_MembersInjector;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.analytics.EventsController_Factory;
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper_Factory;
import com.solravel.app.utils.formatter.DateFormatter;
import com.solravel.app.utils.formatter.DateFormatter_Factory;
import com.solravel.app.utils.formatter.SpanishDateFormatter_Factory;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import com.solravel.app.utils.image.GlideImageLoader;
import com.solravel.app.utils.network.ErrorResourceMapper;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideBaseHttpClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideGsonFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideRetrofitClientFactory;
import com.solravel.app.utils.network.UserAgentHeaderFactory;
import com.solravel.app.utils.network.UserAgentHeaderFactory_Factory;
import com.solravel.app.utils.notification.DeepLinkActionParser_Factory;
import com.solravel.app.utils.providers.UuidProvider;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.repository.SharedPrefRepository_Factory;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.rxBus.user.UserEventBus;
import com.solravel.app.utils.scheduler.SchedulerModule;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideComputationSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideIoSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideMainSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideNetworkSchedulerFactory;
import com.solravel.app.utils.user.UserApi;
import com.solravel.app.utils.user.UserController;
import com.solravel.app.utils.user.UserController_Factory;
import com.solravel.app.utils.user.UserManagerModule_Companion_ProvideUserApiFactory;
import com.solravel.app.utils.validation.BankAccountValidator;
import com.solravel.app.utils.validation.BankAccountValidator_Factory;
import com.solravel.app.utils.validation.IbanValidator_Factory;
import com.solravel.app.utils.validation.PasswordValidator_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Unscoped providers and the get* helpers build a new object on each call.
 * DoubleCheck providers build their object on first use and then return that same object for as
 * long as this component lives.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application passed to Factory.create. It is assigned before initialize runs, and the get*
   * helpers read it each time they are called to hand a Context to the AppModule methods.
   */
  private final BaseApplication arg0;

  /**
   * Wraps the same application object as a Provider<Context> so that factory-based providers can
   * take it. These are shared preferences, UUID, analytics, the loggers and the Google controller.
   * InstanceFactory returns that one object on every get().
   */
  private Provider<Context> arg0Provider;

  /**
   * Memoized OkHttpClient built from the base client, the user controller and the user event bus.
   * Every API created through provideAuthorizedRetrofitClientProvider sends its calls through this
   * client.
   */
  private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

  /**
   * Memoized base OkHttpClient built from the HTTP event bus, Gson, the error resource mapper and
   * the user-agent header factory. Both Retrofit clients and the authorized client are built on
   * top of it.
   */
  private Provider<OkHttpClient> provideBaseHttpClientProvider;

  /**
   * Memoized Retrofit over the authorized client. The push, promotion, barcode, cashback,
   * referral, survey, user-information, balance and bank-account APIs in the subcomponents are all
   * built from it.
   */
  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  /**
   * Not memoized, so each get() asks SchedulerModule again. It is passed to both Retrofit
   * providers.
   */
  private Provider<Scheduler> provideNetworkSchedulerProvider;

  /**
   * One Gson per component. The base HTTP client, both Retrofit clients, every
   * SharedPrefRepository and the tutorial-promo use case all share it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized Retrofit over the base client, without the authorized layer. Only three APIs are
   * built from it: the user API, the version API and the public referral configuration API.
   */
  private Provider<Retrofit> provideRetrofitClientProvider;

  /**
   * One HTTP event bus per component. It is shared by the base HTTP client and by the landing,
   * main activity, main pager, browse and scan result view models.
   */
  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  /**
   * Unscoped. Each get() asks AppModule for a UUID provider built from the Context and from a
   * SharedPrefRepository newly made by sharedPrefRepositoryProvider.
   */
  private Provider<UuidProvider> provideUuidProvider;

  /**
   * Unscoped. Each get() calls the AppModule method again, and the result feeds every
   * SharedPrefRepository built through sharedPrefRepositoryProvider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Memoized. However many SharedPrefRepository objects are built, by factory or by
   * getSharedPrefRepository, they all receive this one secure preferences object.
   */
  private Provider<SharedPreferences> provideSecureSharedPreferencesProvider;

  private Provider<ErrorResourceMapper> provideErrorResourceMapperProvider;

  /**
   * Unscoped logger provider. Together with Firebase analytics and Mixpanel it goes into every
   * EventsController that the factories build.
   */
  private Provider<AppEventsLogger> provideFacebookAppEventsLoggerProvider;

  private Provider<MixpanelAPI> provideMixpanelAPIProvider;

  /**
   * Main-thread scheduler, taken from SchedulerModule on every get(). The browse and camera view
   * models receive it.
   */
  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  /**
   * One user event bus per component. The authorized HTTP client and the main activity view model
   * share it.
   */
  private Provider<UserEventBus> provideUserEventBusProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  /**
   * Unscoped. Each get() builds a new SharedPrefRepository from the default preferences, the
   * memoized secure preferences, a new DateFormatter and the shared Gson.
   */
  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private Provider<UserAgentHeaderFactory> userAgentHeaderFactoryProvider;

  /**
   * Memoized UserApi on the non-authorized Retrofit. The user controller is built from it, and the
   * authorized client is built from the user controller, so this API cannot come from the
   * authorized client.
   */
  private Provider<UserApi> provideUserApiProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * One UserController per component. The authorized client and every get, edit, login and
   * register user use case in all scopes receive this same instance.
   */
  private Provider<UserController> userControllerProvider;

  /**
   * Provider of the main activity's subcomponent factory. Each get() returns a new factory. The
   * root injector map and every descendant map list it under MainActivity.class.
   */
  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  /**
   * One app-level PriceFormatter from utils.formatter per component. It is used by the personal
   * survey, invite friend, barcode and scan success screens. The scan scope binds a different
   * PriceFormatter class from the scan.camera package.
   */
  private Provider<PriceFormatter> providePriceFormatterProvider;

  /**
   * Private, so Factory.create is the only way to build the component. SchedulerModule is used
   * only while initialize wires the scheduler providers.
   */
  private DaggerAppComponent(SchedulerModule schedulerModuleParam, BaseApplication application) {
    this.arg0 = application;
    initialize(schedulerModuleParam, application);
  }

  /**
   * Returns a new static Factory on each call. The Factory holds no state.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Root injector map. It holds only the two activities and the push service, because fragment
   * classes are added by the activity and fragment scopes.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts let the specific factory providers fit the map's value type.
    // ImmutableMap.of throws if a key is repeated, so each class can appear only once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider,
        LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider,
        PushService.class, (Provider) pushServiceSubcomponentFactoryProvider);
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call from the class map and an empty
   * string-keyed map. An instance whose class is not in the map cannot be injected through it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Creates new plugin objects on each call. ImmutableSet keeps the given order, so iteration
   * yields TimberPlugin first and then RxErrorLoggerPlugin.
   */
  private Set<AppPlugin> getSetOfAppPlugin() {
    return ImmutableSet.<AppPlugin>of(new TimberPlugin(), new RxErrorLoggerPlugin());
  }

  /**
   * Asks AppModule for a new referrer client on each call. It is reached only through
   * getInstallReferrerHelper, once per MainActivity injection.
   */
  private InstallReferrerClient getInstallReferrerClient() {
    return AppModule_Companion_ProvideReferrerClientFactory.provideReferrerClient(arg0);
  }

  /**
   * Fetches the default preferences directly for the getSharedPrefRepository helper, which uses
   * plain calls instead of providers.
   */
  private SharedPreferences getDefaultSharedPreferences() {
    return AppModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(arg0);
  }

  /**
   * Mirrors sharedPrefRepositoryProvider with direct calls. The default preferences and the
   * DateFormatter are new each time, while the secure preferences and Gson come from memoized
   * providers, so every repository built this way shares those two.
   */
  private SharedPrefRepository getSharedPrefRepository() {
    return new SharedPrefRepository(getDefaultSharedPreferences(), provideSecureSharedPreferencesProvider.get(), new DateFormatter(), provideGsonProvider.get());
  }

  /**
   * A new lookup on each call. Each EventsController built by the get helpers receives the result,
   * together with the two values below.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return AppModule_Companion_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(arg0);
  }

  private AppEventsLogger getAppEventsLogger() {
    return AppModule_Companion_ProvideFacebookAppEventsLoggerFactory.provideFacebookAppEventsLogger(arg0);
  }

  private MixpanelAPI getMixpanelAPI() {
    return AppModule_Companion_ProvideMixpanelAPIFactory.provideMixpanelAPI(arg0);
  }

  /**
   * A new image loader on each call. Browse gets two separate loaders, one inside its view holder
   * delegate and one injected directly. Product details, current balance, image dialog, coupon
   * list and scan result each get their own.
   */
  private GlideImageLoader getGlideImageLoader() {
    return new GlideImageLoader(arg0);
  }

  /**
   * Order matters here. Each Factory.create call reads the provider fields it is given at that
   * moment, so a field must be assigned before any line that passes it. If a line were moved above
   * its input, null would be handed into the factory.
   */
  private void initialize(final SchedulerModule schedulerModuleParam,
      final BaseApplication application) {
    // These anonymous providers capture only this component, so they can be set first. Every get()
    // returns a new factory, and every create on that factory builds a new subcomponent.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }
    };
    this.pushServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory get() {
        return new PushServiceSubcomponentFactory();
      }
    };
    // DoubleCheck builds the bus on its first get() and returns the same bus afterwards. The bus
    // has no inputs, so it can be wired early.
    this.provideHttpEventRxBusProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideHttpEventRxBusFactory.create());
    this.provideUserEventBusProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideUserEventBusFactory.create());
    // Gson must exist before the shared-preferences repository, the base client and both Retrofit
    // clients. All of them take this same provider.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideGsonFactory.create());
    this.provideErrorResourceMapperProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideErrorResourceMapperFactory.create());
    // Must be assigned before the preferences, UUID, analytics and logger providers below, which
    // take this field as their Context source.
    this.arg0Provider = InstanceFactory.create(application);
    this.provideSharedPreferencesProvider = AppModule_Companion_ProvideSharedPreferencesFactory.create(arg0Provider);
    // The secure preferences are memoized here while the default preferences on the line above are
    // not. Every repository therefore shares one secure preferences object.
    this.provideSecureSharedPreferencesProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureSharedPreferencesFactory.create(arg0Provider));
    // Takes providers, not instances. Each get() produces a new repository over newly fetched
    // default preferences, the single secure preferences object, a new DateFormatter and the
    // shared Gson.
    this.sharedPrefRepositoryProvider = SharedPrefRepository_Factory.create(provideSharedPreferencesProvider, provideSecureSharedPreferencesProvider, DateFormatter_Factory.create(), provideGsonProvider);
    // The UUID provider needs the repository, which is why the repository is wired first. The
    // user-agent header factory on the next line in turn needs the UUID provider.
    this.provideUuidProvider = AppModule_Companion_ProvideUuidProviderFactory.create(arg0Provider, sharedPrefRepositoryProvider);
    this.userAgentHeaderFactoryProvider = UserAgentHeaderFactory_Factory.create(provideUuidProvider);
    // The base client needs the bus, Gson, the error mapper and the user-agent factory, so all of
    // them are assigned above this line.
    this.provideBaseHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideBaseHttpClientFactory.create(provideHttpEventRxBusProvider, provideGsonProvider, provideErrorResourceMapperProvider, userAgentHeaderFactoryProvider));
    this.provideNetworkSchedulerProvider = SchedulerModule_ProvideNetworkSchedulerFactory.create(schedulerModuleParam);
    // Non-authorized Retrofit built from the memoized base client, the network scheduler and Gson.
    this.provideRetrofitClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideRetrofitClientFactory.create(provideBaseHttpClientProvider, provideNetworkSchedulerProvider, provideGsonProvider));
    // Uses the non-authorized Retrofit. The user controller built from this API is an input of the
    // authorized client, so routing it through that client would create a dependency cycle.
    this.provideUserApiProvider = DoubleCheck.provider(UserManagerModule_Companion_ProvideUserApiFactory.create(provideRetrofitClientProvider));
    this.provideFirebaseAnalyticsProvider = AppModule_Companion_ProvideFirebaseAnalyticsFactory.create(arg0Provider);
    // Memoized controller built from the user API, the repository factory and Firebase analytics.
    // It must be wired before the authorized client on the next line.
    this.userControllerProvider = DoubleCheck.provider(UserController_Factory.create(provideUserApiProvider, sharedPrefRepositoryProvider, provideFirebaseAnalyticsProvider));
    // The authorized client is wired only here because it needs the memoized user controller from
    // the line above and the user event bus.
    this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory.create(provideBaseHttpClientProvider, userControllerProvider, provideUserEventBusProvider));
    // Built the same way as provideRetrofitClientProvider, with the same scheduler and Gson. It
    // differs only in the OkHttpClient underneath.
    this.provideAuthorizedRetrofitClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory.create(provideAuthorizedOkHttpClientProvider, provideNetworkSchedulerProvider, provideGsonProvider));
    // Unscoped provider of the Facebook events logger. It is read by every EventsController
    // factory in the subcomponents.
    this.provideFacebookAppEventsLoggerProvider = AppModule_Companion_ProvideFacebookAppEventsLoggerFactory.create(arg0Provider);
    this.provideMixpanelAPIProvider = AppModule_Companion_ProvideMixpanelAPIFactory.create(arg0Provider);
    // The main, computation and IO schedulers are unscoped. Each get() asks SchedulerModule for
    // the scheduler again.
    this.provideMainSchedulerProvider = SchedulerModule_ProvideMainSchedulerFactory.create(schedulerModuleParam);
    this.provideComputationSchedulerProvider = SchedulerModule_ProvideComputationSchedulerFactory.create(schedulerModuleParam);
    this.provideIoSchedulerProvider = SchedulerModule_ProvideIoSchedulerFactory.create(schedulerModuleParam);
    // Memoized. Every screen that takes a PriceFormatter from this component shares one instance
    // for as long as the component lives.
    this.providePriceFormatterProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvidePriceFormatterFactory.create());
  }

  @Override
  public void inject(BaseApplication app) {
    injectBaseApplication(app);
  }

  /**
   * Sets the android injector that serves the activities and the push service, then hands the
   * plugin set to the application.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectInitialize(instance, getSetOfAppPlugin());
    return instance;
  }

  /**
   * Rejects a null service with NullPointerException before building its subcomponent.
   */
  private final class PushServiceSubcomponentFactory implements ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeMyService.PushServiceSubcomponent create(PushService pushService) {
      Preconditions.checkNotNull(pushService);
      return new PushServiceSubcomponentImpl(pushService);
    }
  }

  /**
   * Per-service scope. It keeps one memoized PushApi for as long as this subcomponent lives. The
   * controller and the user use case are rebuilt on each injection.
   */
  private final class PushServiceSubcomponentImpl implements ServicesModule_ContributeMyService.PushServiceSubcomponent {
    private Provider<PushApi> providePushApiProvider;

    private PushServiceSubcomponentImpl(PushService pushService) {
      initialize(pushService);
    }

    /**
     * Combines the memoized PushApi with a SharedPrefRepository newly built by the root helper.
     */
    private PushController getPushController() {
      return new PushController(providePushApiProvider.get(), DaggerAppComponent.this.getSharedPrefRepository());
    }

    /**
     * Wraps the root's single UserController, so the service and the UI use cases work against the
     * same controller instance.
     */
    private GetUserUseCase getGetUserUseCase() {
      return new GetUserUseCase(userControllerProvider.get());
    }

    /**
     * Uses the authorized Retrofit. DoubleCheck gives one PushApi per service subcomponent,
     * separate from the main activity scope's memoized PushApi.
     */
    private void initialize(final PushService pushService) {
      this.providePushApiProvider = DoubleCheck.provider(PushModule_Companion_ProvidePushApiFactory.create(DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider));
    }

    /**
     * Sets the push controller and then the user use case. Both are new objects on each call.
     */
    private PushService injectPushService(PushService instance) {
      PushService_MembersInjector.injectPushController(instance, getPushController());
      PushService_MembersInjector.injectUserUseCase(instance, getGetUserUseCase());
      return instance;
    }

    @Override
    public void inject(PushService pushService) {
      injectPushService(pushService);
    }
  }

  /**
   * Landing activity scope. It adds the sign-in and web view fragment factories to the root
   * injector map and registers only the landing view model.
   */
  private final class LandingActivitySubcomponentImpl implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent {
    private Provider<LandingActivityViewModel> landingActivityViewModelProvider;

    private Provider<LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {
      initialize(landingActivity);
    }

    /**
     * Five entries: the root's three plus SignInFragment and WebViewFragment. These two are the
     * only fragment classes this activity's injector can handle directly.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider,
          LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider,
          PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider,
          SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider,
          WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only LandingActivityViewModel is registered at this level. The sign-in scope repeats this
     * entry and adds its own view model.
     */
    private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
        getMapOfClassOfAndProviderOfBaseViewModel() {
      return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(LandingActivityViewModel.class, (Provider) landingActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * The fragment factory providers need no inputs and are set first. The landing view model
     * needs only the root's HTTP event bus.
     */
    private void initialize(final LandingActivity landingActivity) {
      this.signInFragmentSubcomponentFactoryProvider = new Provider<LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new LAM_BWVF_WebViewFragmentSubcomponentFactory();
        }
      };
      // Unscoped, so every get() builds a new LandingActivityViewModel.
      this.landingActivityViewModelProvider = LandingActivityViewModel_Factory.create(DaggerAppComponent.this.provideHttpEventRxBusProvider);
    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    /**
     * Sets the android injector and then the view model factory. Both are new objects on each
     * call.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LandingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * WebViewFragment as bound under the landing activity. Its view model factory can supply only
     * LandingActivityViewModel.
     */
    private final class LAM_BWVF_WebViewFragmentSubcomponentImpl implements LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
      private LAM_BWVF_WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {
      }

      /**
       * Builds a new EventsController from the three root analytics helpers on each call.
       */
      private EventsController getEventsController() {
        return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      /**
       * Uses the landing scope's injector and view model factory. The web view here can therefore
       * inject only fragments listed in the landing map.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, LandingActivitySubcomponentImpl.this.getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and then builds a subcomponent for it.
     */
    private final class LAM_BWVF_WebViewFragmentSubcomponentFactory implements LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
        Preconditions.checkNotNull(webViewFragment);
        return new LAM_BWVF_WebViewFragmentSubcomponentImpl(webViewFragment);
      }
    }

    /**
     * Scope for the sign-in fragment and the nine child fragments its factories cover. It keeps
     * the SignInFragment so that children can be handed their parent directly.
     */
    private final class SignInFragmentSubcomponentImpl implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent {
      /**
       * Exposes the SignInFragment to the Facebook controller, the Google controller and the
       * referral code provider.
       */
      private Provider<SignInFragment> arg0Provider;

      /**
       * Memoized repository, one per sign-in subcomponent. Every SignInViewModel built here
       * receives it.
       */
      private Provider<PublicReferralConfigurationApiRepository> bindPublicReferralConfigurationApiRepositoryProvider;

      /**
       * DoubleCheck over signInViewModelProvider. Every view model factory in this scope hands out
       * one shared SignInViewModel to SignInFragment and to each child that uses this scope's
       * factory.
       */
      private Provider<BaseViewModel> bindSignInViewModelProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory> emailLoginFragmentSubcomponentFactoryProvider;

      private Provider<EventsController> eventsControllerProvider;

      private Provider<GetUserUseCase> getUserUseCaseProvider;

      private Provider<SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

      private Provider<LoginUserUseCase> loginUserUseCaseProvider;

      /**
       * Memoized per sign-in scope, so the login use cases reuse one Facebook controller.
       */
      private Provider<FacebookController> provideFacebookControllerProvider;

      private Provider<PublicReferralConfigurationApi> providePublicReferralConfigurationApiProvider;

      private Provider<PublicReferralConfigurationApiRepositoryImpl> publicReferralConfigurationApiRepositoryImplProvider;

      /**
       * Unscoped string provider taken from the SignInFragment instance by the sign-in module.
       */
      private Provider<String> provideReferralCodeProvider;

      private Provider<SignInViewModel> signInViewModelProvider;

      /**
       * Memoized per sign-in scope, like the Facebook controller. It also receives the application
       * Context.
       */
      private Provider<GoogleController> provideGoogleControllerProvider;

      private Provider<RegisterUserUseCase> registerUserUseCaseProvider;

      private Provider<SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory> resetFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory> resetSuccessFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory> registerSuccessFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> registerEmailFragmentSubcomponentFactoryProvider;

      private Provider<SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory> registerWithReferralFragmentSubcomponentFactoryProvider;

      /**
       * The SignInFragment itself. Eight of the nine child injectors pass it as their sign-in
       * fragment member; RegisterFragment's injector does not.
       */
      private final SignInFragment arg0;

      /**
       * Stores the fragment before initialize. initialize itself works from the parameter.
       */
      private SignInFragmentSubcomponentImpl(SignInFragment signInFragmentParam) {
        this.arg0 = signInFragmentParam;
        initialize(signInFragmentParam);
      }

      /**
       * Sets the android injector, the view model factory and the events controller. Each of the
       * three is built anew on this call.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
        return instance;
      }

      /**
       * Fourteen entries: the root's three, the landing activity's two, then the nine sign-in
       * children. builderWithExpectedSize(14) matches that count, and build() throws if a class is
       * added twice.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) LandingActivitySubcomponentImpl.this.signInFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) LandingActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ResetFragment.class, (Provider) resetFragmentSubcomponentFactoryProvider).put(ResetSuccessFragment.class, (Provider) resetSuccessFragmentSubcomponentFactoryProvider).put(RegisterSuccessFragment.class, (Provider) registerSuccessFragmentSubcomponentFactoryProvider).put(EmailLoginFragment.class, (Provider) emailLoginFragmentSubcomponentFactoryProvider).put(RegisterEmailFragment.class, (Provider) registerEmailFragmentSubcomponentFactoryProvider).put(RegisterWithReferralFragment.class, (Provider) registerWithReferralFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Child fragments of the sign-in scope look themselves up in this injector.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Two entries: the landing activity's unscoped view model and the sign-in scope's memoized
       * one.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(LandingActivityViewModel.class, (Provider) LandingActivitySubcomponentImpl.this.landingActivityViewModelProvider, SignInViewModel.class, (Provider) bindSignInViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * Builds a new EventsController for each fragment this scope injects.
       */
      private EventsController getEventsController() {
        return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
      }

      /**
       * Sets the child factory providers first, then the fragment instance provider, then the
       * chain of events, controllers, use cases, repository and view model. Each later line reads
       * fields set by earlier lines.
       */
      private void initialize(final SignInFragment signInFragmentParam) {

        welcomeFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
            return new WelcomeFragmentSubcomponentFactory();
          }
        };

        registerFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory get() {
            return new RegisterFragmentSubcomponentFactory();
          }
        };

        loginFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentFactory();
          }
        };

        resetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory get() {
            return new ResetFragmentSubcomponentFactory();
          }
        };

        resetSuccessFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory get() {
            return new ResetSuccessFragmentSubcomponentFactory();
          }
        };

        registerSuccessFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory get() {
            return new RegisterSuccessFragmentSubcomponentFactory();
          }
        };

        emailLoginFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory get() {
            return new EmailLoginFragmentSubcomponentFactory();
          }
        };

        registerEmailFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory get() {
            return new RegisterEmailFragmentSubcomponentFactory();
          }
        };

        registerWithReferralFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory>() {
          @Override
          public SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory get() {
            return new RegisterWithReferralFragmentSubcomponentFactory();
          }
        };

        // Must come before the Facebook, Google and referral-code providers, which read this
        // field.
        this.arg0Provider = InstanceFactory.create(signInFragmentParam);

        // Unscoped. Each get() builds a new EventsController from the root's Firebase, Facebook
        // logger and Mixpanel providers.
        this.eventsControllerProvider = EventsController_Factory.create(DaggerAppComponent.this.provideFirebaseAnalyticsProvider, DaggerAppComponent.this.provideFacebookAppEventsLoggerProvider, DaggerAppComponent.this.provideMixpanelAPIProvider);

        // The Facebook controller takes the root user controller, the SignInFragment and the
        // events provider.
        this.provideFacebookControllerProvider = DoubleCheck.provider(SignInModule_Companion_ProvideFacebookControllerFactory.create(DaggerAppComponent.this.userControllerProvider, this.arg0Provider, this.eventsControllerProvider));

        // The Google controller takes the root's application Context and the same three inputs as
        // the Facebook controller.
        this.provideGoogleControllerProvider = DoubleCheck.provider(SignInModule_Companion_ProvideGoogleControllerFactory.create(DaggerAppComponent.this.arg0Provider, DaggerAppComponent.this.userControllerProvider, this.arg0Provider, this.eventsControllerProvider));

        // Login needs the user controller and both social controllers, so it comes after them.
        this.loginUserUseCaseProvider = LoginUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider, this.provideFacebookControllerProvider, this.provideGoogleControllerProvider);

        // Register, edit and get user use cases all wrap the root's single UserController. Each
        // get() builds a new use case.
        this.registerUserUseCaseProvider = RegisterUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);

        this.editUserUseCaseProvider = EditUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);

        this.getUserUseCaseProvider = GetUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);

        // Uses the non-authorized Retrofit and is memoized per sign-in scope.
        this.providePublicReferralConfigurationApiProvider = DoubleCheck.provider(SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory.create(DaggerAppComponent.this.provideRetrofitClientProvider));

        this.publicReferralConfigurationApiRepositoryImplProvider = PublicReferralConfigurationApiRepositoryImpl_Factory.create(this.providePublicReferralConfigurationApiProvider);

        // The raw cast lets the Impl provider stand in for the repository interface. DoubleCheck
        // then keeps one repository per scope.
        this.bindPublicReferralConfigurationApiRepositoryProvider = DoubleCheck.provider((Provider) this.publicReferralConfigurationApiRepositoryImplProvider);

        // Derives the referral code from the SignInFragment on each get().
        this.provideReferralCodeProvider = SignInModule_Companion_ProvideReferralCodeFactory.create(this.arg0Provider);

        // Eight inputs in the order the factory expects. PasswordValidator_Factory.create()
        // supplies a new validator for each view model it builds.
        this.signInViewModelProvider = SignInViewModel_Factory.create(this.loginUserUseCaseProvider, this.registerUserUseCaseProvider, this.editUserUseCaseProvider, this.getUserUseCaseProvider, this.eventsControllerProvider, PasswordValidator_Factory.create(), this.bindPublicReferralConfigurationApiRepositoryProvider, this.provideReferralCodeProvider);

        // Memoizes the view model, so the map entry above returns the same SignInViewModel for the
        // whole sign-in scope.
        this.bindSignInViewModelProvider = DoubleCheck.provider((Provider) this.signInViewModelProvider);
      }

      @Override
      public void inject(SignInFragment signInFragment) {
        injectSignInFragment(signInFragment);
      }

      /**
       * Null-checks the fragment and builds its subcomponent. Like every child factory here, it
       * lives inside the sign-in scope and so shares its providers.
       */
      private final class RegisterWithReferralFragmentSubcomponentFactory implements SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent create(RegisterWithReferralFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RegisterWithReferralFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Null-checks the email registration fragment before building a subcomponent for it.
       */
      private final class RegisterEmailFragmentSubcomponentFactory implements SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent create(RegisterEmailFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RegisterEmailFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Has no providers of its own. Its injector borrows the sign-in scope's members and adds the
       * parent fragment.
       */
      private final class RegisterWithReferralFragmentSubcomponentImpl implements SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent {
        private RegisterWithReferralFragmentSubcomponentImpl(RegisterWithReferralFragment fragment) {

        }

        @Override
        public void inject(RegisterWithReferralFragment fragment) {
          injectRegisterWithReferralFragment(fragment);
        }

        /**
         * The unqualified calls resolve to the sign-in subcomponent's methods, because this class
         * declares none, so the shared SignInViewModel is reachable here.
         */
        private RegisterWithReferralFragment injectRegisterWithReferralFragment(RegisterWithReferralFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
          // Passes the stored SignInFragment as this fragment's sign-in fragment member.
          RegisterWithReferralFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Email registration child. It is injected the same way as the referral child, with the same
       * parent fragment.
       */
      private final class RegisterEmailFragmentSubcomponentImpl implements SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent {
        private RegisterEmailFragmentSubcomponentImpl(RegisterEmailFragment fragment) {

        }

        @Override
        public void inject(RegisterEmailFragment fragment) {
          injectRegisterEmailFragment(fragment);
        }

        /**
         * Uses the sign-in scope's injector, view model factory and events controller, then sets
         * the parent fragment.
         */
        private RegisterEmailFragment injectRegisterEmailFragment(RegisterEmailFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
          RegisterEmailFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Email login child. It has no state, and the enclosing sign-in scope supplies every
       * dependency.
       */
      private final class EmailLoginFragmentSubcomponentImpl implements SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent {
        private EmailLoginFragmentSubcomponentImpl(EmailLoginFragment emailLoginFragment) {

        }

        @Override
        public void inject(EmailLoginFragment emailLoginFragment) {
          injectEmailLoginFragment(emailLoginFragment);
        }

        /**
         * Qualifies each call with SignInFragmentSubcomponentImpl.this. The effect is the same as
         * the unqualified calls in the register children.
         */
        private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          EmailLoginFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Null-checks before building. A null fragment throws NullPointerException here rather than
       * inside the inject call.
       */
      private final class EmailLoginFragmentSubcomponentFactory implements SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent create(EmailLoginFragment emailLoginFragment) {
          Preconditions.checkNotNull(emailLoginFragment);
          return new EmailLoginFragmentSubcomponentImpl(emailLoginFragment);
        }
      }

      /**
       * Registration success child. It receives the base members and the parent SignInFragment.
       */
      private final class RegisterSuccessFragmentSubcomponentImpl implements SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent {
        private RegisterSuccessFragmentSubcomponentImpl(RegisterSuccessFragment registerSuccessFragment) {

        }

        @Override
        public void inject(RegisterSuccessFragment registerSuccessFragment) {
          injectRegisterSuccessFragment(registerSuccessFragment);
        }

        /**
         * Uses the shared sign-in view model factory, so this screen reaches the same
         * SignInViewModel as the flow before it.
         */
        private RegisterSuccessFragment injectRegisterSuccessFragment(RegisterSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          RegisterSuccessFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Builds a new subcomponent for each registration success fragment it is given.
       */
      private final class RegisterSuccessFragmentSubcomponentFactory implements SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent create(RegisterSuccessFragment registerSuccessFragment) {
          Preconditions.checkNotNull(registerSuccessFragment);
          return new RegisterSuccessFragmentSubcomponentImpl(registerSuccessFragment);
        }
      }

      /**
       * Password-reset success child. It receives the base members and the parent SignInFragment.
       */
      private final class ResetSuccessFragmentSubcomponentImpl implements SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent {
        private ResetSuccessFragmentSubcomponentImpl(ResetSuccessFragment resetSuccessFragment) {
        }

        @Override
        public void inject(ResetSuccessFragment resetSuccessFragment) {
          injectResetSuccessFragment(resetSuccessFragment);
        }

        /**
         * Same four injections as the other sign-in children, in the same order.
         */
        private ResetSuccessFragment injectResetSuccessFragment(ResetSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          ResetSuccessFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Null-checks the reset success fragment before building its subcomponent.
       */
      private final class ResetSuccessFragmentSubcomponentFactory implements SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment resetSuccessFragment) {
          Preconditions.checkNotNull(resetSuccessFragment);
          return new ResetSuccessFragmentSubcomponentImpl(resetSuccessFragment);
        }
      }

      /**
       * Password-reset child. Its dependencies come entirely from the sign-in scope.
       */
      private final class ResetFragmentSubcomponentImpl implements SignInModule_BindResetFragment.ResetFragmentSubcomponent {
        private ResetFragmentSubcomponentImpl(ResetFragment resetFragment) {

        }

        @Override
        public void inject(ResetFragment resetFragment) {
          injectResetFragment(resetFragment);
        }

        /**
         * Receives the parent SignInFragment as well as the three base members.
         */
        private ResetFragment injectResetFragment(ResetFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          ResetFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Builds a new reset subcomponent for each fragment it is given.
       */
      private final class ResetFragmentSubcomponentFactory implements SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindResetFragment.ResetFragmentSubcomponent create(ResetFragment resetFragment) {
          Preconditions.checkNotNull(resetFragment);
          return new ResetFragmentSubcomponentImpl(resetFragment);
        }
      }

      /**
       * Login child of the sign-in scope.
       */
      private final class LoginFragmentSubcomponentImpl implements SignInModule_BindLoginFragment.LoginFragmentSubcomponent {
        private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

        }

        @Override
        public void inject(LoginFragment loginFragment) {
          injectLoginFragment(loginFragment);
        }

        /**
         * Sets the injector, view model factory, events controller and parent fragment, in that
         * order.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          LoginFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Null-checks the login fragment before building its subcomponent.
       */
      private final class LoginFragmentSubcomponentFactory implements SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragment) {
          Preconditions.checkNotNull(loginFragment);
          return new LoginFragmentSubcomponentImpl(loginFragment);
        }
      }

      /**
       * Register child of the sign-in scope. Its injector sets only the three base members.
       */
      private final class RegisterFragmentSubcomponentImpl implements SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent {
        private RegisterFragmentSubcomponentImpl(RegisterFragment registerFragment) {

        }

        @Override
        public void inject(RegisterFragment registerFragment) {
          injectRegisterFragment(registerFragment);
        }

        /**
         * Unlike its siblings, this injector does not pass the SignInFragment on.
         */
        private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Builds a new register subcomponent for each fragment it is given.
       */
      private final class RegisterFragmentSubcomponentFactory implements SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent create(RegisterFragment registerFragment) {
          Preconditions.checkNotNull(registerFragment);
          return new RegisterFragmentSubcomponentImpl(registerFragment);
        }
      }

      /**
       * Welcome child. It receives the base members and the parent SignInFragment.
       */
      private final class WelcomeFragmentSubcomponentImpl implements SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent {
        private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragment) {

        }

        @Override
        public void inject(WelcomeFragment welcomeFragment) {
          injectWelcomeFragment(welcomeFragment);
        }

        /**
         * Same injection sequence as the login child, through the sign-in scope.
         */
        private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
          WelcomeFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Null-checks the welcome fragment before building its subcomponent.
       */
      private final class WelcomeFragmentSubcomponentFactory implements SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
        @Override
        public SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment welcomeFragment) {
          Preconditions.checkNotNull(welcomeFragment);
          return new WelcomeFragmentSubcomponentImpl(welcomeFragment);
        }
      }
    }

    /**
     * Creates a new sign-in scope for each SignInFragment. Its memoized controllers and view model
     * therefore last only as long as that subcomponent.
     */
    private final class SignInFragmentSubcomponentFactory implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory {
      @Override
      public LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent create(SignInFragment signInFragment) {
        Preconditions.checkNotNull(signInFragment);
        return new SignInFragmentSubcomponentImpl(signInFragment);
      }
    }
  }

  /**
   * Creates a landing activity scope for each activity after a null check.
   */
  private final class LandingActivitySubcomponentFactory implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent create(LandingActivity landingActivity) {
      Preconditions.checkNotNull(landingActivity);
      return new LandingActivitySubcomponentImpl(landingActivity);
    }
  }

  /**
   * Main activity scope. It memoizes the feature APIs and repositories that the main-screen
   * fragments share, and its inner classes build the fragment scopes below it.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<BarcodesApiRepositoryImpl> barcodesApiRepositoryImplProvider;

    /**
     * Memoized, so the barcode scan, camera and scan success scopes all use one barcodes
     * repository.
     */
    private Provider<BarcodesApiRepository> bindBarcodesApiRepositoryProvider;

    /**
     * Memoized cashback repository. Only the scan result scope's receipt use case uses it.
     */
    private Provider<CashbackRequestsApiRepository> bindCashbackRequestsApiRepositoryProvider;

    /**
     * Memoized progress repository. Through ManagePromotionProgressUseCase it is shared by the
     * main activity, product details, coupon and browse view models.
     */
    private Provider<PromotionProgressItemRepository> bindInProgressPromotionsRepositoryProvider;

    /**
     * Memoized promotions repository. The pager, product details, coupon, browse, scan, camera and
     * scan result scopes all read and edit through this one instance.
     */
    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    /**
     * Memoized survey repository, used by the personal survey scope's configuration use case.
     */
    private Provider<PersonalSurveyApiRepository> bindPersonalSurveyApiRepositoryProvider;

    /**
     * Memoized product mappings repository, read by the scan scope's mapping use case.
     */
    private Provider<ProductMappingsApiRepository> bindProductMappingsApiRepositoryProvider;

    /**
     * Memoized referral configuration repository, shared by the invite friend and scan success
     * scopes.
     */
    private Provider<ReferralConfigurationApiRepository> bindReferralConfigurationApiRepositoryProvider;

    /**
     * Memoized user information repository. The pager, change password, mailing, personal
     * information and user info scopes share it.
     */
    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<VersionApiRepository> bindVersionApiRepositoryProvider;

    private Provider<CashbackRequestsApiRepositoryImpl> cashbackRequestsApiRepositoryImplProvider;

    /**
     * Unscoped. Each get() builds a new EventsController. Nearly every view model below takes this
     * provider.
     */
    private Provider<EventsController> eventsControllerProvider;

    /**
     * Unscoped wrapper around the root UserController. Many descendant view models take it.
     */
    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped. Every get() builds a new MainActivityViewModel, and every descendant view model
     * map registers this provider under MainActivityViewModel.class.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

    private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MyPromotionsApiRepositoryImpl> myPromotionsApiRepositoryImplProvider;

    private Provider<PersonalSurveyApiRepositoryImpl> personalSurveyApiRepositoryImplProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;

    private Provider<ProductMappingsApiRepositoryImpl> productMappingsApiRepositoryImplProvider;

    private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped mapper with a SpanishDateFormatter. It feeds the promotions and promos repositories
     * and the tutorial promo use case.
     */
    private Provider<PromotionMapper> promotionMapperProvider;

    private Provider<BarcodesApi> provideBarcodesApiProvider;

    private Provider<CashbackRequestsApi> provideCashbackRequestsApiProvider;

    private Provider<MyPromotionsApi> provideMyPromotionApiProvider;

    private Provider<PersonalSurveyApi> providePersonalSurveyApiProvider;

    private Provider<ProductMappingsApi> provideProductMappingsApiProvider;

    /**
     * PushApi memoized for this activity scope, separate from the one in the push service scope.
     */
    private Provider<PushApi> providePushApiProvider;

    private Provider<ReferralConfigurationApi> provideReferralConfigurationApiProvider;

    /**
     * Memoized survey campaign API, used directly, without a repository, by the personal survey
     * and scan success scopes.
     */
    private Provider<SurveyCampaignApi> provideSurveyCampaignApiProvider;

    private Provider<UserInformationApi> provideUserInformationApiProvider;

    private Provider<VersionApi> provideVersionApiProvider;

    private Provider<PushController> pushControllerProvider;

    private Provider<ReferralConfigurationApiRepositoryImpl> referralConfigurationApiRepositoryImplProvider;

    private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

    private Provider<UserInformationApiRepositoryImpl> userInformationApiRepositoryImplProvider;

    private Provider<VersionApiRepositoryImpl> versionApiRepositoryImplProvider;

    private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

    /**
     * The activity passed in is not stored. Everything this scope needs comes from the outer
     * component or is wired in initialize.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {
      initialize(mainActivity);
    }

    /**
     * Fourteen entries: the root's three plus the eleven fragments hosted directly by the main
     * activity. Nested fragments are added by the fragment scopes.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This injector serves the fragments attached directly to the main activity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only the main activity view model is registered here. Every child scope repeats this entry
     * before adding its own.
     */
    private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Builds a new helper on each injection from a new referrer client and a new
     * SharedPrefRepository.
     */
    private InstallReferrerHelper getInstallReferrerHelper() {
      return new InstallReferrerHelper(DaggerAppComponent.this.getInstallReferrerClient(), DaggerAppComponent.this.getSharedPrefRepository());
    }

    /**
     * Fragments at every depth of this scope receive an EventsController built here, one per
     * injection.
     */
    private EventsController getEventsController() {
      return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
    }

    /**
     * Sets the factory providers first. The use cases and repositories then follow in dependency
     * order: the user, progress, push, events and version providers feed the main view model, and
     * each API provider precedes its repository Impl, which precedes its DoubleCheck binding.
     */
    private void initialize(final MainActivity arg0) {
      this.scanFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };
      this.barcodeScanFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory get() {
          return new BarcodeScanFragmentSubcomponentFactory();
        }
      };
      this.mainPagerFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory get() {
          return new MainPagerFragmentSubcomponentFactory();
        }
      };
      this.withdrawSuccessFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory get() {
          return new WithdrawSuccessFragmentSubcomponentFactory();
        }
      };
      this.registerPopUpFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory get() {
          return new RegisterPopUpFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new MAM_BWVF_WebViewFragmentSubcomponentFactory();
        }
      };
      this.tutorialFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory get() {
          return new TutorialFragmentSubcomponentFactory();
        }
      };
      this.myListTutorialDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory get() {
          return new MyListTutorialDialogFragmentSubcomponentFactory();
        }
      };
      this.promosTutorialDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory get() {
          return new PromosTutorialDialogFragmentSubcomponentFactory();
        }
      };
      this.imageDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory get() {
          return new ImageDialogFragmentSubcomponentFactory();
        }
      };
      this.personalSurveyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory get() {
          return new PersonalSurveyFragmentSubcomponentFactory();
        }
      };
      // Wraps the root UserController. It must come before the main view model and every
      // descendant that reads this field.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(userControllerProvider);
      // The repository factory has no inputs. The raw cast lets it stand in for
      // PromotionProgressItemRepository, and DoubleCheck keeps one repository per activity scope.
      this.bindInProgressPromotionsRepositoryProvider = DoubleCheck.provider((Provider) PromotionProgressItemRepositoryImpl_Factory.create());
      this.managePromotionProgressUseCaseProvider = ManagePromotionProgressUseCase_Factory.create(bindInProgressPromotionsRepositoryProvider);
      // Uses the authorized Retrofit. The push controller on the next line pairs this API with the
      // repository factory.
      this.providePushApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvidePushApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.pushControllerProvider = PushController_Factory.create(providePushApiProvider, sharedPrefRepositoryProvider);
      this.eventsControllerProvider = EventsController_Factory.create(provideFirebaseAnalyticsProvider, provideFacebookAppEventsLoggerProvider, provideMixpanelAPIProvider);
      // The version API uses the non-authorized Retrofit.
      this.provideVersionApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideVersionApiFactory.create(provideRetrofitClientProvider));
      this.versionApiRepositoryImplProvider = VersionApiRepositoryImpl_Factory.create(provideVersionApiProvider);
      // The cast and DoubleCheck turn the version Impl provider into a memoized
      // VersionApiRepository binding that the version status use case reads.
      this.bindVersionApiRepositoryProvider = DoubleCheck.provider((Provider) versionApiRepositoryImplProvider);
      this.getVersionStatusUseCaseProvider = GetVersionStatusUseCase_Factory.create(bindVersionApiRepositoryProvider);
      // Eight inputs. DeepLinkActionParser_Factory.create() supplies a new parser for each view
      // model built.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideHttpEventRxBusProvider, provideUserEventBusProvider, getUserUseCaseProvider, managePromotionProgressUseCaseProvider, pushControllerProvider, eventsControllerProvider, getVersionStatusUseCaseProvider, DeepLinkActionParser_Factory.create());
      this.provideMyPromotionApiProvider = MainActivityModule_Companion_ProvideMyPromotionApiFactory.create(provideAuthorizedRetrofitClientProvider);
      // The mapper formats dates with a new SpanishDateFormatter. The promos repository in the
      // pager scope reuses this provider.
      this.promotionMapperProvider = PromotionMapper_Factory.create(SpanishDateFormatter_Factory.create());
      // Takes the API, the mapper, the user use case and the events controller. The next line
      // wraps it so that all fragments share one instance.
      this.myPromotionsApiRepositoryImplProvider = MyPromotionsApiRepositoryImpl_Factory.create(provideMyPromotionApiProvider, promotionMapperProvider, getUserUseCaseProvider, eventsControllerProvider);
      this.bindMyPromotionsRepositoryProvider = DoubleCheck.provider((Provider) myPromotionsApiRepositoryImplProvider);
      // From here on, each feature follows the same three-step pattern: memoized API, then Impl
      // factory, then memoized binding cast to the interface.
      this.provideProductMappingsApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideProductMappingsApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.productMappingsApiRepositoryImplProvider = ProductMappingsApiRepositoryImpl_Factory.create(provideProductMappingsApiProvider);
      this.bindProductMappingsApiRepositoryProvider = DoubleCheck.provider((Provider) productMappingsApiRepositoryImplProvider);
      this.provideBarcodesApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideBarcodesApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.barcodesApiRepositoryImplProvider = BarcodesApiRepositoryImpl_Factory.create(provideBarcodesApiProvider);
      this.bindBarcodesApiRepositoryProvider = DoubleCheck.provider((Provider) barcodesApiRepositoryImplProvider);
      this.provideCashbackRequestsApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideCashbackRequestsApiFactory.create(provideAuthorizedRetrofitClientProvider));
      // The cashback repository also takes a new SpanishDateFormatter, through its factory.
      this.cashbackRequestsApiRepositoryImplProvider = CashbackRequestsApiRepositoryImpl_Factory.create(provideCashbackRequestsApiProvider, SpanishDateFormatter_Factory.create());
      this.bindCashbackRequestsApiRepositoryProvider = DoubleCheck.provider((Provider) cashbackRequestsApiRepositoryImplProvider);
      this.provideReferralConfigurationApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideReferralConfigurationApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.referralConfigurationApiRepositoryImplProvider = ReferralConfigurationApiRepositoryImpl_Factory.create(provideReferralConfigurationApiProvider);
      this.bindReferralConfigurationApiRepositoryProvider = DoubleCheck.provider((Provider) referralConfigurationApiRepositoryImplProvider);
      // Memoized API with no repository layer. The survey and scan success use cases consume it
      // directly.
      this.provideSurveyCampaignApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideSurveyCampaignApiFactory.create(provideAuthorizedRetrofitClientProvider));
      // The user information API and its memoized binding below serve most profile screens.
      this.provideUserInformationApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideUserInformationApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.userInformationApiRepositoryImplProvider = UserInformationApiRepositoryImpl_Factory.create(provideUserInformationApiProvider);
      this.bindUserInformationApiRepositoryProvider = DoubleCheck.provider((Provider) userInformationApiRepositoryImplProvider);
      this.providePersonalSurveyApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvidePersonalSurveyApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.personalSurveyApiRepositoryImplProvider = PersonalSurveyApiRepositoryImpl_Factory.create(providePersonalSurveyApiProvider);
      this.bindPersonalSurveyApiRepositoryProvider = DoubleCheck.provider((Provider) personalSurveyApiRepositoryImplProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets the android injector, the view model factory and the install referrer helper. All three
     * are new objects on each call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MainActivity_MembersInjector.injectInstallReferrerHelper(instance, getInstallReferrerHelper());
      return instance;
    }

    /**
     * Personal survey scope. It memoizes one PersonalSurveyViewModel that the survey fragment and
     * its four child fragments share.
     */
    private final class PersonalSurveyFragmentSubcomponentImpl implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent {
      private Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider;

      /**
       * Wraps the survey fragment so the survey module can read a string from it.
       */
      private Provider<PersonalSurveyFragment> arg0Provider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory> personalSurveyHelperFragmentSubcomponentFactoryProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory> personalSurveyQuestionFragmentSubcomponentFactoryProvider;

      private Provider<PersonalSurveyQuestionViewModel> personalSurveyQuestionViewModelProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory> personalSurveySuccessFragmentSubcomponentFactoryProvider;

      /**
       * Memoized per survey scope. Every child screen asking this scope's view model factory gets
       * the same instance.
       */
      private Provider<PersonalSurveyViewModel> personalSurveyViewModelProvider;

      /**
       * Unscoped string derived from the survey fragment on each get(). It is the first input of
       * the campaign use case.
       */
      private Provider<String> providePersonalSurveyProvider;

      private Provider<SurveyCampaignUseCase> surveyCampaignUseCaseProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory> personalSurveyWelcomeFragmentSubcomponentFactoryProvider;

      /**
       * Each survey fragment gets a new scope, and with it a new memoized view model.
       */
      private PersonalSurveyFragmentSubcomponentImpl(PersonalSurveyFragment fragment) {
        initialize(fragment);
      }

      /**
       * Eighteen entries: the main activity's fourteen plus welcome, helper, success and question.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(PersonalSurveyWelcomeFragment.class, (Provider) personalSurveyWelcomeFragmentSubcomponentFactoryProvider).put(PersonalSurveyHelperFragment.class, (Provider) personalSurveyHelperFragmentSubcomponentFactoryProvider).put(PersonalSurveySuccessFragment.class, (Provider) personalSurveySuccessFragmentSubcomponentFactoryProvider).put(PersonalSurveyQuestionFragment.class, (Provider) personalSurveyQuestionFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Three entries: the main view model, the memoized survey view model and the unscoped
       * question view model.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, PersonalSurveyViewModel.class, (Provider) personalSurveyViewModelProvider, PersonalSurveyQuestionViewModel.class, (Provider) personalSurveyQuestionViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * The child factory providers need nothing and are set first. The instance provider must
       * precede the string provider, which must precede the campaign use case that takes it.
       */
      private void initialize(final PersonalSurveyFragment fragmentParam) {
        this.personalSurveyWelcomeFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory get() {
            return new PersonalSurveyWelcomeFragmentSubcomponentFactory();
          }
        };
        this.personalSurveyHelperFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory get() {
            return new PersonalSurveyHelperFragmentSubcomponentFactory();
          }
        };
        this.personalSurveySuccessFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory get() {
            return new PersonalSurveySuccessFragmentSubcomponentFactory();
          }
        };
        this.personalSurveyQuestionFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory get() {
            return new PersonalSurveyQuestionFragmentSubcomponentFactory();
          }
        };
        // Reads the activity scope's memoized survey repository. The raw cast adapts the
        // interface-typed provider.
        this.getPersonalSurveyConfigurationUseCaseProvider = GetPersonalSurveyConfigurationUseCase_Factory.create((Provider) MainActivitySubcomponentImpl.this.bindPersonalSurveyApiRepositoryProvider);
        this.arg0Provider = InstanceFactory.create(fragmentParam);
        this.providePersonalSurveyProvider = PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory.create((Provider) this.arg0Provider);
        // The campaign use case takes the fragment-derived string, the activity's campaign API and
        // a new QuestionFactory.
        this.surveyCampaignUseCaseProvider = SurveyCampaignUseCase_Factory.create((Provider) this.providePersonalSurveyProvider, (Provider) MainActivitySubcomponentImpl.this.provideSurveyCampaignApiProvider, QuestionFactory_Factory.create());
        // DoubleCheck makes one survey view model per scope from the app price formatter, the two
        // use cases and the events provider.
        this.personalSurveyViewModelProvider = DoubleCheck.provider((Provider) PersonalSurveyViewModel_Factory.create(DaggerAppComponent.this.providePriceFormatterProvider, (Provider) this.getPersonalSurveyConfigurationUseCaseProvider, (Provider) this.surveyCampaignUseCaseProvider, (Provider) MainActivitySubcomponentImpl.this.eventsControllerProvider));
        // Unscoped, so each get() builds a new question view model over a new campaign use case.
        this.personalSurveyQuestionViewModelProvider = PersonalSurveyQuestionViewModel_Factory.create((Provider) this.surveyCampaignUseCaseProvider, (Provider) MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      /**
       * Fully qualified outer references select the survey scope's injector and factory and the
       * activity's events controller.
       */
      private PersonalSurveyFragment injectPersonalSurveyFragment(PersonalSurveyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(PersonalSurveyFragment fragment) {
        injectPersonalSurveyFragment(fragment);
      }

      /**
       * Question child. It has no state of its own and uses the survey scope's injector and view
       * model factory.
       */
      private final class PersonalSurveyQuestionFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent {
        private PersonalSurveyQuestionFragmentSubcomponentImpl(PersonalSurveyQuestionFragment fragment) {
        }

        /**
         * Through the survey factory, this screen can obtain both the shared survey view model and
         * a new question view model.
         */
        private PersonalSurveyQuestionFragment injectPersonalSurveyQuestionFragment(PersonalSurveyQuestionFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveyQuestionFragment fragment) {
          injectPersonalSurveyQuestionFragment(fragment);
        }
      }

      /**
       * Null-checks the question fragment and builds its subcomponent.
       */
      private final class PersonalSurveyQuestionFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent create(
            PersonalSurveyQuestionFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyQuestionFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Null-checks the success fragment and builds its subcomponent.
       */
      private final class PersonalSurveySuccessFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent create(
            PersonalSurveySuccessFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveySuccessFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Success child. It is injected the same way as the question child.
       */
      private final class PersonalSurveySuccessFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent {
        private PersonalSurveySuccessFragmentSubcomponentImpl(PersonalSurveySuccessFragment fragment) {
        }

        /**
         * Uses the same three outer helpers as the question child, in the same order.
         */
        private PersonalSurveySuccessFragment injectPersonalSurveySuccessFragment(PersonalSurveySuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveySuccessFragment fragment) {
          injectPersonalSurveySuccessFragment(fragment);
        }
      }

      /**
       * Null-checks the helper fragment and builds its subcomponent.
       */
      private final class PersonalSurveyHelperFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent create(
            PersonalSurveyHelperFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyHelperFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Helper child of the survey scope.
       */
      private final class PersonalSurveyHelperFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent {
        private PersonalSurveyHelperFragmentSubcomponentImpl(PersonalSurveyHelperFragment fragment) {
        }

        /**
         * Receives the survey injector, the survey view model factory and an events controller.
         */
        private PersonalSurveyHelperFragment injectPersonalSurveyHelperFragment(PersonalSurveyHelperFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveyHelperFragment fragment) {
          injectPersonalSurveyHelperFragment(fragment);
        }
      }

      /**
       * Welcome child of the survey scope.
       */
      private final class PersonalSurveyWelcomeFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent {
        private PersonalSurveyWelcomeFragmentSubcomponentImpl(PersonalSurveyWelcomeFragment fragment) {
        }

        @Override
        public void inject(PersonalSurveyWelcomeFragment fragment) {
          injectPersonalSurveyWelcomeFragment(fragment);
        }

        /**
         * The unqualified calls resolve to the enclosing survey subcomponent's injector and
         * factory.
         */
        private PersonalSurveyWelcomeFragment injectPersonalSurveyWelcomeFragment(
            PersonalSurveyWelcomeFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Builds a new welcome subcomponent for each fragment it is given.
       */
      private final class PersonalSurveyWelcomeFragmentSubcomponentFactory
                implements PersonalSurveyModule_BindPersonalSurveyWelcomeFragment
                    .PersonalSurveyWelcomeFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent
            create(PersonalSurveyWelcomeFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyWelcomeFragmentSubcomponentImpl(fragment);
        }
      }
    }

    /**
     * Creates a new survey scope, with a new memoized view model, for each survey fragment.
     */
    private final class PersonalSurveyFragmentSubcomponentFactory
            implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent create(
          PersonalSurveyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PersonalSurveyFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Image dialog. Like the other dialog bindings, it receives the dialog injector and events
     * controller but no view model factory.
     */
    private final class ImageDialogFragmentSubcomponentImpl
            implements MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent {
      private ImageDialogFragmentSubcomponentImpl(ImageDialogFragment instance) {}

      /**
       * Uses the activity scope's injector. The image loader is a new GlideImageLoader on each
       * injection.
       */
      private ImageDialogFragment injectImageDialogFragment(ImageDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseDialogFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        ImageDialogFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.getGlideImageLoader());
        return instance;
      }

      @Override
      public void inject(ImageDialogFragment fragment) {
        injectImageDialogFragment(fragment);
      }
    }

    /**
     * Null-checks the image dialog and builds its subcomponent.
     */
    private final class ImageDialogFragmentSubcomponentFactory
            implements MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent create(
          ImageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Promos tutorial. It is injected like a regular view-model fragment with the activity scope's
     * map.
     */
    private final class PromosTutorialDialogFragmentSubcomponentImpl
            implements MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent {
      private PromosTutorialDialogFragmentSubcomponentImpl(PromosTutorialDialogFragment instance) {}

      /**
       * The activity factory offers only MainActivityViewModel to this screen.
       */
      private PromosTutorialDialogFragment injectPromosTutorialDialogFragment(
          PromosTutorialDialogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(PromosTutorialDialogFragment fragment) {
        injectPromosTutorialDialogFragment(fragment);
      }
    }

    /**
     * Builds a new promos tutorial subcomponent for each fragment it is given.
     */
    private final class PromosTutorialDialogFragmentSubcomponentFactory
            implements MainActivityModule_BindPromosTutorialDialogFragment
                .PromosTutorialDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent
          create(PromosTutorialDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PromosTutorialDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * My-list tutorial. It is injected the same way as the promos tutorial.
     */
    private final class MyListTutorialDialogFragmentSubcomponentImpl
            implements MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent {
      private MyListTutorialDialogFragmentSubcomponentImpl(MyListTutorialDialogFragment instance) {}

      /**
       * Sets the activity injector, the activity view model factory and an events controller.
       */
      private MyListTutorialDialogFragment injectMyListTutorialDialogFragment(
          MyListTutorialDialogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(MyListTutorialDialogFragment fragment) {
        injectMyListTutorialDialogFragment(fragment);
      }
    }

    /**
     * Null-checks the my-list tutorial fragment and builds its subcomponent.
     */
    private final class MyListTutorialDialogFragmentSubcomponentFactory
            implements MainActivityModule_BindMyListTutorialDialogFragment
                .MyListTutorialDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent
          create(MyListTutorialDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyListTutorialDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Tutorial fragment scope. It adds an unscoped tutorial view model on top of the main
     * activity's.
     */
    private final class TutorialFragmentSubcomponentImpl
            implements MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent {
      private Provider<TutorialViewModel> tutorialViewModelProvider;

      private TutorialFragmentSubcomponentImpl(TutorialFragment fragment) {

        initialize(fragment);
      }

      /**
       * Needs only the activity's user use case and events provider, both assigned in the
       * activity's initialize.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TutorialFragment fragment) {
        this.tutorialViewModelProvider =
            TutorialViewModel_Factory.create(
                MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      /**
       * The unqualified getViewModelFactory is this class's own, so TutorialViewModel is
       * available. The injector is the activity's.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Two entries: the activity's main view model and this scope's tutorial view model.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            TutorialViewModel.class,
            (Provider) tutorialViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }
    }

    /**
     * Null-checks the tutorial fragment and builds its subcomponent.
     */
    private final class TutorialFragmentSubcomponentFactory
            implements MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent create(
          TutorialFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TutorialFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WebViewFragment as bound under the main activity. It is separate from the landing activity's
     * binding of the same class.
     */
    private final class MAM_BWVF_WebViewFragmentSubcomponentImpl
            implements MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
      private MAM_BWVF_WebViewFragmentSubcomponentImpl(WebViewFragment instance) {}

      /**
       * Uses the main activity injector and factory, so only MainActivityViewModel is reachable
       * here.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }

    /**
     * Null-checks the web view fragment and builds its subcomponent.
     */
    private final class MAM_BWVF_WebViewFragmentSubcomponentFactory
            implements MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_BWVF_WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registration pop-up. It receives the activity scope's three base members.
     */
    private final class RegisterPopUpFragmentSubcomponentImpl
            implements MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent {
      private RegisterPopUpFragmentSubcomponentImpl(RegisterPopUpFragment instance) {}

      /**
       * Sets the same three members as the other activity-level fragments.
       */
      private RegisterPopUpFragment injectRegisterPopUpFragment(RegisterPopUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(RegisterPopUpFragment fragment) {
        injectRegisterPopUpFragment(fragment);
      }
    }

    /**
     * Builds a new pop-up subcomponent for each fragment it is given.
     */
    private final class RegisterPopUpFragmentSubcomponentFactory
            implements MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent
                .Factory {
      @Override
      public MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent create(
          RegisterPopUpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterPopUpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Withdraw success scope. Its own view model map adds a view model with no inputs.
     */
    private final class WithdrawSuccessFragmentSubcomponentImpl
            implements MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent {
      private WithdrawSuccessFragmentSubcomponentImpl(WithdrawSuccessFragment instance) {}

      /**
       * The unqualified getViewModelFactory is this class's own, which adds
       * WithdrawSuccessViewModel.
       */
      private WithdrawSuccessFragment injectWithdrawSuccessFragment(
          WithdrawSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(WithdrawSuccessFragment fragment) {
        injectWithdrawSuccessFragment(fragment);
      }

      /**
       * WithdrawSuccessViewModel_Factory.create() runs on each map build, so each call yields a
       * new provider.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            WithdrawSuccessViewModel.class,
            (Provider) WithdrawSuccessViewModel_Factory.create());
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }
    }

    /**
     * Null-checks the withdraw success fragment and builds its subcomponent.
     */
    private final class WithdrawSuccessFragmentSubcomponentFactory
            implements MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
                .Factory {
      @Override
      public MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
          create(WithdrawSuccessFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WithdrawSuccessFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Main pager scope. It owns the promos, my-list, balance, profile and product details
     * factories, plus the use cases and repositories those tabs share.
     */
    private final class MainPagerFragmentSubcomponentImpl
            implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>
          balanceFragmentSubcomponentFactoryProvider;

      /**
       * Unscoped use case over the activity's memoized promotions repository. The coupon list
       * reads it as well.
       */
      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>
          myListFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>
          productDetailsFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>
          profileFragmentSubcomponentFactoryProvider;

      /**
       * Unscoped promos repository over this scope's promotion API and the activity's mapper. The
       * product details and browse use cases take it.
       */
      private Provider<PromosApiRepositoryImpl> promosApiRepositoryImplProvider;

      private Provider<PromotionApi> providePromotionApiProvider;

      /**
       * Unscoped use case over the activity's user information repository. The personal
       * information and user info screens reuse it.
       */
      private Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

      private Provider<MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>
          promosFragmentSubcomponentFactoryProvider;

      /**
       * Unscoped bank account repository. The settings, edit account and bank account screens in
       * both the profile and balance scopes build their use cases from it.
       */
      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<BankAccountApi> provideMyBankAccountApiProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      /**
       * Unscoped. Every get() builds a new MainPagerViewModel, and all pager descendants register
       * this provider.
       */
      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      private MainPagerFragmentSubcomponentImpl(MainPagerFragment fragment) {
        initialize(fragment);
      }

      /**
       * Nineteen entries: the activity's fourteen plus the five pager tabs. Deeper fragments are
       * added by the tab scopes.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
            .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
            .put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider)
            .put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider)
            .put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider)
            .put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider)
            .put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider)
            .put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider)
            .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
            .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider)
            .put(
                MyListTutorialDialogFragment.class,
                (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider)
            .put(
                PromosTutorialDialogFragment.class,
                (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider)
            .put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider)
            .put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider)
            .put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider)
            .put(MyListFragment.class, (Provider) myListFragmentSubcomponentFactoryProvider)
            .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
            .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
            .put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider)
            .build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Two entries: the activity's main view model and this scope's pager view model.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            MainPagerViewModel.class,
            (Provider) mainPagerViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * Sets the five tab factory providers first. The use cases come next, before the view model
       * that takes them, and then the repositories used only by descendant scopes.
       */
      private void initialize(final MainPagerFragment arg0) {

        this.promosFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory get() {
                return new PromosFragmentSubcomponentFactory();
              }
            };
        this.myListFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory get() {
                return new MyListFragmentSubcomponentFactory();
              }
            };
        this.balanceFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory get() {
                return new BalanceFragmentSubcomponentFactory();
              }
            };
        this.profileFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                return new ProfileFragmentSubcomponentFactory();
              }
            };
        this.productDetailsFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent
                    .Factory>() {
              @Override
              public MainPagerModule_BindProductDetailsFragment
                      .ProductDetailsFragmentSubcomponent.Factory
                  get() {
                return new ProductDetailsFragmentSubcomponentFactory();
              }
            };
        // Must be assigned before the view model below and before the coupon list scope, which
        // reads this field.
        this.getMyPromotionsUseCaseProvider =
            GetMyPromotionsUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
        this.getUserInformationUseCaseProvider =
            GetUserInformationUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
        // The pager's own unscoped edit use case over the root UserController. Settings, bank
        // account and user info reuse this field.
        this.editUserUseCaseProvider =
            EditUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);
        // Five inputs, mixing this scope's providers with the root HTTP bus and the activity's
        // user use case.
        this.mainPagerViewModelProvider =
            MainPagerViewModel_Factory.create(
                this.getMyPromotionsUseCaseProvider,
                DaggerAppComponent.this.provideHttpEventRxBusProvider,
                MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                this.getUserInformationUseCaseProvider,
                this.editUserUseCaseProvider);
        // Not memoized. Each get() asks the pager module for a bank account API from the
        // authorized Retrofit.
        this.provideMyBankAccountApiProvider =
            MainPagerModule_Companion_ProvideMyBankAccountApiFactory.create(
                DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider);
        // The bank account repository takes the API above and a new BankAccountMapper.
        this.bankAccountApiRepositoryImplProvider =
            BankAccountApiRepositoryImpl_Factory.create(
                this.provideMyBankAccountApiProvider, BankAccountMapper_Factory.create());
        // Not memoized either. The promos repository on the next line reads it.
        this.providePromotionApiProvider =
            MainPagerModule_Companion_ProvidePromotionApiFactory.create(
                DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider);
        this.promosApiRepositoryImplProvider =
            PromosApiRepositoryImpl_Factory.create(
                this.providePromotionApiProvider,
                MainActivitySubcomponentImpl.this.promotionMapperProvider);
      }

      @Override
      public void inject(MainPagerFragment arg0) {
        injectMainPagerFragment(arg0);
      }

      /**
       * Sets the pager injector, the pager view model factory and an events controller.
       */
      private MainPagerFragment injectMainPagerFragment(MainPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      /**
       * Product details scope. The coupon and promotion id are read from the fragment instance and
       * fed to its view model.
       */
      private final class ProductDetailsFragmentSubcomponentImpl
                implements MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent {
        private Provider<ProductDetailsFragment> arg0Provider;

        private Provider<Promotion> provideCouponProvider;

        private Provider<String> providePromotionIdProvider;

        private Provider<GetPromosUseCase> getPromosUseCaseProvider;

        private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        /**
         * Builds the scope for one product details fragment.
         */
        private ProductDetailsFragmentSubcomponentImpl(ProductDetailsFragment arg0) {

          initialize(arg0);
        }

        /**
         * Three entries: the main, pager and product details view models.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
              (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
              (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              ProductDetailsViewModel.class,
              (Provider) productDetailsViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * The instance provider must be set first, because the coupon and id providers read from
         * it.
         */
        private void initialize(final ProductDetailsFragment arg0) {

          this.arg0Provider = InstanceFactory.create(arg0);
          this.provideCouponProvider =
              ProductDetailsModule_Companion_ProvideCouponFactory.create(
                  arg0Provider);
          this.providePromotionIdProvider =
              ProductDetailsModule_Companion_ProvidePromotionIdFactory.create(
                  arg0Provider);
          // The promos use case takes the pager's promos repository, cast to the expected type,
          // and the activity's memoized promotions repository.
          this.getPromosUseCaseProvider =
              GetPromosUseCase_Factory.create(
                  (Provider) MainPagerFragmentSubcomponentImpl.this.promosApiRepositoryImplProvider,
                  MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          this.editMyPromotionsUseCaseProvider =
              EditMyPromotionsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          // Seven inputs. The two fragment-derived providers come first, then use cases and
          // helpers from this, the pager and the activity scopes.
          this.productDetailsViewModelProvider =
              ProductDetailsViewModel_Factory.create(
                  provideCouponProvider,
                  providePromotionIdProvider,
                  getPromosUseCaseProvider,
                  MainActivitySubcomponentImpl.this.managePromotionProgressUseCaseProvider,
                  editMyPromotionsUseCaseProvider,
                  MainActivitySubcomponentImpl.this.eventsControllerProvider,
                  MainActivitySubcomponentImpl.this.getUserUseCaseProvider);
        }

        @Override
        public void inject(ProductDetailsFragment arg0) {
          injectProductDetailsFragment(arg0);
        }

        /**
         * Uses the pager scope's injector, this scope's factory, an events controller and a new
         * image loader.
         */
        private ProductDetailsFragment injectProductDetailsFragment(
            ProductDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, MainPagerFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          ProductDetailsFragment_MembersInjector.injectImageLoader(
              instance, DaggerAppComponent.this.getGlideImageLoader());
          return instance;
        }
      }

      /**
       * Null-checks the product details fragment and builds its subcomponent.
       */
      private final class ProductDetailsFragmentSubcomponentFactory
                implements MainPagerModule_BindProductDetailsFragment
                    .ProductDetailsFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindProductDetailsFragment
                .ProductDetailsFragmentSubcomponent
            create(ProductDetailsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ProductDetailsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Profile scope. It holds factories for thirteen profile screens, and each of those screens'
       * scopes adds its own view model.
       */
      private final class ProfileFragmentSubcomponentImpl
                implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent {
        private Provider<ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory>
            userInfoFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>
            bankAccountFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>
            editBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
            settingsFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent
                    .Factory>
            personalInformationFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory>
            helpAndSupportFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent
                    .Factory>
            contactAndSupportFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>
            aboutFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory>
            promotionCodeFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent
                    .Factory>
            mailingAndPrivacyFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory>
            inviteFriendFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
            changePasswordFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory>
            familySizeDialogFragmentSubcomponentFactoryProvider;

        /**
         * All thirteen child factory providers are set in initialize.
         */
        private ProfileFragmentSubcomponentImpl(final ProfileFragment profileFragment) {
          initialize(profileFragment);
        }

        // Injector factories of every screen reachable from the profile scope.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Thirty-two entries: the pager's nineteen plus thirteen profile screens. The expected
          // size matches that count.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                  32)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider)
              .put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider)
              .put(
                  WithdrawSuccessFragment.class,
                  (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(
                  RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
              .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  PromosTutorialDialogFragment.class,
                  (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider)
              .put(
                  PersonalSurveyFragment.class,
                  (Provider) personalSurveyFragmentSubcomponentFactoryProvider)
              .put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider)
              .put(MyListFragment.class, (Provider) myListFragmentSubcomponentFactoryProvider)
              .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider) productDetailsFragmentSubcomponentFactoryProvider)
              .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
              .put(BankAccountFragment.class, (Provider) bankAccountFragmentSubcomponentFactoryProvider)
              .put(
                  EditBankAccountFragment.class,
                  (Provider) editBankAccountFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
              .put(
                  PersonalInformationFragment.class,
                  (Provider) personalInformationFragmentSubcomponentFactoryProvider)
              .put(
                  HelpAndSupportFragment.class,
                  (Provider) helpAndSupportFragmentSubcomponentFactoryProvider)
              .put(
                  ContactAndSupportFragment.class,
                  (Provider) contactAndSupportFragmentSubcomponentFactoryProvider)
              .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
              .put(
                  PromotionCodeFragment.class,
                  (Provider) promotionCodeFragmentSubcomponentFactoryProvider)
              .put(
                  MailingAndPrivacyFragment.class,
                  (Provider) mailingAndPrivacyFragmentSubcomponentFactoryProvider)
              .put(
                  InviteFriendFragment.class,
                  (Provider) inviteFriendFragmentSubcomponentFactoryProvider)
              .put(
                  ChangePasswordFragment.class,
                  (Provider) changePasswordFragmentSubcomponentFactoryProvider)
              .put(
                  FamilySizeDialogFragment.class,
                  (Provider) familySizeDialogFragmentSubcomponentFactoryProvider)
              .build();
        }

        /**
         * Every profile child injects through this injector.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>
                  of());
        }

        /**
         * Three entries. The profile view model's provider is created fresh on each map build and
         * needs no inputs.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
              of(
                  MainActivityViewModel.class, (Provider) mainActivityViewModelProvider,
                  MainPagerViewModel.class, (Provider) mainPagerViewModelProvider,
                  ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create());
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Each provider only returns a new factory, so the order among them does not matter.
         */
        private void initialize(final ProfileFragment profileFragment) {
          this.userInfoFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory get() {
                  return new UserInfoFragmentSubcomponentFactory();
                }
              };
          this.bankAccountFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory get() {
                  return new PM_BBAF_BankAccountFragmentSubcomponentFactory();
                }
              };
          this.editBankAccountFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory get() {
                  return new PM_BEAF_EditBankAccountFragmentSubcomponentFactory();
                }
              };
          this.settingsFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                  return new SettingsFragmentSubcomponentFactory();
                }
              };
          this.personalInformationFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory get() {
                  return new PersonalInformationFragmentSubcomponentFactory();
                }
              };
          this.helpAndSupportFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory get() {
                  return new HelpAndSupportFragmentSubcomponentFactory();
                }
              };
          this.contactAndSupportFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory get() {
                  return new ContactAndSupportFragmentSubcomponentFactory();
                }
              };
          this.aboutFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
                  return new AboutFragmentSubcomponentFactory();
                }
              };
          this.promotionCodeFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory get() {
                  return new PromotionCodeFragmentSubcomponentFactory();
                }
              };
          this.mailingAndPrivacyFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory get() {
                  return new MailingAndPrivacyFragmentSubcomponentFactory();
                }
              };
          this.inviteFriendFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory get() {
                  return new InviteFriendFragmentSubcomponentFactory();
                }
              };
          this.changePasswordFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
                  return new ChangePasswordFragmentSubcomponentFactory();
                }
              };
          this.familySizeDialogFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory get() {
                  return new FamilySizeDialogFragmentSubcomponentFactory();
                }
              };
        }

        @Override
        public void inject(final ProfileFragment profileFragment) {
          injectProfileFragment(profileFragment);
        }

        /**
         * Sets the profile injector, the profile view model factory and an events controller.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
              getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance,
              MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        /**
         * Family size dialog. It receives the dialog injector from the profile scope and an events
         * controller.
         */
        private final class FamilySizeDialogFragmentSubcomponentImpl
                    implements ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent {
          private FamilySizeDialogFragmentSubcomponentImpl(
              FamilySizeDialogFragment familySizeDialogFragment) {

          }

          @Override
          public void inject(FamilySizeDialogFragment dialogFragment) {
            injectFamilySizeDialogFragment(dialogFragment);
          }

          /**
           * Dialog fragments take the DaggerDialogFragment and BaseDialogFragment injectors and no
           * view model factory.
           */
          private FamilySizeDialogFragment injectFamilySizeDialogFragment(
              FamilySizeDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the family size dialog and builds its subcomponent.
         */
        private final class FamilySizeDialogFragmentSubcomponentFactory
                    implements ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent create(
              FamilySizeDialogFragment familySizeDialogFragment) {
            Preconditions.checkNotNull(familySizeDialogFragment);
            return new FamilySizeDialogFragmentSubcomponentImpl(familySizeDialogFragment);
          }
        }

        /**
         * Change password scope. It adds an unscoped view model built over the activity's user
         * information repository.
         */
        private final class ChangePasswordFragmentSubcomponentImpl
                    implements ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
          private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

          private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

          private ChangePasswordFragmentSubcomponentImpl(
              ChangePasswordFragment changePasswordFragment) {
            initialize(changePasswordFragment);
          }

          @Override
          public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
          }

          /**
           * Uses the profile injector and this scope's own view model factory.
           */
          private ChangePasswordFragment injectChangePasswordFragment(
              ChangePasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Four entries: the main, pager, profile and change password view models.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * The use case must be assigned before the view model that takes it. A new
           * PasswordValidator is made for each view model.
           */
          private void initialize(final ChangePasswordFragment changePasswordFragment) {
            this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(changePasswordUseCaseProvider, PasswordValidator_Factory.create(), eventsControllerProvider);
          }
        }

        /**
         * Null-checks the change password fragment and builds its subcomponent.
         */
        private final class ChangePasswordFragmentSubcomponentFactory
                    implements ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
              ChangePasswordFragment changePasswordFragment) {
            Preconditions.checkNotNull(changePasswordFragment);
            return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
          }
        }

        /**
         * Invite friend scope. It memoizes a referral statistics API and repository for as long as
         * this subcomponent lives.
         */
        private final class InviteFriendFragmentSubcomponentImpl
                    implements ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent {
          private Provider<InviteFriendViewModel> inviteFriendViewModelProvider;

          private Provider<ReferralStatisticsApi> provideReferralStatisticsApiProvider;

          private Provider<ReferralStatisticsApiRepositoryImpl> referralStatisticsApiRepositoryImplProvider;

          private Provider<ReferralStatisticsApiRepository> bindReferralStatisticsApiRepositoryProvider;

          private Provider<GetReferralStatisticsUseCase> getReferralStatisticsUseCaseProvider;

          private Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

          private InviteFriendFragmentSubcomponentImpl(
              InviteFriendFragment inviteFriendFragment) {
            initialize(inviteFriendFragment);
          }

          @Override
          public void inject(InviteFriendFragment fragment) {
            injectInviteFriendFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private InviteFriendFragment injectInviteFriendFragment(InviteFriendFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Four entries ending with the invite friend view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), InviteFriendViewModel.class, (Provider) inviteFriendViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * API, then Impl, then memoized binding, then use case. The configuration use case reads
           * the activity's memoized repository. The view model adds the app price formatter and a
           * new dynamic link helper.
           */
          private void initialize(final InviteFriendFragment inviteFriendFragment) {
            this.provideReferralStatisticsApiProvider = DoubleCheck.provider(InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory.create(provideAuthorizedRetrofitClientProvider));
            this.referralStatisticsApiRepositoryImplProvider = ReferralStatisticsApiRepositoryImpl_Factory.create(provideReferralStatisticsApiProvider);
            this.bindReferralStatisticsApiRepositoryProvider = DoubleCheck.provider((Provider) referralStatisticsApiRepositoryImplProvider);
            this.getReferralStatisticsUseCaseProvider = GetReferralStatisticsUseCase_Factory.create(bindReferralStatisticsApiRepositoryProvider);
            this.getReferralConfigurationUseCaseProvider = GetReferralConfigurationUseCase_Factory.create(bindReferralConfigurationApiRepositoryProvider);
            this.inviteFriendViewModelProvider = InviteFriendViewModel_Factory.create(getUserUseCaseProvider, getReferralStatisticsUseCaseProvider, getReferralConfigurationUseCaseProvider, providePriceFormatterProvider, ReferralCodeDynamicLinkHelper_Factory.create());
          }
        }

        /**
         * Null-checks the invite friend fragment and builds its subcomponent.
         */
        private final class InviteFriendFragmentSubcomponentFactory
                    implements ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent create(
              InviteFriendFragment inviteFriendFragment) {
            Preconditions.checkNotNull(inviteFriendFragment);
            return new InviteFriendFragmentSubcomponentImpl(inviteFriendFragment);
          }
        }

        /**
         * Mailing and privacy scope. Local preferences come from the root repository factory, and
         * the marketing preferences from the activity's user information repository.
         */
        private final class MailingAndPrivacyFragmentSubcomponentImpl
                    implements ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent {
          private Provider<LocalUserPreferencesUseCase> localUserPreferencesUseCaseProvider;

          private Provider<GetUserMarketingPreferencesUseCase> getUserMarketingPreferencesUseCaseProvider;

          private Provider<SetUserMarketingPreferencesUseCase> setUserMarketingPreferencesUseCaseProvider;

          private Provider<MailingAndPrivacyViewModel> mailingAndPrivacyViewModelProvider;

          private MailingAndPrivacyFragmentSubcomponentImpl(
              MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            initialize(mailingAndPrivacyFragment);
          }

          @Override
          public void inject(MailingAndPrivacyFragment fragment) {
            injectMailingAndPrivacyFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private MailingAndPrivacyFragment injectMailingAndPrivacyFragment(
              MailingAndPrivacyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Four entries ending with the mailing and privacy view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), MailingAndPrivacyViewModel.class, (Provider) mailingAndPrivacyViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Three use cases, then the view model that takes all three.
           */
          private void initialize(final MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            this.localUserPreferencesUseCaseProvider = LocalUserPreferencesUseCase_Factory.create(sharedPrefRepositoryProvider);
            this.getUserMarketingPreferencesUseCaseProvider = GetUserMarketingPreferencesUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            this.setUserMarketingPreferencesUseCaseProvider = SetUserMarketingPreferencesUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            this.mailingAndPrivacyViewModelProvider = MailingAndPrivacyViewModel_Factory.create(localUserPreferencesUseCaseProvider, getUserMarketingPreferencesUseCaseProvider, setUserMarketingPreferencesUseCaseProvider);
          }
        }

        /**
         * Null-checks the mailing fragment and builds its subcomponent.
         */
        private final class MailingAndPrivacyFragmentSubcomponentFactory
                    implements ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent create(
              MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            Preconditions.checkNotNull(mailingAndPrivacyFragment);
            return new MailingAndPrivacyFragmentSubcomponentImpl(mailingAndPrivacyFragment);
          }
        }

        /**
         * Promotion code scope. It memoizes a referral API and repository for as long as this
         * subcomponent lives.
         */
        private final class PromotionCodeFragmentSubcomponentImpl
                    implements ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent {
          private Provider<ReferralApiRepository> bindReferralApiRepositoryProvider;

          private Provider<ClaimRewardUseCase> claimRewardUseCaseProvider;

          private Provider<PromotionCodeViewModel> promotionCodeViewModelProvider;

          private Provider<ReferralApi> provideReferralApiProvider;

          private Provider<ReferralApiRepositoryImpl> referralApiRepositoryImplProvider;

          private PromotionCodeFragmentSubcomponentImpl(
              PromotionCodeFragment promotionCodeFragment) {
            initialize(promotionCodeFragment);
          }

          @Override
          public void inject(PromotionCodeFragment fragment) {
            injectPromotionCodeFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private PromotionCodeFragment injectPromotionCodeFragment(PromotionCodeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Four entries ending with the promotion code view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), PromotionCodeViewModel.class, (Provider) promotionCodeViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * The same API, Impl and binding chain as the invite friend scope, then a claim-reward
           * use case and the view model.
           */
          private void initialize(final PromotionCodeFragment promotionCodeFragment) {
            this.provideReferralApiProvider = DoubleCheck.provider(PromotionCodeModule_Companion_ProvideReferralApiFactory.create(provideAuthorizedRetrofitClientProvider));
            this.referralApiRepositoryImplProvider = ReferralApiRepositoryImpl_Factory.create(provideReferralApiProvider);
            this.bindReferralApiRepositoryProvider = DoubleCheck.provider((Provider) referralApiRepositoryImplProvider);
            this.claimRewardUseCaseProvider = ClaimRewardUseCase_Factory.create(bindReferralApiRepositoryProvider);
            this.promotionCodeViewModelProvider = PromotionCodeViewModel_Factory.create(claimRewardUseCaseProvider, eventsControllerProvider);
          }
        }

        /**
         * Null-checks the promotion code fragment and builds its subcomponent.
         */
        private final class PromotionCodeFragmentSubcomponentFactory
                    implements ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent create(
              PromotionCodeFragment promotionCodeFragment) {
            Preconditions.checkNotNull(promotionCodeFragment);
            return new PromotionCodeFragmentSubcomponentImpl(promotionCodeFragment);
          }
        }

        /**
         * About screen. It has no scope of its own and borrows the profile scope's injector and
         * factory.
         */
        private final class AboutFragmentSubcomponentImpl
                    implements ProfileModule_BindAboutFragment.AboutFragmentSubcomponent {
          private AboutFragmentSubcomponentImpl(AboutFragment instance) {}

          @Override
          public void inject(AboutFragment fragment) {
            injectAboutFragment(fragment);
          }

          /**
           * Explicit outer qualifiers select the profile scope's injector and factory.
           */
          private AboutFragment injectAboutFragment(AboutFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(
                instance, ProfileFragmentSubcomponentImpl.this.getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the about fragment and builds its subcomponent.
         */
        private final class AboutFragmentSubcomponentFactory
                    implements ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AboutFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Contact and support scope. It adds a view model with no inputs.
         */
        private final class ContactAndSupportFragmentSubcomponentImpl
                    implements ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent {
          private ContactAndSupportFragmentSubcomponentImpl(ContactAndSupportFragment instance) {}

          /**
           * ContactAndSupportViewModel's provider is created on each map build, like the profile
           * entry.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                ContactAndSupportViewModel.class,
                (Provider)
                    ContactAndSupportViewModel_Factory.create());
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          @Override
          public void inject(ContactAndSupportFragment fragment) {
            injectContactAndSupportFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private ContactAndSupportFragment injectContactAndSupportFragment(
              ContactAndSupportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the contact fragment and builds its subcomponent.
         */
        private final class ContactAndSupportFragmentSubcomponentFactory
                    implements ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent create(
              ContactAndSupportFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContactAndSupportFragmentSubcomponentImpl(
                instance);
          }
        }

        /**
         * Help and support scope, wired the same way as contact and support.
         */
        private final class HelpAndSupportFragmentSubcomponentImpl
                    implements ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent {
          private HelpAndSupportFragmentSubcomponentImpl(HelpAndSupportFragment instance) {}

          /**
           * Four entries, and the last two providers are created on each build.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                HelpAndSupportViewModel.class,
                (Provider) HelpAndSupportViewModel_Factory.create());
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          @Override
          public void inject(HelpAndSupportFragment fragment) {
            injectHelpAndSupportFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the help fragment and builds its subcomponent.
         */
        private final class HelpAndSupportFragmentSubcomponentFactory
                    implements ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent create(
              HelpAndSupportFragment instance) {
            Preconditions.checkNotNull(instance);
            return new HelpAndSupportFragmentSubcomponentImpl(
                instance);
          }
        }

        /**
         * Personal information scope. It adds save and local use cases and an unscoped view model.
         */
        private final class PersonalInformationFragmentSubcomponentImpl
                    implements ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent {
          private Provider<LocalUserInformationUseCase> localUserInformationUseCaseProvider;

          private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

          private Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider;

          private PersonalInformationFragmentSubcomponentImpl(PersonalInformationFragment instance) {
            initialize(instance);
          }

          /**
           * Four entries ending with the personal information view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                PersonalInformationViewModel.class,
                (Provider)
                    personalInformationViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Both use cases precede the view model. It also takes the pager's user information use
           * case and a new SpanishDateFormatter.
           */
          private void initialize(final PersonalInformationFragment instance) {
            this.saveUserInformationUseCaseProvider =
                SaveUserInformationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            this.localUserInformationUseCaseProvider =
                LocalUserInformationUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
            this.personalInformationViewModelProvider =
                PersonalInformationViewModel_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.getUserInformationUseCaseProvider,
                    saveUserInformationUseCaseProvider,
                    localUserInformationUseCaseProvider,
                    SpanishDateFormatter_Factory.create(),
                    MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(PersonalInformationFragment fragment) {
            injectPersonalInformationFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private PersonalInformationFragment injectPersonalInformationFragment(PersonalInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the personal information fragment and builds its subcomponent.
         */
        private final class PersonalInformationFragmentSubcomponentFactory
                    implements ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent create(
              PersonalInformationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PersonalInformationFragmentSubcomponentImpl(
                instance);
          }
        }

        /**
         * Settings scope. It wraps the pager's bank account repository in its own use case.
         */
        private final class SettingsFragmentSubcomponentImpl
                    implements ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<SettingsViewModel> settingsViewModelProvider;

          private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {
            initialize(instance);
          }

          /**
           * Four entries ending with the settings view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                SettingsViewModel.class,
                (Provider) settingsViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * The raw cast adapts the Impl provider to the use case factory's expected type. The
           * view model also reuses the activity's get-user and the pager's edit-user providers.
           */
          private void initialize(final SettingsFragment instance) {
            this.bankAccountUseCaseProvider =
                BankAccountUseCase_Factory.create(
                    (Provider) MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            this.settingsViewModelProvider =
                SettingsViewModel_Factory.create(
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider,
                    bankAccountUseCaseProvider);
          }

          @Override
          public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the settings fragment and builds its subcomponent.
         */
        private final class SettingsFragmentSubcomponentFactory
                    implements ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Edit bank account as reached from the profile scope. The balance scope binds the same
         * fragment class again through its own factory.
         */
        private final class PM_BEAF_EditBankAccountFragmentSubcomponentImpl
                    implements ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent {
          private Provider<EditBankAccountFragment> arg0Provider;

          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountValidator> bankAccountValidatorProvider;

          private Provider<EditBankAccountViewModel> editBankAccountViewModelProvider;

          private Provider<Boolean> provideIsNewAccountProvider;

          private PM_BEAF_EditBankAccountFragmentSubcomponentImpl(EditBankAccountFragment instance) {
            initialize(instance);
          }

          /**
           * Four entries ending with the edit account view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                EditBankAccountViewModel.class,
                (Provider)
                    editBankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * The instance provider must precede the is-new-account flag, which reads the fragment.
           * The validator wraps a new IbanValidator.
           */
          private void initialize(final EditBankAccountFragment instance) {
            this.bankAccountUseCaseProvider =
                BankAccountUseCase_Factory.create(
                    (Provider) MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            this.bankAccountValidatorProvider =
                BankAccountValidator_Factory.create(IbanValidator_Factory.create());
            this.arg0Provider = InstanceFactory.create(instance);
            this.provideIsNewAccountProvider =
                EditBankAccountModule_Companion_ProvideIsNewAccountFactory.create(
                    arg0Provider);
            // Six inputs. The Boolean flag taken from the fragment comes last.
            this.editBankAccountViewModelProvider =
                EditBankAccountViewModel_Factory.create(
                    bankAccountUseCaseProvider,
                    MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.eventsControllerProvider,
                    bankAccountValidatorProvider,
                    provideIsNewAccountProvider);
          }

          @Override
          public void inject(EditBankAccountFragment fragment) {
            injectEditBankAccountFragment(fragment);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private EditBankAccountFragment injectEditBankAccountFragment(EditBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the edit fragment and builds its subcomponent under the profile scope.
         */
        private final class PM_BEAF_EditBankAccountFragmentSubcomponentFactory
                    implements ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent create(
              EditBankAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PM_BEAF_EditBankAccountFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Bank account as reached from the profile scope. The balance scope has its own binding of
         * this class.
         */
        private final class PM_BBAF_BankAccountFragmentSubcomponentImpl
                    implements ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountViewModel> bankAccountViewModelProvider;

          private PM_BBAF_BankAccountFragmentSubcomponentImpl(BankAccountFragment instance) {
            initialize(instance);
          }

          /**
           * Four entries ending with the bank account view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                BankAccountViewModel.class,
                (Provider)
                    bankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Builds a new use case over the pager's bank account repository, then the view model
           * from the user, edit-user, use case and events providers.
           */
          private void initialize(final BankAccountFragment arg0) {
            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create((Provider) MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            this.bankAccountViewModelProvider = BankAccountViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider, this.bankAccountUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(BankAccountFragment arg0) {
            injectBankAccountFragment(arg0);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Null-checks the user info fragment and builds its subcomponent.
         */
        private final class UserInfoFragmentSubcomponentFactory implements ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(UserInfoFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new UserInfoFragmentSubcomponentImpl(arg0);
          }
        }

        /**
         * User info scope. It adds metrics and email verification use cases over the activity's
         * user information repository.
         */
        private final class UserInfoFragmentSubcomponentImpl implements ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
          private Provider<GetUserMetricsUseCase> getUserMetricsUseCaseProvider;

          private Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

          private Provider<UserInfoViewModel> userInfoViewModelProvider;

          private UserInfoFragmentSubcomponentImpl(UserInfoFragment arg0) {
            initialize(arg0);
          }

          /**
           * Both use cases precede the view model. The view model also reuses the pager's
           * edit-user and user-information providers.
           */
          private void initialize(final UserInfoFragment arg0) {
            this.getUserMetricsUseCaseProvider = GetUserMetricsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider, this.getUserMetricsUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.getUserInformationUseCaseProvider, this.verifyEmailUseCaseProvider);
          }

          @Override
          public void inject(UserInfoFragment arg0) {
            injectUserInfoFragment(arg0);
          }

          /**
           * Sets the profile injector, this scope's factory and an events controller.
           */
          private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Four entries ending with the user info view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), UserInfoViewModel.class, (Provider) this.userInfoViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }
        }

        /**
         * Null-checks the bank account fragment and builds its profile-scoped subcomponent.
         */
        private final class PM_BBAF_BankAccountFragmentSubcomponentFactory implements ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent create(BankAccountFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PM_BBAF_BankAccountFragmentSubcomponentImpl(arg0);
          }
        }
      }

      /**
       * Balance tab scope. It adds current balance, add account, edit account and bank account
       * screens.
       */
      private final class BalanceFragmentSubcomponentImpl implements MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent {
        private Provider<BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory> currentBalanceFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory> addBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory> editBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory> bankAccountFragmentSubcomponentFactoryProvider;

        /**
         * Builds the balance scope for one balance fragment.
         */
        private BalanceFragmentSubcomponentImpl(BalanceFragment arg0) {
          initialize(arg0);
        }

        // Injector factories for every activity, service and fragment reachable from the balance screen.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Twenty-three entries: the pager's nineteen plus the four balance screens.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(PromosFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider).put(MyListFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider).put(BalanceFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.balanceFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.productDetailsFragmentSubcomponentFactoryProvider).put(CurrentBalanceFragment.class, (Provider) this.currentBalanceFragmentSubcomponentFactoryProvider).put(AddBankAccountFragment.class, (Provider) this.addBankAccountFragmentSubcomponentFactoryProvider).put(EditBankAccountFragment.class, (Provider) this.editBankAccountFragmentSubcomponentFactoryProvider).put(BankAccountFragment.class, (Provider) this.bankAccountFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Three entries. The balance view model has no inputs, and its provider is created on each
         * map build.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create());
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * The four providers only return new factories, so no ordering is needed between them.
         */
        private void initialize(final BalanceFragment balanceFragmentParam) {
          this.currentBalanceFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory get() {
              return new CurrentBalanceFragmentSubcomponentFactory();
            }
          };
          this.addBankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory get() {
              return new AddBankAccountFragmentSubcomponentFactory();
            }
          };
          this.editBankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory get() {
              return new BM_BEAF_EditBankAccountFragmentSubcomponentFactory();
            }
          };
          this.bankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory get() {
              return new BM_BBAF_BankAccountFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(BalanceFragment balanceFragment) {
          injectBalanceFragment(balanceFragment);
        }

        /**
         * Sets the balance injector, the balance view model factory and an events controller.
         */
        private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        /**
         * Null-checks the current balance fragment and builds its subcomponent.
         */
        private final class CurrentBalanceFragmentSubcomponentFactory implements BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent create(CurrentBalanceFragment currentBalanceFragment) {
            Preconditions.checkNotNull(currentBalanceFragment);
            return new CurrentBalanceFragmentSubcomponentImpl(currentBalanceFragment);
          }
        }

        /**
         * Null-checks the add account fragment and builds its subcomponent.
         */
        private final class AddBankAccountFragmentSubcomponentFactory implements BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent create(AddBankAccountFragment addBankAccountFragment) {
            Preconditions.checkNotNull(addBankAccountFragment);
            return new AddBankAccountFragmentSubcomponentImpl(addBankAccountFragment);
          }
        }

        /**
         * Balance-scope factory for the edit fragment. The profile scope binds the same fragment
         * class through its own factory.
         */
        private final class BM_BEAF_EditBankAccountFragmentSubcomponentFactory implements BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent create(EditBankAccountFragment editBankAccountFragment) {
            Preconditions.checkNotNull(editBankAccountFragment);
            return new BM_BEAF_EditBankAccountFragmentSubcomponentImpl(editBankAccountFragment);
          }
        }

        /**
         * Balance-scope factory for the bank account fragment.
         */
        private final class BM_BBAF_BankAccountFragmentSubcomponentFactory implements BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent create(BankAccountFragment bankAccountFragment) {
            Preconditions.checkNotNull(bankAccountFragment);
            return new BM_BBAF_BankAccountFragmentSubcomponentImpl(bankAccountFragment);
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindCurrentBalanceFragment
         */
        private final class CurrentBalanceFragmentSubcomponentImpl implements BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent {
          /**
           * Holds the BalanceApi, despite the field name. It is not memoized, so each get() asks
           * the module for a new API from the authorized Retrofit.
           */
          private Provider<BalanceApi> providePromotionApiProvider;

          private Provider<BalanceApiRepositoryImpl> balanceApiRepositoryImplProvider;

          private Provider<CashOutApi> provideCashOutApiProvider;

          private Provider<CashOutApiRepositoryImpl> cashOutApiRepositoryImplProvider;

          private Provider<ManageCurrentBalanceUseCase> manageCurrentBalanceUseCaseProvider;

          private Provider<CurrentBalanceViewModel> currentBalanceViewModelProvider;

          /**
           * Builds the current balance scope for one fragment.
           */
          private CurrentBalanceFragmentSubcomponentImpl(CurrentBalanceFragment currentBalanceFragmentParam) {

            initialize(currentBalanceFragmentParam);

          }

          /**
           * Four entries. The pager view model entry is reached through the enclosing pager
           * scope's field.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), CurrentBalanceViewModel.class, (Provider) currentBalanceViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Two APIs and their repositories come first, then the use case that takes both, then
           * the view model.
           */
          private void initialize(final CurrentBalanceFragment currentBalanceFragmentParam) {

            this.providePromotionApiProvider = CurrentBalanceModule_Companion_ProvidePromotionApiFactory.create(provideAuthorizedRetrofitClientProvider);
            // The balance repository takes the API above and a new BalanceHistoryMapper.
            this.balanceApiRepositoryImplProvider = BalanceApiRepositoryImpl_Factory.create(providePromotionApiProvider, BalanceHistoryMapper_Factory.create());
            this.provideCashOutApiProvider = CurrentBalanceModule_Companion_ProvideCashOutApiFactory.create(provideAuthorizedRetrofitClientProvider);
            this.cashOutApiRepositoryImplProvider = CashOutApiRepositoryImpl_Factory.create(provideCashOutApiProvider);
            // The raw casts pass the concrete Impl providers where the use case expects its
            // interface types.
            this.manageCurrentBalanceUseCaseProvider = ManageCurrentBalanceUseCase_Factory.create((Provider) balanceApiRepositoryImplProvider, (Provider) cashOutApiRepositoryImplProvider);
            // Four inputs, including a new TimeSpanUtil for each view model.
            this.currentBalanceViewModelProvider = CurrentBalanceViewModel_Factory.create(manageCurrentBalanceUseCaseProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, TimeSpanUtil_Factory.create(), MainActivitySubcomponentImpl.this.eventsControllerProvider);

          }

          @Override
          public void inject(CurrentBalanceFragment currentBalanceFragment) {
            injectCurrentBalanceFragment(currentBalanceFragment);
          }

          /**
           * Also injects a new image loader after the three base members.
           */
          private CurrentBalanceFragment injectCurrentBalanceFragment(CurrentBalanceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            CurrentBalanceFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getGlideImageLoader());
            return instance;
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindAddBankAccountFragment
         */
        private final class AddBankAccountFragmentSubcomponentImpl implements BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent {
          /**
           * Has no providers of its own. It uses the balance scope's injector and factory.
           */
          private AddBankAccountFragmentSubcomponentImpl(AddBankAccountFragment addBankAccountFragmentParam) {
          }

          @Override
          public void inject(AddBankAccountFragment addBankAccountFragment) {
            injectAddBankAccountFragment(addBankAccountFragment);
          }

          /**
           * The explicit outer qualifiers select the balance scope's injector and view model
           * factory.
           */
          private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, BalanceFragmentSubcomponentImpl.this.getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindEditAccountFragment
         */
        private final class BM_BEAF_EditBankAccountFragmentSubcomponentImpl implements BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent {
          /**
           * The balance-scope fields mirror those of the profile-scope edit account subcomponent.
           */
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountValidator> bankAccountValidatorProvider;

          private Provider<EditBankAccountFragment> arg0Provider;

          private Provider<Boolean> provideIsNewAccountProvider;

          private Provider<EditBankAccountViewModel> editBankAccountViewModelProvider;

          private BM_BEAF_EditBankAccountFragmentSubcomponentImpl(EditBankAccountFragment editBankAccountFragmentParam) {

            initialize(editBankAccountFragmentParam);

          }

          /**
           * Four entries. BalanceViewModel sits where the profile scope puts ProfileViewModel.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), EditBankAccountViewModel.class, (Provider) editBankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Same wiring order as the profile variant. The repository and edit-user providers come
           * from the enclosing pager scope.
           */
          private void initialize(final EditBankAccountFragment editBankAccountFragmentParam) {

            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create((Provider) bankAccountApiRepositoryImplProvider);
            this.bankAccountValidatorProvider = BankAccountValidator_Factory.create(IbanValidator_Factory.create());
            this.arg0Provider = InstanceFactory.create(editBankAccountFragmentParam);
            this.provideIsNewAccountProvider = EditBankAccountModule_Companion_ProvideIsNewAccountFactory.create(arg0Provider);
            this.editBankAccountViewModelProvider = EditBankAccountViewModel_Factory.create(bankAccountUseCaseProvider, editUserUseCaseProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, bankAccountValidatorProvider, provideIsNewAccountProvider);

          }

          @Override
          public void inject(EditBankAccountFragment editBankAccountFragment) {
            injectEditBankAccountFragment(editBankAccountFragment);
          }

          /**
           * Sets the balance injector, this scope's factory and an events controller.
           */
          private EditBankAccountFragment injectEditBankAccountFragment(EditBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Balance-scope bank account binding.
         */
        private final class BM_BBAF_BankAccountFragmentSubcomponentImpl implements BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountViewModel> bankAccountViewModelProvider;

          private BM_BBAF_BankAccountFragmentSubcomponentImpl(BankAccountFragment bankAccountFragmentParam) {
            initialize(bankAccountFragmentParam);
          }

          /**
           * Four entries ending with the bank account view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), BankAccountViewModel.class, (Provider) bankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Builds a new use case over the pager's repository, then the view model with the
           * pager's edit-user provider.
           */
          private void initialize(final BankAccountFragment bankAccountFragmentParam) {

            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create((Provider) bankAccountApiRepositoryImplProvider);
            this.bankAccountViewModelProvider = BankAccountViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, editUserUseCaseProvider, bankAccountUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);

          }

          @Override
          public void inject(BankAccountFragment bankAccountFragment) {
            injectBankAccountFragment(bankAccountFragment);
          }

          /**
           * Sets the balance injector, this scope's factory and an events controller.
           */
          private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }
      }

      /**
       * Null-checks the profile fragment and builds its scope.
       */
      private final class ProfileFragmentSubcomponentFactory implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instanceParam) {
          Preconditions.checkNotNull(instanceParam);
          return new ProfileFragmentSubcomponentImpl(instanceParam);
        }
      }

      /**
       * My List Fragment Subcomponent Impl
       * Provides the coupon list subcomponent factory
       */
      private final class MyListFragmentSubcomponentImpl implements MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent {
        /**
         * Provider for the coupon list factory. It is the only extra injector entry in this scope.
         */
        private Provider<MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

        private MyListFragmentSubcomponentImpl(MyListFragment myListFragmentParam) {

          initialize(myListFragmentParam);

        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Twenty entries: the pager's nineteen plus CouponListFragment.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              20)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider)
              .put(
                  BarcodeScanFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider)
              .put(WithdrawSuccessFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(RegisterPopUpFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .registerPopUpFragmentSubcomponentFactoryProvider)
              .put(
                  WebViewFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider)
              .put(
                  TutorialFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(PromosTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  ImageDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .imageDialogFragmentSubcomponentFactoryProvider)
              .put(PersonalSurveyFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .personalSurveyFragmentSubcomponentFactoryProvider)
              .put(
                  PromosFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider)
              .put(
                  MyListFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider)
              .put(
                  BalanceFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .balanceFragmentSubcomponentFactoryProvider)
              .put(
                  ProfileFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .productDetailsFragmentSubcomponentFactoryProvider)
              .put(
                  CouponListFragment.class,
                  (Provider) couponListFragmentSubcomponentFactoryProvider)
              .build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Three entries. The my-list view model has no inputs, and its provider is created on each
         * build.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
                  (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              MyListViewModel.class,
                  (Provider) MyListViewModel_Factory.create());
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        private void initialize(final MyListFragment arg0) {
          this.couponListFragmentSubcomponentFactoryProvider =
              new Provider<MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory>() {
                @Override
                public MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory get() {
                  return new CouponListFragmentSubcomponentFactory();
                }
              };
        }

        @Override
        public void inject(MyListFragment arg0) {
          injectMyListFragment(arg0);
        }

        /**
         * Sets the my-list injector, the my-list view model factory and an events controller.
         */
        private MyListFragment injectMyListFragment(MyListFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        /**
         * Coupon list scope. It adds an unscoped coupon view model and a view holder delegate.
         */
        private final class CouponListFragmentSubcomponentImpl
                    implements MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent {
          private Provider<CouponViewModel> couponViewModelProvider;

          private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

          private CouponListFragmentSubcomponentImpl(CouponListFragment arg0) {
            initialize(arg0);
          }

          /**
           * Four entries ending with the coupon view model.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
              getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                    (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                    (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                MyListViewModel.class,
                    (Provider) MyListViewModel_Factory.create(),
                CouponViewModel.class,
                    (Provider) couponViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * A new delegate, with a new image loader, on each injection.
           */
          private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
            return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
          }

          /**
           * The edit use case wraps the activity's memoized promotions repository. It must be
           * assigned before the coupon view model takes it.
           */
          private void initialize(final CouponListFragment arg0) {
            this.editMyPromotionsUseCaseProvider =
                EditMyPromotionsUseCase_Factory.create(
                    MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
            // Five inputs. The get use case comes from the pager scope, and the progress, user and
            // events providers come from the activity.
            this.couponViewModelProvider =
                CouponViewModel_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.getMyPromotionsUseCaseProvider,
                    editMyPromotionsUseCaseProvider,
                    MainActivitySubcomponentImpl.this.managePromotionProgressUseCaseProvider,
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(CouponListFragment arg0) {
            injectCouponListFragment(arg0);
          }

          /**
           * Sets the injector from the my-list scope, this scope's factory, an events controller
           * and the view holder delegate.
           */
          private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, MyListFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            CouponListFragment_MembersInjector.injectPromotionViewHolderDelegate(
                instance, getPromotionViewHolderDelegate());
            return instance;
          }
        }

        /**
         * Null-checks the coupon list fragment and builds its subcomponent.
         */
        private final class CouponListFragmentSubcomponentFactory
                    implements MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory {
          @Override
          public MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent create(
              CouponListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CouponListFragmentSubcomponentImpl(arg0);
          }
        }
      }

      /**
       * Null-checks the balance fragment and builds its scope.
       */
      private final class BalanceFragmentSubcomponentFactory implements MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent create(BalanceFragment balanceFragment) {
          Preconditions.checkNotNull(balanceFragment);
          return new BalanceFragmentSubcomponentImpl(balanceFragment);
        }
      }

      /**
       * Null-checks the my-list fragment and builds its scope.
       */
      private final class MyListFragmentSubcomponentFactory
                implements MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent create(MyListFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MyListFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Promos tab scope. It adds the browse fragment factory.
       */
      private final class PromosFragmentSubcomponentImpl
                implements MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent {
        private Provider<PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory>
            browseFragmentSubcomponentFactoryProvider;

        private PromosFragmentSubcomponentImpl(PromosFragment arg0) {
          initialize(arg0);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Twenty entries: the pager's nineteen plus BrowseFragment.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              20)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider)
              .put(
                  BarcodeScanFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider)
              .put(WithdrawSuccessFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(RegisterPopUpFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .registerPopUpFragmentSubcomponentFactoryProvider)
              .put(
                  WebViewFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider)
              .put(
                  TutorialFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(PromosTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  ImageDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .imageDialogFragmentSubcomponentFactoryProvider)
              .put(PersonalSurveyFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .personalSurveyFragmentSubcomponentFactoryProvider)
              .put(
                  PromosFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider)
              .put(
                  MyListFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider)
              .put(
                  BalanceFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .balanceFragmentSubcomponentFactoryProvider)
              .put(
                  ProfileFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .productDetailsFragmentSubcomponentFactoryProvider)
              .put(
                  BrowseFragment.class,
                  (Provider) browseFragmentSubcomponentFactoryProvider)
              .build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Three entries. The promos view model has no inputs, and its provider is created on each
         * build.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
                  (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              PromosViewModel.class,
                  (Provider) PromosViewModel_Factory.create());
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        private void initialize(final PromosFragment fragment) {
          this.browseFragmentSubcomponentFactoryProvider = new Provider<PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory>() {
            @Override
            public PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory get() {
              return new BrowseFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(PromosFragment fragment) {
          injectPromosFragment(fragment);
        }

        /**
         * Sets the promos injector, the promos view model factory and an events controller.
         */
        private PromosFragment injectPromosFragment(PromosFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        /**
         * Null-checks the browse fragment and builds its subcomponent.
         */
        private final class BrowseFragmentSubcomponentFactory implements PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory {
          @Override
          public PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent create(
              BrowseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BrowseFragmentSubcomponentImpl(fragment);
          }
        }

        /**
         * Browse scope. Its view model brings together promos, promotions, progress, user,
         * schedulers, the HTTP bus and a tutorial promo.
         */
        private final class BrowseFragmentSubcomponentImpl implements PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent {
          private Provider<GetPromosUseCase> getPromosUseCaseProvider;

          private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

          private Provider<GetTutorialPromoUseCase> getTutorialPromoUseCaseProvider;

          private Provider<BrowseViewModel> browseViewModelProvider;

          private BrowseFragmentSubcomponentImpl(BrowseFragment fragment) {
            initialize(fragment);
          }

          /**
           * The three use cases must be assigned before the view model takes them. The tutorial
           * promo use case needs the root's Gson and the activity's mapper.
           */
          private void initialize(final BrowseFragment fragment) {
            this.getPromosUseCaseProvider = GetPromosUseCase_Factory.create((Provider) MainPagerFragmentSubcomponentImpl.this.promosApiRepositoryImplProvider, bindMyPromotionsRepositoryProvider);
            this.editMyPromotionsUseCaseProvider = EditMyPromotionsUseCase_Factory.create(bindMyPromotionsRepositoryProvider);
            this.getTutorialPromoUseCaseProvider = GetTutorialPromoUseCase_Factory.create(DaggerAppComponent.this.provideGsonProvider, promotionMapperProvider);
            // Ten inputs in factory order, mixing scheduler and bus providers from the root with
            // use cases from this scope and the activity.
            this.browseViewModelProvider = BrowseViewModel_Factory.create(getPromosUseCaseProvider, editMyPromotionsUseCaseProvider, managePromotionProgressUseCaseProvider, getUserUseCaseProvider, DaggerAppComponent.this.provideComputationSchedulerProvider, DaggerAppComponent.this.provideMainSchedulerProvider, eventsControllerProvider, DaggerAppComponent.this.provideHttpEventRxBusProvider, DaggerAppComponent.this.provideIoSchedulerProvider, getTutorialPromoUseCaseProvider);
          }

          /**
           * Four entries ending with the browse view model. The outer (Map) cast widens the map
           * type for the return.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            return (Map) ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, PromosViewModel.class, (Provider) PromosViewModel_Factory.create(), BrowseViewModel.class, (Provider) browseViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
            return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
          }

          @Override
          public void inject(BrowseFragment fragment) {
            injectBrowseFragment(fragment);
          }

          /**
           * Also injects a delegate and an image loader. Each holds its own new GlideImageLoader.
           */
          private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, PromosFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            BrowseFragment_MembersInjector.injectPromotionViewHolderDelegate(instance, getPromotionViewHolderDelegate());
            BrowseFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getGlideImageLoader());
            return instance;
          }
        }
      }

      /**
       * Null-checks the promos fragment and builds its scope.
       */
      private final class PromosFragmentSubcomponentFactory implements MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent create(
            PromosFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PromosFragmentSubcomponentImpl(fragment);
        }
      }
    }

    /**
     * Barcode scan scope. It adds six barcode screens and an unscoped scan view model built from a
     * product list taken from the fragment.
     */
    private final class BarcodeScanFragmentSubcomponentImpl implements MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent {
      /**
       * Wraps the barcode scan fragment so the module can read its product list.
       */
      private Provider<BarcodeScanFragment> arg0Provider;

      private Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider;

      private Provider<BarcodeScanViewModel> barcodeScanViewModelProvider;

      private Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationLocalUseCaseProvider;

      /**
       * Unscoped list provider. Each get() asks the module to read the list from the fragment.
       */
      private Provider<List<BarcodeProduct>> provideBarcodeProductListProvider;

      private Provider<BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.Factory> barcodeOfferFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.Factory> barcodeInformationFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.Factory> barcodeProductsFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.Factory> barcodeCameraFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.Factory> barcodeScannedDialogFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.Factory> barcodeScanSuccessFragmentSubcomponentFactoryProvider;

      private BarcodeScanFragmentSubcomponentImpl(BarcodeScanFragment fragment) {
        initialize(fragment);
      }

      /**
       * Twenty entries: the main activity's fourteen plus the six barcode screens.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider).put(BarcodeOfferFragment.class, (Provider) barcodeOfferFragmentSubcomponentFactoryProvider).put(BarcodeInformationFragment.class, (Provider) barcodeInformationFragmentSubcomponentFactoryProvider).put(BarcodeProductsFragment.class, (Provider) barcodeProductsFragmentSubcomponentFactoryProvider).put(BarcodeCameraFragment.class, (Provider) barcodeCameraFragmentSubcomponentFactoryProvider).put(BarcodeScannedDialogFragment.class, (Provider) barcodeScannedDialogFragmentSubcomponentFactoryProvider).put(BarcodeScanSuccessFragment.class, (Provider) barcodeScanSuccessFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Two entries: the main view model and the barcode scan view model.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
          ) {
        return (Map) ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider, BarcodeScanViewModel.class, (Provider) barcodeScanViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * The method references replace the anonymous providers used elsewhere. Each get() still
       * builds a new inner factory bound to this scope.
       */
      private void initialize(final BarcodeScanFragment barcodeScanFragment) {
        this.barcodeOfferFragmentSubcomponentFactoryProvider =
            BarcodeOfferFragmentSubcomponentFactory::new;

        this.barcodeInformationFragmentSubcomponentFactoryProvider =
            BarcodeInformationFragmentSubcomponentFactory::new;

        this.barcodeProductsFragmentSubcomponentFactoryProvider =
            BarcodeProductsFragmentSubcomponentFactory::new;

        this.barcodeCameraFragmentSubcomponentFactoryProvider =
            BarcodeCameraFragmentSubcomponentFactory::new;

        this.barcodeScannedDialogFragmentSubcomponentFactoryProvider =
            BarcodeScannedDialogFragmentSubcomponentFactory::new;

        this.barcodeScanSuccessFragmentSubcomponentFactoryProvider =
            BarcodeScanSuccessFragmentSubcomponentFactory::new;

        // The local configuration use case wraps the root repository factory.
        this.barcodesConfigurationLocalUseCaseProvider =
            BarcodesConfigurationLocalUseCase_Factory.create(
                DaggerAppComponent.this.sharedPrefRepositoryProvider);

        // Must precede the product list provider, which reads this field.
        this.arg0Provider = InstanceFactory.create(barcodeScanFragment);
        this.provideBarcodeProductListProvider =
            BarcodeScanModule_Companion_ProvideBarcodeProductListFactory.create(arg0Provider);

        this.sendBarcodesUseCaseProvider =
            SendBarcodesUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);

        // Six inputs, including the app-level memoized price formatter and a new barcode scanner
        // provider from the module.
        this.barcodeScanViewModelProvider =
            BarcodeScanViewModel_Factory.create(
                barcodesConfigurationLocalUseCaseProvider,
                provideBarcodeProductListProvider,
                DaggerAppComponent.this.providePriceFormatterProvider,
                BarcodeScanModule_Companion_ProvideBarcodeScannerFactory.create(),
                sendBarcodesUseCaseProvider,
                MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      @Override
      public void inject(BarcodeScanFragment barcodeScanFragment) {
        injectBarcodeScanFragment(barcodeScanFragment);
      }

      /**
       * Sets the barcode scan injector, this scope's factory and an events controller.
       */
      private BarcodeScanFragment injectBarcodeScanFragment(
          BarcodeScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      /**
       * Null-checks the offer fragment and builds its subcomponent.
       */
      private final class BarcodeOfferFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent create(
            BarcodeOfferFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeOfferFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Offer screen. It uses the barcode scope's injector and factory.
       */
      private final class BarcodeOfferFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent {
        private BarcodeOfferFragmentSubcomponentImpl(BarcodeOfferFragment instance) {}

        @Override
        public void inject(BarcodeOfferFragment barcodeOfferFragment) {
          injectBarcodeOfferFragment(barcodeOfferFragment);
        }

        /**
         * Unqualified calls resolve to the barcode scan subcomponent's methods.
         */
        private BarcodeOfferFragment injectBarcodeOfferFragment(
            BarcodeOfferFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the information fragment and builds its subcomponent.
       */
      private final class BarcodeInformationFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent create(
            BarcodeInformationFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeInformationFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Information scope. It adds a view model built only from the events provider.
       */
      private final class BarcodeInformationFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent {
        private Provider<BarcodeInformationViewModel> barcodeInformationViewModelProvider;

        private BarcodeInformationFragmentSubcomponentImpl(
            BarcodeInformationFragment instance) {
          initialize(instance);
        }

        /**
         * Three entries, so the information screen can also obtain the barcode scan view model.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>,
                  Provider<BaseViewModel>>
              of(
                  MainActivityViewModel.class,
                  (Provider) mainActivityViewModelProvider,
                  BarcodeScanViewModel.class,
                  (Provider) barcodeScanViewModelProvider,
                  BarcodeInformationViewModel.class,
                  (Provider) barcodeInformationViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Reads the activity's events provider, which is assigned before any fragment scope
         * exists.
         */
        private void initialize(final BarcodeInformationFragment instance) {
          this.barcodeInformationViewModelProvider =
              BarcodeInformationViewModel_Factory.create(
                  MainActivitySubcomponentImpl.this.eventsControllerProvider);
        }

        @Override
        public void inject(BarcodeInformationFragment barcodeInformationFragment) {
          injectBarcodeInformationFragment(barcodeInformationFragment);
        }

        /**
         * The injector is the barcode scope's, while getViewModelFactory is this class's own.
         */
        private BarcodeInformationFragment injectBarcodeInformationFragment(
            BarcodeInformationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the products fragment and builds its subcomponent.
       */
      private final class BarcodeProductsFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent create(
            BarcodeProductsFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeProductsFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Products screen. It also receives the app price formatter.
       */
      private final class BarcodeProductsFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent {
        private BarcodeProductsFragmentSubcomponentImpl(BarcodeProductsFragment instance) {}

        @Override
        public void inject(BarcodeProductsFragment barcodeProductsFragment) {
          injectBarcodeProductsFragment(barcodeProductsFragment);
        }

        /**
         * Sets the base members from the barcode scope, then a price formatter.
         */
        private BarcodeProductsFragment injectBarcodeProductsFragment(
            BarcodeProductsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          // get() on the memoized provider returns the same formatter the barcode view models
          // receive.
          BarcodeProductsFragment_MembersInjector.injectPriceFormatter(
              instance, DaggerAppComponent.this.providePriceFormatterProvider.get());
          return instance;
        }
      }

      /**
       * Null-checks the camera fragment and builds its subcomponent.
       */
      private final class BarcodeCameraFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent create(
            BarcodeCameraFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeCameraFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Barcode camera screen. It uses the barcode scope's injector and factory.
       */
      private final class BarcodeCameraFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent {
        private BarcodeCameraFragmentSubcomponentImpl(BarcodeCameraFragment instance) {}

        @Override
        public void inject(BarcodeCameraFragment barcodeCameraFragment) {
          injectBarcodeCameraFragment(barcodeCameraFragment);
        }

        /**
         * Sets the barcode injector, the barcode view model factory and an events controller.
         */
        private BarcodeCameraFragment injectBarcodeCameraFragment(
            BarcodeCameraFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the scanned dialog and builds its subcomponent.
       */
      private final class BarcodeScannedDialogFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent create(
            BarcodeScannedDialogFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeScannedDialogFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Scanned dialog. It receives the dialog injector and an events controller only.
       */
      private final class BarcodeScannedDialogFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent {
        private BarcodeScannedDialogFragmentSubcomponentImpl(
            BarcodeScannedDialogFragment instance) {}

        @Override
        public void inject(BarcodeScannedDialogFragment barcodeScannedDialogFragment) {
          injectBarcodeScannedDialogFragment(barcodeScannedDialogFragment);
        }

        /**
         * Uses the dialog injectors, so no view model factory is set.
         */
        private BarcodeScannedDialogFragment injectBarcodeScannedDialogFragment(
            BarcodeScannedDialogFragment instance) {
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          BaseDialogFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the success fragment and builds its subcomponent.
       */
      private final class BarcodeScanSuccessFragmentSubcomponentFactory
                implements BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent create(
            BarcodeScanSuccessFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeScanSuccessFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Barcode success screen. It is injected as a view-model fragment with the barcode scope's
       * factory.
       */
      private final class BarcodeScanSuccessFragmentSubcomponentImpl
                implements BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent {
        private BarcodeScanSuccessFragmentSubcomponentImpl(
            BarcodeScanSuccessFragment instance) {}

        @Override
        public void inject(BarcodeScanSuccessFragment barcodeScanSuccessFragment) {
          injectBarcodeScanSuccessFragment(barcodeScanSuccessFragment);
        }

        /**
         * Sets the barcode injector, the barcode view model factory and an events controller.
         */
        private BarcodeScanSuccessFragment injectBarcodeScanSuccessFragment(
            BarcodeScanSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }
    }

    /**
     * Null-checks the pager fragment and builds its scope.
     */
    private final class MainPagerFragmentSubcomponentFactory implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent create(
          MainPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainPagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the barcode scan fragment and builds its scope.
     */
    private final class BarcodeScanFragmentSubcomponentFactory
            implements MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent create(
          BarcodeScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BarcodeScanFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Receipt scan scope. It memoizes one ReceiptEvaluator that its camera, result and success
     * screens share.
     */
    private final class ScanFragmentSubcomponentImpl
            implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent {
      private Provider<ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory>
          cameraFragmentSubcomponentFactoryProvider;

      private Provider<LineUtilities> lineUtilitiesProvider;

      /**
       * Scan-package PriceFormatter built over the module's decimal format. It is a different
       * class from the app-level formatter.
       */
      private Provider<com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter>
          priceFormatterProvider;

      private Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider;

      private Provider<ProductManager> productManagerProvider;

      private Provider<KeyBlockUtils> keyBlockUtilsProvider;

      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory> scanFailureDialogFragmentSubcomponentFactoryProvider;

      private Provider<ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

      private Provider<ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory> scanSuccessFragmentSubcomponentFactoryProvider;

      private Provider<RequestedProductsMapper> requestedProductsMapperProvider;

      private Provider<RetailerTypeParser> retailerTypeParserProvider;

      /**
       * Memoized, so the camera, result and success subcomponents, which read it from this
       * enclosing scope, get one evaluator each time this scan scope is used.
       */
      private Provider<ReceiptEvaluator> provideReceiptEvaluatorProvider;

      private ScanFragmentSubcomponentImpl(ScanFragment scanFragmentParam) {

        initialize(scanFragmentParam);

      }

      /**
       * Factory providers first. The helpers then follow in dependency order: mappings and line
       * utilities before the mapper, and the formatter and key block utilities before the product
       * manager, with all of them before the evaluator.
       */
      private void initialize(final ScanFragment scanFragmentParam) {
        this.cameraFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory>() {
          @Override
          public ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory get() {
            return new CameraFragmentSubcomponentFactory();
          }
        };
        this.scanResultFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory>() {
          @Override
          public ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory get() {
            return new ScanResultFragmentSubcomponentFactory();
          }
        };
        this.scanSuccessFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory>() {
          @Override
          public ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory get() {
            return new ScanSuccessFragmentSubcomponentFactory();
          }
        };
        this.scanFailureDialogFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory>() {
          @Override
          public ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory get() {
            return new ScanFailureDialogFragmentSubcomponentFactory();
          }
        };
        this.getMyPromotionsUseCaseProvider = GetMyPromotionsUseCase_Factory.create(bindMyPromotionsRepositoryProvider);
        this.getProductMappingsUseCaseProvider = GetProductMappingsUseCase_Factory.create(bindProductMappingsApiRepositoryProvider);
        // Line utilities pair a Jaro-Winkler provider from the module with a new price validator.
        this.lineUtilitiesProvider = LineUtilities_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create(), PriceValidator_Factory.create());
        // The mapper needs promotions, mappings and line utilities, which is why those three are
        // wired above it.
        this.requestedProductsMapperProvider = RequestedProductsMapper_Factory.create(getMyPromotionsUseCaseProvider, getProductMappingsUseCaseProvider, lineUtilitiesProvider);
        // The retailer parser takes a new string similarity tool.
        this.retailerTypeParserProvider = RetailerTypeParser_Factory.create(StringSimilarityTool_Factory.create());
        this.priceFormatterProvider = PriceFormatter_Factory.create(ScanModule_Companion_ProvideDecimalFormatFactory.create());
        // The key block utils and the product manager below each get their own Jaro-Winkler
        // provider from a separate create call.
        this.keyBlockUtilsProvider = KeyBlockUtils_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create());
        this.productManagerProvider = ProductManager_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create(), lineUtilitiesProvider, priceFormatterProvider);
        // Six inputs, including a new lines provider. DoubleCheck turns the whole chain into one
        // evaluator for this scope.
        this.provideReceiptEvaluatorProvider = DoubleCheck.provider(ScanModule_Companion_ProvideReceiptEvaluatorFactory.create(requestedProductsMapperProvider, retailerTypeParserProvider, LinesProvider_Factory.create(), priceFormatterProvider, keyBlockUtilsProvider, productManagerProvider));
      }

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      /**
       * Sets the scan injector, the scan view model factory and an events controller.
       */
      private ScanFragment injectScanFragment(ScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Eighteen entries: the main activity's fourteen plus camera, result, success and failure.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(ScanSuccessFragment.class, (Provider) scanSuccessFragmentSubcomponentFactoryProvider).put(ScanFailureDialogFragment.class, (Provider) scanFailureDialogFragmentSubcomponentFactoryProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * Two entries. The scan view model's provider is created on each map build.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, ScanViewModel.class, (Provider) ScanViewModel_Factory.create());
      }

      /**
       * Failure dialog. It receives the dialog injector from the scan scope and an events
       * controller.
       */
      private final class ScanFailureDialogFragmentSubcomponentImpl implements ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent {
        private ScanFailureDialogFragmentSubcomponentImpl(ScanFailureDialogFragment scanFailureDialogFragmentParam) {

        }

        @Override
        public void inject(ScanFailureDialogFragment fragment) {
          injectScanFailureDialogFragment(fragment);
        }

        /**
         * Uses the dialog injectors, so no view model factory is set.
         */
        private ScanFailureDialogFragment injectScanFailureDialogFragment(ScanFailureDialogFragment instance) {
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          BaseDialogFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the failure dialog and builds its subcomponent.
       */
      private final class ScanFailureDialogFragmentSubcomponentFactory implements ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent create(ScanFailureDialogFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ScanFailureDialogFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Scan success scope. Its view model takes the saved amount read from the fragment and the
       * scan scope's shared evaluator.
       */
      private final class ScanSuccessFragmentSubcomponentImpl implements ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent {
        private Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider;

        private Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationLocalUseCaseProvider;

        private Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

        private Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

        private Provider<ScanSuccessViewModel> scanSuccessViewModelProvider;

        private Provider<Float> provideSavedAmountProvider;

        private Provider<ScanSuccessFragment> arg0Provider;

        private ScanSuccessFragmentSubcomponentImpl(ScanSuccessFragment scanSuccessFragmentParam) {

          initialize(scanSuccessFragmentParam);

        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Three entries: the main, scan and scan success view models.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, ScanViewModel.class, (Provider) ScanViewModel_Factory.create(), ScanSuccessViewModel.class, (Provider) scanSuccessViewModelProvider);
        }

        /**
         * The instance provider must precede the saved-amount provider, which reads a Float from
         * the fragment.
         */
        private void initialize(final ScanSuccessFragment fragmentParam) {
          this.arg0Provider = InstanceFactory.create(fragmentParam);
          this.provideSavedAmountProvider = ScanSuccessModule_Companion_ProvideSavedAmountFactory.create(this.arg0Provider);
          // The referral and barcode configuration use cases read the activity's memoized
          // repositories.
          this.getReferralConfigurationUseCaseProvider = GetReferralConfigurationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindReferralConfigurationApiRepositoryProvider);
          this.getBarcodesConfigurationUseCaseProvider = GetBarcodesConfigurationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);
          this.barcodesConfigurationLocalUseCaseProvider = BarcodesConfigurationLocalUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
          // The campaign id use case reads the activity's memoized survey campaign API directly.
          this.getCampaignIdUseCaseProvider = GetCampaignIdUseCase_Factory.create(MainActivitySubcomponentImpl.this.provideSurveyCampaignApiProvider);
          // Eleven inputs in factory order. The evaluator comes from the enclosing scan scope, so
          // this screen sees the same evaluator as the camera and result screens.
          this.scanSuccessViewModelProvider = ScanSuccessViewModel_Factory.create(this.provideSavedAmountProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, this.getReferralConfigurationUseCaseProvider, DaggerAppComponent.this.providePriceFormatterProvider, ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, BarcodeProductsMapper_Factory.create(), this.getBarcodesConfigurationUseCaseProvider, this.barcodesConfigurationLocalUseCaseProvider, ReferralCodeDynamicLinkHelper_Factory.create(), this.getCampaignIdUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);
        }

        @Override
        public void inject(ScanSuccessFragment arg0) {
          injectScanSuccessFragment(arg0);
        }

        /**
         * Sets the scan injector, this scope's factory and an events controller.
         */
        private ScanSuccessFragment injectScanSuccessFragment(ScanSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Null-checks the camera fragment and builds its subcomponent.
       */
      private final class CameraFragmentSubcomponentFactory
                implements ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindCameraFragment.CameraFragmentSubcomponent create(CameraFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CameraFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Camera scope. Its view model takes text recognition, file and bitmap helpers, and the
       * shared evaluator.
       */
      private final class CameraFragmentSubcomponentImpl
                implements ScanModule_BindCameraFragment.CameraFragmentSubcomponent {
        private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

        private Provider<ScanSettingsUseCase> scanSettingsUseCaseProvider;

        private Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider;

        private Provider<CameraViewModel> cameraViewModelProvider;

        private CameraFragmentSubcomponentImpl(CameraFragment cameraFragmentParam) {

          initialize(cameraFragmentParam);
        }

        /**
         * Three entries ending with the camera view model.
         */
        private Map<Class<? extends BaseViewModel>, javax.inject.Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {

          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, ((Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider), ScanViewModel.class, ((Provider) ScanViewModel_Factory.create()), CameraViewModel.class, ((Provider) this.cameraViewModelProvider));
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * The three use cases precede the view model. The barcode use case reads the activity's
         * memoized repository.
         */
        private void initialize(final CameraFragment cameraFragmentParam) {
          this.getMyPromotionsUseCaseProvider = GetMyPromotionsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          this.scanSettingsUseCaseProvider = ScanSettingsUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
          this.getBarcodesUseCaseProvider = GetBarcodesUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);
          // Eleven inputs, including the root main, computation and IO scheduler providers.
          this.cameraViewModelProvider = CameraViewModel_Factory.create(this.getMyPromotionsUseCaseProvider, DaggerAppComponent.this.provideMainSchedulerProvider, DaggerAppComponent.this.provideComputationSchedulerProvider, DaggerAppComponent.this.provideIoSchedulerProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, this.scanSettingsUseCaseProvider, FileManager_Factory.create(), ScanModule_Companion_ProvideTextRecognizerFactory.create(), ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, BitmapUtils_Factory.create(), this.getBarcodesUseCaseProvider);
        }

        @Override
        public void inject(CameraFragment arg0) {
          injectCameraFragment(arg0);
        }

        /**
         * Also injects a new CameraOverlayHelper on each injection.
         */
        private CameraFragment injectCameraFragment(CameraFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          CameraFragment_MembersInjector.injectCameraOverlayHelper(instance, new CameraOverlayHelper());
          return instance;
        }
      }

      /**
       * Null-checks the result fragment and builds its subcomponent.
       */
      private final class ScanResultFragmentSubcomponentFactory
                implements ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent create(
            ScanResultFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ScanResultFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Scan result scope. It sends receipts through the activity's promotions and cashback
       * repositories.
       */
      private final class ScanResultFragmentSubcomponentImpl
                implements ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent {
        private Provider<SendReceiptUseCase> sendReceiptUseCaseProvider;

        private Provider<ScanResultViewModel> scanResultViewModelProvider;

        private ScanResultFragmentSubcomponentImpl(ScanResultFragment scanResultFragmentParam) {

          initialize(scanResultFragmentParam);
        }

        /**
         * Three entries ending with the scan result view model.
         */
        private Map<Class<? extends BaseViewModel>, javax.inject.Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {

          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, ((Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider), ScanViewModel.class, ((Provider) ScanViewModel_Factory.create()), ScanResultViewModel.class, ((Provider) this.scanResultViewModelProvider));
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * A new delegate with its own image loader on each injection.
         */
        private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
          return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
        }

        /**
         * The receipt use case must precede the view model, which also takes the HTTP bus, the
         * shared evaluator and a new image compressor.
         */
        private void initialize(final ScanResultFragment scanResultFragmentParam) {
          this.sendReceiptUseCaseProvider = SendReceiptUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider, MainActivitySubcomponentImpl.this.bindCashbackRequestsApiRepositoryProvider);
          this.scanResultViewModelProvider = ScanResultViewModel_Factory.create(DaggerAppComponent.this.provideHttpEventRxBusProvider, this.sendReceiptUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, ImageCompressor_Factory.create(), MainActivitySubcomponentImpl.this.getUserUseCaseProvider);
        }

        @Override
        public void inject(ScanResultFragment arg0) {
          injectScanResultFragment(arg0);
        }

        /**
         * Sets the scan injector, this scope's factory, an events controller and the view holder
         * delegate.
         */
        private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          ScanResultFragment_MembersInjector.injectPromotionViewHolderDelegate(instance, getPromotionViewHolderDelegate());
          return instance;
        }
      }

      /**
       * Null-checks the success fragment and builds its subcomponent.
       */
      private final class ScanSuccessFragmentSubcomponentFactory
                implements ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent create(
            ScanSuccessFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ScanSuccessFragmentSubcomponentImpl(arg0);
        }
      }
    }

    /**
     * Null-checks the scan fragment and builds a new scan scope, so each scan fragment gets its
     * own evaluator.
     */
    private final class ScanFragmentSubcomponentFactory
            implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindScanFragment.ScanFragmentSubcomponent create(ScanFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScanFragmentSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Static factory, because no component exists yet when create runs.
   */
  private static final class Factory extends AppComponent.Factory {
    @Override
    public AppComponent create(BaseApplication application) {
      // A null application throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(application);
      // Each component gets its own new SchedulerModule, which the scheduler providers read.
      return new DaggerAppComponent(new SchedulerModule(), application);
    }
  }

  /**
   * Creates a main activity scope, with new memoized repositories and APIs, for each activity.
   */
  private final class MainActivitySubcomponentFactory
        implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_BindMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // Rejects a null activity before the scope is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }
}
