/*
 * Combines the activity-level injection interfaces into one abstract type that an activity
 * component can extend. Through these interfaces the component injects the activities behind the
 * listed entry points, supplies Hilt's default view model factories and view model creator for
 * activities, and hands out builders for fragment and view components. An activity component
 * therefore has to exist before any fragment or view component can be built from it.
 */
package app.di2;

import app.location.PayFortRequestEntryPoint;
import app.splash.injection.SplashScreenEntryPoint;
import main.hilt.MainActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An interface left out here is missing from the activity component, so a cast to it fails at run
 * time.
 */
public abstract class ActivityComponentBase implements PayFortRequestEntryPoint, MainActivityComponent,
        SplashScreenEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
