/*
 * Exposes app settings as RxSharedPreferences Preference objects, each tied to a fixed key and a
 * default, so callers can read, write or observe one setting through the returned object. Every
 * property is lazy, so its Preference and its default are built once, on first access, and then
 * reused. Several defaults are read from string resources through the application context, so they
 * follow the configuration in effect at that first access. The only write the helper itself makes
 * is resetAfterCountryChange, which puts the city, district and cuisine pairs back to the same
 * values their defaults use.
 */
package com.tordebex.library.data

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.library.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefHelper @Inject constructor(
    private val sharedPreferences: RxSharedPreferences,
    @ApplicationContext private val context: Context,
) {
    /**
     * The default is "ar" only when the device locale's language is Arabic and "en" for any other,
     * e.g. a French locale gives "en"; it is fixed on first access, so a later locale change in
     * the same process does not alter it.
     */
    val language by lazy { sharedPreferences.getString(LANGUAGE, if (Locale.getDefault().language != "ar") "en" else "ar") }
    val countryId by lazy { sharedPreferences.getInteger(COUNTRY_ID, 1) }

    /**
     * -1 marks "nothing chosen"; the matching name field then holds a prompt string, and the
     * district and cuisine pairs follow the same pattern.
     */
    val cityId by lazy { sharedPreferences.getInteger(CITY_ID, -1) }
    val cityName by lazy { sharedPreferences.getString(CITY_NAME, context.resources.getString(R.string.select_city)) }

    val districtId by lazy { sharedPreferences.getInteger(DISTRICT_ID, -1) }
    val districtName by lazy { sharedPreferences.getString(DISTRICT_NAME, context.resources.getString(R.string.select_district)) }

    val cuisineId by lazy { sharedPreferences.getInteger(CUISINE_ID, -1) }
    val cuisineName by lazy { sharedPreferences.getString(CUISINE_NAME, context.resources.getString(R.string.select_cuisines)) }

    val isVipUser by lazy { sharedPreferences.getBoolean(IS_VIP_USER, false) }
    val countryFlagValue by lazy { sharedPreferences.getString(COUNTRY_FLAG_VALUE, "") }

    /**
     * Writes the unset values explicitly instead of removing the keys, so observers of these
     * preferences receive the change; the prompt strings are read at call time, not reused from
     * the lazy defaults.
     */
    fun resetAfterCountryChange() {
        cityId.set(-1)
        cityName.set(context.resources.getString(R.string.select_city))
        districtId.set(-1)
        districtName.set(context.resources.getString(R.string.select_district))
        cuisineId.set(-1)
        cuisineName.set(context.resources.getString(R.string.select_cuisines))
    }

    val accountToken by lazy { sharedPreferences.getString(ACCOUNT_TOKEN, "") }
    val hasSocialToken by lazy { sharedPreferences.getBoolean(HAS_SOCIAL_TOKEN, false) }
    val hasMobileVerified by lazy { sharedPreferences.getBoolean(HAS_MOBILE_VERIFIED, false) }
    /**
     * Unlike the other flags this defaults to true, so a user with no stored value counts as
     * having an empty profile.
     */
    val hasEmptyProfile by lazy { sharedPreferences.getBoolean(HAS_EMPTY_PROFILE, true) }

    val userName by lazy { sharedPreferences.getString(USER_NAME, "Guest") }

    val hashValue by lazy { sharedPreferences.getString(HASH_VALUE, "") }

    /**
     * The default is the four-letter text "null", not a Kotlin null, so code testing for a missing
     * token must compare against that string.
     */
    val fcmToken by lazy { sharedPreferences.getString(FCM_TOKEN, "null") }
    val countryValue by lazy { sharedPreferences.getString(COUNTRY_NAME, context.resources.getString(R.string.saudi_arabia)) }
    val languageValue by lazy { sharedPreferences.getString(LANGUAGE_NAME, "English") }

    val orderCount by lazy { sharedPreferences.getInteger(ORDER_COUNT, 0) }
    val storedWeek by lazy { sharedPreferences.getInteger(STORED_WEEK, 0) }
    val isFirstInstall by lazy { sharedPreferences.getBoolean(IS_FIRST_INSTALL, true) }
    val isAppRated by lazy { sharedPreferences.getBoolean(IS_APP_RATED, false) }
    val isLocationSet by lazy { sharedPreferences.getBoolean(IS_LOCATION_SET, false) }
    /**
     * Stored as text with default "yes" rather than as a boolean, so readers compare strings.
     */
    val isGpsEnabled by lazy { sharedPreferences.getString(IS_GPS_ENABLED, "yes") }
    val isLocationPermissionDenied by lazy { sharedPreferences.getBoolean(LOCATION_PERMISSION_DENIED, false) }
    val userIdentifierId by lazy { sharedPreferences.getString(USER_IDENTIFIER_ID, "") }

    val userId by lazy { sharedPreferences.getInteger(USER_ID, -1) }

    val isPreferenceMigrated by lazy { sharedPreferences.getBoolean(IS_PREF_MIGRATED, false) }

    companion object {
        private const val ACCOUNT_TOKEN = "SharedPreferencesHelper:accountToken"
        private const val HAS_SOCIAL_TOKEN = "SharedPreferencesHelper:hasSocialToken"
        private const val HAS_MOBILE_VERIFIED = "SharedPreferencesHelper:hasMobileVerified"
        private const val HAS_EMPTY_PROFILE = "SharedPreferencesHelper:hasEmptyProfile"
        private const val USER_NAME = "SharedPreferencesHelper:userName"
        private const val HASH_VALUE = "SharedPreferencesHelper:hashValue"
        private const val CITY_ID = "SharedPreferencesHelper:cityId"
        private const val CITY_NAME = "SharedPreferencesHelper:cityName"
        private const val DISTRICT_ID = "SharedPreferencesHelper:districtId"
        private const val DISTRICT_NAME = "SharedPreferencesHelper:districtName"
        private const val CUISINE_ID = "SharedPreferencesHelper:cuisineId"
        private const val CUISINE_NAME = "SharedPreferencesHelper:cuisineName"
        private const val FCM_TOKEN = "SharedPreferencesHelper:fcmToken"
        private const val LANGUAGE = "SharedPreferencesHelper:language"
        private const val COUNTRY_ID = "SharedPreferencesHelper:countryId"
        private const val COUNTRY_FLAG_VALUE = "SharedPreferencesHelper:countryFlagValue"
        private const val IS_VIP_USER = "SharedPreferencesHelper:isVipUser"
        private const val IS_FIRST_INSTALL = "SharedPreferencesHelper:isFirstInstall"
        private const val COUNTRY_NAME = "SharedPreferencesHelper:countryName"
        private const val LANGUAGE_NAME = "SharedPreferencesHelper:languageName"
        private const val ORDER_COUNT = "SharedPreferencesHelper:orderCount"
        private const val STORED_WEEK = "SharedPreferencesHelper:storedWeek"
        private const val IS_APP_RATED = "SharedPreferencesHelper:isAppRated"
        private const val IS_LOCATION_SET = "SharedPreferencesHelper:isLocationSet"
        private const val IS_GPS_ENABLED = "SharedPreferencesHelper:isGpsEnabled"
        private const val LOCATION_PERMISSION_DENIED = "SharedPreferencesHelper:isLocationPermissionDenied"
        private const val USER_IDENTIFIER_ID = "SharedPreferencesHelper:userIdentifierId"
        private const val USER_ID = "SharedPreferencesHelper:userId"
        /**
         * This key lacks the shared prefix; renaming any key here leaves values saved under the
         * old key unread.
         */
        private const val IS_PREF_MIGRATED = "IS_PREF_MIGRATED"
    }
}
