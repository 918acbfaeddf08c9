/*
 * Shows a property's location as a single pin on a map, reusing the fragment_location layout.
 * onCreateView keeps a reference to the shared PropertyDetailModel singleton and asks the child
 * SupportMapFragment for its map. When the map is ready, onMapReady reads the property data, zooms
 * to level 17 on the parsed coordinates and adds the pin. If the data or either coordinate is
 * empty, the map is left untouched.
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

import com.app.wantlist.R;
import com.app.wantlist.databinding.FragmentLocationBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PropertyDetailModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocationPropertyFragment extends Fragment implements OnMapReadyCallback {

    private String TAG = "LocationPropertyFragment";
    private Context mContext;
    private FragmentLocationBinding binding;
    private PropertyDetailModel propertyDetailModel;

    //Constructor
    public LocationPropertyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        // Only the singleton is kept here; its data is read when the map becomes ready, so any
        // change made before then is seen.
        propertyDetailModel = PropertyDetailModel.getInstance();
        initMap();
        return binding.getRoot();
    }

    //Init Map
    private void initMap() {
        // Requires a map fragment with id map in this fragment's child fragment manager; a missing
        // one makes getMapAsync throw.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (propertyDetailModel.getData() != null) {
            // Both strings must be non-empty; non-numeric text would make parseDouble throw
            // NumberFormatException, which is not caught here.
            if (!Validator.isEmpty(propertyDetailModel.getData().getLatitude()) && !Validator.isEmpty(propertyDetailModel.getData().getLongitude())) {
                LatLng latLng = new LatLng(Double.parseDouble(propertyDetailModel.getData().getLatitude()), Double.parseDouble(propertyDetailModel.getData().getLongitude()));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
            }
        }
    }
}
