/*
 * Fills a read-only service detail screen inside onCreateView, using the ServiceDataItem held by
 * ServiceDetailModel.getInstance(). Times, delivery date, price, duration, location and extension
 * rows are each set only when their source value is non-empty; otherwise the layout's defaults
 * stay. The price shown depends on the "user_type" preference. Buyers see the service rate, while
 * other users also see the amount as a transportation fee and, for extended services, a price with
 * that amount subtracted. If the item is null, no field is filled.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FragmentServiceDetailBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.text.ParseException;

public class ServiceDetailFragment extends Fragment
{
    private String TAG = "ServiceDetailFragment";
    private FragmentServiceDetailBinding binding;
    private Context mContext;
    private ServiceDataItem serviceDataItem;
    private ServiceDetailModel serviceDetailModel;

    private String latitude = "", longitude = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_detail, container, false);
        // Makes the soft keyboard pan the window instead of resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();


        serviceDetailModel = ServiceDetailModel.getInstance();


        serviceDataItem = serviceDetailModel.getServiceDataItem();

        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");


        if (serviceDataItem != null)
        {
            if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceStartTime()))
            {

                // An all-zero timestamp is treated as not started and shown as text instead of a
                // time.
                if (serviceDataItem.getServiceStartTime().equalsIgnoreCase("0000-00-00 00:00:00"))
                {
                    binding.tvStartTime.setText("Yet to start");
                } else
                {
                    binding.tvStartTime.setText(serviceDetailModel.getServiceDataItem().getServiceStartTime());
                }
            }
            if (!Validator.isEmpty(serviceDataItem.getEstimatedServiceDate()))
            {
                try
                {
                    // If the date cannot be parsed, the exception is printed and the field keeps
                    // its layout default.
                    binding.tvDeliveryDate.setText(Util.formatServerDateTime(serviceDataItem.getEstimatedServiceDate()));
                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
            if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceEndTime()))
            {
                if (serviceDataItem.getServiceEndTime().equalsIgnoreCase("0000-00-00 00:00:00"))
                {
                    binding.tvEndTime.setText("Yet to end");
                } else
                {
                    binding.tvEndTime.setText(serviceDetailModel.getServiceDataItem().getServiceEndTime());
                }
            }

            // Any user_type other than "buyer", in any letter case, takes the second branch. The
            // preference value must be non-null, since equalsIgnoreCase is called on it.
            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer"))
            {
                binding.llTransportationFees.setVisibility(View.GONE);
                if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceRate()))
                {
                    binding.tvPrice.setText(serviceDetailModel.getServiceDataItem().getServiceRate());
                }
            } else
            {
                if (!Validator.isEmpty(serviceDataItem.getAmount()))
                {
                    binding.tvTransportationFees.setText(serviceDataItem.getAmount());
                }
                binding.llTransportationFees.setVisibility(View.VISIBLE);
                // getIsExtended must return non-null, since equalsIgnoreCase is called on it. Only
                // "y", in either case, takes the subtracted-price path.
                if (serviceDataItem.getIsExtended().equalsIgnoreCase("y"))
                {
                    if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceRate()))
                    {
                        // For an extended service the price shown is the rate minus the amount,
                        // with two decimals in the default locale. For example, rate "50" and
                        // amount "10" give "40.00". The rate must be a numeric string; an empty
                        // amount counts as zero.
                        binding.tvPrice.setText(String.format("%.2f", Double.parseDouble(serviceDataItem.getServiceRate()) - (Validator.isEmpty(serviceDataItem.getAmount()) ? 0 : Double.parseDouble(serviceDataItem.getAmount()))));
                    }
                } else
                {
                    if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceRate()))
                    {
                        binding.tvPrice.setText(serviceDetailModel.getServiceDataItem().getServiceRate());
                    }
                }
            }
            if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getServiceHour()))
            {

                // A value containing ':' is taken as already formatted. Otherwise it is a whole
                // number of minutes: "135" gives 2 and 15, shown as "02:15". Hours are not capped,
                // so "1500" shows "25:00". A non-numeric value makes parseInt throw, and nothing
                // here catches it.
                if (serviceDetailModel.getServiceDataItem().getServiceHour().contains(":"))
                {

                    binding.tvHours.setText(serviceDetailModel.getServiceDataItem().getServiceHour());

                } else
                {

                    int hr = Integer.parseInt(serviceDetailModel.getServiceDataItem().getServiceHour()) / 60;
                    int min = Integer.parseInt(serviceDetailModel.getServiceDataItem().getServiceHour()) % 60;
                    System.out.printf("%02d:%02d", hr, min);

                    binding.tvHours.setText(String.format("%02d:%02d", hr, min));
                }
            }
            // Joins the non-empty parts with a comma and no space. For example, city "A", an empty
            // town and country "C" give "A,C".
            String location = "";

            if (!TextUtils.isEmpty(serviceDetailModel.getServiceDataItem().getCity()))
            {

                location += serviceDetailModel.getServiceDataItem().getCity();

            }


            if (!TextUtils.isEmpty(serviceDetailModel.getServiceDataItem().getTown()))
            {

                location += (location.isEmpty() ? "" : ",") + serviceDetailModel.getServiceDataItem().getTown();
            }

            if (!TextUtils.isEmpty(serviceDetailModel.getServiceDataItem().getCountry()))
            {
                location += (location.isEmpty() ? "" : ",") + serviceDetailModel.getServiceDataItem().getCountry();
            }

            if (!TextUtils.isEmpty(location))
            {
                binding.tvLocation.setText(location);
            }

            // The extension rows are shown only when the request flag is "y" and the request time
            // is non-empty. A "y" flag with an empty time leaves both rows as the layout sets
            // them. The time is in minutes, so "90" is shown as "01:30".
            if (serviceDataItem.getIsExtendedRequest().equalsIgnoreCase("y"))
            {
                if (!Validator.isEmpty(serviceDetailModel.getServiceDataItem().getExtendRequestTime()))
                {
                    int hr = Integer.parseInt(serviceDetailModel.getServiceDataItem().getExtendRequestTime()) / 60;
                    int min = Integer.parseInt(serviceDetailModel.getServiceDataItem().getExtendRequestTime()) % 60;

                    binding.tvExtendedHours.setText(String.format("%02d:%02d", hr, min));
                    binding.tvExtendPrice.setText(serviceDataItem.getExtendRequestCost());
                    binding.llExtendHours.setVisibility(View.VISIBLE);
                    binding.llExtendRequestCost.setVisibility(View.VISIBLE);
                }
            } else
            {
                binding.llExtendHours.setVisibility(View.GONE);
                binding.llExtendRequestCost.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }
}
