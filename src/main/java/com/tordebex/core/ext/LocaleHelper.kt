/*
 * Builds a context whose configuration uses the language stored through SharedPrefHelper. The
 * preferences are read from the given context on every call.
 */
package com.tordebex.core.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.tordebex.core.data.local.SharedPrefHelper
import java.util.Locale
import timber.log.Timber

class LocaleHelper {
    companion object {
        @SuppressLint("ObsoleteSdkInt")
        fun setLocale(_context: Context): Context {
            val rxSharedPreferences =
                RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(_context))
            val language: String = SharedPrefHelper(rxSharedPreferences, _context).language.get()
            Timber.d("language:$language")
            val locale = Locale(language)
            // Also changes the process-wide default Locale, not only the returned context.
            Locale.setDefault(locale)

            val config = _context.resources.configuration
            val conf = Configuration(config)
            conf.setLocale(locale)
            // The passed context is unchanged; only the returned one carries the locale.
            return _context.createConfigurationContext(conf)
        }
    }
}
