/*
 * Builds the root component. applicationContextModule(...) must be called before build(), which
 * returns a new SingletonComponentImpl around that module.
 */
package kr.co.braterex.android.garvitix;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    public AppComponent build() {
        // Throws IllegalStateException if the module was never set; a null module was already
        // rejected by the setter.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new SingletonComponentImpl(applicationContextModule, null);
    }

  private AppComponentBuilder() {
  }

  public AppComponentBuilder(ConstructorMarker marker) {
    this();
  }

    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        return this;
    }

}
