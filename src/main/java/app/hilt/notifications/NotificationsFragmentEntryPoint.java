/*
 * Declares the method through which the fragment component injects NotificationsFragment; here the
 * method is named injectNotificationsFragment rather than inject.
 */
package app.hilt.notifications;

import com.tordebex.customer.ui.main.notifications.NotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface NotificationsFragmentEntryPoint {
  void injectNotificationsFragment(NotificationsFragment fragment);
}
