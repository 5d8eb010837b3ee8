/*
 * An abstract subcomponent implementing Hilt's ViewWithFragmentComponent and GeneratedComponent,
 * declaring nothing more.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent,
    GeneratedComponent {
}
