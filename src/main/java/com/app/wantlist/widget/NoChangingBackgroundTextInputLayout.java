package com.app.wantlist.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout that shows its error text but leaves the background of its EditText as it
 * was, instead of tinting it with the error colour.
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        clearEditTextTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        clearEditTextTint();
    }

    private void clearEditTextTint() {
        if (getEditText() != null) {
            Drawable background = getEditText().getBackground();
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }
}
