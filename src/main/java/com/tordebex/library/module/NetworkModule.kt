/*
 * Builds two Retrofit instances that share the injected OkHttpClient, call adapter and converters
 * and differ only in base URL: the unqualified one for the app's API and the MyGoogleMaps one for
 * the maps host. Each base URL is read from a system property when set, else from Constants. The
 * converters go through the empty-body factory first, which hands non-empty bodies on to Gson.
 */
package com.tordebex.library.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tordebex.core.ext.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Marks the Retrofit that talks to the maps web services. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MyGoogleMaps

/**
 * The one Retrofit every API interface is created from. Its base URL is Constants.BASE_URL unless
 * the system property "tordebex.base.url" names another server (the backend stand-in on this
 * machine).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Read when the singleton Retrofit is built, so setting it later has no effect.
     */
    const val BASE_URL_PROPERTY = "tordebex.base.url"

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: Constants.BASE_URL

    /** The maps web services' host (directions, geocode): Constants.MAPS_URL unless "tordebex.maps.url" names another. */
    const val MAPS_URL_PROPERTY = "tordebex.maps.url"

    /**
     * Same lookup as baseUrl, for the maps-qualified Retrofit.
     */
    fun mapsUrl(): String = System.getProperty(MAPS_URL_PROPERTY) ?: Constants.MAPS_URL

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /** Lets an empty response body read as null instead of failing in the JSON converter. */
    @Provides
    @Singleton
    fun provideNullOrEmptyConverterFactory(): Converter.Factory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // Asks Retrofit for the next factory after this one, which is the Gson factory here;
            // this factory accepts every type, so Gson is reached only through it.
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            // Only a length of exactly 0 gives null; OkHttp reports -1 when the length is unknown,
            // and such bodies go to Gson.
            return Converter<ResponseBody, Any?> { body ->
                if (body.contentLength() == 0L) null else delegate.convert(body)
            }
        }
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    @Provides
    @Singleton
    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        nullOrEmptyConverterFactory: Converter.Factory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = build(baseUrl(), okHttpClient, rxJava3CallAdapterFactory, nullOrEmptyConverterFactory, gsonConverterFactory)

    @Provides
    @Singleton
    @MyGoogleMaps
    fun provideRetrofitMap(
        okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        nullOrEmptyConverterFactory: Converter.Factory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = build(mapsUrl(), okHttpClient, rxJava3CallAdapterFactory, nullOrEmptyConverterFactory, gsonConverterFactory)

    /**
     * Converter factories are tried in the order added, so the empty-body factory must stay before
     * Gson.
     */
    private fun build(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory,
        nullOrEmptyConverterFactory: Converter.Factory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(rxJava3CallAdapterFactory)
        .addConverterFactory(nullOrEmptyConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .build()
}
