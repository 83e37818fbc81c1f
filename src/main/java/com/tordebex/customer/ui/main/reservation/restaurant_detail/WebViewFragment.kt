/*
 * Shows a web page whose URL comes from the navigation arguments, in a WebView with JavaScript
 * enabled. A custom client keeps followed links inside the same view. The binding is created in
 * onCreateView, and because it is lateinit, setupOnFirstLoad may only run after the view has been
 * inflated.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding2
import app.di.restaurantdetail.WebViewFragmentArgs

@AndroidEntryPoint
class WebViewFragment : HiltWebViewFragment(R.layout.fragment_360_web_view, false) {

    private val args: WebViewFragmentArgs by navArgs()

    /** keeps every followed link inside the same web view */
     class UrlOverrideClient : WebViewClient() {
        // Loading the URL here and returning true takes over the default handling, so the link
        // opens in this view. A null URL is still consumed, and nothing is loaded.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                view?.loadUrl(url)
            }
            return true
        }
    }

    private lateinit var fragment360WebViewBinding: WebViewBinding2
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragment360WebViewBinding = WebViewBinding2.inflate(inflater, container, false)
        return fragment360WebViewBinding.root
    }

    override fun setupOnFirstLoad() {
        with(fragment360WebViewBinding) {
            // When the URL is blank, the web view is left unconfigured and shows nothing.
            if (args.webUrl.isNotBlank()) {
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = UrlOverrideClient()
                webView.loadUrl(args.webUrl)

            }
        }

    }

    /**
     * Nothing is redone on reload, so the page loaded the first time stays as it is.
     */
    override fun setupOnReload() {

    }
}
