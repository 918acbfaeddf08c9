/*
 * Offers two buttons, one opening PurchaseCoinActivity and the other SellCoinActivity, with no
 * data passed in either intent. The fragment holds no state beyond its binding and reads no result
 * back from the activities it starts.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.activity.PurchaseCoinActivity;
import com.app.wantlist.activity.SellCoinActivity;
import com.app.wantlist.databinding.FragmentWalletExchangeFundsBinding;

public class WalletExchangeFundsFragment extends Fragment {

    private FragmentWalletExchangeFundsBinding binding;
    private Context mContext;
    private String TAG = "MyWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_exchange_funds, container, false);

        // This mode is applied to the host activity's window, so it stays in force for whatever
        // that activity shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContext = getContext();

        // Listeners are attached to the binding just inflated, so each new view gets its own
        // listeners.
        allClickListeners();

        return binding.getRoot();
    }

    private void allClickListeners() {

        binding.btnPurchaseUnitedCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, and startActivity returns no result, so
                // PurchaseCoinActivity must load whatever it needs by itself.
                Intent intent = new Intent(getActivity(), PurchaseCoinActivity.class);

                startActivity(intent);
            }
        });

        binding.btnSellUnitedCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the purchase button, and pressing back in SellCoinActivity
                // returns the user to this screen.
                Intent intent = new Intent(getActivity(), SellCoinActivity.class);

                startActivity(intent);
            }
        });
    }
}
