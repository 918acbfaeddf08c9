/*
 * Callback for an outcome reported as success, failure or cancellation, each with a string.
 */
package com.app.wantlist.callback;

public interface OnAsyncResult {
    void OnSuccess(String result);

    void OnFailure(String result);

    void OnCancelled(String result);
}
