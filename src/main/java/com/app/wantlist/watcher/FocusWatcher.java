/*
 * Forwards focus-gain events from a view to a callback and drops focus-loss events.
 */
package com.app.wantlist.watcher;

import android.view.View;

public class FocusWatcher implements View.OnFocusChangeListener {
    public OnFocusListener mlistener;
    public FocusWatcher(OnFocusListener mlistener){
        this.mlistener = mlistener;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gains get through, so the callback's hasFocus argument is always true.
        if (hasFocus)
            mlistener.onFocusChange(v, hasFocus);
    }
    public interface OnFocusListener {
        void onFocusChange(View v, boolean hasFocus);
    }
}
