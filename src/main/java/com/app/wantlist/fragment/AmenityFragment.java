/*
 * Shows the amenities of the property held in the PropertyDetailModel singleton as a two-column
 * grid. onCreateView reads the spacing dimension and the singleton before calling setAdapter.
 * setAdapter builds the adapter from the amenities list and configures the RecyclerView that
 * displays it. No network call or user input is involved.
 */
package com.app.wantlist.fragment;

import android.content.Context;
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
import com.app.wantlist.adapter.AmenityGridPropertyDetailAdapter;
import com.app.wantlist.databinding.FragmentAmenityBinding;
import com.app.wantlist.helper.GridSpacingItemDecoration;
import com.app.wantlist.model.PropertyDetailModel;

public class AmenityFragment extends Fragment {

    private String TAG = "AmenitiesFragment";

    private FragmentAmenityBinding binding;
    private Context mContext;

    private PropertyDetailModel propertyDetailModel;
    private float GRID_ITEM_SPACE;
    private AmenityGridPropertyDetailAdapter amenityGridPropertyDetailAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_amenity, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        mContext = getContext();
        // getDimension returns a size in pixels as a float; it is cast to int when handed to the
        // item decoration, which drops the fraction, so 30.75 becomes 30.
        GRID_ITEM_SPACE = getResources().getDimension(R.dimen._12sdp);

        propertyDetailModel = PropertyDetailModel.getInstance();

        setAdapter();

        return binding.getRoot();
    }


    private void setAdapter() {

        // getData() must already be non-null when the view is created, or building the adapter
        // throws.
        amenityGridPropertyDetailAdapter = new AmenityGridPropertyDetailAdapter(mContext, propertyDetailModel.getData().getAmenitiesList());

        // two-column grid
        binding.rvAmenities.addItemDecoration(new GridSpacingItemDecoration(2, (int) GRID_ITEM_SPACE, false));
        // The span count of 2 matches the column count given to GridSpacingItemDecoration; if one
        // is changed without the other, the spacing no longer lines up with the columns.
        binding.rvAmenities.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvAmenities.setNestedScrollingEnabled(false);
        binding.rvAmenities.setHasFixedSize(false);
        binding.rvAmenities.setItemAnimator(new DefaultItemAnimator());
        binding.rvAmenities.setAdapter(amenityGridPropertyDetailAdapter);
    }

}
