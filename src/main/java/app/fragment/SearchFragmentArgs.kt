/*
 * Rebuilds the vendor-type navigation argument from a Bundle, using an empty string when the key
 * is absent.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val vendorType: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __vendorType : String?
      if (bundle.containsKey("vendorType")) {
        __vendorType = bundle.getString("vendorType")
        // A key that is present but holds null is rejected; a missing key falls back below.
        if (__vendorType == null) {
          throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __vendorType = ""
      }
      return SearchFragmentArgs(__vendorType)
    }
  }
}
