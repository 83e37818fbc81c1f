/*
 * Launches the app as a phone would and saves the first screen after the splash as a PNG and a
 * text list. `start()` moves the main looper forward until the splash has started an activity,
 * builds MainActivity from that intent, makes it visible and lets two more seconds pass. `save()`
 * measures and lays out the decor view at its current size, draws it into a bitmap and writes both
 * files, which `texts()` fills in. `laterRun` first completes a launch that reaches login, and
 * only then stores the token, so the second launch counts as a signed-in later run.
 */
package com.tordebex.customer.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.di2.GlobalNavDirections
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: launches the app as a phone does and leaves the first screen after the splash in
 * target/start/<run>.png with its visible texts in <run>.txt. Not part of the test suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartScreen {
    @get:Rule val backend = BackendRule()

    /** A first run shows the intro. */
    @Test
    fun firstRun() = save("first-run", start())

    /** After a first run that reached login and a sign-up, a later run shows home. */
    @Test
    fun laterRun() {
        val token = backend.signUp()
        // The first launch is sent to the authenticator and then finished, matching a first run
        // that got as far as login.
        start().apply { Navigation.findNavController(this, R.id.nav_host).navigate(GlobalNavDirections.actionGlobalAuthenticator2(false, false)) }.finish()
        // The token is stored only after that launch has ended, so only the second start sees a
        // signed-in user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("SharedPreferencesHelper:accountToken", token).commit()
        save("later-run", start())
    }

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(splash).nextStartedActivity
        }
        // visible() attaches the window, so the decor view gets a real size that can be drawn.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        // Two seconds of virtual time let the first screen finish its posted work before it is
        // captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main
    }

    private fun save(run: String, main: MainActivity) {
        val root = main.window.decorView
        // Measuring with EXACTLY at the view's own width and height, then laying out from 0,0,
        // keeps the capture at the screen size the qualifiers set.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        // Under NATIVE graphics mode, drawing into this bitmap produces real pixels.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val dir = File("target/start").apply { mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        File(dir, "$run.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$run.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
        println("$run: ${File(dir, "$run.png")} and .txt\n" + texts(root).joinToString(" | "))
    }

    /**
     * Walks the tree depth first in child order. isShown is false when the view or any ancestor is
     * hidden, so whole hidden branches add nothing, and blank texts are skipped.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
