/*
 * Base application class that owns the app-wide Hilt component and injects the application's
 * fields once, at onCreate. The component manager holds a supplier that builds AppComponent with
 * an ApplicationContextModule bound to this application. The constructor only stores that supplier
 * and builds nothing.
 */
package app.di2;

import android.app.Application;

import com.tordebex.customer.TordebexApplication;
import di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder  {
  /**
   * Guards injectIfNeeded so that the fields are injected only once per application instance.
   */
  private boolean injected = false;
  private final ApplicationComponentManager applicationComponentManager;

  public HiltApplicationBase() {
    applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        // Runs only when the manager asks for the component, never inside the constructor.
        return AppComponent.builder().applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this)).build();
      }
    });
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call, even one made during injection,
      // returns without injecting again. The cast works only if the built component implements
      // ApplicationEntryPoint and this object is the app's application class.
      injected = true;
      ((ApplicationEntryPoint) generatedComponent()).injectApplication(UnsafeCasts.<TordebexApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate(), so a subclass that calls super.onCreate() first
    // already has its fields set.
    injectIfNeeded();
    super.onCreate();
  }
}
