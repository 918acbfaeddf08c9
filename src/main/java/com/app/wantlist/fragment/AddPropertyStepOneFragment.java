/*
 * Drives the first of four property-entry steps: a name field, occupant, bedroom and bathroom
 * counters, and two-column grids of property types and room types fetched from the server. When
 * the view is created it reads the shared AddPropertyModel, where step data is collected, and the
 * PropertyDetailModel, whose data may be null. When that data is present, setData prefills the
 * name and counts, and each grid preselects matching entries once its own fetch returns. The two
 * fetches run independently, and each builds its adapter inside its result callback. Counter taps
 * write to AddPropertyModel at once, while the name and selected types are written only by
 * saveData after validation, just before the listener's onNext.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PropertyTypeAdapter;
import com.app.wantlist.adapter.RoomTypeAdapter;
import com.app.wantlist.callback.OnPageChangeListener;
import com.app.wantlist.databinding.FragmentPropertyStepOneBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDetailDataItem;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.model.PropertyTypeDataItem;
import com.app.wantlist.model.PropertyTypeModel;
import com.app.wantlist.model.RoomTypeDataItem;
import com.app.wantlist.model.RoomTypeModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * fragment for enter new property details at step one
 */
public class AddPropertyStepOneFragment extends Fragment implements View.OnClickListener {


    private String TAG = "PropertyFragmentStepOne";

    private FragmentPropertyStepOneBinding binding;

    private Context mContext;

    private PropertyTypeAdapter propertyTypeAdapter;

    private RoomTypeAdapter roomTypeAdapter;

    private ArrayList<PropertyTypeDataItem> propertyTypeList;

    private ArrayList<RoomTypeDataItem> roomTypeList;

    /**
     * Room type last reported by the adapter's selection callback or matched from existing
     * details; null means none is chosen, which makes isInputValid fail.
     */
    private RoomTypeDataItem roomTypeDataItemSelected;

    private PropertyDetailDataItem propertyDetailDataItem;

    private PropertyDetailModel propertyDetailModel;

    /**
     * Property type last reported by the adapter's selection callback or matched from existing
     * details; null makes isInputValid fail.
     */
    private PropertyTypeDataItem propertyTypeDataItemSelected;

    /**
     * Receives onNext when this step passes validation; it is set by the constructor or resolved
     * in onAttach.
     */
    private OnPageChangeListener listener;

    /**
     * Grid spacing read from a dimension resource in pixels and cast to int when the item
     * decorations are built.
     */
    private float GRID_ITEM_SPACE;

    /**
     * Singleton from getInstance that holds the values gathered in this step.
     */
    private AddPropertyModel addPropertyModel;

    public AddPropertyStepOneFragment() {
    }

