package com.app.wantlist.model;

import com.p_v.flexiblecalendar.entity.Event;

/**
 * One event marker of the property calendar, drawn in the given colour resource.
 */
public class CalendarDataItem implements Event {

    private int color;

    public CalendarDataItem(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
