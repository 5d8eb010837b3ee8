/*
 * Supplies the root component for the held Hilt_AppApplication. Each get() builds a new
 * SingletonComponentImpl around a fresh ApplicationContextModule for that application and returns
 * it as a plain Object.
 */
package kr.co.braterex.android.garvitix;

import co.kr.garvitix.daebak.Hilt_AppApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** A generated component supplier    */
public class ComponentSupplierImpl implements ComponentSupplier {
  public final Hilt_AppApplication application;

  public ComponentSupplierImpl(Hilt_AppApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return
    SingletonComponentImpl
    .builder()
    .applicationContextModule(new ApplicationContextModule(application))
    .build();

  }
}
