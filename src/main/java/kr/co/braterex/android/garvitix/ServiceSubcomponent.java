/*
 * An abstract service subcomponent that combines Hilt's ServiceComponent with the injector
 * interfaces for VodService and GarvitixLiveService. Any concrete subclass must implement their
 * methods.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import kr.co.braterex.twice.ui.vod.service.VodService_GeneratedInjector;
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService_GeneratedInjector;

@Subcomponent
public abstract class ServiceSubcomponent
    implements ServiceComponent, GeneratedComponent, VodService_GeneratedInjector,
    GarvitixLiveService_GeneratedInjector {
}
