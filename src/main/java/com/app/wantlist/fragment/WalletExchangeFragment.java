/*
 * Shows a price chart inside a WebView by rendering a small HTML string whose iframe fetches the
 * chart from a remote charting service. onCreateView inflates the layout and calls loadURL, which
 * opens a cancelable ProgressDialog, enables JavaScript and DOM storage, and installs
 * MyWebViewClient. That client refuses the navigation requests it receives, dismisses the dialog
 * when a page finishes and reshows it when one starts. progressDialog is therefore shared by
 * loadURL, the client and onDestroyView, which detaches the client and closes the dialog before
 * the view is torn down.
 */
package com.app.wantlist.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FragmentWalletExchangeBinding;

public class WalletExchangeFragment extends Fragment {

    private FragmentWalletExchangeBinding binding;
    private Context mContext;
    private String TAG = "WalletExchangeFragment";
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_exchange, container, false);

        // ADJUST_PAN is set on the host activity's whole window, so it affects every screen shown
        // in that activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContext = getContext();

        loadURL();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // A plain client is swapped in before stopLoading so callbacks from the stopped load no
        // longer reach MyWebViewClient, which reads and shows progressDialog.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.stopLoading();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void loadURL() {
        // The dialog must exist before MyWebViewClient is installed, because its callbacks call
        // progressDialog.isShowing() with no null check.
        progressDialog = ProgressDialog.show(mContext, "", getString(R.string.label_loading));
        progressDialog.setCancelable(true);

        WebSettings ws = binding.webview.getSettings();
        binding.webview.setWebViewClient(new MyWebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient());
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        String iFrameUrl = "<iframe frameBorder='0' scrolling='no' width='100%' height='420' src='https://api.stockdio.com/visualization/financial/charts/v1/HistoricalPrices?app-key=YOUR_APP_KEY&stockExchange=COMMODITIES&symbol=GC&days=30&displayPrices=Candlestick&dividends=true&splits=true&palette=Financial-Light&title=UCC%2C%20XAU%20(1%20Troy%20Oz%2C%20480%20UCC)%20%2F%20USD&width=100%25&showLogo=No'></iframe>";
        // With a null base URL the HTML string is rendered directly, and only the iframe's src
        // goes to the network.
        binding.webview.loadDataWithBaseURL(null, iFrameUrl, "text/html; charset=utf-8", "UTF-8", null);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String strNewUrl) {

            // Returning true marks the URL as handled, so the WebView stays on the chart and
            // nothing else is opened either.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String strNewUrl) {
            // Dismisses and logs only while the dialog is still up, so a finish after the user
            // cancelled it does nothing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Log.e(TAG, "FINISH URL " + strNewUrl);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reuses the same dialog instance, reshowing it if the user cancelled it or an earlier
            // finish dismissed it.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            Log.e(TAG, "onPageStarted " + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors are only logged, and the dialog stays up until onPageFinished runs or the
            // user cancels it.
            Log.e(TAG, "onReceivedError: " + request.getUrl());
        }
    }
}
