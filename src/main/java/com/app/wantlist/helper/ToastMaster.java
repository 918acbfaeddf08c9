/*
 * Builds a Toast from the given context and text and shows it at once, for either the short or the
 * long duration.
 */
package com.app.wantlist.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a Toast with the given text.
 */
public class ToastMaster {

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
