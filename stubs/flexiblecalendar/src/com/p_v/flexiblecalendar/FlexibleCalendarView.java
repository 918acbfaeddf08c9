// Stand-in for com.p_v.flexiblecalendar.FlexibleCalendarView of the flexiblecalendar library,
// which no registry serves: a month view with a weekday header and six weeks of day cells, a
// selected date, event dots per day, date clicks and month changes.
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.view.BaseCellView;
import com.p_v.flexiblecalendar.view.SquareCellView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

public class FlexibleCalendarView extends LinearLayout {

    /** Makes the cells. cellType is one of the cell types below. */
    public interface CalendarView {
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /** The header text of a weekday (Calendar.SUNDAY..SATURDAY); defaultValue is its short name. */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    /** The events of a day; month is 0-based as in Calendar. */
    public interface EventDataProvider {
        List<? extends Event> getEventsForTheDay(int year, int month, int day);
    }

    /** The shown month changed; month is 0-based, direction is 1 for later and -1 for earlier. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month, int direction);
    }

    /** A date of the shown month was clicked and is now the selected date; month is 0-based. */
    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    /** A date of the shown month was long-clicked; month is 0-based. */
    public interface OnDateLongClickListener {
        void onDateLongClick(int year, int month, int day);
    }

    // Cell types handed to CalendarView.getCellView. The first that fits applies.
    private static final int CELL_OUTSIDE_MONTH = 5;
    private static final int CELL_SELECTED_TODAY = 4;
    private static final int CELL_SELECTED = 1;
    private static final int CELL_TODAY = 2;
    private static final int CELL_WITH_EVENTS = 3;
    private static final int CELL_REGULAR = 0;

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;
    private static final int MARK_COLOR = 0xFF3F51B5;

    private final LinearLayout weekdayRow;
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final BaseCellView[] weekdayCells = new BaseCellView[DAYS_IN_WEEK];

    private int shownYear;
    private int shownMonth;
    private Calendar selectedDate;
    private boolean showDatesOutsideMonth;

    private CalendarView calendarView;
    private EventDataProvider eventDataProvider;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    private OnDateLongClickListener onDateLongClickListener;

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        shownYear = today.get(Calendar.YEAR);
        shownMonth = today.get(Calendar.MONTH);

        weekdayRow = new LinearLayout(context);
        weekdayRow.setOrientation(HORIZONTAL);
        addView(weekdayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < WEEKS; i++) {
            weekRows[i] = new LinearLayout(context);
            weekRows[i].setOrientation(HORIZONTAL);
            addView(weekRows[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        drawMonth();
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
        drawMonth();
    }

    /** The provider's events show from the next refresh on. */
    public void setEventDataProvider(EventDataProvider eventDataProvider) {
        this.eventDataProvider = eventDataProvider;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setOnDateLongClickListener(OnDateLongClickListener onDateLongClickListener) {
        this.onDateLongClickListener = onDateLongClickListener;
    }

    /**
     * Whether the days of the shown weeks that fall outside the month show (as CELL_OUTSIDE_MONTH
     * cells, which take no clicks). Applies from the next refresh on.
     */
    public void setShowDatesOutsideMonth(boolean showDatesOutsideMonth) {
        this.showDatesOutsideMonth = showDatesOutsideMonth;
    }

    /** Marks the date as selected. The shown month stays as it is. */
    public void selectDate(Calendar date) {
        selectedDate = (Calendar) date.clone();
        drawMonth();
    }

    /** Draws the cells again, asking the CalendarView and the EventDataProvider anew. */
    public void refresh() {
        drawMonth();
    }

    public void moveToNextMonth() {
        showMonth(shownYear, shownMonth + 1);
    }

    public void moveToPreviousMonth() {
        showMonth(shownYear, shownMonth - 1);
    }

    /** Shows the month (0-based) of the year. */
    public void goToSpecificMonth(int month, int year) {
        showMonth(year, month);
    }

    public void goToCurrentMonth() {
        Calendar today = Calendar.getInstance();
        showMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
    }

    /** Shows the month (month may run past 0..11) and tells the listener when it changed. */
    private void showMonth(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        int newYear = first.get(Calendar.YEAR);
        int newMonth = first.get(Calendar.MONTH);
        int direction = Integer.compare(newYear * 12 + newMonth, shownYear * 12 + shownMonth);
        if (direction == 0) {
            return;
        }
        shownYear = newYear;
        shownMonth = newMonth;
        drawMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth, direction);
        }
    }

    private void drawMonth() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(shownYear, shownMonth, 1);
        int firstDayOfWeek = day.getFirstDayOfWeek();
        String[] weekdayNames = new DateFormatSymbols().getShortWeekdays();

        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            int dayOfWeek = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            BaseCellView cell;
            String text = weekdayNames[dayOfWeek];
            if (calendarView != null) {
                cell = calendarView.getWeekdayCellView(i, weekdayCells[i], weekdayRow);
                text = calendarView.getDayOfWeekDisplayValue(dayOfWeek, text);
            } else {
                cell = weekdayCells[i] != null ? weekdayCells[i] : defaultCell();
            }
            cell.setText(text);
            placeCell(weekdayRow, i, cell);
            weekdayCells[i] = cell;
        }

