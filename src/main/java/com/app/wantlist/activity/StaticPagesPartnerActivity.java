/*
 * Shows one static page, either terms, FAQ or privacy policy, inside a WebView. getIntentData
 * reads the "title" and "from" extras, and "from" picks which endpoint is posted through ApiCall.
 * When that reply has a true status and its model's own status is true, the returned data URL goes
 * to loadURL, which opens a progress dialog and loads the page. MyWebViewClient keeps later
 * navigation in the same WebView and shows or dismisses the shared progressDialog as pages start
 * and finish, so loadURL must run before any of its callbacks. onDestroy detaches that client and
 * stops loading before it dismisses the dialog.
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
import com.app.wantlist.databinding.ActivityStaticPagesPartnerBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AboutUsModel;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.network.ApiCall;

import java.util.LinkedHashMap;

public class StaticPagesPartnerActivity extends AppCompatActivity {

    /**
     * Log tag used by the MyWebViewClient callbacks.
     */
    private String TAG = StaticPagesPartnerActivity.class.getSimpleName();
    private ActivityStaticPagesPartnerBinding binding;
    private Context mContext;
    /**
     * title fills the toolbar label and from selects the page to fetch; both stay empty when the
     * intent has no "title" extra.
     */
    private String title = "";
    private String from = "";
    /**
     * Created in loadURL and read by MyWebViewClient; it stays null until the server has returned
     * a page URL.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(StaticPagesPartnerActivity.this, R.layout.activity_static_pages_partner);
        mContext = StaticPagesPartnerActivity.this;

        // Runs before setUpToolBar because the toolbar reads the title that getIntentData stores;
        // the request it starts only reaches the WebView through its result listener.
        getIntentData();
        setUpToolBar();
    }

    @Override
    protected void onDestroy() {
        // Installing a plain WebViewClient first means a load event during teardown no longer
        // reaches MyWebViewClient, which would touch progressDialog.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.stopLoading();
        // progressDialog is still null when no page URL ever arrived, so the null check is
        // required.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getIntentData() {
        // Only an intent carrying "title" starts a fetch; without it the toolbar label is left
        // alone and nothing loads.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            // from is read only when "title" is present, so callers must send both extras; a
            // missing "from" gives null here and the equalsIgnoreCase call below would throw.
            from = getIntent().getStringExtra("from");

            // Matching ignores case, so "FAQ" and "faq" both select getFAQ; any other value
            // fetches nothing.
            if (from.equalsIgnoreCase("terms")) {
                getTermsAndCondition();
            } else if (from.equalsIgnoreCase("faq")) {
                getFAQ();
            } else if (from.equalsIgnoreCase("privacy")) {
                getPrivacy();
            }
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The built-in title is cleared so that only the custom tvTitle view in the toolbar layout
        // shows text.
        getSupportActionBar().setTitle(null);

        binding.tbView.toolbar.setBackgroundColor(getResources().getColor(R.color.colorBlack));

        // An empty title leaves whatever text the layout already gives tvTitle.
        if (!Validator.isEmpty(title)) {
            binding.tbView.tvTitle.setText(title);
        }
    }

    /**
     * Called from each fetch's result listener with the URL the server returned.
     */
    private void loadURL(String url) {
        progressDialog = ProgressDialog.show(mContext, "", getString(R.string.label_loading));
        // Cancelable so the user can dismiss it while a slow page loads; onPageStarted shows it
        // again when the next page begins.
        progressDialog.setCancelable(true);
        WebSettings ws = binding.webview.getSettings();
        // The client must be set before loadUrl so that the first page's start and finish events
        // reach it and close the dialog.
        binding.webview.setWebViewClient(new MyWebViewClient());// open from same webview
        binding.webview.setWebChromeClient(new WebChromeClient());
        // JavaScript and DOM storage are turned on before loadUrl, so the first page already runs
        // with them.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        binding.webview.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends every link click back into the same WebView and ties the shared progressDialog to page
     * loading; it depends on loadURL having already created that dialog.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing the link to another app.
            view.loadUrl(url);
            Log.e(TAG, "OVERIDE URL " + url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismissing only while showing means a second finish event for a load does nothing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Log.e(TAG, "FINISH URL " + url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the dialog again for each new page, such as a followed link, after the first
            // page's finish had dismissed it.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            Log.e(TAG, "onPageStarted " + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors are only logged; no message is shown and nothing is retried.
            Log.e(TAG, "onReceivedError: " + request.getUrl());
        }
    }

    /**
     * Posts an empty parameter map to the terms endpoint, passing the layout's progress view to
     * ApiCall; a successful reply with a true model status hands its data URL to loadURL.
     */
    private void getTermsAndCondition() {
        LinkedHashMap<String, String> params;
        {
            params = new LinkedHashMap<>();
        }
        new ApiCall(mContext,
                binding.coordinatorlayout,
                "https://catalog.example/app_web/ws/v1.0/page.termandcondition",
                params,
                AboutUsModel.class,
                false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {
                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        // Any exception while handling the reply, such as a failed cast or null
                        // data, is caught and printed, and no page is loaded.
                        try {
                            if (status) {
                                AboutUsModel aboutUsModel = (AboutUsModel) obj;
                                if (aboutUsModel.isStatus()) {
                                    loadURL(aboutUsModel.getData().getUrl());
                                }
                            } else {
                                CommonModel commonModel = (CommonModel) obj;
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled() {
                    }

                }, "POST");
    }

    /**
     * Same flow as getTermsAndCondition against the FAQ endpoint; the reply is still parsed as
     * AboutUsModel.
     */
    private void getFAQ() {
        LinkedHashMap<String, String> params;
        {
            params = new LinkedHashMap<>();
        }
        new ApiCall(mContext,
                binding.coordinatorlayout,
                "https://catalog.example/app_web/ws/v1.0/page.faq",
                params,
                AboutUsModel.class,
                false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {
                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        // A reply whose model status is false loads nothing and shows no message.
                        try {
                            if (status) {
                                AboutUsModel aboutUsModel = (AboutUsModel) obj;
                                if (aboutUsModel.isStatus()) {
                                    loadURL(aboutUsModel.getData().getUrl());
                                }
                            } else {
                                CommonModel commonModel = (CommonModel) obj;
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled() {
                    }

                }, "POST");
    }

    /**
     * Same flow as getTermsAndCondition against the privacy policy endpoint, again parsed as
     * AboutUsModel.
     */
    private void getPrivacy() {
        LinkedHashMap<String, String> params;
        {
            params = new LinkedHashMap<>();
        }
        new ApiCall(mContext,
                binding.coordinatorlayout,
                "https://catalog.example/app_web/ws/v1.0/page.privatepolicy",
                params,
                AboutUsModel.class,
                false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onAsync(AsyncTask asyncTask) {
                    }

                    @Override
                    public void onResult(boolean status, Object obj) {
                        // Exceptions here are printed and leave the WebView without a page.
                        try {
                            if (status) {
                                AboutUsModel aboutUsModel = (AboutUsModel) obj;
                                if (aboutUsModel.isStatus()) {
                                    loadURL(aboutUsModel.getData().getUrl());
                                }
                            } else {
                                CommonModel commonModel = (CommonModel) obj;
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled() {
                    }

                }, "POST");
    }

}
