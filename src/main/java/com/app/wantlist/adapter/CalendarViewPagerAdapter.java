/*
 * Supplies an effectively endless ViewPager with pages that each inflate a calendar container
 * holding a seven-column month grid and a seven-column weekday header. Every page build runs
 * setData, which resets shared fields: the selected-dates list, the month and year taken from the
 * current time, and the year range taken from minDate and maxDate (1900 to 2100 when they are
 * zero), then adds today as a selected entry. The position argument is not used, so every page is
 * built for the current month. setMinDate and setMaxDate only affect pages instantiated after they
 * are called, and updateCalendar redraws whichever page was built last.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ItemRowCalenderContainerBinding;
import com.app.wantlist.model.SelectedDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "CalenderFragment";

    private Activity context;
    private ArrayList<String> arMonth;

    private ArrayList<SelectedDate> selectedDates;
    private ArrayList<String> years;
    private ItemRowCalenderContainerBinding binding;
    private List<String> listMonths;
    private LinearLayoutManager linearLayoutManager;
    private Calendar calendarMinimumDate;
    private Calendar calendarMaximumDate;
    private int counter = 0;
    private int year = 2017;
    private int minYear;
    private int maxYear;
    private OnDateSetListener dateSetListener;
    private boolean selectMultipleDates = false;
    private long minDate = 0;
    private long maxDate = 0;

    private int currentPosition;


    public CalendarViewPagerAdapter(Activity context, ArrayList<String> arMonth) {
        this.context = context;
        this.arMonth = arMonth;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because addView below does the attaching; returning the root
        // view lets isViewFromObject match it by identity.
        ItemRowCalenderContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_row_calender_container, collection, false);
        setData(binding);
        collection.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE makes the pager practically unbounded in both scroll directions.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem uses the page view itself as the key
        // object.
        return view == object;
    }

    private void setData(final ItemRowCalenderContainerBinding binding) {
        // Overwrites the shared field, so after the pager builds neighbouring pages it points at
        // the most recently instantiated one.
        this.binding = binding;

        years = new ArrayList<>();
        listMonths = Arrays.asList(context.getResources().getStringArray(R.array.months));
        calendarMinimumDate = Calendar.getInstance();
        calendarMinimumDate.setTimeInMillis(System.currentTimeMillis());
        calendarMaximumDate = Calendar.getInstance();
        calendarMaximumDate.setTimeInMillis(System.currentTimeMillis());
        // The CustomCalenderAdapter below receives this list before setCurrentDate adds today's
        // entry to it.
        selectedDates = new ArrayList<>();


        // Calendar.MONTH is zero-based, so January yields counter 0.
        counter = calendarMinimumDate.get(Calendar.MONTH);
        year = calendarMinimumDate.get(Calendar.YEAR);


        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        binding.rvCalendar.setLayoutManager(layoutManager);

        CustomCalenderAdapter adapter = new CustomCalenderAdapter(context, selectedDates, counter, year, false);
        binding.rvCalendar.setAdapter(adapter);

        binding.rvDays.setLayoutManager(new GridLayoutManager(context, 7));

        Log.e(TAG, "setData: " + "currentPosition: " + currentPosition);

        ArrayList<String> days = new ArrayList<>();
        days.add("SUN");
        days.add("MON");
        days.add("TUE");
        days.add("WED");
        days.add("THU");
        days.add("FRI");
        days.add("SAT");

        WeekDayAdapter daysAdapter = new WeekDayAdapter(context, days);
        binding.rvDays.setAdapter(daysAdapter);

        // Zero means no lower bound; a minDate in some year Y gives minYear Y instead of 1900.
        if (minDate == 0)
            minYear = 1900;
        else {
            calendarMinimumDate.setTimeInMillis(minDate);
            minYear = calendarMinimumDate.get(Calendar.YEAR);
            setNextPreviousButton();
        }

        if (maxDate == 0)
            maxYear = 2100;
        else {
            calendarMaximumDate.setTimeInMillis(maxDate);
            maxYear = calendarMaximumDate.get(Calendar.YEAR);
            setNextPreviousButton();
        }

        // Inclusive range, so the defaults produce 201 year strings.
        for (int i = minYear; i <= maxYear; i++)
            years.add(String.valueOf(i));

        setCurrentDate();
    }

    private void updateCalendar() {
        CustomCalenderAdapter adapter = new CustomCalenderAdapter(context, selectedDates, counter, year, false);
        binding.rvCalendar.setAdapter(adapter);
    }

    private void setCurrentDate() {
        try {
            // Produces a two-digit day, two-digit month and four-digit year joined by hyphens.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date = Calendar.getInstance().getTime();
            String strCurrentDate = sdf.format(date);

            SelectedDate model = new SelectedDate();
            model.setDate(strCurrentDate);
            model.setCurrentDate(true);
            model.setSelected(true);

            selectedDates.add(model);

            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDateSetListener {
        void onDateSet(ArrayList<SelectedDate> selectedDates);
    }

    public long getMinDate() {
        return minDate;
    }

    /**
     * Read only inside setData, so the value applies to pages instantiated afterwards.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public long getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    private void setNextPreviousButton() {
    }
}
