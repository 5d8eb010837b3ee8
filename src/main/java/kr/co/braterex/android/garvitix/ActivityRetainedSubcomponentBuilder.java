/*
 * A Dagger subcomponent builder extending Hilt's ActivityRetainedComponentBuilder without adding
 * methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Subcomponent.Builder
public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
}
