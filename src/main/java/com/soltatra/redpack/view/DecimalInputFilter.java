package com.soltatra.redpack.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field hold only digits with at most one point and two decimals ("12.34"); an
 * edit that would break that is dropped.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
