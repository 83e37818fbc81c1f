/*
 * Base for screen fragments that inflate a fixed layout, log a screen view and split view setup
 * between two hooks. setupOnFirstLoad runs the first time a view is created for this instance, and
 * setupOnReload runs on each later creation. onViewCreated creates the loading dialog and nav
 * controller before either hook runs, so subclasses can use them. The private initialized flag
 * outlives the view, which is how a rebuilt view is told apart from the first one. resultState is
 * reset to 0 when onActivityResult receives the click result that the bottom sheets send on
 * destroy.
 */
package app.inject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.dialogs.LoadingDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.R

/*
 *  This is the base class for screen fragments; it inflates the layout
 *  and declares protected abstract functions setupOnFirstLoad and
 *  setupOnReload. setupOnFirstLoad is called the first time the view is
 *  created and setupOnReload is called when the view is created again
 */
abstract class BaseScreenFragment(
    @LayoutRes private val layoutId: Int,
    private val showHomeUp: Boolean
) : HiltPrefsFragmentBase() {

  lateinit var loadingDialog: LoadingDialog
  lateinit var controller: NavController
  private var initialized = false
  lateinit var firebaseAnalytics : FirebaseAnalytics
  var resultState = 0
  lateinit var sharedPrefHelper: SharedPrefHelper



  /**
   * VIP users get the drawable on the window's root view, and others get a color resource on this
   * fragment's own view. sharedPrefHelper must be set before onViewCreated, or the lateinit read
   * throws.
   */
  private fun updateBackground() {
      if (sharedPrefHelper.isVipUser.get()) {
          view?.rootView?.background =
              ContextCompat.getDrawable(requireContext(), R.drawable.bg_vip)
      } else {
          view?.background =
              ContextCompat
                  .getDrawable(requireContext(), com.tordebex.library.R.color.background_color)
      }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    return inflater.inflate(layoutId, container, false)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

      firebaseAnalytics = Firebase.analytics
      // The item id is the current destination's label as text, which becomes "null" when there is
      // no destination or no label.
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW){
          param(FirebaseAnalytics.Param.ITEM_ID, findNavController().currentDestination?.label.toString())
      }

    // Any touch on the root view hides the keyboard, and then the view handles the event itself.
    view.setOnTouchListener(object : View.OnTouchListener {
      override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view?.hideKeyboard()
        return view?.onTouchEvent(event) ?: true
      }
    })

    loadingDialog = LoadingDialog(requireContext())
    controller = findNavController()

    if (!showHomeUp) {
      val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
      supportActionBar?.let {
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
      }
    }

      if (!initialized) {
          setupOnFirstLoad()
          // The background is set on first load and again on reload, since the view is new.
          updateBackground()
          initialized = true
      } else {
          setupOnReload()
          updateBackground()
      }
  }

  protected abstract fun setupOnFirstLoad()

  protected abstract fun setupOnReload()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only request 500 with result 500 and a true "click" extra clears resultState; any other
    // combination does nothing beyond the super call.
    when (requestCode) {
      500 -> {
        when (resultCode) {
          500 -> {
            data?.let {
              if (data.getBooleanExtra("click", false)){
                resultState = 0
              }
            }
          }
      }
    }
  }
}
}
