/*
 * Checks that picking a place on the address screens fills city and postal code from a geocoder
 * lookup on the place's coordinates, and that a place the geocoder cannot resolve still fills the
 * address line. pickPlace from the base class answers the place picker with a label and
 * coordinates, and settle lets the lookup's answer reach the fields.
 */
package com.app.wantlist.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddDeliveryAddressActivity;
import com.app.wantlist.activity.AddProductActivity;
import com.app.wantlist.activity.AddProductAddressActivity;
import com.app.wantlist.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

/** A place picked on the address screen is filled in by the device's geocoder. */
public class AddressPlaceTest extends ProductTestBase {

    /**
     * Reads a TextView's text; EditText extends TextView, so this also reads input fields.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void thePickedPlacesCityAndPostalCodeComeFromItsCoordinates() {
        logIn(addUser("sam@example.com", "Sam", "Seller"), "seller");
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_product, 0);
        settle();
        main.findViewById(R.id.fl_add).performClick();
        AddProductActivity product = start(AddProductActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        product.findViewById(R.id.tv_add_address).performClick();
        AddProductAddressActivity screen = start(AddProductAddressActivity.class,
                shadowOf(product).getNextStartedActivityForResult().intent);

        screen.findViewById(R.id.tv_location).performClick();
        pickPlace(screen, "1 King St W, Toronto", "43.6487", "-79.3774");
        // The lookup runs off the UI thread, so the city comes only once it has answered.
        assertEquals("", text(screen, R.id.et_city));
        settle();
        assertEquals("Toronto", text(screen, R.id.et_city));
        assertEquals("M5H 1A1", text(screen, R.id.et_zip));
        // A second pick replaces the city and postal code as well as the address line.
        screen.findViewById(R.id.tv_location).performClick();
        pickPlace(screen, "10 Main St, Hamilton", "43.2557", "-79.8711");
        settle();
        assertEquals("10 Main St, Hamilton", text(screen, R.id.tv_location));
        assertEquals("Hamilton", text(screen, R.id.et_city));
        assertEquals("L8P 4R5", text(screen, R.id.et_zip));
    }

    @Test
    public void aPlaceTheGeocoderDoesNotKnowStillFillsTheAddress() {
        AddProductAddressActivity product = start(AddProductAddressActivity.class, new Intent());
        product.findViewById(R.id.tv_location).performClick();
        // These coordinates are not resolved by the test geocoder, yet the label still fills the
        // address field.
        pickPlace(product, "5 Elm St, Barrie", "44.3894", "-79.6903");
        settle();
        assertEquals("5 Elm St, Barrie", text(product, R.id.tv_location));

        // The delivery address screen handles an unknown place the same way.
        AddDeliveryAddressActivity delivery = start(AddDeliveryAddressActivity.class, new Intent());
        delivery.findViewById(R.id.et_address_1).performClick();
        pickPlace(delivery, "5 Elm St, Barrie", "44.3894", "-79.6903");
        settle();
        assertEquals("5 Elm St, Barrie", text(delivery, R.id.et_address_1));
    }
}
