/*
 * Shows web content in a WebView under a toolbar whose title comes from the launching intent.
 * loadURL must run before any page loads, because it creates the progress dialog that
 * MyWebViewClient shows when a page starts and hides when it finishes. loadURL also installs that
 * client and enables JavaScript and DOM storage. Toolbar home closes the activity.
 */
package com.app.wantlist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityInterecPaymentBinding;
import com.app.wantlist.helper.Validator;

public class InterecPaymentActivity extends AppCompatActivity {

    private Context mContext;
    private ActivityInterecPaymentBinding binding;
    private String TAG = InterecPaymentActivity.class.getSimpleName();
    /**
     * Both stay empty unless the intent carries a "title" extra.
     */
    private String title = "", from = "";
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interec_payment);
        mContext = this;
        getIntentData();
        setUpToolBar();
    }


    private void getIntentData() {
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            // from is read only when a title extra is present.
            from = getIntent().getStringExtra("from");
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        // An empty title leaves the layout's own title text in place.
        if (!Validator.isEmpty(title)) {
            binding.tbView.tvTitle.setText(title);
        }
    }


    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "OVERRIDE URL " + url);
            // Every link is loaded in this same WebView. Returning true stops the system from
            // handling the URL itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The isShowing checks mean several page starts, as with redirects, neither stack
            // dialogs nor dismiss one twice.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Log.e(TAG, "FINISH URL " + url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            Log.e(TAG, "onPageStarted " + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors are only logged; the page and the dialog are left to the other
            // callbacks.
            Log.e(TAG, "onReceivedError: " + request.getUrl());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadURL(String url) {
        // Skipped when the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            progressDialog = ProgressDialog.show(this, "", getString(R.string.label_loading));
            // Cancellable, so the user can dismiss the dialog with back while the page keeps
            // loading.
            progressDialog.setCancelable(true);
            WebSettings ws = binding.webview.getSettings();
            binding.webview.setWebViewClient(new MyWebViewClient());
            binding.webview.setWebChromeClient(new WebChromeClient());
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            binding.webview.loadUrl(url);
        }
    }
}
