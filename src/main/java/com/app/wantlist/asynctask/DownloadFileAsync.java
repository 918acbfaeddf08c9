/*
 * Downloads one URL on a background thread into a timestamped file under a folder on external
 * storage. A dialog that cannot be cancelled is shown until it finishes. Progress percentages and
 * failures go to the listener from the worker thread. After the dialog is dismissed, onSuccess
 * gets the folder path, but only if the path field was set.
 */
package com.app.wantlist.asynctask;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.app.wantlist.R;
import com.app.wantlist.callback.OnDownloadListener;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadFileAsync extends AsyncTask<String, String, String> {
    private static String TAG = "DownloadAsync";
    private String FOLDER_NAME = "Wantlist";
    private String FOLDER_PATH;
    /**
     * Stays empty unless the copy loop completes, and onPostExecute uses that to decide whether to
     * report success.
     */
    private String path = "";
    private String fileName = "";
    private String name = "";
    private String extension = "";
    private Context mContext;
    private Dialog mDialog;

    private OnDownloadListener mOnDownloadListener;

    public DownloadFileAsync(Context context, String filename, String extension, OnDownloadListener mOnDownloadListener) {
        mContext = context;
        this.name = filename;
        this.extension = extension;
        this.mOnDownloadListener = mOnDownloadListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread, so mContext must be able to host a dialog window.
        mDialog = new Dialog(mContext);
        mDialog.setTitle("");
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setContentView(R.layout.dialog_progress);
        mDialog.show();
    }

    @Override
    protected String doInBackground(String... f_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;
        URLConnection connection = null;
        try {
            // Only the first argument is used.
            URL url = new URL(f_url[0]);
            Log.e("DOWNLOAD URL: ", f_url[0]);
            connection = url.openConnection();
            connection.connect();
            // Returns -1 when the server sends no length.
            int lengthOfFile = connection.getContentLength();
            Log.e("Length : ", "" + lengthOfFile);
            input = new BufferedInputStream(url.openStream(), 8192);
            SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
            String format = s.format(new Date());
            // Gives name_yyyy.MM.dd HH.mm.ss, with no colon, which shared storage refuses in a
            // file name; the extension is appended as given, so it must carry its own dot.
            fileName = name + "_" + format;
            // The folder and any missing parents are created under the external storage root.
            FOLDER_PATH = Environment.getExternalStorageDirectory() + File.separator + FOLDER_NAME;
            File dir = new File(FOLDER_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            output = new FileOutputStream(FOLDER_PATH + File.separator + fileName + extension);
            byte data[] = new byte[1024];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Progress is only known when the server reports a content length
                if (lengthOfFile > 0) {
                    // Example: 512 of 2048 bytes gives 51200 / 2048 = 25. Because total is a long,
                    // total * 100 does not overflow int for large files.
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    int prog = (int) ((total * 100) / lengthOfFile);
                    // This call runs on the worker thread, not the main thread.
                    mOnDownloadListener.onProgressUpdate(prog);
                }
                output.write(data, 0, count);
            }
            output.flush();
            // The finally block closes both streams again, which also covers the exception path.
            output.close();
            input.close();
            path = dir.getAbsolutePath();
        } catch (Exception e) {
            Log.e("Error: ", "" + e.getMessage());
            // Runs on the worker thread. Because path stays empty, onSuccess is then skipped.
            mOnDownloadListener.onFailed(e.getMessage());
            return "Something went wrong";
        } finally {
            closeQuietly(output);
            closeQuietly(input);
            // Only HTTP connections have a disconnect to call.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
        return path;
    }

    /**
     * Swallows close errors so that cleanup in finally does not replace the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    protected void onPostExecute(String file_url) {
        // The dialog is dismissed whether the download succeeded or failed.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        // The listener gets the path field, which is the folder path, only after a success.
        if (!path.isEmpty())
            mOnDownloadListener.onSuccess(path);
    }
}
