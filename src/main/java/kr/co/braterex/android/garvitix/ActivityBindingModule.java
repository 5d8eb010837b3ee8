/*
 * Declares the activity subcomponent and binds Hilt's ActivityComponentBuilder to
 * ActivitySubcomponentBuilder, so asking for the builder builds that subcomponent.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@dagger.Module(
    subcomponents = ActivitySubcomponent.class
)
public interface ActivityBindingModule {
  @Binds
  abstract ActivityComponentBuilder bindActivityComponentBuilder(
      ActivitySubcomponentBuilder builder);
}
