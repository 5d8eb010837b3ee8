/*
 * Collects the Service for one service component and builds a ServiceComponentImpl with the
 * singleton component held here. service(...) must be called before build(), and each build()
 * returns a new component.
 */
package kr.co.braterex.android.garvitix;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceSubcomponentBuilder {
  private Service service;

  private final SingletonComponentImpl singletonImpl;

  private ServiceComponentBuilderImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ServiceSubcomponent build() {
    // Throws IllegalStateException if service(...) was never called; service(...) itself rejects
    // null with NullPointerException.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonImpl, service, null);
  }

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonImpl, ConstructorMarker marker) {
    this(singletonImpl);
  }

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }
}
