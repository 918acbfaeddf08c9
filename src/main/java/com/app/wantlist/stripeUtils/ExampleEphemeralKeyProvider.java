/*
 * Hands the Stripe SDK an ephemeral key object supplied at construction, rather than fetching a
 * new one each time the SDK asks for a key.
 */
package com.app.wantlist.stripeUtils;

import android.util.Log;

import com.app.wantlist.model.stripeResponse.EphemeralKeyObj;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

public class ExampleEphemeralKeyProvider implements EphemeralKeyProvider {
    private EphemeralKeyObj ephemeralKeyObj;
    private final String TAG = "EphemeralKeyProvider";


    public ExampleEphemeralKeyProvider(EphemeralKeyObj ephemeralKeyObj) {
        this.ephemeralKeyObj = ephemeralKeyObj;
    }

    @Override
    public void createEphemeralKey(String apiVersion,
                                   EphemeralKeyUpdateListener keyUpdateListener) {
        Log.e(TAG, "createEphemeralKey");
        // The requested apiVersion is ignored, and the listener gets the stored object's
        // toString() text as the key, so whatever that method returns is what the SDK receives.
        keyUpdateListener.onKeyUpdate(ephemeralKeyObj.toString());
    }
}
