/*
 * Callback for an outcome reported as success or failure, each with a result string.
 */
package com.app.wantlist.callback;

public interface OnLinkedInAsyncResult
{
	void OnSuccess(String result);

	void OnFailure(String result);
}
