/*
 * Exercises the seller's add-product screen end to end. Before each test a seller is created and
 * logged in. Photos are real PNG files written to a temporary folder and passed through the
 * chooser and crop screens, and form fields are filled through the view binding before submitting.
 * Results are checked on screen and by asking the test server what it saved, covering the upload,
 * reloading a saved product into the edit form, validation errors and adding and deleting an
 * address. views walks the view tree so the category's extra fields can be found by type.
 */
package com.app.wantlist.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddProductActivity;
import com.app.wantlist.activity.AddProductAddressActivity;
import com.app.wantlist.databinding.ActivityAddProductAddressBinding;
import com.app.wantlist.databinding.ActivityAddProductBinding;
import com.app.wantlist.databinding.FragmentMyProductBinding;
import com.app.wantlist.fragment.MyProductFragment;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** A seller uploads and edits a product, with photos, the category's extra fields and addresses. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddProductTest extends ProductTestBase {

    /**
     * Photo files are written here and removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set before each test; every server call and check in the tests is made for this seller.
     */
    private int sellerId;

    @Before
    public void setUpSeller() {
        sellerId = addUser("sam@example.com", "Sam", "Seller");
        logIn(sellerId, "seller");
        // Storage and camera permissions are granted up front, so the photo flow runs as if the
        // user had already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A real photo on the device: a PNG of the given colour. */
    private File photo(String name, Color colour) throws Exception {
        // 1200 by 900 pixels, filled with one solid colour, so each photo is a distinct image that
        // can be decoded.
        BufferedImage image = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 1200, 900);
        // Releases the drawing context before the image is written.
        g.dispose();
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Add photo: the chooser returns the image, the crop screen crops it and returns the file. */
    private void addPhoto(AddProductActivity screen, ActivityAddProductBinding b, File image) {
        // Tapping add photo must start a content chooser for a result; the test answers it with
        // the file's URI, as if the user had picked it.
        b.llAddPhoto.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The picked image then starts the crop screen for a result; that screen is built from the
        // same intent and its Crop button is pressed.
        Intent cropIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        button(crop.findViewById(android.R.id.content), "Crop").performClick();
        // The crop screen's own result code and intent go back to the add-product screen under the
        // crop request, and settle lets the photo reach the list.
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
    }

    /**
     * Collects every view of the given type under root, root included, depth first in layout
     * order, so index 0 is the first such view on screen. The tests use this to pick the first
     * text field or spinner among the category's extra fields.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (type.isInstance(root)) {
            list.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                list.addAll(views(((android.view.ViewGroup) root).getChildAt(i), type));
            }
        }
        return list;
    }

    /**
     * Fills every main field with values that the upload test checks later, and picks the second
     * entry in both unit spinners.
     */
    private static void fillMainFields(ActivityAddProductBinding b, String name) {
        text(b.etProductName, name);
        text(b.etPrice, "120.00");
        text(b.etQty, "4");
        text(b.etWeight, "0.2");
        text(b.etDesc, "A small phone");
        text(b.etL, "15");
        text(b.etW, "7");
        text(b.etH, "1");
        select(b.spinnerWeightUnit, 1);
        select(b.spinnerDimensionUnit, 1);
    }

    private static void submitAndWait(ActivityAddProductBinding b) {
        b.btnSubmit.performClick();
        settle();
        // After settle, the main looper is also run 200 ms ahead, so work posted with a short
        // delay after submit runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static JsonObject onlyProduct(int sellerId) throws Exception {
        // The server lists this seller's uploads; exactly one must exist, which also proves that
        // an edit does not add a second product.
        JsonArray mine = post("product.myUploadedProducts", "user_id", sellerId, "to_user_id", sellerId).getAsJsonArray("data");
        assertEquals(1, mine.size());
        return mine.get(0).getAsJsonObject();
    }

    @Test
    public void uploadAProductWithTwoPhotosAndExtraFieldsThenEditIt() throws Exception {
        // One saved address is needed so the form has a row to choose.
        addProductAddress(sellerId);
        AddProductActivity screen = start(AddProductActivity.class, new Intent());
        ActivityAddProductBinding b = binding(screen);
        assertShownWithSize(row(b.rvAddress, 0).findViewById(R.id.ll_data));
        // Chooses the first address for the product.
        row(b.rvAddress, 0).findViewById(R.id.ll_data).performClick();
        fillMainFields(b, "Pocket phone");
        // Second category and subcategory; the server names this subcategory "Mobile phones", and
        // its extra form holds the text field and spinner set below.
        select(b.spinnerCategory, 1);
        select(b.spinnerSubcategory, 1);
        // The first extra text field and the first extra spinner (second option) are saved as the
        // first two extra answers.
        views(b.llDynamic, EditText.class).get(0).setText("Acme");
        select(views(b.llDynamic, Spinner.class).get(0), 1);
        addPhoto(screen, b, photo("front.png", Color.RED));
        addPhoto(screen, b, photo("back.png", Color.BLUE));
        // Each photo passes through the chooser and the crop screen, so two end up in the list.
        assertEquals(2, b.rvPhotos.getAdapter().getItemCount());
        assertShownWithSize(b.btnSubmit);
        submitAndWait(b);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject saved = onlyProduct(sellerId);
        assertEquals("Pocket phone", saved.get("product_name").getAsString());
        assertEquals("Mobile phones", saved.get("subcategory_name").getAsString());
        assertEquals(2, saved.getAsJsonArray("product_image").size());
        JsonArray answers = saved.getAsJsonArray("dynamic_data");
        assertEquals("Acme", answers.get(0).getAsJsonObject().get("values").getAsString());
        assertEquals("Used", answers.get(1).getAsJsonObject().get("values").getAsString());
        // The third answer is "Yes", though the test sets only two of the extra fields.
        assertEquals("Yes", answers.get(2).getAsJsonObject().get("values").getAsString());

        // Edit it from my products.
        MyProductFragment mine = section(R.id.nav_my_product);
        FragmentMyProductBinding mb = binding(mine);
        assertShownWithSize(row(mb.rvProduct, 0).findViewById(R.id.fl_edit));
        row(mb.rvProduct, 0).findViewById(R.id.fl_edit).performClick();
        // The edit tap starts the add-product screen for a result, with the product passed as
        // productData; the test starts that screen itself from the intent.
        Intent editIntent = shadowOf(mine.requireActivity()).getNextStartedActivityForResult().intent;
        assertTrue(editIntent.hasExtra("productData"));
        AddProductActivity edit = start(AddProductActivity.class, editIntent);
        // Three rounds of 100 ms idling plus settle give the edit screen's delayed and follow-up
        // work time to fill the form before its fields are read.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        ActivityAddProductBinding eb = binding(edit);
        // The saved name, both photos and the first extra answer are loaded back into the form.
        assertEquals("Pocket phone", eb.etProductName.getText().toString());
        assertEquals(2, eb.rvPhotos.getAdapter().getItemCount());
        assertEquals("Acme", views(eb.llDynamic, EditText.class).get(0).getText().toString());
        // The size comes back as typed: length 15, width 7, height 1 (sent as "15,1,7").
        assertEquals("15 7 1", eb.etL.getText() + " " + eb.etW.getText() + " " + eb.etH.getText());
        // Only the name and price change; everything else is sent as it was loaded.
        text(eb.etProductName, "Pocket phone 2");
        text(eb.etPrice, "99.00");
        submitAndWait(eb);

        assertTrue(edit.isFinishing());
        // Still one product, so the edit updated it in place and kept the dimension order, both
        // photos and the extra answer.
        saved = onlyProduct(sellerId);
        assertEquals("Pocket phone 2", saved.get("product_name").getAsString());
        assertEquals("99.00", saved.get("actual_price").getAsString());
        assertEquals("15,1,7", saved.get("dimension").getAsString());
        assertEquals(2, saved.getAsJsonArray("product_image").size());
        assertEquals("Acme", saved.getAsJsonArray("dynamic_data").get(0).getAsJsonObject().get("values").getAsString());
    }

    /** Editing a product whose condition was saved as "Used": the dropdown still offers every condition, "Used" chosen. */
    @Test
    public void editingKeepsTheSelectFieldsOptionsWithTheSavedOneChosen() throws Exception {
        int addressId = addProductAddress(sellerId);
        // The product is created directly on the server, with answers for extra fields 1 and 2
        // sent as dynamic_data[1] and dynamic_data[2]; the second answer is the condition "Used".
        assertTrue(post("product.addNewProduct", "user_id", sellerId, "product_name", "Pocket phone", "category_id", 1,
                "subcategory_id", 1, "actual_price", "120.00", "quantity", 4, "address_id", addressId,
                "description", "A small phone", "weight", "1", "weight_unit", "kg", "dimension", "1,2,3",
                "dimension_unit", "cm", "dynamic_data[1]", "Acme", "dynamic_data[2]", "Used").get("status").getAsBoolean());
        MyProductFragment mine = section(R.id.nav_my_product);
        row(((FragmentMyProductBinding) binding(mine)).rvProduct, 0).findViewById(R.id.fl_edit).performClick();
        AddProductActivity edit = start(AddProductActivity.class,
                shadowOf(mine.requireActivity()).getNextStartedActivityForResult().intent);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }

        // The first extra spinner is the condition field.
        Spinner condition = views(((ActivityAddProductBinding) binding(edit)).llDynamic, Spinner.class).get(0);
        // All three options remain, not just the saved one, and the saved "Used" is the selected
        // item.
        assertEquals(3, condition.getAdapter().getCount());
        assertEquals("Used", condition.getSelectedItem().toString());
    }

    @Test
    public void aMissingProductNameShowsItsError() throws Exception {
        addProductAddress(sellerId);
        AddProductActivity screen = start(AddProductActivity.class, new Intent());
        ActivityAddProductBinding b = binding(screen);
        // Submitting an empty form stops at the first check, the product name.
        b.btnSubmit.performClick();
        settle();

        assertEquals("Please enter product name", b.tilProductName.getError().toString());
        assertFalse(screen.isFinishing());
        // A false status from the listing shows that nothing was uploaded.
        assertFalse(post("product.myUploadedProducts", "to_user_id", sellerId).get("status").getAsBoolean());
    }

    @Test
    public void addAndDeleteAProductAddress() throws Exception {
        AddProductActivity screen = start(AddProductActivity.class, new Intent());
        ActivityAddProductBinding b = binding(screen);
        // A seller with no saved address sees the empty text.
        assertEquals("No address added yet", b.tvNoData.getText().toString());
        b.tvAddAddress.performClick();
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddProductAddressActivity.class.getName(), addIntent.getComponent().getClassName());

        AddProductAddressActivity add = start(AddProductAddressActivity.class, addIntent);
        ActivityAddProductAddressBinding ab = binding(add);
        ab.tvLocation.performClick();
        // pickPlace answers the place picker with this label and these coordinates.
        pickPlace(add, "1 King St W, Toronto", "43.6487", "-79.3774");
        settle();
        assertEquals("1 King St W, Toronto", ab.tvLocation.getText().toString());
        text(ab.etFirstName, "Sam");
        text(ab.etLastName, "Seller");
        text(ab.etNickName, "shop");
        text(ab.etStreetName, "King St");
        text(ab.etAddress1, "1 King St W");
        text(ab.etTown, "Downtown");
        assertShownWithSize(ab.btnSubmit);
        ab.btnSubmit.performClick();
        settle();
        assertTrue(add.isFinishing());
        // City and postal code come from the geocoder lookup on the coordinates; the test never
        // typed them.
        JsonObject saved = post("product.getAddress", "user_id", sellerId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Toronto", saved.get("city").getAsString());
        assertEquals("M5H 1A1", saved.get("zip_code").getAsString());

        // Reporting RESULT_OK back to the add-product screen makes it reload its address list.
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(1, b.rvAddress.getAdapter().getItemCount());
        // With no second line, the card shows the first line and the picked location.
        assertEquals("1 King St W\n1 King St W, Toronto",
                ((TextView) row(b.rvAddress, 0).findViewById(R.id.tv_address)).getText().toString());

        assertShownWithSize(row(b.rvAddress, 0).findViewById(R.id.iv_remove));
        row(b.rvAddress, 0).findViewById(R.id.iv_remove).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, b.rvAddress.getAdapter().getItemCount());
        // A false status from the server shows the address was deleted there, not only removed
        // from the list.
        assertFalse(post("product.getAddress", "user_id", sellerId).get("status").getAsBoolean());
    }

    /** Mandatory extra fields: a blank text answer gets its error, each unticked box its toast. */
    @Test
    public void theExtraFormsMandatoryFieldsMustBeAnswered() throws Exception {
        addProductAddress(sellerId);
        AddProductActivity screen = start(AddProductActivity.class, new Intent());
        ActivityAddProductBinding b = binding(screen);
        // Third category, first subcategory: its extra form has one text field and two check
        // boxes, and all of them must be answered.
        select(b.spinnerCategory, 2);
        select(b.spinnerSubcategory, 1);
        List<CheckBox> boxes = views(b.llDynamic, CheckBox.class);
        assertEquals(2, boxes.size());
        EditText ingredients = views(b.llDynamic, EditText.class).get(0);
        // TextInputLayout is a LinearLayout, so it turns up among the LinearLayouts and is picked
        // out by type; it holds the text field's error.
        com.google.android.material.textfield.TextInputLayout til =
                (com.google.android.material.textfield.TextInputLayout) views(b.llDynamic, LinearLayout.class).stream()
                        .filter(v -> v instanceof com.google.android.material.textfield.TextInputLayout)
                        .findFirst().get();

        // Only the first box is ticked, so only the second box's toast is expected, along with the
        // error for the blank text field.
        boxes.get(0).setChecked(true);
        b.btnSubmit.performClick();
        settle();
        assertEquals("This field is required", til.getError().toString());
        assertTrue(ShadowToast.showedToast("Within expiry must be checked"));
        assertFalse(ShadowToast.showedToast("Sealed package must be checked"));

        // Clears the recorded toasts so the next round checks only new ones.
        ShadowToast.reset();
        ingredients.setText("Oats, honey");
        boxes.get(1).setChecked(true);
        b.btnSubmit.performClick();
        settle();
        // With every answer given, the error is cleared and neither toast shows.
        assertEquals(null, til.getError());
        assertFalse(ShadowToast.showedToast("Within expiry must be checked"));
        assertFalse(ShadowToast.showedToast("Sealed package must be checked"));
    }
}
