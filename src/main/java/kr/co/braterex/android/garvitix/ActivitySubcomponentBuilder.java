/*
 * A Dagger subcomponent builder extending Hilt's ActivityComponentBuilder with no added methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent.Builder
public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
}
