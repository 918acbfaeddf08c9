/*
 * Shows the reviews of the property held by PropertyDetailModel.getInstance() in a vertical list
 * with dividers. The reviews are copied into a local list each time the view is created, so the
 * list shows the model's data from that moment.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PropertyDetailReviewAdapter;
import com.app.wantlist.databinding.FragmentReviewPropertyBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.model.PropertyDetailReviewsItem;

import java.util.ArrayList;
import java.util.List;

public class PropertyReviewFragment extends Fragment {

    private Context mContext;
    private String TAG = "PropertyDetailReviewFragment";
    private FragmentReviewPropertyBinding binding;
    private PropertyDetailModel propertyDetailModel;
    private List<PropertyDetailReviewsItem> reviewList;
    private PropertyDetailReviewAdapter propertyDetailReviewAdapter;

    public PropertyReviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_property, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContext = getContext();
        // A new list is built on every onCreateView, so recreating the view does not add the same
        // reviews twice.
        reviewList = new ArrayList<>();

        // getData().getReviewList() is read without a null check, so the shared model must already
        // hold the property's data before this view is created.
        propertyDetailModel = PropertyDetailModel.getInstance();
        reviewList.addAll(propertyDetailModel.getData().getReviewList());

        setAddressAdapter();

        return binding.getRoot();
    }

    /**
     * Nested scrolling is turned off so an enclosing scrolling parent moves the list.
     * setHasFixedSize(false) lets the list's size change as its content changes.
     */
    private void setAddressAdapter() {
        propertyDetailReviewAdapter = new PropertyDetailReviewAdapter(mContext, reviewList);

        binding.rvReview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvReview.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider));
        binding.rvReview.setNestedScrollingEnabled(false);
        binding.rvReview.setHasFixedSize(false);
        binding.rvReview.setItemAnimator(new DefaultItemAnimator());
        binding.rvReview.setAdapter(propertyDetailReviewAdapter);
    }

}
