package com.app.wantlist.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a field (a phone number) from starting with 0: zeros typed or pasted at the start of the
 * text are dropped.
 */
public class PreventZeroAtBeginningFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart != 0) {
            return null;
        }
        int first = start;
        while (first < end && source.charAt(first) == '0') {
            first++;
        }
        if (first == end && dend < dest.length() && dest.charAt(dend) == '0') {
            return dest.subSequence(dstart, dend);
        }
        if (first == start) {
            return null;
        }
        return source.subSequence(first, end);
    }
}
