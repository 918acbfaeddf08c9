/*
 * Collects a subject and message for a dispute on a booking whose id arrives as an intent extra,
 * and validates that both fields are filled in. It posts them with the stored user id to the
 * dispute endpoint. A true status in the response toasts its message and finishes with RESULT_OK;
 * otherwise the message appears in a snackbar and the screen stays open.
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
import com.app.wantlist.databinding.ActivityRaiseDisputeBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class RaiseDisputeActivity extends AppCompatActivity implements View.OnClickListener{
    private Context mContext;
    private ActivityRaiseDisputeBinding binding;
    private String TAG = "RaiseDisputeActivity";
    /**
     * Stays empty when the intent has no "id" extra, and is then sent as an empty booking id.
     */
    private String bookingId = "";
    private String serviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_raise_dispute);
        mContext = this;
        setUpToolBar();
        getIntentData();
        initErrorListener();
        initClickListener();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_raise_dispute);
    }

    private void getIntentData() {
        // Both extras are read only when "id" is present; a missing "name" leaves serviceName
        // null.
        if (getIntent().hasExtra("id")) {
            bookingId = getIntent().getStringExtra("id");
            serviceName = getIntent().getStringExtra("name");
        }
    }

    private void initErrorListener() {
        // Each watcher is given the input layout whose error isInputValid sets for that field.
        binding.etSubject.addTextChangedListener(new ErrorWatcher(binding.tilSubject));
        binding.etMessage.addTextChangedListener(new ErrorWatcher(binding.tilDisputeMessage));
    }

    private void initClickListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnRaise.setOnClickListener(this);
    }

    private boolean isInputValid() {
        // Both fields are checked without stopping at the first failure, so both errors can appear
        // together.
        boolean proceed = true;
        if (Validator.isEmpty(binding.etSubject.getText().toString())) {
            proceed = false;
            binding.tilSubject.setErrorEnabled(true);
            binding.tilSubject.setError(getString(R.string.error_enter_subject));
        }
        if (Validator.isEmpty(binding.etMessage.getText().toString())) {
            proceed = false;
            binding.tilDisputeMessage.setErrorEnabled(true);
            binding.tilDisputeMessage.setError(getString(R.string.error_enter_dispute_message));
        }
        return proceed;
    }

    private void raiseDispute() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The user id is read as an int from preferences and sent as its decimal string.
        hashMap.put("user_id", PrefsUtil.with(mContext).readInt("userid")+"");
        hashMap.put("booking_id", bookingId);
        // Subject and message are sent trimmed.
        hashMap.put("dispute_subject", binding.etSubject.getText().toString().trim());
        hashMap.put("dispute_message", binding.etMessage.getText().toString().trim());
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://api.example/web/ws/v1.0/service.raiseDisputeService",
                hashMap, CommonModel.class, true,
                new ApiCall.OnResultListener() {

                    @Override
                    public void onResult(boolean success, Object result) {
                        CommonModel commonObj;
                        try {
                            commonObj = (CommonModel) result;
                            // Only a true status closes the screen; any other status leaves the
                            // input in place for another try.
                            if (commonObj.isStatus()) {
                                ToastMaster.showToastShort(mContext, commonObj.getMessage());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                commonObj = (CommonModel) result;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonObj.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAsync(AsyncTask asyncObj) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_raise:
                // The keyboard is hidden only after a valid request has been started; invalid
                // input leaves it open next to the field errors.
                if (isInputValid()) {
                    raiseDispute();
                    Util.hideKeyboard(RaiseDisputeActivity.this);

                }
                break;

        }
    }
}
