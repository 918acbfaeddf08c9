/*
 * Shows the details of one delivery booking: the driver, the vehicle, the rating and the estimated
 * time. onCreate binds the layout, sets up the toolbar and then reads the booking id from the
 * launching intent. Only when an "id" extra is present does it post the stored user id and that
 * booking id to the server through ApiCall. The result listener fills each view only for fields
 * that are non-empty, so other views keep their layout defaults, and a failed call shows the
 * returned message in a snackbar.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityDeliveryServiceBookingBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DeliveryRequestDataItem;
import com.app.wantlist.model.DeliveryRequestDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;

public class DeliveryServiceBookingActivity extends AppCompatActivity {
    private String TAG = "DeliveryServiceBookingActivity";
    private Context mContext;
    private ActivityDeliveryServiceBookingBinding binding;
    /**
     * Both start empty and are replaced from intent extras; bookingId is sent as the booking_id
     * request parameter.
     */
    private String bookingId = "", serviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpToolBar runs, because the toolbar and title are read
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_service_booking);
        mContext = DeliveryServiceBookingActivity.this;

        setUpToolBar();
        getIntentData();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        // getSupportActionBar returns the toolbar installed just above; its own title is cleared
        // below so only the custom tvTitle text shows.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        binding.tbView.tvTitle.setText(R.string.title_delivery_service_booking);
    }

    private void getIntentData() {
        // Without an "id" extra no request is made and the screen keeps only its layout defaults.
        if (getIntent().hasExtra("id")) {
            bookingId = getIntent().getStringExtra("id");
            serviceName = getIntent().getStringExtra("name");

            getDeliveryServiceDetail();
        }
    }

    private void getDeliveryServiceDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The int from preferences becomes a string by concatenation, so a stored 42 is sent as
        // "42"; bookingId is concatenated the same way.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + bookingId);

        // The listener below runs with status true and the parsed DeliveryRequestDetailModel, or
        // with false and a CommonModel; the last argument selects a POST request.
        new ApiCall(mContext,
                binding.coordinatorlayout,
                "https://app.example/web/ws/v1.0/service.viewBookingRequestforAction",
                params, DeliveryRequestDetailModel.class,
                false, binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        // Any exception here, such as a failed cast or an unparseable rating, is
                        // only printed, and every view not yet filled stays as it was.
                        try {
                            if (status) {
                                DeliveryRequestDetailModel deliveryServiceDetailModel = (DeliveryRequestDetailModel) obj;
                                DeliveryRequestDataItem deliveryServiceDataItem = deliveryServiceDetailModel.getDeliveryRequestDataItem();

                                // Each field is checked on its own, so one missing value leaves
                                // just that view unchanged instead of blanking it.
                                if (!Validator.isEmpty(deliveryServiceDataItem.getVehicleNumber())) {
                                    binding.tvVehicleNumber.setText(deliveryServiceDataItem.getVehicleNumber());
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getVehicleType())) {
                                    binding.tvVehicleType.setText(deliveryServiceDataItem.getVehicleType());
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getVehicleName())) {
                                    binding.tvVehicleName.setText(deliveryServiceDataItem.getVehicleName());
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getAverageRating())) {
                                    // The rating arrives as text, so "4.5" gives four and a half
                                    // stars; a non-numeric value throws and jumps to the catch,
                                    // skipping reviews, phone, driver name, time and image.
                                    binding.rbRating.setRating(Float.parseFloat(deliveryServiceDataItem.getAverageRating()));
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getTotalReviews())) {
                                    // A total of "12" is shown as "(12)".
                                    binding.tvRating.setText("(" + deliveryServiceDataItem.getTotalReviews() + ")");
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getDriverNumber())) {
                                    binding.tvPhone.setText(deliveryServiceDataItem.getDriverNumber());
                                    // The click listener is attached only when a number exists, so
                                    // tapping an empty phone view does nothing; the number is read
                                    // again from the item at click time.
                                    binding.tvPhone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Util.openDialer(mContext, deliveryServiceDataItem.getDriverNumber());
                                        }
                                    });
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getDriverName())) {
                                    binding.tvDriverName.setText(deliveryServiceDataItem.getDriverName());
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getEstimatedTime())) {
                                    binding.tvEstimatedTime.setText(deliveryServiceDataItem.getEstimatedTime());
                                }
                                if (!Validator.isEmpty(deliveryServiceDataItem.getDriverImage())) {
                                    // Glide loads the image in the background and shows the
                                    // no-user placeholder until it arrives.
                                    Glide.with(mContext)
                                          .load(deliveryServiceDataItem.getDriverImage())
                                          .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                                          .into(binding.ivProfile);
                                }
                            } else {
                                // On failure the result is cast to CommonModel to read the
                                // server's message.
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Neither the async-task nor the cancel callback is used by this screen.
                    @Override
                    public void onAsync(AsyncTask asyncTask) {
                    }

                    @Override
                    public void onCancelled() {
                    }

                }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in setUpToolBar; it acts as back, and the
        // super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
