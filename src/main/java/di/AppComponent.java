/*
 * Wires the app's object graph in the Dagger Hilt component style. AppComponent.builder() takes an
 * ApplicationContextModule and builds AppComponentImpl, whose 52 cached providers lazily create
 * the shared preference helpers, the OkHttp and Retrofit stack, the API interfaces and the
 * repositories. Lower components come from builder objects in a fixed chain: singleton, then
 * activity-retained, then activity, then fragment, view, view-with-fragment and view-model. Each
 * lower component keeps references to the components above it rather than copying their state. The
 * view-model component maps view-model class names to uncached providers, so every request
 * constructs a fresh view model from the singleton repositories. The application, activity and
 * fragment components mostly inject the one core SharedPrefHelper from provider2 through static
 * injector helpers, and nothing is built until a provider's get() is first called.
 */
package di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;

import aboutus.hilt.AboutUsViewModelName;
import app.account.navigation.AccountViewModelKey;
import address.model.AddressViewModelName;
import addressdetail.AddressDetailViewModelClassName;
import app.nav.getstarted.AppIntroViewModelClassName;
import app.inject.BaseBindingBottomSheetMembersInjector;
import app.inject.SimpleBindingBottomSheetMembersInjector;
import app.inject.BaseViewBindingFragmentMembersInjector;
import app.inject.BaseScreenFragmentMembersInjector;
import app.inject.ComposeBaseFragmentMembersInjector;
import app.booking.BookedTableDetailViewModelClassName;
import app.booking.TableBookingConfigurationViewModelClassName;
import app.booking.TableBookingViewModelClassName;
import app.card.CardViewModelName;
import app.checkout.card.CardModalViewModelName;
import app.session.CartViewModelClassName;
import app.checkout.directions.CheckoutViewModelNames;
import tallazo.ContactUsViewModelKey;
import app.country.ChooseCountryViewModelName;
import delivery.hilt.DeliveryViewModelName;
import app.address.nav.DeliveryAddressViewModelClassName;
import app.location.MaintenanceInterceptor;
import app.location.PayFortRequestInjector;
import app.location.AuthInterceptor;
import forgotpassword.ForgotPasswordViewModelClassName;
import app.analytics.ForYouViewModelClassName;
import app.reservationhistory.UpcomingReservationFragment;
import app.banner.HomeViewModelName;
import app.navargs.vendor.ItemViewModelClassName;
import app.fragments.details.RestaurantItemsDetailViewModelName;
import ui.login.di.LoginViewModelClassName;
import main.hilt.MainActivityMembersInjector;
import main.hilt.MainActivityViewModelName;
import maintenance.ServerMaintenanceViewModelName;
import app.di.AboutUsApiFactory;
import app.di.AboutUsRepositoryFactory;
import app.di.AddressApiFactory;
import app.di.AddressRepositoryFactory;
import app.di.AppBuilderApiFactory;
import app.di.AppBuilderRepositoryFactory;
import app.di.AuthenticatorApiFactory;
import app.di.AuthenticatorRepositoryFactory;
import app.di.BuilderRepoFactory;
import app.di.HttpCacheFactory;
import app.di.CardApiFactory;
import app.di.CardRepositoryFactory;
import app.di.CartApiFactory;
import app.di.CartRepositoryFactory;
import app.di.CheckoutRepoProvider;
import app.di.ContactApiFactory;
import app.di.ContactRepositoryFactory;
import app.di.LocalStoreFactory;
import app.di.HomeRepoProvider;
import app.di.LoggingInterceptorFactory;
import app.di.NetworkConnectionInterceptorProvider;
import app.di.NotificationApiProvider;
import app.di.NotificationRepositoryProvider;
import app.di.OkHttpClientProvider;
import app.di.OrderApiProvider;
import app.di.OrderHistoryApiProvider;
import app.di.OrderHistoryRepositoryProvider;
import app.di.OrderRepositoryProvider;
import app.di.PreferenceInterceptorProvider;
import app.di.SettingsStoreFactory;
import app.di.ReservationApiFactory;
import app.di.ReservationRepositoryFactory;
import app.di.RestaurantApiFactory;
import app.di.RestaurantRepositoryFactory;
import app.di.TableBookingApiFactory;
import app.di.TableBookingRepositoryFactory;
import app.di.ThirdPartyApiFactory;
import app.di.ThirdPartyRepositoryFactory;
import app.di.UserApiFactory;
import app.di.UserRepositoryFactory;
import app.di.VendorApiFactory;
import app.di.VendorRepositoryFactory;
import app.hilt.notifications.NotificationViewModelNameHolder;
import app.order.navigation.OrderSuccessViewModelNames;
import app.order.navigation.PlaceOrderViewModelNames;
import app.orderhistory.OrderHistoryViewModelName;
import app.orderhistory3.OrderHistoryDetailViewModelClassName;
import app.order.track.OrderTrackViewModelName;
import payment.hilt.PaymentViewModelName;
import app.reservation.ReservationViewModelClassName;
import app.di.restaurantdetail.RestaurantDetailViewModelClassName;
import app.navigation.args.ReservationHistoryViewModelName;
import app.di.payment.ReservationPaymentViewModelClassName;
import app.auth.nav2.ResetPasswordViewModelClassName;
import obbetro.RestaurantInformationViewModelClassName;
import app.order.adapter.ReviewViewModelKey;
import app.home.seeall.SeeAllViewModelClassName;
import settings.SettingsViewModelName;
import app.signup.RegistrationViewModelNameHolder;
import app.signup.SocialRegistrationViewModelNameHolder;
import app.auth.social.SocialMobileViewModelClassName;
import app.splash.injection.SplashScreenInjector;
import app.splash.injection.SplashViewModelClassName;
import app.di.bookrestaurantdetail.BookRestaurantDetailViewModelClassName;
import app.hilt.fragment.TabMenuViewModelNameHolder;
import reservation.TabReservationFragment;
import reservation.TabReservationViewModelNames;
import app.vendor.VendorViewModelName;
import app.flow.VendorFilterViewModelClassName;
import app.reservation.vendor.VendorReviewViewModelName;
import app.verification.VerificationViewModelClassName;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface;
import com.tordebex.core.data.remote.address.AddressApiInterface;
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface;
import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface;
import com.tordebex.core.data.remote.card.CardInterface;
import com.tordebex.core.data.remote.cart.CartApiInterface;
import com.tordebex.core.data.remote.contact.ContactInterface;
import com.tordebex.core.data.remote.notifications.NotificationApiInterface;
import com.tordebex.core.data.remote.order.OrderApiInterface;
import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface;
import com.tordebex.core.data.remote.reservation.ReservationInterface;
import com.tordebex.core.data.remote.restaurant.RestaurantInterface;
import com.tordebex.core.data.remote.tableBooking.TableBookingInterface;
import com.tordebex.core.data.remote.third_party.ThirdPartyInterface;
import com.tordebex.core.data.remote.user.UserApiInterface;
import com.tordebex.core.data.remote.vendor.VendorInterface;
import com.tordebex.core.data.repository.AuthenticatorRepository;
import com.tordebex.core.data.repository.aboutUs.AboutUsRepository;
import com.tordebex.core.data.repository.address.AddressRepository;
import com.tordebex.core.data.repository.app_builder.AppBuilderRepository;
import com.tordebex.core.data.repository.builder.BuilderRepo;
import com.tordebex.core.data.repository.card.CardRepository;
import com.tordebex.core.data.repository.cart.CartRepository;
import com.tordebex.core.data.repository.checkout.CheckoutRepo;
import com.tordebex.core.data.repository.contact.ContactRepository;
import com.tordebex.core.data.repository.home.HomeRepo;
import com.tordebex.core.data.repository.notification.NotificationRepository;
import com.tordebex.core.data.repository.order.OrderRepository;
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository;
import com.tordebex.core.data.repository.reservation.ReservationRepository;
import com.tordebex.core.data.repository.restaurant.RestaurantRepository;
import com.tordebex.core.data.repository.setting.SettingRepository;
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository;
import com.tordebex.core.data.repository.third_party.ThirdPartyRepository;
import com.tordebex.core.data.repository.user.UserRepository;
import com.tordebex.core.data.repository.vendor.VendorRepository;
import com.tordebex.core.data.uc.BuilderUc;
import com.tordebex.core.data.uc.ForYouUc;
import com.tordebex.core.data.uc.HomeUc;
import com.tordebex.core.data.uc.VendorUc;
import com.tordebex.core.ext.NetworkConnectionInterceptor;
import com.tordebex.customer.TordebexApplication;
import app.di2.ActivityComponentBase;
import app.di2.ActivityRetainedComponentBase;
import app.di2.FragmentComponentBase;
import app.di2.ServiceComponentBase;
import app.di2.SingletonComponentBase;
import app.di2.ViewComponentBase;
import app.di2.ViewModelComponentBase;
import app.di2.ViewWithFragmentComponentBase;
import app.di2.TordebexApplicationMembersInjector;
import com.tordebex.customer.ext.PayFortSdkRequest;
import com.tordebex.customer.ui.main.MainActivity;
import com.tordebex.customer.ui.main.MainActivityViewModel;
import com.tordebex.customer.ui.main.aboutus.AboutUsFragment;
import com.tordebex.customer.ui.main.aboutus.AboutUsViewModel;
import com.tordebex.customer.ui.main.account.AccountFragment;
import com.tordebex.customer.ui.main.account.AccountViewModel;
import com.tordebex.customer.ui.main.account.mobile.ChangePhoneFragment;
import com.tordebex.customer.ui.main.account.mobile.MobileVerificationFragment;
import com.tordebex.customer.ui.main.account.userUpdate.UserUpdateViewModel;
import com.tordebex.customer.ui.main.address.AddressViewModel;
import com.tordebex.customer.ui.main.address.addressDetail.AddressDetailFragment;
import com.tordebex.customer.ui.main.address.addressDetail.AddressDetailViewModel;
import com.tordebex.customer.ui.main.address.addressDetail.SelectMapFragment;
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressFragment;
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel;
import com.tordebex.customer.ui.main.address.delivery.SetAddressFragment;
import com.tordebex.customer.ui.main.app_intro.AllowLocationFragment;
import com.tordebex.customer.ui.main.app_intro.AllowNotificationFragment;
import com.tordebex.customer.ui.main.app_intro.AppIntroFragment;
import com.tordebex.customer.ui.main.app_intro.AppIntroViewModel;
import com.tordebex.customer.ui.main.auth.AccountDetailFragment;
import com.tordebex.customer.ui.main.auth.AuthenticationFragment;
import com.tordebex.customer.ui.main.auth.PrivacyFragment;
import com.tordebex.customer.ui.main.auth.RegistrationTab;
import com.tordebex.customer.ui.main.auth.TermsFragment;
import com.tordebex.customer.ui.main.auth.social.SocialMobileFragment;
import com.tordebex.customer.ui.main.auth.social.SocialMobileViewModel;
import com.tordebex.customer.ui.main.bookTable.BookedTableDetailFragment;
import com.tordebex.customer.ui.main.bookTable.BookedTableDetailViewModel;
import com.tordebex.customer.ui.main.bookTable.TableBookingConfigurationViewModel;
import com.tordebex.customer.ui.main.bookTable.TableBookingDetailFragment;
import com.tordebex.customer.ui.main.bookTable.TableBookingFragment;
import com.tordebex.customer.ui.main.bookTable.TableBookingViewModel;
import com.tordebex.customer.ui.main.bookTable.history.ReservationHistoryViewModel;
import com.tordebex.customer.ui.main.bookTable.history.TableReservationHistoryFragment;
import com.tordebex.customer.ui.main.bookTable.payment.ReservationPaymentFragmentNew;
import com.tordebex.customer.ui.main.bookTable.payment.ReservationPaymentViewModel;
import com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailFragment;
import com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailViewModel;
import com.tordebex.customer.ui.main.card.CardFragment;
import com.tordebex.customer.ui.main.card.CardViewModel;
import com.tordebex.customer.ui.main.cart.CartFragment;
import com.tordebex.customer.ui.main.cart.CartViewModel;
import com.tordebex.customer.ui.main.cart.cartDetail.CartDetailFragment;
import com.tordebex.customer.ui.main.checkout.CheckoutFragmentV2;
import com.tordebex.customer.ui.main.checkout.CheckoutViewModel;
import com.tordebex.customer.ui.main.checkout.modal.CardModalViewModel;
import com.tordebex.customer.ui.main.contactus.ContactUsFragment;
import com.tordebex.customer.ui.main.contactus.ContactUsViewModel;
import com.tordebex.customer.ui.main.dashboard.DashboardViewModel;
import com.tordebex.customer.ui.main.dashboard.FilterFragment;
import com.tordebex.customer.ui.main.dashboard.FilterViewModel;
import com.tordebex.customer.ui.main.forgot_password.ForgotPasswordFragment;
import com.tordebex.customer.ui.main.forgot_password.ForgotPasswordViewModel;
import com.tordebex.customer.ui.main.forgot_password.VerifyEmailFragment;
import com.tordebex.customer.ui.main.foryou.ForYouViewModel;
import com.tordebex.customer.ui.main.foryou.FragmentForYou;
import com.tordebex.customer.ui.main.home.HomeFragment;
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel;
import com.tordebex.customer.ui.main.home.filter.VendorFilterFragment;
import com.tordebex.customer.ui.main.home.filter.VendorFilterViewModel;
import com.tordebex.customer.ui.main.home.see_all_section.SeeAllFragment;
import com.tordebex.customer.ui.main.home.see_all_section.SeeAllViewModel;
import com.tordebex.customer.ui.main.home.vendor.VendorFragment;
import com.tordebex.customer.ui.main.home.vendor.VendorViewModel;
import com.tordebex.customer.ui.main.home.vendor.information.VendorInformationFragment;
import com.tordebex.customer.ui.main.home.vendor.information.VendorInformationViewModel;
import com.tordebex.customer.ui.main.home.vendor.review.VendorReviewFragment;
import com.tordebex.customer.ui.main.home.vendor.review.VendorReviewViewModel;
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel;
import com.tordebex.customer.ui.main.lugCredit.LugCreditFragment;
import com.tordebex.customer.ui.main.notifications.NotificationViewModel;
import com.tordebex.customer.ui.main.notifications.NotificationsFragment;
import com.tordebex.customer.ui.main.order.OrderSuccessFragment;
import com.tordebex.customer.ui.main.order.OrderSuccessViewModel;
import com.tordebex.customer.ui.main.order.PlaceOrderFragment;
import com.tordebex.customer.ui.main.order.PlaceOrderViewModel;
import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment;
import com.tordebex.customer.ui.main.order.delivery.DeliveryViewModel;
import com.tordebex.customer.ui.main.order.payment.PaymentFragment;
import com.tordebex.customer.ui.main.order.payment.PaymentViewModel;
import com.tordebex.customer.ui.main.order.review.ReviewFragment;
import com.tordebex.customer.ui.main.order.review.ReviewViewModel;
import com.tordebex.customer.ui.main.order.brasaFen.BrasaFenMobileVerificationFragment;
import com.tordebex.customer.ui.main.order.brasaFen.BrasaFenOtpVerificationFragment;
import com.tordebex.customer.ui.main.order.brasaFen.BrasaFenViewModel;
import com.tordebex.customer.ui.main.order.tracking.FragmentTrackingMapDetail;
import com.tordebex.customer.ui.main.order.tracking.FragmentTrackingOrder;
import com.tordebex.customer.ui.main.order.tracking.FragmentTrackingOrderViewModel;
import com.tordebex.customer.ui.main.order_history.OrderHistoryFragment;
import com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel;
import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailFragment;
import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailViewModel;
import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.review.OrderHistoryPostReviewFragment;
import com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackFragment;
import com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackViewModel;
import com.tordebex.customer.ui.main.order_history.track.OrderTrackListFragment;
import com.tordebex.customer.ui.main.reservation.ReservationViewModel;
import com.tordebex.customer.ui.main.reservation.payment.ReservationPaymentFragment;
import com.tordebex.customer.ui.main.reservation.restaurant.ReservationRestaurantMapFragment;
import com.tordebex.customer.ui.main.reservation.restaurant_detail.WebViewFragment;
import com.tordebex.customer.ui.main.reservation.restaurant_detail.menu.ReservationMenuFragment;
import com.tordebex.customer.ui.main.reservation.restaurant_detail.review.ReservationDetailReviewFragment;
import com.tordebex.customer.ui.main.reservation.review.ReservationSuccessFragment;
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.FragmentReservationRestaurantDetail;
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.menu.TabMenuViewModel;
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel;
import com.tordebex.customer.ui.main.reservation_history.CancelReservationFragment;
import com.tordebex.customer.ui.main.reservation_history.QrShareFragment;
import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryFragment;
import com.tordebex.customer.ui.main.reservation_history.reservation_history_detail.ReservationHistoryDetailFragment;
import com.tordebex.customer.ui.main.reservation_history.review.ReservationUserReviewFragment;
import com.tordebex.customer.ui.main.reset_password.AddPhoneFragment;
import com.tordebex.customer.ui.main.reset_password.ChangePasswordFragment;
import com.tordebex.customer.ui.main.reset_password.ResetPasswordFragment;
import com.tordebex.customer.ui.main.reset_password.ResetPasswordViewModel;
import com.tordebex.customer.ui.main.restaurant_detail.information.RestaurantInformationViewModel;
import com.tordebex.customer.ui.main.restaurant_items.FragmentItem;
import com.tordebex.customer.ui.main.restaurant_items.ItemViewModel;
import com.tordebex.customer.ui.main.restaurant_items_detail.FragmentRestaurantItemsDetail;
import com.tordebex.customer.ui.main.restaurant_items_detail.RestaurantItemsDetailViewModel;
import com.tordebex.customer.ui.main.search.SearchFragment;
import com.tordebex.customer.ui.main.server_maintenance.ServerMaintenanceFragment;
import com.tordebex.customer.ui.main.server_maintenance.ServerMaintenanceViewModel;
import com.tordebex.customer.ui.main.settings.SettingsFragment;
import com.tordebex.customer.ui.main.settings.SettingsViewModel;
import com.tordebex.customer.ui.main.settings.country.ChooseCountryFragment;
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel;
import com.tordebex.customer.ui.main.settings.delete_my_account.DeleteMyAccountFragment;
import com.tordebex.customer.ui.main.settings.language.ChooseLanguageFragment;
import com.tordebex.customer.ui.main.signup.RegistrationViewModel;
import com.tordebex.customer.ui.main.signup.SocialRegistrationFragment;
import com.tordebex.customer.ui.main.signup.SocialRegistrationViewModel;
import com.tordebex.customer.ui.main.splash.SplashScreenActivity;
import com.tordebex.customer.ui.main.splash.SplashViewModel;
import com.tordebex.customer.ui.main.verification.VerificationFragment;
import com.tordebex.customer.ui.main.verification.VerificationViewModel;
import com.tordebex.library.data.manager.PreferenceManager;
import com.tordebex.library.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.tordebex.library.module.NetworkModule_ProvideChuckerInterceptorFactory;
import com.tordebex.library.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.tordebex.library.module.NetworkModule_ProvideGsonFactory;
import com.tordebex.library.module.NetworkModule_ProvideNullOrEmptyConverterFactoryFactory;
import com.tordebex.library.module.NetworkModule_ProvideRetrofitFactory;
import com.tordebex.library.module.NetworkModule;
import com.tordebex.library.module.SystemServiceModule;
import com.tordebex.library.module.TimberModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.google.common.collect.Maps;
import androidx.lifecycle.ViewModel;
import app.inject.BaseScreenFragment;
import app.inject.ComposeBaseFragment;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Outer holder with only a static factory. Every nested implementation class except Builder is
 * private, so callers reach the graph only through builder() and the Base and builder types that
 * the build and builder methods return.
 */
