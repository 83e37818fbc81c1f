/*
 * Holds compile-time string constants shared across the app: API hosts and a path segment,
 * language codes, weekday names, form field keys, status values, vendor types, service modes and
 * web page URLs.
 */
package com.tordebex.core.ext

object Constants {
    /**
     * LIVE_URL and BASE_URL hold the same host, while ENG_URL points to a separate one.
     */
    const val LIVE_URL = "https://api.shop.example/"
    const val ENG_URL = "https://api.shop-engineering.example/"
    const val MAPS_URL = "https://maps.googleapis.com/"
    /**
     * A bare path segment with no slashes, not a full URL.
     */
    const val VENDOR_API_END_POINT = "v1"
    /**
     * Language codes; each AR_ page URL below is the matching page with the lang=ar query added.
     */
    const val ARBIC = "ar"
    /**
     * Weekday names are English and capitalized, so comparisons must match that case.
     */
    const val SUNDAY = "Sunday"
    const val MONDAY = "Monday"
    const val TUESDAY = "Tuesday"
    const val WEDNESDAY = "Wednesday"
    const val THURSDAY = "Thursday"
    const val FRIDAY = "Friday"
    const val SATURDAY = "Saturday"
    const val CORPORATE = "corporate"
    const val NORMAL = "normal"
    const val FAVORITE_ITEM = "favourite_items"
    const val EVENT = "event"
    /**
     * Form field keys mix styles: PHONE_NUMBER and FULLNAME are lowercase with no separator, while
     * the address keys are camelCase.
     */
    const val CONFIRM_PASSWORD = "confirm_password"
    const val PASSWORD = "password"
    const val EMAIL = "email"
    const val PHONE_NUMBER = "phonenumber"
    const val FULLNAME = "fullname"
    const val CODE = "code"
    const val ADDRESS_LINE2 = "addressLine2"
    const val ADDRESS_LINE1 = "addressLine1"
    const val CITY = "city"
    const val COUNTRY = "country"
    const val BASE_URL = "https://api.shop.example/"
    const val ENGLISH = "en"
    const val VERIFIED = "verified"
    /**
     * APPROVED and DECLINED are uppercase, unlike VERIFIED, so matching them is case-sensitive.
     */
    const val APPROVED = "APPROVED"
    const val DECLINED = "DECLINED"
    const val DYNAMIC_URL = "https://links.shop.example"
    const val PRIVACY_POLICY_URL = "https://shop.example/app-privacy-policy/"
    const val AR_PRIVACY_POLICY_URL = "https://shop.example/app-privacy-policy/?lang=ar"
    const val VENDOR_TYPE_RESTAURANT = "restaurant"
    const val VENDOR_TYPE_GROCERY = "grocery"
    const val VENDOR_TYPE_PHARMACY= "pharmacy"
    const val VENDOR_TYPE_RESERVATION = "reservation"
    /**
     * Service modes are hyphenated, for example home-delivery and table-service, except PICK_UP,
     * which is pickup.
     */
    const val HOME_DELIVERY="home-delivery"
    const val PICK_UP="pickup"
    const val TABLE_SERVICE="table-service"
    const val APP_LINK = "https://cdn.shop.example/images/428076717634fb5a061924.svg"
    const val ABOUT_US_URL = "https://shop.example/app-about-us/"
    const val AR_ABOUT_US_URL = "https://shop.example/app-about-us/?lang=ar"
    const val TERMS_AND_CONDITIONS_URL ="https://shop.example/app-terms-and-conditions/"
    const val AR_TERMS_AND_CONDITIONS_URL = "https://shop.example/app-terms-and-conditions/?lang=ar"
}
