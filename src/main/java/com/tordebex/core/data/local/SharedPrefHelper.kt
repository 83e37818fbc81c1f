/*
 * Holds the app's persisted settings as one singleton over an RxSharedPreferences store. Each
 * setting is a lazily created reactive Preference tied to a fixed string key and a default value;
 * callers read it with get(), write it with set(), or observe it for changes. A default is fixed
 * when its Preference is first built, and some defaults come from string resources, the device
 * locale or another setting. resetAfterCountryChange writes placeholder values to the city,
 * district and cuisine settings in one go.
 */
package com.tordebex.core.data.local

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt keeps a single instance, so each lazy property builds its Preference handle once, and every
 * caller shares that handle and the stored value behind it.
 */
@Singleton
class SharedPrefHelper @Inject constructor(
    private val sharedPreferences: RxSharedPreferences,
    @ApplicationContext private val context: Context
) {

    /**
     * These strings are the actual storage keys. Renaming one leaves data already saved under the
     * old key unreachable, because reads then fall back to the default. Most keys carry the
     * "SharedPreferencesHelper:" prefix, but several further down do not, so each literal must be
     * kept as it is written.
     */
    companion object {
        private const val HASH_VALUE = "SharedPreferencesHelper:hashValue"
        private const val FCM_TOKEN = "SharedPreferencesHelper:fcmToken"
        private const val ACCOUNT_TOKEN = "SharedPreferencesHelper:accountToken"
        private const val HAS_SOCIAL_TOKEN = "SharedPreferencesHelper:hasSocialToken"
        private const val HAS_MOBILE_VERIFIED = "SharedPreferencesHelper:hasMobileVerified"
        private const val HAS_EMPTY_PROFILE = "SharedPreferencesHelper:hasEmptyProfile"
        private const val CITY_ID = "SharedPreferencesHelper:cityId"
        private const val DISTRICT_ID = "SharedPreferencesHelper:districtId"
        private const val CUISINE_ID = "SharedPreferencesHelper:cuisineId"
        private const val COUNTRY_ID = "SharedPreferencesHelper:countryId"
        private const val RESERVATION_CITY_ID = "SharedPreferencesHelper:reservationCityId"
        private const val RESERVATION_DISTRICT_ID = "SharedPreferencesHelper:reservationDistrictId"
        private const val RESERVATION_COUNTRY_ID = "SharedPreferencesHelper:reservationCountryId"
        private const val COUNTRY_NAME = "SharedPreferencesHelper:countryName"
        private const val CITY_NAME = "SharedPreferencesHelper:cityName"
        private const val CUISINE_NAME = "SharedPreferencesHelper:cuisineName"
        private const val DISTRICT_NAME = "SharedPreferencesHelper:districtName"
        private const val USER_NAME = "SharedPreferencesHelper:userName"
        private const val LANGUAGE = "SharedPreferencesHelper:language"
        private const val LANGUAGE_NAME = "SharedPreferencesHelper:languageName"
        private const val IS_VIP_USER = "SharedPreferencesHelper:isVipUser"
        private const val IS_GUEST_USER = "SharedPreferencesHelper:isGuestUser"
        /**
         * This key is separate from IS_VIP_USER. isVip and isVipUser are independent booleans, and
         * setting one never changes the other.
         */
        private const val IsVIP = "SharedPreferencesHelper:isVIP"
        private const val IS_FIRST_INSTALL = "SharedPreferencesHelper:isFirstInstall"
        private const val ORDER_COUNT = "SharedPreferencesHelper:orderCount"
        private const val STORED_WEEK = "SharedPreferencesHelper:storedWeek"
        private const val IS_APP_RATED = "SharedPreferencesHelper:isAppRated"
        private const val IS_LOCATION_SET = "SharedPreferencesHelper:isLocationSet"
        private const val USER_IDENTIFIER_ID = "SharedPreferencesHelper:userIdentifierId"
        private const val USER_ID = "SharedPreferencesHelper:userId"
        private const val CREATE_ACC = "SharedPreferencesHelper:createAcc"
        private const val FROM_LOCATION = "SharedPreferencesHelper:fromLocation"
        private const val FROM_NOTIFICATION = "SharedPreferencesHelper:fromNotification"
        private const val IS_MOBILE_VERIFIED_OTP = "SharedPreferencesHelper:isMobileVerifiedOtp"
        private const val LATITUDE = "SharedPreferencesHelper:latitude"
        private const val LONGITUDE = "SharedPreferencesHelper:longitude"
        private const val ADDRESS_NAME = "SharedPreferencesHelper:addressName"
        private const val STREET_NAME = "SharedPreferencesHelper:streetName"
        private const val HOUSE_NUMBER = "SharedPreferencesHelper:houseNumber"
        private const val EXTRA_DIRECTION = "SharedPreferencesHelper:extraDirection"
        private const val IS_GPS_ENABLED = "SharedPreferencesHelper:isGpsEnabled"
        private const val LOCATION_FAR_DIALOG = "SharedPreferencesHelper:showLocationDialog"
        private const val ORDER_ID = "SharedPreferencesHelper:orderId"
        private const val ORDERED_VENDOR_ID = "SharedPreferencesHelper:orderedVendorId"
        private const val MOBILE_NUMBER = "SharedPreferencesHelper:mobileNumber"
        private const val IS_HOME_DELIVERY = "SharedPreferencesHelper:isHomeDelivery"
        /**
         * These three keys are bare names with no prefix, unlike their neighbours.
         */
        private const val IS_EVENT_USER = "IS_EVENT_USER"
        private const val IS_CORPORATE_USER = "IS_CORPORATE_USER"
        private const val IS_PREF_MIGRATED = "IS_PREF_MIGRATED"
        private const val CHECKOUT_SHIPPING_ID = "SharedPreferencesHelper:checkoutShippingId"
        private const val SHIPPING_ID = "SharedPreferencesHelper:shippingId"
        private const val IS_GUEST_ADDRESS_SAVED = "SharedPreferencesHelper:isGuestAddressSaved"
        private const val IS_CARD_SAVED = "SharedPreferencesHelper:isCardSaved"
        private const val CARD_ID = "SharedPreferencesHelper:cardId"
        private const val CARD_NUMBER = "SharedPreferencesHelper:cardNumber"
        private const val CARD_HOLDER_NAME = "SharedPreferencesHelper:cardHolderName"
        private const val CARD_EXPIRY_DATE = "SharedPreferencesHelper:cardExpiryDate"
        private const val CARD_TYPE = "SharedPreferencesHelper:cardType"
        private const val COUNTRY_CODE = "SharedPreferencesHelper:countryCode"
        private const val COUNTRY_FLAG_VALUE = "SharedPreferencesHelper:countryFlagValue"
        private const val IS_HOME_REACHED = "SharedPreferencesHelper:isHomeReached"
        private const val LOCATION_PERMISSION_ASKED =
            "SharedPreferencesHelper:isLocationPermissionAsked"
        private const val NOTIFICATION_PERMISSION_ASKED =
            "SharedPreferencesHelper:isNotificationPermissionAsked"
        private const val LOCATION_PERMISSION_DENIED =
            "SharedPreferencesHelper:isLocationPermissionDenied"
        private const val NOTIFICATION_PERMISSION_DENIED =
            "SharedPreferencesHelper:isNotificationPermissionDenied"
        private const val CALL_PERMISSION_DENIED =
            "SharedPreferencesHelper:isCallPermissionDenied"
        private const val APPS_FLYER_DATA = "SharedPreferencesHelper:appsFlyerData"
        private const val WALLET_BALANCE = "WALLET_BALANCE"
        private const val LUG_CREDIT_BALANCE = "LUG_CREDIT_BALANCE"
        private const val MPOS_TYPE = "MPOS_TYPE"
        private const val MPOS_IP_ADDRESS = "MPOS_IP_ADDRESS"
        private const val ORDER_API_RETRIES = "SharedPreferencesHelper:orderApiRetries"
        private const val ORDER_API_RETRY_INTERVAL = "SharedPreferencesHelper:orderApiRetryInterval"
        private const val ORDER_RETRY_API_ENABLE = "SharedPreferencesHelper:orderRetryApiEnable"
        /**
         * These three keys use a dot after the prefix, not a colon, so they differ from keys that
         * look the same but use a colon.
         */
        private const val APP_REVIEW_TIME = "SharedPreferencesHelper.appReviewTime"
        private const val APP_REVIEW_COUNT = "SharedPreferencesHelper.appReviewCount"
        private const val CT_USER_LOGGED = "SharedPreferencesHelper.ctUserLogged"

    }

    /**
     * Each property is a Kotlin lazy, synchronized by default, so the Preference is created on
     * first access from any thread. The default, here an empty string, is returned until something
     * calls set().
     */
    val accountToken by lazy { sharedPreferences.getString(ACCOUNT_TOKEN, "") }
    val hasSocialToken by lazy { sharedPreferences.getBoolean(HAS_SOCIAL_TOKEN, false) }
    val hasMobileVerified by lazy { sharedPreferences.getBoolean(HAS_MOBILE_VERIFIED, false) }
    /**
     * This default is true, unlike most flags here, so a profile counts as empty until the flag is
     * stored as false.
     */
    val hasEmptyProfile by lazy { sharedPreferences.getBoolean(HAS_EMPTY_PROFILE, true) }
    /**
     * -1 stands for "nothing chosen" for the city, district and cuisine ids, and
     * resetAfterCountryChange writes -1 back. The country ids default to 1, not -1.
     */
    val cityId by lazy { sharedPreferences.getInteger(CITY_ID, -1) }
    val districtId by lazy { sharedPreferences.getInteger(DISTRICT_ID, -1) }
    val countryId by lazy { sharedPreferences.getInteger(COUNTRY_ID, 1) }
    val reservationCityId by lazy { sharedPreferences.getInteger(RESERVATION_CITY_ID, -1) }
    val reservationDistrictId by lazy { sharedPreferences.getInteger(RESERVATION_DISTRICT_ID, -1) }
    val reservationCountryId by lazy { sharedPreferences.getInteger(RESERVATION_COUNTRY_ID, 1) }
    val cuisineId by lazy { sharedPreferences.getInteger(CUISINE_ID, -1) }
    /**
     * The dial code is stored as text that includes the leading plus sign, and it defaults to
     * "+966" when unset.
     */
    val countryCode by lazy { sharedPreferences.getString(COUNTRY_CODE, "+966") }
    val countryFlagValue by lazy { sharedPreferences.getString(COUNTRY_FLAG_VALUE, "") }
    val isVip by lazy { sharedPreferences.getBoolean(IsVIP, false) }
    val districtName by lazy { sharedPreferences.getString(DISTRICT_NAME, "") }
    /**
     * The resource text is read when this property is first accessed and then stays fixed as the
     * default for this instance. A locale change after that does not change what an unset value
     * returns.
     */
    val cuisineName by lazy { sharedPreferences.getString(CUISINE_NAME, context.resources.getString(R.string.select_cuisines))}
    val cityName by lazy { sharedPreferences.getString(CITY_NAME,"")}
    val userName by lazy { sharedPreferences.getString(USER_NAME, "Guest") }
    val hashValue by lazy { sharedPreferences.getString(HASH_VALUE, "") }
    /**
     * An unset token reads as the four-character text "null", not as a Kotlin null, so a check for
     * absence must compare against that string.
     */
    val fcmToken by lazy { sharedPreferences.getString(FCM_TOKEN, "null") }
    /**
     * The default is worked out once, on first access. It is "ar" only when the device locale
     * language is exactly "ar"; for example, a "fr" device gets "en".
     */
    val language by lazy { sharedPreferences.getString(LANGUAGE, if (Locale.getDefault().language != "ar") "en" else "ar") }
    val isVipUser by lazy { sharedPreferences.getBoolean(IS_VIP_USER, false) }
    val isGuestUser by lazy { sharedPreferences.getBoolean(IS_GUEST_USER, false) }
    val isFirstInstall by lazy { sharedPreferences.getBoolean(IS_FIRST_INSTALL, true) }
    /**
     * The property is named countryValue, but it is stored under COUNTRY_NAME. Its resource
     * default is fixed on first access, just like cuisineName.
     */
    val countryValue by lazy { sharedPreferences.getString(COUNTRY_NAME, context.resources.getString(R.string.saudi_arabia)) }
    val languageValue by lazy { sharedPreferences.getString(LANGUAGE_NAME, "English") }
    val orderCount by lazy { sharedPreferences.getInteger(ORDER_COUNT, 0) }
    val storedWeek by lazy { sharedPreferences.getInteger(STORED_WEEK, 0) }
    val isAppRated by lazy { sharedPreferences.getBoolean(IS_APP_RATED, false) }
    val isLocationSet by lazy { sharedPreferences.getBoolean(IS_LOCATION_SET, false) }
    /**
     * This GPS flag is kept as text with the default "yes", not as a boolean, so callers compare
     * strings.
     */
    val isGpsEnabled by lazy { sharedPreferences.getString(IS_GPS_ENABLED, "yes") }
    val isLocationPermissionDenied by lazy { sharedPreferences.getBoolean(LOCATION_PERMISSION_DENIED, false) }
    val isNotificationPermissionDenied by lazy { sharedPreferences.getBoolean(NOTIFICATION_PERMISSION_DENIED, false) }
    val isCallPermissionDenied by lazy { sharedPreferences.getBoolean(CALL_PERMISSION_DENIED, false)}
    val isLocationDialogAsked by lazy { sharedPreferences.getBoolean(LOCATION_PERMISSION_ASKED, false) }
    val isNotificationDialogAsked by lazy { sharedPreferences.getBoolean(NOTIFICATION_PERMISSION_ASKED, false) }
    val userIdentifierId by lazy { sharedPreferences.getString(USER_IDENTIFIER_ID, "") }
    val userId by lazy { sharedPreferences.getInteger(USER_ID, -1) }
    val isCreateAccount by lazy { sharedPreferences.getBoolean(CREATE_ACC, false) }
    val fromLocation by lazy { sharedPreferences.getBoolean(FROM_LOCATION, false) }
    val fromNotification by lazy { sharedPreferences.getBoolean(FROM_NOTIFICATION, false) }
    val isMobileVerifiedOtp by lazy { sharedPreferences.getBoolean(IS_MOBILE_VERIFIED_OTP, true) }
    /**
     * The coordinates are stored as decimal text, and both default to "0.0", so callers parse
     * them. An unset location cannot be told apart from a stored 0.0.
     */
    val latitude by lazy { sharedPreferences.getString(LATITUDE, "0.0") }
    val longitude by lazy { sharedPreferences.getString(LONGITUDE, "0.0") }
    val addressName by lazy { sharedPreferences.getString(ADDRESS_NAME, "") }
    val streetName by lazy { sharedPreferences.getString(STREET_NAME, "") }
    val houseNumber by lazy { sharedPreferences.getString(HOUSE_NUMBER, "") }
    val extraDirection by lazy { sharedPreferences.getString(EXTRA_DIRECTION, "") }
    val isGuestAddressSaved by lazy { sharedPreferences.getBoolean(IS_GUEST_ADDRESS_SAVED, false) }
    val isHomeDelivery by lazy { sharedPreferences.getBoolean(IS_HOME_DELIVERY, false) }
    val isCorporateUser by lazy { sharedPreferences.getBoolean(IS_CORPORATE_USER, false) }
    val isEventUser by lazy { sharedPreferences.getBoolean(IS_EVENT_USER, false) }
    val isPreferenceMigrated by lazy { sharedPreferences.getBoolean(IS_PREF_MIGRATED, false) }
    val shippingId by lazy { sharedPreferences.getInteger(SHIPPING_ID, -1) }
    /**
     * The default is whatever shippingId holds when this property is first accessed, and that
     * access also creates shippingId. For example, if shippingId is 7 at that moment and later
     * becomes 9, an unset checkoutShippingId still reads 7.
     */
    val checkoutShippingId by lazy { sharedPreferences.getInteger(CHECKOUT_SHIPPING_ID, shippingId.get()) }
    val isCardSaved by lazy { sharedPreferences.getBoolean(IS_CARD_SAVED, false) }
    /**
     * The property is named cardToken, but it reads and writes the CARD_ID key.
     */
    val cardToken by lazy { sharedPreferences.getString(CARD_ID, "") }
    val cardNumber by lazy { sharedPreferences.getString(CARD_NUMBER, "") }
    val cardHolderName by lazy { sharedPreferences.getString(CARD_HOLDER_NAME, "") }
    val cardExpiryDate by lazy { sharedPreferences.getString(CARD_EXPIRY_DATE, "") }
    val cardType by lazy { sharedPreferences.getString(CARD_TYPE, "") }
    /**
     * This is stored under the key text "showLocationDialog" and defaults to true, so the dialog
     * counts as wanted until it is set to false.
     */
    val showLocationDialog by lazy { sharedPreferences.getBoolean(LOCATION_FAR_DIALOG, true) }
    val orderId by lazy { sharedPreferences.getString(ORDER_ID, "") }
    val orderedVendorId by lazy { sharedPreferences.getString(ORDERED_VENDOR_ID, "") }
    val mobileNumber by lazy { sharedPreferences.getString(MOBILE_NUMBER, "") }
    val isHomeReached by lazy { sharedPreferences.getBoolean(IS_HOME_REACHED, false) }
    val appsFlyerData by lazy { sharedPreferences.getString(APPS_FLYER_DATA, "") }
    /**
     * The wallet balance is kept as text, and "-1" marks a value never stored. lugCreditBalance
     * below follows the same convention.
     */
    val walletBalance by lazy { sharedPreferences.getString(WALLET_BALANCE, "-1") }
    /**
     * isTcpMpos is a boolean stored under the MPOS_TYPE key, with false as its default.
     */
    val isTcpMpos by lazy { sharedPreferences.getBoolean(MPOS_TYPE, false) }
    val mposIpAddress by lazy { sharedPreferences.getString(MPOS_IP_ADDRESS, "others") }
    /**
     * Unless overridden, the defaults are 3 retries and an interval value of 30. Both are plain
     * integers, and the retry switch below defaults to off.
     */
    val orderApiRetries by lazy { sharedPreferences.getInteger(ORDER_API_RETRIES, 3) }
    val orderApiRetryInterval by lazy { sharedPreferences.getInteger(ORDER_API_RETRY_INTERVAL, 30) }
    val orderRetryApiEnable by lazy { sharedPreferences.getBoolean(ORDER_RETRY_API_ENABLE, false) }
    /**
     * This is the only Long setting, and it defaults to 0L. Its paired counter, appReviewCount, is
     * an Integer that starts at 0.
     */
    val appReviewTime by lazy { sharedPreferences.getLong(APP_REVIEW_TIME,0L) }
    val appReviewCount by lazy { sharedPreferences.getInteger(APP_REVIEW_COUNT,0) }
    val ctUserLogged by lazy { sharedPreferences.getBoolean(CT_USER_LOGGED,false) }
    val lugCreditBalance by lazy { sharedPreferences.getString(LUG_CREDIT_BALANCE,"-1") }
    /**
     * Each set() below is its own write, so an observer can see the new city before the district
     * and cuisine change. The names get placeholder resource text rather than their defaults.
     * After this runs, cityName is no longer empty, so an emptiness check cannot detect "no city".
     * The country and reservation settings are left untouched.
     */
    fun resetAfterCountryChange() {
        cityId.set(-1)
        cityName.set(context.resources.getString(R.string.select_city))
        districtId.set(-1)
        districtName.set(context.resources.getString(R.string.select_district))
        cuisineId.set(-1)
        cuisineName.set(context.resources.getString(R.string.select_cuisines))
    }

}
