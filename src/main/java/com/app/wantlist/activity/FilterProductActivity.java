/*
 * Lets the user build a product filter from a category, a subcategory, an availability toggle, a
 * price slider and extra fields that depend on the subcategory, then returns the filter to the
 * caller in a result intent. Saved values come from the model returned by
 * FilterProductModel.getInstance() and are copied into fields and views at start. Control moves
 * through a chain of requests: picking a category clears the extra fields and requests
 * subcategories, and picking a subcategory clears them again and requests field definitions. Those
 * definitions are built into radio groups, spinners and checkbox lists, each kept in a map by
 * field id. Apply reads those maps into answers, writes everything into the model and finishes
 * with RESULT_OK, while Clear returns a reset model.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ProductCategoryAdapter;
import com.app.wantlist.adapter.ProductSubCategoryAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivityFilterProductBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterProductModel;
import com.app.wantlist.model.MaxPriceDataItem;
import com.app.wantlist.model.MaxPriceModel;
import com.app.wantlist.model.ProductCategoryDataItem;
import com.app.wantlist.model.ProductCategoryModel;
import com.app.wantlist.model.ProductDynamicFieldModel;
import com.app.wantlist.model.ProductDynamicFieldsDataItem;
import com.app.wantlist.model.ProductSubCategoryDataItem;
import com.app.wantlist.model.ProductSubCategoryModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the apply and clear buttons, which onClick tells
 * apart by view id.
 */
