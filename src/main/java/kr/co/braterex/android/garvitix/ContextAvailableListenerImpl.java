/*
 * Holds the Hilt_MainActivity passed at construction. When the context becomes available, it
 * responds by calling that activity's inject().
 */
package kr.co.braterex.android.garvitix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.kr.garvitix.daebak.main.Hilt_MainActivity;

public class ContextAvailableListenerImpl implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ContextAvailableListenerImpl(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
