/*
 * Base for bottom sheet dialogs that inflate a view binding through the constructor's function and
 * let subclasses build their UI in setupViews. onCreateView inflates once and reuses that binding
 * on later calls. onActivityCreated creates the loading dialog and nav controller before
 * setupViews, so subclasses can use both there. On destroy the sheet reports a click result to
 * itself and its parent fragment, then dismisses.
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

/*
 *  This is the base class for bottom sheets; it inflates the layout binding
 *  once and calls protected abstract function setupViews()
 */
abstract class BaseBindingBottomSheet<VB : ViewBinding>(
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
  private lateinit var _binding: VB
  lateinit var sharedPrefHelper: SharedPrefHelper

  var resultState = 0

  val viewBinding: VB
    get() = _binding

  val binding: VB
    get() = _binding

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
  ): View {
    // Skips inflation when a binding already exists, so a recreated view returns the same root
    // view as before.
    if (!::_binding.isInitialized) {
      _binding = inflateBinding.invoke(inflater, container, false)
    }
    return viewBinding.root
  }

  protected abstract fun setupViews()

  override fun onDestroy() {
    super.onDestroy()
    // The intent carries request and result code 500 with "click" set to true, the one combination
    // BaseScreenFragment.onActivityResult reacts to by resetting resultState.
    val intent = Intent()
    resultState = 0
    intent.putExtra("click", true)
    onActivityResult(500,500,intent)
    parentFragment?.onActivityResult(500,500,intent)
    dismissAllowingStateLoss()
  }
}
