package com.app.wantlist.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the whole resulting text is a number from min to max (both included,
 * decimals allowed, e.g. a balance of "150.00"). Other edits are refused, so the field keeps its
 * text; emptying the field is allowed.
 */
public class InputFilterMinMax implements InputFilter {

    private String min;
    private String max;

    public InputFilterMinMax(String min, String max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newValue = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (newValue.length() == 0) {
            return null;
        }
        try {
            double value = Double.parseDouble(newValue);
            if (value >= Double.parseDouble(min) && value <= Double.parseDouble(max)) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
