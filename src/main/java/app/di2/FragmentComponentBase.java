/*
 * Gathers the fragment injection interfaces imported above into one abstract type, so that a
 * single fragment component extending it offers an inject method for each listed fragment. It also
 * implements Hilt's FragmentComponent marker, the fragment entry point for default view model
 * factories and the builder entry point for view-with-fragment components. When a fragment casts
 * this component to its interface, the way HiltApplicationBase does for the application, an
 * interface missing from this list makes that cast fail at run time.
 */
package app.di2;

import aboutus.hilt.AboutUsFragmentComponent;
import addressdetail.AddressDetailFragmentEntryPoint;
import addressdetail.SelectMapFragmentEntryPoint;
import app.account.navigation.AccountFragmentEntryPoint;
import app.account.navigation2.AccountDetailEntryPoint;
import app.account.navigation2.AuthenticationEntryPoint;
import app.account.navigation2.PrivacyEntryPoint;
import app.account.navigation2.RegistrationTabEntryPoint;
import app.account.navigation2.TermsEntryPoint;
import app.address.BottomSheetFragmentEntryPoint;
import app.address.SharedPrefDialogFragmentEntryPoint;
import app.address.DialogFragmentWithPrefsEntryPoint;
import app.address.nav.DeliveryAddressFragmentEntryPoint;
import app.address.nav.SetAddressFragmentEntryPoint;
import app.analytics.FragmentForYouEntryPoint;
import app.auth.nav.ChangePhoneFragmentComponent;
import app.auth.nav.MobileVerificationFragmentComponent;
import app.auth.nav2.AddPhoneFragmentEntryPoint;
import app.auth.nav2.ChangePasswordFragmentEntryPoint;
import app.auth.nav2.ResetPasswordFragmentEntryPoint;
import app.auth.social.SocialMobileFragmentInjector;
import app.banner.HomeFragmentEntryPoint;
import app.booking.BookedTableDetailFragmentInjector;
import app.booking.TableBookingDetailFragmentInjector;
import app.booking.TableBookingFragmentInjector;
import app.card.CardFragmentInjector;
import app.checkout.card.CardModalFragmentComponent;
import app.checkout.directions.CheckoutFragmentEntryPoint;
import app.country.ContentBottomSheetEntryPoint;
import app.country.ChooseCountryEntryPoint;
import app.di.bookrestaurantdetail.BookRestaurantDetailFragmentEntryPoint;
import app.di.deleteaccount.DeleteMyAccountFragmentEntryPoint;
import app.di.payment.ReservationPaymentFragmentEntryPoint;
import app.di.restaurantdetail.RestaurantDetailFragmentEntryPoint;
import app.di.restaurantdetail.WebViewFragmentEntryPoint;
import app.fragment.InjectableFragmentInjector;
import app.fragment.SearchFragmentInjector;
import app.fragment.HiltFragmentClientInjector;
import app.fragment.HiltFragmentAltClientInjector;
import app.fragments.details.RestaurantItemsDetailEntryPoint;
import app.flow.VendorFilterFragmentInjector;
import app.filter.nav.FilterFragmentComponent;
import app.hilt.ReservationMenuInjector;
import app.hilt.cartdetail.CartDetailFragmentEntryPoint;
import app.hilt.fragment.CartDetailFragmentInjector;
import app.hilt.fragment2.FragmentInjectEntryPoint;
import app.hilt.fragment2.ViewModelFragmentEntryPoint;
import app.hilt.notifications.NotificationsFragmentEntryPoint;
import app.home.seeall.SeeAllFragmentInjector;
import app.inject.FragmentPrefsEntryPoint;
import app.inject.FragmentSettingsEntryPoint;
import app.language.ChooseLanguageFragmentEntryPoint;
import app.nav.getstarted.AllowLocationFragmentEntryPoint;
import app.nav.getstarted.AllowNotificationFragmentEntryPoint;
import app.nav.getstarted.AppIntroFragmentEntryPoint;
import app.navargs.review.OrderHistoryPostReviewFragmentEntryPoint;
import app.navargs.vendor.FragmentItemEntryPoint;
import app.navigation.args.CancelReservationFragmentComponent;
import app.navigation.args.QrShareFragmentComponent;
import app.navigation.args.ReservationHistoryFragmentComponent;
import app.order.adapter.ReviewEntryPoint;
import app.order.navigation.OrderSuccessFragmentEntryPoint;
import app.order.navigation.PlaceOrderFragmentEntryPoint;
import app.order.track.OrderTrackFragmentEntryPoint;
import app.order.track2.OrderTrackListFragmentInjector;
import app.orderhistory.OrderHistoryFragmentInjector;
import app.orderhistory3.OrderHistoryDetailFragmentEntryPoint;
import app.reservation.ReservationFragmentEntryPoint;
import reservation.ReservationListFragmentEntryPoint;
import reservation.TabReservationFragmentEntryPoint;
import app.reservation.history.TableReservationHistoryEntryPoint;
import app.reservation.form.GuestModalFragmentInjector;
import app.reservation.form.TimingModalFragmentInjector;
import app.reservation.form.InformationModalFragmentInjector;
import app.reservation.form.TermsAndConditionsFragmentInjector;
import app.reservation.injection.ReservationDetailReviewEntryPoint;
import app.reservation.payment.ReservationPaymentEntryPoint;
import app.reservation.success.ReservationSuccessFragmentInjector;
import app.reservation.vendor.VendorReviewFragmentEntryPoint;
import app.reservationhistory.CompatFragmentInjector;
import app.reservationhistory.SecondaryFragmentInjector;
import app.reservation2.ReservationRestaurantMapEntryPoint;
import app.ui.booking.BookingFragmentEntryPoint;
import app.ui.booking.SecondaryFragmentEntryPoint;
import app.ui.navigation.VendorInformationEntryPoint;
import app.ui.order.OrderFragmentEntryPoint;
import app.ui.order.VendorViewModelEntryPoint;
import app.ui.reservation.ContentFragmentEntryPoint;
import app.ui.reservation.SecondaryContentEntryPoint;
import app.vendor.VendorEntryPoint;
import app.verification.VerificationFragmentInjector;
import app.session.CartFragmentInjector;
import app.signup.SocialRegistrationFragmentEntryPoint;
import webviewinjection.WebViewFragmentInjector;
import app.session.BaseCartFragmentInjector;
import app.reservation3.ReservationMenuFragmentEntryPoint;
import tallazo.ContactUsEntryPoint;
import credit.ui.CreditFragmentEntryPoint;
import delivery.hilt.DeliveryFragmentComponent;
import forgotpassword.ForgotPasswordFragmentEntryPoint;
import forgotpassword.VerifyEmailFragmentEntryPoint;
import fragment.injection.FragmentInjector;
import maintenance.ServerMaintenanceEntryPoint;
import payment.hilt.PaymentFragmentComponent;
import reservation2.ReservationHistoryDetailComponent;
import reservation3.ReservationReviewInjector;
import settings.SettingsEntryPoint;
import brasafen.BrasaFenMobileComponent;
import brasafen.BrasaFenOtpComponent;
import tracking.TrackingMapComponent;
import tracking.TrackingOrderComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two different interfaces share the simple name ReservationMenuFragmentEntryPoint. The one from
 * app.reservation3 is imported, and the one from package reservation is written with its package,
 * because a single import cannot cover both. Several other names come in pairs from separate
 * packages, such as CartDetailFragmentEntryPoint and CartDetailFragmentInjector, and both members
 * of each pair must stay listed. To inject a new fragment, declare its entry point and add it
 * here; taking an interface out removes that fragment's inject method from the component.
 */
