/*
 * Lets the signed-in user send a subject and a message to support. onCreate wires the toolbar,
 * both buttons and an ErrorWatcher on each field. Submit runs isInputValid and, only if it passes,
 * POSTs the trimmed texts with the stored user id through contactSupport. A successful reply shows
 * a toast and closes the screen, and a failure shows the server message in a snackbar.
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
import com.app.wantlist.databinding.ActivityContactSupportBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class ContactSupportActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = ContactSupportActivity.class.getSimpleName();
    private ActivityContactSupportBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_support);
        mContext = this;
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
        binding.tbView.tvTitle.setText(R.string.title_contact_us);

    }

    /**
     * Both buttons share this activity's onClick, which tells them apart by view id.
     */
    private void initOnClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void initErrorListener() {
        // Each watcher is given the TextInputLayout that shows that field's error.
        binding.etMessage.addTextChangedListener(new ErrorWatcher(binding.tilMessage));
        binding.etSubject.addTextChangedListener(new ErrorWatcher(binding.tilSubject));
    }

    /**
     * Contact Support Query
     */
    private void contactSupport() {

        //Add the params
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read as an int and sent as its decimal string; subject and message are
        // trimmed before sending.
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("subject", binding.etSubject.getText().toString().trim());
        params.put("message", binding.etMessage.getText().toString().trim());
        new ApiCall(this, binding.coordinatorlayout, "https://api.shop.example/web/ws/v1.0/user.contactus", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // Success closes the screen after the toast. On failure the screen stays open,
                    // so the user can edit and submit again.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        finish();
                    } else {
                        CommonModel commonModel1 = (CommonModel) object;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel1.getMessage());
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

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow acts like the back button, and super still gets the item.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    } //onOptionsItemSelected method ends

    private boolean isInputValid() {
        boolean isValid = true;
        // Both fields are checked without returning early, so an empty subject and an empty
        // message show both errors at once.
        if (Validator.isEmpty(binding.etSubject.getText().toString())) {
            isValid = false;
            binding.tilSubject.setErrorEnabled(true);
            binding.tilSubject.setError(getString(R.string.error_enter_subject));
        }

        if (Validator.isEmpty(binding.etMessage.getText().toString())) {
            isValid = false;
            binding.tilMessage.setErrorEnabled(true);
            binding.tilMessage.setError(getString(R.string.error_enter_message));
        }
        return isValid;
    } //isInputValid ends


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // The request goes out and the keyboard is hidden only when both fields pass;
                // otherwise the field errors stay visible.
                if (isInputValid()) {
                    contactSupport();
                    Util.hideKeyboard(this);
                }
                break;
        }
    }//onclick ends
}
