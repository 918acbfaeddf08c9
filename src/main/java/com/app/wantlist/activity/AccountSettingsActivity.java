/*
 * Builds the account settings screen from a data-bound layout and drives it through ApiCall
 * requests, each carrying the user id read from PrefsUtil. onCreate wires the click handlers, then
 * starts the loads for the age-restriction state, the addresses and the bank details. Results come
 * back in OnResultListener callbacks, which update views and sometimes chain further calls: a
 * loaded address list triggers the default-address lookup, a changed address reloads the list, and
 * every age-restriction response is redrawn through showAgeRestriction. Picking an ID document
 * runs two activity results in turn, first the image chooser and then the crop screen, whose file
 * path is kept in selectedDoc for the later upload.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AddressAdapter;
import com.app.wantlist.databinding.ActivityAccountSetttingsBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddressDataItem;
import com.app.wantlist.model.AddressModel;
import com.app.wantlist.model.AgeRestrictionDataItem;
import com.app.wantlist.model.AgeRestrictionModel;
import com.app.wantlist.model.BankDetailsPojo;
import com.app.wantlist.model.BankDetailsPojoItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DefaultAddressModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The customer's account settings (opened from ProfileFragment): change password, two-factor
 * log-in, the age-restricted categories with the ID document that verifies the user's age, the
 * delivery addresses (add, delete, pick the default one) and the bank details.
 */
