// Stand-in for com.google.android.libraries.places.api.Places of the Places SDK, whose widget API
// no registry serves: it holds the API key that the app starts it with.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    /** Starts Places for this process with the app's API key. */
    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /** True once initialize has run; the place picker answers with an error before that. */
    public static boolean isInitialized() {
        return apiKey != null;
    }
}
