/*
 * Base Application that owns the Hilt application component manager and injects the application's
 * own dependencies in onCreate. The manager is built once per instance with a
 * ComponentSupplierImpl bound to this application, and both generatedComponent and
 * componentManager read it.
 */
package co.kr.garvitix.daebak;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.braterex.android.garvitix.AppApplicationInjector;
import kr.co.braterex.android.garvitix.ComponentSupplierImpl;

/**
 * A base class to be extended by the application.
 */
public abstract class Hilt_AppApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplierImpl(this));

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppApplicationInjector) generatedComponent()).injectAppApplication(UnsafeCasts.<AppApplication>unsafeCast(this));
    // Injection runs before super.onCreate, so a subclass that calls super first finds its
    // injected fields already set.
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
