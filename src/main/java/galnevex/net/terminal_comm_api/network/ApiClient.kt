/*
 * Creates a Retrofit service for the interface that a subclass supplies as T. It uses Gson
 * conversion and OkHttp with 60-second connect, write and read timeouts.
 */
package galnevex.net.terminal_comm_api.network

import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class ApiClient<T : Any>(baseUrl: String) {

    val service: T

    init {
        val gson = GsonBuilder()
            .create()
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        // Works only through a subclass that fixes T, such as object : ApiClient<Foo>(url). A
        // direct ApiClient<Foo>(url) has no parameterized superclass, so the cast fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        service = retrofit.create(type as Class<T>)
    }
}
