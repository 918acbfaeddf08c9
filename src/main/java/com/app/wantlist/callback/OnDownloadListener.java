/*
 * Receives download outcomes and percentages; DownloadFileAsync ignores the returned strings.
 */
package com.app.wantlist.callback;

public interface OnDownloadListener {
    String onSuccess(String result);
    String onFailed(String result);
    void onProgressUpdate(int value);
}
