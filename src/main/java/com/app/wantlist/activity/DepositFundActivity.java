/*
 * Lets the user deposit funds: it shows the balance passed in the launching intent, fetches the
 * currency list into a spinner, validates the amount and the chosen currency, and posts the
 * deposit. For USD a tap on the deposit button posts straight away. For any other currency it
 * first asks the server to convert the amount to USD and posts only after that conversion
 * succeeds. The fields currencyType and convertedAmount carry the spinner choice and the
 * conversion result between these steps. After a successful deposit the activity returns RESULT_OK
 * to its caller and finishes.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.CurrencyTypeAdapter;
import com.app.wantlist.databinding.ActivityDepositFundBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.CurrencyDataItem;
import com.app.wantlist.model.CurrencyModel;
import com.app.wantlist.model.CurrencyTypeModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DepositFundActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = DepositFundActivity.class.getSimpleName();
    private ActivityDepositFundBinding binding;
    private Context mContext;

    private String transactionId = "";
    /**
     * Empty while the placeholder row at spinner position 0 is selected, which makes isInputValid
     * reject the form.
     */
    private String currencyType = "";
    /**
     * Set from the conversion response before a non-USD deposit and reset to empty before a USD
     * deposit, so depositAmount always sends the value that matches the current currency.
     */
    private String convertedAmount = "";

    /**
     * Shared with the spinner adapter; after a successful fetch, index 0 holds a placeholder item
     * and the server's currencies follow it.
     */
    private List<CurrencyDataItem> currencyList;

    /**
     * Only set when the launching intent carries currentBalance; otherwise it stays 0 and
     * tvBalance is not touched.
     */
    private double currentBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_fund);
        mContext = this;
        currencyList = new ArrayList<>();
        setUpToolBar();
        getIntentData();
        initErrorListener();
        initOnClickListener();
        // The adapter is first built over the still-empty list; getCurrency builds it again once
        // the server list arrives.
        setCurrencyTypeAdapter();
        getCurrency();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_deposit_fund);
    }

    private void getIntentData() {
        if (getIntent().hasExtra("currentBalance")) {
            currentBalance = getIntent().getDoubleExtra("currentBalance", 0);
            // String concatenation prints the double in Java's default form, so a balance of 25
            // shows as 25.0.
            binding.tvBalance.setText("" + currentBalance);
            Log.e(TAG, "currentBalance : " + currentBalance);
        }
    }

    private void initOnClickListener() {
        binding.btnDeposit.setOnClickListener(this);
    }

    private void initErrorListener() {
        binding.etAmount.addTextChangedListener(new ErrorWatcher(binding.tilAmount));
    }

    /**
     * Both checks always run, so an empty amount and a missing currency are reported together: the
     * amount error appears on tilAmount and the currency error as a toast.
     */
    private boolean isInputValid() {
        boolean result = true;
        if (Validator.isEmpty(binding.etAmount.getText().toString())) {
            result = false;
            binding.tilAmount.setErrorEnabled(true);
            binding.tilAmount.setError(getString(R.string.error_enter_amount));
        }
        if (Validator.isEmpty(currencyType)) {
            result = false;
            ToastMaster.showToastShort(mContext, getString(R.string.error_currency_type));
        }
        return result;
    }


    //set currency type adapter
    private void setCurrencyTypeAdapter() {
        binding.spinnerCurrency.setAdapter(new CurrencyTypeAdapter(mContext, currencyList));
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder row added in getCurrency, so choosing it clears
                // currencyType. Any other row stores the selected item's string form, which
                // onClick compares with USD and the deposit sends as currency_type.
                currencyType = position == 0 ? "" : binding.spinnerCurrency.getSelectedItem().toString();
                Log.e(TAG, "Selected : " + currencyType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts the deposit. convertedAmount is whatever the last successful convertCurrency call
     * stored, or empty for a direct USD deposit.
     */
    private void depositAmount() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read as an int from preferences under userid and sent as text.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("amount", binding.etAmount.getText().toString().trim());
        // The transaction id is the current time in milliseconds at the moment of posting.
        params.put("transaction_id", "" + System.currentTimeMillis());
        params.put("currency_type", currencyType);
        params.put("converted_amount", convertedAmount);

        new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/deposit.depositFund",
                params, CommonModel.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object response) {
                        try {
                            CommonModel commonModel = (CommonModel) response;
                            // On success the caller receives RESULT_OK with an empty intent and
                            // this screen closes. On failure the server message is shown as a
                            // snackbar and the form stays open for another try.
                            if (commonModel.isStatus()) {
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            } else {
                                commonModel = (CommonModel) response;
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

    private void getCurrency() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/money.currencylist",
                params, CurrencyTypeModel.class, false,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object response) {
                        try {
                            CurrencyTypeModel currencyTypeModel = (CurrencyTypeModel) response;
                            if (currencyTypeModel.isStatus()) {

                                // The placeholder item carries only the select-currency label and
                                // becomes row 0, which the spinner listener treats as no choice.
                                CurrencyDataItem currencyDataItem = new CurrencyDataItem();
                                currencyDataItem.setCurrencyName(getResources().getString(R.string.label_select_currency_type));

                                // Clearing first keeps a repeated fetch from stacking placeholders
                                // or duplicate currencies.
                                currencyList.clear();
                                currencyList.add(currencyDataItem);
                                currencyList.addAll(currencyTypeModel.getCurrencyDataItemList());
                                // A fresh adapter and listener are set so the spinner shows the
                                // filled list.
                                setCurrencyTypeAdapter();
                            } else {
                                CommonModel commonModel = (CommonModel) response;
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

    private void convertCurrency() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Converts the typed amount from the chosen currency to USD. The amount is read from the
        // field again here, so it matches what depositAmount sends right after.
        params.put("amount", binding.etAmount.getText().toString().trim());
        params.put("from_currency_type", currencyType);
        params.put("to_currency_type", "USD");

        new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/money.currencyconvert",
                params, CurrencyModel.class, true,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object response) {
                        try {
                            CurrencyModel currencyModel = (CurrencyModel) response;
                            if (currencyModel.isStatus()) {
                                // The deposit is posted only after a successful conversion; a
                                // failed conversion shows the server message and posts nothing.
                                convertedAmount = currencyModel.getData().getConvertedAmount();
                                depositAmount();
                            } else {
                                CommonModel commonModel = (CommonModel) response;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button, and the event is still passed
            // to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deposit:
                if (isInputValid()) {
                    Util.hideKeyboard(DepositFundActivity.this);
                    // The comparison ignores case, so usd also takes the direct path. Every other
                    // currency goes through convertCurrency, which calls depositAmount on success.
                    if (!currencyType.equalsIgnoreCase("USD")) {
                        convertCurrency();
                    } else {
                        // Clears any amount left from an earlier non-USD attempt, so a USD deposit
                        // sends converted_amount empty.
                        convertedAmount = "";
                        depositAmount();
                    }
                }
                break;
        }
    }
}
