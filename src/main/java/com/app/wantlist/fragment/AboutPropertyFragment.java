/*
 * Shows the description of the property held in the shared PropertyDetailModel instance. On view
 * creation it inflates its data-binding layout and switches the host window to pan when the soft
 * keyboard opens. It writes the description into tvDesc only when Validator does not judge it
 * empty, so an empty description leaves the layout's own text in place.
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
import com.app.wantlist.databinding.FragmentAboutPropertyBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PropertyDetailModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class AboutPropertyFragment extends Fragment {

  private FragmentAboutPropertyBinding binding;
  private Context mContext;
  private String TAG = AboutPropertyFragment.class.getSimpleName();
  private PropertyDetailModel propertyDetailModel;

  public AboutPropertyFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_property, container, false);
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    mContext = getContext();
    // The model comes from a shared instance rather than from fragment arguments, so getData()
    // must already hold the property before this view is created.
    propertyDetailModel = PropertyDetailModel.getInstance();
    if(!Validator.isEmpty(propertyDetailModel.getData().getDescription()))
      binding.tvDesc.setText(propertyDetailModel.getData().getDescription());
    return binding.getRoot();
  }
}