public abstract class AppComponent {
  /**
   * Returns a fresh Builder on each call. The caller must call applicationContextModule(...) on it
   * before build(), or build() fails.
   */
  public static AppComponent.Builder builder() {
    return new AppComponent.Builder();
  }

  /**
   * Collects the one required input, the ApplicationContextModule. That module later supplies the
   * context or the application object to the singleton cases that need them.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * checkNotNull throws a NullPointerException at once on null, so a missing module is reported
     * here rather than at first use. A second call simply replaces the stored module.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call constructs a new AppComponentImpl with its own empty provider caches. Building
     * twice therefore yields two independent singleton graphs, each with its own OkHttpClient,
     * Retrofit and SharedPrefHelper instances.
     */
    public SingletonComponentBase build() {
      // checkBuilderRequirement throws IllegalStateException when applicationContextModule(...)
      // was never called. This keeps the module field non-null for every case that reads it.
      Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(this.applicationContextModule);
    }

    /**
     * The private constructor forces callers to go through builder().
     */
    private Builder() {
    }
  }

  /**
   * Singleton-scope graph. It owns the cached provider fields that every lower component reads
   * through its component reference, plus a few unscoped factory methods that build a new object
   * on each call.
   */
  private static final class AppComponentImpl extends SingletonComponentBase {
    // Each providerN holds the binding built by case N of SingletonProvider.
    private Provider provider0;

    private Provider provider1;

    /**
     * Field for case 2, the core SharedPrefHelper. It is the most widely read provider here: it
     * goes to repositories, view models, the application, the three activity-component targets and
     * every non-empty fragment injection.
     */
    private Provider provider2;

    private Provider provider3;

    private Provider provider4;

    private Provider provider5;

    private Provider provider6;

    /**
     * Field for case 7, the single Retrofit instance. Sixteen API cases (6, 23, 24, 26, 28, 30,
     * 32, 34, 36, 39, 41, 42, 44, 46, 48 and 50) build their API object from it, so all of them
     * share one OkHttpClient and one converter chain.
     */
    private Provider provider7;

    /**
     * Field for case 8, the OkHttpClient. Only case 7 reads it, so the client comes into existence
     * only when Retrofit is first requested.
     */
    private Provider provider8;

    private Provider provider9;

    private Provider provider10;

    private Provider provider11;

    private Provider provider12;

    private Provider provider13;

    private Provider provider14;

    private Provider provider15;

    private Provider provider16;

    /**
     * Field for case 17, the library-package SharedPrefHelper. It is a different type from the
     * core helper in provider2 despite the same simple name, and only case 16 reads it.
     */
    private Provider provider17;

    private Provider provider18;

    private Provider provider19;

    private Provider provider20;

    private Provider provider21;

    private Provider provider22;

    private Provider provider23;

    private Provider provider24;

    private Provider provider25;

    private Provider provider26;

    private Provider provider27;

    private Provider provider28;

    private Provider provider29;

    private Provider provider30;

    private Provider provider31;

    private Provider provider32;

    private Provider provider33;

    private Provider provider34;

    private Provider provider35;

    private Provider provider36;

    private Provider provider37;

    private Provider provider38;

    private Provider provider39;

    private Provider provider40;

    private Provider provider41;

    private Provider provider42;

    private Provider provider43;

    private Provider provider44;

    private Provider provider45;

    private Provider provider46;

    private Provider provider47;

    private Provider provider48;

    private Provider provider49;

    private Provider provider50;

    private Provider provider51;

    /**
     * Same object as this. It is kept so the providers and component builders receive an
     * AppComponentImpl reference through one named field.
     */
    private final AppComponentImpl self = this;

    /**
     * Held so cases 2, 4, 9, 10, 12, 13, 14 and 17 can derive the context or the application
     * object when they run. It is set once in the constructor and never replaced.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Unscoped: each call builds a new BuilderRepo over the cached app-builder API from case 42
     * and the core helper. As a result, createBuilderUc and createForYouUc each get a separate
     * repo, even inside one view-model component.
     */
    private BuilderRepo createBuilderRepo() {
      return BuilderRepoFactory.provideBuilderRepository((AppBuilderInterface) this.provider42.get(),
          (SharedPrefHelper) this.provider2.get());
    }

    /**
     * Builds a new CheckoutRepo per call from the cached order, address, cart and user APIs plus
     * the core helper. Only view-model case 9 calls it, so each CheckoutViewModel owns its own
     * repo while the APIs underneath stay shared.
     */
    private CheckoutRepo createCheckoutRepo() {
      return CheckoutRepoProvider.provideCheckoutRepo((OrderApiInterface) this.provider24.get(),
          (SharedPrefHelper) this.provider2.get(), (AddressApiInterface) this.provider28.get(),
          (CartApiInterface) this.provider34.get(), (UserApiInterface) this.provider23.get());
    }

    /**
     * Returns a new HiltWorkerFactory on each call, built from an empty ImmutableMap, so no worker
     * entries are registered with it. doInjectApplication is its only caller here.
     */
    private HiltWorkerFactory createWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Unscoped HomeRepo over the cached vendor API from case 36. This is the same API object that
     * the cached VendorRepository in case 35 wraps, so both repositories reach the server through
     * one interface instance.
     */
    private HomeRepo createHomeRepo() {
      return HomeRepoProvider.provideHomeRepo((VendorInterface) this.provider36.get());
    }

    /**
     * Wraps each SingletonProvider in DoubleCheck, which runs the case on the first get() and
     * returns the cached value afterwards. A SingletonProvider reads sibling fields only inside
     * get(), so the order of these assignments does not change any result. What matters is that
     * all 52 fields are set before any get(); this holds because the constructor calls this method
     * before returning. A new binding needs its field, a line here and a matching case.
     */
    private void initializeProviders(ApplicationContextModule module) {
      this.provider0 = DoubleCheck.provider(new SingletonProvider(this.self, 0));
      this.provider1 = DoubleCheck.provider(new SingletonProvider(this.self, 1));
      this.provider4 = DoubleCheck.provider(new SingletonProvider(this.self, 4));
      this.provider3 = DoubleCheck.provider(new SingletonProvider(this.self, 3));
      // Example: two calls to provider2.get() return the same SharedPrefHelper. The first call
      // runs case 2, which pulls provider3 and then provider4; the second call touches none of
      // them.
      this.provider2 = DoubleCheck.provider(new SingletonProvider(this.self, 2));
      this.provider9 = DoubleCheck.provider(new SingletonProvider(this.self, 9));
      this.provider10 = DoubleCheck.provider(new SingletonProvider(this.self, 10));
      this.provider11 = DoubleCheck.provider(new SingletonProvider(this.self, 11));
      this.provider12 = DoubleCheck.provider(new SingletonProvider(this.self, 12));
      this.provider13 = DoubleCheck.provider(new SingletonProvider(this.self, 13));
      this.provider14 = DoubleCheck.provider(new SingletonProvider(this.self, 14));
      this.provider17 = DoubleCheck.provider(new SingletonProvider(this.self, 17));
      this.provider16 = DoubleCheck.provider(new SingletonProvider(this.self, 16));
      this.provider15 = DoubleCheck.provider(new SingletonProvider(this.self, 15));
      this.provider8 = DoubleCheck.provider(new SingletonProvider(this.self, 8));
      this.provider18 = DoubleCheck.provider(new SingletonProvider(this.self, 18));
      this.provider19 = DoubleCheck.provider(new SingletonProvider(this.self, 19));
      this.provider21 = DoubleCheck.provider(new SingletonProvider(this.self, 21));
      this.provider20 = DoubleCheck.provider(new SingletonProvider(this.self, 20));
      this.provider7 = DoubleCheck.provider(new SingletonProvider(this.self, 7));
      this.provider6 = DoubleCheck.provider(new SingletonProvider(this.self, 6));
      this.provider5 = DoubleCheck.provider(new SingletonProvider(this.self, 5));
      this.provider23 = DoubleCheck.provider(new SingletonProvider(this.self, 23));
      this.provider24 = DoubleCheck.provider(new SingletonProvider(this.self, 24));
      this.provider22 = DoubleCheck.provider(new SingletonProvider(this.self, 22));
      this.provider26 = DoubleCheck.provider(new SingletonProvider(this.self, 26));
      this.provider25 = DoubleCheck.provider(new SingletonProvider(this.self, 25));
      this.provider28 = DoubleCheck.provider(new SingletonProvider(this.self, 28));
      this.provider27 = DoubleCheck.provider(new SingletonProvider(this.self, 27));
      this.provider30 = DoubleCheck.provider(new SingletonProvider(this.self, 30));
      this.provider29 = DoubleCheck.provider(new SingletonProvider(this.self, 29));
      this.provider32 = DoubleCheck.provider(new SingletonProvider(this.self, 32));
      this.provider31 = DoubleCheck.provider(new SingletonProvider(this.self, 31));
      this.provider34 = DoubleCheck.provider(new SingletonProvider(this.self, 34));
      this.provider33 = DoubleCheck.provider(new SingletonProvider(this.self, 33));
      this.provider36 = DoubleCheck.provider(new SingletonProvider(this.self, 36));
      this.provider35 = DoubleCheck.provider(new SingletonProvider(this.self, 35));
      this.provider37 = DoubleCheck.provider(new SingletonProvider(this.self, 37));
      this.provider39 = DoubleCheck.provider(new SingletonProvider(this.self, 39));
      this.provider38 = DoubleCheck.provider(new SingletonProvider(this.self, 38));
      this.provider41 = DoubleCheck.provider(new SingletonProvider(this.self, 41));
      this.provider40 = DoubleCheck.provider(new SingletonProvider(this.self, 40));
      this.provider42 = DoubleCheck.provider(new SingletonProvider(this.self, 42));
      this.provider44 = DoubleCheck.provider(new SingletonProvider(this.self, 44));
      this.provider43 = DoubleCheck.provider(new SingletonProvider(this.self, 43));
      this.provider46 = DoubleCheck.provider(new SingletonProvider(this.self, 46));
      this.provider45 = DoubleCheck.provider(new SingletonProvider(this.self, 45));
      this.provider48 = DoubleCheck.provider(new SingletonProvider(this.self, 48));
      this.provider47 = DoubleCheck.provider(new SingletonProvider(this.self, 47));
      this.provider50 = DoubleCheck.provider(new SingletonProvider(this.self, 50));
      this.provider49 = DoubleCheck.provider(new SingletonProvider(this.self, 49));
      this.provider51 = DoubleCheck.provider(new SingletonProvider(this.self, 51));
    }

    /**
     * Sets four members on the application: crash reporting from case 0, the logging tree from
     * case 1, a fresh worker factory and the core helper from case 2. Fetching provider2 here
     * builds the preference chain of cases 2, 3 and 4 at application injection time, and no
     * network case is touched.
     */
    private TordebexApplication doInjectApplication(TordebexApplication application) {
      TordebexApplicationMembersInjector.setCrashlytics(application, (FirebaseCrashlytics) this.provider0.get());
      TordebexApplicationMembersInjector.setTimberTree(application, (Timber.Tree) this.provider1.get());
      TordebexApplicationMembersInjector.setHiltWorkerFactory(application, createWorkerFactory());
      TordebexApplicationMembersInjector.setSharedPrefHelper(application, (SharedPrefHelper) this.provider2.get());
      return application;
    }

    /**
     * Public entry that performs member injection on the application and discards the reference
     * the helper returns.
     */
    @Override
    public void injectApplication(TordebexApplication application) {
      doInjectApplication(application);
    }

    /**
     * Returns an empty immutable set, so this component contributes no entries to that setting.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder bound to this singleton component. Every retained component
     * built from it shares this component's cached providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(this.self);
    }

    /**
     * Same pattern for services: a new builder per call, tied to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(this.self);
    }

    /**
     * Stores the module before initializeProviders, so no case can ever see the field unset.
     * initializeProviders only wraps providers and calls no get(), so constructing the component
     * creates no singleton object yet.
     */
    private AppComponentImpl(ApplicationContextModule module) {
      this.applicationContextModule = module;
      initializeProviders(module);
    }

    /**
     * One provider class serves all 52 singleton bindings: id selects the case, and component
     * gives access to sibling providers and the module. Results are cast unchecked to T, so a
     * field bound to the wrong id would surface only as a ClassCastException at the caller's cast.
     */
    private static final class SingletonProvider<T> implements Provider<T> {
      private final AppComponentImpl component;

      /**
       * Fixed at construction. Valid values are 0 to 51, and each equals the number of the
       * providerN field that wraps this instance.
       */
      private final int id;

      SingletonProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      /**
       * Reached only through the DoubleCheck wrapper built in initializeProviders, so each case
       * runs at most once per AppComponentImpl. Dependencies are fetched through sibling fields,
       * which are themselves cached, so a shared input such as case 7 is built once however many
       * cases ask for it.
       */
      @Override
      public T get() {
        switch (this.id) {
          // Case 0 takes no inputs, and doInjectApplication is its only reader.
          case 0:
            return (T) FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();
          // Case 1 also takes no inputs and is read only by doInjectApplication.
          case 1:
            return (T) TimberModule.INSTANCE.provideTimberTree();
          // Case 2 builds the core helper over the shared RxSharedPreferences from case 3 and the
          // application context, so its first get() also runs cases 3 and 4.
          case 2:
            return (T) new SharedPrefHelper((RxSharedPreferences) this.component.provider3.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 3 wraps the SharedPreferences from case 4. Both helper types, case 2 and case 17,
          // read this one instance, so they work over the same preference store.
          case 3:
            return (T) SystemServiceModule.INSTANCE.provideRxSharedPreferences((SharedPreferences) this.component.provider4
                .get());
          // Case 4 derives its SharedPreferences from the context in applicationContextModule, and
          // only case 3 reads it.
          case 4:
            return (T) SystemServiceModule.INSTANCE.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 5 is the about-us repository, used by view-model cases 0 and 43. Trace of a first
          // call: case 5 asks case 6, which asks case 7 for Retrofit. Case 7 asks case 8 for the
          // client and its seven collaborators, then cases 18, 19 and 20, and case 20 asks case 21
          // for Gson.
          case 5:
            return (T) AboutUsRepositoryFactory.provideAboutUsRepository((AboutUsApiInterface) this.component.provider6.get());
          // Case 6 creates the about-us API from the shared Retrofit, and case 5 is its only
          // reader.
          case 6:
            return (T) AboutUsApiFactory.provideAboutUsApi((Retrofit) this.component.provider7.get());
          // Case 7 assembles Retrofit from the client (8), the RxJava 3 call adapter (18), the
          // null-or-empty converter factory (19) and the Gson converter factory (20). Every API
          // case below funnels through this single instance.
          case 7:
            return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) this.component.provider8.get(),
                (RxJava3CallAdapterFactory) this.component.provider18.get(),
                (Converter.Factory) this.component.provider19.get(),
                (GsonConverterFactory) this.component.provider20.get());
          case 8:
            // The single OkHttpClient gets seven collaborators. AuthInterceptor reads the
            // core SharedPrefHelper (provider2), while the preference interceptor goes through
            // PreferenceManager and the library helper (provider16, provider17). Building the
            // client therefore creates both helper types, and the first API call instantiates
            // every interceptor listed here.
            return (T) OkHttpClientProvider.provideOkHttpClient((Cache) this.component.provider9.get(),
                (NetworkConnectionInterceptor) this.component.provider10.get(),
                (HttpLoggingInterceptor) this.component.provider11.get(),
                (AuthInterceptor) this.component.provider12.get(),
                (MaintenanceInterceptor) this.component.provider13.get(),
                (ChuckerInterceptor) this.component.provider14.get(),
                (Interceptor) this.component.provider15.get());
          // Case 9 builds the HTTP cache from the application object rather than the plain
          // context, and only case 8 reads it.
          case 9:
            return (T) HttpCacheFactory.provideHttpCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextModule));
          // Case 10 needs the context. It is the connection-check interceptor handed to the client
          // in case 8.
          case 10:
            return (T) NetworkConnectionInterceptorProvider.provideNetworkConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 11 has no inputs and is read only by case 8.
          case 11:
            return (T) LoggingInterceptorFactory.provideLoggingInterceptor();
          // Case 12 supplies the value that case 8 receives as its AuthInterceptor argument. It
          // reads the core helper, so building the client also builds the preference chain of
          // cases 2 to 4.
          case 12:
            return (T) SettingsStoreFactory.provideSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 13 supplies the value that case 8 receives as its MaintenanceInterceptor
          // argument, built from the context alone.
          case 13:
            return (T) LocalStoreFactory.provideLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 14 builds the Chucker interceptor from the context. Like each of cases 9 to 15,
          // it is read only while case 8 builds the client.
          case 14:
            return (T) NetworkModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 15 is the plain Interceptor in case 8's last slot. It goes through
          // PreferenceManager (16), which in turn needs the library helper (17).
          case 15:
            return (T) PreferenceInterceptorProvider.providePreferenceInterceptor((PreferenceManager) this.component.provider16.get());
          // Case 16 wraps the library helper from case 17, not the core helper from case 2, so
          // both helper types are alive once the client is built.
          case 16:
            return (T) new PreferenceManager((com.tordebex.library.data.SharedPrefHelper) this.component.provider17.get());
          // Case 17 is written with its package because SharedPrefHelper already names the core
          // type imported above. It shares case 3's RxSharedPreferences with case 2.
          case 17:
            return (T) new com.tordebex.library.data.SharedPrefHelper((RxSharedPreferences) this.component.provider3.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
          // Case 18, the RxJava 3 call adapter factory, takes no inputs and is read only by case
          // 7.
          case 18:
            return (T) NetworkModule.INSTANCE.provideRxJava3CallAdapterFactory();
          // Case 19 is the converter factory passed to Retrofit alongside the Gson one, and it
          // takes no inputs.
          case 19:
            return (T) NetworkModule_ProvideNullOrEmptyConverterFactoryFactory.provideNullOrEmptyConverterFactory();
          // Case 20 wraps the Gson from case 21 and is that provider's only reader here.
          case 20:
            return (T) NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory((Gson) this.component.provider21
                .get());
          // Case 21 builds Gson with no inputs.
          case 21:
            return (T) NetworkModule_ProvideGsonFactory.provideGson();
          // Case 22, the user repository, combines the user API (23), the core helper and the
          // order API (24). View-model cases 1, 10, 11, 15, 22, 50 and 53 all receive this one
          // instance.
          case 22:
            return (T) UserRepositoryFactory.provideUserRepository((UserApiInterface) this.component.provider23.get(),
                (SharedPrefHelper) this.component.provider2.get(),
                (OrderApiInterface) this.component.provider24.get());
          // Case 23 is the user API, read by case 22 and by createCheckoutRepo.
          case 23:
            return (T) UserApiFactory.provideUserApi((Retrofit) this.component.provider7.get());
          // Case 24 is the order API, shared by the user repository (22), the order repository
          // (37) and createCheckoutRepo.
          case 24:
            return (T) OrderApiProvider.provideOrderApi((Retrofit) this.component.provider7.get());
          // Case 25 is the authenticator repository over API case 26. Eleven view-model cases read
          // it: 1, 10, 17, 21, 22, 30, 38, 45, 46, 47 and 58.
          case 25:
            return (T) AuthenticatorRepositoryFactory.provideAuthenticatorRepository((AuthenticatorApiInterface) this.component.provider26.get());
          // Case 26 is the authenticator API. It feeds case 25 and also createSettingRepository,
          // which wraps it in a new SettingRepository each time rather than reusing case 25.
          case 26:
            return (T) AuthenticatorApiFactory.provideAuthenticatorApi((Retrofit) this.component.provider7.get());
          // Case 27 is the address repository over address API 28 and the core helper. View-model
          // cases 2, 3, 12, 13, 18, 19, 21, 30 and 45 read it.
          case 27:
            return (T) AddressRepositoryFactory.provideAddressRepository((AddressApiInterface) this.component.provider28.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 28 is the address API, read by case 27 and createCheckoutRepo.
          case 28:
            return (T) AddressApiFactory.provideAddressApi((Retrofit) this.component.provider7.get());
          // Case 29 is the table-booking repository over API case 30. View-model cases 5, 31, 33,
          // 34, 51 and 52 share it.
          case 29:
            return (T) TableBookingRepositoryFactory.provideTableBookingRepository((TableBookingInterface) this.component.provider30.get());
          // Case 30 builds the table-booking API from the shared Retrofit, and only case 29 reads
          // it.
          case 30:
            return (T) TableBookingApiFactory.provideTableBookingApi((Retrofit) this.component.provider7.get());
          // Case 31 is the card repository over case 32. View-model cases 6 and 7 share it.
          case 31:
            return (T) CardRepositoryFactory.provideCardRepository((CardInterface) this.component.provider32.get());
          // Case 32 is the card API, read only by case 31.
          case 32:
            return (T) CardApiFactory.provideCardApi((Retrofit) this.component.provider7.get());
          // Case 33 is the cart repository over case 34. View-model cases 8, 16, 20, 40, 41 and 42
          // share this instance.
          case 33:
            return (T) CartRepositoryFactory.provideCartRepository((CartApiInterface) this.component.provider34.get());
          // Case 34 is the cart API, read by case 33 and createCheckoutRepo.
          case 34:
            return (T) CartApiFactory.provideCartApi((Retrofit) this.component.provider7.get());
          // Case 35 is the vendor repository over case 36. It is read by view-model cases 8, 16,
          // 19, 20, 36, 40, 42, 54, 55, 56 and 57, and by createVendorUc.
          case 35:
            return (T) VendorRepositoryFactory.provideVendorRepository((VendorInterface) this.component.provider36.get());
          // Case 36 is the vendor API, read by case 35 and createHomeRepo.
          case 36:
            return (T) VendorApiFactory.provideVendorApi((Retrofit) this.component.provider7.get());
          // Case 37 is the order repository over the order API from case 24 and the core helper.
          // View-model cases 9, 14, 18, 28, 41 and 48 read it.
          case 37:
            return (T) OrderRepositoryProvider.provideOrderRepository((OrderApiInterface) this.component.provider24.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 38 is the contact repository over case 39, and only view-model case 11 reads it.
          case 38:
            return (T) ContactRepositoryFactory.provideContactRepository((ContactInterface) this.component.provider39.get());
          // Case 39 is the contact API, read only by case 38.
          case 39:
            return (T) ContactApiFactory.provideContactApi((Retrofit) this.component.provider7.get());
          // Case 40 is the reservation repository over case 41. View-model cases 15, 32, 34, 35,
          // 36, 37 and 50 share it.
          case 40:
            return (T) ReservationRepositoryFactory.provideReservationRepository((ReservationInterface) this.component.provider41.get());
          // Case 41 is the reservation API, read only by case 40.
          case 41:
            return (T) ReservationApiFactory.provideReservationApi((Retrofit) this.component.provider7.get());
          // Case 42 is the app-builder API. It is wrapped twice: by the cached repository of case
          // 51 and by the unscoped BuilderRepo that createBuilderRepo makes on each call.
          case 42:
            return (T) AppBuilderApiFactory.provideAppBuilderApi((Retrofit) this.component.provider7.get());
          // Case 43 is the order-history repository over case 44. View-model cases 18, 24, 25 and
          // 27 read it.
          case 43:
            return (T) OrderHistoryRepositoryProvider.provideOrderHistoryRepository((OrderHistoryApiInterface) this.component.provider44.get());
          // Case 44 is the order-history API, read only by case 43.
          case 44:
            return (T) OrderHistoryApiProvider.provideOrderHistoryApi((Retrofit) this.component.provider7.get());
          // Case 45 is the third-party repository over case 46, and only view-model case 18 reads
          // it.
          case 45:
            return (T) ThirdPartyRepositoryFactory.provideThirdPartyRepository((ThirdPartyInterface) this.component.provider46.get());
          // Case 46 builds the third-party API, and case 45 is its only reader.
          case 46:
            return (T) ThirdPartyApiFactory.provideThirdPartyApi((Retrofit) this.component.provider7.get());
          // Case 47 is the notification repository over case 48, and only view-model case 23 reads
          // it.
          case 47:
            return (T) NotificationRepositoryProvider.provideNotificationRepository((NotificationApiInterface) this.component.provider48.get());
          // Case 48 builds the notification API, read only by case 47.
          case 48:
            return (T) NotificationApiProvider.provideNotificationApi((Retrofit) this.component.provider7.get());
          // Case 49 is the restaurant repository over case 50. View-model cases 29, 31, 32 and 39
          // read it.
          case 49:
            return (T) RestaurantRepositoryFactory.provideRestaurantRepository((RestaurantInterface) this.component.provider50.get());
          // Case 50 builds the restaurant API, read only by case 49.
          case 50:
            return (T) RestaurantApiFactory.provideRestaurantApi((Retrofit) this.component.provider7.get());
          // Case 51 is the cached app-builder repository, read only by view-model case 42. It
          // wraps the same API object that createBuilderRepo uses.
          case 51:
            return (T) AppBuilderRepositoryFactory.provideAppBuilderRepository((AppBuilderInterface) this.component.provider42.get());
          // Reached only if an id outside 0 to 51 is passed, which initializeProviders never does.
          // The AssertionError carries the bad id.
          default:
            throw new AssertionError(this.id);
        }
      }
    }
  }

  /**
   * Service-scope component. It keeps the singleton reference and declares no bindings or
   * injection methods of its own.
   */
  private static final class ServiceComponentImpl extends ServiceComponentBase {
    private final ServiceComponentImpl self = this;

    private final AppComponentImpl component;

    private ServiceComponentImpl(AppComponentImpl component, Service service) {
      this.component = component;
    }
  }

  /**
   * Activity-retained scope. It holds one cached ActivityRetainedLifecycle and hands out activity
   * component builders that point back to it and to the singleton graph.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * Wrapped in DoubleCheck by initialize(), so there is one lifecycle object per retained
     * component.
     */
    private Provider activityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Called from the constructor after component is set. The provider reads nothing when it is
     * created, so the lifecycle itself is made on the first getActivityRetainedLifecycle().
     */
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(this.component, this.self, 0));
    }

    /**
     * Returns a new builder per call. Every activity component it builds shares this retained
     * component and, through it, the singleton graph.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(this.component, this.self);
    }

    /**
     * Returns the same lifecycle on every call for this retained component because of the
     * DoubleCheck wrapper. A different retained component gets its own.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
    }

    /**
     * Sets component before initialize(), so the lifecycle provider is constructed with a non-null
     * singleton reference.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl component) {
      this.component = component;
      initialize();
    }

    /**
     * Mirrors SingletonProvider for the retained scope, with a single valid id.
     */
    private static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      private final AppComponentImpl component;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final int id;

      ActivityRetainedLifecycleProvider(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, int id) {
        this.component = component;
        this.activityRetainedImpl = activityRetainedImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 exists and initialize passes 0, so this branch fires only if some other id is
        // supplied.
        if (this.id != 0) {
          throw new AssertionError(this.id);
        }
        // The lifecycle comes from the library factory with no inputs from this graph.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * View-model scope, created once per ViewModelComponentBuilderImpl.build(). It holds 59 uncached
   * providers keyed in getHiltViewModelMap. Each provider constructs a new view model from the
   * singleton graph's cached repositories, plus a few unscoped use-case objects built here.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private Provider provider0;

    private Provider provider1;

    private Provider provider2;

    private Provider provider3;

    private Provider provider4;

    private Provider provider5;

    private Provider provider6;

    private Provider provider7;

    private Provider provider8;

    private Provider provider9;

    private Provider provider10;

    private Provider provider11;

    private Provider provider12;

    private Provider provider13;

    private Provider provider14;

    private Provider provider15;

    private Provider provider16;

    private Provider provider17;

    private Provider provider18;

    private Provider provider19;

    private Provider provider20;

    private Provider provider21;

    private Provider provider22;

    private Provider provider23;

    private Provider provider24;

    private Provider provider25;

    private Provider provider26;

    private Provider provider27;

    private Provider provider28;

    private Provider provider29;

    private Provider provider30;

    private Provider provider31;

    private Provider provider32;

    private Provider provider33;

    private Provider provider34;

    private Provider provider35;

    private Provider provider36;

    private Provider provider37;

    private Provider provider38;

    private Provider provider39;

    private Provider provider40;

    private Provider provider41;

    private Provider provider42;

    private Provider provider43;

    private Provider provider44;

    private Provider provider45;

    private Provider provider46;

    private Provider provider47;

    private Provider provider48;

    private Provider provider49;

    private Provider provider50;

    private Provider provider51;

    private Provider provider52;

    private Provider provider53;

    private Provider provider54;

    private Provider provider55;

    private Provider provider56;

    private Provider provider57;

    private Provider provider58;

    /**
     * Same object as this. It is handed to each ViewModelProvider so the use-case factory methods
     * below can be called from the switch.
     */
    private final ViewModelComponentImpl self = this;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Returns a new BuilderUc per call, wrapping a new BuilderRepo from createBuilderRepo and the
     * core helper. Case 19 calls it directly, and case 57 calls it through createVendorUc.
     */
    private BuilderUc createBuilderUc() {
      return new BuilderUc(this.component.createBuilderRepo(), (SharedPrefHelper) this.component.provider2.get());
    }

    /**
     * Returns a new ForYouUc over a fresh BuilderRepo; only case 16 calls it.
     */
    private ForYouUc createForYouUc() {
      return new ForYouUc(this.component.createBuilderRepo());
    }

    /**
     * Returns a new HomeUc over a fresh HomeRepo; only case 19 calls it.
     */
    private HomeUc createHomeUc() {
      return new HomeUc(this.component.createHomeRepo());
    }

    /**
     * These are plain ViewModelProvider objects without DoubleCheck, so every get() constructs a
     * new view model. The id given to providerN must match both its entry in getHiltViewModelMap
     * and the switch case that builds that class, or a lookup returns the wrong type.
     */
    private void initialize(final SavedStateHandle handle, final ViewModelLifecycle lifecycle) {
      this.provider0 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 0);
      this.provider1 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 1);
      this.provider2 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 2);
      this.provider3 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 3);
      this.provider4 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 4);
      this.provider5 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 5);
      this.provider6 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 6);
      this.provider7 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 7);
      this.provider8 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 8);
      this.provider9 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 9);
      this.provider10 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 10);
      this.provider11 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 11);
      this.provider12 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 12);
      this.provider13 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 13);
      this.provider14 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 14);
      this.provider15 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 15);
      this.provider16 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 16);
      this.provider17 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 17);
      this.provider18 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 18);
      this.provider19 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 19);
      this.provider20 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 20);
      this.provider21 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 21);
      this.provider22 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 22);
      this.provider23 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 23);
      this.provider24 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 24);
      this.provider25 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 25);
      this.provider26 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 26);
      this.provider27 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 27);
      this.provider28 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 28);
      this.provider29 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 29);
      this.provider30 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 30);
      this.provider31 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 31);
      this.provider32 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 32);
      this.provider33 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 33);
      this.provider34 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 34);
      this.provider35 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 35);
      this.provider36 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 36);
      this.provider37 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 37);
      this.provider38 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 38);
      this.provider39 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 39);
      this.provider40 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 40);
      this.provider41 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 41);
      this.provider42 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 42);
      this.provider43 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 43);
      this.provider44 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 44);
      this.provider45 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 45);
      this.provider46 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 46);
      this.provider47 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 47);
      this.provider48 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 48);
      this.provider49 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 49);
      this.provider50 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 50);
      this.provider51 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 51);
      this.provider52 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 52);
      this.provider53 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 53);
      this.provider54 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 54);
      this.provider55 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 55);
      this.provider56 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 56);
      this.provider57 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 57);
      this.provider58 = new ViewModelProvider(this.component, this.activityRetainedImpl, this.self, 58);
    }

    /**
     * Returns a fresh SettingRepository over the authenticator API from case 26 on each call; only
     * case 44 uses it.
     */
    private SettingRepository createSettingRepository() {
      return new SettingRepository((AuthenticatorApiInterface) this.component.provider26.get());
    }

    /**
     * Shares the cached VendorRepository from case 35 but builds a new BuilderUc, and with it a
     * new BuilderRepo, on each call. Only case 57 uses it.
     */
    private VendorUc createVendorUc() {
      return new VendorUc((VendorRepository) this.component.provider35.get(), createBuilderUc());
    }

    /**
     * Builds a new map on each call, and LazyClassKeyMap resolves its string keys to classes when
     * looked up. Each string must therefore be the fully qualified name of the class its provider
     * builds; a renamed or moved view model stops matching. The Guava builder throws
     * IllegalArgumentException on a duplicate key at build(). The three
     * ReservationRestaurantDetailViewModel entries and the two ReservationHistoryViewModel entries
     * differ only by package, so their keys stay distinct.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Example: a lookup for CartViewModel finds the cart.CartViewModel key and gets provider8.
      // Case 8 then returns a new CartViewModel built from cart repository 33, the core helper and
      // vendor repository 35. The expected size of 59 matches provider0 to provider58.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(59)
          .put("com.tordebex.customer.ui.main.aboutus.AboutUsViewModel", this.provider0)
          .put("com.tordebex.customer.ui.main.account.AccountViewModel", this.provider1)
          .put("com.tordebex.customer.ui.main.address.addressDetail.AddressDetailViewModel", this.provider2)
          .put("com.tordebex.customer.ui.main.address.AddressViewModel", this.provider3)
          .put("com.tordebex.customer.ui.main.app_intro.AppIntroViewModel", this.provider4)
          .put("com.tordebex.customer.ui.main.bookTable.BookedTableDetailViewModel", this.provider5)
          .put("com.tordebex.customer.ui.main.checkout.modal.CardModalViewModel", this.provider6)
          .put("com.tordebex.customer.ui.main.card.CardViewModel", this.provider7)
          .put("com.tordebex.customer.ui.main.cart.CartViewModel", this.provider8)
          .put("com.tordebex.customer.ui.main.checkout.CheckoutViewModel", this.provider9)
          .put("com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel", this.provider10)
          .put("com.tordebex.customer.ui.main.contactus.ContactUsViewModel", this.provider11)
          .put("com.tordebex.customer.ui.main.dashboard.DashboardViewModel", this.provider12)
          .put("com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel", this.provider13)
          .put("com.tordebex.customer.ui.main.order.delivery.DeliveryViewModel", this.provider14)
          .put("com.tordebex.customer.ui.main.dashboard.FilterViewModel", this.provider15)
          .put("com.tordebex.customer.ui.main.foryou.ForYouViewModel", this.provider16)
          .put("com.tordebex.customer.ui.main.forgot_password.ForgotPasswordViewModel", this.provider17)
          .put("com.tordebex.customer.ui.main.order.tracking.FragmentTrackingOrderViewModel", this.provider18)
          .put("com.tordebex.customer.ui.main.home.HomeFragmentViewModel", this.provider19)
          .put("com.tordebex.customer.ui.main.restaurant_items.ItemViewModel", this.provider20)
          .put("com.tordebex.customer.ui.main.login.LoginFragmentViewModel", this.provider21)
          .put("com.tordebex.customer.ui.main.MainActivityViewModel", this.provider22)
          .put("com.tordebex.customer.ui.main.notifications.NotificationViewModel", this.provider23)
          .put("com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailViewModel", this.provider24)
          .put("com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel", this.provider25)
          .put("com.tordebex.customer.ui.main.order.OrderSuccessViewModel", this.provider26)
          .put("com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackViewModel", this.provider27)
          .put("com.tordebex.customer.ui.main.order.payment.PaymentViewModel", this.provider28)
          .put("com.tordebex.customer.ui.main.order.PlaceOrderViewModel", this.provider29)
          .put("com.tordebex.customer.ui.main.signup.RegistrationViewModel", this.provider30)
          .put("com.tordebex.customer.ui.main.bookTable.history.ReservationHistoryViewModel", this.provider31)
          .put("com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel", this.provider32)
          .put("com.tordebex.customer.ui.main.bookTable.payment.ReservationPaymentViewModel", this.provider33)
          .put("com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailViewModel",
              this.provider34)
          .put("com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel",
              this.provider35)
          .put("com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.ReservationRestaurantDetailViewModel",
              this.provider36)
          .put("com.tordebex.customer.ui.main.reservation.ReservationViewModel", this.provider37)
          .put("com.tordebex.customer.ui.main.reset_password.ResetPasswordViewModel", this.provider38)
          .put("com.tordebex.customer.ui.main.restaurant_detail.information.RestaurantInformationViewModel", this.provider39)
          .put("com.tordebex.customer.ui.main.restaurant_items_detail.RestaurantItemsDetailViewModel", this.provider40)
          .put("com.tordebex.customer.ui.main.order.review.ReviewViewModel", this.provider41)
          .put("com.tordebex.customer.ui.main.home.see_all_section.SeeAllViewModel", this.provider42)
          .put("com.tordebex.customer.ui.main.server_maintenance.ServerMaintenanceViewModel", this.provider43)
          .put("com.tordebex.customer.ui.main.settings.SettingsViewModel", this.provider44)
          .put("com.tordebex.customer.ui.main.auth.social.SocialMobileViewModel", this.provider45)
          .put("com.tordebex.customer.ui.main.signup.SocialRegistrationViewModel", this.provider46)
          .put("com.tordebex.customer.ui.main.splash.SplashViewModel", this.provider47)
          .put("com.tordebex.customer.ui.main.order.brasaFen.BrasaFenViewModel", this.provider48)
          .put("com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.menu.TabMenuViewModel",
              this.provider49)
          .put("com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel",
              this.provider50)
          .put("com.tordebex.customer.ui.main.bookTable.TableBookingConfigurationViewModel", this.provider51)
          .put("com.tordebex.customer.ui.main.bookTable.TableBookingViewModel", this.provider52)
          .put("com.tordebex.customer.ui.main.account.userUpdate.UserUpdateViewModel", this.provider53)
          .put("com.tordebex.customer.ui.main.home.filter.VendorFilterViewModel", this.provider54)
          .put("com.tordebex.customer.ui.main.home.vendor.information.VendorInformationViewModel", this.provider55)
          .put("com.tordebex.customer.ui.main.home.vendor.review.VendorReviewViewModel", this.provider56)
          .put("com.tordebex.customer.ui.main.home.vendor.VendorViewModel", this.provider57)
          .put("com.tordebex.customer.ui.main.verification.VerificationViewModel", this.provider58).build());
    }

    // No view model here takes assisted arguments.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Sets both enclosing references before initialize, so every provider created there captures
     * non-null components.
     */
    private ViewModelComponentImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      initialize(handle, lifecycle);
    }

    /**
     * One class serves all 59 view-model bindings. component supplies the cached repositories and
     * viewModelImpl supplies the unscoped use-case factories.
     */
    private static final class ViewModelProvider<T> implements Provider<T> {
      private final AppComponentImpl component;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final ViewModelComponentImpl viewModelImpl;

      private final int id;

      ViewModelProvider(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ViewModelComponentImpl viewModelImpl, int id) {
        this.component = component;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelImpl = viewModelImpl;
        this.id = id;
      }

      /**
       * Every case calls new, so two lookups of the same view model through this provider give two
       * distinct instances. The repositories passed in are the shared singletons.
       */
      @Override
      public T get() {
        switch (this.id) {
          // Case 0 reads the about-us repository from case 5. In a fresh graph, the first such
          // view model also triggers the whole HTTP stack to be built.
          case 0:
            return (T) new AboutUsViewModel((AboutUsRepository) this.component.provider5.get());
          // Case 1 takes the user repository (22) and the authenticator repository (25), both
          // shared singletons.
          case 1:
            return (T) new AccountViewModel((UserRepository) this.component.provider22.get(),
                (AuthenticatorRepository) this.component.provider25.get());
          // Case 2 takes the address repository and the core helper.
          case 2:
            return (T) new AddressDetailViewModel((AddressRepository) this.component.provider27.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 3 needs only the address repository, the same instance case 2 receives.
          case 3:
            return (T) new AddressViewModel((AddressRepository) this.component.provider27.get());
          // Case 4 needs only the core helper, so building it touches no network case.
          case 4:
            return (T) new AppIntroViewModel((SharedPrefHelper) this.component.provider2.get());
          // Case 5 reads table-booking repository 29.
          case 5:
            return (T) new BookedTableDetailViewModel((TableBookingRepository) this.component.provider29.get());
          // Cases 6 and 7 both read card repository 31, so the modal view model and the card view
          // model work over one repository object.
          case 6:
            return (T) new CardModalViewModel((CardRepository) this.component.provider31.get());
          case 7:
            return (T) new CardViewModel((CardRepository) this.component.provider31.get());
          // Case 8 takes the cart repository (33), the core helper and the vendor repository (35),
          // and matches the cart.CartViewModel key.
          case 8:
            return (T) new CartViewModel((CartRepository) this.component.provider33.get(),
                (SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get());
          // Case 9 is the only case that calls createCheckoutRepo. Each CheckoutViewModel
          // therefore gets a new CheckoutRepo while sharing order repository 37.
          case 9:
            return (T) new CheckoutViewModel((OrderRepository) this.component.provider37.get(),
                (SharedPrefHelper) this.component.provider2.get(), this.component.createCheckoutRepo());
          // Case 10 takes the user repository, the authenticator repository and the core helper,
          // in that constructor order.
          case 10:
            return (T) new ChooseCountryViewModel((UserRepository) this.component.provider22.get(),
                (AuthenticatorRepository) this.component.provider25.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 11 is the only reader of contact repository 38.
          case 11:
            return (T) new ContactUsViewModel((ContactRepository) this.component.provider38.get(),
                (UserRepository) this.component.provider22.get());
          // Case 12 needs only the address repository.
          case 12:
            return (T) new DashboardViewModel((AddressRepository) this.component.provider27.get());
          // Case 13 takes the core helper first and the address repository second, an argument
          // order different from case 2.
          case 13:
            return (T) new DeliveryAddressViewModel((SharedPrefHelper) this.component.provider2.get(),
                (AddressRepository) this.component.provider27.get());
          // Case 14 reads order repository 37.
          case 14:
            return (T) new DeliveryViewModel((OrderRepository) this.component.provider37.get());
          // Case 15 combines the user repository, reservation repository 40 and the core helper.
          case 15:
            return (T) new FilterViewModel((UserRepository) this.component.provider22.get(),
                (ReservationRepository) this.component.provider40.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 16 is the only caller of createForYouUc, so its use case carries a fresh
          // BuilderRepo, while the vendor and cart repositories are the shared ones.
          case 16:
            return (T) new ForYouViewModel((SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get(),
                (CartRepository) this.component.provider33.get(), this.viewModelImpl.createForYouUc());
          // Case 17 takes the authenticator repository first, then the user repository.
          case 17:
            return (T) new ForgotPasswordViewModel((AuthenticatorRepository) this.component.provider25.get(),
                (UserRepository) this.component.provider22.get());
          // Case 18 pulls four repositories, including third-party repository 45, which no other
          // case reads.
          case 18:
            return (T) new FragmentTrackingOrderViewModel((OrderHistoryRepository) this.component.provider43.get(),
                (AddressRepository) this.component.provider27.get(),
                (OrderRepository) this.component.provider37.get(),
                (ThirdPartyRepository) this.component.provider45.get());
          // Case 19 builds two unscoped use cases, a BuilderUc and a HomeUc. Creating one
          // HomeFragmentViewModel therefore makes a new BuilderRepo and a new HomeRepo.
          case 19:
            return (T) new HomeFragmentViewModel((SharedPrefHelper) this.component.provider2.get(),
                (AddressRepository) this.component.provider27.get(),
                (VendorRepository) this.component.provider35.get(), this.viewModelImpl.createBuilderUc(),
                this.viewModelImpl.createHomeUc());
          // Case 20 takes the same helper, vendor and cart instances as cases 16 and 40.
          case 20:
            return (T) new ItemViewModel((SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get(),
                (CartRepository) this.component.provider33.get());
          // Case 21 takes the authenticator repository, the address repository and the core
          // helper, the same three in the same order as case 30.
          case 21:
            return (T) new LoginFragmentViewModel((AuthenticatorRepository) this.component.provider25.get(),
                (AddressRepository) this.component.provider27.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 22 builds the activity-level view model from the core helper plus the user and
          // authenticator repositories.
          case 22:
            return (T) new MainActivityViewModel((SharedPrefHelper) this.component.provider2.get(),
                (UserRepository) this.component.provider22.get(),
                (AuthenticatorRepository) this.component.provider25.get());
          // Case 23 is the only reader of notification repository 47.
          case 23:
            return (T) new NotificationViewModel((NotificationRepository) this.component.provider47.get());
          // Cases 24 and 25 both read order-history repository 43.
          case 24:
            return (T) new OrderHistoryDetailViewModel((OrderHistoryRepository) this.component.provider43.get());
          case 25:
            return (T) new OrderHistoryViewModel((OrderHistoryRepository) this.component.provider43.get());
          // Case 26 needs only the core helper.
          case 26:
            return (T) new OrderSuccessViewModel((SharedPrefHelper) this.component.provider2.get());
          // Case 27 takes the order-history repository and the core helper.
          case 27:
            return (T) new OrderTrackViewModel((OrderHistoryRepository) this.component.provider43.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 28 reads order repository 37.
          case 28:
            return (T) new PaymentViewModel((OrderRepository) this.component.provider37.get());
          // Case 29 takes restaurant repository 49 and the core helper.
          case 29:
            return (T) new PlaceOrderViewModel((RestaurantRepository) this.component.provider49.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 30 uses the same inputs as case 21, in the same order.
          case 30:
            return (T) new RegistrationViewModel((AuthenticatorRepository) this.component.provider25.get(),
                (AddressRepository) this.component.provider27.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 31 is the bookTable.history class and uses table-booking repository 29, while
          // case 32 uses reservation repository 40.
          case 31:
            return (T) new ReservationHistoryViewModel((TableBookingRepository) this.component.provider29.get(),
                (RestaurantRepository) this.component.provider49.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 32 is written with its full package because the simple name
          // ReservationHistoryViewModel already refers to the bookTable.history class imported
          // above.
          case 32:
            return (T) new com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel((ReservationRepository) this.component.provider40
                .get(), (RestaurantRepository) this.component.provider49.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 33 reads table-booking repository 29.
          case 33:
            return (T) new ReservationPaymentViewModel((TableBookingRepository) this.component.provider29.get());
          // Case 34 is the bookTable_restaurant_detail class, the imported one of the three view
          // models that share this name. It also takes table-booking repository 29.
          case 34:
            return (T) new ReservationRestaurantDetailViewModel((ReservationRepository) this.component.provider40.get(),
                (SharedPrefHelper) this.component.provider2.get(),
                (TableBookingRepository) this.component.provider29.get());
          // Case 35, the reservation.restaurant_detail class, takes only the reservation
          // repository and the helper.
          case 35:
            return (T) new com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel((ReservationRepository) this.component.provider40
                .get(), (SharedPrefHelper) this.component.provider2.get());
          // Case 36, the reservation_facelift class, takes the helper first, then the reservation
          // and vendor repositories.
          case 36:
            return (T) new com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.ReservationRestaurantDetailViewModel((SharedPrefHelper) this.component.provider2
                .get(), (ReservationRepository) this.component.provider40.get(),
                (VendorRepository) this.component.provider35.get());
          // Case 37 takes the reservation repository and the helper.
          case 37:
            return (T) new ReservationViewModel((ReservationRepository) this.component.provider40.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 38 takes only the authenticator repository.
          case 38:
            return (T) new ResetPasswordViewModel((AuthenticatorRepository) this.component.provider25.get());
          // Case 39 takes the restaurant repository and the helper.
          case 39:
            return (T) new RestaurantInformationViewModel((RestaurantRepository) this.component.provider49.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 40 uses the same three inputs, in the same order, as case 20.
          case 40:
            return (T) new RestaurantItemsDetailViewModel((SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get(),
                (CartRepository) this.component.provider33.get());
          // Case 41 takes the cart repository, the order repository and the helper.
          case 41:
            return (T) new ReviewViewModel((CartRepository) this.component.provider33.get(),
                (OrderRepository) this.component.provider37.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 42 is the only reader of the cached app-builder repository 51.
          case 42:
            return (T) new SeeAllViewModel((SharedPrefHelper) this.component.provider2.get(),
                (AppBuilderRepository) this.component.provider51.get(),
                (VendorRepository) this.component.provider35.get(),
                (CartRepository) this.component.provider33.get());
          // Case 43 shares about-us repository 5 with case 0.
          case 43:
            return (T) new ServerMaintenanceViewModel((AboutUsRepository) this.component.provider5.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Case 44 gets a new SettingRepository over authenticator API 26 on each creation, not
          // the cached authenticator repository 25.
          case 44:
            return (T) new SettingsViewModel(this.viewModelImpl.createSettingRepository());
          // Case 45 takes the authenticator and address repositories.
          case 45:
            return (T) new SocialMobileViewModel((AuthenticatorRepository) this.component.provider25.get(),
                (AddressRepository) this.component.provider27.get());
          // Cases 46 and 47 each take only authenticator repository 25.
          case 46:
            return (T) new SocialRegistrationViewModel((AuthenticatorRepository) this.component.provider25.get());
          case 47:
            return (T) new SplashViewModel((AuthenticatorRepository) this.component.provider25.get());
          // Case 48 reads order repository 37.
          case 48:
            return (T) new BrasaFenViewModel((OrderRepository) this.component.provider37.get());
          // Case 49 needs only the core helper.
          case 49:
            return (T) new TabMenuViewModel((SharedPrefHelper) this.component.provider2.get());
          // Case 50 takes the reservation repository, the user repository and the helper.
          case 50:
            return (T) new TabReservationViewModel((ReservationRepository) this.component.provider40.get(),
                (UserRepository) this.component.provider22.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Cases 51 and 52 both read table-booking repository 29.
          case 51:
            return (T) new TableBookingConfigurationViewModel((TableBookingRepository) this.component.provider29.get());
          case 52:
            return (T) new TableBookingViewModel((TableBookingRepository) this.component.provider29.get());
          // Case 53 takes only user repository 22.
          case 53:
            return (T) new UserUpdateViewModel((UserRepository) this.component.provider22.get());
          // Case 54 takes the helper and the vendor repository.
          case 54:
            return (T) new VendorFilterViewModel((SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get());
          // Cases 55 and 56 each take only vendor repository 35.
          case 55:
            return (T) new VendorInformationViewModel((VendorRepository) this.component.provider35.get());
          case 56:
            return (T) new VendorReviewViewModel((VendorRepository) this.component.provider35.get());
          // Case 57 passes vendor repository 35 directly and again inside the new VendorUc from
          // createVendorUc. The view model thus reaches one repository instance by both paths,
          // while its BuilderUc is new.
          case 57:
            return (T) new VendorViewModel((SharedPrefHelper) this.component.provider2.get(),
                (VendorRepository) this.component.provider35.get(), this.viewModelImpl.createVendorUc());
          case 58:
            return (T) new VerificationViewModel((AuthenticatorRepository) this.component.provider25.get(),
                (SharedPrefHelper) this.component.provider2.get());
          // Reached only for an id outside 0 to 58, which initialize never assigns.
          default:
            throw new AssertionError(this.id);
        }
      }
    }
  }

  /**
   * Activity scope. It injects the core helper into three target types, hands out fragment, view
   * and view-model component builders, and publishes the set of view-model keys.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Sets the single SharedPrefHelper field through MainActivityMembersInjector. No other member of
     * MainActivity is injected here.
     */
    private MainActivity doInjectMainActivity(MainActivity activity) {
      MainActivityMembersInjector.injectSharedPrefHelper(activity, (SharedPrefHelper) this.component.provider2.get());
      return activity;
    }

    /**
     * PayFortSdkRequest is injected through this activity component. It receives the same core
     * helper instance as MainActivity and SplashScreenActivity.
     */
    private PayFortSdkRequest doInjectPayFortSdkRequest(PayFortSdkRequest request) {
      PayFortRequestInjector.injectSharedPrefHelper(request, (SharedPrefHelper) this.component.provider2.get());
      return request;
    }

    /**
     * Sets the splash screen's helper through SplashScreenInjector; that is the only member
     * injected on it here.
     */
    private SplashScreenActivity doInjectSplashScreenActivity(SplashScreenActivity activity) {
      SplashScreenInjector.injectSharedPrefHelper(activity, (SharedPrefHelper) this.component.provider2.get());
      return activity;
    }

    /**
     * Each public entry point below returns nothing and delegates to the matching private helper.
     */
    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      doInjectSplashScreenActivity(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      doInjectMainActivity(activity);
    }

    @Override
    public void injectPayFortSdkRequest(PayFortSdkRequest request) {
      doInjectPayFortSdkRequest(request);
    }

    /**
     * Returns a new fragment component builder per call, carrying this activity's retained
     * component and this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(this.component, this.activityRetainedImpl, this.self);
    }

    /**
     * Each call creates a new key map and a new ViewModelComponentBuilderImpl. Fragment components
     * delegate to this method, so fragments and their activity see the same key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelComponentBuilderImpl(this.component, this.activityRetainedImpl));
    }

    /**
     * Returns a new builder each call. The ViewModelComponentImpl it builds points at this
     * activity's retained component, not at this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(this.component, this.activityRetainedImpl);
    }

    /**
     * Builds a map from each view-model class name to Boolean.TRUE, with keys resolved to classes
     * lazily. Most names come from holder-class methods and six are written as literals.
     * ImmutableSet.of drops repeated strings, so if two holders returned the same name, the map
     * would hold fewer than the 59 names passed.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(Maps.toMap(ImmutableSet.<String>of(AboutUsViewModelName.getViewModelName(), AccountViewModelKey.getViewModelClassName(),
          AddressDetailViewModelClassName.getViewModelClassName(), AddressViewModelName.getViewModelClassName(), AppIntroViewModelClassName.getViewModelClassName(),
          BookedTableDetailViewModelClassName.className(), CardModalViewModelName.getViewModelName(), CardViewModelName.getClassName(),
          CartViewModelClassName.className(), CheckoutViewModelNames.getViewModelClassName(), ChooseCountryViewModelName.viewModelName(),
          ContactUsViewModelKey.getViewModelClassName(), "com.tordebex.customer.ui.main.dashboard.DashboardViewModel", DeliveryAddressViewModelClassName.getViewModelClassName(),
          DeliveryViewModelName.getViewModelName(), "com.tordebex.customer.ui.main.dashboard.FilterViewModel", ForYouViewModelClassName.getViewModelClassName(),
          ForgotPasswordViewModelClassName.getViewModelClassName(), "com.tordebex.customer.ui.main.order.tracking.FragmentTrackingOrderViewModel",
          HomeViewModelName.getClassName(), ItemViewModelClassName.getViewModelClassName(), LoginViewModelClassName.className(),
          MainActivityViewModelName.getViewModelName(), NotificationViewModelNameHolder.getViewModelName(),
          OrderHistoryDetailViewModelClassName.getViewModelClassName(), OrderHistoryViewModelName.getViewModelClassName(),
          OrderSuccessViewModelNames.getViewModelClassName(), OrderTrackViewModelName.getClassName(), PaymentViewModelName.getViewModelName(),
          PlaceOrderViewModelNames.getViewModelClassName(), RegistrationViewModelNameHolder.registrationViewModelName(),
          app.reservation.history.ReservationHistoryViewModelName.viewModelName(), ReservationHistoryViewModelName.getViewModelName(),
          ReservationPaymentViewModelClassName.getViewModelName(), BookRestaurantDetailViewModelClassName.getViewModelName(),
          RestaurantDetailViewModelClassName.getViewModelName(), "com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.ReservationRestaurantDetailViewModel",
          ReservationViewModelClassName.className(), ResetPasswordViewModelClassName.getViewModelClassName(),
          RestaurantInformationViewModelClassName.getViewModelClassName(), RestaurantItemsDetailViewModelName.getClassName(),
          ReviewViewModelKey.getViewModelClassName(), SeeAllViewModelClassName.className(), ServerMaintenanceViewModelName.viewModelName(),
          SettingsViewModelName.viewModelName(), SocialMobileViewModelClassName.className(),
          SocialRegistrationViewModelNameHolder.socialRegistrationViewModelName(), SplashViewModelClassName.getClassName(), "com.tordebex.customer.ui.main.order.brasaFen.BrasaFenViewModel",
          TabMenuViewModelNameHolder.getViewModelName(), TabReservationViewModelNames.getViewModelClassName(),
          TableBookingConfigurationViewModelClassName.className(), TableBookingViewModelClassName.className(),
          "com.tordebex.customer.ui.main.account.userUpdate.UserUpdateViewModel", VendorFilterViewModelClassName.className(),
          app.ui.navigation.VendorViewModelName.viewModelClassName(), VendorReviewViewModelName.viewModelName(), VendorViewModelName.viewModelName(),
          VerificationViewModelClassName.className()), key -> Boolean.TRUE));
    }

    /**
     * Returns a new view component builder per call, tied to this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(this.component, this.activityRetainedImpl, this.self);
    }

    /**
     * Keeps the singleton and retained references; the builders created here pass this component
     * on to lower scopes.
     */
    private ActivityComponentImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, Activity activity) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
    }
  }

  /**
   * View scope without a fragment. It stores the three enclosing component references and defines
   * no bindings.
   */
  private static final class ViewComponentImpl extends ViewComponentBase {
    private final ViewComponentImpl self = this;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    private ViewComponentImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl, View view) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Fragment scope. Each public inject method passes the fragment and the core helper from
   * provider2 to one static injector, usually through a private helper with a matching name.
   * Injectors used: BaseViewBindingFragmentMembersInjector, BaseScreenFragmentMembersInjector,
   * ComposeBaseFragmentMembersInjector, BaseBindingBottomSheetMembersInjector,
   * SimpleBindingBottomSheetMembersInjector, and three dialog injectors in app.address. Each
   * fragment type is tied to one injector, so moving a fragment to a different injector means
   * editing its helper here.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private final FragmentComponentImpl self = this;

    /**
     * Generic entry for any BaseScreenFragment. The per-class helpers below call the same injector
     * for the fragments bound to it.
     */
    @Override
    public void inject(BaseScreenFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    /**
     * Generic entry for ComposeBaseFragment. HomeFragment, AuthenticationFragment and
     * RegistrationTab reach ComposeBaseFragmentMembersInjector through their own helpers as well.
     */
    @Override
    public void inject(ComposeBaseFragment fragment) {
      ComposeBaseFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    /**
     * Each of the three app.address dialogs goes through a different injector class, so their
     * bodies cannot be swapped.
     */
    @Override
    public void inject(app.address.AddressConfirmationDialog dialog) {
      app.address.SharedPrefDialogFragmentInjector.injectSharedPrefHelper(dialog, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void inject(app.address.EventSelectionDialog dialog) {
      app.address.DialogFragmentWithPrefsInjector.injectSharedPrefHelper(dialog, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void inject(app.address.SavedAddressSheet sheet) {
      app.address.BottomSheetFragmentSharedPrefInjector.injectSharedPrefHelper(sheet, (SharedPrefHelper) this.component.provider2.get());
    }

    // Nothing is injected into this sheet.
    @Override
    public void injectChooseCountryFragment2(app.country.ChooseCountryFragment2 fragment) {
    }

    /**
     * Supplies provider2 for every non-empty injection in this class.
     */
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Read by getHiltInternalFactoryFactory and passed on by the view-with-fragment builder.
     */
    private final ActivityComponentImpl activityImpl;

    /**
     * Fragments in the BaseViewBindingFragmentMembersInjector family receive the helper through that injector,
     * whatever their concrete class.
     */
    private CartFragment doInjectCartFragment(CartFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectReservationHistoryDetailFragment.
     */
    private ReservationHistoryDetailFragment doInjectReservationHistoryDetailFragment(ReservationHistoryDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Bottom-sheet fragments use BaseBindingBottomSheetMembersInjector instead of BaseViewBindingFragmentMembersInjector.
     */
    private app.session.CartUpdateDialog doInjectCartUpdateDialog(app.session.CartUpdateDialog fragment) {
      // Passes the dialog to SimpleBindingBottomSheetMembersInjector. The other bottom-sheet
      // injector, BaseBindingBottomSheetMembersInjector, serves BookTableBottomSheet,
      // TermsBottomSheet and the four app.reservation.form modals.
      SimpleBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectReservationHistoryFragment. It is separate from the two
     * ReservationHistoryFragment2 helpers and from the TableReservationHistoryFragment helper.
     */
    private ReservationHistoryFragment doInjectReservationHistoryFragment(ReservationHistoryFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectChangePasswordFragment.
     */
    private ChangePasswordFragment doInjectChangePasswordFragment(ChangePasswordFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * The simple-fragment family uses BaseScreenFragmentMembersInjector.
     */
    private ReservationMenuFragment doInjectReservationMenuFragment(ReservationMenuFragment fragment) {
      // Reached from the public inject(ReservationMenuFragment) overload. ReservationMenuFragment2
      // in app.hilt.fragment goes through BaseViewBindingFragmentMembersInjector instead.
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectChangePhoneFragment.
     */
    private ChangePhoneFragment doInjectChangePhoneFragment(ChangePhoneFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * ReservationPaymentFragment goes through BaseScreenFragmentMembersInjector, while
     * ReservationPaymentFragmentNew uses BaseViewBindingFragmentMembersInjector. The public
     * methods injectReservationPayment and injectReservationPaymentFragment choose between them by
     * parameter type.
     */
    private ReservationPaymentFragment doInjectReservationPaymentFragment(ReservationPaymentFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectCheckoutFragment.
     */
    private CheckoutFragmentV2 doInjectCheckoutFragmentV2(CheckoutFragmentV2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    private ReservationPaymentFragmentNew doInjectReservationPaymentFragmentNew(ReservationPaymentFragmentNew fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectChooseCountry; ChooseCountryFragment2 has its own empty entry above.
     */
    private ChooseCountryFragment doInjectChooseCountryFragment(ChooseCountryFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Two private helpers share this name and are told apart only by parameter type. This one
     * takes the bookTable_restaurant_detail fragment and sets the field through
     * BaseViewBindingFragmentMembersInjector.
     */
    private ReservationRestaurantDetailFragment doInjectReservationRestaurantDetailFragment(ReservationRestaurantDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectChooseLanguageFragment.
     */
    private ChooseLanguageFragment doInjectChooseLanguageFragment(ChooseLanguageFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Overload for the reservation.restaurant_detail fragment of the same simple name. It uses
     * BaseScreenFragmentMembersInjector, so swapping the two overloads would pass the fragment to an
     * injector for the wrong base type.
     */
    private com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailFragment doInjectReservationRestaurantDetailFragment(com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * The map fragment uses BaseScreenFragmentMembersInjector and is reached from
     * injectReservationRestaurantMap.
     */
    private ReservationRestaurantMapFragment doInjectReservationRestaurantMapFragment(ReservationRestaurantMapFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * BookTableBottomSheet uses BaseBindingBottomSheetMembersInjector and is reached from
     * injectBookingFragment.
     */
    private app.ui.booking.BookTableBottomSheet doInjectBookTableBottomSheet(app.ui.booking.BookTableBottomSheet fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectReservationSuccessFragment.
     */
    private ReservationSuccessFragment doInjectReservationSuccessFragment(ReservationSuccessFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectReservationReviewFragment, whose name does not match this helper's.
     */
    private ReservationUserReviewFragment doInjectReservationUserReviewFragment(ReservationUserReviewFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectResetPasswordFragment.
     */
    private ResetPasswordFragment doInjectResetPasswordFragment(ResetPasswordFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectContactUsFragment.
     */
    private ContactUsFragment doInjectContactUsFragment(ContactUsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * CitySelectFragment goes through SimpleBindingBottomSheetMembersInjector and is reached from
     * injectOrderFragment.
     */
    private app.ui.order.CitySelectFragment doInjectCitySelectFragment(app.ui.order.CitySelectFragment fragment) {
      SimpleBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * The helper name differs from the public entry injectReviewFragment. Both refer to
     * order.review.ReviewFragment, which uses BaseScreenFragmentMembersInjector.
     */
    private ReviewFragment doInjectOrderReviewFragment(ReviewFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * TermsBottomSheet is reached from injectSecondaryFragment and uses the same injector as
     * BookTableBottomSheet.
     */
    private app.ui.booking.TermsBottomSheet doInjectTermsBottomSheet(app.ui.booking.TermsBottomSheet fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(SearchFragment2) overload, which is separate from the one taking
     * SearchFragment.
     */
    private app.fragment.SearchFragment2 doInjectSearchFragment2(app.fragment.SearchFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectDeleteMyAccountFragment.
     */
    private DeleteMyAccountFragment doInjectDeleteMyAccountFragment(DeleteMyAccountFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(SearchFragment) overload.
     */
    private SearchFragment doInjectSearchFragment(SearchFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectDeliveryAddressFragment.
     */
    private DeliveryAddressFragment doInjectDeliveryAddressFragment(DeliveryAddressFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(RestaurantSearchFragment) overload.
     */
    private app.fragment.RestaurantSearchFragment doInjectRestaurantSearchFragment(app.fragment.RestaurantSearchFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * DeliveryFragment uses BaseScreenFragmentMembersInjector, unlike DeliveryAddressFragment.
     */
    private DeliveryFragment doInjectDeliveryFragment(DeliveryFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(SearchedItemsFragment) overload.
     */
    private app.fragment.SearchedItemsFragment doInjectSearchedItemsFragment(app.fragment.SearchedItemsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(SeeAllFragment) overload.
     */
    private SeeAllFragment doInjectSeeAllFragment(SeeAllFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFilterFragment.
     */
    private FilterFragment doInjectFilterFragment(FilterFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectSelectMapFragment.
     */
    private SelectMapFragment doInjectSelectMapFragment(SelectMapFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectForgotPasswordFragment.
     */
    private ForgotPasswordFragment doInjectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * ServerMaintenanceFragment uses BaseScreenFragmentMembersInjector and is reached from
     * injectServerMaintenance.
     */
    private ServerMaintenanceFragment doInjectServerMaintenanceFragment(ServerMaintenanceFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFragmentForYou.
     */
    private FragmentForYou doInjectFragmentForYou(FragmentForYou fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectSetAddressFragment.
     */
    private SetAddressFragment doInjectSetAddressFragment(SetAddressFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFragmentItem.
     */
    private FragmentItem doInjectFragmentItem(FragmentItem fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectSettings.
     */
    private SettingsFragment doInjectSettingsFragment(SettingsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFragmentReservationRestaurantDetail.
     */
    private FragmentReservationRestaurantDetail doInjectFragmentReservationRestaurantDetail(FragmentReservationRestaurantDetail fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectSocialMobileFragment.
     */
    private SocialMobileFragment doInjectSocialMobileFragment(SocialMobileFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectRestaurantItemsDetailFragment.
     */
    private FragmentRestaurantItemsDetail doInjectFragmentRestaurantItemsDetail(FragmentRestaurantItemsDetail fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * SocialRegistrationFragment uses BaseScreenFragmentMembersInjector, while
     * SocialMobileFragment uses BaseViewBindingFragmentMembersInjector.
     */
    private SocialRegistrationFragment doInjectSocialRegistrationFragment(SocialRegistrationFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(ReservationMenuFragment2) overload.
     */
    private app.hilt.fragment.ReservationMenuFragment2 doInjectReservationMenuFragment2(app.hilt.fragment.ReservationMenuFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectBrasaFenMobileVerificationFragment.
     */
    private BrasaFenMobileVerificationFragment doInjectBrasaFenMobileVerificationFragment(BrasaFenMobileVerificationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * TabReservationFragment is reached from injectReservationListFragment, while
     * reservation.ReservationTabFragment is reached from injectTabReservationFragment. The similar
     * names point to different classes.
     */
    private TabReservationFragment doInjectTabReservationFragment(TabReservationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectBrasaFenOtpVerificationFragment.
     */
    private BrasaFenOtpVerificationFragment doInjectBrasaFenOtpVerificationFragment(BrasaFenOtpVerificationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectTabReservationFragment.
     */
    private reservation.ReservationTabFragment doInjectReservationTabFragment(reservation.ReservationTabFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(TableBookingDetailFragment) overload.
     */
    private TableBookingDetailFragment doInjectTableBookingDetailFragment(TableBookingDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(TableBookingFragment) overload.
     */
    private TableBookingFragment doInjectTableBookingFragment(TableBookingFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFragmentTrackingMapDetail.
     */
    private FragmentTrackingMapDetail doInjectFragmentTrackingMapDetail(FragmentTrackingMapDetail fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectReservationHistory.
     */
    private TableReservationHistoryFragment doInjectTableReservationHistoryFragment(TableReservationHistoryFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectFragmentTrackingOrder.
     */
    private FragmentTrackingOrder doInjectFragmentTrackingOrder(FragmentTrackingOrder fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectTermsFragment.
     */
    private TermsFragment doInjectTermsFragment(TermsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * HomeFragment uses ComposeBaseFragmentMembersInjector and is reached from injectHomeFragment.
     */
    private HomeFragment doInjectHomeFragment(HomeFragment fragment) {
      ComposeBaseFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectLugCreditFragment.
     */
    private LugCreditFragment doInjectLugCreditFragment(LugCreditFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the injectFragment(UpcomingReservationFragment) overload.
     */
    private UpcomingReservationFragment doInjectUpcomingReservationFragment(UpcomingReservationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectMobileVerificationFragment.
     */
    private MobileVerificationFragment doInjectMobileVerificationFragment(MobileVerificationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * app.ui.reservation.UpcomingReservationsFragment is reached from injectUpcomingReservations.
     * app.reservationhistory.UpcomingReservationFragment is a different class reached from
     * injectFragment.
     */
    private app.ui.reservation.UpcomingReservationsFragment doInjectUpcomingReservationsFragment(app.ui.reservation.UpcomingReservationsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAboutUsFragment.
     */
    private AboutUsFragment doInjectAboutUsFragment(AboutUsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectNotificationsFragment.
     */
    private NotificationsFragment doInjectNotificationsFragment(NotificationsFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(VendorFilterFragment) overload.
     */
    private VendorFilterFragment doInjectVendorFilterFragment(VendorFilterFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAccountDetailFragment.
     */
    private AccountDetailFragment doInjectAccountDetailFragment(AccountDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectVendor.
     */
    private VendorFragment doInjectVendorFragment(VendorFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAccountFragment.
     */
    private AccountFragment doInjectAccountFragment(AccountFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectOrderHistoryDetailFragment.
     */
    private OrderHistoryDetailFragment doInjectOrderHistoryDetailFragment(OrderHistoryDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectVendorInformation.
     */
    private VendorInformationFragment doInjectVendorInformationFragment(VendorInformationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * OrderHistoryFragment2 is reached from injectFragment, while OrderHistoryFragment3 is reached
     * from injectViewModelFragment.
     */
    private app.hilt.fragment2.OrderHistoryFragment2 doInjectOrderHistoryFragment2(app.hilt.fragment2.OrderHistoryFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectOrderHistoryFragment.
     */
    private OrderHistoryFragment doInjectOrderHistoryFragment(OrderHistoryFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(VendorReviewFragment) overload.
     */
    private VendorReviewFragment doInjectVendorReviewFragment(VendorReviewFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAddPhoneFragment.
     */
    private AddPhoneFragment doInjectAddPhoneFragment(AddPhoneFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectOrderHistoryPostReviewFragment.
     */
    private OrderHistoryPostReviewFragment doInjectOrderHistoryPostReviewFragment(OrderHistoryPostReviewFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectVerificationFragment.
     */
    private VerificationFragment doInjectVerificationFragment(VerificationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectOrderSuccessFragment.
     */
    private OrderSuccessFragment doInjectOrderSuccessFragment(OrderSuccessFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectVerifyEmailFragment.
     */
    private VerifyEmailFragment doInjectVerifyEmailFragment(VerifyEmailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * AddressDetailFragment uses BaseScreenFragmentMembersInjector, unlike SelectMapFragment in
     * the same package.
     */
    private AddressDetailFragment doInjectAddressDetailFragment(AddressDetailFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * OrderTrackFragment uses BaseScreenFragmentMembersInjector, while OrderTrackListFragment uses
     * BaseViewBindingFragmentMembersInjector.
     */
    private OrderTrackFragment doInjectOrderTrackFragment(OrderTrackFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * This helper takes the WebViewFragment imported from reservation.restaurant_detail and uses
     * BaseScreenFragmentMembersInjector. The overload below, with the same name, handles the webview
     * package's WebViewFragment with BaseViewBindingFragmentMembersInjector.
     */
    private WebViewFragment doInjectWebViewFragment(WebViewFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAllowLocationFragment.
     */
    private AllowLocationFragment doInjectAllowLocationFragment(AllowLocationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(OrderTrackListFragment) overload.
     */
    private OrderTrackListFragment doInjectOrderTrackListFragment(OrderTrackListFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    private com.tordebex.customer.ui.main.webview.WebViewFragment doInjectWebViewFragment(com.tordebex.customer.ui.main.webview.WebViewFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAllowNotificationFragment.
     */
    private AllowNotificationFragment doInjectAllowNotificationFragment(AllowNotificationFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectViewModelFragment.
     */
    private app.hilt.fragment2.OrderHistoryFragment3 doInjectOrderHistoryFragment3(app.hilt.fragment2.OrderHistoryFragment3 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectAppIntroFragment.
     */
    private AppIntroFragment doInjectAppIntroFragment(AppIntroFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * app.reservationhistory.ReservationHistoryFragment2 and
     * app.ui.reservation.ReservationHistoryFragment2 share a simple name. Java picks this overload
     * from injectFragment and the other from injectContent by static parameter type.
     */
    private app.reservationhistory.ReservationHistoryFragment2 doInjectReservationHistoryFragment2(app.reservationhistory.ReservationHistoryFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * AuthenticationFragment uses ComposeBaseFragmentMembersInjector.
     */
    private AuthenticationFragment doInjectAuthenticationFragment(AuthenticationFragment fragment) {
      ComposeBaseFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * The app.ui.reservation overload, reached from injectContent.
     */
    private app.ui.reservation.ReservationHistoryFragment2 doInjectReservationHistoryFragment2(app.ui.reservation.ReservationHistoryFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * PaymentFragment uses BaseScreenFragmentMembersInjector.
     */
    private PaymentFragment doInjectPaymentFragment(PaymentFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from the inject(BookedTableDetailFragment) overload.
     */
    private BookedTableDetailFragment doInjectBookedTableDetailFragment(BookedTableDetailFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * PlaceOrderFragment uses BaseScreenFragmentMembersInjector.
     */
    private PlaceOrderFragment doInjectPlaceOrderFragment(PlaceOrderFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * CancelReservationFragment uses BaseScreenFragmentMembersInjector, while QrShareFragment in
     * the same package uses BaseViewBindingFragmentMembersInjector.
     */
    private CancelReservationFragment doInjectCancelReservationFragment(CancelReservationFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    private PrivacyFragment doInjectPrivacyFragment(PrivacyFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectCardFragment.
     */
    private CardFragment doInjectCardFragment(CardFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Reached from injectQrShareFragment.
     */
    private QrShareFragment doInjectQrShareFragment(QrShareFragment fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * CardSelectionSheet uses SimpleBindingBottomSheetMembersInjector and is reached from
     * injectCardModalFragment.
     */
    private app.checkout.card.CardSelectionSheet doInjectCardSelectionSheet(app.checkout.card.CardSelectionSheet fragment) {
      SimpleBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * RegistrationTab uses ComposeBaseFragmentMembersInjector.
     */
    private RegistrationTab doInjectRegistrationTab(RegistrationTab fragment) {
      ComposeBaseFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * CartDetailFragment uses BaseScreenFragmentMembersInjector, while CartFragment uses
     * BaseViewBindingFragmentMembersInjector.
     */
    private CartDetailFragment doInjectCartDetailFragment(CartDetailFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * ReservationDetailReviewFragment uses BaseScreenFragmentMembersInjector, unlike
     * ReservationUserReviewFragment.
     */
    private ReservationDetailReviewFragment doInjectReservationDetailReviewFragment(ReservationDetailReviewFragment fragment) {
      BaseScreenFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment fragment) {
      doInjectContactUsFragment(fragment);
    }

    @Override
    public void injectSelectMapFragment(SelectMapFragment fragment) {
      doInjectSelectMapFragment(fragment);
    }

    @Override
    public void injectRegistrationTab(RegistrationTab fragment) {
      doInjectRegistrationTab(fragment);
    }

    @Override
    public void inject(ReservationMenuFragment fragment) {
      doInjectReservationMenuFragment(fragment);
    }

    @Override
    public void injectVendor(VendorFragment fragment) {
      doInjectVendorFragment(fragment);
    }

    @Override
    public void injectChooseCountry(ChooseCountryFragment fragment) {
      doInjectChooseCountryFragment(fragment);
    }

    @Override
    public void injectReservationRestaurantMap(ReservationRestaurantMapFragment fragment) {
      doInjectReservationRestaurantMapFragment(fragment);
    }

    /**
     * The parameter type, OrderHistoryFragment3, decides which helper runs; the method name does
     * not.
     */
    @Override
    public void injectViewModelFragment(app.hilt.fragment2.OrderHistoryFragment3 fragment) {
      doInjectOrderHistoryFragment3(fragment);
    }

    @Override
    public void injectSocialRegistrationFragment(SocialRegistrationFragment fragment) {
      doInjectSocialRegistrationFragment(fragment);
    }

    @Override
    public void injectAddressDetailFragment(AddressDetailFragment fragment) {
      doInjectAddressDetailFragment(fragment);
    }

    @Override
    public void injectAllowNotificationFragment(AllowNotificationFragment fragment) {
      doInjectAllowNotificationFragment(fragment);
    }

    @Override
    public void injectAllowLocationFragment(AllowLocationFragment fragment) {
      doInjectAllowLocationFragment(fragment);
    }

    /**
     * Routes to doInjectOrderReviewFragment, the helper for order.review.ReviewFragment.
     */
    @Override
    public void injectReviewFragment(ReviewFragment fragment) {
      doInjectOrderReviewFragment(fragment);
    }

    @Override
    public void injectReservationHistoryDetailFragment(ReservationHistoryDetailFragment fragment) {
      doInjectReservationHistoryDetailFragment(fragment);
    }

    @Override
    public void injectOrderTrackFragment(OrderTrackFragment fragment) {
      doInjectOrderTrackFragment(fragment);
    }

    @Override
    public void injectRestaurantItemsDetailFragment(FragmentRestaurantItemsDetail fragment) {
      doInjectFragmentRestaurantItemsDetail(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      doInjectHomeFragment(fragment);
    }

    @Override
    public void injectUpcomingReservations(app.ui.reservation.UpcomingReservationsFragment fragment) {
      doInjectUpcomingReservationsFragment(fragment);
    }

    @Override
    public void injectAccountDetailFragment(AccountDetailFragment fragment) {
      doInjectAccountDetailFragment(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      doInjectResetPasswordFragment(fragment);
    }

    @Override
    public void inject(app.fragment.RestaurantSearchFragment fragment) {
      doInjectRestaurantSearchFragment(fragment);
    }

    @Override
    public void injectFragmentReservationRestaurantDetail(FragmentReservationRestaurantDetail fragment) {
      doInjectFragmentReservationRestaurantDetail(fragment);
    }

    /**
     * The imported bookTable_restaurant_detail fragment is passed here, so Java selects the
     * BaseViewBindingFragmentMembersInjector overload.
     */
    @Override
    public void injectBookRestaurantDetailFragment(ReservationRestaurantDetailFragment fragment) {
      doInjectReservationRestaurantDetailFragment(fragment);
    }

    @Override
    public void injectFilterFragment(FilterFragment fragment) {
      doInjectFilterFragment(fragment);
    }

    /**
     * Takes CartUpdateDialog and routes it to the SimpleBindingBottomSheetMembersInjector helper.
     */
    @Override
    public void injectBaseCartFragment(app.session.CartUpdateDialog fragment) {
      doInjectCartUpdateDialog(fragment);
    }

    @Override
    public void inject(SeeAllFragment fragment) {
      doInjectSeeAllFragment(fragment);
    }

    @Override
    public void injectOrderHistoryDetailFragment(OrderHistoryDetailFragment fragment) {
      doInjectOrderHistoryDetailFragment(fragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      doInjectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(app.fragment.SearchFragment2 fragment) {
      doInjectSearchFragment2(fragment);
    }

    /**
     * Routes ReservationUserReviewFragment to its BaseViewBindingFragmentMembersInjector helper.
     */
    @Override
    public void injectReservationReviewFragment(ReservationUserReviewFragment fragment) {
      doInjectReservationUserReviewFragment(fragment);
    }

    @Override
    public void injectSetAddressFragment(SetAddressFragment fragment) {
      doInjectSetAddressFragment(fragment);
    }

    @Override
    public void injectDeliveryAddressFragment(DeliveryAddressFragment fragment) {
      doInjectDeliveryAddressFragment(fragment);
    }

    @Override
    public void inject(VendorFilterFragment fragment) {
      doInjectVendorFilterFragment(fragment);
    }

    @Override
    public void injectFragmentForYou(FragmentForYou fragment) {
      doInjectFragmentForYou(fragment);
    }

    /**
     * Routes BookTableBottomSheet to its BaseBindingBottomSheetMembersInjector helper.
     */
    @Override
    public void injectBookingFragment(app.ui.booking.BookTableBottomSheet fragment) {
      doInjectBookTableBottomSheet(fragment);
    }

    /**
     * Injects CuisineFilterFragment inline through SimpleBindingBottomSheetMembersInjector; there
     * is no private helper for it.
     */
    @Override
    public void injectViewModel(app.ui.order.CuisineFilterFragment fragment) {
      SimpleBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    /**
     * The body is empty, so LanguageDialog receives no members here.
     */
    @Override
    public void inject(app.hilt.LanguageDialog fragment) {
    }

    /**
     * The four app.reservation.form modals call BaseBindingBottomSheetMembersInjector inline,
     * without private helpers.
     */
    @Override
    public void injectGuestModalFragment(app.reservation.form.GuestModalFragment fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void injectTimingModalFragment(app.reservation.form.TimingModalFragment fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void injectInformationModalFragment(app.reservation.form.InformationModalFragment fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void injectTermsAndConditionsFragment(app.reservation.form.TermsAndConditionsFragment fragment) {
      BaseBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    /**
     * Takes reservation.ReservationTabFragment2 and injects it inline through
     * BaseViewBindingFragmentMembersInjector. ReservationMenuFragment itself goes through
     * inject(ReservationMenuFragment).
     */
    @Override
    public void injectReservationMenuFragment(reservation.ReservationTabFragment2 fragment) {
      BaseViewBindingFragmentMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
    }

    @Override
    public void injectOrderSuccessFragment(OrderSuccessFragment fragment) {
      doInjectOrderSuccessFragment(fragment);
    }

    /**
     * Handles ReservationPaymentFragment through BaseScreenFragmentMembersInjector;
     * injectReservationPaymentFragment handles ReservationPaymentFragmentNew.
     */
    @Override
    public void injectReservationPayment(ReservationPaymentFragment fragment) {
      doInjectReservationPaymentFragment(fragment);
    }

    @Override
    public void inject(BookedTableDetailFragment fragment) {
      doInjectBookedTableDetailFragment(fragment);
    }

    /**
     * The reservation.restaurant_detail overload of the same simple name. It routes to the
     * BaseScreenFragmentMembersInjector helper.
     */
    @Override
    public void injectRestaurantDetailFragment(com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailFragment fragment) {
      doInjectReservationRestaurantDetailFragment(fragment);
    }

    @Override
    public void injectSocialMobileFragment(SocialMobileFragment fragment) {
      doInjectSocialMobileFragment(fragment);
    }

    @Override
    public void injectOrderHistoryPostReviewFragment(OrderHistoryPostReviewFragment fragment) {
      doInjectOrderHistoryPostReviewFragment(fragment);
    }

    @Override
    public void injectCartFragment(CartFragment fragment) {
      doInjectCartFragment(fragment);
    }

    @Override
    public void injectVendorInformation(VendorInformationFragment fragment) {
      doInjectVendorInformationFragment(fragment);
    }

    @Override
    public void injectQrShareFragment(QrShareFragment fragment) {
      doInjectQrShareFragment(fragment);
    }

    @Override
    public void inject(OrderTrackListFragment fragment) {
      doInjectOrderTrackListFragment(fragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment fragment) {
      doInjectAuthenticationFragment(fragment);
    }

    @Override
    public void inject(TableBookingFragment fragment) {
      doInjectTableBookingFragment(fragment);
    }

    @Override
    public void injectChangePhoneFragment(ChangePhoneFragment fragment) {
      doInjectChangePhoneFragment(fragment);
    }

    @Override
    public void injectReservationHistoryFragment(ReservationHistoryFragment fragment) {
      doInjectReservationHistoryFragment(fragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
      doInjectNotificationsFragment(fragment);
    }

    /**
     * The app.reservationhistory overload of ReservationHistoryFragment2.
     */
    @Override
    public void injectFragment(app.reservationhistory.ReservationHistoryFragment2 fragment) {
      doInjectReservationHistoryFragment2(fragment);
    }

    @Override
    public void injectFragmentTrackingOrder(FragmentTrackingOrder fragment) {
      doInjectFragmentTrackingOrder(fragment);
    }

    @Override
    public void injectMobileVerificationFragment(MobileVerificationFragment fragment) {
      doInjectMobileVerificationFragment(fragment);
    }

    /**
     * Routes TableReservationHistoryFragment to its helper.
     */
    @Override
    public void injectReservationHistory(TableReservationHistoryFragment fragment) {
      doInjectTableReservationHistoryFragment(fragment);
    }

    @Override
    public void injectAppIntroFragment(AppIntroFragment fragment) {
      doInjectAppIntroFragment(fragment);
    }

    /**
     * Routes CitySelectFragment to its SimpleBindingBottomSheetMembersInjector helper.
     */
    @Override
    public void injectOrderFragment(app.ui.order.CitySelectFragment fragment) {
      doInjectCitySelectFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      doInjectSearchFragment(fragment);
    }

    @Override
    public void injectAboutUsFragment(AboutUsFragment fragment) {
      doInjectAboutUsFragment(fragment);
    }

    /**
     * Routes ReservationPaymentFragmentNew to its BaseViewBindingFragmentMembersInjector helper.
     */
    @Override
    public void injectReservationPaymentFragment(ReservationPaymentFragmentNew fragment) {
      doInjectReservationPaymentFragmentNew(fragment);
    }

    /**
     * Takes reservation.ReservationTabFragment, not TabReservationFragment, which goes through
     * injectReservationListFragment.
     */
    @Override
    public void injectTabReservationFragment(reservation.ReservationTabFragment fragment) {
      doInjectReservationTabFragment(fragment);
    }

    @Override
    public void injectReservationSuccessFragment(ReservationSuccessFragment fragment) {
      doInjectReservationSuccessFragment(fragment);
    }

    @Override
    public void injectBrasaFenMobileVerificationFragment(BrasaFenMobileVerificationFragment fragment) {
      doInjectBrasaFenMobileVerificationFragment(fragment);
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
      doInjectSettingsFragment(fragment);
    }

    // Nothing is injected into this fragment.
    @Override
    public void injectFragment(fragment.injection.CountryPickerDialog fragment) {
      doInjectCountryPickerDialog(fragment);
    }

    /**
     * Passes the dialog and the core helper to SimpleBindingBottomSheetMembersInjector. It uses
     * the same injector as CartUpdateDialog, CitySelectFragment, CardSelectionSheet and
     * CuisineFilterFragment.
     */
    private fragment.injection.CountryPickerDialog doInjectCountryPickerDialog(fragment.injection.CountryPickerDialog fragment) {
      SimpleBindingBottomSheetMembersInjector.injectSharedPrefs(fragment, (SharedPrefHelper) this.component.provider2.get());
      return fragment;
    }

    /**
     * Delegates to the enclosing activity component. A fragment therefore gets a factory with the
     * same view-model key set and a new ViewModelComponentBuilderImpl on the same retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectDeliveryFragment(DeliveryFragment fragment) {
      doInjectDeliveryFragment(fragment);
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment fragment) {
      doInjectPrivacyFragment(fragment);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragmentV2 fragment) {
      doInjectCheckoutFragmentV2(fragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
      doInjectChangePasswordFragment(fragment);
    }

    @Override
    public void injectFragmentItem(FragmentItem fragment) {
      doInjectFragmentItem(fragment);
    }

    @Override
    public void inject(CartDetailFragment fragment) {
      doInjectCartDetailFragment(fragment);
    }

    @Override
    public void injectFragment(app.hilt.fragment2.OrderHistoryFragment2 fragment) {
      doInjectOrderHistoryFragment2(fragment);
    }

    @Override
    public void injectReservationDetailReviewFragment(ReservationDetailReviewFragment fragment) {
      doInjectReservationDetailReviewFragment(fragment);
    }

    @Override
    public void inject(app.hilt.fragment.ReservationMenuFragment2 fragment) {
      doInjectReservationMenuFragment2(fragment);
    }

    @Override
    public void inject(app.fragment.SearchedItemsFragment fragment) {
      doInjectSearchedItemsFragment(fragment);
    }

    @Override
    public void injectBrasaFenOtpVerificationFragment(BrasaFenOtpVerificationFragment fragment) {
      doInjectBrasaFenOtpVerificationFragment(fragment);
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment fragment) {
      doInjectOrderHistoryFragment(fragment);
    }

    @Override
    public void injectCardFragment(CardFragment fragment) {
      doInjectCardFragment(fragment);
    }

    @Override
    public void inject(TableBookingDetailFragment fragment) {
      doInjectTableBookingDetailFragment(fragment);
    }

    @Override
    public void injectTermsFragment(TermsFragment fragment) {
      doInjectTermsFragment(fragment);
    }

    @Override
    public void injectChooseLanguageFragment(ChooseLanguageFragment fragment) {
      doInjectChooseLanguageFragment(fragment);
    }

    @Override
    public void injectAddPhoneFragment(AddPhoneFragment fragment) {
      doInjectAddPhoneFragment(fragment);
    }

    @Override
    public void injectVerificationFragment(VerificationFragment fragment) {
      doInjectVerificationFragment(fragment);
    }

    @Override
    public void injectDeleteMyAccountFragment(DeleteMyAccountFragment fragment) {
      doInjectDeleteMyAccountFragment(fragment);
    }

    /**
     * Routes CardSelectionSheet to its SimpleBindingBottomSheetMembersInjector helper.
     */
    @Override
    public void injectCardModalFragment(app.checkout.card.CardSelectionSheet fragment) {
      doInjectCardSelectionSheet(fragment);
    }

    /**
     * Routes TermsBottomSheet to its BaseBindingBottomSheetMembersInjector helper.
     */
    @Override
    public void injectSecondaryFragment(app.ui.booking.TermsBottomSheet fragment) {
      doInjectTermsBottomSheet(fragment);
    }

    @Override
    public void injectFragmentTrackingMapDetail(FragmentTrackingMapDetail fragment) {
      doInjectFragmentTrackingMapDetail(fragment);
    }

    /**
     * The app.ui.reservation overload of ReservationHistoryFragment2.
     */
    @Override
    public void injectContent(app.ui.reservation.ReservationHistoryFragment2 fragment) {
      doInjectReservationHistoryFragment2(fragment);
    }

    @Override
    public void inject(VendorReviewFragment fragment) {
      doInjectVendorReviewFragment(fragment);
    }

    @Override
    public void injectServerMaintenance(ServerMaintenanceFragment fragment) {
      doInjectServerMaintenanceFragment(fragment);
    }

    @Override
    public void injectPlaceOrderFragment(PlaceOrderFragment fragment) {
      doInjectPlaceOrderFragment(fragment);
    }

    @Override
    public void injectVerifyEmailFragment(VerifyEmailFragment fragment) {
      doInjectVerifyEmailFragment(fragment);
    }

    /**
     * Returns a new builder carrying all four enclosing references, including this fragment
     * component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(this.component, this.activityRetainedImpl, this.activityImpl, this.self);
    }

    /**
     * Routes TabReservationFragment to its helper.
     */
    @Override
    public void injectReservationListFragment(TabReservationFragment fragment) {
      doInjectTabReservationFragment(fragment);
    }

    /**
     * Takes the imported reservation.restaurant_detail WebViewFragment, so Java selects the
     * BaseScreenFragmentMembersInjector overload.
     */
    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
      doInjectWebViewFragment(fragment);
    }

    /**
     * Routes app.reservationhistory.UpcomingReservationFragment to its helper.
     */
    @Override
    public void injectFragment(UpcomingReservationFragment fragment) {
      doInjectUpcomingReservationFragment(fragment);
    }

    @Override
    public void injectCancelReservationFragment(CancelReservationFragment fragment) {
      doInjectCancelReservationFragment(fragment);
    }

    @Override
    public void injectLugCreditFragment(LugCreditFragment fragment) {
      doInjectLugCreditFragment(fragment);
    }

    /**
     * The webview package's WebViewFragment overload. It resolves to the BaseViewBindingFragmentMembersInjector
     * helper.
     */
    @Override
    public void injectWebViewFragment(com.tordebex.customer.ui.main.webview.WebViewFragment fragment) {
      doInjectWebViewFragment(fragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      doInjectAccountFragment(fragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment fragment) {
      doInjectPaymentFragment(fragment);
    }

    /**
     * Stores the three enclosing components. The helpers above read component for provider2, and
     * activityImpl serves the view-model factory lookup.
     */
    private FragmentComponentImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl, Fragment fragment) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * View-with-fragment scope. It stores all four enclosing references and defines no bindings.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl self = this;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    private final FragmentComponentImpl fragmentImpl;

    private ViewWithFragmentComponentImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl, FragmentComponentImpl fragmentImpl, View view) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
      this.fragmentImpl = fragmentImpl;
    }
  }

  /**
   * Builder for the service scope, with one required input.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl component;

    @Override
    public ServiceComponentBase build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceComponentImpl(this.component, this.service);
    }

    /**
     * checkNotNull rejects null at once, and a second call replaces the stored service.
     */
    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceComponentBuilderImpl(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the view-model scope. Both the handle and the lifecycle must be set before
   * build().
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    @Override
    public ViewModelComponentBase build() {
      // Both checks run before construction, so missing either value throws IllegalStateException
      // and no ViewModelComponentImpl is created.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(this.component, this.activityRetainedImpl, this.savedStateHandle, this.viewModelLifecycle);
    }

    /**
     * checkNotNull rejects a null handle here, before build() is reached.
     */
    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null check for the lifecycle; a later call replaces the earlier value.
     */
    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    /**
     * Both references come from the activity component that creates this builder.
     */
    private ViewModelComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
    }
  }

  /**
   * Builder for the view scope. The view must be set before build().
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private View view;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    @Override
    public ViewComponentBase build() {
      // Throws IllegalStateException when view(...) was not called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewComponentImpl(this.component, this.activityRetainedImpl, this.activityImpl, this.view);
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Builder for views inside a fragment. It also carries fragmentImpl, so the component it builds
   * can reach the fragment scope.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private View view;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    private final FragmentComponentImpl fragmentImpl;

    @Override
    public ViewWithFragmentComponentBase build() {
      // Throws IllegalStateException when view(...) was not called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewWithFragmentComponentImpl(this.component, this.activityRetainedImpl, this.activityImpl, this.fragmentImpl, this.view);
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewWithFragmentComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl, FragmentComponentImpl fragmentImpl) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
      this.fragmentImpl = fragmentImpl;
    }
  }

  /**
   * Builder for the fragment scope, created by an activity component.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    @Override
    public FragmentComponentBase build() {
      // Throws IllegalStateException when fragment(...) was not called.
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      return new FragmentComponentImpl(this.component, this.activityRetainedImpl, this.activityImpl, this.fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Builder for the activity scope, created by a retained component.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Throws IllegalStateException when activity(...) was not called.
      Preconditions.checkBuilderRequirement(this.activity, Activity.class);
      return new ActivityComponentImpl(this.component, this.activityRetainedImpl, this.activity);
    }

    private ActivityComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedImpl) {
      this.component = component;
      this.activityRetainedImpl = activityRetainedImpl;
    }
  }

  /**
   * Builder for the retained scope, created by the singleton component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl component;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * checkNotNull rejects a null holder at once.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    /**
     * Each call returns a new retained component with its own lifecycle provider, tied to this
     * builder's singleton component.
     */
    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedComponentImpl(this.component);
    }

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl component) {
      this.component = component;
    }
  }
}
