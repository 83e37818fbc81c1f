/*
 * Lets the user switch the app between English and Arabic. setUpContent wires the back icon,
 * adjusts the English option's layout and pre-checks the saved language before it attaches the
 * change listener. A check change stores the new language in shared preferences and applies the
 * locale. It then navigates home and, through a main-thread post, restarts MainActivity so the new
 * locale takes effect.
 */
package com.tordebex.customer.ui.main.settings.language

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.LanguageChooserBinding
import app.language.LanguageDirections
import com.tordebex.core.ext.LocaleHelper
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseLanguageFragment :
    LanguageFragmentHiltBase<LanguageChooserBinding>(ChooseLanguageBindingFactory, false) {
    private lateinit var action: NavDirections
    private var handler: Handler? = null

    private fun restartMainActivity() {
        // Throws ClassCastException if the host activity is not MainActivity.
        val activity = activity as MainActivity

        val intent = activity.intent
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        // Zero animations are set on both sides of recreate so the restart shows no transition.
        activity.overridePendingTransition(0, 0)
        activity.recreate()
        activity.noop()
        activity.overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Any id other than the English radio is treated as Arabic, and cuisineName is reset in both
     * branches.
     */
    private fun onLanguageChecked(@Suppress("UNUSED_PARAMETER") radioGroup: RadioGroup, id: Int) {

        if (id == binding.englishRadio.id) {
            sharedPrefHelper.language.set("en")
            sharedPrefHelper.languageValue.set(resources.getString(R.string.english))
            sharedPrefHelper.cuisineName.set("")
        } else {
            sharedPrefHelper.cuisineName.set("")
            sharedPrefHelper.language.set("ar")
            sharedPrefHelper.languageValue.set(requireContext().resources.getString(R.string.language_arabic))
        }

        LocaleHelper.setLocale(requireContext().applicationContext)
        LocationSession.clearLocation = false
        // Restart the host activity on the main thread so the new locale is applied.
        handler = Handler(Looper.getMainLooper())
        // Because the restart is posted rather than run directly, the navigation below runs first
        // within this same callback.
        handler?.post { restartMainActivity() }

        action = LanguageDirections.actionChooseLanguageToHome(true)

        findNavController().run {
            // Navigates only while still on chooseLanguage, so the action is not fired from
            // another destination.
            if (currentDestination?.id == R.id.chooseLanguage) {
                navigate(action)
            }
        }
    }

    private fun setupBackButton() {
        binding.backIcon.setOnClickListener(::onBackClicked)
    }

    override fun setUpContent() {

        setupBackButton()
        // For any stored language other than "en", including an unset one, the English option is
        // end-aligned with a top padding of 12 pixels.
        if (sharedPrefHelper.language.get() != "en") {
            binding.englishRadio.gravity = Gravity.END
            binding.englishRadio.setPadding(
                binding.englishRadio.paddingLeft, 12, binding.englishRadio.paddingRight,
                binding.englishRadio.paddingBottom
            )
        }
        val language = sharedPrefHelper.language.get()
        if (language == "en") {
            binding.englishRadio.isChecked = true
        } else {
            binding.arabicRadio.isChecked = true
        }
        // Attached after the initial check so that pre-checking the saved language does not
        // trigger onLanguageChecked and a restart.
        binding.languageGroup.setOnCheckedChangeListener(::onLanguageChecked)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") _view: View) {
        controller.popBackStack()
    }


}
