/*
 * Lets the user choose accommodation filters (room type, property type, a price on a seek bar, and
 * amenities) and hands them back to the calling screen. onCreate loads earlier choices from the
 * shared FilterAccommodationModel instance, then starts four POST requests; each result fills a
 * list and builds its adapter, preselecting any saved choice. The fields roomType, propertyType,
 * price and selectedAmenitiesList are written by these callbacks and by the spinner and seek-bar
 * listeners, then read when Apply is pressed. Apply copies them into the shared model and returns
 * it as the "filterModel" extra with RESULT_OK; Clear resets the model and returns it the same
 * way.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AmenityAdapter;
import com.app.wantlist.adapter.PropertyTypeSpinnerAdapter;
import com.app.wantlist.adapter.RoomTypeSpinnerAdapter;
import com.app.wantlist.databinding.ActivityFilterAccommodationBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AmenitiesDataItem;
import com.app.wantlist.model.AmenitiesModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.MaxPriceDataItem;
import com.app.wantlist.model.MaxPriceModel;
import com.app.wantlist.model.PropertyTypeDataItem;
import com.app.wantlist.model.PropertyTypeModel;
import com.app.wantlist.model.RoomTypeDataItem;
import com.app.wantlist.model.RoomTypeModel;
import com.app.wantlist.network.ApiCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FilterAccommodationActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityFilterAccommodationBinding binding;
    private AmenityAdapter amenityAdapter;
    private Context mContext;
    private FilterAccommodationModel filterAccommodationModel;
    private float HORIZONTAL_ITEM_SPACE;
    private ArrayList<AmenitiesDataItem> amenitiesList;
    private ArrayList<RoomTypeDataItem> roomTypeList;
    private ArrayList<PropertyTypeDataItem> propertyTypeList;
    private ArrayList<AmenitiesDataItem> selectedAmenitiesList;
    /**
     * price is the value returned on Apply. stepSize is set once the maximum price arrives and is
     * at least 1. roomType and propertyType start at 0, which matches the id of each spinner's
     * placeholder item, and become -1 when the placeholder is picked.
     */
    private int price = 0, stepSize = 0, roomType = 0, propertyType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_accommodation);
        mContext = this;
        HORIZONTAL_ITEM_SPACE = getResources().getDimension(R.dimen.horizontal_space);
        // The instance from getInstance is written to directly on Apply, so choices made here
        // persist in it as well as in the returned intent.
        filterAccommodationModel = FilterAccommodationModel.getInstance();
        amenitiesList = new ArrayList<>();
        selectedAmenitiesList = new ArrayList<>();
        propertyTypeList = new ArrayList<>();
        roomTypeList = new ArrayList<>();
        setUpToolBar();
        setClickListener();
        // Runs before any request is started, so the restored roomType and propertyType are
        // already in place when the spinner setup later searches for them.
        setFilterData();
        getMaximumPrice();
        getAmenities();
        getRoomType();
        getPropertyType();
    }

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

    private void setFilterData() {
        // Only positive stored values are restored. Zero or -1 (the placeholder choice) leaves the
        // field at 0, which again selects the placeholder position.
        if (filterAccommodationModel.getRoomType() > 0) {
            roomType = filterAccommodationModel.getRoomType();
        }
        if (filterAccommodationModel.getPropertyType() > 0) {
            propertyType = filterAccommodationModel.getPropertyType();
        }
        if (filterAccommodationModel.getPrice() > 0) {
            // SeekBar clamps progress to its current max, so the stored max is applied first.
            // Without it, a saved price above the layout's max would be cut down.
            if (filterAccommodationModel.getMaxPrice() > 0) {
                binding.sbPrice.setMax(filterAccommodationModel.getMaxPrice());
            }
            price = filterAccommodationModel.getPrice();
            binding.sbPrice.setProgress(price);
            // The label shows the saved value directly here, because the seek-bar listener that
            // normally updates it is only attached after the maximum price request succeeds.
            binding.tvPrice.setText(price + "");
        }
    }

    private void setAmenitiesAdapter() {
        // Toggles membership with contains/remove, which depend on the item's equals. Items
        // preselected in getAmenities are added to this list before the adapter exists, so they
        // start out selected.
        amenityAdapter = new AmenityAdapter(mContext, amenitiesList, new AmenityAdapter.OnAmenitySelectedListener() {
            @Override
            public void onAmenitySelected(AmenitiesDataItem amenitiesDataItem) {
                if (selectedAmenitiesList.contains(amenitiesDataItem)) {
                    selectedAmenitiesList.remove(amenitiesDataItem);
                } else {
                    selectedAmenitiesList.add(amenitiesDataItem);
                }
            }
        });
        // Amenities scroll sideways in a single row; nested scrolling is off so the row does not
        // take part in an enclosing scroll.
        binding.rvAmenities.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAmenities.setNestedScrollingEnabled(false);
        binding.rvAmenities.setHasFixedSize(false);
        binding.rvAmenities.setItemAnimator(new DefaultItemAnimator());
        binding.rvAmenities.setAdapter(amenityAdapter);
    }

    private void getRoomType() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://app-backend.example/web/ws/v1.0/property.roomType",
                params, RoomTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        RoomTypeModel roomTypeModel = (RoomTypeModel) obj;
                        if (roomTypeModel.getStatus()) {
                            // A placeholder with id 0 is put at position 0, so index 0 means "no
                            // room type". The preselect loop matches the default roomType of 0 to
                            // it.
                            RoomTypeDataItem roomTypeDataItem = new RoomTypeDataItem();
                            roomTypeDataItem.setId(0);
                            roomTypeDataItem.setRoomType(getResources().getString(R.string.label_select_room_type));
                            // Clearing first keeps a repeated result from duplicating entries.
                            roomTypeList.clear();
                            roomTypeList.add(roomTypeDataItem);
                            roomTypeList.addAll(roomTypeModel.getData());
                            setRoomTypeAdapter();
                        }
                    } else {
                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    // Any exception in handling, such as a failed cast, is only printed, and the
                    // spinner is left without an adapter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    private void setRoomTypeAdapter() {
        RoomTypeSpinnerAdapter roomTypeSpinnerAdapter = new RoomTypeSpinnerAdapter(mContext, roomTypeList);
        binding.spinnerRoomType.setAdapter(roomTypeSpinnerAdapter);
        binding.spinnerRoomType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so choosing it stores -1 rather than the
                // placeholder's id of 0.
                if (i != 0) {
                    RoomTypeDataItem roomTypeDataItem = (RoomTypeDataItem) adapterView.getSelectedItem();
                    roomType = roomTypeDataItem.getId();
                } else {
                    roomType = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Every entry is checked, and each match calls setSelection, so with duplicate ids the
        // last one wins. With no match the spinner keeps its default position.
        for (int pos = 0; pos < roomTypeList.size(); pos++) {
            RoomTypeDataItem roomTypeDataItem = roomTypeList.get(pos);
            if (roomTypeDataItem.getId() == roomType) {
                binding.spinnerRoomType.setSelection(pos);
            }
        }
    }

    private void getAmenities() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://app-backend.example/web/ws/v1.0/property.amenities",
                params, AmenitiesModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AmenitiesModel amenitiesModel = (AmenitiesModel) obj;
                        if (amenitiesModel.getStatus()) {
                            amenitiesList.clear();
                            // When saved amenities exist, each fetched item is compared by id with
                            // every saved item. Matches are marked selected and added to
                            // selectedAmenitiesList, so Apply keeps them unless the user toggles
                            // them off. For example, with saved ids {2, 5}, fetched items 2 and 5
                            // come back selected.
                            if (filterAccommodationModel.getAmenitiesDataItemList() != null) {
                                for (int i = 0; i < amenitiesModel.getData().size(); i++) {
                                    AmenitiesDataItem amenitiesDataItem = amenitiesModel.getData().get(i);
                                    for (int j = 0; j < filterAccommodationModel.getAmenitiesDataItemList().size(); j++) {
                                        if (amenitiesDataItem.getId() == filterAccommodationModel.getAmenitiesDataItemList().get(j).getId()) {
                                            amenitiesDataItem.setSelected(true);
                                            selectedAmenitiesList.add(amenitiesDataItem);
                                        }
                                    }
                                    amenitiesList.add(amenitiesDataItem);
                                }
                                setAmenitiesAdapter();
                            } else {
                                // With no saved list, every fetched item is shown unchanged and
                                // nothing is preselected.
                                amenitiesList.addAll(amenitiesModel.getData());
                                setAmenitiesAdapter();
                            }
                        }

                    } else {
                        CommonModel model = (CommonModel) obj;
                        // Of the four requests, only this one shows the server's message to the
                        // user on failure.
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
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

    private void getPropertyType() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://app-backend.example/web/ws/v1.0/property.propertyType",
                params, PropertyTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        PropertyTypeModel propertyTypeModel = (PropertyTypeModel) obj;
                        if (propertyTypeModel.getStatus()) {
                            // Same placeholder scheme as the room type list: id 0 at position 0
                            // stands for "no property type".
                            PropertyTypeDataItem propertyTypeDataItem = new PropertyTypeDataItem();
                            propertyTypeDataItem.setId(0);
                            propertyTypeDataItem.setPropertyType(getResources().getString(R.string.label_select_property_type));
                            propertyTypeList.clear();
                            propertyTypeList.add(propertyTypeDataItem);
                            propertyTypeList.addAll(propertyTypeModel.getData());
                            setPropertyTypeAdapter();
                        }
                    } else {
                        CommonModel model = (CommonModel) obj;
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

    private void setPropertyTypeAdapter() {
        PropertyTypeSpinnerAdapter propertyTypeAdapter = new PropertyTypeSpinnerAdapter(mContext, propertyTypeList);
        binding.spinnerPropertyType.setAdapter(propertyTypeAdapter);
        binding.spinnerPropertyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 stores -1, matching the room type spinner's handling.
                if (i != 0) {
                    PropertyTypeDataItem propertyTypeDataItem = (PropertyTypeDataItem) adapterView.getSelectedItem();
                    propertyType = propertyTypeDataItem.getId();
                } else {
                    propertyType = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Matches the restored propertyType by id, as in the room type spinner. A value of 0 lands
        // on the placeholder.
        for (int pos = 0; pos < propertyTypeList.size(); pos++) {
            PropertyTypeDataItem propertyTypeDataItem = propertyTypeList.get(pos);
            if (propertyTypeDataItem.getId() == propertyType) {
                binding.spinnerPropertyType.setSelection(pos);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back. No result is set on this path, so the caller receives
        // Android's default RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_clear:
                clearFilter();
                break;

            case R.id.btn_apply:
                // The current field values overwrite the shared model, including -1 for a
                // placeholder choice and 0 for a price that was never moved.
                filterAccommodationModel.setRoomType(roomType);
                filterAccommodationModel.setPropertyType(propertyType);
                filterAccommodationModel.setPrice(price);
                // The model is given this list object itself rather than a new list.
                filterAccommodationModel.setAmenitiesDataItemList(selectedAmenitiesList);
                Intent returnIntent = new Intent();
                // Putting the model in an Intent extra requires it to be Serializable or
                // Parcelable.
                returnIntent.putExtra("filterModel", filterAccommodationModel);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
        }
    }

    private void clearFilter() {
        // The model returned by reset replaces the field and is sent back with RESULT_OK, the same
        // as Apply. The caller can tell the two apart only by the model's contents.
        filterAccommodationModel = filterAccommodationModel.reset();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("filterModel", filterAccommodationModel);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void getMaximumPrice() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, null, "https://app-backend.example/web/ws/v1.0/property.getMaximumPrice",
                params, MaxPriceModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        MaxPriceModel maxPriceModel = (MaxPriceModel) obj;
                        MaxPriceDataItem maxPriceDataItem = maxPriceModel.getMaxPriceDataItem();
                        // If the price is empty, the bar keeps its existing max and no change
                        // listener is attached, so dragging it leaves price unchanged.
                        if (!Validator.isEmpty(maxPriceDataItem.getPrice())) {
                            // The step is one tenth of the rounded maximum, using integer
                            // division, with a floor of 1. For example, "1234.6" rounds to 1235,
                            // and 1235 / 10 = 123. For "5", 5 / 10 = 0, which becomes 1, so the
                            // division in onProgressChanged never divides by zero.
                            stepSize = Math.max(1, Math.round(Float.parseFloat(maxPriceDataItem.getPrice())) / 10);
                            binding.sbPrice.setMax(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                            // The maximum is stored in the model so the next setFilterData can
                            // restore the bar's range before it sets the saved price.
                            filterAccommodationModel.setMaxPrice(Math.round(Float.parseFloat(maxPriceDataItem.getPrice())));
                            binding.sbPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                    // i / stepSize is integer division, so price snaps down to a
                                    // multiple of the step. For example, with step 123 and i =
                                    // 500, 500 / 123 = 4, so price = 492. Math.round on that int
                                    // result changes nothing.
                                    price = (Math.round(i / stepSize)) * stepSize;
                                    // The bar stays at the raw position i; only price and the
                                    // label use the snapped value.
                                    binding.sbPrice.setProgress(i);
                                    binding.tvPrice.setText(price + "");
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
                        CommonModel model = (CommonModel) obj;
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
