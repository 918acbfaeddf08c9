// Stand-in for com.google.android.libraries.places.widget.Autocomplete of the Places SDK, which no
// registry serves: the intent that opens the place picker, and the reading of its answer.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "com.google.android.libraries.places.FIELDS";
    static final String EXTRA_ADDRESS = "com.google.android.libraries.places.ADDRESS";
    static final String EXTRA_LATITUDE = "com.google.android.libraries.places.LATITUDE";
    static final String EXTRA_LONGITUDE = "com.google.android.libraries.places.LONGITUDE";
    static final String EXTRA_STATUS_CODE = "com.google.android.libraries.places.STATUS_CODE";
    static final String EXTRA_STATUS_MESSAGE = "com.google.android.libraries.places.STATUS_MESSAGE";

    private Autocomplete() {
    }

    /** The place that the picker returned with RESULT_OK: the asked fields, the others null. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_LATITUDE)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                    intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
        }
        return new Place(intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    /** Why the picker answered AutocompleteActivity.RESULT_ERROR. */
    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 0),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    /** Builds the intent that opens the place picker (AutocompleteActivity). */
    public static class IntentBuilder {

        private final List<Place.Field> fields;

        /** The picker always shows full screen, the one mode there is. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putStringArrayListExtra(EXTRA_FIELDS, names);
            return intent;
        }
    }
}
