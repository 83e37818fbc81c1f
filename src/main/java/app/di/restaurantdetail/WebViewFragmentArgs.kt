/*
 * Unpacks the web view screen's URL argument.
 */
package app.di.restaurantdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val webUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __webUrl : String?
      if (bundle.containsKey("webUrl")) {
        __webUrl = bundle.getString("webUrl")
        // A present key holding null throws IllegalArgumentException, while a missing key falls
        // back to "".
        if (__webUrl == null) {
          throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        __webUrl = ""
      }
      return WebViewFragmentArgs(__webUrl)
    }
  }
}
