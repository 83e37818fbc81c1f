/*
 * Stand-in for the native library "keys" (System.loadLibrary("keys")).
 * The real library and its key strings can't be had here; every function below answers an empty
 * string, so the services fed by these keys (Places, AppsFlyer, route and geocode look-ups) get no
 * real key. One function per `external fun` in the app:
 *   com.tordebex.customer.TordebexApplication.getPlacesApiKey / getAppsFlyerKey
 *   com.tordebex.customer.ui.main.order.tracking.FragmentTrackingMapDetail.getPlacesApiKey
 *   com.tordebex.customer.ui.main.address.addressDetail.SelectMapFragment.getPlacesApiKey
 *   com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackFragment.getRouteApiKey
 *   com.tordebex.core.data.repository.address.AddressRepository._getGeoCode
 * (JNI names escape '_' in a name as "_1".)
 */
#include <jni.h>

static jstring no_key(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_customer_TordebexApplication_getPlacesApiKey(JNIEnv *env, jobject self) {
    return no_key(env);
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_customer_TordebexApplication_getAppsFlyerKey(JNIEnv *env, jobject self) {
    return no_key(env);
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_customer_ui_main_order_tracking_FragmentTrackingMapDetail_getPlacesApiKey(JNIEnv *env, jobject self) {
    return no_key(env);
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_customer_ui_main_address_addressDetail_SelectMapFragment_getPlacesApiKey(JNIEnv *env, jobject self) {
    return no_key(env);
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_customer_ui_main_order_1history_orderTrack_OrderTrackFragment_getRouteApiKey(JNIEnv *env, jobject self) {
    return no_key(env);
}

JNIEXPORT jstring JNICALL
Java_com_tordebex_core_data_repository_address_AddressRepository__1getGeoCode(JNIEnv *env, jobject self) {
    return no_key(env);
}
