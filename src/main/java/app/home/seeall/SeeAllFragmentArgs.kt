/*
 * Holds the arguments for the see-all screen and rebuilds them from a Bundle. fromBundle reads
 * each key on its own: a missing key falls back to the same default as the constructor, while a
 * present key holding a null string throws IllegalArgumentException. For example, a Bundle holding
 * only hasTag=true yields empty strings for the text fields and "restaurant" for redirectTo.
 */
package app.home.seeall

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The defaults let callers pass only some fields.
 */
public data class SeeAllFragmentArgs(
  public val slugName: String = "",
  public val hasTag: Boolean = false,
  public val tagName: String = "",
  public val vendorType: String = "",
  public val titleName: String = "",
  public val redirectTo: String = "restaurant"
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeeAllFragmentArgs {
      // The class loader is set before any read, so values read from the Bundle resolve against
      // this class's loader.
      bundle.setClassLoader(SeeAllFragmentArgs::class.java.classLoader)
      val __slugName : String
      if (bundle.containsKey("slugName")) {
        // containsKey separates an absent key, which takes the default, from a key stored as null,
        // which is rejected.
        __slugName = bundle.getString("slugName") ?: throw
            IllegalArgumentException("Argument \"slugName\" is marked as non-null but was passed a null value.")
      } else {
        __slugName = ""
      }
      val __hasTag : Boolean
      if (bundle.containsKey("hasTag")) {
        __hasTag = bundle.getBoolean("hasTag")
      } else {
        __hasTag = false
      }
      val __tagName : String
      if (bundle.containsKey("tagName")) {
        __tagName = bundle.getString("tagName") ?: throw
            IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.")
      } else {
        __tagName = ""
      }
      val __vendorType : String
      if (bundle.containsKey("vendorType")) {
        __vendorType = bundle.getString("vendorType") ?: throw
            IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
      } else {
        __vendorType = ""
      }
      val __titleName : String
      if (bundle.containsKey("titleName")) {
        __titleName = bundle.getString("titleName") ?: throw
            IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.")
      } else {
        __titleName = ""
      }
      val __redirectTo : String
      if (bundle.containsKey("redirectTo")) {
        __redirectTo = bundle.getString("redirectTo") ?: throw
            IllegalArgumentException("Argument \"redirectTo\" is marked as non-null but was passed a null value.")
      } else {
        // This default repeats the constructor's; change both together.
        __redirectTo = "restaurant"
      }
      // The arguments are positional, so their order must match the constructor's parameter order.
      return SeeAllFragmentArgs(__slugName, __hasTag, __tagName, __vendorType, __titleName,
          __redirectTo)
    }
  }
}