public abstract class FragmentComponentBase implements FragmentPrefsEntryPoint, FragmentSettingsEntryPoint,
    AboutUsFragmentComponent, AccountFragmentEntryPoint, ChangePhoneFragmentComponent, MobileVerificationFragmentComponent, AddressDetailFragmentEntryPoint, SelectMapFragmentEntryPoint,
    DeliveryAddressFragmentEntryPoint, SetAddressFragmentEntryPoint, AllowLocationFragmentEntryPoint, AllowNotificationFragmentEntryPoint,
    AppIntroFragmentEntryPoint, AccountDetailEntryPoint, AuthenticationEntryPoint, PrivacyEntryPoint, RegistrationTabEntryPoint, TermsEntryPoint,
    SocialMobileFragmentInjector, BookedTableDetailFragmentInjector, TableBookingDetailFragmentInjector,
    TableBookingFragmentInjector, TableReservationHistoryEntryPoint, ContentFragmentEntryPoint,
    SecondaryContentEntryPoint, BookingFragmentEntryPoint, SecondaryFragmentEntryPoint,
    ReservationPaymentFragmentEntryPoint, BookRestaurantDetailFragmentEntryPoint, CardFragmentInjector, BaseCartFragmentInjector,
    CartFragmentInjector, CartDetailFragmentEntryPoint, CheckoutFragmentEntryPoint, CardModalFragmentComponent, ContactUsEntryPoint, FilterFragmentComponent, FragmentInjector,
    ForgotPasswordFragmentEntryPoint, VerifyEmailFragmentEntryPoint, FragmentForYouEntryPoint, HomeFragmentEntryPoint, VendorFilterFragmentInjector,
    SeeAllFragmentInjector, VendorEntryPoint, VendorInformationEntryPoint, VendorReviewFragmentEntryPoint, CreditFragmentEntryPoint, NotificationsFragmentEntryPoint, OrderSuccessFragmentEntryPoint,
    PlaceOrderFragmentEntryPoint, DeliveryFragmentComponent, PaymentFragmentComponent, ReviewEntryPoint, BrasaFenMobileComponent, BrasaFenOtpComponent, TrackingMapComponent,
    TrackingOrderComponent, OrderHistoryFragmentInjector, OrderHistoryDetailFragmentEntryPoint, OrderHistoryPostReviewFragmentEntryPoint, OrderTrackFragmentEntryPoint,
    FragmentInjectEntryPoint, ViewModelFragmentEntryPoint, OrderTrackListFragmentInjector, ReservationPaymentEntryPoint, ReservationRestaurantMapEntryPoint, OrderFragmentEntryPoint,
    VendorViewModelEntryPoint, RestaurantDetailFragmentEntryPoint, WebViewFragmentEntryPoint, WebViewFragmentInjector, SocialRegistrationFragmentEntryPoint, ReservationMenuFragmentEntryPoint, reservation.ReservationMenuFragmentEntryPoint, GuestModalFragmentInjector,
    TimingModalFragmentInjector, InformationModalFragmentInjector, TermsAndConditionsFragmentInjector,
    ReservationDetailReviewEntryPoint, ReservationSuccessFragmentInjector, 
    CartDetailFragmentInjector, TabReservationFragmentEntryPoint, ReservationFragmentEntryPoint, ReservationListFragmentEntryPoint, CancelReservationFragmentComponent,
    QrShareFragmentComponent, ReservationHistoryFragmentComponent, ReservationHistoryDetailComponent, ReservationReviewInjector, CompatFragmentInjector, SecondaryFragmentInjector,
    AddPhoneFragmentEntryPoint, ChangePasswordFragmentEntryPoint, ResetPasswordFragmentEntryPoint, FragmentItemEntryPoint, RestaurantItemsDetailEntryPoint,
    InjectableFragmentInjector, SearchFragmentInjector, HiltFragmentClientInjector, HiltFragmentAltClientInjector, ServerMaintenanceEntryPoint, SettingsEntryPoint,
    ContentBottomSheetEntryPoint, ChooseCountryEntryPoint, DeleteMyAccountFragmentEntryPoint, ChooseLanguageFragmentEntryPoint, ReservationMenuInjector, VerificationFragmentInjector,
    BottomSheetFragmentEntryPoint, SharedPrefDialogFragmentEntryPoint, DialogFragmentWithPrefsEntryPoint,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
