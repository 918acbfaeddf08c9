package com.app.wantlist.asynctask;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the content behind a content:// Uri (a file picked from another app, which may first
 * have to fetch it) into the app's cache folder, and hands the copy's path to the listener on the
 * UI thread, or null when the copy failed.
 */
public class DownloadAsync extends AsyncTask<Void, Void, String> {
    private static String TAG = "DownloadAsync";
    private Context mContext;
    private Uri uri;
    private String fileName;
    private OnDownloadListener mOnDownloadListener;

    public DownloadAsync(Context context, Uri uri, String fileName, OnDownloadListener mOnDownloadListener) {
        this.mContext = context.getApplicationContext();
        this.uri = uri;
        this.fileName = fileName;
        this.mOnDownloadListener = mOnDownloadListener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        File file = new File(mContext.getCacheDir(), fileName);
        try (InputStream input = mContext.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            byte[] data = new byte[8192];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        mOnDownloadListener.onResult(path);
    }

    public interface OnDownloadListener {
        String onResult(String result);
    }
}
