/*
 * A Dagger subcomponent builder extending Hilt's ViewComponentBuilder with no added methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
}
