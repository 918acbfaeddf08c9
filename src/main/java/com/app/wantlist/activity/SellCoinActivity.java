/*
 * Lets the user sell coins from their stored balance: it prices the entered coin count in the
 * chosen currency, lists their bank accounts and sends a redeem request paid to the selected
 * account. Editing the coin count or changing the currency cancels any pending price request and
 * starts a new one. Each successful price response stores the coin count it priced, the commission
 * and the displayed totals. The sell button only proceeds when the field still matches that priced
 * count, so the request carries figures from the matching response. Adding an account through the
 * dialog reloads the account list, which resets the selection to the first account.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AccountListAdapter;
import com.app.wantlist.adapter.SpinnerAdapter;
import com.app.wantlist.databinding.ActivitySellCoinBinding;
import com.app.wantlist.databinding.DialogLayoutAddBankDeatilsBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BankDetailsPojo;
import com.app.wantlist.model.BankDetailsPojoItem;
import com.app.wantlist.model.CoinPricePojo;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.InputFilterMinMax;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Screen state is filled by network callbacks and read by the sell button. The price fields and
 * the bank id must be set before a redeem request can carry meaningful values.
 */
public class SellCoinActivity extends AppCompatActivity {
    private ActivitySellCoinBinding binding;
    private String[] currencyArray;
    private List<String> currencyList;
    private Context mContext;
    /**
     * Holds the task of the most recent price request, so a newer edit or currency change can
     * cancel it before starting another.
     */
    private AsyncTask asyncSearch;
    /**
     * Starts true and is cleared by the first price request, which is the only one that shows the
     * progress view.
     */
    private boolean isFirstTime = true;
    private List<BankDetailsPojoItem> bankDetailsPojoItemList;
    private AccountListAdapter accountListAdapter;
    /**
     * Id of the selected account; empty means no account exists or none has loaded yet, and the
     * sell button then refuses to proceed.
     */
    private String bankId = "";
    /**
     * Commission value from the last successful price response, sent back with the redeem request.
     */
    private String adminCommission = "";
    /**
     * Coin count of the last successful price response; empty until one arrives, so selling is
     * blocked before the first price is shown.
     */
    private String pricedCoins = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_coin);
        setUpToolBar();
        initViews();
        allClickListeners();
        setCurrencyType();
        setMyAccountsAdapter();
    }

    private void allClickListeners() {
        binding.btnSellCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks selling while a price response for the current text is still outstanding.
                // For example, after typing "12" the field holds "12" but pricedCoins stays "1"
                // until the "12" response arrives, so a tap in between silently does nothing.
                if (isInputValid() && binding.etNoOfCoins.getText().toString().trim().equals(pricedCoins)) {
                    int radioButtonID = binding.rgPaymentOption.getCheckedRadioButtonId();
                    switch (radioButtonID) {
                        // The bank option needs a selected account id; without one it only asks
                        // the user to add an account.
                        case R.id.rbBankAccount:
                            if (!TextUtils.isEmpty(bankId))
                                redeemRequest();
                            else
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, "Please add a bank account first");
                            break;
                        // The second payment option never sends a request; it shows the same
                        // prompt as a missing bank account.
                        case R.id.rbInterac:
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, "Please add a bank account first");
                            break;
                    }
                }
            }
        });
    }

    private void initViews() {
        mContext = this;
        bankDetailsPojoItemList = new ArrayList<>();
        // Set before the text watcher is added, so this default does not itself start a price
        // request.
        binding.etNoOfCoins.setText("1");
        binding.tvUccBalance.setText(PrefsUtil.with(mContext).readString("balance"));

        // A missing balance or a balance of exactly "0.00" disables the sell button and greys it
        // out; any other stored string enables it.
        if (Validator.isEmpty(PrefsUtil.with(mContext).readString("balance"))
                || PrefsUtil.with(mContext).readString("balance").equalsIgnoreCase("0.00")) {
            binding.btnSellCoins.setEnabled(false);
            binding.btnSellCoins.setBackgroundResource(R.color.colorBlackTransparent2);
        } else {
            binding.btnSellCoins.setEnabled(true);
            binding.btnSellCoins.setBackgroundResource(R.drawable.selector_button_gplus_square);
        }
        // The filter gets "1" as its lower bound and the stored balance string as its upper bound.
        binding.etNoOfCoins.setFilters(new InputFilter[]{new InputFilterMinMax("1", PrefsUtil.with(mContext).readString("balance"))});
        binding.etNoOfCoins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancels the previous price request on every keystroke, so only the latest text
                // can overwrite the shown price.
                if (asyncSearch != null) {
                    asyncSearch.cancel(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field sends no request, leaving the old price and pricedCoins in place.
                // Selling is still blocked because isInputValid rejects the empty field.
                if (!TextUtils.isEmpty(binding.etNoOfCoins.getText().toString().trim()))
                    callAPIGetCoinPrice(false);
            }
        });
        binding.rgPaymentOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only shows or hides the account section; bankId keeps its value when the other
                // option is checked.
                switch (i) {
                    case R.id.rbBankAccount:
                        binding.llSelectBank.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbInterac:
                        binding.llSelectBank.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Rejects an empty field and any value below 1, such as "0.5", and puts the message on the
     * text input layout. A valid value leaves any earlier error in place.
     */
    private boolean isInputValid() {
        boolean valid = true;
        if (Validator.isEmpty(binding.etNoOfCoins.getText().toString())) {
            valid = false;
            binding.tilNoOfCoins.setErrorEnabled(true);
            binding.tilNoOfCoins.setError(getString(R.string.error_enter_redeem_amount));
        } else if (Double.parseDouble(binding.etNoOfCoins.getText().toString()) < 1) {
            valid = false;
            binding.tilNoOfCoins.setErrorEnabled(true);
            binding.tilNoOfCoins.setError(getString(R.string.error_enter_valid_coin));
        }
        return valid;
    }

    private void setCurrencyType() {
        // The spinner lists the resource currency array in order; its selected text is sent as the
        // currency parameter of each price request.
        currencyArray = getResources().getStringArray(R.array.currency);
        currencyList = new ArrayList<>(Arrays.asList(currencyArray));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, currencyList);

        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is chosen by position, not by text: position 0 shows US$, 1 shows EU€,
                // and every other position shows CA$. The array order must match.
                if (i == 0)
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " US$ ");
                else if (i == 1)
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " EU€ ");
                else
                    binding.title.setText(getResources().getString(R.string.label_live_ucc_price) + " CA$ ");

                // A currency change reprices the current count, cancelling any request still
                // running for the old currency.
                if (!TextUtils.isEmpty(binding.etNoOfCoins.getText().toString().trim())) {
                    if (asyncSearch != null) {
                        asyncSearch.cancel(true);
                    }
                    callAPIGetCoinPrice(false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Attached after the listener, so the spinner's initial selection callback can make the
        // screen's first price request.
        binding.spinnerCurrency.setAdapter(spinnerAdapter);
    }

    private void setMyAccountsAdapter() {
        accountListAdapter = new AccountListAdapter(mContext, bankDetailsPojoItemList, true, new AccountListAdapter.OnBankSelectListener() {
            @Override
            public void onBankSelect(String bankId) {
                // Called by the adapter when the user picks an account, replacing the default
                // first-account id set after loading.
                SellCoinActivity.this.bankId = bankId;
            }
        });
        binding.rvAccounts.addItemDecoration(new DividerItemDecoration(mContext, 1));
        binding.rvAccounts.setNestedScrollingEnabled(false);
        binding.rvAccounts.setHasFixedSize(false);
        binding.rvAccounts.setItemAnimator(new DefaultItemAnimator());
        binding.rvAccounts.setAdapter(accountListAdapter);
        /**
         * Calling my accounts api...
         */
        getMyAccounts();
        binding.tvAddBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogForAddAccount();
            }
        });

    }

    /**
     * Call get coin price API
     *
     * @param isFirstTime true to show the progress view; the first call always shows it
     */
    private void callAPIGetCoinPrice(boolean isFirstTime) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        final String coins = binding.etNoOfCoins.getText().toString().trim();
        // Uses the spinner's current text directly, so the spinner must already have an adapter
        // and a selection when this runs.
        linkedHashMap.put("currency", binding.spinnerCurrency.getSelectedItem().toString());
        linkedHashMap.put("coins", coins);
        linkedHashMap.put("type", "sell");
        // The caller's flag is overridden only on the screen's first request, whichever listener
        // makes it. Every later call keeps the passed value, which the listeners in this screen
        // always pass as false.
        if (this.isFirstTime) {
            this.isFirstTime = false;
            isFirstTime = true;
        }
        // The progress view is passed only when the flag is true; other calls pass null so that
        // repricing while typing does not show progress.
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/general.getcoinprice", linkedHashMap, CoinPricePojo.class,
                false, isFirstTime ? binding.layoutProgress.llProgress : null, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    if (isSuccess) {
                        CoinPricePojo coinPricePojo = (CoinPricePojo) object;
                        binding.tvTotalCost.setText(coinPricePojo.getData().getTotal());
                        binding.tvProcessingFees.setText(coinPricePojo.getData().getStripeFees());
                        binding.tvExchangePrice.setText(coinPricePojo.getData().getAdmin());
                        binding.tvPrice.setText(coinPricePojo.getData().getPerCoin());
                        adminCommission = coinPricePojo.getData().getAdminCommision();
                        // Records the count captured when the request was built, not the current
                        // field text, so the sell-button check compares against what was actually
                        // priced.
                        pricedCoins = coins;
                    } else {
                        // On failure the shown price and pricedCoins stay as they were, and the
                        // server message appears in a snackbar.
                        CommonModel commonModel = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask async) {
                // Keeps the running task so the text watcher and spinner listener can cancel it.
                asyncSearch = async;
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Get bank details list API
     */
    private void getMyAccounts() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        // The stored integer user id is turned into a string by concatenation.
        linkedHashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/user.getbankdetails",
                linkedHashMap, BankDetailsPojo.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    if (isSuccess) {
                        BankDetailsPojo bankDetailsPojo = (BankDetailsPojo) object;
                        // A response with a false status changes nothing, so an earlier list and
                        // bankId stay shown.
                        if (bankDetailsPojo.isStatus()) {
                            bankDetailsPojoItemList.clear();
                            binding.rvAccounts.setVisibility(View.VISIBLE);
                            binding.tvNoAccounts.setVisibility(View.GONE);
                            binding.tvTitleSelectBank.setVisibility(View.VISIBLE);
                            // Marks only the first account as selected, so the list's highlight
                            // matches the default bankId set below.
                            int count = 0;
                            for (BankDetailsPojoItem bankDetailsPojoItem : bankDetailsPojo.getData()) {
                                bankDetailsPojoItem.setSelected(count == 0);
                                count++;
                            }
                            bankDetailsPojoItemList.addAll(bankDetailsPojo.getData());
                            // Defaults to the first account's id; an empty list leaves bankId
                            // empty, which blocks the bank payment option.
                            bankId = bankDetailsPojoItemList.isEmpty() ? "" : bankDetailsPojoItemList.get(0).getId();
                            accountListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // On failure the list is hidden and the server message takes the place of
                        // the "no accounts" text.
                        CommonModel commonModel = (CommonModel) object;
                        binding.rvAccounts.setVisibility(View.GONE);
                        binding.tvNoAccounts.setVisibility(View.VISIBLE);
                        binding.tvTitleSelectBank.setVisibility(View.GONE);
                        binding.tvNoAccounts.setText(commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask async) {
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
        binding.tbView.tvTitle.setText(R.string.title_sell_coin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button acts like back, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openDialogForAddAccount() {
        // This local binding hides the activity's binding field, so every view reference in this
        // method is to the dialog layout.
        DialogLayoutAddBankDeatilsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_layout_add_bank_deatils, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        // Copies the dialog's current window attributes and then only changes the size, making the
        // dialog span the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        binding.etAccountNumber.addTextChangedListener(new ErrorWatcher(binding.tilAccountNumber));
        binding.etInstitutionCode.addTextChangedListener(new ErrorWatcher(binding.tilInstitutionCode));
        binding.etTransitNo.addTextChangedListener(new ErrorWatcher(binding.tilTransitNo));
        binding.btnAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes only after the server accepts the account; a rejection leaves
                // it open with the entered values.
                if (validateViews(binding)) {
                    addBankDetailsAPI(dialog, binding.etAccountNumber.getText().toString().trim(),
                            binding.etTransitNo.getText().toString().trim(), binding.etInstitutionCode.getText().toString().trim());
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Calling add bank details API
     *
     * @param dialog          target dialog
     * @param account_number  account number
     * @param transit_number  transit number
     * @param institutionCode institution code
     */
    private void addBankDetailsAPI(final Dialog dialog, String account_number, String transit_number, String institutionCode) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        linkedHashMap.put("instituation_code", institutionCode);
        linkedHashMap.put("transit_number", transit_number);
        linkedHashMap.put("account_number", account_number);
        // The account name is built from the stored first and last names joined by a space, not
        // from the dialog.
        linkedHashMap.put("account_name", PrefsUtil.with(mContext).readString("first_name")
                + " " + PrefsUtil.with(mContext).readString("last_name"));
        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/user.addbankdetails",
                linkedHashMap, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the list is reloaded, which resets the selection and bankId to
                    // the first returned account.
                    if (commonModel.isStatus()) {
                        dialog.dismiss();
                        getMyAccounts();
                    } else {
                        CommonModel commonModel2 = (CommonModel) object;
                        ToastMaster.showToastShort(mContext, commonModel2.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask async) {
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Validate views
     *
     * @param binding xml binding
     * @return true if valid
     */
    private boolean validateViews(DialogLayoutAddBankDeatilsBinding binding) {
        // Checks every field rather than stopping at the first empty one, so all missing fields
        // show their errors at once. Values are trimmed, so whitespace-only input counts as empty.
        boolean valid = true;
        if (Validator.isEmpty(binding.etAccountNumber.getText().toString().trim())) {
            valid = false;
            binding.tilAccountNumber.setErrorEnabled(true);
            binding.tilAccountNumber.setError(getString(R.string.error_enter_account_no));
        }
        if (Validator.isEmpty(binding.etTransitNo.getText().toString().trim())) {
            valid = false;
            binding.tilTransitNo.setErrorEnabled(true);
            binding.tilTransitNo.setError(getString(R.string.error_enter_transit_no));
        }
        if (Validator.isEmpty(binding.etInstitutionCode.getText().toString().trim())) {
            valid = false;
            binding.tilInstitutionCode.setErrorEnabled(true);
            binding.tilInstitutionCode.setError(getString(R.string.error_enter_institution_code));
        }
        return valid;
    }

    private void redeemRequest() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The amount is the total text from the last price response, which the sell-button check
        // ties to the count sent below.
        linkedHashMap.put("amount", binding.tvTotalCost.getText().toString().trim());
        linkedHashMap.put("coins", binding.etNoOfCoins.getText().toString().trim());
        linkedHashMap.put("bank_id", bankId);
        // The commission comes from the same price response as the amount.
        linkedHashMap.put("admin_commission", adminCommission);
        new ApiCall(mContext, binding.coordinatorlayout, "https://shop.example/web/ws/v1.0/redeem.redeemRequest", linkedHashMap, CommonModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the screen returns RESULT_OK to its caller and closes; on failure
                    // it stays open with the server message.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        CommonModel commonModel2 = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel2.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask async) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }
}
