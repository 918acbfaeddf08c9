/*
 * Collects a written review and a star rating for the service held in the ServiceDetailModel
 * singleton and posts them to the add-review endpoint. onCreateView reads the current service
 * item, attaches an ErrorWatcher to the review field and wires the submit button. A tap runs
 * isInputValid first, and only when it passes does it hide the keyboard and call submitReview.
 * When the server's status is true the form is cleared and sendBroadcast sends a local "review"
 * broadcast; when it is false the server's message is shown in a snackbar.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FragmentAddReviewBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.LinkedHashMap;

public class AddReviewFragment extends Fragment {

    private String TAG = AddReviewFragment.class.getSimpleName();

    private FragmentAddReviewBinding binding;
    private Context mContext;
    private ServiceDetailModel serviceDetailModel;
    /**
     * Captured once in onCreateView, so the review is posted for whichever item the singleton held
     * when the view was created.
     */
    private ServiceDataItem serviceDataItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_review, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        mContext = getContext();

        serviceDetailModel = ServiceDetailModel.getInstance();
        serviceDataItem = serviceDetailModel.getServiceDataItem();

        initErrorListener();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    Util.hideKeyboard(getActivity());
                    submitReview();
                }
            }
        });

        return binding.getRoot();
    }

    private void initErrorListener() {
        binding.etReview.addTextChangedListener(new ErrorWatcher(binding.tilReview));
    }



    private boolean isInputValid() {
        // Both checks always run, so an empty review together with a zero rating shows the field
        // error and the toast from a single tap.
        boolean isValid = true;

        if (Validator.isEmpty(binding.etReview.getText().toString())) {
            isValid = false;
            binding.tilReview.setErrorEnabled(true);
            binding.tilReview.setError(getString(R.string.error_enter_review));
        }

        // A rating of 0 means no star was picked; any positive value, including a half star,
        // passes.
        if (binding.rbRating.getRating() <= 0) {
            isValid = false;
            ToastMaster.showToastShort(mContext, mContext.getResources().getString(R.string.error_select_rating));
        }
        return isValid;
    }


    private void submitReview() {

        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        // The stored int is turned into text by string concatenation, so a saved id of 42 is sent
        // as "42".
        requestMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        requestMap.put("service_id", serviceDataItem.getServiceId());
        // getRating returns a float, so four stars is sent as "4.0".
        requestMap.put("rating", "" + binding.rbRating.getRating());
        requestMap.put("review", binding.etReview.getText().toString().trim());

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.addServiceReview", requestMap, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onResult(boolean isSuccess, Object result) {
                try {

                    // The result is cast without checking isSuccess; a failed cast or a null
                    // result throws, is caught below and only printed, and the form is left as it
                    // was.
                    if (((CommonModel) result).isStatus()) {

                        ToastMaster.showToastShort(mContext, ((CommonModel) result).getMessage());

                        binding.etReview.setText("");
                        // With the rating reset to 0, a second tap fails validation until a new
                        // rating is chosen.
                        binding.rbRating.setRating(0);

                        sendBroadcast();

                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) result).getMessage());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }

        }, "POST");
    }

    private void sendBroadcast() {
        // Any receiver registered with LocalBroadcastManager for the action "review" gets this,
        // with "reviewAdded" under the "message" extra; the broadcast stays inside the app's
        // process.
        Intent intent = new Intent("review");
        intent.putExtra("message", "reviewAdded");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }


}
