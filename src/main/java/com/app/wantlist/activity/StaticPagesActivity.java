/*
 * Shows one text page, terms, FAQ or privacy, in a WebView, chosen by the from extra. onCreate
 * reads the extras, which start one ApiCall to fetch that page's URL, and then sets the toolbar
 * title. A successful reply passes the URL to loadURL, which opens a cancelable progress dialog
 * and loads the page with JavaScript and DOM storage on. MyWebViewClient keeps every navigation
 * inside the WebView and shows or hides the shared dialog as pages start and finish. onDestroy
 * detaches that client, stops loading and dismisses the dialog.
 */
package com.app.wantlist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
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
import com.app.wantlist.databinding.ActivityStaticPagesBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AboutUsModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;

import java.util.LinkedHashMap;

public class StaticPagesActivity extends AppCompatActivity {

    private ActivityStaticPagesBinding binding;
    private Context mContext;
    private String TAG = "StaticPagesActivity";
    /**
     * Both title and from stay empty unless the intent carries a title extra.
     */
    private String title = "";
    private String from = "";
    /**
     * Created in loadURL and read by MyWebViewClient and onDestroy; it stays null until a page URL
     * has been loaded.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_pages);
        mContext = StaticPagesActivity.this;
        // getIntentData has to run before setUpToolBar, which reads the title it stores.
        getIntentData();
        setUpToolBar();

    }

    @Override
    protected void onDestroy() {
        // A plain client replaces MyWebViewClient first, so callbacks that arrive during or after
        // the stop no longer reach it or its dialog.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.stopLoading();
        // Checked for null because no dialog exists if no URL was ever loaded.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Without a title extra nothing is fetched and the WebView stays blank. from is compared
     * ignoring case, so "FAQ" picks getFAQ, and a value matching none of terms, faq or privacy
     * starts no request.
     */
    private void getIntentData(){
        if(getIntent().hasExtra("title")){
            title = getIntent().getStringExtra("title");
            from = getIntent().getStringExtra("from");
            if(from.equalsIgnoreCase("terms")){
                getTermsAndCondition();
            }else if(from.equalsIgnoreCase("faq")){
                getFAQ();
            }else if(from.equalsIgnoreCase("privacy")){
                getPrivacy();
            }
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar's own title is cleared so only tvTitle shows text; an empty title leaves
        // tvTitle with its layout text.
        getSupportActionBar().setTitle(null);
        if (!Validator.isEmpty(title)) {
            binding.tbView.tvTitle.setText(title);
        }
    }

    private void loadURL(String url) {


        // Skips the dialog and the load when the reply arrives after the activity began to close.
        if (!isFinishing()) {
            progressDialog = ProgressDialog.show(this, "", getString(R.string.label_loading));
            // Back can cancel the dialog while the WebView keeps loading.
            progressDialog.setCancelable(true);
            WebSettings ws = binding.webview.getSettings();
            // The clients are set before loadUrl, so the first page's start and finish already
            // reach MyWebViewClient.
            binding.webview.setWebViewClient(new MyWebViewClient());
            binding.webview.setWebChromeClient(new WebChromeClient());
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            binding.webview.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the page; the call still falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "OVERRIDE URL " + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses only a showing dialog, so a second finish in one load does nothing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Log.e(TAG, "FINISH URL " + url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the dialog again for each later page, e.g. a tapped link, after onPageFinished
            // dismissed it.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            Log.e(TAG, "onPageStarted " + url);
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            // Errors are only logged; the dialog is left to onPageFinished or to Back.
            Log.e(TAG, "onReceivedError: " + request.getUrl());
        }
    }


    //Terms & Condition
    private void getTermsAndCondition() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // All three page requests send an empty parameter map and the llProgress view and differ
        // only in the endpoint.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/page.termandcondition", params, AboutUsModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {


            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AboutUsModel aboutUsModel = (AboutUsModel) obj;
                        if (aboutUsModel.isStatus()) {
                            // The page address comes from getData().getUrl(). A false status loads
                            // nothing, and a false outcome is only cast, with no message shown.
                            loadURL(aboutUsModel.getData().getUrl());
                        }
                    }else{
                        CommonModel model = (CommonModel) obj;
                    }
                } catch (Exception e) {
                    // Exceptions, including a null data item, are printed and leave the page
                    // blank.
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

    //FAQ
    private void getFAQ() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Same flow as the terms request, aimed at the FAQ endpoint.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/page.faq", params, AboutUsModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {


            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AboutUsModel aboutUsModel = (AboutUsModel) obj;
                        if (aboutUsModel.isStatus()) {
                            loadURL(aboutUsModel.getData().getUrl());
                        }
                    }else{
                        CommonModel model = (CommonModel) obj;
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

    //Privacy Policy
    private void getPrivacy() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Same flow as the terms request, aimed at the privacy endpoint.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/page.privatepolicy", params, AboutUsModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {


            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        AboutUsModel aboutUsModel = (AboutUsModel) obj;
                        if (aboutUsModel.isStatus()) {
                            loadURL(aboutUsModel.getData().getUrl());
                        }
                    }else{
                        CommonModel model = (CommonModel) obj;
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
