/*
 * Sends a multipart request with the given text fields and files through MultipartUtility on a
 * background thread. On the main thread it then reports to the listener: OnSuccess with the
 * response body, OnFailure with a fixed message, or OnCancelled. The resultFlag field, set in
 * doInBackground and read in onPostExecute, decides between success and failure.
 */
package com.app.wantlist.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.app.wantlist.callback.OnAsyncResult;
import com.app.wantlist.network.ApiServiceConfig;
import com.app.wantlist.network.MultipartUtility;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class UploadImageAsync extends AsyncTask<Void, Void, String> {

    private OnAsyncResult onAsyncResult;
    private String url, charset = "UTF-8", requestMethod = "";
    private HashMap<String, String> textParams;
    private HashMap<String, File> fileParams;
    /**
     * Starts false and becomes true only when finish returns without throwing.
     */
    private Boolean resultFlag;
    private ApiServiceConfig config;
    private Context mContext;

    public UploadImageAsync(Context context, String url, OnAsyncResult onAsyncResultListener,
                            HashMap<String, String> textParam, HashMap<String, File> fileParam,
                            ApiServiceConfig config, String requestMethod) {
        this.url = url;
        this.onAsyncResult = onAsyncResultListener;
        this.resultFlag = false;
        this.textParams = textParam;
        this.fileParams = fileParam;
        this.config = config;
        this.requestMethod = requestMethod;
        mContext = context;
        Log.e("UPLOAD", url);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... p1) {
        String responseString;
        try {
            MultipartUtility multipart = new MultipartUtility(mContext, String.valueOf(url), charset, config, requestMethod);

            // These two fixed headers are added to every request before any fields.
            multipart.addHeaderField("User-Agent", "CodeJava");
            multipart.addHeaderField("Test-Header", "Header-Value");
            // Null maps are skipped, so a request can carry only text or only files. HashMap
            // iteration order is unspecified, so the order of parts in the body is not fixed.
            if (textParams != null) {
                for (Map.Entry<String, String> entry : textParams.entrySet()) {
                    Log.e("Task", entry.getKey() + ":" + entry.getValue());
                    multipart.addFormField(entry.getKey(), entry.getValue());
                }
            }
            if (fileParams != null) {
                for (Map.Entry<String, File> entry : fileParams.entrySet()) {
                    Log.e("Task", entry.getKey() + ":" + entry.getValue());
                    multipart.addFilePart(entry.getKey(), entry.getValue());
                }
            }
            // Any exception from building or sending the request falls into the catch blocks below
            // and sets the failure flag.
            responseString = multipart.finish();
            Log.e("AsyncTask", "doInBackground: " + responseString);
            resultFlag = true;
            return responseString;
        } catch (SocketTimeoutException e) {
            resultFlag = false;
            return "Connection has timed out.";
        } catch (Exception e) {
            e.printStackTrace();
            resultFlag = false;
            return "Something went wrong";
        }
    }

    @Override
    protected void onCancelled() {
        // When the task is cancelled, AsyncTask skips onPostExecute, so only this callback fires.
        if (onAsyncResult != null)
            onAsyncResult.OnCancelled("onCancelled");
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String result) {
        // A null listener means the result is dropped without notice.
        if (resultFlag) {
            if (onAsyncResult != null)
                onAsyncResult.OnSuccess(result);
        } else {
            if (onAsyncResult != null) {
                onAsyncResult.OnFailure(result);
            }
        }
    }
}
