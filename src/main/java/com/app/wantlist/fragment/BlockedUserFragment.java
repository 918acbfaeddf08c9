/*
 * Lists the users the signed-in user has blocked. onCreateView creates an empty list, sets up the
 * toolbar, builds the adapter over that list and then calls getBlockedUsers(true). getBlockedUsers
 * posts the user id and appends the returned entries to the same list before notifying the
 * adapter. An empty-state message replaces the list when no entries come back, when the server's
 * status is false, or when the call fails. The adapter's onSizeChange callback also switches to
 * the empty state once the list size drops to zero.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.BlockedUserAdapter;
import com.app.wantlist.databinding.FragmentBlockedUserBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.model.BlockedUserDataItem;
import com.app.wantlist.model.BlockedUserModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BlockedUserFragment extends Fragment {

    private String TAG = BlockedUserFragment.class.getSimpleName();

    private FragmentBlockedUserBinding binding;
    private Context mContext;

    /**
     * getBlockedUsers fills this list in place and then notifies the adapter it was handed to.
     */
    private List<BlockedUserDataItem> blockUserList;
    private BlockedUserAdapter blockedUserAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blocked_user, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        mContext = getContext();

        blockUserList = new ArrayList<>();

        setUpToolBar();
        // This must run before getBlockedUsers, which calls notifyDataSetChanged on
        // blockedUserAdapter and would throw if the adapter were still null.
        setProviderAdapter();
        getBlockedUsers(true);
        return binding.getRoot();
    }


    /**
     * The layout's toolbar becomes the action bar with home, up and the default title turned off,
     * so only the custom tvTitle text is shown.
     */
    private void setUpToolBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.tbView.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_blocked_users);
    }


    private void setProviderAdapter() {

        blockedUserAdapter = new BlockedUserAdapter(mContext, blockUserList, new BlockedUserAdapter.OnItemClickListener() {
            @Override
            public void onSizeChange(int size) {
                // This only switches to the empty state; nothing here shows the list again, and
                // that happens only in the isProgress branch of getBlockedUsers.
                if (size <= 0) {
                    binding.rvBlock.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(R.string.message_no_blocked_user_found);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvBlock.setLayoutManager(linearLayoutManager);

        binding.rvBlock.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));
        binding.rvBlock.setNestedScrollingEnabled(false);
        binding.rvBlock.setHasFixedSize(false);
        binding.rvBlock.setItemAnimator(new DefaultItemAnimator());
        binding.rvBlock.setAdapter(blockedUserAdapter);
    }


    private void getBlockedUsers(boolean isProgress) {
        // With true, the list is shown, the empty message hidden and old entries cleared before
        // the request, so a reload starts from zero; with false, new results are added after the
        // existing ones.
        if (isProgress) {
            binding.rvBlock.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);

            blockUserList.clear();
            blockedUserAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        // The stored int is sent as text, so a saved id of 7 becomes "7".
        requestMap.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));


        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.blockUserList", requestMap, BlockedUserModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onResult(boolean isSuccess, Object result) {
                try {

                    if (isSuccess) {


                        BlockedUserModel blockedUserModel = ((BlockedUserModel) result);

                        // When the status is false or nothing was returned and the list is empty,
                        // the empty-state view is shown.
                        if (blockedUserModel.isStatus()) {

                            // addAll appends to whatever the list already holds, which
                            // onCreateView's call has cleared just beforehand.
                            blockUserList.addAll(blockedUserModel.getData());
                            blockedUserAdapter.notifyDataSetChanged();
                        }
                        // This is checked whether or not the status was true, so a false status
                        // with an empty list and a true status with no entries both end in the
                        // same no-blocked-users message.
                        if (blockUserList.isEmpty()) {
                            binding.rvBlock.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(R.string.message_no_blocked_user_found);
                        }
                    } else {
                        binding.rvBlock.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        // On failure the result is read as a CommonModel for its message; if the
                        // cast fails or the result is null, the exception is caught and printed,
                        // and the list view stays visible.
                        binding.tvNoData.setText(((CommonModel) result).getMessage());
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

}
