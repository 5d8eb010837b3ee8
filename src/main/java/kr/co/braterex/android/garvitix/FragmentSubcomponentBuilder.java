/*
 * Builder type for FragmentSubcomponent, used through Hilt's FragmentComponentBuilder contract.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
}
