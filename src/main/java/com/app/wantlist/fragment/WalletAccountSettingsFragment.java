/*
 * Shows the signed-in user's profile contact details and bank accounts, and lets the user add an
 * account through a dialog. onCreateView starts two independent requests: getProfile fills the
 * name, email and phone views and writes those values to preferences, and getMyAccounts fills
 * bankDetailsPojoItemList, which the accounts adapter displays. The add dialog checks its three
 * fields. addBankDetailsAPI then sends them with an account name built from the names cached in
 * preferences, and on success closes the dialog and reloads the accounts. onActivityResult reloads
 * the profile or the accounts depending on the request code.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AccountListAdapter;
import com.app.wantlist.adapter.PopularServiceAdapter;
import com.app.wantlist.databinding.DialogLayoutAddBankDeatilsBinding;
import com.app.wantlist.databinding.FragmentWalletAccountSettingsBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BankDetailsPojo;
import com.app.wantlist.model.BankDetailsPojoItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.watcher.ErrorWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class WalletAccountSettingsFragment extends Fragment {

    private FragmentWalletAccountSettingsBinding binding;
    private String TAG = "ProfileFragment";
    private Context mContext;
    private float HORIZONTAL_ITEM_SPACE;

    private int page = 1, limit = 5;
    /**
     * Request codes matched in onActivityResult: an OK result for REQUEST_EDIT_PROFILE reloads the
     * profile, and an OK result for REQUEST_ADD_PRODUCT reloads the accounts.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;
    private PopularServiceAdapter myServiceAdapter;
    private List<ServiceDataItem> serviceList;
    private AccountListAdapter accountListAdapter;
    private static final int REQUEST_ADD_PRODUCT = 100;

    /*wallet variable*/
    private List<BankDetailsPojoItem> bankDetailsPojoItemList;
    public WalletAccountSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_account_settings, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Every request and adapter below uses mContext, so it must be set before getProfile and
        // setMyAccountsAdapter run.
        mContext = getContext();

        HORIZONTAL_ITEM_SPACE=getResources().getDimension(R.dimen.horizontal_space);
        serviceList = new ArrayList<>();

        /*Wallet*/
        bankDetailsPojoItemList = new ArrayList<>();
        // getProfile and the accounts request are both asynchronous, and neither waits for the
        // other. Only getProfile writes the name preferences that addBankDetailsAPI reads.
        getProfile();
        setMyAccountsAdapter();
        return binding.getRoot();
    }

    private void setMyServiceAdapter() {
        myServiceAdapter = new PopularServiceAdapter(mContext, serviceList);
        binding.rvService.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        binding.rvService.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvService.setNestedScrollingEnabled(false);
        binding.rvService.setHasFixedSize(false);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(myServiceAdapter);

    }

    private void setMyAccountsAdapter() {
        // The adapter holds bankDetailsPojoItemList itself, so getMyAccounts refills that list in
        // place rather than replacing it.
        accountListAdapter=new AccountListAdapter(mContext,bankDetailsPojoItemList,false,null);
        binding.rvAccounts.addItemDecoration(new DividerItemDecoration(mContext, 1));
        binding.rvAccounts.setNestedScrollingEnabled(false);
        binding.rvAccounts.setHasFixedSize(false);
        binding.rvAccounts.setItemAnimator(new DefaultItemAnimator());
        binding.rvAccounts.setAdapter(accountListAdapter);

        // The list is requested after the adapter is attached, so its reply always has an adapter
        // to notify.
        getMyAccounts();

        binding.tvAddBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openDialogForAddAccount();
            }
        });

    }

    /*
     * API get profile
     * */
    private void getProfile() {
        // Sends only the stored user id; the reply fills the views one field at a time.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        new ApiCall(mContext, binding.coordinatorlayout,
                "https://api.example/app_web/ws/v1.0/auth.profile",
                params, ProfileModel.class, false,binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    if (status) {
                        ProfileModel profileModel = (ProfileModel) object;
                        if (profileModel.getStatus()) {

                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {

                                // Each view is set only when its value is non-empty, so a missing
                                // field keeps whatever the layout already shows.
                                if (!Validator.isEmpty(profileDataItem.getEmail())) {
                                    binding.tvEmail.setText(profileDataItem.getEmail());
                                }
                                if (!Validator.isEmpty(profileDataItem.getContactNo())) {
                                    binding.tvContactNo.setText(profileDataItem.getContactNo());
                                }

                                // The name shows first and last joined by a space when both exist,
                                // and the first name alone when only it exists. It is left
                                // unchanged when the first name is empty, even if a last name is
                                // present.
                                if (!Validator.isEmpty(profileDataItem.getFirstName()) && !Validator.isEmpty(profileDataItem.getLastName())) {
                                    binding.tvName.setText(profileDataItem.getFirstName() + " " + profileDataItem.getLastName());
                                } else if (!Validator.isEmpty(profileDataItem.getFirstName())) {
                                    binding.tvName.setText(profileDataItem.getFirstName());
                                }

                                // All five values are written to preferences whether or not they
                                // are empty. addBankDetailsAPI later builds the account name from
                                // the first_name and last_name stored here.
                                PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                                PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                                PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                                PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                                PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());

                            }
                        }
                    } else {
                        // A failed request shows the server message in a snackbar and leaves the
                        // views and cached preferences as they were.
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
     * *Show List of bank accounts
     * */
    private void getMyAccounts() {
        // Sends only the user id; the whole account list comes back in one reply, with no paging.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/user.getbankdetails", params,
                BankDetailsPojo.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    if (status) {
                        BankDetailsPojo bankDetailsPojo = (BankDetailsPojo) object;
                        if (bankDetailsPojo.isStatus()) {

                            // Clearing before addAll makes every reload replace the list, so
                            // refreshing after adding an account does not duplicate rows. A reply
                            // with status false leaves the current list unchanged.
                            bankDetailsPojoItemList.clear();
                            binding.rvAccounts.setVisibility(View.VISIBLE);
                            binding.tvNoAccounts.setVisibility(View.GONE);
                            bankDetailsPojoItemList.addAll(bankDetailsPojo.getData());
                            accountListAdapter.notifyDataSetChanged();


                        }
                    } else {
                        CommonModel falseModel = (CommonModel) object;
                        // A failed request hides the list and shows the server message in
                        // tvNoAccounts; a later successful reply makes the list visible again.
                        binding.rvAccounts.setVisibility(View.GONE);
                        binding.tvNoAccounts.setVisibility(View.VISIBLE);
                        binding.tvNoAccounts.setText(falseModel.getMessage());

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code, or without RESULT_OK, causes no reload.
        if (requestCode == REQUEST_EDIT_PROFILE) {
            if (resultCode == Activity.RESULT_OK) {
                getProfile();
            }
        } else if (requestCode == REQUEST_ADD_PRODUCT) {
            if (resultCode == Activity.RESULT_OK) {
                getMyAccounts();
            }
        }
    }


    private void openDialogForAddAccount() {

        // This local binding shadows the fragment's binding field, so every view reference inside
        // the dialog points into the dialog layout.
        final DialogLayoutAddBankDeatilsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_layout_add_bank_deatils, null, false);
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        // Copies the dialog window's current attributes, then widens the dialog to full width
        // while its height follows its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // Each field gets an ErrorWatcher bound to its input layout, the same layouts
        // validateViews marks with errors.
        binding.etAccountNumber.addTextChangedListener(new ErrorWatcher(binding.tilAccountNumber));
        binding.etInstitutionCode.addTextChangedListener(new ErrorWatcher(binding.tilInstitutionCode));
        binding.etTransitNo.addTextChangedListener(new ErrorWatcher(binding.tilTransitNo));

        binding.btnAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid input keeps the dialog open with errors shown. Valid input is trimmed
                // and sent, and the dialog closes only when the server reports success.
                if (validateViews(binding)) {

                    // Arguments go in the order account number, transit number, institution code,
                    // which matches addBankDetailsAPI's parameter order.
                    addBankDetailsAPI(dialog, binding.etAccountNumber.getText().toString().trim()
                            , binding.etTransitNo.getText().toString().trim(),
                            binding.etInstitutionCode.getText().toString().trim());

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

    /*
     * API add bank details
     * */
    private void addBankDetailsAPI(final Dialog dialog, String accountNo, String transitNo, String institutionCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // The keys are sent exactly as spelled. account_name joins the cached first_name and
        // last_name with a space, so it reflects the last profile reply written to preferences.
        params.put("instituation_code", institutionCode);
        params.put("transit_number", transitNo);
        params.put("account_number", accountNo);
        params.put("account_name", PrefsUtil.with(mContext).readString("first_name") + " " + PrefsUtil.with(mContext).readString("last_name"));
        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/user.addbankdetails", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    // The reply is read as CommonModel whatever its status. On success the dialog
                    // closes and getMyAccounts reloads the list; otherwise the server message
                    // appears in a toast and the dialog stays open for correction.
                    CommonModel commonModel = (CommonModel) object;
                    if (commonModel.isStatus()) {
                        dialog.dismiss();
                        getMyAccounts();
                    } else {
                        CommonModel falseModel = (CommonModel) object;
                        ToastMaster.showToastShort(mContext, falseModel.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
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



    /*
     * Add bank details dialog form validation
     * */
    private boolean validateViews(DialogLayoutAddBankDeatilsBinding binding) {

        // Each field is checked on its own with no early return, so every empty field gets its
        // error at once. With account and transit number empty and the institution code filled,
        // two errors appear and the result is false.
        boolean flag = true;

        // Input is trimmed first, so a field holding only spaces counts as empty.
        if (Validator.isEmpty(binding.etAccountNumber.getText().toString().trim())) {
            flag = false;
            binding.tilAccountNumber.setErrorEnabled(true);
            binding.tilAccountNumber.setError(getString(R.string.error_enter_account_no));
        }
        if (Validator.isEmpty(binding.etTransitNo.getText().toString().trim())) {
            flag = false;
            binding.tilTransitNo.setErrorEnabled(true);
            binding.tilTransitNo.setError(getString(R.string.error_enter_transit_no));
        }

        if (Validator.isEmpty(binding.etInstitutionCode.getText().toString().trim())) {
            flag = false;
            binding.tilInstitutionCode.setErrorEnabled(true);
            binding.tilInstitutionCode.setError(getString(R.string.error_enter_institution_code));
        }

        return flag;
    }
}
