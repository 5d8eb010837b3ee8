/*
 * Declares the fragment subcomponent and binds Hilt's FragmentComponentBuilder to
 * FragmentSubcomponentBuilder, so asking for the builder builds that subcomponent.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@dagger.Module(
    subcomponents = FragmentSubcomponent.class
)
public interface FragmentBindingModule {
  @Binds
  abstract FragmentComponentBuilder bindFragmentComponentBuilder(
      FragmentSubcomponentBuilder builder);
}
