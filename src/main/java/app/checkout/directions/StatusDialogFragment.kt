/*
 * A dialog whose message and progress-versus-OK state follow two LiveData values the caller passes
 * in and keeps writing to. Views are bound in onCreateView, then onViewCreated clears the window
 * background, attaches the observers and wires the buttons, so the binding exists before any
 * observer fires.
 */
package app.checkout.directions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.databinding.CustomDialogBinding

/**
 * Shows a status message with a progress bar. The bar is swapped for an OK button once
 * hideProgress becomes true. The live data is not stored in the fragment arguments, so a dialog
 * the system re-creates (rotation, process restore) closes itself.
 */
class StatusDialogFragment(
    private val statusMessage: MutableLiveData<String> = MutableLiveData(), private val hideProgress: MutableLiveData<Boolean> = MutableLiveData()
) : DialogFragment() {

    /**
     * Assigned in onCreateView and read by the observers and click wiring, which all run after it,
     * so it is never read uninitialised.
     */
    private lateinit var binding: CustomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created the fragment through its no-argument
        // constructor, so both LiveData fields are fresh empty instances no caller can reach.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the core module's WideDialog theme instead of the
        // DialogFragment default.
        return Dialog(requireActivity(), com.tordebex.core.R.style.WideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CustomDialogBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this the window's default background would show around the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        observerData()
        setupClickListeners()
    }

    private fun observerData() {
        // Bound to viewLifecycleOwner, so observers drop when the view is destroyed; observing
        // delivers any value already set, so a message posted before show() still appears.
        statusMessage.observe(viewLifecycleOwner) {
            binding.message.text = it
        }
        // INVISIBLE, not GONE, keeps both views' space, so the dialog does not resize: true hides
        // the bar and shows OK, false does the reverse.
        hideProgress.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.okButton.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.okButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupClickListeners() {
        // OK only closes, while the view with id cancel goes through onConfirmClick.
        binding.okButton.setOnClickListener(::dismissOnClick)
        binding.cancel.setOnClickListener(::onConfirmClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Writes the shared CheckoutSettings instance before closing, so the change persists after
        // the dialog is gone.
        CheckoutSettings.instance.isEnabled = true
        dismiss()
    }
}
