/*
 * Base activity that holds a Hilt component manager and injects the main activity once. The
 * constructor registers a listener that runs when a context becomes available. componentManager
 * creates its manager lazily with double-checked locking, and generatedComponent reads through it.
 * inject casts that component to MainActivityInjector and injects this activity as MainActivity,
 * guarded by a flag so that later calls do nothing.
 */
package co.kr.garvitix.daebak.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.braterex.android.garvitix.ContextAvailableListenerImpl;
import kr.co.braterex.android.garvitix.MainActivityInjector;

/**
 * A generated base class to be extended by the MainActivity.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // This is registered in the constructor, so the listener is in place before the context
    // becomes available and onCreate runs.
    addOnContextAvailableListener(new ContextAvailableListenerImpl(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check inside the lock
    // stops two threads from each creating one. volatile makes the finished manager visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call does nothing, even if the first
    // injection throws.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models created through this activity go through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
