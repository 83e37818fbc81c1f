package webviewinjection;

import com.tordebex.customer.ui.main.webview.WebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; each WebViewFragment instance is injected through this method.
 */
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragmentInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
