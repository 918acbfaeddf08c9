// Stand-in for com.p_v.flexiblecalendar.view.BaseCellView of the flexiblecalendar library, which
// no registry serves: a day or weekday cell of FlexibleCalendarView, a text view that draws one
// dot per event of its day under the text.
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.p_v.flexiblecalendar.entity.Event;

import java.util.ArrayList;
import java.util.List;

public class BaseCellView extends TextView {

    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Event> events = new ArrayList<>();

    public BaseCellView(Context context) {
        super(context);
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The events of this cell's day; null or empty for none. */
    public void setEvents(List<? extends Event> events) {
        this.events.clear();
        if (events != null) {
            this.events.addAll(events);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (events.isEmpty()) {
            return;
        }
        float radius = Math.max(2f, getHeight() / 16f);
        float gap = radius * 3;
        float x = (getWidth() - gap * (events.size() - 1)) / 2f;
        float y = getHeight() - radius * 2;
        for (Event event : events) {
            eventPaint.setColor(ContextCompat.getColor(getContext(), event.getColor()));
            canvas.drawCircle(x, y, radius, eventPaint);
            x += gap;
        }
    }
}
