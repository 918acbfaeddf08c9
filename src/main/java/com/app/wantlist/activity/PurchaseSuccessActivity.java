package com.app.wantlist.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityPurchaseSuccessBinding;
import com.app.wantlist.util.Util;

/*
 * An activity is used to tell the buyer that the order has been placed (the cart has closed);
 * continue leads back to a fresh main screen.
 * */
public class PurchaseSuccessActivity extends AppCompatActivity {

    private ActivityPurchaseSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_success);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openActivityAndClearPreviousStack(PurchaseSuccessActivity.this, MainActivity.class);
                finish();
            }
        });
    }
}
