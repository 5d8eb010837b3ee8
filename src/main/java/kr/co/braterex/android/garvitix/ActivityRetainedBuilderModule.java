/*
 * Declares the activity-retained subcomponent as a child and binds Hilt's
 * ActivityRetainedComponentBuilder to ActivityRetainedSubcomponentBuilder.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Module(
    subcomponents = ActivityRetainedSubcomponent.class
)
public interface ActivityRetainedBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bindActivityRetainedBuilder(
      ActivityRetainedSubcomponentBuilder builder);
}
