/*
 * Shows the nav-arg title and loads the nav-arg URL with JavaScript on; a blank URL leaves the web
 * view unloaded, with only the title and back button working.
 */
package com.tordebex.customer.ui.main.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/** The About us pages (about, privacy, terms) opened by AboutUsDirections.toWebview(url, title). */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebViewBinding>(WebViewBinding::inflate, false) {

    private val args: WebViewFragmentArgs by navArgs()

    override fun setUpContent() {
        with(binding) {
            title.text = args.title
            // Back pops this screen off the navigation stack.
            ivBack.setOnClickListener { controller.popBackStack() }
            if (args.url.isNotBlank()) {
                webView.settings.javaScriptEnabled = true
                // Followed links stay inside this web view.
                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // A null URL is still consumed, so nothing loads and the system does not
                        // take over.
                        url?.let { view?.loadUrl(it) }
                        return true
                    }
                }
                webView.loadUrl(args.url)
            }
        }
    }
}
