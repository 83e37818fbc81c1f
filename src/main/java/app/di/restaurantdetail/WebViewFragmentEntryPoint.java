/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the fields of
 * the web view fragment in the restaurant detail package.
 */
package app.di.restaurantdetail;

import com.tordebex.customer.ui.main.reservation.restaurant_detail.WebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
public interface WebViewFragmentEntryPoint {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
