/*
 * A Dagger subcomponent builder extending Hilt's ViewWithFragmentComponentBuilder with no added
 * methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
}
