/*
 * Shows a message and an SVG QR image in a wide dialog. Both values travel in the fragment
 * arguments instead of fields. That way they survive the FragmentManager re-creating the dialog
 * through the empty constructor.
 */
package app.banner

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.tordebex.core.R
import com.tordebex.core.ext.loadSvg
import app.databinding.ReservationQrDialogBinding

class ReservationQrDialogFragment() : DialogFragment() {

    constructor(message: String, qrLink: String) : this() {
        arguments = bundleOf("message" to message, "qrLink" to qrLink)
    }

    /**
     * Bound in onCreateView and read in onViewCreated.
     */
    private lateinit var reservationQrDialogBinding: ReservationQrDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        reservationQrDialogBinding = ReservationQrDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return reservationQrDialogBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reservationQrDialogBinding.apply {
            tvMessage.text = requireArguments().getString("message")
            // Needs the arguments set by the two-argument constructor. With no arguments,
            // requireArguments throws, and a missing qrLink fails the non-null assertion.
            ivQr.loadSvg(requireArguments().getString("qrLink")!!, true)
        }
    }
}
