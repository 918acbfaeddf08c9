/*
 * Clears the given TextInputLayout's error on each text change; only onTextChanged acts, and the
 * before and after callbacks do nothing.
 */
package com.app.wantlist.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the error of a field's TextInputLayout as soon as its text changes.
 */
public class ErrorWatcher implements TextWatcher {
    public TextInputLayout textInputLayout;
    public ErrorWatcher(TextInputLayout textInputLayout){
        this.textInputLayout = textInputLayout;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both calls are needed: null removes the message, and turning errors off also drops the
        // space kept for it.
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
