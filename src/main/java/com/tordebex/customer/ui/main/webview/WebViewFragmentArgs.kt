package com.tordebex.customer.ui.main.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val url: String,
  val title: String
) : NavArgs {
  companion object {
    /** AboutUsDirections.toWebview puts "url" and "title"; an absent key reads as an empty string. */
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      return WebViewFragmentArgs(bundle.getString("url") ?: "", bundle.getString("title") ?: "")
    }
  }
}
