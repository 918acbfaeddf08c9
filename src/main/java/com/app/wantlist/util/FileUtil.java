package com.app.wantlist.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.app.wantlist.asynctask.DownloadAsync;

/**
 * Turns a Uri returned by a file picker into a path on this device.
 */
public class FileUtil {

    /**
     * A file:// Uri gives its path at once, to the listener and as the return value. A content://
     * Uri is copied into the cache folder by DownloadAsync; this returns null and the listener
     * gets the copy's path (or null) when the copy is done.
     */
    public static String getPath(Context context, Uri uri, DownloadAsync.OnDownloadListener listener) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getPath();
            listener.onResult(path);
            return path;
        }
        new DownloadAsync(context, uri, getDisplayName(context, uri), listener).execute();
        return null;
    }

    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            name = "attachment_" + System.currentTimeMillis();
        }
        // A name can't carry a folder part into the cache folder.
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
