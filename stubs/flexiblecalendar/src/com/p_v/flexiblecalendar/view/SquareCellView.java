// Stand-in for com.p_v.flexiblecalendar.view.SquareCellView of the flexiblecalendar library, which
// no registry serves: a calendar cell as tall as it is wide.
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.util.AttributeSet;

public class SquareCellView extends BaseCellView {

    public SquareCellView(Context context) {
        super(context);
    }

    public SquareCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }
}
