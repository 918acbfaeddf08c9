// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity, the place picker
// of the Places SDK, which no registry serves. The user types the address and the coordinates;
// OK returns them as the place, Back or Cancel returns RESULT_CANCELED. Before Places.initialize
// it answers RESULT_ERROR with a Status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;

/**
 * Asks for the requested place fields and returns them under RESULT_OK. The address, latitude and
 * longitude are typed by hand in this stub, unlike the Places SDK, which searches as the user
 * types and fills the place from the suggestion the user picks.
 */
public class AutocompleteActivity extends Activity {

    /** Result code of the picker when it could not give a place; the result carries a Status. */
    public static final int RESULT_ERROR = 2;

    private EditText etAddress;
    private EditText etLatitude;
    private EditText etLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            Intent data = new Intent();
            data.putExtra(Autocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.DEVELOPER_ERROR);
            data.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, "Places must be initialized first.");
            setResult(RESULT_ERROR, data);
            finish();
            return;
        }

        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Enter a place");
        title.setTextSize(18);
        root.addView(title);

        // Only the fields named in the request intent get an input box.
        if (fields.contains(Place.Field.ADDRESS.name())) {
            etAddress = new EditText(this);
            etAddress.setHint("Address");
            etAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            root.addView(etAddress);
        }
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            etLatitude = coordinateField("Latitude");
            root.addView(etLatitude);
            etLongitude = coordinateField("Longitude");
            root.addView(etLongitude);
        }

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        buttons.addView(cancel);

        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPlace();
            }
        });
        buttons.addView(ok);

        root.addView(buttons);
        setContentView(root);
    }

    private EditText coordinateField(String hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return editText;
    }

    /** Returns the typed place, or marks the fields that are empty or not a number. */
    private void returnPlace() {
        Intent data = new Intent();
        boolean valid = true;
        if (etAddress != null) {
            String address = etAddress.getText().toString().trim();
            if (address.isEmpty()) {
                etAddress.setError("Enter an address");
                valid = false;
            } else {
                data.putExtra(Autocomplete.EXTRA_ADDRESS, address);
            }
        }
        if (etLatitude != null) {
            Double latitude = readNumber(etLatitude);
            Double longitude = readNumber(etLongitude);
            if (latitude == null || longitude == null) {
                valid = false;
            } else {
                data.putExtra(Autocomplete.EXTRA_LATITUDE, latitude.doubleValue());
                data.putExtra(Autocomplete.EXTRA_LONGITUDE, longitude.doubleValue());
            }
        }
        if (valid) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private Double readNumber(EditText editText) {
        try {
            return Double.valueOf(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            editText.setError("Enter a number");
            return null;
        }
    }
}
