/*
 * Hilt entry point installed in the activity component. Its one method injects MainActivity's
 * members from the activity-scoped graph.
 */
package main.hilt;

import com.tordebex.customer.ui.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityComponent {
   void injectMainActivity(MainActivity mainActivity);
}
