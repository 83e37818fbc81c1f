package com.tordebex.customer.jobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tordebex.customer.R
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.order.delivery.DeliveryFragment
import com.tordebex.customer.ui.main.order.payment.PaymentFragment
import com.tordebex.customer.ui.main.order.review.ReviewFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordebex.library.module.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import java.time.Duration

/** The backend stand-in on a free port, with the app's base-URL setting pointed at it for one test; the device is online. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** Calls the backend as the app does, with the user's [token] and the cart's [hash] when given; returns the JSON answer. */
    fun call(method: String, path: String, body: String? = null, token: String = "", hash: String = ""): JsonObject {
        val rb = Request.Builder().url("http://127.0.0.1:${server.port()}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token.isNotEmpty()) rb.header("Authorization", "Bearer $token")
        if (hash.isNotEmpty()) rb.header("hash", hash)
        OkHttpClient().newCall(rb.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers and confirms a customer as the sign-up and code screens do; returns the access token. */
    fun signUp(fullName: String = "Sara Ali", email: String = "sara@example.com", mobile: String = "501234567", password: String = "secret1"): String {
        fun post(path: String, body: String): JsonObject = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}/$path")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("payload") }
        val uuid = post("auth/v2/customer/register", """{"full_name":"$fullName","email":"$email","password":"$password",
            "mobile":"$mobile","country_code":"+966"}""")["uuid"].asString
        val code = server.lastCodeFor("+966$mobile")
        return post("auth/v2/customer/register/confirm", """{"uuid":"$uuid","confirmation_code":"$code"}""")["access_token"].asString
    }

    override fun after() {
        // Lets the app's calls still in flight land on the main looper while the app is alive, not in the next test.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper while the app's calls go over the network, until [done] holds or 20 s pass. */
fun <T> awaitMain(done: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("the app did not get there in 20 s")
}

/** The screen the main navigation host shows now. */
fun MainActivity.current(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** A returning user (a guest unless [token] is given) with an address in Riyadh: MainActivity starts at home. */
fun startAtHome(token: String = ""): MainActivity {
    val prefs = (RuntimeEnvironment.getApplication() as TordebexApplication).sharedPrefHelper
    prefs.isFirstInstall.set(false)
    prefs.isMobileVerifiedOtp.set(true)
    prefs.cityId.set(1); prefs.districtId.set(1); prefs.shippingId.set(1)
    prefs.accountToken.set(token)
    app.banner.FlagHolder.INSTANCE.clearFlag()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Navigates the main host by [directions] and returns the screen it shows. */
fun MainActivity.go(directions: NavDirections): Fragment {
    Navigation.findNavController(this, R.id.nav_host).navigate(directions)
    shadowOf(Looper.getMainLooper()).idle()
    return current()
}

/** Lays [list] out at a phone's width, so its rows exist as views. */
fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    list.layout(0, 0, 1080, list.measuredHeight)
}

/** Lays [list] out and swipes its row at [position] open, so that the row's delete button shows. */
fun swipeOpen(list: RecyclerView, position: Int): View {
    layOut(list)
    val row = list.findViewHolderForAdapterPosition(position)!!.itemView
    val t = SystemClock.uptimeMillis()
    for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    return row
}

/** The shown text view under [v] whose text is [text]. */
fun find(v: View?, text: String): View? =
    if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else v?.takeIf { it is TextView && it.isShown && it.text.toString() == text }

/** Taps [v], or its nearest parent that takes taps. */
fun tapNearest(v: View) = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

/** The view [id] of the shown dialog that holds it, once there (a loading dialog may show after it). */
fun dialogView(id: Int): View =
    awaitMain { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id) }

/** Every text shown under [v], in view order. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The Compose node under [root] that has [has] and shows [text] (or has it as its description), once the composition is there. */
fun composeNode(root: View, text: String, has: SemanticsPropertyKey<*>): SemanticsNode? {
    fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    val compose = generateSequence(listOf(root)) { it.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
        .flatten().filterIsInstance<ViewRootForTest>().firstOrNull() ?: return null
    return nodes(compose.semanticsOwner.rootSemanticsNode).firstOrNull { n -> n.config.any { it.key == has } &&
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(text)
    }
}

/** The place-order wizard's page [T] once the wizard shows page [index]. */
inline fun <reified T> MainActivity.page(index: Int): View = awaitMain {
    current().view?.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.currentItem == index }
        ?.let { current().childFragmentManager.fragments.firstOrNull { it is T }?.view }
}

/** Puts [item] (JSON) of vendor 101 in a new cart of [token]'s customer, opens the wizard, picks pickup and the mobile wallet; returns the review page. */
fun BackendRule.wizardReview(main: MainActivity, token: String, item: String): View {
    val hash = call("POST", "order/v2/cart/v2", """{"item":$item,"vendor_id":101}""", token)
        .getAsJsonObject("payload")["hash"].asString
    PreferenceManager.getDefaultSharedPreferences(main).edit().putString("SharedPreferencesHelper:hashValue", hash).commit()
    Navigation.findNavController(main, R.id.nav_host).navigate(R.id.place_order, bundleOf("restaurantId" to 101))
    return main.wizardPickupAndWallet()
}

/** On the open order wizard, picks pickup and the mobile wallet; returns the review page once it takes taps. */
fun MainActivity.wizardPickupAndWallet(): View {
    val delivery = page<DeliveryFragment>(0)
    awaitMain { delivery.findViewById<RecyclerView>(R.id.rv_delivery_options)!!.let { l -> (0 until l.childCount)
        .map { l.getChildAt(it).findViewById<TextView>(R.id.cb_payment)!! }.firstOrNull { it.text.toString() == "Pickup" } } }.performClick()
    delivery.findViewById<View>(R.id.btn_next)!!.performClick()
    val payment = page<PaymentFragment>(1)
    // The fourth method of vendor 101 is the mobile wallet, which needs neither a card nor change.
    awaitMain { payment.findViewById<RecyclerView>(R.id.rv_payment_options)!!.run { scrollToPosition(3); findViewHolderForAdapterPosition(3) } }
        .itemView.findViewById<View>(R.id.cb_payment)!!.performClick()
    payment.findViewById<View>(R.id.btn_next)!!.performClick()
    // The review page's place-order button takes taps once the page has shown the chosen methods.
    val review = page<ReviewFragment>(2)
    awaitMain { review.findViewById<View>(R.id.btn_cart_place_order)!!.takeIf { it.hasOnClickListeners() } }
    return review
}

/** Recreates this activity as a rotation or a process restore does (state saved, a new activity built from it); returns the new one. */
fun MainActivity.recreated(): MainActivity =
    ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(this), "controller").recreate().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }
