/*
 * Builder type for ViewModelSubcomponent, used through Hilt's ViewModelComponentBuilder contract.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Subcomponent.Builder
public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
}
