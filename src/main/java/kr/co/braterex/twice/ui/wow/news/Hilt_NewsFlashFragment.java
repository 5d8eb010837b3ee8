/*
 * Sets up Hilt field injection for NewsFlashFragment, a plain Fragment rather than a dialog. On
 * attach the host context is wrapped once. That wrapper is returned by getContext and used by the
 * layout inflater. The subclass is then injected through the fragment component of a
 * FragmentComponentManager created with the instance. An injected flag makes later attaches skip
 * injection.
 */
package kr.co.braterex.twice.ui.wow.news;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class to be extended by the fragment: it asks the host activity's component for a fragment
 * component on attach and injects the fields.
 */
public abstract class Hilt_NewsFlashFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built at construction, so componentManager just returns it without locking.
   */
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  /**
   * Null until the first attach and never cleared.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the wrapper exists; the flag limits injection to one run.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), since the getContext override calls this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      // Null only before any attach; afterwards the stored wrapper comes back.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag set first; the cast assumes the runtime object is a NewsFlashFragment.
      injected = true;
      ((NewsFlashFragment_GeneratedInjector) generatedComponent()).injectNewsFlashFragment(UnsafeCasts.<NewsFlashFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory comes first, with the default factory behind it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
