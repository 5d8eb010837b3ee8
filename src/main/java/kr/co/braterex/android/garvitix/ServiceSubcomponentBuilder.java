/*
 * A Dagger subcomponent builder extending Hilt's ServiceComponentBuilder with no added methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
}
