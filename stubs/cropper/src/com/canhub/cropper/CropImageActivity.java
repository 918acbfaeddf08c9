// Stand-in for com.canhub.cropper.CropImageActivity, the crop screen of the image cropper library,
// which no registry serves. It shows the centre of the picked image cut to the asked aspect ratio;
// Crop writes it as a JPEG file in the cache and returns it, Back or Cancel returns nothing.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the picked image, cuts it to the requested ratio and minimum size, then offers Cancel,
 * which returns RESULT_CANCELED, or Crop, which saves a JPEG to the cache and returns its Uri. In
 * this stub the user cannot change the crop, unlike the library, where the user moves and resizes
 * a crop window over the image.
 */
public class CropImageActivity extends Activity {

    private static final int JPEG_QUALITY = 90;

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Bitmap source = decode((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
            cropped = crop(source,
                    intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                    intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0),
                    intent.getIntExtra(CropImage.EXTRA_MIN_RESULT_WIDTH, 0),
                    intent.getIntExtra(CropImage.EXTRA_MIN_RESULT_HEIGHT, 0));
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        setContentView(buildContent());
    }

    private View buildContent() {
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Crop image (" + cropped.getWidth() + " x " + cropped.getHeight() + ")");
        title.setTextSize(18);
        root.addView(title);

        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(cropped);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        buttons.addView(cancel);

        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
        buttons.addView(crop);

        root.addView(buttons);
        return root;
    }

    private Bitmap decode(Uri source) throws IOException {
        InputStream stream = getContentResolver().openInputStream(source);
        if (stream == null) {
            throw new IOException("Can't open the image " + source);
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream);
        } finally {
            stream.close();
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        return bitmap;
    }

    /**
     * The largest centred part of the image with the ratio aspectX:aspectY (the whole image when
     * no ratio is asked), scaled up, ratio kept, until it is at least minWidth x minHeight.
     */
    private Bitmap crop(Bitmap source, int aspectX, int aspectY, int minWidth, int minHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // This stub always takes the centred area of the requested ratio, where the library takes
        // whatever area the user framed.
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, Math.round((float) height * aspectX / aspectY));
            } else {
                height = Math.max(1, Math.round((float) width * aspectY / aspectX));
            }
        }
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;
        Bitmap result = Bitmap.createBitmap(source, left, top, width, height);

        // The side that needs the larger scale sets it; the other side is rounded up.
        if ((long) minWidth * height > (long) minHeight * width) {
            if (width < minWidth) {
                int scaledHeight = (int) (((long) height * minWidth + width - 1) / width);
                result = Bitmap.createScaledBitmap(result, minWidth, scaledHeight, true);
            }
        } else if (height < minHeight) {
            int scaledWidth = (int) (((long) width * minHeight + height - 1) / height);
            result = Bitmap.createScaledBitmap(result, scaledWidth, minHeight, true);
        }
        return result;
    }

    private void saveAndFinish() {
        File file;
        try {
            file = File.createTempFile("cropped", ".jpg", getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("Can't write the cropped image");
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        Intent data = new Intent();
        data.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishWithError(Exception error) {
        Intent data = new Intent();
        data.putExtra(CropImage.EXTRA_RESULT_ERROR, error);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
