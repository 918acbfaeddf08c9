/*
 * Screen that creates a new product listing or edits an existing one, then posts it to a web
 * service as a multipart form. A "productData" intent extra switches it into edit mode, where the
 * saved product is fetched and used to prefill the text fields, photos, units, address and dynamic
 * answers. Category, subcategory and dynamic-field requests form a chain: picking a category loads
 * its subcategories, and picking a subcategory loads extra form fields, which are built at runtime
 * into llDynamic and registered in maps keyed by field id. Photos pass through picker, crop and
 * compression into photoList. Submission validates the fixed and dynamic inputs, then flattens
 * them into request parameters.
 */
package com.app.wantlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AddressAdapter;
import com.app.wantlist.adapter.PhotoAdapter;
import com.app.wantlist.adapter.ProductCategoryAdapter;
import com.app.wantlist.adapter.ProductSubCategoryAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityAddProductBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration2;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddressDataItem;
import com.app.wantlist.model.AddressModel;
import com.app.wantlist.model.BrandDataItem;
import com.app.wantlist.model.BrandModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ProductCategoryDataItem;
import com.app.wantlist.model.ProductCategoryModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductDetailModel;
import com.app.wantlist.model.ProductDynamicFieldModel;
import com.app.wantlist.model.ProductDynamicFieldsDataItem;
import com.app.wantlist.model.ProductSubCategoryDataItem;
import com.app.wantlist.model.ProductSubCategoryModel;
import com.app.wantlist.model.VehicleTypeDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the fixed views and as the listener for every date and time
 * picker it opens. One callback serves both the expiry field and each dynamic date or time field,
 * so etDate and etTime remember which field opened the dialog, and that field receives the result.
 */