        // Back from the 1st to the start of its week.
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK));
        Calendar today = Calendar.getInstance();
        for (int position = 0; position < WEEKS * DAYS_IN_WEEK; position++) {
            final int year = day.get(Calendar.YEAR);
            final int month = day.get(Calendar.MONTH);
            final int date = day.get(Calendar.DATE);
            boolean inMonth = month == shownMonth;
            List<? extends Event> events = eventDataProvider != null
                    ? eventDataProvider.getEventsForTheDay(year, month, date) : null;
            boolean isToday = sameDay(day, today);
            boolean isSelected = selectedDate != null && sameDay(day, selectedDate);

            int cellType;
            if (!inMonth) {
                cellType = CELL_OUTSIDE_MONTH;
            } else if (isSelected && isToday) {
                cellType = CELL_SELECTED_TODAY;
            } else if (isSelected) {
                cellType = CELL_SELECTED;
            } else if (isToday) {
                cellType = CELL_TODAY;
            } else if (events != null && !events.isEmpty()) {
                cellType = CELL_WITH_EVENTS;
            } else {
                cellType = CELL_REGULAR;
            }

            LinearLayout row = weekRows[position / DAYS_IN_WEEK];
            // Cells are made anew each time, so no cell keeps the colours of its former type.
            BaseCellView cell = calendarView != null
                    ? calendarView.getCellView(position, null, row, cellType) : defaultCell();
            cell.setText(String.valueOf(date));
            cell.setEvents(events);
            cell.setBackground(markFor(cellType));
            cell.setVisibility(inMonth || showDatesOutsideMonth ? VISIBLE : INVISIBLE);
            if (inMonth) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar clicked = Calendar.getInstance();
                        clicked.clear();
                        clicked.set(year, month, date);
                        selectDate(clicked);
                        if (onDateClickListener != null) {
                            onDateClickListener.onDateClick(year, month, date);
                        }
                    }
                });
                cell.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onDateLongClickListener != null) {
                            onDateLongClickListener.onDateLongClick(year, month, date);
                        }
                        return true;
                    }
                });
            }
            placeCell(row, position % DAYS_IN_WEEK, cell);
            day.add(Calendar.DATE, 1);
        }
    }

    private BaseCellView defaultCell() {
        BaseCellView cell = new SquareCellView(getContext());
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    /** A filled circle for the selected date, a ring for today, nothing for the others. */
    private GradientDrawable markFor(int cellType) {
        if (cellType != CELL_SELECTED && cellType != CELL_SELECTED_TODAY && cellType != CELL_TODAY) {
            return null;
        }
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        if (cellType == CELL_TODAY) {
            mark.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), MARK_COLOR);
        } else {
            mark.setColor(MARK_COLOR);
        }
        return mark;
    }

    private void placeCell(LinearLayout row, int index, BaseCellView cell) {
        if (index < row.getChildCount() && row.getChildAt(index) == cell) {
            return;
        }
        if (cell.getParent() != null) {
            ((ViewGroup) cell.getParent()).removeView(cell);
        }
        if (index < row.getChildCount()) {
            row.removeViewAt(index);
        }
        row.addView(cell, index, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
