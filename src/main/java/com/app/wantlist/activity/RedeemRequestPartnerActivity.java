/*
 * Redeems coins in two steps: the entered coin count is validated against a balance from the
 * launching intent, priced by the server, and then submitted only after the user confirms a bottom
 * sheet that shows the returned figures. The submit button calls isInputValid and then
 * callAPIGetCoinPrice. A successful price response builds the sheet in initTotalAmountSheet, and
 * the sheet's own submit button calls redeemRequest. adminCommission and dialogFareEstimate are
 * the state these steps share. A successful redeem returns RESULT_OK to the caller and closes the
 * screen. A refusal opens AccountSettingsPartnerActivity instead.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityReddeemRequestPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CoinPricePojo;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;

public class RedeemRequestPartnerActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = RedeemRequestPartnerActivity.class.getSimpleName();

    private ActivityReddeemRequestPartnerBinding binding;
    private Context mContext;
    /**
     * Coin balance from the intent extra; it stays 0 when the extra is absent, so every count then
     * fails the balance check.
     */
    private double currentBalance = 0;
    /**
     * Rebuilt on each successful price response; the field lets the sheet's button handlers
     * dismiss the current instance.
     */
    private BottomSheetDialog dialogFareEstimate;

    /**
     * Set from the price response in initTotalAmountSheet before the sheet's submit button can
     * reach redeemRequest, which sends it to the server.
     */
    private String adminCommission = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reddeem_request_partner);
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
        binding.etNoOfCoins.addTextChangedListener(new ErrorWatcher(binding.tilCoins));
    }

    private void getIntentData() {
        if (getIntent().hasExtra("currentBalance")) {
            currentBalance = getIntent().getDoubleExtra("currentBalance", 0);
            Log.e(TAG, "currentBalance : " + currentBalance);
        }
    }

    private void initOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void initTotalAmountSheet(CoinPricePojo coinPricePojo) {
        // Inflated with no parent because the bottom sheet supplies the container when
        // setContentView is called.
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_calculate_price, null);
        dialogFareEstimate = new BottomSheetDialog(this);
        dialogFareEstimate.setContentView(attachmentSheet);
        // Taps outside the sheet do not close it, while the back key still cancels it because it
        // stays cancelable.
        dialogFareEstimate.setCanceledOnTouchOutside(false);
        dialogFareEstimate.setCancelable(true);

        Button btnSubmit = dialogFareEstimate.findViewById(R.id.btn_submit);
        TextView tvTotalCost = dialogFareEstimate.findViewById(R.id.tv_total_cost);
        TextView tvProcessingFee = dialogFareEstimate.findViewById(R.id.tv_processing_fees);
        TextView tvExchangePrice = dialogFareEstimate.findViewById(R.id.tv_exchange_price);

        // The admin value goes into tv_total_cost, the stripe fees into tv_processing_fees and the
        // total into tv_exchange_price; the text of tv_total_cost is what the submit handler later
        // sends as the amount.
        tvTotalCost.setText(coinPricePojo.getData().getAdmin());
        tvProcessingFee.setText(coinPricePojo.getData().getStripeFees());
        tvExchangePrice.setText(coinPricePojo.getData().getTotal());

        adminCommission = coinPricePojo.getData().getAdminCommision();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFareEstimate.dismiss();
                // Dismisses first, then passes the displayed tv_total_cost text, which is the
                // admin value from the price response, as the redeem amount.
                redeemRequest(tvTotalCost.getText().toString());
            }
        });

        Button btnCancel = dialogFareEstimate.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFareEstimate.dismiss();
            }
        });
        dialogFareEstimate.show();
    }

    private void callAPIGetCoinPrice() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Currency and type are fixed; only the coin count, trimmed and already validated, comes
        // from the user.
        params.put("currency", "USD");
        params.put("coins", binding.etNoOfCoins.getText().toString().trim());
        params.put("type", "sell");

        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/general.getcoinprice", params, CoinPricePojo.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Here the branch is chosen by the status argument, and on success the result
                    // is read as a CoinPricePojo; any exception in either branch is caught and
                    // printed.
                    if (status) {
                        CoinPricePojo coinPricePojo = (CoinPricePojo) obj;
                        initTotalAmountSheet(coinPricePojo);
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

    private void redeemRequest(String totalCost) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The coin count is read from the field again when the sheet's submit is tapped.
        params.put("coins", binding.etNoOfCoins.getText().toString().trim());
        params.put("amount", totalCost);
        params.put("admin_commission", adminCommission);

        new ApiCall(mContext, binding.coordinatorlayout, "https://app.example/ws/v1.0/redeem.redeemRequestPartner", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // On success an empty intent is returned with RESULT_OK so the caller can tell
                    // the redeem went through, and then this screen closes.
                    if (((CommonModel) obj).isStatus()) {
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        // On refusal the account settings screen is opened on top, with the server
                        // message in a long toast; this screen is not finished.
                        Intent intent = new Intent(mContext, AccountSettingsPartnerActivity.class);
                        startActivity(intent);
                        ToastMaster.showToastLong(mContext, commonModel.getMessage());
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
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputValid() {
        // Checks run in order and only the first failing one sets an error: empty, then below 1
        // (non-numeric text counts as 0), then above the balance. With a balance of 10, "0.5" and
        // "x" get the valid-coin error, "12" gets the redeem-amount error, and "1.5" or "3"
        // passes.
        boolean result = true;
        if (Validator.isEmpty(binding.etNoOfCoins.getText().toString())) {
            result = false;
            binding.tilCoins.setErrorEnabled(true);
            binding.tilCoins.setError(getString(R.string.error_enter_redeem_coin));
        } else if (parseCoins() < 1) {
            result = false;
            binding.tilCoins.setErrorEnabled(true);
            binding.tilCoins.setError(getString(R.string.error_enter_valid_coin));
        } else if (currentBalance < Double.parseDouble(binding.etNoOfCoins.getText().toString())) {
            result = false;
            binding.tilCoins.setErrorEnabled(true);
            binding.tilCoins.setError(getString(R.string.error_redeem_amount));
        }
        return result;
    }

    /**
     * Maps unparseable text to 0 so that the "less than 1" check rejects it without a separate
     * number test.
     */
    private double parseCoins() {
        try {
            return Double.parseDouble(binding.etNoOfCoins.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                if (isInputValid()) {
                    // A valid submit only fetches the price; the redeem itself is sent from the
                    // confirmation sheet.
                    callAPIGetCoinPrice();
                    Util.hideKeyboard(RedeemRequestPartnerActivity.this);
                }
                break;
        }
    }
}