public class AddProductActivity extends AppCompatActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private String TAG = "AddProductActivity";

    private ActivityAddProductBinding binding;
    private Context mContext;
    /**
     * Holds a picked image while storage permission is being requested. The storage branch of
     * onRequestPermissionsResult reads it, nulls it and starts the crop, so a later storage grant
     * does not crop the same image twice.
     */
    private Uri mCropImageUri;
    /**
     * Index 0 is a placeholder row with id 0 and the "select category" label, so spinner position
     * 0 means nothing is chosen. Real categories follow in server order, which keeps adapter
     * positions equal to list indices.
     */
    private ArrayList<ProductCategoryDataItem> categoryList;
    private ArrayList<BrandDataItem> brandList;
    /**
     * Pixel size read from a dimension resource and truncated to int when the address row spacing
     * decoration is created.
     */
    private float HORIZONTAL_ITEM_SPACE;
    private ArrayList<ProductSubCategoryDataItem> subCategoryList;
    /**
     * Rebuilt on every setImageAdapter call and handed the current photoList.
     */
    private PhotoAdapter photoAdapter;
    /**
     * Holds two kinds of entries: local paths of cropped and compressed images, and image URLs
     * loaded from the saved product in edit mode. pickImage counts both kinds against
     * maxUploadCount. editProduct sends the entries accepted by Util.isValidUrl as old_images and
     * uploads the ones that pass Validator.checkFileExist.
     */
    private List<String> photoList;

    /**
     * Backs the address RecyclerView. getAddress refills it, removeAt and undoRemoved change it in
     * place, and each change is followed by the matching adapter notification.
     */
    private List<AddressDataItem> addressList;
    private AddressAdapter addressAdapter;
    /**
     * The address that will be sent as address_id. Null means none is chosen, which isInputValid
     * rejects. It is cleared when the selected address is deleted on the server.
     */
    private AddressDataItem addressDataItemSelected;

    //Date Picker
    private DatePickerDialog dpd;
    /**
     * year, month and day hold the last picked date with month kept 1-based. showDatePicker
     * subtracts one again for the dialog, and year 0 means no date has been picked yet.
     */
    private String mDate, mTime;
    private int year, month, day;
    /**
     * The date field whose click opened the dialog. onDateSet writes the formatted date into it.
     */
    private EditText etDate;

    //Time Picker
    private TimePickerDialog tpd;
    /**
     * The time field whose click opened the time dialog. onTimeSet writes the text into it, while
     * hour, minute and second only seed the next dialog.
     */
    private EditText etTime;
    private int hour, minute, second; //1 Hour = 3600000 Millis

    /**
     * Request code for the add-address screen. An OK result reloads the address list through
     * getAddress.
     */
    private static final int REQUEST_ADD_ADDRESS = 100;

    private final long THIRTY_MINUTES_IN_MILLIS = 1800000;

    //PERMISSION VARIABLES
    private static final int MY_PERMISSIONS_REQUEST_PERMISSION = 200;
    /**
     * The storage code serves two flows: the single-permission path of checkPermission, and the
     * wait before cropping a picked image in onActivityResult. The combined code expects results
     * in the order storage, camera.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 201;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 204;

    /**
     * Set to true by checkPermission when that permission is already granted, or by a
     * single-permission grant. The combined request path keeps its results in locals of the same
     * names and never touches these fields.
     */
    private boolean cameraAccepted = false;
    private boolean storageAccepted = false;
    /**
     * -1 means no category is chosen, which isInputValid rejects. In edit mode getIntentData sets
     * it from the product before the category list arrives, so setCategoryAdapter can preselect
     * the saved row.
     */
    private int categoryId = -1;
    private int brandId = -1;
    private int subCategoryId = -1;
    /**
     * Id of the saved address in edit mode, set from the product detail. setAddressAdapter
     * compares each row's id against it to highlight the saved address.
     */
    private int addressId = -1;
    private int weightId = -1;

    /**
     * Width-to-height ratio passed to the cropper, so each product photo is cropped 4 by 3.
     */
    private int aspectRatioPhotoX = 4;
    private int aspectRatioPhotoY = 3;

    private String selectedFilePath="";
    /**
     * pickImage opens the chooser only while photoList holds fewer entries than this. In edit mode
     * the photos already saved count toward it.
     */
    private int maxUploadCount = 5;
    /**
     * String form of the product id, sent as product_id to the detail and edit requests. It stays
     * empty in add mode.
     */
    private String productId = "";

    /**
     * Chooses the toolbar title in setUpToolBar and whether submit calls editProduct or
     * addProduct.
     */
    private boolean modeEdit = false;
    private ProductDataItem productDataItem;
    /**
     * Saved dynamic answers from the product detail. getDynamicField merges them into the form
     * definition, and it stays empty in add mode, so the form then shows server defaults.
     */
    private List<ProductDynamicFieldsDataItem> dynamicFieldDetailList;

    /**
     * The four registries are keyed by dynamic field id and hold the views to read on submit.
     * Text, multiline, date and time fields share listEditTexts as TextInputLayouts. All four are
     * HashMaps, so iteration order does not follow form order.
     */
    private Map<String, TextInputLayout> listEditTexts;
    private Map<String, LinearLayout> listCheckbox;
    private Map<String, RadioGroup> listRadioBtn;
    private Map<String, Spinner> listSpinner;
    private int vehicleTypeId = 0;
    private ArrayList<VehicleTypeDataItem> vehicleTypeList;
    /**
     * Flat field id to answer map, rebuilt by createDynamicData on each submit. Each entry becomes
     * a dynamic_data[id] parameter.
     */
    private Map<String, String> listVal;

    /**
     * Sent as age_restricted. It starts as "n", is overwritten by the product detail in edit mode,
     * and is overwritten again by the flag of the subcategory row the spinner reports.
     */
    private String ageRestricted = "n";

    /**
     * Row 0 of the unit array is a placeholder. dimensionUnit stays empty until a real row is
     * chosen, and isInputValid rejects an empty unit.
     */
    private List<String> dimenUnitList;
    private String[] dimenUnitArray;
    private String dimensionUnit = "";

    /**
     * Same scheme as the dimension unit. Row 0 is a placeholder and weightUnit holds the chosen
     * row's text or stays empty.
     */
    private List<String> weightUnitList;
    private String[] weightUnitArray;
    private String weightUnit = "";

    /**
     * Definitions of the dynamic fields actually rendered, in form order. Types
     * generateDynamicForm does not recognise are left out, and isInputValid walks this list to
     * find mandatory fields.
     */
    private ArrayList<ProductDynamicFieldsDataItem> fieldList;

    /**
     * The collections are created before anything can fill them. getIntentData runs before
     * setUpToolBar because modeEdit decides the title. getCategory runs last and starts the
     * category, subcategory and dynamic-field chain. In edit mode the intent has already set
     * categoryId and subCategoryId, so that chain can preselect the saved rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product);
        mContext = AddProductActivity.this;
        HORIZONTAL_ITEM_SPACE = getResources().getDimension(R.dimen.horizontal_space);

        categoryList = new ArrayList<>();
        brandList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        photoList = new ArrayList<>();
        addressList = new ArrayList<>();
        dynamicFieldDetailList = new ArrayList<>();
        listEditTexts = new HashMap<>();
        listCheckbox = new HashMap<>();
        listRadioBtn = new HashMap<>();
        listSpinner = new HashMap<>();
        vehicleTypeList = new ArrayList<>();
        listVal = new HashMap<>();
        fieldList = new ArrayList<>();

        initClickListener();
        initErrorListener();

        getIntentData();
        setUpToolBar();
        getCategory();
    }

    /**
     * Only these four fixed views route to onClick. Dynamic date and time fields get their own
     * listeners in addDateField and addTimeField.
     */
    private void initClickListener() {
        binding.llAddPhoto.setOnClickListener(this);
        binding.etProductExpiry.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
    }

    /**
     * Sets the add title first and replaces it with the edit title when modeEdit is true, so
     * getIntentData must already have run.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_add_new_product);
        if (modeEdit) {
            binding.tbView.tvTitle.setText(R.string.title_edit_product);
        }
    }

    /**
     * Each fixed input gets a watcher bound to the TextInputLayout on which isInputValid later
     * sets its error.
     */
    private void initErrorListener() {
        binding.etProductName.addTextChangedListener(new ErrorWatcher(binding.tilProductName));
        binding.etPrice.addTextChangedListener(new ErrorWatcher(binding.tilPrice));
        binding.etDesc.addTextChangedListener(new ErrorWatcher(binding.tilDesc));
        binding.etQty.addTextChangedListener(new ErrorWatcher(binding.tilQty));
        binding.etWeight.addTextChangedListener(new ErrorWatcher(binding.tilWeight));
        binding.etProductExpiry.addTextChangedListener(new ErrorWatcher(binding.tilProductExpiry));
    }

    /**
     * In edit mode the category, subcategory and vehicle ids are parsed with Integer.parseInt,
     * which throws NumberFormatException on non-numeric text. The unit spinners and address list
     * are then built only after the detail response has set the saved units and address, so those
     * can be preselected. In add mode they are built at once with nothing saved.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("productData")) {
            productDataItem = (ProductDataItem) getIntent().getSerializableExtra("productData");
            modeEdit = true;
            productId = productDataItem.getId() + "";
            categoryId = Integer.parseInt(productDataItem.getCategoryId());
            subCategoryId = Integer.parseInt(productDataItem.getSubcategoryId());
            vehicleTypeId = Integer.parseInt(productDataItem.getVehicleId());

            getProductDetail();
        } else {
            setDimenUnit();
            setWeightUnit();
            getAddress();
        }
    }

    /**
     * The listener is attached before the adapter, so the spinner's first selection report already
     * updates weightUnit. Position 0 maps to an empty unit, and any other position copies that
     * row's text.
     */
    private void setWeightUnit() {
        weightUnitArray = getResources().getStringArray(R.array.weight_unit);
        weightUnitList = new ArrayList<String>(Arrays.asList(weightUnitArray));

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, weightUnitList);
        binding.spinnerWeightUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    weightUnit = weightUnitList.get(pos);
                } else {
                    weightUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spinnerWeightUnit.setAdapter(spinnerAdapter);
        // Preselects the row whose text equals weightUnit, ignoring case, and the last matching
        // row wins. A saved unit that differs from its row only in case is replaced by the row's
        // spelling once the spinner reports the selection.
        for (int i = 0; i < weightUnitList.size(); i++) {
            String item = weightUnitList.get(i);
            if (item.equalsIgnoreCase(weightUnit)) {
                binding.spinnerWeightUnit.setSelection(i);
            }
        }
    }

    /**
     * Works like setWeightUnit for the dimension unit. Position 0 clears dimensionUnit, and other
     * rows copy their text into it.
     */
    private void setDimenUnit() {
        dimenUnitArray = getResources().getStringArray(R.array.dimension_unit);
        dimenUnitList = new ArrayList<String>(Arrays.asList(dimenUnitArray));

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, dimenUnitList);
        binding.spinnerDimensionUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    dimensionUnit = dimenUnitList.get(pos);
                    Log.e(TAG, "Selected dimensionUnit: " + dimensionUnit);
                } else {
                    dimensionUnit = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spinnerDimensionUnit.setAdapter(spinnerAdapter);
        // In edit mode dimensionUnit already holds the saved unit from the product detail, so this
        // loop selects its row, matching case-insensitively.
        for (int i = 0; i < dimenUnitList.size(); i++) {
            String item = dimenUnitList.get(i);
            if (item.equalsIgnoreCase(dimensionUnit)) {
                binding.spinnerDimensionUnit.setSelection(i);
            }
        }
    }


    /**
     * Called each time getAddress succeeds, so a new adapter replaces the old one over the
     * refilled addressList. Highlighting the saved address here is visual only.
     * addressDataItemSelected is set separately from the product detail or by a tap.
     */
    private void setAddressAdapter() {
        // A delete tap goes through the confirmation dialog first. A select tap stores the item
        // for submit and tells the adapter which id to highlight.
        addressAdapter = new AddressAdapter(mContext, addressList, new AddressAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressDeleted(AddressDataItem addressDataItem, int position, int selectedId) {
                showAlert(addressDataItem, position, selectedId);
            }

            @Override
            public void onAddressSelected(AddressDataItem addressDataItem) {
                addressDataItemSelected = addressDataItem;
                addressAdapter.setSelected(addressDataItem.getId());
            }
        });
        // Guarded because this method runs again on every address reload. Adding the decoration
        // each time would stack the spacing between rows.
        if (binding.rvAddress.getItemDecorationCount() == 0) {
            binding.rvAddress.addItemDecoration(new HorizontalSpaceItemDecoration2((int) HORIZONTAL_ITEM_SPACE));
        }
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvAddress.setNestedScrollingEnabled(false);
        binding.rvAddress.setHasFixedSize(false);
        binding.rvAddress.setItemAnimator(new DefaultItemAnimator());
        binding.rvAddress.setAdapter(addressAdapter);

        // Highlights the row whose id equals addressId, the saved address in edit mode.
        for (int i = 0; i < addressList.size(); i++) {
            AddressDataItem addressDataItem = addressList.get(i);
            if (addressDataItem.getId() == addressId) {
                addressAdapter.setSelected(addressList.get(i).getId());
            }
        }
    }

    /**
     * On "yes" the server request is sent and the row is removed from the list straight away,
     * without waiting for the reply. removeAddress puts the row back if the server refuses or the
     * reply cannot be handled. The position is the one captured when the dialog was built.
     */
    private void showAlert(final AddressDataItem addressDataItem, final int position, final int selectedId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete_address))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        removeAddress(position, addressDataItem, selectedId);
                        removeAt(position);
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Posts the user id and the address id. On success the selection is cleared only if the
     * deleted id equals selectedId, the id the adapter passed as selected. A refusal reinserts the
     * row at its old position and shows the server message, and an exception while handling the
     * reply also reinserts it.
     */
    private void removeAddress(final int position, final AddressDataItem addressDataItem, final int selectedId) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("address_id", addressDataItem.getId() + "");
        new ApiCall(mContext, null, "https://market.example/web/ws/v1.0/product.deleteProductAddress", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        if (addressDataItem.getId() == selectedId) {
                            addressDataItemSelected = null;
                        }
                    } else {
                        undoRemoved(position, addressDataItem);
                        CommonModel falseModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    undoRemoved(position, addressDataItem);
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * After the removal the rows from position onward are rebound, so their bound positions shift
     * down by one. For example, removing index 1 makes the old index 2 report position 1 on its
     * next tap.
     */
    private void removeAt(int position) {
        addressList.remove(position);
        addressAdapter.notifyItemRemoved(position);
        addressAdapter.notifyItemRangeChanged(position, addressList.size());
    }

    /**
     * Puts the item back at the index it was removed from and tells the adapter about the single
     * insertion.
     */
    private void undoRemoved(int position, AddressDataItem addressDataItem) {
        addressList.add(position, addressDataItem);
        addressAdapter.notifyItemInserted(position);
    }

    /**
     * Picks a builder by the field's type string, ignoring case, and appends views to llDynamic in
     * list order. Radio, select and checkbox fields get a label TextView first. Their values are
     * split on commas into options without trimming, so "Red, Blue" yields "Red" and " Blue".
     * Text-like fields use values as the prefill text. Other types add nothing and are kept out of
     * fieldList.
     */
    private void generateDynamicForm(List<ProductDynamicFieldsDataItem> productDynamicFieldsDataItemList) {
        for (int i = 0; i < productDynamicFieldsDataItemList.size(); i++) {
            final ProductDynamicFieldsDataItem productDynamicFieldsDataItem = productDynamicFieldsDataItemList.get(i);
            if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("textbox")) {
                addEditText(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel(), productDynamicFieldsDataItem.getValues());
                fieldList.add(productDynamicFieldsDataItem);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("textarea")) {
                addEditTextMultiline(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel(), productDynamicFieldsDataItem.getValues());
                fieldList.add(productDynamicFieldsDataItem);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("radio")) {
                addTextView(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel());
                String[] buttonArray = productDynamicFieldsDataItem.getValues().split(",");
                addRadioButton(productDynamicFieldsDataItem.getId(), buttonArray, productDynamicFieldsDataItem.getSelected());
                fieldList.add(productDynamicFieldsDataItem);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("select")) {
                addTextView(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel());
                fieldList.add(productDynamicFieldsDataItem);
                List<String> dropdownList = Arrays.asList(productDynamicFieldsDataItem.getValues().split(","));
                addSpinner(productDynamicFieldsDataItem.getId(), dropdownList, productDynamicFieldsDataItem.getSelected());
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("checkbox")) {
                addTextView(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel());
                fieldList.add(productDynamicFieldsDataItem);
                String[] checkBoxArray = productDynamicFieldsDataItem.getValues().split(",");
                addCheckbox(productDynamicFieldsDataItem.getId(), checkBoxArray, productDynamicFieldsDataItem.getSelected());
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("date")) {
                addDateField(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel(), productDynamicFieldsDataItem.getValues());
                fieldList.add(productDynamicFieldsDataItem);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("time")) {
                addTimeField(productDynamicFieldsDataItem.getId(), productDynamicFieldsDataItem.getLabel(), productDynamicFieldsDataItem.getValues());
                fieldList.add(productDynamicFieldsDataItem);
            }
        }
    }

    /**
     * Capitalises only the first character of the label, so the label must be non-empty for
     * substring(0, 1). The id parameter is not used here.
     */
    private void addTextView(String id, String question) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.row_type_text_view, null);
        TextView tv = (TextView) v.findViewById(R.id.textView);
        tv.setText(question.substring(0, 1).toUpperCase() + question.substring(1));

        // The row is inflated without a parent, so it has layout params only after addView, and
        // setMargins must therefore come after this call.
        binding.llDynamic.addView(v);
        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, (int) getResources().getDimension(R.dimen._9sdp));
    }

    /**
     * Registers the row's TextInputLayout under the field id so createDynamicData can read its
     * EditText and isInputValid can set an error on it. A second field with the same id replaces
     * the earlier map entry, and the earlier view is then neither read nor validated.
     */
    private void addEditText(String id, String label, String value) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.row_type_edit_text, null);
        EditText editText = (EditText) v.findViewById(R.id.edittext);
        editText.setHint(label);
        editText.setText(value);

        TextInputLayout tilAns = (TextInputLayout) v.findViewById(R.id.til_ans);
        editText.addTextChangedListener(new ErrorWatcher(tilAns));

        binding.llDynamic.addView(v);
        listEditTexts.put(id, tilAns);

        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, 0);
    }

    /**
     * Prefilled with the saved raw value. A click opens the shared date picker, and the view
     * passed in becomes etDate, so the picked date lands in this field and not in the expiry
     * field.
     */
    private void addDateField(String id, String label, String value) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.row_type_date, null);
        EditText editText = (EditText) v.findViewById(R.id.et_date);
        editText.setHint(label);
        editText.setText(value);

        TextInputLayout tilAns = (TextInputLayout) v.findViewById(R.id.til_date);
        editText.addTextChangedListener(new ErrorWatcher(tilAns));

        binding.llDynamic.addView(v);
        listEditTexts.put(id, tilAns);

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker((EditText) view);
            }
        });
        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, 0);
    }

    /**
     * Mirrors addDateField for times. A click opens the shared time picker, which writes back
     * through etTime.
     */
    private void addTimeField(String id, String label, String value) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.row_type_time, null);
        EditText editText = (EditText) v.findViewById(R.id.et_time);
        editText.setHint(label);
        editText.setText(value);

        TextInputLayout tilAns = (TextInputLayout) v.findViewById(R.id.til_time);
        editText.addTextChangedListener(new ErrorWatcher(tilAns));

        binding.llDynamic.addView(v);
        listEditTexts.put(id, tilAns);

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker((EditText) view);
            }
        });

        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, 0);
    }

    /**
     * Same registration as addEditText, using the multiline row layout, which uses the same view
     * ids.
     */
    private void addEditTextMultiline(String id, String label, String value) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.row_type_edit_text_multiline, null);
        EditText editText = (EditText) v.findViewById(R.id.edittext);
        editText.setHint(label);
        editText.setText(value);

        TextInputLayout tilAns = (TextInputLayout) v.findViewById(R.id.til_ans);
        editText.addTextChangedListener(new ErrorWatcher(tilAns));

        binding.llDynamic.addView(v);
        listEditTexts.put(id, tilAns);

        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, 0);
    }

    /**
     * Builds a vertical RadioGroup inside a HorizontalScrollView and gives each button a generated
     * id so the group can track its checked button. The first button is checked by default. When
     * the group takes a checked child it unchecks the one it already had, so the last checked
     * button added wins. For options A, B, C with value "b", A is checked first and B then
     * replaces it.
     */
    private void addRadioButton(String id, String[] buttonArray, String value) {
        Resources r = mContext.getResources();
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mContext);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setVerticalScrollBarEnabled(false);

        RadioGroup rg = new RadioGroup(mContext); //create the RadioGroup
        rg.setOrientation(LinearLayout.VERTICAL);

        binding.llDynamic.addView(horizontalScrollView);
        horizontalScrollView.addView(rg);
        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

        //Set Margin
        float pxRight = r.getDimension(R.dimen._10sdp);
        float pxLeft = r.getDimension(R.dimen._3sdp);
        rprms.setMargins((int) pxLeft, 0, (int) pxRight, 0);
        for (int i = 0; i < buttonArray.length; i++) {
            View v = vi.inflate(R.layout.row_type_radio_button, null);
            final RadioButton rb = (RadioButton) v;
            rb.setId(View.generateViewId());
            if (!Validator.isEmpty(value)) {
                if (buttonArray[i].equalsIgnoreCase(value)) {
                    rb.setChecked(true);
                } else {
                    if (i == 0) {
                        rb.setChecked(true);
                    }
                }
            } else {
                if (i == 0) {
                    rb.setChecked(true);
                }
            }
            rb.setText(buttonArray[i]);
            v.setLayoutParams(rprms);
            rg.addView(v);
        }
        // The group is registered under the field id so createDynamicData can read the checked
        // button's text.
        listRadioBtn.put(id, rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            }
        });
    }

    /**
     * Uses a plain ArrayAdapter over the comma-split options and selects the last option equal to
     * value, ignoring case. With no match or an empty value the spinner stays on position 0, the
     * first real option, so a select field always yields an answer on submit.
     */
    private void addSpinner(String id, List<String> dropDownArray, String value) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = vi.inflate(R.layout.row_type_spinner, null);
        Spinner spinner = (Spinner) v.findViewById(R.id.spinner);
        spinner.setPopupBackgroundResource(R.color.colorWhite);
        binding.llDynamic.addView(v);
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(mContext, R.layout.row_spinner, R.id.tv_list, dropDownArray);
        spinnerAdapter.setDropDownViewResource(R.layout.row_spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.e(TAG, "onItemSelected: " + parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner.setAdapter(spinnerAdapter);
        if (!Validator.isEmpty(value)) {
            for (int i = 0; i < dropDownArray.size(); i++) {
                if (dropDownArray.get(i).equalsIgnoreCase(value)) {
                    spinner.setSelection(i);
                }
            }
        }
        listSpinner.put(id, spinner);

        //Set Margin
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._6sdp), 0, 0);
    }

    /**
     * Builds a vertical list of check boxes inside a ScrollView and registers that list under the
     * field id for reading on submit. Boxes start unchecked. Each one is checked if its text
     * equals any comma-separated part of value, ignoring case. For example, options "Wifi,Parking"
     * with value "parking" check only the second box.
     */
    private void addCheckbox(String id, String[] checkBoxArray, String value) {
        Resources r = mContext.getResources();
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);

        binding.llDynamic.addView(scrollView);
        final LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(linearLayout);
        LinearLayout.LayoutParams llprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //Set Margin
        float pxRight = r.getDimension(R.dimen._10sdp);
        float pxLeft = r.getDimension(R.dimen._3sdp);

        llprms.setMargins((int) pxLeft, 0, (int) pxRight, 0);
        for (int i = 0; i < checkBoxArray.length; i++) {
            View v = vi.inflate(R.layout.row_type_checkbox, null);
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
            checkBox.setId(View.generateViewId());
            checkBox.setChecked(false);
            checkBox.setText(checkBoxArray[i]);

            v.setLayoutParams(llprms);
            linearLayout.addView(v);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View nextChild = linearLayout.getChildAt(i);
                        if (nextChild instanceof CheckBox) {
                            final CheckBox check = (CheckBox) nextChild;
                            check.isChecked();
                        }
                    }
                }
            });
            if (!Validator.isEmpty(value)) {
                String[] selectedArray = value.split(",");
                for (int j = 0; j < selectedArray.length; j++) {
                    if (checkBoxArray[i].equalsIgnoreCase(selectedArray[j])) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }
        listCheckbox.put(id, linearLayout);
    }

    /**
     * Changes the margins only when the view's params support them, which holds for children of a
     * LinearLayout such as llDynamic. Otherwise the call does nothing.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
        }
    }

    /**
     * Fetches the saved product with a progress view. dynamicFieldDetailList is stored for the
     * later merge in getDynamicField. The units are assigned before setWeightUnit and setDimenUnit
     * so those can preselect them, and the address id is set before getAddress so the reload can
     * highlight it. The local productDataItem shadows the field, which keeps the copy from the
     * intent.
     */
    private void getProductDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_id", productId + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.productDetails", params, ProductDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProductDetailModel productDetailModel = (ProductDetailModel) obj;
                        ProductDataItem productDataItem = productDetailModel.getProductDataItem();
                        dynamicFieldDetailList = productDataItem.getProductDynamicFieldsList();
                        ageRestricted = productDataItem.getAgeRestricted();

                        addressDataItemSelected = productDataItem.getAddressDataItem();
                        // If the product has no address object this line throws, the catch block
                        // takes over, and none of the later steps (units, address list, photos,
                        // text fields) run.
                        addressId = productDataItem.getAddressDataItem().getId();

                        weightUnit = productDataItem.getWeightUnit();
                        dimensionUnit = productDataItem.getDimensionUnit();

                        setWeightUnit();
                        setDimenUnit();
                        getAddress();

                        // Each saved image URL goes through setImageAdapter, so these entries
                        // count toward maxUploadCount and are later told apart from local files on
                        // submit.
                        for (int i = 0; i < productDataItem.getImageDataItems().size(); i++) {
                            setImageAdapter(((ImageDataItem) productDataItem.getImageDataItems().get(i)).getImageUrl());
                        }

                        if (!Validator.isEmpty(productDataItem.getProductName())) {
                            binding.etProductName.setText(productDataItem.getProductName());
                        }
                        if (!Validator.isEmpty(productDataItem.getActualPrice())) {
                            binding.etPrice.setText(productDataItem.getActualPrice());
                        }
                        if (!Validator.isEmpty(productDataItem.getDescription())) {
                            binding.etDesc.setText(productDataItem.getDescription());
                        }
                        if (!Validator.isEmpty(productDataItem.getQuantity())) {
                            binding.etQty.setText(productDataItem.getQuantity());
                        }
                        if (!Validator.isEmpty(productDataItem.getProductExpiry())) {
                            binding.etProductExpiry.setText(productDataItem.getProductExpiry());
                        }
                        if (!Validator.isEmpty(productDataItem.getWeight())) {
                            binding.etWeight.setText(productDataItem.getWeight());
                        }
                        if (!Validator.isEmpty(productDataItem.getDimension())) {
                            // The regex also removes spaces around commas, and the order L, H, W
                            // matches the string that addProduct and editProduct build. For
                            // example, "10, 20,30" fills L=10, H=20, W=30. Fewer than three parts
                            // throws on the missing index, and the catch then leaves the remaining
                            // dimension fields empty.
                            String[] dimensArray = productDataItem.getDimension().split("\\s*,\\s*");

                            if (!Validator.isEmpty(dimensArray[0])) {
                                binding.etL.setText(dimensArray[0]);
                            }
                            if (!Validator.isEmpty(dimensArray[1])) {
                                binding.etH.setText(dimensArray[1]);
                            }
                            if (!Validator.isEmpty(dimensArray[2])) {
                                binding.etW.setText(dimensArray[2]);
                            }
                        }
                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * Request code 200 is the one onActivityResult treats as the pick result. At five photos or
     * more only the max-upload toast is shown.
     */
    private void pickImage() {
        if (photoList.size() < maxUploadCount) {
            Intent intent = CropImage.getPickImageChooserIntent(this);
            startActivityForResult(intent, 200);
        } else {
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_message_max_upload));
        }
    }

    //region Permission
    private void checkPermission() {
        // When Util.checkAndroidVersion() is true the runtime permission flow runs: both missing
        // requests both under the combined code, and both granted opens the picker. If only one is
        // missing, only that one is requested under its own code and the granted one's flag is
        // set, so checkIfAcceptedAll can open the picker after the grant arrives.
        if (Util.checkAndroidVersion()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_PERMISSION);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    storageAccepted = true;
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
                } else {
                    cameraAccepted = true;
                }
            }
        } else {
            pickImage();
        }
    }

    /**
     * Three request codes arrive here: the picker result (200), which starts the crop; the crop
     * result, which is compressed and added to the photos; and the add-address result, which
     * reloads the address list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            // When reading the picked image needs storage permission, the crop waits for the grant,
            // which comes back through onRequestPermissionsResult under the storage request code
            // and then starts it.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                }
            } else {
                // Crops with guidelines, the 4 by 3 ratio from the fields, a rectangular shape,
                // auto zoom and minimum window and result sizes. The crop result returns to this
                // method under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY)
                        .setMinCropWindowSize(500, 400)
                        .setMinCropResultSize(800, 700)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAutoZoomEnabled(true)
                        .start(this);
            }
        }
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    selectedFilePath = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: "+ result.getUriFilePath(mContext, true).replaceAll("file://", ""));
                } else {
                    selectedFilePath = result.getUriContent().toString().replaceAll("file://", "");
                    Log.e(TAG, "onActivityResult: "+ result.getUriContent().toString().replaceAll("file://", ""));
                }

                String compressedPath="";
                File newFile = new File(selectedFilePath);
                // Recompresses the crop as JPEG at quality 90. If compression throws, the method
                // returns before setImageAdapter, so the photo is not added. A cancelled crop
                // matches neither result branch and changes nothing.
                try {
                    File compressedImageFile = new Compressor(mContext)
                            .setQuality(90)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(newFile);
                    compressedPath = compressedImageFile.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Log.e(TAG, "selectedFilePath 1 : "+Validator.isImageSizeLessThanTen(compressedPath));
                setImageAdapter(compressedPath);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, error.getMessage());
            }
        } else if (requestCode == REQUEST_ADD_ADDRESS && resultCode == Activity.RESULT_OK) {
            getAddress();
        }
    }

    /**
     * grantResults follows the order of the permissions that were requested, so the combined code
     * reads storage at index 0 and camera at index 1. An empty result array throws on the index,
     * and the try blocks catch it. A denial on any code only shows the permission error dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PERMISSION:
                try {
                    // These locals shadow the fields of the same names, so the combined path opens
                    // the picker directly and never sets the fields that checkIfAcceptedAll reads.
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (storageAccepted && cameraAccepted) {
                        pickImage();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddProductActivity.this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                try {
                    // A storage grant first serves a pending crop stored by onActivityResult. Only
                    // when none is pending does it go on to check whether both permissions are now
                    // held.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        storageAccepted = true;
                        if (mCropImageUri != null) {
                            Uri imageUri = mCropImageUri;
                            mCropImageUri = null;
                            CropImage.activity(imageUri)
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setAspectRatio(aspectRatioPhotoX, aspectRatioPhotoY)
                                    .setMinCropWindowSize(500, 400)
                                    .setMinCropResultSize(800, 700)
                                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                                    .setAutoZoomEnabled(true)
                                    .start(this);
                        } else {
                            checkIfAcceptedAll();
                        }
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddProductActivity.this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case MY_PERMISSIONS_REQUEST_ACCESS_CAMERA:
                try {
                    // Records the camera grant and opens the picker if storage is already marked
                    // as granted.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        cameraAccepted = true;
                        checkIfAcceptedAll();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddProductActivity.this, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_error);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }
    //endregion

    public void checkIfAcceptedAll() {
        // The shown code only ever sets both flags to true. Once both are true, any later grant on
        // either single-permission code reopens the picker, unless a storage grant has a picked
        // image waiting to be cropped.
        if (cameraAccepted && storageAccepted) {
            // Reached only from the single-permission grant branches. The combined path calls
            // pickImage itself.
            pickImage();
        }
    }

    /**
     * Appends the path and builds a new adapter and layout manager on every call, which drops the
     * previous adapter. The size-change callback from the adapter triggers refreshProductPhoto.
     */
    private void setImageAdapter(String path) {
        photoList.add(path);
        photoAdapter = new PhotoAdapter(mContext, photoList, new PhotoAdapter.OnPhotoPickListener() {
            @Override
            public void onSizeChange(int sizeChange) {
                refreshProductPhoto();
            }
        });
        binding.rvPhotos.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvPhotos.setNestedScrollingEnabled(true);
        binding.rvPhotos.setHasFixedSize(false);
        binding.rvPhotos.setItemAnimator(new DefaultItemAnimator());
        binding.rvPhotos.setAdapter(photoAdapter);
    }

    /**
     * Rebinds every photo row and scrolls toward the end of the list after the adapter reports a
     * size change.
     */
    private void refreshProductPhoto() {
        photoAdapter.notifyItemInserted(photoList.size());
        photoAdapter.notifyItemRangeChanged(0, photoList.size());
        binding.rvPhotos.smoothScrollToPosition(photoList.size());
    }

    /**
     * Sends no parameters. On success the list is rebuilt as placeholder plus server categories
     * and bound to the spinner. A failed request leaves the spinner without an adapter, and so no
     * subcategory or dynamic-field request follows.
     */
    private void getCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.category", params, ProductCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProductCategoryModel productCategoryModel = (ProductCategoryModel) obj;
                        if (productCategoryModel.getStatus()) {
                            ProductCategoryDataItem productCategoryDataItem = new ProductCategoryDataItem();
                            productCategoryDataItem.setId(0);
                            productCategoryDataItem.setCategoryName(getResources().getString(R.string.label_select_category));

                            categoryList.clear();
                            categoryList.add(productCategoryDataItem);
                            categoryList.addAll(productCategoryModel.getData());
                            setCategoryAdapter();
                        }
                    } else {
                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    private void getBrand() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.brandlist", params, BrandModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        BrandModel brandModel = (BrandModel) obj;
                        if (brandModel.getStatus()) {
                            BrandDataItem brandDataItem = new BrandDataItem();
                            brandDataItem.setId(0);
                            brandDataItem.setBrandName(getResources().getString(R.string.label_select_brand));

                            brandList.clear();
                            brandList.add(brandDataItem);
                            brandList.addAll(brandModel.getData());
                        }
                    } else {
                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * The listener is set after the adapter and before the preselection loop. Every selection the
     * spinner reports clears the dynamic form and fetches subcategories, and that includes the
     * placeholder, for which categoryId -1 is sent. In edit mode the loop selects the saved
     * category from the intent.
     */
    private void setCategoryAdapter() {
        ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(mContext, categoryList);
        binding.spinnerCategory.setAdapter(productCategoryAdapter);
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    ProductCategoryDataItem productCategoryDataItem = (ProductCategoryDataItem) parent.getSelectedItem();
                    categoryId = productCategoryDataItem.getId();
                    Log.e(TAG, "Selected CatID: " + categoryId);
                } else {
                    categoryId = -1;
                }
                clearDynamicFields();
                getSubCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        for (int i = 0; i < categoryList.size(); i++) {
            ProductCategoryDataItem productCategoryDataItem = categoryList.get(i);
            if (productCategoryDataItem.getId() == categoryId) {
                binding.spinnerCategory.setSelection(i);
            }
        }
    }

    /**
     * Views and all registries are cleared together so the maps never point at views that left
     * llDynamic. listVal and fieldList are cleared with them.
     */
    private void clearDynamicFields() {
        binding.llDynamic.removeAllViews();
        listEditTexts.clear();
        listCheckbox.clear();
        listRadioBtn.clear();
        listSpinner.clear();
        listVal.clear();
        fieldList.clear();
    }

    /**
     * Sends the current categoryId with the user id. On success the list becomes placeholder plus
     * server rows. On failure it is reset to the placeholder alone with subCategoryId 0. That 0
     * matches the placeholder's id in setSubCategoryAdapter, so row 0 is selected, and once the
     * spinner reports it the listener sets subCategoryId back to -1.
     */
    private void getSubCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("category_id", categoryId + "");
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.subCategory", params, ProductSubCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProductSubCategoryModel productSubCategoryModel = (ProductSubCategoryModel) obj;
                        if (productSubCategoryModel.getStatus()) {
                            ProductSubCategoryDataItem productSubCategoryDataItem = new ProductSubCategoryDataItem();
                            productSubCategoryDataItem.setId(0);
                            productSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));

                            subCategoryList.clear();
                            subCategoryList.add(productSubCategoryDataItem);
                            subCategoryList.addAll(productSubCategoryModel.getData());
                            setSubCategoryAdapter();
                        }
                    } else {
                        subCategoryList.clear();
                        ProductSubCategoryDataItem productSubCategoryDataItem = new ProductSubCategoryDataItem();
                        productSubCategoryDataItem.setId(0);
                        productSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));

                        subCategoryList.add(productSubCategoryDataItem);
                        subCategoryId = 0;
                        setSubCategoryAdapter();

                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * A real row sets subCategoryId and takes that subcategory's age flag, and the placeholder
     * sets -1. Either way getDynamicField runs next. In edit mode the loop selects the saved
     * subcategory from the intent, and that selection replaces the age flag loaded from the
     * product detail.
     */
    private void setSubCategoryAdapter() {
        ProductSubCategoryAdapter productSubCategoryAdapter = new ProductSubCategoryAdapter(mContext, subCategoryList);
        binding.spinnerSubcategory.setAdapter(productSubCategoryAdapter);
        binding.spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    ProductSubCategoryDataItem productSubCategoryDataItem = (ProductSubCategoryDataItem) parent.getSelectedItem();
                    subCategoryId = productSubCategoryDataItem.getId();
                    ageRestricted = productSubCategoryDataItem.getAgeRestricted();
                    Log.e(TAG, "Selected SubCatID : " + subCategoryId);
                } else {
                    subCategoryId = -1;
                }
                getDynamicField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        for (int i = 0; i < subCategoryList.size(); i++) {
            ProductSubCategoryDataItem productSubCategoryDataItem = subCategoryList.get(i);
            if (productSubCategoryDataItem.getId() == subCategoryId) {
                binding.spinnerSubcategory.setSelection(i);
            }
        }
    }

    /**
     * Called at start in add mode, after the product detail in edit mode, and after returning from
     * the add-address screen. Success shows the list and rebuilds its adapter. A refusal hides the
     * list and shows the server message in tvNoData.
     */
    private void getAddress() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.getAddress", params, AddressModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AddressModel addressModel = (AddressModel) obj;
                        if (addressModel.getStatus()) {
                            binding.rvAddress.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);
                            addressList.clear();
                            addressList.addAll((addressModel.getAddressDataItemList()));
                            setAddressAdapter();
                        }
                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        binding.rvAddress.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(falseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * Sends both ids, even when one of them is -1 for the placeholder. Only a response with at
     * least one field clears and rebuilds the form. With no fields the form is left as it was,
     * though a category change has already cleared it in setCategoryAdapter.
     */
    private void getDynamicField() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("category_id", categoryId + "");
        params.put("subcategory_id", subCategoryId + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.dynamicField", params, ProductDynamicFieldModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProductDynamicFieldModel productDynamicFieldModel = (ProductDynamicFieldModel) obj;
                        if (productDynamicFieldModel.isStatus()) {

                            List<ProductDynamicFieldsDataItem> productDynamicFieldsDataItemList = productDynamicFieldModel.getFormFields();
                            if (productDynamicFieldsDataItemList.size() > 0) {

                                // Saved values from getProductDetail are merged by
                                // case-insensitive id match. Radio, select and checkbox fields
                                // keep the server's option list and take the saved value as their
                                // selection. Every other type is replaced wholesale by the saved
                                // item, label and value included. The merge happens only if
                                // dynamicFieldDetailList has already arrived when this response
                                // comes back.
                                clearDynamicFields();
                                // Both branches render the same list. The merge changes the
                                // server's field objects through setSelected or replaces list
                                // elements before rendering, and when several saved items share an
                                // id the last one wins.
                                if (dynamicFieldDetailList.size() > 0) {
                                    for (int i = 0; i < productDynamicFieldsDataItemList.size(); i++) {
                                        for (int j = 0; j < dynamicFieldDetailList.size(); j++) {
                                            if (productDynamicFieldsDataItemList.get(i).getId().equalsIgnoreCase(dynamicFieldDetailList.get(j).getId())) {
                                                if (productDynamicFieldsDataItemList.get(i).getType().equalsIgnoreCase("radio")
                                                        || productDynamicFieldsDataItemList.get(i).getType().equalsIgnoreCase("select")) {
                                                    productDynamicFieldsDataItemList.get(i).setSelected(dynamicFieldDetailList.get(j).getValues());
                                                } else if (productDynamicFieldsDataItemList.get(i).getType().equalsIgnoreCase("checkbox")) {
                                                    productDynamicFieldsDataItemList.get(i).setSelected(dynamicFieldDetailList.get(j).getValues());
                                                } else {
                                                    productDynamicFieldsDataItemList.set(i, dynamicFieldDetailList.get(j));
                                                }
                                            }
                                        }
                                    }
                                    generateDynamicForm(productDynamicFieldsDataItemList);
                                } else {
                                    generateDynamicForm(productDynamicFieldsDataItemList);
                                }
                            }
                        }
                    } else {
                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs every check with no early return, so all field errors and toasts appear from one tap
     * and several toasts can queue up. Length, height and width are all required, as are a photo,
     * category, subcategory, address and both units. Only text-like fields and checkbox fields are
     * checked for the mandatory flag. Radio and select fields always carry a selection.
     */
    private boolean isInputValid() {
        boolean result = true;
        if (Validator.isEmpty(binding.etProductName.getText().toString())) {
            result = false;
            binding.tilProductName.setErrorEnabled(true);
            binding.tilProductName.setError(getString(R.string.error_enter_product_name));
        }
        if (Validator.isEmpty(binding.etPrice.getText().toString())) {
            result = false;
            binding.tilPrice.setErrorEnabled(true);
            binding.tilPrice.setError(getString(R.string.error_enter_product_price));
        }
        if (Validator.isEmpty(binding.etQty.getText().toString())) {
            result = false;
            binding.tilQty.setErrorEnabled(true);
            binding.tilQty.setError(getString(R.string.error_enter_product_qty));
        }
        if (Validator.isEmpty(binding.etWeight.getText().toString())) {
            result = false;
            binding.tilWeight.setErrorEnabled(true);
            binding.tilWeight.setError(getString(R.string.error_enter_weight));
        }
        if (Validator.isEmpty(binding.etDesc.getText().toString())) {
            result = false;
            binding.tilDesc.setErrorEnabled(true);
            binding.tilDesc.setError(getString(R.string.error_enter_product_desc));
        }
        if (Validator.isEmpty(binding.etH.getText().toString()) ||
                Validator.isEmpty(binding.etW.getText().toString()) ||
                Validator.isEmpty(binding.etL.getText().toString())) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_enter_dimension));
        }
        if (photoList.size() <= 0) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_image));
        }
        if (categoryId == -1) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_category));
        }
        if (addressDataItemSelected == null) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_shipping_address));
        }
        if (subCategoryId == -1) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_sub_category));
        }
        if (Validator.isEmpty(dimensionUnit)) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_dimension_unit));
        }
        if (Validator.isEmpty(weightUnit)) {
            result = false;
            ToastMaster.showToastShort(mContext, getResources().getString(R.string.error_select_weight_unit));
        }

        // For each rendered field whose mandatory flag equals "y", ignoring case, the matching
        // text-like field must be non-blank after trimming. The inner loop stops at the first key
        // matching that id.
        for (ProductDynamicFieldsDataItem productDynamicFieldsDataItem : fieldList) {
            for (String key : listEditTexts.keySet()) {
                if (key.equalsIgnoreCase(productDynamicFieldsDataItem.getId())) {
                    if (productDynamicFieldsDataItem.getIsMandatory().equalsIgnoreCase("y")) {
                        if (TextUtils.isEmpty(listEditTexts.get(key).getEditText().getText().toString().trim())) {
                            result = false;
                            listEditTexts.get(key).setError(getResources().getString(R.string.error_field_is_mandatory));
                        }
                        break;
                    }
                }
            }

            // A mandatory checkbox field passes only if every box in it is checked. Each unchecked
            // box sets result to false and shows its own toast. For example, with options A and B
            // and only A checked, the toast names B.
            for (String key : listCheckbox.keySet()) {
                if (key.equalsIgnoreCase(productDynamicFieldsDataItem.getId())) {
                    if (productDynamicFieldsDataItem.getIsMandatory().equalsIgnoreCase("y")) {
                        LinearLayout linearLayout = listCheckbox.get(key);
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            View nextChild = linearLayout.getChildAt(i);
                            if (nextChild instanceof CheckBox) {
                                CheckBox check = (CheckBox) nextChild;
                                if (!check.isChecked()) {
                                    result = false;
                                    ToastMaster.showToastShort(mContext, check.getText() + getResources().getString(R.string.error_field_must_be_selected));
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Submit validates first, then flattens the dynamic answers into listVal before addProduct
        // or editProduct reads them, and hides the keyboard after the request starts. A failed
        // validation leaves the keyboard as it is.
        switch (v.getId()) {
            case R.id.btn_submit:
                if (isInputValid()) {
                    createDynamicData();
                    if (modeEdit) {
                        editProduct();
                    } else {
                        addProduct();
                    }
                    Util.hideKeyboard(this);
                }
                break;
            case R.id.et_product_expiry:
                showDatePicker(binding.etProductExpiry);
                break;
            case R.id.ll_add_photo:
                checkPermission();
                break;
            case R.id.tv_add_address:
                Intent intent = new Intent(mContext, AddProductAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                break;
        }
    }

    /**
     * Reads each registry into listVal under the field id. Text values are taken without trimming.
     * A spinner gives its selected item's text and a radio group gives its checked button's text,
     * which exists because addRadioButton checks the first button by default.
     */
    private void createDynamicData() {
        listVal.clear();

        if (listEditTexts.size() > 0) {
            for (String key : listEditTexts.keySet()) {
                EditText value = listEditTexts.get(key).getEditText();
                listVal.put(key, value.getText().toString());
            }
        }
        if (listSpinner.size() > 0) {
            for (String key : listSpinner.keySet()) {
                Spinner value = listSpinner.get(key);
                listVal.put(key, value.getSelectedItem().toString());
            }
        }
        if (listRadioBtn.size() > 0) {
            for (String key : listRadioBtn.keySet()) {
                RadioGroup value = listRadioBtn.get(key);
                RadioButton rb = (RadioButton) value.findViewById(value.getCheckedRadioButtonId());
                listVal.put(key, rb.getText().toString());
            }
        }
        if (listCheckbox.size() > 0) {
            Iterator<String> checkboxIterator = listCheckbox.keySet().iterator();
            String comma = ",";
            while (checkboxIterator.hasNext()) {
                String key = checkboxIterator.next();
                // Checked values are joined per field
                StringBuilder sb = new StringBuilder();
                LinearLayout linearLayout = listCheckbox.get(key);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    View nextChild = linearLayout.getChildAt(i);
                    if (nextChild instanceof CheckBox) {
                        final CheckBox check = (CheckBox) nextChild;
                        if (check.isChecked()) {
                            sb.append(check.getText().toString());
                            sb.append(comma);
                        }
                    }
                }
                // Removes the trailing comma. For example, checked A and C build "A,C," and store
                // "A,C". With nothing checked the field gets no entry and is left out of
                // dynamic_data.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                    listVal.put(key, sb.toString());
                }
            }
        }
    }

    /**
     * Sends the fixed fields plus one dynamic_data[id] parameter per answer, or a single empty
     * dynamic_data when there are none. Images go as product_image[0], product_image[1] and so on.
     * addressDataItemSelected is non-null here because isInputValid checked it.
     */
    private void addProduct() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_name", binding.etProductName.getText().toString());
        params.put("category_id", categoryId + "");
        params.put("subcategory_id", subCategoryId + "");
        params.put("weight", "" + binding.etWeight.getText().toString());
        params.put("actual_price", binding.etPrice.getText().toString());
        params.put("age_restricted", ageRestricted);

        if (!Validator.isEmpty(binding.etH.getText().toString()) &&
                !Validator.isEmpty(binding.etW.getText().toString()) &&
                !Validator.isEmpty(binding.etL.getText().toString())) {

            // Joined in the order length, height, width, the order getProductDetail splits it back
            // into.
            params.put("dimension", binding.etL.getText().toString() + "," +
                    binding.etH.getText().toString() + "," +
                    binding.etW.getText().toString());
        } else {
            params.put("dimension", "");
        }
        params.put("expiry", binding.etProductExpiry.getText().toString());
        params.put("description", binding.etDesc.getText().toString());
        params.put("quantity", binding.etQty.getText().toString());
        params.put("address_id", addressDataItemSelected.getId() + "");
        params.put("weight_unit", weightUnit + "");
        params.put("dimension_unit", dimensionUnit + "");
        if (listVal.size() > 0) {
            for (Map.Entry<String, String> entry : listVal.entrySet()) {
                params.put("dynamic_data[" + entry.getKey() + "]", entry.getValue());
            }
        } else {
            params.put("dynamic_data", "");
        }
        params.put("vehicle_type", "0");

        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        for (int i = 0; i < photoList.size(); i++) {
            paramsFile.put("product_image[" + i + "]", new File(photoList.get(i)));
        }

        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.addNewProduct", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    // On success the toast shows, and 100 ms later the screen sets RESULT_OK and
                    // finishes, so the caller can refresh its list.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100L);
                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * Sends the same fields as addProduct plus product_id and old_images, the names of the
     * already-saved images the product keeps.
     */
    private void editProduct() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("product_id", productId + "");
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_name", binding.etProductName.getText().toString());
        params.put("category_id", categoryId + "");
        params.put("subcategory_id", subCategoryId + "");
        params.put("weight", "" + binding.etWeight.getText().toString());
        params.put("actual_price", binding.etPrice.getText().toString());
        params.put("age_restricted", ageRestricted);

        if (!Validator.isEmpty(binding.etH.getText().toString()) &&
                !Validator.isEmpty(binding.etW.getText().toString()) &&
                !Validator.isEmpty(binding.etL.getText().toString())) {

            params.put("dimension", binding.etL.getText().toString() + "," +
                    binding.etH.getText().toString() + "," +
                    binding.etW.getText().toString());
        } else {
            params.put("dimension", "");
        }
        params.put("expiry", binding.etProductExpiry.getText().toString());
        params.put("description", binding.etDesc.getText().toString());
        params.put("quantity", binding.etQty.getText().toString());
        params.put("address_id", addressDataItemSelected.getId() + "");
        params.put("old_images", createOldImage());
        params.put("vehicle_type", "0");
        params.put("weight_unit", weightUnit + "");
        params.put("dimension_unit", dimensionUnit + "");
        if (listVal.size() > 0) {
            for (Map.Entry<String, String> entry : listVal.entrySet()) {
                params.put("dynamic_data[" + entry.getKey() + "]", entry.getValue());
            }
        } else {
            params.put("dynamic_data", "");
        }

        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        // Only entries accepted by Validator.checkFileExist are uploaded, and each keeps its
        // photoList index in the key. For example, if only index 2 of three entries passes, the
        // single file goes as product_image[2].
        for (int i = 0; i < photoList.size(); i++) {
            if (Validator.checkFileExist(photoList.get(i))) {
                paramsFile.put("product_image[" + i + "]", new File(photoList.get(i)));
            }
        }

        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/web/ws/v1.0/product.editNewProduct", params, paramsFile, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }, 100L);
                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    //region For Date Picker
    private void showDatePicker(EditText editText) {
        // One dialog instance is reused. It opens on the last picked date, turning the stored
        // 1-based month back into Calendar's 0-based index, or on today when year is still 0. For
        // example, a stored month of 3 opens at Calendar month index 2.
        Calendar now = Calendar.getInstance();
        if (dpd == null) {
            if (year != 0) {
                dpd = DatePickerDialog.newInstance(this, year, month - 1, day);
            } else {
                dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            if (year != 0) {
                dpd.initialize(this, year, month - 1, day);
            } else {
                dpd.initialize(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            }
        }
        // The minimum date is today, so past dates cannot be picked in the expiry field or in any
        // dynamic date field.
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.MONTH, mm);
        cal.set(Calendar.DAY_OF_MONTH, dd);
        cal.set(Calendar.YEAR, yy);
        dpd.setMinDate(cal);

        dpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), "DatePickerDialog");

        // Set after show, so the callback that arrives when the user picks a date writes to the
        // field that opened the dialog.
        etDate = editText;
    }

    private void showTimePicker(EditText editText) {
        Calendar now = Calendar.getInstance();
        // One dialog instance is reused in 24-hour mode and seeded from the stored hour, minute
        // and second, or from the current time.
        if (tpd == null) {
            if (hour != 0) {
                tpd = TimePickerDialog.newInstance(this, hour, minute, true);
            } else {
                tpd = TimePickerDialog.newInstance(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
            }
        } else {
            if (hour != 0) {
                tpd.initialize(this, hour, minute, second, true);
            } else {
                tpd.initialize(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), true);
            }
        }

        tpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.show(getSupportFragmentManager(), "TimePickerDialog");

        etTime = editText;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker reports a 0-based month. It is stored 1-based for showDatePicker and the
        // day-month-year string, whose parts are joined with hyphens.
        monthOfYear = monthOfYear + 1;
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        mDate = Util.addLeadingZero(dayOfMonth) + "-" + Util.addLeadingZero(monthOfYear) + "-" + Util.addLeadingZero(year);
        // Util.formatDate turns that string into the displayed text. If it throws ParseException
        // the field keeps its old text, though the stored date has already changed.
        try {
            etDate.setText(Util.formatDate(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // The stored hour, minute and second become the picked time plus THIRTY_MINUTES_IN_MILLIS, and
        // they only seed the next picker. The field text still shows the picked time. For example,
        // picking 23:45 shows "23:45", and the next picker starts at 00:15. Because showTimePicker
        // treats hour 0 as unset, that next picker actually opens at the current time.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        cal.setTimeInMillis(cal.getTimeInMillis() + THIRTY_MINUTES_IN_MILLIS); //Add 30 minutes

        hour = cal.get(Calendar.HOUR_OF_DAY);
        this.minute = cal.get(Calendar.MINUTE);
        this.second = cal.get(Calendar.SECOND);

        // The shown text uses the picked hour and minute joined by a colon, with the seconds
        // dropped.
        mTime = Util.addLeadingZero(hourOfDay) + ":" + Util.addLeadingZero(minute);
        etTime.setText(mTime);
    }
    //endregion

    private String createOldImage() {
        // Collects the file names, from Util.getFileName, of entries that Util.isValidUrl accepts,
        // joined with commas and with the trailing comma removed. For example, two saved URLs and
        // one new local path give two names. With no accepted entries it returns an empty string.
        String separator = ",";
        StringBuilder sb = new StringBuilder(photoList.size());
        for (int i = 0; i < photoList.size(); i++) {
            if (Util.isValidUrl(photoList.get(i))) {
                sb.append(Util.getFileName(photoList.get(i)));
                sb.append(separator);
            }
        }
        String temp = "";
        if (sb.length() > 0) {
            temp = sb.substring(0, sb.length() - 1);
        }
        return temp;
    }
}
