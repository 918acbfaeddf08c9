/*
 * Shows one booking, lets its customer or provider change it, and shows it again after each
 * change. getBookingDetail posts the booking id and the signed-in user's id, then runs fillData,
 * setButtons and setUpPager in that order, because the last two read the isCustomer flag that
 * fillData sets. Each action button posts one change through changeBooking, whose success loads
 * the booking again. The extend and dispute screens, and a "review" broadcast, also load it again.
 * A reload rebuilds the fields, the buttons and the tabs from scratch.
 */
package com.app.wantlist.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityBookingDetailBinding;
import com.app.wantlist.fragment.AddReviewFragment;
import com.app.wantlist.fragment.DisputeFragment;
import com.app.wantlist.fragment.LocationFragment;
import com.app.wantlist.fragment.ServiceDetailFragment;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.model.TaskDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One service booking, opened with "id" (the booking id) and, from a task row, "taskDataItem".
 * It loads the booking into the shared ServiceDetailModel before making its tabs (detail,
 * location, the customer's review while none is added, the dispute once one is raised), and
 * offers what the booking's status allows its customer or provider: cancel, accept or reject the
 * booking or an extension request, end or extend a started service, raise a dispute.
 */
public class BookingDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The extend and dispute screens share one rule: either one returning RESULT_OK makes
     * onActivityResult load the booking again.
     */
    private static final int REQUEST_EXTEND = 100;
    private static final int REQUEST_DISPUTE = 101;

    private Context mContext;
    private ActivityBookingDetailBinding binding;
    /**
     * Sent as "booking_id" by the load and by every change request; it is also passed on to the
     * dispute screen.
     */
    private String bookingId = "";
    /**
     * Stays null unless the opener passed a task row. While it is null the extend button is
     * hidden, so ExtendServiceActivity never gets a null task.
     */
    private TaskDataItem taskDataItem;
    /**
     * Null until the first successful load; it is replaced by each reload, and onClick and the
     * pager read whatever it last held.
     */
    private ServiceDataItem serviceDataItem;
    /**
     * True when the booking's customer id equals the stored user id; every other user, the
     * provider included, gets the provider's buttons.
     */
    private boolean isCustomer;
    private BroadcastReceiver mMessageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_detail);
        mContext = this;
        bookingId = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("taskDataItem")) {
            taskDataItem = (TaskDataItem) getIntent().getSerializableExtra("taskDataItem");
        }

        setUpToolBar();
        binding.btnCancel.setOnClickListener(this);
        binding.btnAcceptService.setOnClickListener(this);
        binding.btnRejectService.setOnClickListener(this);
        binding.btnEndSerivce.setOnClickListener(this);
        binding.btnExtendService.setOnClickListener(this);
        binding.btnRaiseDispute.setOnClickListener(this);
        // The receiver is registered before the first load, so a review added while this screen is
        // open triggers a reload; onDestroy unregisters it.
        initBroadcast();
        getBookingDetail();
    }

    /**
     * AddReviewFragment's "review" broadcast reloads the booking, so its Add review tab goes.
     */
    private void initBroadcast() {
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("reviewAdded".equals(intent.getStringExtra("message"))) {
                    getBookingDetail();
                }
            }
        };
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("review"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_booking_detail);
    }

    private void getBookingDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int and sent as its decimal string, e.g. 42 becomes "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", bookingId);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.bookedServiceDetail", params,
                ServiceDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        // The model is stored in ServiceDetailModel before setUpPager builds the
                        // tabs, so new fragments find this booking and not an older one.
                        ServiceDetailModel.setData((ServiceDetailModel) obj);
                        serviceDataItem = ((ServiceDetailModel) obj).getServiceDataItem();
                        // The order matters: fillData sets isCustomer, and setButtons and
                        // setUpPager both read it.
                        fillData();
                        setButtons();
                        setUpPager();
                    } else {
                        // A failed load hides the whole detail area and leaves only the server's
                        // message in a snackbar.
                        binding.nestedScrollview.setVisibility(View.GONE);
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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

    private void fillData() {
        // The comparison is on strings: a customer id of "42" matches a stored int of 42, because
        // the int is turned into "42" first.
        isCustomer = serviceDataItem.getCustomerId().equals("" + PrefsUtil.with(mContext).readInt("userid"));
        binding.tvServiceName.setText(serviceDataItem.getServiceName());
        binding.tvStatus.setText(statusLabel(serviceDataItem.getServiceStatus()));
        binding.tvCategory.setText(serviceDataItem.getCategoryName() + " > " + serviceDataItem.getSubcategoryName());
        binding.tvDesc.setText(serviceDataItem.getDescription());
        binding.tvPostedDate.setText(serviceDataItem.getPostedDate());
        binding.tvHours.setText(serviceDataItem.getServiceHour());
        binding.tvPrice.setText(serviceDataItem.getServiceRate());
        binding.tvServiceType.setText(serviceDataItem.getServiceDeliveryType());
        binding.tvProviderName.setText(serviceDataItem.getProviderName());
        binding.tvProviderPhone.setText(serviceDataItem.getProviderContactNo());
        binding.tvProviderLocation.setText(serviceDataItem.getProviderLocation());
        binding.tvCustomerName.setText(serviceDataItem.getCustomerName());
        binding.tvCustomerPhone.setText(serviceDataItem.getCustomerContactNo());
        binding.tvCustomerLocation.setText(serviceDataItem.getCustomerLocation());
        // An empty image URL skips Glide, and the view keeps its layout image; otherwise the
        // placeholder shows until the image loads.
        if (!Validator.isEmpty(serviceDataItem.getProviderImage())) {
            Glide.with(mContext).load(serviceDataItem.getProviderImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(binding.ivProvider);
        }
        if (!Validator.isEmpty(serviceDataItem.getCustomerImage())) {
            Glide.with(mContext).load(serviceDataItem.getCustomerImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(binding.ivCustomer);
        }
    }

    /**
     * Maps the server's status code to a label, e.g. "cl" gives the cancelled label. Any code not
     * listed, "p" among them, falls to pending.
     */
    private int statusLabel(String status) {
        switch (status) {
            case "a":
                return R.string.label_accepted;
            case "r":
                return R.string.label_rejected;
            case "c":
                return R.string.label_completed;
            case "cl":
                return R.string.label_cancelled;
            case "d":
                return R.string.label_disputed;
            case "s":
                return R.string.label_started;
            default:
                return R.string.label_pending;
        }
    }

    /**
     * The customer cancels a pending booking, ends a started one or asks to extend it (once, and
     * only with the task it was opened from); the provider accepts or rejects a pending booking or
     * a pending extension. Either may raise a dispute on an accepted, started or completed one.
     */
    private void setButtons() {
        String status = serviceDataItem.getServiceStatus();
        // The check ignores case, so "Y" and "y" both mean an extension request is waiting for the
        // provider.
        boolean pendingExtension = serviceDataItem.getIsExtendedRequest().equalsIgnoreCase("y");
        binding.llCancelButton.setVisibility(isCustomer && status.equals("p") ? View.VISIBLE : View.GONE);
        // Example: a provider looking at status "s" with an extension request pending sees accept
        // and reject, and onClick then sends the answer to the extension endpoint.
        binding.llAcceptRejectButton.setVisibility(!isCustomer && (status.equals("p") || (status.equals("s") && pendingExtension))
                ? View.VISIBLE : View.GONE);
        binding.llExtendEndButton.setVisibility(isCustomer && status.equals("s") ? View.VISIBLE : View.GONE);
        // This button is shown only with a task row, with no extension request pending, and while
        // the booking's extended flag is "n" in any case.
        binding.btnExtendService.setVisibility(taskDataItem != null && !pendingExtension
                && serviceDataItem.getIsExtended().equalsIgnoreCase("n") ? View.VISIBLE : View.GONE);
        binding.btnRaiseDispute.setVisibility(status.equals("a") || status.equals("s") || status.equals("c") ? View.VISIBLE : View.GONE);
        // These two views are hidden in every state on this screen.
        binding.flTrackService.setVisibility(View.GONE);
        binding.btnBookNow.setVisibility(View.GONE);
    }

    /**
     * Runs on every successful load and builds new fragments and a new adapter each time, with two
     * to four tabs. Example: a customer with no review on a disputed booking gets detail,
     * location, add review and dispute.
     */
    private void setUpPager() {
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        fragments.add(new ServiceDetailFragment());
        titles.add(getString(R.string.tab_detail));
        fragments.add(new LocationFragment());
        titles.add(getString(R.string.tab_location));
        if (isCustomer && serviceDataItem.getIsReviewAdded().equalsIgnoreCase("n")) {
            fragments.add(new AddReviewFragment());
            titles.add(getString(R.string.tab_add_review));
        }
        if (serviceDataItem.getServiceStatus().equals("d")) {
            fragments.add(new DisputeFragment());
            titles.add(getString(R.string.tab_dispute));
        }
        binding.vpDetail.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tab strip reads its labels from getPageTitle, so titles must stay index-aligned with
        // fragments.
        binding.tabBooking.setupWithViewPager(binding.vpDetail);
    }

    @Override
    public void onClick(View v) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Whichever side is signed in, its stored user id is sent under "provider_id" with every
        // change request.
        params.put("provider_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", bookingId);
        // Read from the last loaded booking when the button is tapped; it decides whether accept
        // and reject act on the booking or on its extension.
        boolean extension = serviceDataItem.getIsExtendedRequest().equalsIgnoreCase("y");
        if (v == binding.btnCancel) {
            params.put("booking_status", "cl");
            changeBooking("service.handlebookingrequest", params);
        } else if (v == binding.btnAcceptService || v == binding.btnRejectService) {
            // Example: reject with an extension pending posts extend_service_status=r to
            // service.acceptRejectExtendServiceRequest; with no extension pending,
            // booking_status=r goes to service.handlebookingrequest.
            String answer = v == binding.btnAcceptService ? "a" : "r";
            params.put(extension ? "extend_service_status" : "booking_status", answer);
            changeBooking(extension ? "service.acceptRejectExtendServiceRequest" : "service.handlebookingrequest", params);
        } else if (v == binding.btnEndSerivce) {
            // Ending a service sends only the user id and the booking id.
            changeBooking("service.end_service", params);
        } else if (v == binding.btnExtendService) {
            Intent intent = new Intent(mContext, ExtendServiceActivity.class);
            // taskDataItem is non-null here, because setButtons shows this button only when it is
            // set.
            intent.putExtra("taskDataItem", taskDataItem);
            startActivityForResult(intent, REQUEST_EXTEND);
        } else if (v == binding.btnRaiseDispute) {
            Intent intent = new Intent(mContext, RaiseDisputeActivity.class);
            intent.putExtra("id", bookingId);
            intent.putExtra("name", serviceDataItem.getServiceName());
            // Both child screens are started for a result so that onActivityResult can reload the
            // booking when they return.
            startActivityForResult(intent, REQUEST_DISPUTE);
        }
    }

    /** Sends one change of the booking, then shows the booking as the server now holds it. */
    private void changeBooking(String endpoint, LinkedHashMap<String, String> params) {
        // The endpoint name is appended to the base URL, so each caller passes only names such as
        // "service.end_service".
        new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/" + endpoint, params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel model = (CommonModel) obj;
                    // The server's message is toasted whether the change succeeded or not.
                    ToastMaster.showToastShort(mContext, model.getMessage());
                    if (model.isStatus()) {
                        // Only a successful change reloads the booking; after a refusal the screen
                        // keeps its old state and buttons.
                        getBookingDetail();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled extend or dispute screen returns no result and causes no reload.
        if ((requestCode == REQUEST_EXTEND || requestCode == REQUEST_DISPUTE) && resultCode == RESULT_OK) {
            getBookingDetail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
