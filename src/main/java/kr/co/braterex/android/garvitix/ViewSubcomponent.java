/*
 * An abstract view subcomponent that implements Hilt's ViewComponent and GeneratedComponent and
 * declares nothing more.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewSubcomponent implements ViewComponent, GeneratedComponent {
}