public class FilterProductActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = FilterProductActivity.class.getSimpleName();

    private Context mContext;

    private ActivityFilterProductBinding binding;

    /**
     * Category rows for the category spinner; getCategory always puts a prompt row with id 0 at
     * index 0, so spinner position 0 means no category.
     */
    private ArrayList<ProductCategoryDataItem> categoryList;
    /**
     * Subcategory rows, with the same id 0 prompt row at index 0; both the success and failure
     * paths of getSubCategory rebuild it.
     */
    private ArrayList<ProductSubCategoryDataItem> subCategoryList;
    /**
     * Definitions of the fields built by generateDynamicForm; apply hands the list to the model
     * together with the answers.
     */
    private ArrayList<ProductDynamicFieldsDataItem> fieldIdList;
    /**
     * Maps a checkbox field id to the LinearLayout holding its boxes; apply walks that layout's
     * children to collect checked labels.
     */
    private HashMap<String, LinearLayout> checkBoxList;
    /**
     * Maps a radio field id to its group; apply looks up the checked button through
     * getCheckedRadioButtonId.
     */
    private HashMap<String, RadioGroup> radioGroupList;
    /**
     * Maps a select field id to its spinner; apply records the spinner's current item text.
     */
    private HashMap<String, Spinner> spinnerList;
    /**
     * Field id to answer text, rebuilt on every apply; a checkbox answer is the checked labels
     * joined by commas, such as "Red,Blue".
     */
    private Map<String, String> answerList;
    private FilterProductModel filterProductModel;

    /**
     * Zero means no category or subcategory, matching the prompt rows' id; it is still sent as "0"
     * in the subcategory and field requests.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;

    /**
     * Either "yes" or "no", set from the availability toggle; it stays "yes" unless the model
     * holds a saved value.
     */
    private String available = "yes";
    /**
     * Price shown under the slider after snapping to stepSize; it stays 0 until the slider moves
     * or setFilterData restores a saved price.
     */
    private int price = 0;
    /**
     * One tenth of the rounded maximum price, set in getMaximumPrice; while it is 0 the slider
     * value is used unchanged.
     */
    private int stepSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the helper calls below, since each of them reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_product);

        mContext = this;
        // Reopening the screen restores earlier choices from this model, both in setFilterData and
        // in the add methods that rebuild the extra fields.
        filterProductModel = FilterProductModel.getInstance();

        // The collections are created before any request starts because the response callbacks
        // write into them.
        categoryList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        checkBoxList = new HashMap<>();
        radioGroupList = new HashMap<>();
        spinnerList = new HashMap<>();
        answerList = new HashMap<>();
        fieldIdList = new ArrayList<>();

        setUpToolBar();
        setClickListener();
        // Runs before the requests so categoryId and subCategoryId already hold the saved ids when
        // the adapters later pick which spinner row to select.
        setFilterData();
        // Both requests start here without waiting for each other; each callback updates only its
        // own views when its response arrives.
        getMaximumPrice();
        getCategory();

        // The listener is attached after setFilterData, so restoring the toggle there does not
        // pass through it; setFilterData sets available directly instead.
        binding.tbAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    available = "yes";
                } else {
                    available = "no";
                }
            }
        });
    }

    /**
     * Uses the included toolbar with its own title TextView, so the action bar's title is cleared
     * to leave only tvTitle showing.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_filter_by);
        binding.tbView.toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    private void setClickListener() {
        binding.btnApply.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
    }

    /**
     * Copies saved values from the model into fields and views; a zero id, an empty availability
     * or a zero price keeps the default.
     */
    private void setFilterData() {

        if (filterProductModel.getCategoryId() > 0) {
            categoryId = filterProductModel.getCategoryId();
        }

        if (filterProductModel.getSubCategoryId() > 0) {
            subCategoryId = filterProductModel.getSubCategoryId();
        }

        if (!Validator.isEmpty(filterProductModel.getAvailable())) {
            available = filterProductModel.getAvailable();
            if (available.equalsIgnoreCase("yes")) {
                binding.tbAvailable.setChecked(true);
            } else {
                binding.tbAvailable.setChecked(false);
            }
        }

        // Only a positive saved price restores the slider. The saved maximum is applied before the
        // progress because a SeekBar clamps progress to its current max, which defaults to 100; a
        // saved price of 3000 would otherwise show as 100.
        if (filterProductModel.getPrice() > 0) {
            if (filterProductModel.getMaxPrice() > 0) {
                binding.sbPrice.setMax(filterProductModel.getMaxPrice());
            }
            price = filterProductModel.getPrice();
            binding.sbPrice.setProgress(price);
            binding.tvPrice.setText("" + price);
        }
    }

    private void getCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Fetches categories with no parameters. On a true status the list is rebuilt and bound,
        // and any failure or exception only prints a trace and leaves the spinner as it was.
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/product.category", params, ProductCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object response) {
                try {
                    if (isSuccess) {
                        ProductCategoryModel productCategoryModel = (ProductCategoryModel) response;
                        if (productCategoryModel.getStatus()) {
                            // Because the prompt row's id 0 equals the default categoryId,
                            // setCategoryAdapter selects row 0 when nothing was saved.
                            ProductCategoryDataItem productCategoryDataItem = new ProductCategoryDataItem();
                            productCategoryDataItem.setId(0);
                            productCategoryDataItem.setCategoryName(getResources().getString(R.string.label_select_category));
                            // Clearing first keeps a repeated response from duplicating rows.
                            categoryList.clear();
                            categoryList.add(productCategoryDataItem);
                            categoryList.addAll(productCategoryModel.getData());
                            setCategoryAdapter();
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Removes every generated view and forgets all field maps, so apply only reads the fields of
     * the current subcategory. It runs on every category and subcategory selection and again
     * before a new form is built.
     */
    private void clearDynamicFields() {
        binding.llDynamic.removeAllViews();
        checkBoxList.clear();
        radioGroupList.clear();
        spinnerList.clear();
        answerList.clear();
        fieldIdList.clear();
    }

    /**
     * Binds the category list and then selects the row whose id equals categoryId, which restores
     * a saved category.
     */
    private void setCategoryAdapter() {
        ProductCategoryAdapter categoryAdapter = new ProductCategoryAdapter(mContext, categoryList);
        binding.spinnerCategory.setAdapter(categoryAdapter);

        // Any selection the spinner reports, row 0 included, clears the extra fields and requests
        // subcategories for the resulting categoryId.
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt row, so it maps straight to id 0 instead of reading the
                // item.
                if (i != 0) {
                    ProductCategoryDataItem productCategoryDataItem = (ProductCategoryDataItem) adapterView.getSelectedItem();
                    categoryId = productCategoryDataItem.getId();
                    Log.e(TAG, "Selected CatID: " + categoryId);
                } else {
                    categoryId = 0;
                }
                // Clearing before the request keeps fields from the previous category off screen
                // while the new subcategories load.
                clearDynamicFields();
                getSubCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The loop does not break, so if two rows share the id the later one is selected; with no
        // match the spinner keeps its current row.
        for (int i = 0; i < categoryList.size(); i++) {
            ProductCategoryDataItem productCategoryDataItem = categoryList.get(i);
            if (productCategoryDataItem.getId() == categoryId) {
                binding.spinnerCategory.setSelection(i);
            }
        }
    }

    /**
     * Sends the stored user id and the current categoryId, which is 0 when the prompt row is
     * chosen.
     */
    private void getSubCategory() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("category_id", "" + categoryId);

        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/product.subCategory", params, ProductSubCategoryModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object response) {
                try {
                    if (isSuccess) {
                        ProductSubCategoryModel productSubCategoryModel = (ProductSubCategoryModel) response;
                        // subCategoryId is not reset on success, so a saved subcategory such as id
                        // 12 is selected again only if the new list contains a row with id 12.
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
                        // On failure the list becomes just the prompt row and subCategoryId is
                        // zeroed, so no stale subcategory stays selected; the adapter is rebound
                        // so the spinner shows that single row.
                        subCategoryList.clear();
                        ProductSubCategoryDataItem productSubCategoryDataItem = new ProductSubCategoryDataItem();
                        productSubCategoryDataItem.setId(0);
                        productSubCategoryDataItem.setSubCategoryName(getResources().getString(R.string.label_select_subcategory));
                        subCategoryList.add(productSubCategoryDataItem);
                        subCategoryId = 0;
                        setSubCategoryAdapter();
                        CommonModel commonModel = (CommonModel) response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Binds the subcategory list, attaches the selection listener and then selects the row
     * matching subCategoryId, in the same way as setCategoryAdapter.
     */
    private void setSubCategoryAdapter() {
        ProductSubCategoryAdapter productSubCategoryAdapter = new ProductSubCategoryAdapter(mContext, subCategoryList);
        binding.spinnerSubcategory.setAdapter(productSubCategoryAdapter);
        binding.spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt row and maps to id 0.
                if (i != 0) {
                    ProductSubCategoryDataItem productSubCategoryDataItem = (ProductSubCategoryDataItem) adapterView.getSelectedItem();
                    subCategoryId = productSubCategoryDataItem.getId();
                    Log.e(TAG, "Selected SubCatID : " + subCategoryId);
                } else {
                    subCategoryId = 0;
                }
                // Each subcategory selection swaps the extra fields for those requested for the
                // new category and subcategory pair.
                clearDynamicFields();
                getDynamicField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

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
     * Requests field definitions for the current category and subcategory. A true status with a
     * non-empty field list clears the layout again right before building, so it holds only this
     * response's fields. An empty list leaves the layout as the selection left it, and a failure
     * clears it.
     */
    private void getDynamicField() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("category_id", "" + categoryId);
        params.put("subcategory_id", "" + subCategoryId);

        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/app_web/ws/v1.0/product.dynamicFieldFilter", params, ProductDynamicFieldModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object response) {
                try {
                    if (isSuccess) {
                        ProductDynamicFieldModel productDynamicFieldModel = (ProductDynamicFieldModel) response;
                        if (productDynamicFieldModel.isStatus()) {
                            List<ProductDynamicFieldsDataItem> productDynamicFieldsDataItemList = productDynamicFieldModel.getFormFields();
                            if (productDynamicFieldsDataItemList.size() > 0) {
                                clearDynamicFields();
                                generateDynamicForm(productDynamicFieldsDataItemList);
                            }
                        }
                    } else {
                        clearDynamicFields();
                        CommonModel commonModel = (CommonModel) response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Builds a label and one control per field in the order received. Only the types "radio",
     * "select" and "checkbox" are handled, compared without case, and other types get no view and
     * no entry in fieldIdList. Values are comma separated without trimming, so "S, M" gives the
     * options "S" and " M".
     */
    private void generateDynamicForm(List<ProductDynamicFieldsDataItem> productDynamicFieldsDataItemList) {
        for (int i = 0; i < productDynamicFieldsDataItemList.size(); i++) {
            ProductDynamicFieldsDataItem productDynamicFieldsDataItem = productDynamicFieldsDataItemList.get(i);
            if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("radio")) {
                addTextView(productDynamicFieldsDataItem.getLabel());
                String[] buttonArray = productDynamicFieldsDataItem.getValues().split(",");
                addRadioButton(productDynamicFieldsDataItem, buttonArray);
                fieldIdList.add(productDynamicFieldsDataItem);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("select")) {
                addTextView(productDynamicFieldsDataItem.getLabel());
                fieldIdList.add(productDynamicFieldsDataItem);
                List<String> dropdownList = Arrays.asList(productDynamicFieldsDataItem.getValues().split(","));
                addSpinner(productDynamicFieldsDataItem, dropdownList);
            } else if (productDynamicFieldsDataItem.getType().equalsIgnoreCase("checkbox")) {
                addTextView(productDynamicFieldsDataItem.getLabel());
                fieldIdList.add(productDynamicFieldsDataItem);
                String[] checkBoxArray = productDynamicFieldsDataItem.getValues().split(",");
                addCheckbox(productDynamicFieldsDataItem, checkBoxArray);
            }
        }
    }

    /**
     * Capitalises the first character, turning "colour" into "Colour"; the label must be non-empty
     * because substring(0, 1) needs one character.
     */
    private void addTextView(String question) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_type_text_view, null);
        TextView tv = v.findViewById(R.id.textView);
        tv.setText(question.substring(0, 1).toUpperCase() + question.substring(1));
        binding.llDynamic.addView(v);
        // Margins are set after addView because the row is inflated with no parent, so it has no
        // layout params until the LinearLayout supplies MarginLayoutParams on adding it.
        setMargins(v, 0, (int) getResources().getDimension(R.dimen._14sdp), 0, 0);
    }

    /**
     * Adds a select field as a spinner over the given options, restores a saved answer by text and
     * registers the spinner under the field id for apply.
     */
    private void addSpinner(ProductDynamicFieldsDataItem productDynamicFieldsDataItem, List<String> dropDownArray) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_type_spinner, null);
        Spinner spinner = v.findViewById(R.id.spinner);
        spinner.setPopupBackgroundResource(R.color.colorWhite);
        binding.llDynamic.addView(v);

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, dropDownArray);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "onItemSelected: " + adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner.setAdapter(spinnerAdapter);

        // Restores only when the model has answers and one for this field. Matching ignores case
        // and the last match wins; with no match the spinner stays on its first option, which
        // apply then records as the answer.
        if (filterProductModel.getAnswerList() != null && filterProductModel.getAnswerList().size() > 0) {
            if (filterProductModel.getAnswerList().containsKey(productDynamicFieldsDataItem.getId())) {
                for (int j = 0; j < dropDownArray.size(); j++) {
                    String value = filterProductModel.getAnswerList().get(productDynamicFieldsDataItem.getId());
                    if (dropDownArray.get(j).equalsIgnoreCase(value)) {
                        spinner.setSelection(j);
                    }
                }
            }
        }

        spinnerList.put(productDynamicFieldsDataItem.getId(), spinner);

        setMargins(v, 0, (int) getResources().getDimension(R.dimen._6sdp), 0, 0);
    }

    /**
     * Adds a radio field as a vertical RadioGroup inside a horizontal scroll view. If the model
     * has no saved answers at all, the first option is checked. If answers exist but none matches
     * this field, no button is checked and apply leaves the field out.
     */
    private void addRadioButton(ProductDynamicFieldsDataItem productDynamicFieldsDataItem, String[] buttonArray) {
        Resources r = mContext.getResources();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mContext);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setVerticalScrollBarEnabled(false);
        RadioGroup rg = new RadioGroup(mContext);
        rg.setOrientation(LinearLayout.VERTICAL);
        horizontalScrollView.addView(rg);
        binding.llDynamic.addView(horizontalScrollView);

        // One LayoutParams instance, with a 3sdp left and 10sdp right margin, is shared by every
        // button in the group.
        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        float rbRight = r.getDimension(R.dimen._10sdp);
        float rbLeft = r.getDimension(R.dimen._3sdp);
        rprms.setMargins((int) rbLeft, 0, (int) rbRight, 0);

        for (int j = 0; j < buttonArray.length; j++) {
            View v = inflater.inflate(R.layout.row_type_radio_button, null);
            RadioButton rb = (RadioButton) v;
            // A generated id for each button lets the group report which one is checked and lets
            // apply find it with findViewById.
            rb.setId(View.generateViewId());
            rb.setText(buttonArray[j]);
            if (filterProductModel.getAnswerList() != null && filterProductModel.getAnswerList().size() > 0) {
                if (filterProductModel.getAnswerList().containsKey(productDynamicFieldsDataItem.getId())) {
                    String value = filterProductModel.getAnswerList().get(productDynamicFieldsDataItem.getId());
                    if (rb.getText().toString().equalsIgnoreCase(value)) {
                        rb.setChecked(true);
                    }
                }
            } else {
                if (j == 0) {
                    rb.setChecked(true);
                }
            }
            // Buttons checked before addView are still taken up by the group, because RadioGroup
            // records a checked child when it is added.
            v.setLayoutParams(rprms);
            rg.addView(v);
        }

        radioGroupList.put(productDynamicFieldsDataItem.getId(), rg);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });

    }

    /**
     * Adds a checkbox field as a vertical list inside a ScrollView. Each box starts unchecked and
     * is checked when its trimmed label matches, ignoring case, any item of the saved
     * comma-separated answer; with "Red,Blue" saved, the Red and Blue boxes start checked.
     */
    private void addCheckbox(ProductDynamicFieldsDataItem productDynamicFieldsDataItem, String[] checkBoxArray) {
        Resources r = mContext.getResources();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        binding.llDynamic.addView(scrollView);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);

        LinearLayout.LayoutParams crprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float rbRight = r.getDimension(R.dimen._10sdp);
        float rbLeft = r.getDimension(R.dimen._3sdp);
        crprms.setMargins((int) rbLeft, 0, (int) rbRight, 0);

        for (int j = 0; j < checkBoxArray.length; j++) {
            View v = inflater.inflate(R.layout.row_type_checkbox, null);
            CheckBox checkBox = v.findViewById(R.id.checkBox);
            checkBox.setId(View.generateViewId());
            checkBox.setChecked(false);
            checkBox.setText(checkBoxArray[j]);
            v.setLayoutParams(crprms);
            linearLayout.addView(v);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View nextChild = linearLayout.getChildAt(i);
                        if (nextChild instanceof CheckBox) {
                            CheckBox check = (CheckBox) nextChild;
                            if (check.isChecked()) {

                            }
                        }
                    }
                }
            });

            // Apply stores trimmed labels joined by commas, so splitting the saved answer on
            // commas gives back the same items to compare here.
            if (filterProductModel.getAnswerList() != null && filterProductModel.getAnswerList().size() > 0) {
                if (filterProductModel.getAnswerList().containsKey(productDynamicFieldsDataItem.getId())) {
                    String value = filterProductModel.getAnswerList().get(productDynamicFieldsDataItem.getId());
                    if (!Validator.isEmpty(value)) {
                        String[] selectedCheckBoxArray = value.split(",");
                        for (String item : selectedCheckBoxArray) {
                            if (checkBox.getText().toString().trim().equalsIgnoreCase(item)) {
                                checkBox.setChecked(true);
                            }
                        }
                    }
                }
            }
        }
        // The map keeps the container, not the boxes, so apply reads the state from the layout's
        // children.
        checkBoxList.put(productDynamicFieldsDataItem.getId(), linearLayout);
    }

    /**
     * Changes margins only when the view already has MarginLayoutParams, so callers must add the
     * view to its parent first; otherwise nothing changes.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, which finishes without setting a result, so the caller
        // receives RESULT_CANCELED and any changes are dropped.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The model returned by reset() replaces the field and goes back under "filterModel" with
     * RESULT_OK, so the caller handles a cleared filter the same way as an applied one.
     */
    private void clearFilter() {
        filterProductModel = filterProductModel.reset();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("filterModel", filterProductModel);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // Answers are rebuilt from the controls on screen, reading spinners, then radio
                // groups, then checkbox lists.
                answerList.clear();
                for (String key : spinnerList.keySet()) {
                    // Every spinner adds an answer, even one the user never touched, using its
                    // current item.
                    answerList.put(key, spinnerList.get(key).getSelectedItem().toString());
                }

                if (radioGroupList.size() > 0) {
                    for (String key : radioGroupList.keySet()) {
                        RadioButton rb = radioGroupList.get(key).findViewById(radioGroupList.get(key).getCheckedRadioButtonId());
                        // A group may have no checked button when the saved answers do not match it
                        if (rb != null) {
                            String text = rb.getText().toString();
                            answerList.put(key, text);
                        }
                    }
                }

                if (checkBoxList.size() > 0) {
                    for (String key : checkBoxList.keySet()) {
                        ArrayList<String> checkedString = new ArrayList<>();
                        LinearLayout linearLayout = checkBoxList.get(key);
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            View nextChild = linearLayout.getChildAt(i);
                            if (nextChild instanceof CheckBox) {
                                CheckBox check = (CheckBox) nextChild;
                                if (check.isChecked()) {
                                    checkedString.add(check.getText().toString().trim());
                                }
                            }
                        }
                        // A checkbox field with nothing checked is stored as an empty string.
                        answerList.put(key, TextUtils.join(",", checkedString));
                    }
                }

                // The values are written into the model object itself and then also sent back in
                // the intent; the field list and answers replace any saved ones.
                filterProductModel.setCategoryId(categoryId);
                filterProductModel.setSubCategoryId(subCategoryId);
                filterProductModel.setAvailable(available);
                filterProductModel.setPrice(price);
                filterProductModel.setFieldIdList(fieldIdList);
                filterProductModel.setAnswerList(answerList);

                Intent returnIntent = new Intent();
                returnIntent.putExtra("filterModel", filterProductModel);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.btn_clear:
                clearFilter();
                break;
        }
    }

    /**
     * Fetches the highest product price and sets the slider range from it. The price string is
     * parsed as a float and rounded, so "1234.6" gives a max of 1235 and a stepSize of 123. The
     * max is also saved in the model, so the next opening sets the range before setFilterData
     * restores the price. Moving the slider changes price only after this listener is attached.
     */
    private void getMaximumPrice() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, null, "https://shop.example/app_web/ws/v1.0/product.getMaximumPrice", params, MaxPriceModel.class, false, new ApiCall.OnResultListener() {

            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object response) {
                try {
                    if (isSuccess) {
                        MaxPriceModel maxPriceModel = (MaxPriceModel) response;
                        MaxPriceDataItem maxPriceDataItem = maxPriceModel.getMaxPriceDataItem();
                        if (!Validator.isEmpty(maxPriceDataItem.getPrice())) {
                            // Integer division by 10 gives a stepSize of 0 for a max below 10, and
                            // the slider value is then used unchanged.
                            stepSize = Math.round(Float.parseFloat(maxPriceDataItem.getPrice())) / 10;
                            binding.sbPrice.setMax(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                            filterProductModel.setMaxPrice(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                            binding.sbPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                @Override
                                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                    // Snap the price to a multiple of the step size when there is one
                                    if (stepSize > 0) {
                                        // The division is on ints, so the remainder is dropped
                                        // before multiplying: with stepSize 123, a progress of 500
                                        // gives 4 steps and a price of 492.
                                        price = Math.round(i / stepSize) * stepSize;
                                    } else {
                                        price = i;
                                    }
                                    binding.sbPrice.setProgress(i);
                                    // The label shows the snapped price, while the thumb stays at
                                    // the raw progress.
                                    binding.tvPrice.setText("" + price);
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                }
                            });
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

}
