// Stand-in for com.canhub.cropper.CropImage of the image cropper library, which no registry
// serves: the image chooser intent, the crop screen's builder and the reading of its result.
package com.canhub.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

public final class CropImage {

    /** Request code under which the crop screen is started and answers. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** Result code of the crop screen when it could not crop; the result carries the error. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "com.canhub.cropper.SOURCE";
    static final String EXTRA_ASPECT_X = "com.canhub.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.canhub.cropper.ASPECT_Y";
    static final String EXTRA_MIN_RESULT_WIDTH = "com.canhub.cropper.MIN_RESULT_WIDTH";
    static final String EXTRA_MIN_RESULT_HEIGHT = "com.canhub.cropper.MIN_RESULT_HEIGHT";
    static final String EXTRA_RESULT_URI = "com.canhub.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.canhub.cropper.RESULT_ERROR";

    private CropImage() {
    }

    /**
     * A plain ACTION_GET_CONTENT picker for one image. The picked image comes back as the data
     * URI of the result.
     */
    public static Intent getPickImageChooserIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** The URI of the image that the chooser returned, or null when it returned none. */
    public static Uri getPickImageResultUriContent(Context context, Intent data) {
        return data != null ? data.getData() : null;
    }

    /**
     * True when the image can't be read without the storage permission: the permission is not
     * granted and opening the URI is refused.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                stream.close();
            }
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (IOException e) {
            // Not a permission matter: the crop screen reports the unreadable image itself.
            return false;
        }
    }

    /** Starts building the crop screen's request for the given image. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result, or null when there is none (a cancelled crop). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    /**
     * Options of the crop screen. The screen crops the centre of the image to the aspect ratio
     * and scales the result up to the minimum result size; it has no movable crop window, so the
     * guidelines, the window size, the shape (a rectangle) and the auto-zoom have nothing to act
     * on and are taken as given.
     */
    public static final class ActivityBuilder {

        private final Intent intent = new Intent();

        private ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            intent.putExtra(EXTRA_ASPECT_X, aspectRatioX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int minCropWindowWidth, int minCropWindowHeight) {
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            intent.putExtra(EXTRA_MIN_RESULT_WIDTH, minCropResultWidth);
            intent.putExtra(EXTRA_MIN_RESULT_HEIGHT, minCropResultHeight);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            return this;
        }

        /** Opens the crop screen; the activity gets its answer under CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** Opens the crop screen; the fragment gets its answer under CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        public void start(Context context, Fragment fragment) {
            intent.setClass(context, CropImageActivity.class);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop screen answered: the cropped JPEG file, or the error that stopped it. */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The file URI (file://...) of the cropped JPEG. */
        public Uri getUriContent() {
            return uri;
        }

        /**
         * The path of the cropped JPEG. Each crop is written to a file of its own name, so the
         * path is unique whatever uniqueName asks.
         */
        public String getUriFilePath(Context context, boolean uniqueName) {
            return uri.getPath();
        }

        public Exception getError() {
            return error;
        }
    }
}
