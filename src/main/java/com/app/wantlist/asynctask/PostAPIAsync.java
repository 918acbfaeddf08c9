/*
 * Runs one HTTP request off the main thread and hands the reply to an OnAsyncResult listener on
 * the main thread. doInBackground encodes the params with encodeParams and puts them in the query
 * for GET or in a fixed-length form body for any other method. It then opens the connection
 * through openConnection, which rewrites the host via backendUrl and adds the stored auth_token
 * header, and reads a 2xx body with readResponse. The outcome reaches onPostExecute through
 * resultFlag: true sends the body to OnSuccess, false sends an ApiServiceConfig error string to
 * OnFailure. The three static helpers use no instance state.
 */
package com.app.wantlist.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.app.wantlist.callback.OnAsyncResult;
import com.app.wantlist.network.ApiServiceConfig;
import com.app.wantlist.util.PrefsUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one form request (application/x-www-form-urlencoded; for GET the fields go in the query)
 * and reports the outcome through OnAsyncResult, like UploadImageAsync does for multipart.
 */
public class PostAPIAsync extends AsyncTask<Void, Void, String> {

    /**
     * The one setting of the network layer: a system property holding this machine's backend
     * address, e.g. "http://127.0.0.1:8080". When set, it replaces the scheme, host and port of
     * every request URL; unset, URLs are used as written.
     */
    public static final String BACKEND_PROPERTY = "wantlist.backend";

    /**
     * May be null; every callback below checks it before calling.
     */
    private OnAsyncResult onAsyncResult;
    /**
     * The charset is fixed and used both for URL-encoding the fields and for turning the body into
     * bytes; requestMethod is compared case-insensitively with "GET", so any other value, null or
     * empty included, sends a body.
     */
    private String url, charset = "UTF-8", requestMethod = "";
    private HashMap<String, String> params;
    /**
     * Written by doInBackground on each path that returns, and read by onPostExecute to choose
     * between OnSuccess and OnFailure.
     */
    private Boolean resultFlag;
    private ApiServiceConfig config;
    private Context mContext;

    public PostAPIAsync(Context context, String url, OnAsyncResult onAsyncResultListener,
                        HashMap<String, String> params, ApiServiceConfig config, String requestMethod) {
        this.url = url;
        this.onAsyncResult = onAsyncResultListener;
        this.resultFlag = false;
        this.params = params;
        this.config = config;
        this.requestMethod = requestMethod;
        mContext = context;
        Log.e("POST", url);
    }

    /**
     * The URL with its scheme, host and port replaced by the backend setting when that is set:
     * "https://api.example/app_web/ws/v1.0/auth.login" becomes
     * "http://127.0.0.1:8080/app_web/ws/v1.0/auth.login".
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.trim().isEmpty()) {
            return url;
        }
        // Trailing slashes are stripped, so a backend value ending in "//" loses both and joining
        // it with a path that starts with "/" never doubles the slash.
        backend = backend.trim();
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        // A URL without "://" has no host part to replace and comes back unchanged even when the
        // backend is set.
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        // The kept part starts at the first "/" after the host, so path and query survive; a URL
        // of only scheme and host yields the backend value alone.
        int pathStart = url.indexOf('/', schemeEnd + 3);
        return backend + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    /**
     * Opens a connection to the URL (through backendUrl) with the config's timeouts, the request
     * method and the stored auth_token header. Every request of the app is opened here.
     */
    public static HttpURLConnection openConnection(Context context, String url, ApiServiceConfig config,
                                                   String requestMethod) throws IOException {
        // backendUrl is applied here, so every caller of openConnection gets the same host
        // rewrite.
        HttpURLConnection connection = (HttpURLConnection) new URL(backendUrl(url)).openConnection();
        connection.setConnectTimeout(config.CONNECTION_TIMEOUT_MILLISECONDS);
        connection.setReadTimeout(config.READ_TIMEOUT_MILLISECONDS);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // With a null or empty method nothing is set and the connection keeps HttpURLConnection's
        // default method.
        if (requestMethod != null && !requestMethod.isEmpty()) {
            connection.setRequestMethod(requestMethod);
        }
        // The header is added only for a non-empty stored token, so a request made while none is
        // stored carries no auth_token header.
        String authToken = PrefsUtil.with(context).readString("auth_token");
        if (authToken != null && !authToken.isEmpty()) {
            connection.setRequestProperty("auth_token", authToken);
        }
        return connection;
    }

    /**
     * The body of a 2xx reply; any other status is an IOException.
     */
    public static String readResponse(HttpURLConnection connection) throws IOException {
        // getResponseCode sends the request if needed and blocks for the status; for example 204
        // passes, while 304 or 404 throws, so the caller treats it as a failure.
        int status = connection.getResponseCode();
        if (status < 200 || status > 299) {
            throw new IOException("Server returned status " + status);
        }
        // The body is gathered in 8192-byte chunks and decoded as UTF-8 whatever charset the reply
        // declares.
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        try (InputStream inputStream = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                response.write(buffer, 0, count);
            }
        }
        return response.toString("UTF-8");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... p1) {
        HttpURLConnection connection = null;
        try {
            String body = encodeParams();
            // "get" in any case takes the query route; every other method, null included, writes
            // the fields into the body.
            boolean isGet = "GET".equalsIgnoreCase(requestMethod);
            String requestUrl = url;
            // Example: url ".../items?page=2" with body "q=red" becomes ".../items?page=2&q=red";
            // without a "?" it gets "?q=red"; an empty body leaves the URL as it is.
            if (isGet && body.length() > 0) {
                requestUrl = url + (url.contains("?") ? "&" : "?") + body;
            }
            connection = openConnection(mContext, requestUrl, config, requestMethod);
            // setDoOutput and the headers must be set before getOutputStream; fixed-length mode
            // sends a Content-Length equal to the byte count, so an empty param map still posts a
            // zero-length form body.
            if (!isGet) {
                byte[] bytes = body.getBytes(charset);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(bytes);
                }
            }
            // A non-2xx status throws here and lands in the generic catch below.
            String responseString = readResponse(connection);
            Log.e("AsyncTask", "doInBackground: " + responseString);
            // Set only after the whole body was read, so a partial read never reports success.
            resultFlag = true;
            return responseString;
        } catch (SocketTimeoutException e) {
            resultFlag = false;
            return ApiServiceConfig.CONNECTION_TIMEOUT_ERROR;
        } catch (Exception e) {
            e.printStackTrace();
            resultFlag = false;
            return ApiServiceConfig.UNEXPECTED_ERROR;
        } finally {
            // connection is still null when encodeParams or openConnection threw first; otherwise
            // it is closed on every path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * key=value pairs joined by "&", both URL-encoded; a null value is sent empty.
     */
    private String encodeParams() throws IOException {
        // Example: {"name": "a b", "note": null} gives "name=a+b&note=", since URLEncoder turns
        // spaces into "+"; HashMap fixes no field order, and null or empty params give "".
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), charset));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), charset));
            }
        }
        return sb.toString();
    }

    /**
     * AsyncTask calls this instead of onPostExecute after the task was cancelled, so the listener
     * then gets OnCancelled and neither OnSuccess nor OnFailure.
     */
    @Override
    protected void onCancelled() {
        if (onAsyncResult != null)
            onAsyncResult.OnCancelled("onCancelled");
        super.onCancelled();
    }

    /**
     * Runs on the main thread with doInBackground's return value: the body on success, an
     * ApiServiceConfig error string otherwise.
     */
    @Override
    protected void onPostExecute(String result) {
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
