/*
 * Inflates the language chooser and turns a radio-group change into a language code for a
 * listener, then dismisses itself.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ChooseLanguageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import settings.OnLanguageSelectedListener

/** Bottom sheet of the settings screen (modal_choose_language): reports English or Arabic, then closes. */
class LanguageDialog : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and not kept in arguments, so on a recreated dialog it is null and
     * the lookup falls back to the parent fragment or the activity.
     */
    private var listener: OnLanguageSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChooseLanguageBinding.inflate(inflater, container, false)
        // Any checked id other than englishRadio gives "ar". The dialog closes even when no
        // listener is found.
        binding.languageGroup.setOnCheckedChangeListener { _, id ->
            (listener ?: parentFragment as? OnLanguageSelectedListener ?: activity as? OnLanguageSelectedListener)
                ?.onLanguageSelected(if (id == binding.englishRadio.id) "en" else "ar")
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun newInstance(listener: OnLanguageSelectedListener) = LanguageDialog().apply { this.listener = listener }
    }
}