    /**
     * When the system recreates a fragment it uses the no-argument constructor, so this listener
     * is lost and onAttach has to find one instead.
     */
    public AddPropertyStepOneFragment(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Lookup runs only when no listener was passed in; the parent fragment takes precedence
        // over the host activity, and if neither implements the interface the listener stays null.
        if (listener == null) {
            if (getParentFragment() instanceof OnPageChangeListener) {
                listener = (OnPageChangeListener) getParentFragment();
            } else if (context instanceof OnPageChangeListener) {
                listener = (OnPageChangeListener) context;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_step_one, container, false);

        // Changes the soft-input mode of the whole host activity window, so the window resizes
        // when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mContext = getContext();

        // New empty lists on every view creation; the fetch callbacks clear and refill them before
        // the adapters are built over them.
        propertyTypeList = new ArrayList<>();

        roomTypeList = new ArrayList<>();

        GRID_ITEM_SPACE = getResources().getDimension(R.dimen.grid_space1);

        // OR-ing the underline flag into the current flags keeps any paint flags already set.
        binding.tvMorePropertyType.setPaintFlags(binding.tvMorePropertyType.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        addPropertyModel = AddPropertyModel.getInstance();

        propertyDetailModel = PropertyDetailModel.getInstance();
        // Data may be null, for example when no existing property is loaded; setData and both
        // adapter setups check for that before reading it.
        propertyDetailDataItem = propertyDetailModel.getData();

        // Listeners and prefilled values are set up before the fetches start, and grid
        // preselection happens later, inside the fetch callbacks.
        setUpToolBar();

        setClickListener();

        initErrorListener();

        setData();

        getPropertyType();

        getRoomType();

        return binding.getRoot();
    }

    /**
     * for setting toolbar title
     */
    private void setUpToolBar() {

        // Label text followed by a fixed step marker, e.g. a label "Step" gives "Step (1/4)".
        binding.tbView.tvTitle.setText(getString(R.string.label_step) + " (1/4)");
    }

    /**
     * for setting error listeners
     */
    private void initErrorListener() {

        binding.etName.addTextChangedListener(new ErrorWatcher(binding.tilName));
    }

    /**
     * Every counter button and Next share this fragment's onClick, which tells them apart by view
     * id.
     */
    private void setClickListener() {

        binding.tvNext.setOnClickListener(this);

        binding.ivAddBathroom.setOnClickListener(this);

        binding.ivRemoveBathroom.setOnClickListener(this);

        binding.ivAddBedroom.setOnClickListener(this);

        binding.ivRemoveBedroom.setOnClickListener(this);

        binding.ivAddOccupant.setOnClickListener(this);

        binding.ivRemoveOccupant.setOnClickListener(this);
    }

    private void setData() {

        if (propertyDetailDataItem != null) {

            // Each field is copied only when it is not empty, so missing values keep the layout's
            // text and the model's current value.
            if (!Validator.isEmpty(propertyDetailDataItem.getPropertyName())) {
                binding.etName.setText(propertyDetailDataItem.getPropertyName());
                addPropertyModel.setPropertyName(propertyDetailDataItem.getPropertyName());
            }

            if (!Validator.isEmpty(propertyDetailDataItem.getOccupants())) {

                binding.tvOccupant.setText(propertyDetailDataItem.getOccupants());
                // Counts are stored as text and parsed into the model so the add and remove
                // buttons continue from them, e.g. "3" means one tap on add occupant shows 4.
                addPropertyModel.setNoOfOccupant(Integer.parseInt(propertyDetailDataItem.getOccupants()));
            }

            if (!Validator.isEmpty(propertyDetailDataItem.getBathroom())) {
                binding.tvBathroom.setText(propertyDetailDataItem.getBathroom());
                addPropertyModel.setNoOfBathroom(Integer.parseInt(propertyDetailDataItem.getBathroom()));
            }

            if (!Validator.isEmpty(propertyDetailDataItem.getBedroom())) {
                binding.tvBedroom.setText(propertyDetailDataItem.getBedroom());
                addPropertyModel.setNoOfBedroom(Integer.parseInt(propertyDetailDataItem.getBedroom()));
            }
        }
    }

    /**
     * for setting property type adapter
     */
    private void setPropertyTypeAdapter() {

        // The adapter reports taps through this callback, which only records the chosen item; the
        // model is not updated until saveData runs.
        propertyTypeAdapter = new PropertyTypeAdapter(mContext, propertyTypeList, new PropertyTypeAdapter.OnPropertyTypesSelectedListener() {

            @Override
            public void onPropertyTypeSelected(PropertyTypeDataItem propertyTypeDataItem) {

                propertyTypeDataItemSelected = propertyTypeDataItem;
            }
        });

        binding.rvPropertyType.addItemDecoration(new GridSpacingItemDecoration(2, (int) GRID_ITEM_SPACE, false));

        binding.rvPropertyType.setLayoutManager(new GridLayoutManager(mContext, 2));

        binding.rvPropertyType.setNestedScrollingEnabled(false);

        binding.rvPropertyType.setHasFixedSize(false);

        binding.rvPropertyType.setItemAnimator(new DefaultItemAnimator());

        binding.rvPropertyType.setAdapter(propertyTypeAdapter);

        // The view-more link is shown and wired only when there are more than six types; with six
        // or fewer its visibility stays as the layout sets it.
        if (propertyTypeList.size() > 6) {

            binding.tvMorePropertyType.setVisibility(View.VISIBLE);

            binding.tvMorePropertyType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current text is the state: if it reads view less, the grid collapses and
                    // the link switches to view more; any other text expands it.
                    if (binding.tvMorePropertyType.getText().toString().equalsIgnoreCase(getResources().getString(R.string.button_view_less))) {
                        binding.tvMorePropertyType.setText(R.string.button_view_more);
                        propertyTypeAdapter.showAll(false);
                        propertyTypeAdapter.notifyDataSetChanged();
                    } else {
                        binding.tvMorePropertyType.setText(R.string.button_view_less);
                        propertyTypeAdapter.showAll(true);
                        propertyTypeAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // Preselects each fetched type whose id, compared as text ignoring case, matches any type
        // id in the existing details; if several match, the last one in list order becomes the
        // selection and the model value.
        if (propertyDetailDataItem != null) {

            for (int i = 0; i < propertyTypeList.size(); i++) {

                for (int j = 0; j < propertyDetailDataItem.getPropertyTypeList().size(); j++) {

                    if (propertyDetailDataItem.getPropertyTypeList().get(j).getPropertyTypeId().equalsIgnoreCase("" + propertyTypeList.get(i).getId())) {

                        propertyTypeAdapter.setSelected(propertyTypeList.get(i).getId());

                        propertyTypeDataItemSelected = propertyTypeList.get(i);

                        // Written to the model right away, so it holds the existing type even
                        // before Next is pressed.
                        addPropertyModel.setPropertyType("" + propertyTypeList.get(i).getId());
                    }
                }
            }
        }
    }

    /**
     * for setting room type adapter
     */
    private void setRoomTypeAdapter() {

        roomTypeAdapter = new RoomTypeAdapter(mContext, roomTypeList, new RoomTypeAdapter.OnRoomTypesSelectedListener() {

            @Override
            public void onRoomTypeSelected(RoomTypeDataItem roomTypeDataItem) {

                roomTypeDataItemSelected = roomTypeDataItem;
            }
        });

        binding.rvRoomType.addItemDecoration(new GridSpacingItemDecoration(2, (int) GRID_ITEM_SPACE, false));

        binding.rvRoomType.setLayoutManager(new GridLayoutManager(mContext, 2));

        binding.rvRoomType.setNestedScrollingEnabled(false);

        binding.rvRoomType.setHasFixedSize(false);

        binding.rvRoomType.setItemAnimator(new DefaultItemAnimator());

        binding.rvRoomType.setAdapter(roomTypeAdapter);

        // Same matching as for property types: ids are compared as strings, and the last match in
        // list order becomes the selected room type and the model value.
        if (propertyDetailDataItem != null) {

            for (int i = 0; i < roomTypeList.size(); i++) {

                for (int j = 0; j < propertyDetailDataItem.getRoomTypeList().size(); j++) {

                    if (propertyDetailDataItem.getRoomTypeList().get(j).getRoomTypeId().equalsIgnoreCase("" + roomTypeList.get(i).getId())) {

                        roomTypeAdapter.setSelected(roomTypeList.get(i).getId());

                        roomTypeDataItemSelected = roomTypeList.get(i);

                        addPropertyModel.setRoomType("" + roomTypeDataItemSelected.getId());
                    }
                }
            }
        }
    }

    /**
     * for get property type from server
     */
    private void getPropertyType() {

        // The request carries no parameters and is sent as POST.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/web/ws/v1.0/property.propertyType",
                params, PropertyTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {

                try {

                    if (status) {

                        PropertyTypeModel propertyTypeModel = (PropertyTypeModel) obj;

                        // The list is refilled and the grid built only when both the call and the
                        // response body's status succeed; otherwise the list stays empty and no
                        // adapter is set.
                        if (propertyTypeModel.getStatus()) {

                            propertyTypeList.clear();
                            propertyTypeList.addAll(propertyTypeModel.getData());
                            setPropertyTypeAdapter();
                        }

                    } else {

                        CommonModel commonModel = (CommonModel) obj;
                    }

                } catch (Exception e) {

                    // Any exception from the casts or the adapter setup is printed and dropped,
                    // and the screen is left without this grid.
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
     * for get room type from server
     */
    private void getRoomType() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/web/ws/v1.0/property.roomType",
                params, RoomTypeModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {

                try {

                    if (status) {

                        RoomTypeModel roomTypeModel = (RoomTypeModel) obj;

                        // As with property types, the room grid is built only on a successful
                        // response whose status is true.
                        if (roomTypeModel.getStatus()) {

                            roomTypeList.clear();
                            roomTypeList.addAll(roomTypeModel.getData());
                            setRoomTypeAdapter();
                        }

                    } else {

                        CommonModel commonModel = (CommonModel) obj;
                    }

                } catch (Exception e) {

                    // Failures are printed and dropped, and the room grid stays unset.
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
     * for checking all inputs is valid or not
     *
     * @return true if all inputs are valid
     */
    private boolean isInputValid() {

        // All three checks run even after one fails, so every problem is reported at once: an
        // inline error for the name and a short toast for each missing selection.
        boolean result = true;

        if (Validator.isEmpty(binding.etName.getText().toString())) {

            result = false;
            binding.tilName.setErrorEnabled(true);
            binding.tilName.setError(getString(R.string.error_enter_property_name));
        }

        if (propertyTypeDataItemSelected == null) {

            result = false;
            ToastMaster.showToastShort(mContext, getString(R.string.error_select_property_type));
        }

        if (roomTypeDataItemSelected == null) {

            result = false;
            ToastMaster.showToastShort(mContext, getString(R.string.error_select_room_type));
        }

        return result;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_add_occupant:
                // tempCount is declared in this first case and reused by the later ones, because
                // all cases of a switch share one scope; the add buttons have no upper limit.
                int tempCount = addPropertyModel.getNoOfOccupant();
                addPropertyModel.setNoOfOccupant(tempCount + 1);
                binding.tvOccupant.setText("" + addPropertyModel.getNoOfOccupant());
                break;

            case R.id.iv_remove_occupant:
                tempCount = addPropertyModel.getNoOfOccupant();
                // Counts cannot go below zero: a remove tap at 0 changes neither the model nor the
                // text.
                if (tempCount != 0) {
                    addPropertyModel.setNoOfOccupant(tempCount - 1);
                    binding.tvOccupant.setText("" + addPropertyModel.getNoOfOccupant());
                }
                break;

            case R.id.iv_add_bedroom:
                tempCount = addPropertyModel.getNoOfBedroom();
                addPropertyModel.setNoOfBedroom(tempCount + 1);
                binding.tvBedroom.setText("" + addPropertyModel.getNoOfBedroom());
                break;

            case R.id.iv_remove_bedroom:
                tempCount = addPropertyModel.getNoOfBedroom();
                if (tempCount != 0) {
                    addPropertyModel.setNoOfBedroom(tempCount - 1);
                    binding.tvBedroom.setText("" + addPropertyModel.getNoOfBedroom());
                }
                break;

            case R.id.iv_add_bathroom:
                tempCount = addPropertyModel.getNoOfBathroom();
                addPropertyModel.setNoOfBathroom(tempCount + 1);
                binding.tvBathroom.setText("" + addPropertyModel.getNoOfBathroom());
                break;

            case R.id.iv_remove_bathroom:
                tempCount = addPropertyModel.getNoOfBathroom();
                if (tempCount != 0) {
                    addPropertyModel.setNoOfBathroom(tempCount - 1);
                    binding.tvBathroom.setText("" + addPropertyModel.getNoOfBathroom());
                }
                break;

            case R.id.tv_next:
                // saveData runs before onNext so the next step finds the name and both type ids in
                // the model.
                if (isInputValid()) {
                    saveData();
                    listener.onNext();
                }
                break;
        }

    }

    /**
     * Called only after isInputValid has passed, so both selected items are non-null here; ids are
     * turned into strings by concatenation with an empty string.
     */
    private void saveData() {

        addPropertyModel.setPropertyName(binding.etName.getText().toString());
        addPropertyModel.setRoomType("" + roomTypeDataItemSelected.getId());
        addPropertyModel.setPropertyType("" + propertyTypeDataItemSelected.getId());
    }
}
