/*
 * Declares the singleton-scoped entry point used to inject the application object.
 * SingletonComponentBase implements it, and HiltApplicationBase casts to it.
 */
package app.di2;

import com.tordebex.customer.TordebexApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent, so only the application-wide component provides this method.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TordebexApplication.class
)
@GeneratedEntryPoint
public interface ApplicationEntryPoint {
  /**
   * Injects the dependencies declared in the {@link TordebexApplication}.
   */
  void injectApplication(TordebexApplication tordebexApplication);
}