public class AccountSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAccountSetttingsBinding binding;
    private Context mContext;
    private String TAG = "AccountSettingsActivity";
    /**
     * Request code for the image chooser; onActivityResult tells its results apart from the
     * address screen and the crop screen by these codes.
     */
    private final int PICK_DOC = 200;
    /**
     * Path of the cropped document; it stays empty until a crop returns, and btn_submit will not
     * upload while it is empty.
     */
    private String selectedDoc = "";
    private final int REQUEST_ADD_ADDRESS = 201;
    /**
     * The same list object is handed to addressAdapter, so loads clear and refill it in place
     * rather than replacing it.
     */
    private List<AddressDataItem> addressList;
    private AddressAdapter addressAdapter;

    /**
     * binding must be set before any other step, since every helper below reaches its views
     * through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_setttings);
        mContext = this;
        binding.etCurrentPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.etConfirmNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        setUpToolBar();
        initErrorListener();
        binding.btnUpdate.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        // Not focusable, so a tap reaches onClick and opens the picker instead of starting text
        // entry.
        binding.etUploadDoc.setFocusable(false);
        binding.etUploadDoc.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
        // This button is found by id rather than through binding; getMyAccounts disables it the
        // same way.
        findViewById(R.id.btn_update_account_details).setOnClickListener(this);

        // The stored state is applied before the listener is attached, so restoring the switch
        // sends no request.
        binding.tbTwoFactor.setChecked(PrefsUtil.with(mContext).readString("is_two_factor").equalsIgnoreCase("y"));
        binding.tbTwoFactor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The new position is sent right away; the stored "is_two_factor" value changes
                // only when the server reports success.
                setTwoFactor(isChecked ? "y" : "n");
            }
        });
        getAgeRestriction();
        // setAddressAdapter must come before getAddress, because that load's callback fills
        // addressList and notifies addressAdapter.
        setAddressAdapter();
        getAddress();
        getMyAccounts();
    }

    /**
     * The default action-bar title is cleared and the screen title goes into the custom toolbar's
     * TextView instead.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(getResources().getString(R.string.title_account_setting));
    }

    /**
     * Each watcher is given the same TextInputLayout that the matching validation writes its error
     * to.
     */
    private void initErrorListener() {
        binding.etCurrentPassword.addTextChangedListener(new ErrorWatcher(binding.tilCurrentPassword));
        binding.etNewPassword.addTextChangedListener(new ErrorWatcher(binding.tilNewPassword));
        binding.etConfirmNewPassword.addTextChangedListener(new ErrorWatcher(binding.tilConfirmNewPassword));
        binding.etUploadDoc.addTextChangedListener(new ErrorWatcher(binding.tilUploadDoc));
        binding.etHolderName.addTextChangedListener(new ErrorWatcher(binding.tilHolderName));
        binding.etAccountNumber.addTextChangedListener(new ErrorWatcher(binding.tilAccountNumber));
        binding.etPeerToPeer.addTextChangedListener(new ErrorWatcher(binding.tilPeerToPeer));
    }

    @Override
    public void onClick(View v) {
        // Every registered view shares this listener, so the clicked view's id picks the action.
        switch (v.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_update:
                // The keyboard is hidden and the request sent only when every password check
                // passes.
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    changePassword();
                }
                break;
            case R.id.et_upload_doc:
                // The chosen image comes back under PICK_DOC and is then passed on to the crop
                // screen.
                startActivityForResult(CropImage.getPickImageChooserIntent(this), PICK_DOC);
                break;
            case R.id.tv_add_address:
                // A RESULT_OK from the add-address screen makes onActivityResult reload the list.
                startActivityForResult(new Intent(mContext, AddDeliveryAddressActivity.class), REQUEST_ADD_ADDRESS);
                break;
            case R.id.btn_update_account_details:
                if (isBankInputValid()) {
                    Util.hideKeyboard(this);
                    addBankDetails();
                }
                break;
            case R.id.btn_submit:
                // A document must have been picked and cropped first; otherwise the error shows on
                // the upload field.
                if (Validator.isEmpty(selectedDoc)) {
                    binding.tilUploadDoc.setErrorEnabled(true);
                    binding.tilUploadDoc.setError(getString(R.string.error_upload_doc));
                } else {
                    uploadDocument();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every check runs, so all field errors show at once.
     */
    private boolean isInputValid() {
        boolean result = true;
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmNewPassword.getText().toString().trim();
        if (Validator.isEmpty(binding.etCurrentPassword.getText().toString())) {
            result = false;
            binding.tilCurrentPassword.setErrorEnabled(true);
            binding.tilCurrentPassword.setError(getString(R.string.error_enter_current_password));
        }
        if (Validator.isEmpty(newPassword)) {
            result = false;
            binding.tilNewPassword.setErrorEnabled(true);
            binding.tilNewPassword.setError(getString(R.string.error_enter_new_password));
        } else if (Validator.isPasswordLessThanSix(newPassword)) {
            result = false;
            binding.tilNewPassword.setErrorEnabled(true);
            binding.tilNewPassword.setError(getString(R.string.error_password_length));
        }
        if (Validator.isEmpty(confirmPassword)) {
            result = false;
            binding.tilConfirmNewPassword.setErrorEnabled(true);
            binding.tilConfirmNewPassword.setError(getString(R.string.error_confirm_password));
        } else if (!Validator.isPasswordMatch(newPassword, confirmPassword)) {
            result = false;
            binding.tilConfirmNewPassword.setErrorEnabled(true);
            binding.tilConfirmNewPassword.setError(getString(R.string.error_password_match));
        }
        return result;
    }

    private void changePassword() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The numeric user id is sent as its decimal string; every call in this screen builds it
        // the same way.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("current_password", binding.etCurrentPassword.getText().toString().trim());
        params.put("new_password", binding.etNewPassword.getText().toString().trim());
        params.put("confirm_password", binding.etConfirmNewPassword.getText().toString().trim());
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/general.changePassword", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                // The result is cast to CommonModel whatever isSuccess says; an exception here,
                // such as a bad cast, is only printed.
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the server message is shown as a toast and the screen closes;
                    // otherwise the message shows as a snackbar and the fields stay as they are.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        finish();
                    } else {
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

    /**
     * Turns two-factor log-in on or off; with it on, log-in asks for the code sent to the email.
     */
    private void setTwoFactor(final String enable) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("enable", enable);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.twoFactorAuthentication", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    if (commonModel.isStatus()) {
                        // Storing the value only after success means onCreate's next read shows
                        // the state the server accepted.
                        PrefsUtil.with(mContext).write("is_two_factor", enable);
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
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

    /**
     * The age-restricted categories switch and the state of the age check: verified (no document
     * asked), document sent and waiting for approval, or no document yet.
     */
    private void getAgeRestriction() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.get_age_restrict_category_status", params,
                AgeRestrictionModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // When the call fails, the result is treated as a CommonModel that carries the
                    // server's message.
                    if (isSuccess) {
                        AgeRestrictionModel ageRestrictionModel = (AgeRestrictionModel) object;
                        AgeRestrictionDataItem item = ageRestrictionModel.getAgeRestrictionDataItem();
                        // With a false status or no data item nothing is redrawn, and the views
                        // keep their layout defaults.
                        if (ageRestrictionModel.isStatus() && item != null) {
                            showAgeRestriction(item);
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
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

    /**
     * Stores the verification flag, sets the switch without sending a request, then shows one of
     * three states for the document section.
     */
    private void showAgeRestriction(AgeRestrictionDataItem item) {
        PrefsUtil.with(mContext).write("is_age_verify", item.getIsAgeVerify());
        // The listener is removed before setChecked; otherwise showing the server's value would
        // call setAgeRestriction, whose response calls this method again.
        binding.tbAgeRestriction.setOnCheckedChangeListener(null);
        binding.tbAgeRestriction.setChecked("y".equalsIgnoreCase(item.getEnable()));
        binding.tbAgeRestriction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setAgeRestriction(isChecked ? "y" : "n");
            }
        });
        // Verified wins over uploaded: if both flags are "y" everything is hidden, if only the
        // upload flag is "y" the pending note shows, and with neither the upload form shows. "y"
        // comes first in each comparison, so a null flag counts as no.
        if ("y".equalsIgnoreCase(item.getIsAgeVerify())) {
            binding.llSubmitDoc.setVisibility(View.GONE);
            binding.tilUploadDoc.setVisibility(View.GONE);
            binding.tvApprovalPending.setVisibility(View.GONE);
        } else if ("y".equalsIgnoreCase(item.getFileUploaded())) {
            binding.llSubmitDoc.setVisibility(View.GONE);
            binding.tilUploadDoc.setVisibility(View.GONE);
            binding.tvApprovalPending.setVisibility(View.VISIBLE);
        } else {
            binding.llSubmitDoc.setVisibility(View.VISIBLE);
            binding.tilUploadDoc.setVisibility(View.VISIBLE);
            binding.tvApprovalPending.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the switch position; the response carries the updated state, which is redrawn through
     * showAgeRestriction, while a failure only shows a snackbar.
     */
    private void setAgeRestriction(String enable) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("enable", enable);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.update_age_restrict_category_status", params,
                AgeRestrictionModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    if (isSuccess) {
                        AgeRestrictionModel ageRestrictionModel = (AgeRestrictionModel) object;
                        ToastMaster.showToastShort(mContext, ageRestrictionModel.getMessage());
                        if (ageRestrictionModel.getAgeRestrictionDataItem() != null) {
                            showAgeRestriction(ageRestrictionModel.getAgeRestrictionDataItem());
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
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

    /**
     * Handles only RESULT_OK results, for three request codes: the address screen, the image
     * chooser and the crop screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == RESULT_OK) {
            getAddress();
        } else if (requestCode == PICK_DOC && resultCode == RESULT_OK) {
            // The picked image is opened in the crop screen with guidelines and a rectangular
            // frame; its result returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                selectedDoc = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                binding.etUploadDoc.setText(Util.getFileName(selectedDoc));
            }
        }
    }

    /**
     * Sends the ID document for the age check; it then waits for approval.
     */
    private void uploadDocument() {
        // Sends the user id together with the document under the "doc_file" key; the response is
        // handled like setAgeRestriction's, so the pending state can show at once.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        paramsFile.put("doc_file", new File(selectedDoc));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.update_user_identity_proof", params,
                paramsFile, AgeRestrictionModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    if (isSuccess) {
                        AgeRestrictionModel ageRestrictionModel = (AgeRestrictionModel) object;
                        ToastMaster.showToastShort(mContext, ageRestrictionModel.getMessage());
                        if (ageRestrictionModel.getAgeRestrictionDataItem() != null) {
                            showAgeRestriction(ageRestrictionModel.getAgeRestrictionDataItem());
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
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

    /**
     * Tapping an address makes it the default one; its cross deletes it after a confirmation.
     */
    private void setAddressAdapter() {
        // The list is created only here; every later load clears and refills it in place.
        addressList = new ArrayList<>();
        addressAdapter = new AddressAdapter(mContext, addressList, new AddressAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressDataItem addressDataItem) {
                changeAddress("https://api.example/web/ws/v1.0/user.set_default_address", addressDataItem);
            }

            @Override
            public void onAddressDeleted(final AddressDataItem addressDataItem, int position, int selectedId) {
                // Deleting asks for confirmation first, while choosing a default address is sent
                // at once.
                new AlertDialog.Builder(mContext).setMessage(getString(R.string.message_delete_address))
                        .setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                changeAddress("https://api.example/web/ws/v1.0/user.deletedeliveryaddress", addressDataItem);
                            }
                        })
                        .setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // Horizontal list with nested scrolling off, so it doesn't fight the outer scroll
        // container.
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvAddress.setNestedScrollingEnabled(false);
        binding.rvAddress.setAdapter(addressAdapter);
    }

    /**
     * The delivery addresses, with the default one highlighted; none gives the server's message.
     */
    private void getAddress() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/product.getDeliveryAddress", params,
                AddressModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // The list is cleared before the success check, so a failed load also removes
                    // the addresses that were shown.
                    addressList.clear();
                    if (isSuccess) {
                        addressList.addAll(((AddressModel) object).getAddressDataItemList());
                    }
                    addressAdapter.notifyDataSetChanged();
                    if (isSuccess) {
                        binding.rvAddress.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                        // The default is looked up only after a successful load, so the highlight
                        // falls on items that are now in the list.
                        getDefaultAddress();
                    } else {
                        binding.rvAddress.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        // On failure the server's message takes the list's place, e.g. when there
                        // are no addresses.
                        binding.tvNoData.setText(((CommonModel) object).getMessage());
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

    private void getDefaultAddress() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.get_default_address", params,
                DefaultAddressModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // The adapter gets -1 instead of an id when the lookup fails; a response
                    // without a data item throws here, the exception is caught, and the selection
                    // stays as it was.
                    addressAdapter.setSelected(isSuccess ? ((DefaultAddressModel) object).getAddressDataItem().getId() : -1);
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
     * Sets the address as the default one, or deletes it, then shows the list as the server now
     * holds it.
     */
    private void changeAddress(String url, AddressDataItem addressDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("address_id", "" + addressDataItem.getId());
        // Serves both set-default and delete; the server message shows as a toast either way, and
        // only a success reloads the list, which also fetches the default again.
        new ApiCall(mContext, binding.coordinatorlayout, url, params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    if (commonModel.isStatus()) {
                        getAddress();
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
     * Every bank field is checked after trimming, so all field errors show at once.
     */
    private boolean isBankInputValid() {
        boolean result = true;
        // Each field is trimmed before the emptiness check, so a value made only of spaces counts
        // as empty.
        if (Validator.isEmpty(binding.etHolderName.getText().toString().trim())) {
            result = false;
            binding.tilHolderName.setErrorEnabled(true);
            binding.tilHolderName.setError(getString(R.string.error_enter_holder_name));
        }
        if (Validator.isEmpty(binding.etAccountNumber.getText().toString().trim())) {
            result = false;
            binding.tilAccountNumber.setErrorEnabled(true);
            binding.tilAccountNumber.setError(getString(R.string.error_enter_account_no));
        }
        if (Validator.isEmpty(binding.etPeerToPeer.getText().toString().trim())) {
            result = false;
            binding.tilPeerToPeer.setErrorEnabled(true);
            binding.tilPeerToPeer.setError(getString(R.string.error_enter_peer_to_peer));
        }
        return result;
    }

    /**
     * Saves the bank details: a toast and the screen closes on success, a toast otherwise.
     */
    private void addBankDetails() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("account_name", binding.etHolderName.getText().toString().trim());
        params.put("account_number", binding.etAccountNumber.getText().toString().trim());
        params.put("peer_to_peer", binding.etPeerToPeer.getText().toString().trim());
        // Unlike the other calls, this one passes null instead of the coordinator layout, and both
        // outcomes are reported with toasts.
        new ApiCall(mContext, null, "https://api.example/web/ws/v1.0/user.addbankdetails", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the screen closes after the toast; on failure it stays open with
                    // the fields still editable.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        finish();
                    } else {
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

    /**
     * Saved bank details show read-only, as on the partner's account settings.
     */
    private void getMyAccounts() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.getbankdetails", params,
                BankDetailsPojo.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean isSuccess, Object object) {
                try {
                    // Only the first saved entry is shown; an empty list leaves the form editable
                    // for a first entry.
                    if (isSuccess && ((BankDetailsPojo) object).getData().size() > 0) {
                        BankDetailsPojoItem detailsPojoItem = ((BankDetailsPojo) object).getData().get(0);
                        binding.etHolderName.setText(detailsPojoItem.getAccountName());
                        binding.etAccountNumber.setText(detailsPojoItem.getAccountNumber());
                        binding.etPeerToPeer.setText(detailsPojoItem.getPeerToPeer());
                        // Locking the fields and the update button means saved details can't be
                        // sent again from this screen.
                        binding.etHolderName.setEnabled(false);
                        binding.etAccountNumber.setEnabled(false);
                        binding.etPeerToPeer.setEnabled(false);
                        findViewById(R.id.btn_update_account_details).setEnabled(false);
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
        // The toolbar's up arrow acts like the back button; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
