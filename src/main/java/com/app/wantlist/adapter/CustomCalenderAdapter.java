/*
 * Builds a month grid for a RecyclerView and lets the user pick dates on it. prepareCalenderData
 * fills list with one string per cell, with blank strings before the first day and after the last
 * and day strings in between, and sets up two scratch calendars. setData draws each cell by
 * matching it against selectedDates. The click handler toggles or adds entries in that same list
 * and then redraws every cell. selectMultipleDate decides whether a new pick clears the other
 * picks, and dates in selectedDates are kept as dd-MM-yyyy strings that the click handler writes
 * and setDataInEventCalendar parses.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ItemRowCalenderBinding;
import com.app.wantlist.model.SelectedDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomCalenderAdapter extends RecyclerView.Adapter<CustomCalenderAdapter.MyViewHolder> {
    private Activity activity;
    /**
     * Grid cells in display order, seven per row: an empty string for padding,
     * "day-BLUE-monthName-year" for a day whose number equals today's, and
     * "day-WHITE-monthName-year" for every other day.
     */
    private ArrayList<String> list;
    /**
     * Day counts for a non-leap year, indexed by 0-based month; February gets its extra day in
     * getNumberOfDaysOfMonth.
     */
    private int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int daysInMonth;
    private int currentDayOfMonth;
    private int currentWeekDay;
    private String[] months;
    private int currentMonth;
    private int currentYear;
    /**
     * Subtracted from Calendar.DAY_OF_WEEK, where Sunday is 1, so a month starting on Sunday gets
     * no leading blank cells and one starting on Wednesday (4) gets three.
     */
    private int DAY_OFFSET = 1;
    /**
     * The caller's list, kept by reference: clicks toggle and append entries in place, so the
     * caller sees every change.
     */
    private ArrayList<SelectedDate> selectedDates;
    /**
     * A 0-based month, as Calendar.MONTH uses, since it is passed straight to GregorianCalendar
     * and Calendar.set.
     */
    private int month;
    private int year;
    private int dateDefaultTextColor;
    private int dateSelectedTextColor;
    /**
     * Scratch calendars reused for every cell: currentDayCalendar holds the shown month with the
     * cell's day and eventCalendar a parsed selected date, and Calendar.equals matches them only
     * when every field, time of day included, agrees.
     */
    private Calendar currentDayCalendar;
    private Calendar eventCalendar;
    /**
     * When set, these bound the enabled range exclusively, so a day equal to either limit is drawn
     * grey and disabled.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private boolean selectMultipleDate;

    public CustomCalenderAdapter(Activity activity, ArrayList<SelectedDate> selectedDates, int month, int year,
                                 boolean selectMultipleDate) {
        this.activity = activity;
        this.selectedDates = selectedDates;
        this.month = month;
        this.year = year;
        this.selectMultipleDate = selectMultipleDate;
        // Must run before any bind, since it creates list and both scratch calendars that
        // getItemCount and setData read.
        prepareCalenderData();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowCalenderBinding itemRowCalenderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_calender, parent, false);
        return new MyViewHolder(itemRowCalenderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        setData(holder, position);
        holder.binding.layoutDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work is posted 100 ms later on a Handler tied to the binding thread's
                // looper, the main thread, so notifyDataSetChanged runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A padding cell is an empty string whose split gives one part, so
                            // arrComponent[2] throws and the catch below swallows the tap.
                            String date = list.get(position);
                            String[] arrComponent = date.split("-");

                            // Drops the BLUE or WHITE tag and reparses the month name:
                            // "5-WHITE-name-2024" becomes "5-name-2024", then "05-03-2024" when
                            // the name is that of the third month, the form setDataInEventCalendar
                            // reads back.
                            date = arrComponent[0] + "-" + arrComponent[2] + "-" + arrComponent[3];
                            SimpleDateFormat sdfSource = new SimpleDateFormat("dd-MMMM-yyyy");
                            Date parseDate = sdfSource.parse(date);
                            SimpleDateFormat sdfTarget = new SimpleDateFormat("dd-MM-yyyy");
                            date = sdfTarget.format(parseDate);

                            Log.e("TAG", "onClick: parse Date: " + date);
                            SelectedDate dateSelectionBean;
                            int isSelected = 0;
                            SimpleDateFormat formater = new SimpleDateFormat("EEE, MMM dd");
                            SimpleDateFormat formater1 = new SimpleDateFormat("yyyy");

                            // Every entry equal to the tapped date flips its selected flag and is
                            // counted in isSelected; in single-select mode every other entry is
                            // cleared, leaving at most the tapped date selected.
                            for (int i = 0; i < selectedDates.size(); i++) {
                                dateSelectionBean = selectedDates.get(i);
                                if (dateSelectionBean.getDate().equalsIgnoreCase(date)) {
                                    isSelected++;
                                    if (dateSelectionBean.isSelected()) {
                                        dateSelectionBean.setSelected(false);
                                    } else {
                                        dateSelectionBean.setSelected(true);
                                    }
                                } else {
                                    if (!selectMultipleDate) {
                                        dateSelectionBean.setSelected(false);
                                    }
                                }
                                notifyDataSetChanged();
                            }
                            // No entry matched, so the date is new: in single-select mode all
                            // earlier picks are cleared first, then a selected entry is appended.
                            // A later tap on the same day finds this entry and deselects it
                            // instead of adding a duplicate.
                            if (isSelected == 0) {
                                if (!selectMultipleDate) {
                                    for (SelectedDate addedDateSelectionBean : selectedDates) {
                                        addedDateSelectionBean.setSelected(false);
                                    }
                                }
                                dateSelectionBean = new SelectedDate();
                                dateSelectionBean.setDate(date);
                                dateSelectionBean.setSelected(true);
                                selectedDates.add(dateSelectionBean);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry, padding included; printMonth pads the grid to a multiple of 7.
        return list.size();
    }

    /**
     * Every drawn attribute is reset first because holders are recycled and would otherwise keep
     * another cell's circle, colour or event dot.
     */
    private void setData(MyViewHolder holder, int position) {
        String date = list.get(position);
        String[] dateSplit = date.split("-");
        String theday = dateSplit[0];
        holder.binding.txtDay.setText(theday);
        holder.binding.txtDay.setTextColor(dateDefaultTextColor);
        holder.binding.txtDay.setBackgroundResource(0);
        holder.binding.txtDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // Padding cells split to a single empty part and stop here, keeping the blank reset look.
        if (!TextUtils.isEmpty(theday)) {
            // Only the day changes; month and year were fixed in prepareCalenderData, and the time
            // of day stays the shared timestamp so the equals check below can match.
            currentDayCalendar.set(Calendar.DATE, Integer.valueOf(theday));
            if (minDate != null) {
                if (minDate.getTime().before(currentDayCalendar.getTime())) {
                    holder.binding.txtDay.setTextColor(Color.BLACK);
                    holder.binding.txtDay.setEnabled(true);
                } else {
                    holder.binding.txtDay.setTextColor(Color.GRAY);
                    holder.binding.txtDay.setEnabled(false);
                }
            }
            if (maxDate != null) {
                if (maxDate.getTime().after(currentDayCalendar.getTime())) {
                    holder.binding.txtDay.setTextColor(Color.BLACK);
                    holder.binding.txtDay.setEnabled(true);
                } else {
                    holder.binding.txtDay.setTextColor(Color.GRAY);
                    holder.binding.txtDay.setEnabled(false);
                }
            }
            // With both limits set this block runs last and decides, so a day must lie strictly
            // between them to stay enabled whatever the two single checks set.
            if (maxDate != null && minDate != null) {
                if (maxDate.getTime().after(currentDayCalendar.getTime()) && minDate.getTime().before(currentDayCalendar.getTime())) {
                    holder.binding.txtDay.setTextColor(Color.BLACK);
                    holder.binding.txtDay.setEnabled(true);
                } else {
                    holder.binding.txtDay.setTextColor(Color.GRAY);
                    holder.binding.txtDay.setEnabled(false);
                }
            }
            // Each entry is parsed into eventCalendar and compared with the cell; a matching
            // selected entry draws the circle, and a matching unselected one with an event draws a
            // dot below the number. If several entries match, the last one decides.
            for (int i = 0; i < selectedDates.size(); i++) {
                final SelectedDate finalEventDate;
                finalEventDate = selectedDates.get(i);

                // An empty date string leaves eventCalendar holding the previous entry's date.
                setDataInEventCalendar(selectedDates.get(i).getDate());
                if (currentDayCalendar.equals(eventCalendar)) {

                    if (finalEventDate.isSelected()) {
                        holder.binding.txtDay.setBackgroundResource(R.drawable.style_circle_big);
                        holder.binding.txtDay.setTextColor(dateSelectedTextColor);
                        holder.binding.txtDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        holder.binding.txtDay.setBackgroundResource(0);
                        holder.binding.txtDay.setTextColor(dateDefaultTextColor);
                        if (finalEventDate.isHasEvent()) {
                            holder.binding.txtDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.style_circle_event_date);
                        }
                    }
                }
            }
        }
    }

    /**
     * The index is 0-based, as Calendar.MONTH is.
     */
    private String getMonthAsString(int i) {
        return months[i];
    }

    /**
     * Adds February's leap day when currentYear is divisible by 4, so month 1 of 2024 gives 29; it
     * reads the field, so currentYear must be set before the call.
     */
    private int getNumberOfDaysOfMonth(int i) {
        if (currentYear % 4 == 0 && i == 1) {
            return daysOfMonth[i] + 1;
        } else {
            return daysOfMonth[i];
        }
    }

    /**
     * Appends one month to list: leading blanks up to the weekday of the 1st, one string per day,
     * then blanks up to the end of the last row.
     */
    private void printMonth(int mm, int yy) {
        currentMonth = mm;
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);
        GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
        int trailingSpaces;
        int previousMonth;
        int prevYear;
        int nextMonth;
        int nextYear;
        int currentMonth = mm;
        if (currentMonth == 11) {
            prevYear = yy;
            previousMonth = currentMonth - 1;
            nextMonth = 0;
            nextYear = yy + 1;
            getNumberOfDaysOfMonth(previousMonth);
        } else if (currentMonth == 0) {
            prevYear = yy - 1;
            previousMonth = 11;
            nextMonth = currentMonth + 1;
            nextYear = yy;
            getNumberOfDaysOfMonth(previousMonth);
        } else {
            prevYear = yy;
            previousMonth = currentMonth - 1;
            nextMonth = currentMonth + 1;
            nextYear = yy;
            getNumberOfDaysOfMonth(previousMonth);
        }
        // The Sunday-based column of the 1st: DAY_OF_WEEK 1 to 7 becomes 0 to 6 blank cells.
        int currentWeekDay = cal.get(GregorianCalendar.DAY_OF_WEEK) - DAY_OFFSET;
        trailingSpaces = currentWeekDay;
        for (int i = 0; i < trailingSpaces; i++) {
            list.add("");
        }
        for (int i = 1; i <= daysInMonth; i++) {
            this.currentMonth = currentMonth;
            // Only the day number is compared with today, not month or year, so that number gets
            // the BLUE tag in any month shown.
            if (i == getCurrentDayOfMonth()) {
                list.add(String.valueOf(i) + "-BLUE-" + getMonthAsString(currentMonth) + "-" + yy);
            } else {
                list.add(String.valueOf(i) + "-WHITE-" + getMonthAsString(currentMonth) + "-" + yy);
            }
        }
        // The bound is re-read as the list grows, and the loop stops once the size reaches a
        // multiple of 7: from 33 cells the remainder is 5, one add gives 34 with remainder 6, a
        // second gives 35 with remainder 0, and i = 2 fails the test.
        for (int i = 0; i < (list.size() % 7); i++) {
            list.add("");
        }
    }

    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    /**
     * Parses a dd-MM-yyyy string and turns its 1-based month into Calendar's 0-based one; only
     * year, month and day are set, leaving the time fields as they were.
     */
    private void setDataInEventCalendar(String dateInputString) {
        if (!TextUtils.isEmpty(dateInputString)) {
            String[] dateSplit = dateInputString.split("-");
            eventCalendar.set(Calendar.YEAR, Integer.valueOf(dateSplit[2]));
            eventCalendar.set(Calendar.MONTH, Integer.valueOf(dateSplit[1]) - 1);
            eventCalendar.set(Calendar.DATE, Integer.valueOf(dateSplit[0]));
        }
    }

    /**
     * Loads month names and colours, fills the grid for month and year, then creates the two
     * scratch calendars that setData compares.
     */
    private void prepareCalenderData() {
        months = activity.getResources().getStringArray(R.array.months);
        dateDefaultTextColor = activity.getResources().getColor(R.color.colorWhite);
        dateSelectedTextColor = activity.getResources().getColor(R.color.colorPrimary);
        list = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

        // The assignments in the argument list run before printMonth, so getNumberOfDaysOfMonth
        // already sees the new currentYear.
        printMonth(currentMonth = month, currentYear = year);

        // Both calendars share one timestamp so that equal dates compare equal
        long currentTimeMillis = System.currentTimeMillis();

        eventCalendar = Calendar.getInstance();
        eventCalendar.setTimeInMillis(currentTimeMillis);

        currentDayCalendar = Calendar.getInstance();
        currentDayCalendar.setTimeInMillis(currentTimeMillis);
        // Moves to the shown month and year; setData later changes only the day.
        currentDayCalendar.set(Calendar.MONTH, currentMonth);
        currentDayCalendar.set(Calendar.YEAR, currentYear);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowCalenderBinding binding;

        public MyViewHolder(@NonNull ItemRowCalenderBinding itemRowCalenderBinding) {
            super(itemRowCalenderBinding.getRoot());
            this.binding = itemRowCalenderBinding;
        }
    }
}
