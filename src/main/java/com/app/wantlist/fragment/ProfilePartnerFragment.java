/*
 * Loads the signed-in partner's profile from the server, shows it, and lets the partner switch
 * their availability on or off. onCreateView calls getProfile, whose callback fills the views and
 * caches the name, image, contact number and email in preferences. Only after a successful load
 * does it attach the edit button and the availability toggle listener. A toggle change posts the
 * new state through availability, and a rejected change is rolled back under the
 * mRevertingAvailability flag so the rollback sends no second request. Coming back from the edit
 * screen with RESULT_OK reloads the profile.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsPartnerActivity;
import com.app.wantlist.activity.EditProfilePartnerActivity;
import com.app.wantlist.databinding.FragmentProfilePartnerBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;

public class ProfilePartnerFragment extends Fragment {

    private Context mContext;
    private String TAG = "ProfilePartnerFragment";
    private FragmentProfilePartnerBinding binding;
    /**
     * Request code passed to startActivityForResult for the edit screen and checked again in
     * onActivityResult to decide whether to reload.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;
    /**
     * True only while availability rolls the toggle back after a rejected change, so the change
     * listener ignores that setChecked instead of sending another request.
     */
    private boolean mRevertingAvailability;

    public ProfilePartnerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_partner, container, false);
        // ADJUST_PAN pans the window when the soft keyboard opens rather than resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // mContext must be set before getProfile, because getProfile reads the user id from
        // preferences through it.
        mContext = getContext();

        getProfile();

        binding.tvChangeSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AccountSettingsPartnerActivity.class);
                startActivity(intent);
            }
        });

        return binding.getRoot();
    }

    private void getProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int under "userid" and is turned into a string for the form
        // parameters.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        // This overload takes the progress layout to show while the POST runs. The callback casts
        // object to ProfileModel when status is true and to CommonModel otherwise, and any
        // exception inside it, including a failed cast, is printed and swallowed.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/partner.partnerProfile", params, ProfileModel.class, false,
                binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object object) {
                        try {
                            if (status) {
                                final ProfileModel profileModel = (ProfileModel) object;

                                if (profileModel.getStatus()) {
                                    final ProfileDataItem profileDataItem = profileModel.getProfileDataItem();

                                    if (profileDataItem != null) {
                                        // The image is only requested when a URL is present, and
                                        // the placeholder colour shows until Picasso finishes
                                        // loading it.
                                        if (!Validator.isEmpty(profileDataItem.getProfileImage())) {
                                            Picasso.get().load(profileDataItem.getProfileImage())
                                                    .placeholder(R.color.colorImagePlaceHolder)
                                                    .into(binding.ivProfile);
                                        }

                                        if (!Validator.isEmpty(profileDataItem.getEmail())) {
                                            binding.tvEmail.setText(profileDataItem.getEmail());
                                        }

                                        if (!Validator.isEmpty(profileDataItem.getContactNo())) {
                                            binding.tvContactNo.setText(profileDataItem.getContactNo());
                                        }

                                        // Any value other than "y", in any letter case, unchecks
                                        // the toggle. On the first load the change listener is not
                                        // attached yet, so setting the state here sends no
                                        // request.
                                        if (profileDataItem.getIsAvailable().equalsIgnoreCase("y")) {
                                            binding.tbAvailable.setChecked(true);
                                        } else {
                                            binding.tbAvailable.setChecked(false);
                                        }

                                        // With first "Ann" and last "Lee" the name reads "Ann
                                        // Lee". With only a first name, just that name is shown.
                                        // With no first name the text is left as it was.
                                        if (!Validator.isEmpty(profileDataItem.getFirstName()) &&
                                                !Validator.isEmpty(profileDataItem.getLastName())) {
                                            binding.tvName.setText(profileDataItem.getFirstName() + " " + profileDataItem.getLastName());
                                        } else if (!Validator.isEmpty(profileDataItem.getFirstName())) {
                                            binding.tvName.setText(profileDataItem.getFirstName());
                                        }

                                        // These values are cached as received, including empty
                                        // ones, before the edit and toggle listeners are attached.
                                        PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                                        PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                                        PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                                        PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                                        PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                                    }

                                    // The click listener is attached only after a successful load.
                                    // It hands the whole loaded ProfileModel to the edit screen,
                                    // which putExtra allows only because the model is Parcelable
                                    // or Serializable.
                                    binding.llEdit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getContext(), EditProfilePartnerActivity.class);
                                            intent.putExtra("profileModel", profileModel);
                                            startActivityForResult(intent, REQUEST_EDIT_PROFILE);
                                        }
                                    });

                                    binding.tbAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            // Skips the programmatic setChecked that availability
                                            // makes when it reverts a rejected change.
                                            if (mRevertingAvailability) {
                                                return;
                                            }
                                            // A request is sent only when getIsOnRide is "n" in
                                            // any letter case. Checked sends "y" and unchecked
                                            // sends "n".
                                            if (profileDataItem.getIsOnRide().equalsIgnoreCase("n")) {
                                                if (isChecked) {
                                                    availability("y");
                                                } else {
                                                    availability("n");
                                                }
                                            } else {
                                                // While the partner is on a ride, the user's toggle
                                                // is undone and the on-ride error is shown as a
                                                // toast instead of being sent.
                                                buttonView.setChecked(!isChecked);
                                                ToastMaster.showToastShort(mContext, getString(R.string.error_enter_you_are_on_ride));
                                            }
                                        }
                                    });
                                }
                            } else {
                                // On failure the response is read as a CommonModel, and its
                                // message is shown in a snackbar.
                                CommonModel commonModel = (CommonModel) object;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask task) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST");
    }

    /**
     * Posts the requested availability with no progress layout, and puts the toggle back if the
     * server rejects the change.
     */
    private void availability(String status) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("available", status);
        // Captured for the callback. For example, status "y" gives true, so a rejection calls
        // setChecked(false).
        final boolean requestedAvailable = status.equalsIgnoreCase("y");

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.availability", params, CommonModel.class, false,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object object) {
                        try {
                            // The response is read as a CommonModel whatever the transport status
                            // is. A success shows its message as a toast.
                            CommonModel commonModel = (CommonModel) object;
                            if (commonModel.isStatus()) {
                                ToastMaster.showToastShort(mContext, commonModel.getMessage());
                            } else {
                                CommonModel model = (CommonModel) object;
                                // The flag has to wrap setChecked, because the toggle's listener
                                // runs synchronously inside that call. It is cleared straight
                                // after, so later user toggles are sent again.
                                mRevertingAvailability = true;
                                binding.tbAvailable.setChecked(!requestedAvailable);
                                mRevertingAvailability = false;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask task) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, "POST");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for the edit request and only when that screen reported RESULT_OK. Other
        // results keep the profile shown now.
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == Activity.RESULT_OK) {
            getProfile();
        }
    }
}
