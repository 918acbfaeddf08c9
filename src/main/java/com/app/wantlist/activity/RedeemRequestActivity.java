/*
 * Collects an amount to redeem, checks it against a balance passed in by the launching screen, and
 * posts it with the stored user id. Control runs from onCreate, which reads the balance and wires
 * the toolbar, buttons and field watcher, to the submit button, which calls isInputValid and then
 * redeemRequest. The screen closes after a successful response or on cancel; a refused request
 * leaves it open with a snackbar message so the amount can be changed.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityReddeemRequestBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class RedeemRequestActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = RedeemRequestActivity.class.getSimpleName();

    private ActivityReddeemRequestBinding binding;
    private Context mContext;
    /**
     * Balance taken from the intent extra; it stays 0 when the extra is absent, so any positive
     * amount then fails the balance check.
     */
    private double currentBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reddeem_request);
        mContext = this;

        getIntentData();
        setUpToolBar();
        initOnClickListener();
        initErrorListener();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(getResources().getString(R.string.title_redeem_request));
    }

    private void initErrorListener() {
        binding.etAmount.addTextChangedListener(new ErrorWatcher(binding.tilAmount));
    }

    private void getIntentData() {
        // The hasExtra check keeps the default of 0 instead of relying only on getDoubleExtra's
        // fallback.
        if (getIntent().hasExtra("currentBalance")) {
            currentBalance = getIntent().getDoubleExtra("currentBalance", 0);
            Log.e(TAG, "currentBalance : " + currentBalance);
        }
    }

    private void initOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }


    private void redeemRequest() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The preference value is an int and is turned into a string by concatenation before it
        // goes into the form parameters.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // Sends the trimmed text that isInputValid has already parsed as a positive number within
        // the balance.
        params.put("amount", binding.etAmount.getText().toString().trim());

        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/redeem.redeemRequest", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Success comes from the model's own status flag, not from the status
                    // argument, and the result is cast to CommonModel on both branches; any cast
                    // or null failure is caught and only printed.
                    if (((CommonModel) obj).isStatus()) {
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        // The screen closes only on success, so after a refusal the user can edit
                        // the amount and submit again.
                        finish();
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }
        }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like the back button, then the item still passes to the
        // superclass.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputValid() {
        // Checks run in order and only the first failing one sets an error: empty, then
        // non-numeric or not above 0, then above the balance. With a balance of 50, "abc" and "0"
        // get the valid-coin error, "60" gets the redeem-amount error, and "20" passes.
        boolean result = true;
        if (Validator.isEmpty(binding.etAmount.getText().toString())) {
            result = false;
            binding.tilAmount.setErrorEnabled(true);
            binding.tilAmount.setError(getString(R.string.error_enter_redeem_amount));
        } else if (!isNumber(binding.etAmount.getText().toString()) || Double.parseDouble(binding.etAmount.getText().toString()) <= 0) {
            result = false;
            binding.tilAmount.setErrorEnabled(true);
            binding.tilAmount.setError(getString(R.string.error_enter_valid_coin));
        } else if (currentBalance < Double.parseDouble(binding.etAmount.getText().toString())) {
            result = false;
            binding.tilAmount.setErrorEnabled(true);
            binding.tilAmount.setError(getString(R.string.error_redeem_amount));
        }
        return result;
    }

    /**
     * Reports whether Double.parseDouble accepts the text, so callers can parse it again without a
     * try block.
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // The request goes out only for valid input, and the keyboard is hidden once it
                // has started.
                if (isInputValid()) {
                    redeemRequest();
                    Util.hideKeyboard(RedeemRequestActivity.this);
                }
                break;
        }
    }
}
