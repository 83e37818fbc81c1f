/*
 * Bottom sheet base like BaseBindingBottomSheet, except that it inflates a new binding on every
 * onCreateView and drops it in onDestroy. As a result, viewBinding and binding throw a
 * NullPointerException when read before inflation or after destroy. onActivityCreated prepares the
 * loading dialog and nav controller and then calls setupViews. On destroy the sheet sends the same
 * request-500/result-500 "click" intent to itself and its parent fragment and dismisses itself.
 */
package app.inject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.dialogs.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tordebex.core.data.local.SharedPrefHelper

abstract class SimpleBindingBottomSheet<VB : ViewBinding>(
        private val inflateBinding: (
                inflater: LayoutInflater,
                parent: ViewGroup?,
                attachToParent: Boolean
        ) -> VB
) : BottomSheetDialogFragment() {

    companion object {
        const val MAX_ITEMS = 8
    }

    lateinit var loadingDialog: LoadingDialog
    lateinit var controller: NavController
    lateinit var sharedPrefHelper: SharedPrefHelper

    private var resultState = 0

    private var _binding: VB? = null

    /**
     * The !! makes a read outside the binding's lifetime throw instead of returning null.
     */
    val viewBinding: VB
        get() = _binding!!

    val binding: VB
        get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = LoadingDialog(requireContext())
        controller = findNavController()
        setupViews()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding.invoke(inflater, container, false)
        return viewBinding.root
    }

    protected abstract fun setupViews()

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

        val intent = Intent()
        resultState = 0
        intent.putExtra("click", true)

        onActivityResult(500, 500, intent)
        parentFragment?.onActivityResult(500, 500, intent)
        dismissAllowingStateLoss()
    }
}
