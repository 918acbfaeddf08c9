/*
 * Third step of the add-property flow: collects a description and a set of amenities and stores
 * both as strings on the AddPropertyModel instance that step two also writes to. onCreateView
 * prefills the description from PropertyDetailModel, then requests the amenity catalogue. When the
 * reply arrives, amenities already on the stored property are marked selected and the grid is
 * built. Taps on grid items toggle membership in selectedAmenitiesList. Next validates the
 * description, saves both values and hands control to the OnPageChangeListener.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AmenityGridAdapter;
import com.app.wantlist.callback.OnPageChangeListener;
import com.app.wantlist.databinding.FragmentPropertyStepThreeBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.AmenitiesDataItem;
import com.app.wantlist.model.AmenitiesModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDetailDataItem;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AddPropertyStepThreeFragment extends Fragment implements View.OnClickListener {
    private String TAG = "PropertyFragmentStepThree";
    private OnPageChangeListener listener;
    private FragmentPropertyStepThreeBinding binding;
    private Context mContext;
    private AddPropertyModel addPropertyModel;
    private PropertyDetailModel propertyDetailModel;
    private AmenityGridAdapter amenityAdapter;
    /**
     * Grid gap in pixels as read from the dimension resource; it is truncated to an int when
     * handed to the item decoration.
     */
    private float GRID_ITEM_SPACE;
    /**
     * Full amenity catalogue shown by the grid, in the order the server returned it.
     */
    private ArrayList<AmenitiesDataItem> amenitiesList;
    /**
     * Amenities the user has checked, seeded with those matched from the stored property; its
     * order decides the order of ids in createAmenities.
     */
    private ArrayList<AmenitiesDataItem> selectedAmenitiesList;

    public AddPropertyStepThreeFragment() {
    }

    /**
     * Lets the host pass the page listener directly; onAttach only looks for one when none was
     * given here.
     */
    public AddPropertyStepThreeFragment(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the activity, so a pager hosted inside a fragment
        // receives the callbacks even when the activity also implements the interface.
        if (listener == null) {
            if (getParentFragment() instanceof OnPageChangeListener)
                listener = (OnPageChangeListener) getParentFragment();
            else if (context instanceof OnPageChangeListener)
                listener = (OnPageChangeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_step_three, container, false);
        // Makes the window shrink for the soft keyboard instead of being covered by it, keeping
        // the description field reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContext = getContext();
        GRID_ITEM_SPACE = getResources().getDimension(R.dimen.grid_space);
        binding.tvMore.setPaintFlags(binding.tvMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addPropertyModel = AddPropertyModel.getInstance();
        propertyDetailModel = PropertyDetailModel.getInstance();
        amenitiesList = new ArrayList<>();
        selectedAmenitiesList = new ArrayList<>();
        setUpToolBar();
        setClickListener();
        initErrorListener();
        setData();
        // getAmenities is asynchronous, so the grid has no adapter until its callback runs
        // setAmenitiesAdapter.
        getAmenities();

        return binding.getRoot();
    }

    private void setUpToolBar() {
        binding.tbView.tvTitle.setText(getString(R.string.label_step) + " (3/4)");
    }

    private void initErrorListener() {
        binding.etDesc.addTextChangedListener(new ErrorWatcher(binding.tilDesc));
    }

    private void setClickListener() {
        binding.tvNext.setOnClickListener(this);
        binding.tvPrevious.setOnClickListener(this);
    }

    /**
     * Prefills only when a stored property exists and its description is non-empty. The value also
     * goes to the model at once, though saveData overwrites it with the field text on Next.
     */
    private void setData() {
        PropertyDetailDataItem propertyDetailDataItem = propertyDetailModel.getData();
        if (propertyDetailDataItem != null) {
            if (!Validator.isEmpty(propertyDetailDataItem.getDescription())) {
                binding.etDesc.setText(propertyDetailDataItem.getDescription());
                addPropertyModel.setDescription(propertyDetailDataItem.getDescription());
            }
        }
    }

    /**
     * Each selection callback toggles the tapped item, so tapping the same item twice adds it and
     * then removes it. contains and remove depend on how AmenitiesDataItem defines equality.
     */
    private void setAmenitiesAdapter() {
        amenityAdapter = new AmenityGridAdapter(mContext, amenitiesList, new AmenityGridAdapter.OnAmenitySelectedListener() {
            @Override
            public void onAmenitySelected(AmenitiesDataItem amenitiesDataItem) {
                if (selectedAmenitiesList.contains(amenitiesDataItem))
                    selectedAmenitiesList.remove(amenitiesDataItem);
                else
                    selectedAmenitiesList.add(amenitiesDataItem);
            }
        });
        // The 3 here must match the GridLayoutManager span count below so the spacing lines up
        // with the columns.
        binding.rvAmenities.addItemDecoration(new GridSpacingItemDecoration(3, (int) GRID_ITEM_SPACE, false));
        binding.rvAmenities.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvAmenities.setNestedScrollingEnabled(false);
        binding.rvAmenities.setHasFixedSize(false);
        binding.rvAmenities.setItemAnimator(new DefaultItemAnimator());
        binding.rvAmenities.setAdapter(amenityAdapter);
        // The toggle link appears only for more than six amenities, that is more than two full
        // rows of three; for example 7 items show it and 6 do not.
        if (amenitiesList.size() > 6) {
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current state is read back from the link's own text: if it reads
                    // view-less, the grid collapses and the text flips to view-more, otherwise the
                    // reverse. notifyDataSetChanged redraws the grid after the adapter's showAll
                    // flag changes.
                    if (binding.tvMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.button_view_less))) {
                        binding.tvMore.setText(R.string.button_view_more);
                        amenityAdapter.showAll(false);
                        amenityAdapter.notifyDataSetChanged();
                    } else {
                        binding.tvMore.setText(R.string.button_view_less);
                        amenityAdapter.showAll(true);
                        amenityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Posts an empty parameter map to the amenities endpoint and fills the grid from the reply.
     */
    private void getAmenities() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/property.amenities", params, AmenitiesModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AmenitiesModel amenitiesModel = (AmenitiesModel) obj;
                        // A reply whose status flag is false changes nothing and shows no message.
                        if (amenitiesModel.getStatus()) {
                            amenitiesList.clear();
                            // When editing, each catalogue item whose id appears in the stored
                            // property's amenity list is flagged selected and added to
                            // selectedAmenitiesList. The id string is then saved to the model
                            // right away, so catalogue ids 1,2,3 with stored 2,3 give "2,3" even
                            // if the user never touches the grid.
                            if (propertyDetailModel.getData() != null) {
                                for (int i = 0; i < amenitiesModel.getData().size(); i++) {
                                    AmenitiesDataItem amenitiesDataItem = amenitiesModel.getData().get(i);
                                    for (int j = 0; j < propertyDetailModel.getData().getAmenitiesList().size(); j++) {
                                        if (amenitiesDataItem.getId() == propertyDetailModel.getData().getAmenitiesList().get(j).getId()) {
                                            amenitiesDataItem.setSelected(true);
                                            selectedAmenitiesList.add(amenitiesDataItem);
                                        }
                                    }
                                    amenitiesList.add(amenitiesDataItem);
                                }
                                setAmenitiesAdapter();
                                addPropertyModel.setAmenities(createAmenities());
                            } else {
                                amenitiesList.addAll(amenitiesModel.getData());
                                setAmenitiesAdapter();
                            }
                        }
                    } else {
                        // On failure the result object is treated as a CommonModel and its message
                        // is shown in a snackbar.
                        CommonModel falseModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as a failed cast, is only
                    // printed and leaves the grid as it was.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Saving happens before onNext so the next page reads the updated model; an
                // invalid form stays on this page showing the error.
                if (isInputValid()) {
                    saveData();
                    listener.onNext();
                }
                break;

            case R.id.tv_previous:
                listener.onPrevious();
                break;
        }
    }

    /**
     * Only the description is required, so an empty amenity selection still passes.
     */
    private boolean isInputValid() {
        boolean result = true;

        if (Validator.isEmpty(binding.etDesc.getText().toString())) {
            result = false;
            binding.tilDesc.setErrorEnabled(true);
            binding.tilDesc.setError(getString(R.string.error_enter_property_description));
        }

        return result;
    }

    private void saveData() {
        addPropertyModel.setDescription(binding.etDesc.getText().toString());
        addPropertyModel.setAmenities(createAmenities());
    }

    /**
     * Joins selected ids with commas in selection order, for example ids 4, 9, 12 give "4,9,12".
     * Each id is followed by a comma and the last comma is cut off; an empty selection yields an
     * empty string.
     */
    private String createAmenities() {
        String separator = ",";
        StringBuilder sb = new StringBuilder(selectedAmenitiesList.size());
        for (int i = 0; i < selectedAmenitiesList.size(); i++) {
            sb.append(selectedAmenitiesList.get(i).getId());
            sb.append(separator);
        }
        String amenities = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        Log.e(TAG, "createAmenities: " + amenities);

        return amenities;
    }
}
