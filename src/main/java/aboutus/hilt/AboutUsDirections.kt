/*
 * Builds the navigation action from the about-us screen to the web view, carrying a url and a
 * title as string arguments.
 */
package aboutus.hilt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class AboutUsDirections private constructor() {
  private data class ActionAboutUsToWebview(
    val url: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_about_us_to_webview

    /**
     * Built fresh on every read, with the keys "url" and "title" that the destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun toWebview(url: String, title: String): NavDirections = ActionAboutUsToWebview(url, title)
  }
}
