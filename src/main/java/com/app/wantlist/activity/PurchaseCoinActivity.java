/*
 * Lets the user buy coins by card through Stripe. The quantity field and currency spinner drive a
 * price request, and its figures fill the cost views. The purchase button then asks the server for
 * an ephemeral key and a payment-intent client secret, which set up a Stripe customer and payment
 * session. Once the session stops communicating, the add-card screen opens, and the card chosen
 * there confirms the payment intent. The outcome returned to onActivityResult is reported to the
 * server with the commission from the last price response, and a confirmed report finishes the
 * activity with RESULT_OK.
 */
package com.app.wantlist.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.application.MyApplication;
import com.app.wantlist.databinding.ActivityPurchaseCoinBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CoinPricePojo;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.stripeResponse.EphemeralKeyModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.stripeUtils.ExampleEphemeralKeyProvider;
import com.app.wantlist.util.InputFilterMinMax;
import com.app.wantlist.util.PrefsUtil;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.CustomerSession;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionConfig;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivityStarter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class PurchaseCoinActivity extends AppCompatActivity {
    /**
     * Assigned in initViews, which onCreate runs before setCurrencyType, so the spinner adapter is
     * built with a non-null context.
     */
    private Context mContext;
    private ActivityPurchaseCoinBinding binding;
    private Stripe stripe;
    private String[] currencyArray;
    private List<String> currencyList;
    private Dialog mDialog;
    /**
     * Task of the latest price request, handed back through onAsync and cancelled before each new
     * price request, so an older request is not left running alongside a newer one.
     */
    private AsyncTask asyncSearch;
    private PaymentSession paymentSession;
    /**
     * Id of the card returned by the add-card screen; it is passed straight to confirmPayment.
     */
    private String paymentMethodId = "";
    /**
     * Payment-intent client secret from the ephemeral key response; it stays empty until that
     * request succeeds, and every confirmation uses it.
     */
    private String clientSecret = "";
    /**
     * Commission from the most recent successful price response; it is sent with the payment
     * status report and stays empty if no price response arrived.
     */
    private String adminCommission = "";
    /**
     * Lets only the very first price request show the progress layout, whatever its caller passes.
     */
    private boolean isFirstTime = true;
    /**
     * Cleared when the add-card screen is launched and set again on every onResume, so each resume
     * allows at most one launch from onCommunicatingStateChanged.
     */
    private boolean isFirstTimeStripe = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_coin);
        setUpToolBar();
        // initViews sets "1" before it attaches the watcher, so that initial text sends no
        // request; the first price request comes from the spinner set up next.
        initViews();
        setupClickListeners();
        setCurrencyType();
    }

    private void setupClickListeners() {
        binding.btnPurchaseCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created before any Stripe object exists, so the session listener
                // can call mDialog.isShowing() without a null check.
                showDialog();
                createEphemeralKey();
            }
        });
    }

    private void initPayment() {
        // Only reached from the ephemeral key response, after CustomerSession.initCustomerSession,
        // which the payment session depends on for the customer.
        paymentSession = new PaymentSession(this, createPaymentSessionConfig());
        setupPaymentSession();
    }

    private PaymentSessionConfig createPaymentSessionConfig() {
        // Card is the only payment method type, and no shipping address or method is collected.
        final PaymentSessionConfig config = new PaymentSessionConfig.Builder()
                .setShippingMethodsRequired(false)
                .setShippingInfoRequired(false)
                .setPaymentMethodTypes(Arrays.asList(PaymentMethod.Type.Card))
                .build();
        return config;
    }

    /**
     * Opens Stripe's saved payment methods list without delete; a chosen method comes back through
     * the PaymentMethodsActivityStarter branch of onActivityResult.
     */
    private void launchPaymentMethodsActivity() {
        final PaymentMethodsActivityStarter.Args args =
                new PaymentMethodsActivityStarter.Args.Builder()
                        .setCanDeletePaymentMethods(false)
                        .build();
        PaymentMethodsActivityStarter starter = new PaymentMethodsActivityStarter(this);
        starter.startForResult(args);
    }


    private void setupPaymentSession() {
        paymentSession.init(new PaymentSession.PaymentSessionListener() {
            @Override
            public void onCommunicatingStateChanged(boolean isCommunicating) {
                // When communication ends, the progress dialog is dismissed, and the add-card
                // screen opens once, guarded by isFirstTimeStripe.
                if (!isCommunicating) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    if (isFirstTimeStripe) {
                        isFirstTimeStripe = false;
                        final AddPaymentMethodActivityStarter.Args args =
                                new AddPaymentMethodActivityStarter.Args.Builder()
                                        .setShouldAttachToCustomer(true)
                                        .build();
                        final AddPaymentMethodActivityStarter starter
                                = new AddPaymentMethodActivityStarter(PurchaseCoinActivity.this);
                        starter.startForResult(args);
                    }
                } else if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    showDialog();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // Stripe's error text is shown as is.
                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, errorMessage);
            }

            @Override
            public void onPaymentSessionDataChanged(
                    PaymentSessionData data) {
                if (data.isPaymentReadyToCharge()) {
                    PaymentMethod paymentMethod = data.getPaymentMethod();
                }
            }
        });
    }

    private void confirmPayment(String clientSecretNew, String paymentMethodIdLatest) {
        // A new Stripe client is built per confirmation; stripe stays null until the first one,
        // which keeps onActivityResult from routing payment results before then.
        stripe = new Stripe(MyApplication.getContext(),
                PaymentConfiguration.getInstance(this).getPublishableKey());
        ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                .createWithPaymentMethodId(paymentMethodIdLatest, clientSecretNew);
        // Any authentication screen Stripe opens here reports back through onActivityResult, where
        // stripe.onPaymentResult reads the outcome.
        stripe.confirmPayment(this, confirmParams);
    }


    private void initViews() {
        mContext = this;
        binding.etNoOfCoins.setText("1");
        // Input is limited to values from 1 to 99999999.
        binding.etNoOfCoins.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99999999")});
        binding.etNoOfCoins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke cancels the pending price request before afterTextChanged sends
                // a new one.
                if (asyncSearch != null) {
                    asyncSearch.cancel(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sends nothing, so the cost views keep the previous figures.
                if (TextUtils.isEmpty(binding.etNoOfCoins.getText().toString().trim())) {

                } else {
                    callAPIGetCoinPrice(false);
                }
            }
        });


    }

    private void setCurrencyType() {
        currencyArray = getResources().getStringArray(R.array.currency);
        currencyList = new ArrayList<String>(Arrays.asList(currencyArray));
        SpinnerAdapter currencyAdapter = new SpinnerAdapter(mContext, currencyList);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 gives US$, 1 gives EU€, and every other position CA$ in the price
                // label.
                if (pos == 0) {
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " US$ ");
                } else if (pos == 1) {
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " EU€ ");
                } else {
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " CA$ ");
                }
                if (TextUtils.isEmpty(binding.etNoOfCoins.getText().toString().trim())) {

                } else {
                    // Same cancel-then-request sequence as the text watcher, so a currency change
                    // replaces a price request still pending.
                    if (asyncSearch != null) {
                        asyncSearch.cancel(true);
                    }
                    callAPIGetCoinPrice(false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The adapter is set after the listener, so the spinner's initial selection reaches the
        // listener and sends the first price request.
        binding.spinnerCurrency.setAdapter(currencyAdapter);
    }

    //API call
    private void callAPIGetCoinPrice(boolean isLoaderToBeShown) {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The currency sent is the spinner item's display text.
        hashMap.put("currency", binding.spinnerCurrency.getSelectedItem().toString());
        hashMap.put("coins", binding.etNoOfCoins.getText().toString().trim());
        hashMap.put("type", "buy");

        // All shown callers pass false, so only this first call shows progress.
        if (isFirstTime) {
            isFirstTime = false;
            isLoaderToBeShown = true;
        }
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://api.example/web/ws/v1.0/general.getcoinprice",
                hashMap, CoinPricePojo.class, false,
                isLoaderToBeShown ? binding.layoutProgress.llProgress : null,
                new ApiCall.OnResultListener() {

                    @Override
                    public void onResult(boolean success, Object result) {
                        try {
                            if (success) {
                                // Fills total, processing fee, exchange and per-coin views from
                                // the response; the purchase later sends the total view's text as
                                // the payment amount.
                                CoinPricePojo pojobj = (CoinPricePojo) result;
                                binding.tvTotalCost.setText(pojobj.getData().getTotal());
                                binding.tvProcessingFees.setText(pojobj.getData().getStripeFees());
                                binding.tvExchangePrice.setText(pojobj.getData().getAdmin());
                                binding.tvPrice.setText(pojobj.getData().getPerCoin());
                                adminCommission = pojobj.getData().getAdminCommision();
                                Log.e("TAG", "onResult: adminCommission:: " + adminCommission);
                            } else {
                                // A failed call is expected to carry a CommonModel; any cast or
                                // null failure is caught and only printed.
                                CommonModel commonModel = (CommonModel) result;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncObj) {
                        // Keeps the task so the next quantity or currency change can cancel it.
                        asyncSearch = asyncObj;
                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST");
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_purchase_coin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card added on the Stripe screen is confirmed at once against the stored clientSecret,
        // with a progress dialog shown while it runs.
        if (requestCode == AddPaymentMethodActivityStarter.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            final AddPaymentMethodActivityStarter.Result result =
                    AddPaymentMethodActivityStarter.Result.fromIntent(data);
            if (result instanceof AddPaymentMethodActivityStarter.Result.Success) {
                showDialog();
                final AddPaymentMethodActivityStarter.Result.Success successResult =
                        (AddPaymentMethodActivityStarter.Result.Success) result;
                PaymentMethod method = successResult.getPaymentMethod();
                paymentMethodId = method.id;
                confirmPayment(clientSecret, paymentMethodId);
            }
        } else if (requestCode == PaymentMethodsActivityStarter.REQUEST_CODE) {
            final PaymentMethodsActivityStarter.Result result = PaymentMethodsActivityStarter.Result.fromIntent(data);
            // No confirmation happens when the list screen returns without a method.
            final PaymentMethod paymentMethod = result != null ? result.paymentMethod : null;
            if (paymentMethod != null) {
                confirmPayment(clientSecret, paymentMethod.id);
            }
        } else if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(PaymentIntentResult paymentIntentResult) {
                    PaymentIntent paymentIntent = paymentIntentResult.getIntent();
                    switch (paymentIntent.getStatus()) {
                        // Failed authentication is reported with Stripe's last error message, and
                        // that message is shown if the server report fails.
                        case RequiresPaymentMethod:
                            // Payment authentication failed
                            Log.e("TAG", "Payment Failed " + paymentIntent.getLastPaymentError().getMessage());
                            checkStripeStatus("fail", "", paymentIntent.getLastPaymentError().getMessage());
                            break;
                        // A cancelled payment only closes the progress dialog; nothing is reported
                        // to the server.
                        case Canceled:
                            // Payment request canceled
                            Log.e("TAG", "Payment status cancelled " + paymentIntent.getStatus());
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            break;
                        case Succeeded:
                            Log.e("TAG", "Payment Success" + paymentIntent.getId());
                            checkStripeStatus("success", paymentIntent.getId(), "");
                            break;
                        // Other statuses are only logged, and the progress dialog stays up.
                        default:
                            Log.e("TAG", "Payment status unknown " + paymentIntent.getStatus());
                    }
                }

                @Override
                public void onError(Exception e) {
                    Log.e("TAG", "Payment status onError " + e.getMessage());
                    e.printStackTrace();
                    // A Stripe error is reported as a failure with the exception message as the
                    // text to show.
                    checkStripeStatus("fail", "", e.getMessage());
                }
            });
            // The payment session also receives the result so it can update its own payment data.
            paymentSession.handlePaymentData(requestCode, resultCode, data);
        }
    }

    //API call
    private void createEphemeralKey() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The user id is stored as an int and sent as its decimal string.
        hashMap.put("user_id", PrefsUtil.with(MyApplication.getContext()).readInt("userid") + "");
        hashMap.put("description", "For purchase coins");
        hashMap.put("currency", binding.spinnerCurrency.getSelectedItem().toString());
        // The payment amount is the text in the total view, as set by the last successful price
        // response.
        hashMap.put("payment_amount", binding.tvTotalCost.getText().toString().trim());
        hashMap.put("ucc_coins", binding.etNoOfCoins.getText().toString().trim());
        new ApiCall(MyApplication.getContext(), binding.coordinatorlayout,
                "https://api.example/web/ws/v1.0/stripe.createEphemeralKey",
                hashMap, EphemeralKeyModel.class, true,
                new ApiCall.OnResultListener() {

                    @Override
                    public void onResult(boolean success, Object result) {
                        try {
                            if (success) {
                                EphemeralKeyModel commonModel = (EphemeralKeyModel) result;
                                // Stored before initPayment so that the later card confirmation
                                // has the secret.
                                clientSecret = commonModel.getData().getClientSecret();
                                // The ephemeral key object from the response backs the Stripe
                                // customer session.
                                CustomerSession.initCustomerSession(mContext, new ExampleEphemeralKeyProvider(commonModel.getData().getEchemeralKeyObj()));
                                initPayment();
                            } else {
                                // On failure, the dialog from the purchase click is closed and the
                                // server message is shown as a toast.
                                mDialog.dismiss();
                                CommonModel commonModel3 = (CommonModel) result;
                                ToastMaster.showToastShort(MyApplication.getContext(), commonModel3.getMessage());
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

    //API call
    private void checkStripeStatus(String paymentStatus, String transactionId, String msg) {
        // mDialog already exists here because the purchase click created it.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        hashMap.put("status", paymentStatus);
        // Empty for failures; success passes the payment intent id.
        hashMap.put("transaction_id", transactionId);
        hashMap.put("admin_commission", adminCommission);
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://api.example/web/ws/v1.0/stripe.checkStripeStatus",
                hashMap, CommonModel.class, true,
                new ApiCall.OnResultListener() {

                    @Override
                    public void onResult(boolean success, Object result) {
                        try {
                            CommonModel commonModel = (CommonModel) result;
                            // A true status ends the purchase: the caller gets RESULT_OK and the
                            // message is toasted through the activity context.
                            if (commonModel.isStatus()) {
                                setResult(RESULT_OK);
                                finish();
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel commonModel1 = (CommonModel) result;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout,
                                        TextUtils.isEmpty(msg) ? commonModel1.getMessage() : msg);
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

    private void showDialog() {
        // Each call builds a new non-cancelable progress dialog and overwrites mDialog, so later
        // dismiss calls reach only the most recent one.
        mDialog = new Dialog(mContext);
        mDialog.setTitle("");
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setContentView(R.layout.dialog_progress);
        mDialog.show();
    }

    @Override
    protected void onResume() {
        // Re-arms the single add-card launch each time the activity comes to the front.
        isFirstTimeStripe = true;
        super.onResume();
    }
}
