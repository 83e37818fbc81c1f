/*
 * Wires the app's HTTP stack by hand and keeps no shared state. The cache and interceptor
 * providers produce the parts that provideOkHttpClient assembles. A Retrofit passed in by the
 * caller becomes one proxy per API interface, and each proxy is wrapped in a repository. Every
 * function builds a new object on each call, so callers must keep and reuse the results where one
 * instance is wanted. Calls must follow the dependencies: cache and interceptors before the
 * client, Retrofit before the APIs, and APIs before repositories.
 */
package app.di

import android.app.Application
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface
import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface
import com.tordebex.core.data.remote.card.CardInterface
import com.tordebex.core.data.remote.cart.CartApiInterface
import com.tordebex.core.data.remote.contact.ContactInterface
import com.tordebex.core.data.remote.notifications.NotificationApiInterface
import com.tordebex.core.data.remote.order.OrderApiInterface
import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface
import com.tordebex.core.data.remote.reservation.ReservationInterface
import com.tordebex.core.data.remote.restaurant.RestaurantInterface
import com.tordebex.core.data.remote.tableBooking.TableBookingInterface
import com.tordebex.core.data.remote.third_party.ThirdPartyInterface
import com.tordebex.core.data.remote.user.UserApiInterface
import com.tordebex.core.data.remote.vendor.VendorInterface
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.aboutUs.AboutUsRepository
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.data.repository.app_builder.AppBuilderRepository
import com.tordebex.core.data.repository.card.CardRepository
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.contact.ContactRepository
import com.tordebex.core.data.repository.notification.NotificationRepository
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.restaurant.RestaurantRepository
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.data.repository.third_party.ThirdPartyRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ext.NetworkConnectionInterceptor
import com.tordebex.library.data.manager.PreferenceManager
import app.location.AuthInterceptor
import app.location.MaintenanceInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    // 1. Cache (Used by OkHttpClient)
    fun provideCache(application: Application): Cache {
        // 20 * 1024 * 1024 is evaluated as an Int, giving 20,971,520, which is well inside Int
        // range; it is then widened because Cache takes its maximum size as a Long.
        val cacheSize = (20 * 1024 * 1024).toLong() // 20 MB
        val cacheDirectory = application.cacheDir
        return Cache(cacheDirectory, cacheSize)
    }

    // 2. Interceptors
    // MaintenanceInterceptor needs a Context
    fun provideServerMaintenanceInterceptor(context: Context): MaintenanceInterceptor {
        return MaintenanceInterceptor(context)
    }
    
    fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor =
        NetworkConnectionInterceptor(context)

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Level NONE keeps the logger in the chain but silent; HEADERS or BODY would print every
        // header, including the bearer token from AuthHeaderInterceptor, because this logger runs
        // after it.
        this.level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Interceptors added with addInterceptor run once per call, in the order added on the way out
     * and in reverse on the way back. The connection interceptor sees each request first, and the
     * header interceptor runs before logging and Chucker, so both record the final headers. These
     * application interceptors sit above the cache, so cache hits still pass through them. Reads
     * and writes may each stall 30 seconds, and connecting may take 60, before the call fails.
     */
    fun provideOkHttpClient(
        cache: Cache,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        unauthorizedInterceptor: AuthInterceptor,
        serverMaintenanceInterceptor: MaintenanceInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        requestInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(networkConnectionInterceptor)
        .addInterceptor(unauthorizedInterceptor)
        .addInterceptor(serverMaintenanceInterceptor)
        .addInterceptor(requestInterceptor) // Inject AuthHeaderInterceptor
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(chuckerInterceptor)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()


    // 3. API Interfaces
    fun provideAuthenticatorApi(retrofit: Retrofit): AuthenticatorApiInterface = retrofit.create(AuthenticatorApiInterface::class.java)
    /**
     * Retrofit.create returns a proxy that implements the interface with the base URL, converters
     * and client configured on the given Retrofit; calling these functions again yields a new
     * proxy each time.
     */
    fun provideAboutUsApi(retrofit: Retrofit): AboutUsApiInterface = retrofit.create(AboutUsApiInterface::class.java)
    fun provideAddressApi(retrofit: Retrofit): AddressApiInterface = retrofit.create(AddressApiInterface::class.java)
    fun provideUserApi(retrofit: Retrofit): UserApiInterface = retrofit.create(UserApiInterface::class.java)
    fun provideAppBuilderApi(retrofit: Retrofit): AppBuilderInterface = retrofit.create(AppBuilderInterface::class.java)
    fun provideCardApi(retrofit: Retrofit): CardInterface = retrofit.create(CardInterface::class.java)
    fun provideCartApi(retrofit: Retrofit): CartApiInterface = retrofit.create(CartApiInterface::class.java)
    fun provideContactApi(retrofit: Retrofit): ContactInterface = retrofit.create(ContactInterface::class.java)
    fun provideNotificationApi(retrofit: Retrofit): NotificationApiInterface = retrofit.create(NotificationApiInterface::class.java)
    fun provideOrderHistoryApi(retrofit: Retrofit): OrderHistoryApiInterface = retrofit.create(OrderHistoryApiInterface::class.java)
    fun provideOrderApi(retrofit: Retrofit): OrderApiInterface = retrofit.create(OrderApiInterface::class.java)
    /**
     * Kept private so it can only be obtained through provideAuthHeaderInterceptor, which hands it
     * out typed as a plain Interceptor.
     */
    private class AuthHeaderInterceptor(
        private val preferenceManager: PreferenceManager
    ) : Interceptor {

        // Token and language are read from PreferenceManager on every request rather than at
        // construction, so a login, logout or language change applies to the next call without
        // rebuilding the client.
        override fun intercept(chain: Interceptor.Chain): Response {

            val original = chain.request()
            val url = original.url.toString()


            val requestBuilder = original.newBuilder()

            // 1️⃣ Attach token if present
            preferenceManager.token?.let {
                // header() replaces any Authorization already on the request, so a token abc
                // becomes Bearer abc. When the token is null, nothing is set here and the request
                // keeps whatever Authorization it already had.
                requestBuilder.header("Authorization", "Bearer $it")
            }

            // 2️⃣ Language
            requestBuilder.addHeader(
                "x-lang",
                preferenceManager.language ?: "en"
            )
            // addHeader appends instead of replacing, so a request that already carries x-lang or
            // one of these headers sends both values. x-lang falls back to en when no language is
            // stored, and x-device is the Build.MODEL string.
            requestBuilder.addHeader(
                "x-device",
                android.os.Build.MODEL
            )
            // 3️⃣ App Source
            requestBuilder.addHeader(
                "x-app-source",
                "customer-app"
            )
            requestBuilder.addHeader(
                "x-device-os",
                "android"
            )
            requestBuilder.addHeader(
                "x-device-os-version",
                android.os.Build.VERSION.RELEASE.toString()
            )

            // The version is a fixed literal rather than read from the package info, so it stays
            // 310 until edited here.
            requestBuilder.addHeader(
                "x-app-version",
                "310"
            )


            // proceed hands the rewritten request to the remaining interceptors and the network,
            // and returns their response unchanged.
            return chain.proceed(requestBuilder.build())
        }
    }
    /**
     * Typed as Interceptor so it can be passed as the requestInterceptor argument of
     * provideOkHttpClient; one PreferenceManager backs all the token and language values.
     */
    fun provideAuthHeaderInterceptor(
        preferenceManager: PreferenceManager
    ): Interceptor {
        return AuthHeaderInterceptor(preferenceManager)
    }

    fun provideReservationApi(retrofit: Retrofit): ReservationInterface = retrofit.create(ReservationInterface::class.java)
    fun provideRestaurantApi(retrofit: Retrofit): RestaurantInterface = retrofit.create(RestaurantInterface::class.java)
    fun provideTableBookingApi(retrofit: Retrofit): TableBookingInterface = retrofit.create(TableBookingInterface::class.java)
    fun provideThirdPartyApi(retrofit: Retrofit): ThirdPartyInterface = retrofit.create(ThirdPartyInterface::class.java)
    fun provideVendorApi(retrofit: Retrofit): VendorInterface = retrofit.create(VendorInterface::class.java)

    // 4. Repositories
    fun provideAuthenticatorRepository(apiInterface: AuthenticatorApiInterface): AuthenticatorRepository = AuthenticatorRepository(apiInterface)
    /**
     * Each repository only wraps what it is given. The Address, User and Order repositories also
     * take SharedPrefHelper, and UserRepository needs the order API as well, so those inputs must
     * exist first.
     */
    fun provideAboutUsRepository(api: AboutUsApiInterface): AboutUsRepository = AboutUsRepository(api)
    fun provideAddressRepository(api: AddressApiInterface, sharedPrefHelper: SharedPrefHelper): AddressRepository = AddressRepository(api, sharedPrefHelper)
    fun provideAppBuilderRepository(api: AppBuilderInterface): AppBuilderRepository = AppBuilderRepository(api)
    fun provideUserRepository(userApiInterface: UserApiInterface, sharedPreferencesHelper: SharedPrefHelper, orderApiInterface: OrderApiInterface): UserRepository = UserRepository(
        userApiInterface, sharedPreferencesHelper, orderApiInterface)

    fun provideCardRepository(api: CardInterface): CardRepository = CardRepository(api)

    fun provideCartRepository(api: CartApiInterface): CartRepository = CartRepository(api)

    fun provideContactRepository(api: ContactInterface): ContactRepository = ContactRepository(api)
    fun provideNotificationRepository(apiInterface: NotificationApiInterface): NotificationRepository = NotificationRepository(apiInterface)
    fun provideOrderHistoryRepository(apiInterface: OrderHistoryApiInterface): OrderHistoryRepository = OrderHistoryRepository(apiInterface)
    fun provideOrderRepository(apiInterface: OrderApiInterface, sharedPrefHelper: SharedPrefHelper): OrderRepository = OrderRepository(apiInterface, sharedPrefHelper)

    fun provideReservationRepository(api: ReservationInterface): ReservationRepository = ReservationRepository(api)
    fun provideRestaurantRepository(api: RestaurantInterface): RestaurantRepository = RestaurantRepository(api)
    fun provideTableBookingRepository(api: TableBookingInterface): TableBookingRepository = TableBookingRepository(api)
    fun provideThirdPartyRepository(api: ThirdPartyInterface): ThirdPartyRepository = ThirdPartyRepository(api)
    fun provideVendorRepository(api: VendorInterface): VendorRepository = VendorRepository(api)
    /**
     * The AuthInterceptor built here is the unauthorizedInterceptor argument of
     * provideOkHttpClient. Because it is added second, only the connection interceptor handles
     * responses after it.
     */
    fun provideUnauthorizedInterceptor(
        context: Context,
        sharedPreferencesHelper: SharedPrefHelper
    ): AuthInterceptor {
        return AuthInterceptor(context, sharedPreferencesHelper)
    }
}
