/*
 * Serializable date entry with selection, today and event flags, all false by default.
 */
package com.app.wantlist.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SelectedDate implements Serializable {
    private String date;
    private boolean selected = false;
    private boolean currentDate =false;

    /**
     * Because this method exists, Lombok does not generate its own isHasEvent.
     */
    public boolean isHasEvent() {
        return hasEvent;
    }

    public void setHasEvent(boolean hasEvent) {
        this.hasEvent = hasEvent;
    }

    private boolean hasEvent =false;
}
