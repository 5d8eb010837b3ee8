/*
 * Defines the view-model subcomponent. Hilt's view-model factory module is installed in it, and
 * the factories entry point lets the factory read the view-model map this component provides.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    }
)
public abstract class ViewModelSubcomponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
