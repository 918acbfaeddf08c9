/*
 * Collects a partner's sign-up details, checks them, and posts them with the chosen files to the
 * partner sign-up service. Tapping either upload field opens the image chooser. The chooser's
 * result starts the cropper. The cropper's result becomes a file path kept in selectedPhoto or
 * selectedDoc, according to cropping, which records which field asked. isInputValid must pass
 * before signUp runs, so the document path is never empty when it is sent. Those three fields are
 * saved in the instance state because the activity may be recreated while the chooser or cropper
 * is in front.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivitySignUpPartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.LoginModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.PreventZeroAtBeginningFilter;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * The partner's sign-up: names, user name, email, contact number, password, an optional photo and
 * the identity document (both through the cropper) -> partner.signupPartner. The new partner is
 * logged in and MainPartnerActivity opens.
 */
public class SignUpPartnerActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySignUpPartnerBinding binding;
    private Context mContext;
    /**
     * Request codes for the chooser. onActivityResult tells the two picks apart by them and copies
     * the code into cropping, because the cropper answers with its own single request code.
     */
    private final int PICK_PHOTO = 200;
    private final int PICK_DOC = 201;
    /** Which pick the crop screen is cropping: PICK_PHOTO or PICK_DOC. */
    private int cropping;
    /**
     * Absolute paths of the cropped files, where empty means nothing has been picked yet. The
     * photo may stay empty but the document may not.
     */
    private String selectedPhoto = "";
    private String selectedDoc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_partner);
        mContext = SignUpPartnerActivity.this;
        // Restores what onSaveInstanceState kept. A crop result that arrives after recreation
        // still lands in the right field, and earlier picks are not lost.
        if (savedInstanceState != null) {
            cropping = savedInstanceState.getInt("cropping");
            selectedPhoto = savedInstanceState.getString("selectedPhoto", "");
            selectedDoc = savedInstanceState.getString("selectedDoc", "");
        }

        // There is no social sign-in for partners.
        binding.llFb.setVisibility(View.GONE);
        binding.llGoogle.setVisibility(View.GONE);
        binding.labelOr.setVisibility(View.GONE);

        binding.btnSignUp.setOnClickListener(this);
        binding.tvSignIn.setOnClickListener(this);
        // These fields are not focusable, so a tap goes to onClick and opens the chooser instead
        // of the keyboard. They only ever show the picked file's name.
        binding.etUploadPhoto.setFocusable(false);
        binding.etUploadPhoto.setOnClickListener(this);
        binding.etUploadDoc.setFocusable(false);
        binding.etUploadDoc.setOnClickListener(this);
        // While typing, the filters allow no leading zero and at most 15 characters. isInputValid
        // adds the lower bound of 8.
        binding.etContactNumber.setFilters(new InputFilter[]{new PreventZeroAtBeginningFilter(),
                new InputFilter.LengthFilter(15)});
        initErrorListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("cropping", cropping);
        outState.putString("selectedPhoto", selectedPhoto);
        outState.putString("selectedDoc", selectedDoc);
    }

    /**
     * Hands each field's watcher the same TextInputLayout that isInputValid writes that field's
     * error to.
     */
    private void initErrorListener() {
        binding.etFirstName.addTextChangedListener(new ErrorWatcher(binding.tilFirstName));
        binding.etLastName.addTextChangedListener(new ErrorWatcher(binding.tilLastName));
        binding.etNickName.addTextChangedListener(new ErrorWatcher(binding.tilNickName));
        binding.etUserName.addTextChangedListener(new ErrorWatcher(binding.tilUserName));
        binding.etEmail.addTextChangedListener(new ErrorWatcher(binding.tilEmail));
        binding.etPassword.addTextChangedListener(new ErrorWatcher(binding.tilPassword));
        binding.etConfirmPassword.addTextChangedListener(new ErrorWatcher(binding.tilConfirmPassword));
        binding.etContactNumber.addTextChangedListener(new ErrorWatcher(binding.tilContactNumber));
        binding.etUploadDoc.addTextChangedListener(new ErrorWatcher(binding.tilUploadDoc));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_up:
                // Validation runs first so that signUp can rely on every required field, the
                // document included, being filled.
                if (isInputValid()) {
                    Util.hideKeyboard(this);
                    signUp();
                }
                break;
            case R.id.tv_sign_in:
                finish();
                break;
            case R.id.et_upload_photo:
                // The request code decides which field the cropped image will fill, by way of
                // cropping.
                startActivityForResult(CropImage.getPickImageChooserIntent(this), PICK_PHOTO);
                break;
            case R.id.et_upload_doc:
                startActivityForResult(CropImage.getPickImageChooserIntent(this), PICK_DOC);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a chooser result, this remembers which pick it is and then opens the cropper on the
        // chosen image. A cancelled pick matches no branch and changes nothing.
        if ((requestCode == PICK_PHOTO || requestCode == PICK_DOC) && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
            cropping = requestCode;
            CropImage.ActivityBuilder builder = CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.RECTANGLE);
            if (requestCode == PICK_PHOTO) {
                // The photo is square, as on the edit profile screen.
                builder.setAspectRatio(1, 1).setMinCropResultSize(300, 300);
            }
            // The document is cropped with no fixed aspect ratio and no minimum size, since only
            // the photo gets those.
            builder.start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                String path = result.getUriFilePath(mContext, true).replaceAll("file://", "");
                // Any value other than PICK_PHOTO fills the document field, including 0 when
                // cropping was never set.
                if (cropping == PICK_PHOTO) {
                    selectedPhoto = path;
                    binding.etUploadPhoto.setText(Util.getFileName(path));
                } else {
                    selectedDoc = path;
                    binding.etUploadDoc.setText(Util.getFileName(path));
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout,
                    CropImage.getActivityResult(data).getError().getMessage());
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all errors show at once. Each
     * failed check sets isValid to false through setError, and no later check sets it back to
     * true.
     */
    private boolean isInputValid() {
        boolean isValid = true;
        if (Validator.isEmpty(binding.etFirstName.getText().toString().trim())) {
            isValid = setError(binding.tilFirstName, R.string.error_enter_first_name);
        }
        if (Validator.isEmpty(binding.etLastName.getText().toString().trim())) {
            isValid = setError(binding.tilLastName, R.string.error_enter_last_name);
        }
        if (Validator.isEmpty(binding.etNickName.getText().toString().trim())) {
            isValid = setError(binding.tilNickName, R.string.error_enter_nick_name);
        }
        if (Validator.isEmpty(binding.etUserName.getText().toString().trim())) {
            isValid = setError(binding.tilUserName, R.string.error_enter_username);
        }
        String email = binding.etEmail.getText().toString().trim();
        if (Validator.isEmpty(email)) {
            isValid = setError(binding.tilEmail, R.string.error_enter_email);
        } else if (!Validator.isEmailValid(email)) {
            isValid = setError(binding.tilEmail, R.string.error_enter_valid_email);
        }
        String contactNo = binding.etContactNumber.getText().toString().trim();
        if (Validator.isEmpty(contactNo)) {
            isValid = setError(binding.tilContactNumber, R.string.error_enter_contact_number);
        } else if (contactNo.length() < 8 || !Validator.isPhoneNoValid(contactNo)) {
            isValid = setError(binding.tilContactNumber, R.string.error_enter_valid_contact_number);
        }
        String password = binding.etPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmPassword.getText().toString().trim();
        if (Validator.isEmpty(password)) {
            isValid = setError(binding.tilPassword, R.string.error_enter_password);
        } else if (Validator.isPasswordLessThanSix(password)) {
            isValid = setError(binding.tilPassword, R.string.error_password_length);
        }
        if (Validator.isEmpty(confirmPassword)) {
            isValid = setError(binding.tilConfirmPassword, R.string.error_confirm_password);
        } else if (!Validator.isPasswordMatch(password, confirmPassword)) {
            isValid = setError(binding.tilConfirmPassword, R.string.error_password_match);
        }
        // Only the document is required here; the photo is never checked.
        if (Validator.isEmpty(selectedDoc)) {
            isValid = setError(binding.tilUploadDoc, R.string.error_upload_doc);
        }
        return isValid;
    }

    /**
     * Always returns false, so a caller can show the error and clear its valid flag in one
     * assignment.
     */
    private boolean setError(TextInputLayout til, int message) {
        til.setErrorEnabled(true);
        til.setError(getString(message));
        return false;
    }

    private void signUp() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("first_name", binding.etFirstName.getText().toString().trim());
        params.put("last_name", binding.etLastName.getText().toString().trim());
        params.put("nick_name", binding.etNickName.getText().toString().trim());
        params.put("user_name", binding.etUserName.getText().toString().trim());
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("contact_no", binding.etContactNumber.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString().trim());
        params.put("confirm_password", binding.etConfirmPassword.getText().toString().trim());
        params.put("device_token", PrefsUtil.with(mContext).readString("firebaseToken"));
        params.put("device_type", "android");
        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        // The photo part is added only when one was picked. doc_file is always added, and
        // isInputValid has already made sure it has a path.
        if (!Validator.isEmpty(selectedPhoto)) {
            paramsFile.put("profile_image", new File(selectedPhoto));
        }
        paramsFile.put("doc_file", new File(selectedDoc));
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/partner.signupPartner", params,
                paramsFile, LoginModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Even a successful call still needs a true status and a profile before the
                    // partner is logged in. Otherwise nothing is shown and the screen stays as it
                    // is.
                    if (status) {
                        LoginModel loginModel = (LoginModel) obj;
                        ProfileDataItem profileDataItem = loginModel.getLoginDataItem();
                        if (loginModel.getStatus() && profileDataItem != null) {
                            ToastMaster.showToastShort(mContext, loginModel.getMessage());
                            // Stores the new partner's session through the partner log-in's own
                            // method, then replaces the whole back stack with MainPartnerActivity
                            // so that Back cannot return to sign-up.
                            LoginPartnerActivity.saveLogin(mContext, profileDataItem);
                            Util.openActivityAndClearPreviousStack(mContext, MainPartnerActivity.class);
                            finish();
                        }
                    } else {
                        // On failure the listener receives a CommonModel that carries the server's
                        // message.
                        CommonModel commonModel = (CommonModel) obj;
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
}
