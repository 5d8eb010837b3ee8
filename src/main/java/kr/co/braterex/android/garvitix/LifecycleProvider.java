/*
 * A Provider that chooses what to create by an integer id fixed at construction. Only id 0 is
 * handled: it creates a new ActivityRetainedComponentManager Lifecycle on each get(). Any other id
 * throws AssertionError carrying that id. The result is cast to T without a check.
 */
package kr.co.braterex.android.garvitix;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

public final class LifecycleProvider<T> implements Provider<T> {
    private final SingletonComponentImpl singletonImpl;
    private final ActivityRetainedComponentImpl activityRetainedImpl;
    private final int id;

    public LifecycleProvider(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.id = id;
    }

    @Override
    public T get() {
        switch (id) {
            case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            default: throw new AssertionError(id);
        }
    }
}
