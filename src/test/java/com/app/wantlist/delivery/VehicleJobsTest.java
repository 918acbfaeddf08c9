/*
 * Drives the driver's add-vehicle screen, opened from the vehicle list of the partner main screen,
 * through the camera and crop steps for each document photo to submit. partnerMain signs the
 * driver in and prepares permissions and a camera app. openAddVehicle fills every text field and
 * spinner, and takePhoto supplies one photo field at a time, so each test chooses which documents
 * to give.
 */
package com.app.wantlist.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddVehicleActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The driver's vehicles: adding one with its documents from MyDeliveryVehicleFragment. */
public class VehicleJobsTest extends DeliveryTestBase {

    /**
     * Sets the position and then calls the listener directly, with the position as id and a null
     * view, so the screen reacts at once.
     */
    static void select(Activity a, int spinnerId, int position) {
        Spinner s = a.findViewById(spinnerId);
        s.setSelection(position);
        AdapterView.OnItemSelectedListener l = s.getOnItemSelectedListener();
        l.onItemSelected(s, null, position, position);
    }

    /** Plays the camera's and the crop screen's parts after a photo field was tapped. */
    static void takePhoto(AddVehicleActivity screen, int fieldId) throws Exception {
        // Tapping the field must start the camera for a result. A 400 by 300 JPEG at quality 90 is
        // written to the app's pictures folder, then RESULT_OK comes back with no data, so the
        // screen must find the photo by that file. It must then start the crop screen, whose Crop
        // button gives the result handed back.
        screen.findViewById(fieldId).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pickImageResult.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        button(cropper.getWindow().getDecorView(), "Crop").performClick();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * Opens the vehicle list from the menu and builds the add screen from the intent its button
     * started for a result. Position 1 is chosen for type, weight unit and dimension unit, and
     * type 1 is listed as Car. No photo field is filled here.
     */
    AddVehicleActivity openAddVehicle(MainPartnerActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_partner_vehicle, 0);
        settle();
        assertShownWithSize(main.findViewById(R.id.fab_add));
        main.findViewById(R.id.fab_add).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class, intent).setup().get();
        settle();
        type(screen, R.id.et_vehicle_name, "Sedan");
        type(screen, R.id.et_vehicle_number, "CAR-2");
        type(screen, R.id.et_vehicle_brand, "Volvo");
        type(screen, R.id.et_total_passenger, "4");
        type(screen, R.id.et_max_payload, "400");
        type(screen, R.id.et_l, "4");
        type(screen, R.id.et_h, "2");
        type(screen, R.id.et_w, "2");
        select(screen, R.id.spinner_vehicle_type, 1);
        select(screen, R.id.spinner_weight_unit, 1);
        select(screen, R.id.spinner_dimension_unit, 1);
        return screen;
    }

    MainPartnerActivity partnerMain() {
        signIn("dan@drive.test", "Dan", "Driver", "partner");
        // Camera and storage permissions are granted, and a camera activity is registered for
        // ACTION_IMAGE_CAPTURE, because Robolectric's package manager resolves no camera app
        // unless one is added.
        shadowOf(ctx()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(ctx().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MainPartnerActivity main = Robolectric.buildActivity(MainPartnerActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void aVehicleWithItsDocumentsIsAddedAndListed() throws Exception {
        MainPartnerActivity main = partnerMain();
        AddVehicleActivity screen = openAddVehicle(main);
        takePhoto(screen, R.id.et_ownership_photo);
        takePhoto(screen, R.id.et_insurance_photo);
        takePhoto(screen, R.id.et_face_photo);
        // Each photo field shows text once its crop result arrives; the face field is checked as
        // the last one given.
        assertFalse(((android.widget.EditText) screen.findViewById(R.id.et_face_photo)).getText().toString().isEmpty());
        assertShownWithSize(screen.findViewById(R.id.btn_submit));
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The screen's own intent is the one the list started, so handing back RESULT_OK with it
        // lets the list reload and show the new vehicle.
        shadowOf(main).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        settle();
        RecyclerView list = main.findViewById(R.id.rv_vehicle);
        View row = rows(list, R.id.tv_vehicle_name).get(0);
        assertEquals("Sedan", text(row, R.id.tv_vehicle_name));
        assertEquals("CAR-2", text(row, R.id.tv_vehicle_number));
        assertEquals("Car", text(row, R.id.tv_vehicle_type));
    }

    @Test
    public void aMissingOwnershipDocumentIsShownAndNothingIsSent() throws Exception {
        MainPartnerActivity main = partnerMain();
        AddVehicleActivity screen = openAddVehicle(main);
        takePhoto(screen, R.id.et_insurance_photo);
        takePhoto(screen, R.id.et_face_photo);
        // The insurance and face photos are given, yet with the ownership photo missing, submit
        // keeps the screen open and sets the error on the ownership field's layout.
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.error_select_ownership_photo),
                ((TextInputLayout) screen.findViewById(R.id.til_ownership_photo)).getError().toString());
    }
}
