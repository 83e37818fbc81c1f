/*
 * Wraps the one required QR code URL passed to a navigation destination and rebuilds it from a
 * Bundle. A Bundle that lacks the key, or maps it to null, is rejected with
 * IllegalArgumentException.
 */
package app.navigation.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class QrShareFragmentArgs(
  val qrCodeUrl: String
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): app.navigation.args.QrShareFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.setClassLoader(app.navigation.args.QrShareFragmentArgs::class.java.getClassLoader())
      val __qrCodeUrl : String?
      if (bundle.containsKey("qrCodeUrl")) {
        __qrCodeUrl = bundle.getString("qrCodeUrl")
        if (__qrCodeUrl == null) {
          throw IllegalArgumentException("Argument \"qrCodeUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCodeUrl\" is missing and does not have an android:defaultValue")
      }
      return app.navigation.args.QrShareFragmentArgs(__qrCodeUrl)
    }
  }
}
