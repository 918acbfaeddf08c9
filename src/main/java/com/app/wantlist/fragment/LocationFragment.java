/*
 * Shows a service's customer and provider positions as pins on a map. onCreateView takes the
 * current ServiceDataItem from the shared ServiceDetailModel singleton and asks the child
 * SupportMapFragment for its map; onMapReady then places the pins and moves the camera. With both
 * positions it fits the camera around the two pins, with one it zooms in on that pin, and with
 * neither the map is left as it is.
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
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.util.Util;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocationFragment extends Fragment implements OnMapReadyCallback {

    private String TAG = "LocationFragment";
    private Context mContext;
    private FragmentLocationBinding binding;
    /**
     * Captured once in onCreateView, so the singleton must hold the item before this view is
     * created; a null item leaves the map without pins.
     */
    private ServiceDataItem serviceDataItem;
    private ServiceDetailModel serviceDetailModel;

    //Constructor
    public LocationFragment() {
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
        serviceDetailModel = ServiceDetailModel.getInstance();
        serviceDataItem = serviceDetailModel.getServiceDataItem();
        initMap();
        return binding.getRoot();
    }

    //Init Map
    private void initMap() {
        // Requires the layout to contain a map fragment with id map in the child fragment manager;
        // if none is found the cast yields null and getMapAsync throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady on this fragment, after serviceDataItem has
        // been set.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (serviceDataItem != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The two-pin case needs all four coordinate strings non-empty; otherwise a
            // provider-only position takes precedence over a customer-only one.
            if (!Validator.isEmpty(serviceDataItem.getCustomerLatitude()) && !Validator.isEmpty(serviceDataItem.getCustomerLongitude()) && !Validator.isEmpty(serviceDataItem.getProviderLatitude()) && !Validator.isEmpty(serviceDataItem.getProviderLongitude())) {
                // parseDouble throws NumberFormatException for non-numeric text, and this method
                // does not catch it.
                LatLng latLng = new LatLng(Double.parseDouble(serviceDataItem.getCustomerLatitude()), Double.parseDouble(serviceDataItem.getCustomerLongitude()));
                MarkerOptions markerOptionsPickUp = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
                Marker makerPickUp = googleMap.addMarker(markerOptionsPickUp);
                LatLng dropOffLatLng = new LatLng(Double.parseDouble(serviceDataItem.getProviderLatitude()), Double.parseDouble(serviceDataItem.getProviderLongitude()));
                MarkerOptions markerOptionsDropOff = new MarkerOptions().position(dropOffLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
                Marker makerDropOff = googleMap.addMarker(markerOptionsDropOff);
                builder.include(makerPickUp.getPosition());
                builder.include(makerDropOff.getPosition());
                // The bounds are built from exactly the two pin positions added just above.
                LatLngBounds bounds = builder.build();
                int width = Util.getDisplayWidth(mContext);
                int height = (int) getResources().getDimension(R.dimen._385sdp);
                // Size and padding come from the screen width and a fixed dimension, not from the
                // map view's measured size; e.g. a width of 1080 px gives 216 px of padding on
                // each side.
                int padding = (int) (width * 0.20);
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                // The camera move is animated over 1000 ms with no completion callback.
                googleMap.animateCamera(cu, 1000, null);
            } else if (!Validator.isEmpty(serviceDataItem.getProviderLatitude()) && !Validator.isEmpty(serviceDataItem.getProviderLongitude())) {
                LatLng dropOffLatLng = new LatLng(Double.parseDouble(serviceDataItem.getProviderLatitude()), Double.parseDouble(serviceDataItem.getProviderLongitude()));
                // A single point has no bounds to fit, so the camera zooms to fixed level 17 on
                // it.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dropOffLatLng, 17));
                googleMap.addMarker(new MarkerOptions().position(dropOffLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
            } else if (!Validator.isEmpty(serviceDataItem.getCustomerLatitude()) && !Validator.isEmpty(serviceDataItem.getCustomerLongitude())){
                LatLng pickUpLatLng = new LatLng(Double.parseDouble(serviceDataItem.getCustomerLatitude()), Double.parseDouble(serviceDataItem.getCustomerLongitude()));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pickUpLatLng, 17));
                googleMap.addMarker(new MarkerOptions().position(pickUpLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
            }
        }
    }
}
