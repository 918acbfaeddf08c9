/*
 * Runs one HTTP request for each construction and reports the outcome to an OnResultListener. Each
 * constructor stores its arguments and checks connectivity through ConnectionCheck. Offline, it
 * shows the no-connection dialog; online, it calls getData (form fields through PostAPIAsync) or
 * getDataWithFile (fields plus files through UploadImageAsync). Those methods show a progress
 * dialog or the caller's progress bar, pass the task to onAsync and start it. Their callbacks hide
 * the indicators and parse the JSON reply into the requested class or CommonModel, saving any
 * auth_token to preferences. On failure they offer a Snackbar retry or show a toast.
 */
package com.app.wantlist.network;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.app.wantlist.R;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.asynctask.UploadImageAsync;
import com.app.wantlist.callback.OnAsyncResult;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ApiCall {

    /**
     * An optional inline indicator that only some constructors supply; every callback checks it
     * for null before changing its visibility.
     */
    private LinearLayoutCompat progressBar;
    /**
     * Gets the parsed result or error text, the running task and any cancellation. The field has
     * the same name as its type, so in an expression in this class, OnResultListener means this
     * field, because Java resolves such a name to the variable.
     */
    private OnResultListener OnResultListener;
    /**
     * Built only when a dialog is needed, and reused by the Snackbar retry, which builds a new one
     * only if none exists yet.
     */
    private Dialog mDialog;
    private String url;
    private Context mContext;
    /**
     * The current form task. OnFailure replaces it with a fresh instance, because an AsyncTask can
     * run only once, and the retry button runs that replacement.
     */
    private PostAPIAsync postAPIAsync;
    /**
     * Plays the same role as postAPIAsync for multipart uploads.
     */
    private UploadImageAsync uploadImageAsync;
    private ConnectionCheck cd;
    private boolean isInternetAvailable;
    /**
     * Must be a Class object: it is compared by identity with String.class and cast to
     * Class<Object> for Gson.
     */
    private Object model;
    private String requestMethod;
    /**
     * When null, an error is shown as a long toast rather than as a Snackbar with a retry action;
     * constructors without this parameter leave it null.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * Timeouts passed to every task. The first three constructors build a default
     * ApiServiceConfig; the others take the caller's.
     */
    private ApiServiceConfig config;


    /*API call with default timeout values*/
    public ApiCall(Context mContext, CoordinatorLayout coordinatorLayout,String url, LinkedHashMap<String, String> patam, Object model,
                   boolean showDialog, OnResultListener OnResultListener, String requestMethod) {
        // Starts the request at once, so the listener's onAsync runs before this constructor
        // returns. No progressBar is set, so with showDialog false no indicator appears.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.OnResultListener = OnResultListener;
        cd = new ConnectionCheck();
        config = new ApiServiceConfig();
        // When offline, only the connection dialog appears and no listener method is called.
        isInternetAvailable = cd.isNetworkConnected(mContext);
        this.coordinatorLayout=coordinatorLayout;
        this.requestMethod = requestMethod;
        if (isInternetAvailable) {
            getData(patam, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }

    /*API call with default timeout values for file upload*/
    public ApiCall(Context mContext,CoordinatorLayout coordinatorLayout, String url, LinkedHashMap<String, String> params, LinkedHashMap<String, File> fileMap,
                   Object model, boolean showDialog, OnResultListener OnResultListener, String requestMethod) {
        // Multipart upload with default timeouts and no progressBar, so with showDialog false
        // getDataWithFile shows nothing.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.OnResultListener = OnResultListener;
        cd = new ConnectionCheck();
        isInternetAvailable = cd.isNetworkConnected(mContext);
        config = new ApiServiceConfig();
        this.coordinatorLayout=coordinatorLayout;
        this.requestMethod = requestMethod;
        if (isInternetAvailable) {
            getDataWithFile(params, fileMap, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }

    /*API call with progress bar*/
    public ApiCall(Context mContext, CoordinatorLayout coordinatorLayout, String url, LinkedHashMap<String, String> patam,
                   Object model, boolean showDialog, LinearLayoutCompat progressBar, OnResultListener OnResultListener,
                   String requestMethod) {
        // Same as the first constructor, but getData shows the given progressBar when showDialog
        // is false.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.OnResultListener = OnResultListener;
        this.progressBar = progressBar;
        cd = new ConnectionCheck();
        isInternetAvailable = cd.isNetworkConnected(mContext);
        config = new ApiServiceConfig();
        this.coordinatorLayout=coordinatorLayout;
        this.requestMethod = requestMethod;
        if (isInternetAvailable) {
            getData(patam, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }

    /*API call with user defined timeout values for file upload*/
    public ApiCall(Context mContext, String url, LinkedHashMap<String, String> params, LinkedHashMap<String, File> fileMap,
                   Object model, boolean showDialog, ApiServiceConfig config, OnResultListener OnResultListener,
                   String requestMethod) {
        // There is no coordinatorLayout and no progressBar here, so a failure shows a toast, and
        // showDialog alone decides whether a dialog appears.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.config = config;
        this.OnResultListener = OnResultListener;
        cd = new ConnectionCheck();
        this.requestMethod = requestMethod;
        isInternetAvailable = cd.isNetworkConnected(mContext);
        if (isInternetAvailable) {
            getDataWithFile(params, fileMap, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }

    /*API call with user defined timeout values but no file upload*/
    public ApiCall(Context mContext, String url, LinkedHashMap<String, String> params,  Object model,
                   boolean showDialog, LinearLayoutCompat progressBar, ApiServiceConfig config,
                   OnResultListener OnResultListener, String requestMethod) {
        // Form request with timeouts from the caller; with no coordinatorLayout, a failure shows a
        // toast and offers no retry.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.OnResultListener = OnResultListener;

        this.progressBar=progressBar;
        this.config = config;
        this.requestMethod = requestMethod;
        cd = new ConnectionCheck();
        isInternetAvailable = cd.isNetworkConnected(mContext);
        if (isInternetAvailable) {
            getData(params, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }

    /*API call with user defined timeout values and file upload*/
    public ApiCall(Context mContext, String url, LinkedHashMap<String, String> params, LinkedHashMap<String, File> fileMap,
                   Object model, boolean showDialog, LinearLayoutCompat progressBar, ApiServiceConfig config,
                   OnResultListener OnResultListener, String requestMethod) {
        // Upload with timeouts from the caller; when showDialog is true and progressBar is
        // non-null, the bar appears instead of a dialog.
        this.url = url;
        this.model = model;
        this.mContext = mContext;
        this.OnResultListener = OnResultListener;
        this.progressBar = progressBar;
        this.config = config;
        this.requestMethod = requestMethod;
        cd = new ConnectionCheck();
        isInternetAvailable = cd.isNetworkConnected(mContext);
        if (isInternetAvailable) {
            getDataWithFile(params, fileMap, showDialog);
        } else {
            new ConnectionCheck().showConnectionDialog(mContext).show();
        }
    }


    /**
     * Shows the dialog when showDialog is true, otherwise shows the progressBar if there is one.
     * It then builds the callbacks, hands the task to onAsync and runs it with execute(), which
     * uses AsyncTask's serial executor. Constructors ignore the returned task.
     */
    private PostAPIAsync getData(final LinkedHashMap<String, String> patam, final boolean showDialog) {
        // Any exception while building or showing the indicator is ignored, so the request still
        // starts without one.
        try {
            if (showDialog) {
                mDialog = new Dialog(mContext);
                mDialog.setTitle("");
                mDialog.setCancelable(false);
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                mDialog.setContentView(R.layout.dialog_progress);
                mDialog.show();
            } else {
                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Each callback hides the progressBar if one was given, and the dialog if it is showing.
        OnAsyncResult onAsyncResult = new OnAsyncResult() {
            @Override
            public void OnSuccess(String strData) {
                try {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                } catch (Exception ignored) {
                }
                try {
                    // The reply is parsed before the String.class check, so a reply that is not a
                    // JSON object throws and is printed, and no listener method is called, even
                    // for raw-string callers.
                    JSONObject jsonObject = new JSONObject(strData);
                    // With String.class the caller gets the reply text unchanged with isSuccess
                    // true, whatever the status value.
                    if (model == String.class){
                        OnResultListener.onResult(true,strData);
                    } else if (jsonObject.getBoolean("status")) {
                        GsonBuilder builder = new GsonBuilder();
                        // Date fields in the target model are filled only from reply text that
                        // matches this month/day/two-digit-year, 12-hour-time pattern.
                        builder.setDateFormat("M/d/yy hh:mm a");
                        Gson mGson = builder.create();
                        // optString returns an empty string for a missing key, so only a non-empty
                        // token replaces the stored one; a reply without auth_token leaves the old
                        // value in place.
                        if (!Validator.isEmpty(jsonObject.optString("auth_token"))){
                            PrefsUtil.with(mContext).write("auth_token", jsonObject.getString("auth_token"));

                        }
                        // Unchecked cast: Gson maps the whole reply onto the caller's class, such
                        // as EphemeralKeyModel.
                        OnResultListener.onResult(true, mGson.fromJson(strData, (Class<Object>) model));
                    } else {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setDateFormat("M/d/yy hh:mm a");
                        Gson mGson = builder.create();
                        // A false status still reaches the listener, with isSuccess false and the
                        // reply parsed as CommonModel rather than as the caller's class.
                        OnResultListener.onResult(false, mGson.fromJson(strData, CommonModel.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String errerMsg) {
                try {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                } catch (Exception ignored) { }
                // A fresh task that reuses this same callback, because an AsyncTask instance can't
                // run twice; the retry button runs it, and a second failure builds another.
                postAPIAsync = new PostAPIAsync(mContext, url, this, patam, config, requestMethod);
                if (coordinatorLayout != null) {
                    // Indefinite length keeps the retry action on screen until it is pressed or
                    // replaced.
                    final Snackbar snackbar = Snackbar.make(coordinatorLayout, errerMsg, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setActionTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    snackbar.setAction(mContext.getResources().getString(R.string.button_retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (progressBar != null) {
                                if (progressBar.getVisibility() == View.GONE) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            }
                            // On retry the dialog is built only if none exists, then shown again.
                            if (showDialog) {
                                try {
                                    if (mDialog == null) {
                                        mDialog = new Dialog(mContext);
                                        mDialog.setTitle("");
                                        mDialog.setCancelable(false);
                                        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        mDialog.setContentView(R.layout.dialog_progress);
                                    }
                                    mDialog.show();
                                } catch (Exception ignored) {
                                }
                            }
                            postAPIAsync.execute();
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();

                } else {
                    ToastMaster.showToastLong(mContext, errerMsg);
                }
                // The listener learns of the failure at once through the label_error string, apart
                // from any retry, so a later successful retry calls onResult a second time, with
                // true.
                OnResultListener.onResult(false, mContext.getResources().getString(R.string.label_error));
            }

            @Override
            public void OnCancelled(String cancelled) {
                // The listener is told first, then the indicators are hidden; no onResult call
                // follows.
                OnResultListener.onCancelled();
                try {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        };
        postAPIAsync = new PostAPIAsync(mContext, url, onAsyncResult, patam, config, requestMethod);
        // onAsync gets the task before execute, so the caller can keep it in order to cancel it;
        // retry tasks built in OnFailure are not passed to onAsync.
        OnResultListener.onAsync(postAPIAsync);
        postAPIAsync.execute();
        return postAPIAsync;
    }

    /**
     * Multipart counterpart of getData. Here showDialog alone decides whether any indicator
     * appears, with the progressBar preferred over a dialog. The task runs on
     * THREAD_POOL_EXECUTOR, so uploads can overlap with other AsyncTasks rather than waiting on
     * the serial executor.
     */
    private void getDataWithFile(final HashMap<String, String> patam, final HashMap<String, File> patamFiles, final boolean showDialog) {
        if (showDialog) {
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    mDialog = new Dialog(mContext);
                    mDialog.setTitle("");
                    mDialog.setCancelable(false);
                    mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    mDialog.setContentView(R.layout.dialog_progress);
                    mDialog.show();
                }
            } catch (Exception ignored) {
            }
        }
        OnAsyncResult onAsyncResult = new OnAsyncResult() {
            @Override
            public void OnSuccess(String strData) {
                try {
                    // Matches the choice made at start: the bar is hidden if there is one,
                    // otherwise the dialog.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                try {
                    // The reply is handled as in getData: raw text for String.class, auth_token
                    // saved and the model parsed when status is true, and CommonModel when it is
                    // false.
                    JSONObject jsonObject = new JSONObject(strData);
                    if (model == String.class){
                        OnResultListener.onResult(true,strData);
                    } else if (jsonObject.getBoolean("status")) {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setDateFormat("M/d/yy hh:mm a");
                        Gson mGson = builder.create();
                        if (!Validator.isEmpty(jsonObject.optString("auth_token"))){
                            PrefsUtil.with(mContext).write("auth_token", jsonObject.getString("auth_token"));

                        }
                        OnResultListener.onResult(true, mGson.fromJson(strData, (Class<Object>) model));
                    } else {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setDateFormat("M/d/yy hh:mm a");
                        Gson gson = builder.create();
                        OnResultListener.onResult(false, gson.fromJson(strData, CommonModel.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String errerMsg) {
                try {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    }
                } catch (Exception ignored) { }
                // A fresh upload task with the same fields, files and callback, ready for the
                // retry button.
                uploadImageAsync = new UploadImageAsync(mContext, url, this, patam, patamFiles, config, requestMethod);
                if (coordinatorLayout != null) {
                    final Snackbar snackbar = Snackbar.make(coordinatorLayout, errerMsg, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setActionTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    snackbar.setAction(mContext.getResources().getString(R.string.button_retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (progressBar != null) {
                                if (progressBar.getVisibility() == View.GONE) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            }
                            if (showDialog) {
                                try {
                                    if (mDialog == null) {
                                        // ProgressDialog is a subclass of Dialog, so it fits
                                        // mDialog, and it gets the same custom layout as the other
                                        // dialogs.
                                        mDialog = new ProgressDialog(mContext);
                                        mDialog.setTitle("");
                                        mDialog.setCancelable(false);
                                        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        mDialog.setContentView(R.layout.dialog_progress);
                                    }
                                    mDialog.show();
                                } catch (Exception ignored) {
                                }
                            }
                            // The retry runs on the thread pool, like the first attempt.
                            uploadImageAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                } else {
                    ToastMaster.showToastLong(mContext, errerMsg);
                }
                // As in getData, the failure is reported at once, apart from any retry.
                OnResultListener.onResult(false, mContext.getResources().getString(R.string.label_error));
            }

            @Override
            public void OnCancelled(String cancelled) {
                // Hides the dialog when showDialog was set, and the progressBar if one was given.
                OnResultListener.onCancelled();
                if (showDialog) {
                    try {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
        uploadImageAsync = new UploadImageAsync(mContext, url, onAsyncResult, patam, patamFiles, config, requestMethod);
        OnResultListener.onAsync(uploadImageAsync);
        uploadImageAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Callback contract for every ApiCall: onAsync gets the task before it starts, and onResult
     * can be called more than once when a retry follows a failure. mModel is the caller's model,
     * the raw String, a CommonModel or the error text, depending on the branch taken.
     */
    public interface OnResultListener {
        void onResult(boolean isSuccess, Object mModel);

        void onAsync(AsyncTask asyncTask);

        void onCancelled();
    }
}
