package com.tordebex.customer.ui.main.splash;

import app.splash.injection.SplashScreenEntryPoint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injects fields into SplashScreenActivity through this base class, so the subclass must
 * extend it rather than AppCompatActivity.
 */
public abstract class Hilt_SplashScreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock in componentManager() still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registered in the constructor so the listener is in place before onCreate dispatches
     * context-available callbacks. Fields are then injected before subclass code after
     * super.onCreate runs.
     */
    Hilt_SplashScreenActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Register an OnContextAvailableListener to inject this activity when the
        // activity context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Creates the component manager that provides the corresponding component.
    // Called lazily from #componentManager(), which keeps the returned instance.
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hilt Activity Injection.
     *
     * @implNote This method is invoked once the activity context is available; the
     * injection runs only on the first call.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so any later call, including one made during injection, does
            // nothing.
            injected = true;
            ((SplashScreenEntryPoint) generatedComponent())
                    .injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
        }
    }

    /**
     * Hilt view models are created through this factory. Other view models fall back to the
     * default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
