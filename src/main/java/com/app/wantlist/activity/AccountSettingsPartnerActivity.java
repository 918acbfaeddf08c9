/*
 * Lets a partner user change their password and save bank account details on one screen, each sent
 * to a separate web service endpoint. onCreate inflates the data-bound layout, masks the password
 * fields, and wires up the toolbar, error watchers and click listeners, then at once requests any
 * saved bank details. Clicks go through onClick: each update button runs its own validator and,
 * only if every field passes, hides the keyboard and sends a POST built from the form values plus
 * the user id kept in preferences. Server replies arrive in anonymous listeners, which show a
 * message and close the screen on success.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityAccountSetttingsPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BankDetailsPojo;
import com.app.wantlist.model.BankDetailsPojoItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class AccountSettingsPartnerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before any other setup step; every other method reads views through it,
     * so none of them may run earlier.
     */
    private ActivityAccountSetttingsPartnerBinding binding;
    /**
     * Same object as this; the anonymous result listeners use it as the context for preferences,
     * toasts and requests.
     */
    private Context mContext;
    /**
     * Read only by the cancel callback of the password change request.
     */
    private String TAG = "AccountSettingsPartnerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the toolbar, watcher and listener setup below all dereference binding.
        this.binding = (ActivityAccountSetttingsPartnerBinding) DataBindingUtil.setContentView(this, R.layout.activity_account_setttings_partner);
        this.mContext = this;
        // Each of the three password fields gets its own transformation instance so its typed
        // characters are shown masked.
        this.binding.etCurrentPassword.setTransformationMethod(new PasswordTransformationMethod());
        this.binding.etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        this.binding.etConfirmNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        setUpToolBar();
        initErrorListener();
        initClickListener();
        // Runs last, once the fields exist, because its reply may fill and lock the bank detail
        // fields.
        getMyAccounts();
    }

    private void setUpToolBar() {
        setSupportActionBar(this.binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clears the action bar's own title so that the title text appears only in the layout's
        // custom tvTitle view.
        getSupportActionBar().setTitle((CharSequence) null);
        this.binding.tbView.tvTitle.setText(getResources().getString(R.string.title_account_setting));
    }

    private void initClickListener() {
        // All four buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        this.binding.btnUpdate.setOnClickListener(this);
        this.binding.btnCancel.setOnClickListener(this);
        this.binding.btnCancelAccountDetails.setOnClickListener(this);
        this.binding.btnUpdateAccountDetails.setOnClickListener(this);
    }

    private void initErrorListener() {
        // Each watcher is given the input layout that the validators below set errors on, paired
        // field by field.
        this.binding.etCurrentPassword.addTextChangedListener(new ErrorWatcher(this.binding.tilCurrentPassword));
        this.binding.etNewPassword.addTextChangedListener(new ErrorWatcher(this.binding.tilNewPassword));
        this.binding.etConfirmNewPassword.addTextChangedListener(new ErrorWatcher(this.binding.tilConfirmNewPassword));
        this.binding.etInstitutionCode.addTextChangedListener(new ErrorWatcher(this.binding.tilInstitutionCode));
        this.binding.etAccountNumber.addTextChangedListener(new ErrorWatcher(this.binding.tilAccountNumber));
        this.binding.etTransitNo.addTextChangedListener(new ErrorWatcher(this.binding.tilTransitNo));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cancel buttons behave the same as the back key, with no request and no saving.
            case R.id.btn_cancel:
            case R.id.btn_cancel_account_details:
                onBackPressed();
                return;
            case R.id.btn_update:
                // Invalid input sends nothing; the error messages set by the validator stay on
                // screen.
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    changePassword(this.binding.etCurrentPassword.getText().toString(), this.binding.etNewPassword.getText().toString(), this.binding.etConfirmNewPassword.getText().toString());
                    return;
                }
                return;
            case R.id.btn_update_account_details:
                if (validateViews()) {
                    Util.hideKeyboard(this);
                    addBankDetailsAPI();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Checks every field instead of returning at the first failure, so the user sees all errors at
     * once; any failed check sets result to false.
     */
    private boolean isInputValid() {
        boolean result = true;
        if (Validator.isEmpty(this.binding.etCurrentPassword.getText().toString())) {
            result = false;
            this.binding.tilCurrentPassword.setErrorEnabled(true);
            this.binding.tilCurrentPassword.setError(getString(R.string.error_enter_current_password));
        }
        // A non-empty new password is checked for length, and a true result from
        // isPasswordLessThanSix counts as an error.
        if (!Validator.isEmpty(this.binding.etNewPassword.getText().toString())) {
            boolean isValid = Validator.isPasswordLessThanSix(this.binding.etNewPassword.getText().toString());
            if (isValid) {
                result = false;
                this.binding.tilNewPassword.setErrorEnabled(true);
                this.binding.tilNewPassword.setError(getString(R.string.error_password_length));
            }
        } else {
            result = false;
            this.binding.tilNewPassword.setErrorEnabled(true);
            this.binding.tilNewPassword.setError(getString(R.string.error_enter_new_password));
        }
        // Matching is checked only when the confirmation is non-empty, so an empty confirmation
        // shows one error, not two; for example, new "abcdefg" with confirm "abcdefh" fails only
        // on the mismatch.
        if (Validator.isEmpty(this.binding.etConfirmNewPassword.getText().toString().trim())) {
            result = false;
            this.binding.tilConfirmNewPassword.setErrorEnabled(true);
            this.binding.tilConfirmNewPassword.setError(getString(R.string.error_confirm_password));
        } else {
            // Both values are trimmed before comparing, so trailing spaces in either field do not
            // cause a mismatch.
            boolean isMatched = Validator.isPasswordMatch(this.binding.etNewPassword.getText().toString().trim(), this.binding.etConfirmNewPassword.getText().toString().trim());
            if (!isMatched) {
                result = false;
                this.binding.tilConfirmNewPassword.setErrorEnabled(true);
                this.binding.tilConfirmNewPassword.setError(getString(R.string.error_password_match));
            }
        }
        return result;
    }

    private void changePassword(String etOldPassword, String etNewPassword, String etCofirmNewPassword) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored user id is an int and is turned into a string by concatenation with an empty
        // string.
        params.put("user_id", "" + PrefsUtil.with(this.mContext).readInt("userid"));
        // Values are trimmed again here because onClick passes the raw field text.
        params.put("current_password", etOldPassword.trim());
        params.put("new_password", etNewPassword.trim());
        params.put("confirm_password", etCofirmNewPassword.trim());
        // The LinkedHashMap keeps the parameters in insertion order; the request is sent as POST
        // with a CommonModel reply type.
        new ApiCall(this.mContext, this.binding.coordinatorlayout, "https://api.example/web/ws/v1.0/partner.changePasswordPartner", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // A reply that is not a CommonModel, or is null, throws inside the try and is
                    // only printed, so the screen stays open with no message.
                    CommonModel commonModel = (CommonModel) object;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(AccountSettingsPartnerActivity.this.mContext, commonModel.getMessage());
                        // Closes the screen only after the server reports success; on failure the
                        // user stays on the form and sees the message in a snackbar.
                        AccountSettingsPartnerActivity.this.finish();
                    } else {
                        SnackBarMaster.showSnackBarShort(AccountSettingsPartnerActivity.this.binding.coordinatorlayout, ((CommonModel) object).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask mAsynTask) {
            }

            @Override
            public void onCancelled() {
                Log.e(AccountSettingsPartnerActivity.this.TAG, "onCancelled");
            }
        }, "POST");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is treated as back, and the item is still passed on to the
            // superclass, whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same all-fields pattern as isInputValid: each empty trimmed field gets its own error, and
     * the method reports false if any field is empty.
     */
    private boolean validateViews() {
        boolean result = true;
        if (Validator.isEmpty(this.binding.etAccountNumber.getText().toString().trim())) {
            result = false;
            this.binding.tilAccountNumber.setErrorEnabled(true);
            this.binding.tilAccountNumber.setError(getString(R.string.error_enter_account_no));
        }
        if (Validator.isEmpty(this.binding.etTransitNo.getText().toString().trim())) {
            result = false;
            this.binding.tilTransitNo.setErrorEnabled(true);
            this.binding.tilTransitNo.setError(getString(R.string.error_enter_transit_no));
        }
        if (Validator.isEmpty(this.binding.etInstitutionCode.getText().toString().trim())) {
            result = false;
            this.binding.tilInstitutionCode.setErrorEnabled(true);
            this.binding.tilInstitutionCode.setError(getString(R.string.error_enter_institution_code));
        }
        return result;
    }

    private void addBankDetailsAPI() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(this.mContext).readInt("userid"));
        // The parameter keys are sent exactly as written here, so the server's field names must
        // match them.
        params.put("instituation_code", this.binding.etInstitutionCode.getText().toString().trim());
        params.put("transit_number", this.binding.etTransitNo.getText().toString().trim());
        params.put("account_number", this.binding.etAccountNumber.getText().toString().trim());
        // The account name is not typed on this screen; it is the stored first and last names
        // joined by one space.
        params.put("account_name", PrefsUtil.with(this.mContext).readString("first_name") + " " + PrefsUtil.with(this.mContext).readString("last_name"));
        // Logs only the parameter names, not their values.
        Log.e("TAG", "" + params.keySet());
        // Passes null where the other two requests pass the coordinator layout, and both outcomes
        // are reported through toasts.
        new ApiCall(this.mContext, null, "https://api.example/web/ws/v1.0/user.addbankdetails", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // Success and failure both show a toast.
                    // The toast is shown just before finish() closes the screen.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(AccountSettingsPartnerActivity.this.mContext, commonModel.getMessage());
                        AccountSettingsPartnerActivity.this.finish();
                    } else {
                        ToastMaster.showToastShort(AccountSettingsPartnerActivity.this.mContext, ((CommonModel) object).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask mAsynTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    private void getMyAccounts() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(this.mContext).readInt("userid"));
        // Runs at startup with BankDetailsPojo as the reply type; the boolean argument is false
        // here, while the two update requests pass true.
        new ApiCall(this.mContext, this.binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.getbankdetails", params, BankDetailsPojo.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    if (isSuccess) {
                        BankDetailsPojo bankDetailsPojo = (BankDetailsPojo) object;
                        // Only the first saved entry is shown; an empty list leaves the fields
                        // editable, so the user can enter details and submit them.
                        if (bankDetailsPojo.getData().size() > 0) {
                            // Bank details already saved: show them read-only
                            BankDetailsPojoItem detailsPojoItem = bankDetailsPojo.getData().get(0);
                            AccountSettingsPartnerActivity.this.binding.etTransitNo.setText(detailsPojoItem.getTransitNumber());
                            AccountSettingsPartnerActivity.this.binding.etInstitutionCode.setText(detailsPojoItem.getInstitutionNumber());
                            AccountSettingsPartnerActivity.this.binding.etAccountNumber.setText(detailsPojoItem.getAccountNumber());
                            AccountSettingsPartnerActivity.this.binding.etTransitNo.setEnabled(false);
                            AccountSettingsPartnerActivity.this.binding.etInstitutionCode.setEnabled(false);
                            AccountSettingsPartnerActivity.this.binding.etAccountNumber.setEnabled(false);
                            // Disabling the update button as well stops a second set of details
                            // from being sent while saved ones are on display.
                            AccountSettingsPartnerActivity.this.binding.btnUpdateAccountDetails.setEnabled(false);
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
                    }
                } catch (Exception e) {
                    // A null data list or a wrong reply type ends up here and is only printed,
                    // which leaves the form empty and editable.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask mAsynTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }
}
