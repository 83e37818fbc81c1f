/*
 * Shows a one-button checkout dialog over a transparent window, with inter-word justified message
 * text on Android O and later. The OK button runs the constructor callback and then closes the
 * dialog. onCreate ends any restored copy before it appears, since such a copy only holds the
 * no-op default callback.
 */
package app.checkout.directions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.tordebex.customer.R

/**
 * The click listener comes in through the constructor and is not stored in the fragment arguments,
 * so a dialog the system re-creates (rotation, process restore) closes itself.
 */
class CheckoutDialogFragment(dialogClickListener: ClickCallback = ClickCallback {}) : DialogFragment() {

    private val listener: ClickCallback = dialogClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system re-created the fragment, so listener here is the
        // default empty callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_checkout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists, so the default window background is
        // replaced and only the inflated layout paints.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // justificationMode exists from API 26, so older devices keep the default text alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.findViewById<TextView>(R.id.txtMessage)!!.justificationMode =
                    JUSTIFICATION_MODE_INTER_WORD
        }
        view.findViewById<Button>(R.id.btnOkay)!!.setOnClickListener {
            onOkClicked(it)
        }
    }

    private fun onOkClicked(view: View) {
        // The callback runs before dismiss, so it still sees an attached fragment.
        listener.onClick()
        this.dismiss()
    }
}
