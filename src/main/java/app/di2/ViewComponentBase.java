/*
 * Abstract base for the view-scoped Hilt component; it declares no entry points.
 */
package app.di2;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
}
