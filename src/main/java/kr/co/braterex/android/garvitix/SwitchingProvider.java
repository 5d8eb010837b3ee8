/*
 * Provides a value chosen by an integer id fixed at construction. Id 0 delegates to
 * ServiceComponentImpl.provideExoManager for the held service component, and any other id throws
 * AssertionError with that id. The result is cast to T without a check.
 */
package kr.co.braterex.android.garvitix;

import javax.inject.Provider;

public final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonComponentImpl singletonImpl;
    private final ServiceComponentImpl serviceComponentImpl;
    private final int id;

    public SwitchingProvider(SingletonComponentImpl singletonImpl, ServiceComponentImpl serviceComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.serviceComponentImpl = serviceComponentImpl;
        this.id = id;
    }

    @Override
    public T get() {
        switch (id) {
            case 0:
                return (T) ServiceComponentImpl.provideExoManager(serviceComponentImpl);

            default: throw new AssertionError(id);
        }
    }
}
