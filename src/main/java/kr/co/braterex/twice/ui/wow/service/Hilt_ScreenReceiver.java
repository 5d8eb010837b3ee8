/*
 * Injects ScreenReceiver's fields on its first broadcast, using the component found through the
 * receiving context. A subclass's fields are set only once this onReceive has run.
 */
package kr.co.braterex.twice.ui.wow.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class to be extended by the receiver.
 */
public abstract class Hilt_ScreenReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ScreenReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenReceiver(UnsafeCasts.<ScreenReceiver>unsafeCast(this));
          // Set after the injection under a lock, with a volatile read, so a concurrent receive
          // waits or sees a finished injection, and an injection that throws is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}
