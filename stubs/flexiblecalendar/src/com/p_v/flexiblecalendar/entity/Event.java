// Stand-in for com.p_v.flexiblecalendar.entity.Event of the flexiblecalendar library, which no
// registry serves: an event that a day cell of FlexibleCalendarView marks with a dot.
package com.p_v.flexiblecalendar.entity;

public interface Event {

    /** The colour resource of the event's dot. */
    int getColor();
}
