package com.app.wantlist.helper;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short Snackbar on the given view (the screen's CoordinatorLayout).
 */
public class SnackBarMaster {

    public static void showSnackBarShort(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
