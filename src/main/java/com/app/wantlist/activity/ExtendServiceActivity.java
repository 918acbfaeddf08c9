/*
 * Lets the user extend an existing booking for a service. The booking arrives as a serialized task
 * item in the launching intent. Its service detail is then fetched by POST, and the reply picks
 * the input mode: a spinner of fixed-price time slots when the service has fixed rates, otherwise
 * an hours field priced by the service's multi-hour rate. Picking a slot or editing hours writes
 * both the shown total and the shared cost field, which extendService later posts with the booking
 * id, user id and duration. A successful reply returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.FixedSlotSpinnerAdapter;
import com.app.wantlist.databinding.ActivityExtendServiceBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.model.TaskDataItem;
import com.app.wantlist.model.TimeSlotModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class ExtendServiceActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityExtendServiceBinding binding;

    /**
     * Set only by getIntentData. isInputValid and extendService read it without a null check, so
     * submitting expects the intent to have carried this extra.
     */
    private TaskDataItem taskDataItem;
    /**
     * Null until the service detail call succeeds; until then the hours watcher shows 0 and no
     * slot spinner is set up.
     */
    private ServiceDataItem serviceDataItem;

    /**
     * cost is written by the hours watcher and by the slot spinner, and read by extendService, so
     * it holds whatever the last of those produced.
     */
    private String serviceId = "", duration = "", status = "", cost = "";
    /**
     * Overwritten on every submit before it is posted, so this starting value is never sent.
     */
    private String interval = "0:15";

    private String[] intervalArray, statusArray;
    private List<String> intervalList, statusList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extend_service);
        mContext = this;

        // Must run after the binding is created, since it writes the total amount view.
        getIntentData();
        setUpToolBar();
        initOnClickListener();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_extend_service);
    }

    private void initOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // The ErrorWatcher is given the same hours input layout that isInputValid sets its error
        // on; the second watcher below recomputes the price.
        binding.etHours.addTextChangedListener(new ErrorWatcher(binding.tilHours));

        binding.etHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strHour = s.toString();
                // Empty text and a lone "." are excluded because Float.parseFloat throws on both;
                // isInputValid rejects the same two cases.
                if (!strHour.equals("") && !strHour.equals(".")) {
                    // Without the fetched service detail or a multi-hour rate there is nothing to
                    // multiply, so the total shows 0.
                    if (serviceDataItem != null && !TextUtils.isEmpty(serviceDataItem.getMultiHours())) {
                        String strRate = serviceDataItem.getMultiHours();
                        // The amount is hours times the multi-hour rate, truncated to a whole
                        // number; for example "2.5" hours at rate "10" gives 25, and "1.5" at
                        // "9.99" gives 14 (from 14.985), and "0.5" at "10" gives 5. Input that
                        // is empty or a lone "." shows 0 and leaves cost unchanged.
                        int tmp = (int) (Float.parseFloat(strHour) * Float.parseFloat(strRate));
                        binding.tvTotalAmount.setText(String.valueOf(tmp));
                        cost = String.valueOf(tmp);
                    } else {
                        binding.tvTotalAmount.setText("0");
                    }
                } else {
                    binding.tvTotalAmount.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void getIntentData() {
        // Without this extra, nothing is loaded and no detail request is made.
        if (getIntent().hasExtra("taskDataItem")) {
            taskDataItem = (TaskDataItem) getIntent().getSerializableExtra("taskDataItem");
            serviceId = "" + taskDataItem.getId();
            status = taskDataItem.getServiceStatus();
            // Shows the booking's stored total until the detail reply or a user choice replaces
            // it.
            binding.tvTotalAmount.setText(taskDataItem.getTotalCost());
            getServiceDetail();
        }
    }

    private void setStatusAdapter() {
        // Fills the status spinner from a string array resource; each selection replaces status
        // with the chosen string and logs it.
        statusArray = getResources().getStringArray(R.array.status);
        statusList = new ArrayList<>(Arrays.asList(statusArray));
        final com.app.wantlist.adapter.SpinnerAdapter adapter = new com.app.wantlist.adapter.SpinnerAdapter(mContext, statusList);
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                status = (String) adapterView.getSelectedItem();
                Log.e(TAG, "status : " + status);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spinnerStatus.setAdapter(adapter);
    }

    private void setFixedAdapter(List<TimeSlotModel> fixedRate) {

        final FixedSlotSpinnerAdapter adapter = new FixedSlotSpinnerAdapter(mContext, fixedRate);
        binding.spinnerInterval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The price is looked up by the spinner's position in serviceDataItem's fixed-rate
                // list, so it relies on the adapter showing that list in the same order; both come
                // from getFixedRate().
                String price = serviceDataItem.getFixedRate().get(parent.getSelectedItemPosition()).getPrice();
                binding.tvTotalAmount.setText(price);
                cost = price;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The listener is attached before the adapter, so the spinner's first selection also sets
        // the total and cost without the user touching it.
        binding.spinnerInterval.setAdapter(adapter);
    }

    private void extendService() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is the int stored under "userid" in preferences, posted as text.
        params.put("booking_id", taskDataItem.getBookingId());
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        if (taskDataItem.getServiceType().equalsIgnoreCase("y")) {
            //Timeslot Service
            interval = binding.spinnerInterval.getSelectedItem().toString();
        } else {
            //Multi hours service
            double hoursInMin = Double.parseDouble(binding.etHours.getText().toString().trim()) * 60;
            // Hours become whole minutes: "1.5" gives 90, "0.75" gives 45, and "0.01" gives 0.6,
            // which rounds to 1.
            interval = String.valueOf(Math.round(hoursInMin));
        }
        params.put("duration", interval);
        // Cost is sent as last computed; for a multi-hour service it is the truncated total set by
        // the hours watcher.
        params.put("cost", cost);

        new ApiCall(mContext, binding.coordinatorlayout
                , "https://api.example/app_web/ws/v1.0/service.extendServiceRequest"
                , params
                , CommonModel.class
                , true
                , new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                // Any failure while reading the reply, such as a null object, is only printed, and
                // the screen stays open.
                try {
                    if (((CommonModel) obj).isStatus()) {
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                        Intent returnIntent = new Intent();
                        // RESULT_OK with an empty intent tells the caller the extension was
                        // accepted; Cancel finishes without setting a result.
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation acts like Back; the item is still passed on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputValid() {
        boolean result = true;

        // Only multi-hour services need input here; slot services always pass, because their
        // duration comes from the spinner.
        if (!taskDataItem.getServiceType().equalsIgnoreCase("y")) {
            if (TextUtils.isEmpty(binding.etHours.getText().toString().trim())
                    || binding.etHours.getText().toString().trim().equals(".")) {
                result = false;
                binding.tilHours.setError(getString(R.string.error_enter_hours_to_extend));
            }
        }

        return result;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // The keyboard is hidden only after input passes validation and the request has
                // been started.
                if (isInputValid()) {
                    extendService();
                    Util.hideKeyboard(this);
                }
                break;
        }
    }

    /**
     * The detail is requested by the task item's service id, not by the serviceId field, which
     * holds the task's own id.
     */
    private void getServiceDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("service_id", "" + taskDataItem.getServiceId());

        new ApiCall(mContext, binding.coordinatorlayout
                , "https://api.example/app_web/ws/v1.0/service.serviceDetailPage"
                , params
                , ServiceDetailModel.class
                , false
                , binding.layoutProgress.llProgress
                , new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ServiceDetailModel serviceDetailModel = (ServiceDetailModel) obj;
                        serviceDataItem = serviceDetailModel.getServiceDataItem();
                        // A non-empty fixed-rate list selects slot mode; a null or empty list
                        // switches to the hours field.
                        if (serviceDataItem.getFixedRate() != null && serviceDataItem.getFixedRate().size() > 0) {
                            setFixedAdapter(serviceDataItem.getFixedRate());
                        } else {
                            binding.spinnerInterval.setVisibility(View.GONE);
                            binding.llHours.setVisibility(View.VISIBLE);
                            // Setting "1" goes through the field's text watchers, so the hours
                            // watcher can set cost to one hour's truncated rate before the next
                            // line shows the rate string as given.
                            binding.etHours.setText("1");
                            binding.tvTotalAmount.setText(serviceDataItem.getMultiHours());
                        }
                    } else {
                        // On failure the reply is read as a CommonModel for its message; if it is
                        // another type, the cast throws and the exception is only printed.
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

    /**
     * Tag for the status spinner's log line.
     */
    private String TAG = "ExtendServiceActivity";
}
