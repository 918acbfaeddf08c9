/*
 * Sends the user to the first screen chosen by a flavor string. Because that string is fixed to
 * "wantlistWallet" in onCreate, the wallet splash screen always opens and receives the incoming
 * "id" and "to" extras.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class FlavorActivity extends AppCompatActivity {

    private Context mContext;
    private String TAG = FlavorActivity.class.getSimpleName();
    private String flavor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This fixed value decides which branch of callNextActivity runs.
        flavor = "wantlistWallet";
        Log.e("FLAVOR", "onCreate: " + getPackageName());
        Log.e("FLAVOR", "onCreate: " + flavor);
        callNextActivity();
    }

    private void callNextActivity() {
        // Every branch starts one screen and then finishes this one, so it does not stay on the
        // back stack.
        if (flavor.equalsIgnoreCase("wantlistcustomer")) {
            Intent mainIntent = new Intent(mContext, SplashActivity.class);
            startActivity(mainIntent);
            finish();
        } else if (flavor.equalsIgnoreCase("wantlistcustomerfree")) {
            Intent mainIntent = new Intent(mContext, SplashActivity.class);
            startActivity(mainIntent);
            finish();
        } else if (flavor.equalsIgnoreCase("wantlistWallet")) {
            Intent mainIntent = new Intent(mContext, SplashWalletActivity.class);
            // Both extras are forwarded only when "id" is present. "id" is read as an int with 0
            // as the default, and "to" is passed on as a string.
            if (getIntent() != null && getIntent().hasExtra("id")) {
                mainIntent.putExtra("id", getIntent().getIntExtra("id", 0));
                mainIntent.putExtra("to", getIntent().getStringExtra("to"));
            }
            startActivity(mainIntent);
            finish();
        } else {
            Intent mainIntent = new Intent(mContext, LoginPartnerActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }
}
