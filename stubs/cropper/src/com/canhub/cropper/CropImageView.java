// Stand-in for com.canhub.cropper.CropImageView of the image cropper library, which no registry
// serves. The app uses only its two option types, which CropImage.ActivityBuilder takes.
package com.canhub.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** Whether guidelines show over the crop window. */
    public enum Guidelines {
        ON
    }

    /** The shape of the crop. */
    public enum CropShape {
        RECTANGLE
    }
}
