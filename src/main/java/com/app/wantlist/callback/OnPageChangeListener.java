/*
 * Callback with argument-free hooks for next, previous and finish.
 */
package com.app.wantlist.callback;

public interface OnPageChangeListener {
    void onNext();
    void onPrevious();
    void onFinish();
}
