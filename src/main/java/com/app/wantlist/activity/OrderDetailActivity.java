/*
 * Loads one order from the server by the id passed in the launching intent and fills the detail
 * screen with the result. Which buttons and sections appear depends on the order status and on
 * whether the saved user type is "buyer". The accept, reject, cancel and dispute actions each post
 * a request and then update the screen locally, without reloading it. A tracking bottom sheet
 * reads the uniqueId and totalKM fields set by the detail load, so it shows empty values until
 * that load succeeds. While the sheet is open, it polls the tracking call through the shared
 * handler and runnable, and both dismissal and onDestroy cancel that polling.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityOrderDetailBinding;
import com.app.wantlist.databinding.LayoutTrackPackageBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.OrderDetailDataItem;
import com.app.wantlist.model.OrderDetailModel;
import com.app.wantlist.model.TrackPackageModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;

/*
 * An activity is used to show order details of current logged-in user
 * */
public class OrderDetailActivity extends AppCompatActivity {

    /**
     * Assigned in getIntentData, which runs before any request or click listener can use it.
     */
    private Context mContext;
    private ActivityOrderDetailBinding binding;
    /**
     * Both stay empty unless the intent carries "order_id". orderStatus is the status the previous
     * screen knew, and it is compared with the loaded status to decide whether to broadcast.
     */
    private String orderId = "", orderStatus = "";
    /**
     * Replaced by a new dialog each time the tracking sheet is opened, so it always refers to the
     * latest sheet.
     */
    private BottomSheetDialog dialogTrackOrder;
    /**
     * Created with no arguments in getIntentData, which runs inside onCreate on the main thread,
     * so posted runnables run on that thread's looper.
     */
    private Handler handler;
    /**
     * Set only once trackOrder has run. Until then it is null, which is why onDestroy checks it.
     */
    private Runnable runnable;
    /**
     * Polling interval in milliseconds: 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    private int delay = 5 * 60 * 1000;
    /**
     * Filled from the order detail response and read later when the tracking sheet is built.
     */
    private String totalKM = "", uniqueId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        // Resizes the window when the soft keyboard opens, so the content is not drawn under it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setUpToolBar();
        // Must run before any request, because it assigns mContext and handler and then starts the
        // detail load.
        getIntentData();
        setClickListeners();
    }

    /**
     * The three order buttons pass a one-letter code to acceptRejectOrderRequest. On success, that
     * method maps the code to the accepted, rejected or cancelled label.
     */
    private void setClickListeners() {
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptRejectOrderRequest("a");
            }
        });

        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptRejectOrderRequest("r");
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptRejectOrderRequest("c");
            }
        });

        binding.btnTrackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTrackOrderBottomSheet();
            }
        });
    }

    /*
     * @method getIntentData
     * @return void
     * @descriptions this method is used to get current order id from previous screen
     * */
    private void getIntentData() {
        // Set before the extra check, so mContext is valid even when no order id was passed.
        mContext = this;
        handler = new Handler();
        //Getting current order id from previous screen
        if (getIntent() != null && getIntent().hasExtra("order_id")) {
            orderId = getIntent().getStringExtra("order_id");
            // Read only when "order_id" is present. If "order_status" is absent this is null, and
            // the TextUtils.isEmpty check later skips the change broadcast.
            orderStatus = getIntent().getStringExtra("order_status");

            // With no "order_id" extra, nothing is loaded and the screen keeps its layout
            // defaults.
            getOrderDetail();
        }
    }

    /*
     * method getOrderDetail    -   This method is used to load and show the details of the current order
     * */
    private void getOrderDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int, and prefixing "" turns it into the string the params
        // map needs.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("order_id", "" + orderId);

        // POSTs the user and order ids. On success data is cast to OrderDetailModel, and on
        // failure it is treated as a CommonModel carrying a message.
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/product.orderDetail", params, OrderDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object data) {
                try {
                    if (status) {
                        OrderDetailModel model = (OrderDetailModel) data;
                        final OrderDetailDataItem orderDetailDataItem = model.getData();

                        //Check order status change
                        if (!TextUtils.isEmpty(orderStatus) && !orderStatus.equalsIgnoreCase(orderDetailDataItem.getOrderStatus())) {
                            //Notify listeners that the order has changed
                            sendBroadcast();
                        }

                        // Kept for the tracking sheet, which shows it as the order id there.
                        uniqueId = orderDetailDataItem.getOrderId();
                        totalKM = orderDetailDataItem.getTotalDistance();
                        //Setting products detail
                        Glide.with(mContext)
                                .load(orderDetailDataItem.getImage())
                                .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                                .into(binding.ivProduct);

                        //Setting address
                        String orderAddress = "";

                        // Parts are joined with commas in the order city, town, country, skipping
                        // empty ones. With no city the text starts at the town, for example
                        // "Town,Country".
                        if (!TextUtils.isEmpty(orderDetailDataItem.getCity())) {
                            orderAddress = orderAddress + orderDetailDataItem.getCity();
                        }

                        if (!TextUtils.isEmpty(orderDetailDataItem.getTown())) {
                            orderAddress = orderAddress + (orderAddress.isEmpty() ? "" : ",") + orderDetailDataItem.getTown();
                        }

                        if (!TextUtils.isEmpty(orderDetailDataItem.getCountry())) {
                            orderAddress = orderAddress + (orderAddress.isEmpty() ? "" : ",") + orderDetailDataItem.getCountry();
                        }

                        binding.tvAddress.setText(orderAddress);

                        //Setting user profile detail
                        if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                            binding.tvUserName.setText(orderDetailDataItem.getSellerName());
                            Glide.with(mContext)
                                    .load(orderDetailDataItem.getProviderProfileImage())
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                                    .into(binding.ivUser);
                        } else {
                            Glide.with(mContext)
                                    .load(orderDetailDataItem.getCustomerProfileImage())
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                                    .into(binding.ivUser);
                            binding.tvUserName.setText(orderDetailDataItem.getCustomerName());
                        }

                        binding.tvOrderNo.setText(orderDetailDataItem.getOrderId());
                        binding.tvProductName.setText(orderDetailDataItem.getProductName());
                        binding.tvQty.setText(orderDetailDataItem.getQuantity());
                        binding.tvPrice.setText(orderDetailDataItem.getTotalAmount());

                        //Setting view price
                        if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                            binding.llShipping.setVisibility(View.VISIBLE);
                            binding.llAmountPaid.setVisibility(View.VISIBLE);
                            binding.line.setVisibility(View.VISIBLE);
                        } else {
                            binding.llShipping.setVisibility(View.GONE);
                            binding.llAmountPaid.setVisibility(View.GONE);
                            binding.line.setVisibility(View.GONE);
                        }

                        // When the distance is empty, tvDistance keeps whatever text the layout
                        // gave it.
                        if (!Validator.isEmpty(orderDetailDataItem.getTotalDistance())) {
                            binding.tvDistance.setText(orderDetailDataItem.getTotalDistance());
                        }

                        if (!Validator.isEmpty(orderDetailDataItem.getShippingAmount())) {
                            binding.tvTotalShipping.setText(orderDetailDataItem.getShippingAmount());
                            // Total paid is the item total plus shipping, formatted to two
                            // decimals. For example, "100" and "12.5" give "112.50". A non-numeric
                            // amount throws, the catch below ends the update, and the later fields
                            // stay unset.
                            binding.tvTotalPaid.setText(String.format("%.2f", (Double.parseDouble(orderDetailDataItem.getTotalAmount()) + Double.parseDouble(orderDetailDataItem.getShippingAmount()))));
                        }

                        Calendar cal = Calendar.getInstance();
                        // The server date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown
                        // as day, short month name and year.
                        cal.setTime(Util.parseDate("yyyy-MM-dd HH:mm:ss", orderDetailDataItem.getOrderDate()));
                        binding.tvOrderDate.setText(Util.formatDate("dd MMM yyyy", cal));

                        /*
                         * Order status decoded below
                         * p = Pending
                         * a = Accepted
                         * r = Rejected
                         * c = Cancelled
                         * s = Shipped
                         * dl = Delivered
                         * dp = Disputed
                         * */

                        if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("p")) {
                            // For a pending order, a buyer gets the cancel row and the
                            // accept/reject row is hidden, while a seller gets the accept/reject
                            // row.
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_pending));
                            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                                binding.llCancelButton.setVisibility(View.VISIBLE);
                                binding.llAcceptRejectButton.setVisibility(View.GONE);
                            } else {
                                binding.llAcceptRejectButton.setVisibility(View.VISIBLE);
                            }

                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("a")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_accepted));
                            // The green tint on ivFrom marks the first step as reached; shipped
                            // orders tint it too.
                            binding.ivFrom.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGreen), PorterDuff.Mode.SRC_ATOP);
                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("r")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_rejected));
                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("c")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_cancelled));
                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("s")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_shipped));
                            binding.ivFrom.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGreen), PorterDuff.Mode.SRC_ATOP);

                            // Only buyers get the tracking button, and only for a shipped order.
                            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                                binding.btnTrackOrder.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnTrackOrder.setVisibility(View.GONE);
                            }

                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("dl")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_delivered));
                            // Delivered orders also tint ivTo green, marking the last step as
                            // reached.
                            binding.ivTo.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGreen), PorterDuff.Mode.SRC_ATOP);
                            // The dispute section is hidden once a dispute exists. Otherwise it is
                            // shown only to buyers, and non-buyers keep the layout's visibility.
                            if (orderDetailDataItem.getIsDisputeRaised().equalsIgnoreCase("y")) {
                                binding.llRaiseDispute.setVisibility(View.GONE);
                            } else {
                                if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                                    binding.llRaiseDispute.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (orderDetailDataItem.getOrderStatus().equalsIgnoreCase("dp")) {
                            // A status code outside these branches leaves tvStatus with its layout
                            // text.
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_disputed));
                        }

                        // Set again on every successful load, replacing the previous listener.
                        // Submission goes ahead only after the reason passes validation.
                        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isInputValid())
                                    raiseDispute();
                            }
                        });
                    } else {
                        CommonModel commonModel = (CommonModel) data;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed cast or parse, is only logged, so the screen
                    // can stay partly filled.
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

    private boolean isInputValid() {
        boolean valid = true;

        // The only check is that the reason is non-empty. Once enabled, the error is not cleared
        // here on a later valid entry.
        if (Validator.isEmpty(binding.etDisputeReason.getText().toString())) {
            valid = false;
            binding.tilDisputeReason.setErrorEnabled(true);
            binding.tilDisputeReason.setError(getString(R.string.error_enter_dispute_message));
        }
        return valid;
    }

    /**
     * Sends the trimmed reason with the user and order ids. Unlike the status change path, this
     * sends no refresh broadcast.
     */
    private void raiseDispute() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("order_id", orderId);
        params.put("reason", binding.etDisputeReason.getText().toString().trim());

        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/product.raiseDisputeProduct", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object data) {
                try {
                    CommonModel model = (CommonModel) data;
                    // Success is read from the model's own status rather than from the status
                    // argument.
                    if (model.isStatus()) {
                        ToastMaster.showToastShort(mContext, model.getMessage());
                        // Hides the dispute section, clears the reason and shows the disputed
                        // label locally, without reloading the order.
                        binding.llRaiseDispute.setVisibility(View.GONE);
                        binding.etDisputeReason.setText("");
                        binding.tvStatus.setText(mContext.getResources().getString(R.string.label_disputed));
                    } else {
                        CommonModel commonModel = (CommonModel) data;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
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

    /*
     * method setUpToolBar  -   This methos is used to set up toolbar on top of the screen
     * @return void
     * */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar title is cleared so that only the custom tvTitle text in the toolbar
        // layout is shown.
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_order_detail);
    }

    //Method to accept, reject or cancel order
    private void acceptRejectOrderRequest(final String orderRequest) {
        // Unlike the other requests, this one sends no user id, only the order id and the
        // requested status code.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_id", orderId);
        params.put("order_status", orderRequest);
        // Passes null instead of the coordinator layout, and results are reported with toasts.
        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/product.handleOrderRequest", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object data) {
                try {
                    CommonModel commonModel = (CommonModel) data;
                    if (commonModel.isStatus()) {
                        // Both button rows are hidden after any successful change, so no second
                        // accept, reject or cancel is offered.
                        binding.llAcceptRejectButton.setVisibility(View.GONE);
                        binding.llCancelButton.setVisibility(View.GONE);
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());

                        if (orderRequest.equalsIgnoreCase("a")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_accepted));
                        } else if (orderRequest.equalsIgnoreCase("c")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_cancelled));
                        } else if (orderRequest.equalsIgnoreCase("r")) {
                            binding.tvStatus.setText(mContext.getResources().getString(R.string.label_rejected));
                        }

                        // Tells other screens listening for "order" to refresh their order lists.
                        sendBroadcast();

                    } else {
                        CommonModel commonModel1 = (CommonModel) data;
                        ToastMaster.showToastShort(mContext, commonModel1.getMessage());
                    }
                } catch (Exception e) {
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

    /*
     * @method initTrackOrderBottomSheet
     * @return void
     * @descriptions this method is used to show bottomsheet to track my package
     * */
    private void initTrackOrderBottomSheet() {
        // This local binding for the sheet layout shadows the activity's binding field for the
        // rest of this method.
        final LayoutTrackPackageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_track_package, null, false);
        dialogTrackOrder = new BottomSheetDialog(OrderDetailActivity.this);
        dialogTrackOrder.setContentView(binding.getRoot());
        // Touching outside the sheet does not close it, but the back key still cancels it because
        // it is cancelable.
        dialogTrackOrder.setCanceledOnTouchOutside(false);
        dialogTrackOrder.setCancelable(true);

        dialogTrackOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stops the five-minute polling when the sheet closes in any way.
                handler.removeCallbacks(runnable);
            }
        });

        // Fetches progress once right away. trackOrder then schedules the repeats, whose first run
        // comes only after the full delay.
        callAPITrackOrder(binding);

        trackOrder(binding);

        binding.tvOrderId.setText(uniqueId);
        binding.tvTotalKm.setText(totalKM);
        // Strips the unit so the value can be parsed. For example "12.6 Km" becomes "12.6", and
        // the bar max becomes Math.round(12.6f) = 13. "Km" and "KM" are removed from local copies
        // only; the field keeps its unit.
        String km = totalKM == null ? "" : totalKM.replace("Km", "");
        String total = km.replace("KM", "");
        total = total.trim();
        if (!TextUtils.isEmpty(total)) {
            binding.pbTrackPackage.setMax(Math.round(Float.parseFloat(total)));
        }
        // Initial message built from the stripped total distance. Each successful tracking
        // response replaces it with the remaining distance.
        binding.tvMessage.setText("Your package is " + km + " Km away");

        binding.txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTrackOrder.dismiss();
            }
        });

        dialogTrackOrder.show();
    }

    /*
     * This method is used to handle base toolbar back button click event
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is delivered as android.R.id.home and is handled like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending tracking run so no request fires after the activity is destroyed. The
        // checks cover the case where the sheet was never opened.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /*
     * @method trackOrder
     * @param binding
     * @return void
     * @descriptions this method is used to call track order api for every 5 min
     * */
    private void trackOrder(final LayoutTrackPackageBinding binding) {
        // The runnable reposts itself after each call, so the request repeats every delay
        // milliseconds until removeCallbacks is called on dismissal or destroy.
        runnable = new Runnable() {
            @Override
            public void run() {
                callAPITrackOrder(binding);
                handler.postDelayed(runnable, delay);
            }
        };

        // The first scheduled run comes one full delay after the sheet opens, following the
        // immediate call made by initTrackOrderBottomSheet.
        handler.postDelayed(runnable, delay);
    }

    /*
     * @method callAPITrackOrder
     * @param binding
     * @return void
     * @descriptions this method is used to call track order api
     * */
    private void callAPITrackOrder(final LayoutTrackPackageBinding binding) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("order_id", orderId);

        // Posts only the order id and updates the sheet binding passed in, not the activity
        // screen.
        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/product.trackmypackage", params, TrackPackageModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object data) {
                try {
                    if (status) {
                        TrackPackageModel model = (TrackPackageModel) data;
                        // Progress is the remaining distance rounded to an int, for example "4.6"
                        // becomes 5, measured against the max set from the total distance.
                        binding.pbTrackPackage.setProgress((int) Math.round(Double.parseDouble(model.getData().getRemainingDistance())));
                        binding.tvMessage.setText("Your package is " + model.getData().getRemainingDistance() + " away.");
                    } else {
                        CommonModel commonModel = (CommonModel) data;
                        // On failure the message is toasted and the previous progress stays shown.
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    }
                } catch (Exception e) {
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

    /*
     * @method sendBroadCast
     * @return void
     * @descriptions this method is used to send a local broadcast asking order lists to refresh
     * */
    private void sendBroadcast() {
        // Sends an in-process broadcast with action "order" and extra "message" set to "refresh".
        // It reaches only receivers registered with LocalBroadcastManager in this app.
        Intent intent = new Intent("order");
        intent.putExtra("message", "refresh");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
