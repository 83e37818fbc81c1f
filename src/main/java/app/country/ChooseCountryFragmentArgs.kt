/*
 * Holds the single navigation argument fromAuth. fromBundle reads it from a Bundle, and equality,
 * hashing and text output depend only on that flag.
 */
package app.country

import android.os.Bundle
import androidx.navigation.NavArgs

class ChooseCountryFragmentArgs(
  val fromAuth: Boolean
) : NavArgs {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
       if (other == null || other !is ChooseCountryFragmentArgs) return false

    if (this.fromAuth != other.fromAuth) return false

    return true
  }

  public override fun hashCode(): Int {
    // true hashes to 1 and false to 0, which matches equals.
    var result = if (fromAuth) 1 else 0
    return result
  }

  public override fun toString(): String {
    return "ChooseCountryFragmentArgs(fromAuth=$fromAuth)"
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseCountryFragmentArgs {
      bundle.classLoader = ChooseCountryFragmentArgs::class.java.classLoader
      // A bundle without the "fromAuth" key gives false.
      return ChooseCountryFragmentArgs(
              if (bundle.containsKey("fromAuth")) bundle.getBoolean("fromAuth") else false
      )
    }
  }
}
