/*
 * Hosts a Compose screen in a Hilt-injected fragment. onCreateView creates the loading dialog,
 * reads the stored language and hides MainActivity's bottom navigation. It then returns a
 * ComposeView that renders the subclass's BaseFragmentContent under an explicit layout direction.
 */
package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.fragment.findNavController
import app.dialogs.LoadingDialog
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class ComposeBaseFragment : HiltSettingsFragmentBase() {

    /**
     * Looked up on first access and cached for the fragment instance, so by then the fragment must
     * sit in a navigation host.
     */
    val navController by lazy { findNavController() }

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    private var isArabic = false

    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadingDialog = LoadingDialog(requireContext())
        // True only when the stored language is exactly "ar".
        isArabic = sharedPrefHelper.language.get() == "ar"
        (activity as MainActivity).hideBottomNav()
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalLayoutDirection provides when (LocalConfiguration.current.layoutDirection) {
                        LayoutDirection.Rtl.ordinal -> LayoutDirection.Rtl
                        else -> LayoutDirection.Ltr
                    }
                ) {
                    BaseFragmentContent()
                }
            }
        }
    }

    @Composable
    abstract fun BaseFragmentContent()

    fun addBackPressCallback(onBackPress :()->Unit){
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // calling this before a view exists throws.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }
}
