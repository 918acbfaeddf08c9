/*
 * Shows a month calendar for the property held by PropertyDetailModel, marks the days a server
 * call reports as unavailable and rejects clicks on them. onCreateView fills the month and year
 * lists, wires the cell views and listeners, sets the header and then fetches the unavailable
 * dates. The response fills both unavailableDateList, which onDateClick checks, and
 * calendarPropertyMap, which the event provider reads when cells are drawn. Navigation is held to
 * the current month or later: the previous arrow hides at the current month, onMonthChange jumps
 * back to it, and the month dialog offers only months from now on. dateSelected is the highlighted
 * day and is shared by all of these paths.
 */
package com.app.wantlist.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.MonthAdapter;
import com.app.wantlist.adapter.YearAdapter;
import com.app.wantlist.databinding.DialogLayoutYearMonthBinding;
import com.app.wantlist.databinding.FragmentCalendarBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CalendarDataItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DateDataItem;
import com.app.wantlist.model.DateModel;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.view.BaseCellView;
import com.p_v.flexiblecalendar.view.SquareCellView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment is itself the calendar's month-change, click and long-click listener; onCreateView
 * registers this instance for all three.
 */
public class CalendarPropertyFragment extends Fragment implements FlexibleCalendarView.OnMonthChangeListener, FlexibleCalendarView.OnDateClickListener, FlexibleCalendarView.OnDateLongClickListener {

    private Context mContext;
    private FragmentCalendarBinding binding;
    /**
     * Day currently highlighted; replaced by clicks and month changes, and used to restore the
     * highlight after a rejected click.
     */
    private Calendar dateSelected;
    /**
     * Set once to "now" in onCreateView and only read afterwards, so it is the lower bound for
     * navigation.
     */
    private Calendar dateCurrent;
    private PropertyDetailModel propertyDetailModel;
    private List<DateDataItem> unavailableDateList;
    private String TAG = "CalendarPropertyFragment";
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<String> years;
    /**
     * Scratch month index (0 to 11) shared by the dialogs and showCalendar.
     */
    private int month;
    private int maxYear;
    private ArrayList<CalendarDataItem> calendarDataItemList;
    /**
     * Overwritten from dateSelected in setCalendarData before any dialog reads it.
     */
    private int year = 2020;
    private YearAdapter yearAdapter;
    private MonthAdapter monthAdapter;
    private ArrayList<String> arMonth;
    /**
     * Keyed by the millisecond time of a day at local midnight, so createKeyForDate and createKey
     * give the same key for the same year, month and day.
     */
    private HashMap<Long, List<CalendarDataItem>> calendarPropertyMap;
    /**
     * First year offered by the year dialog; equals the current year when the view was created.
     */
    private int minYear;

    public List<DateDataItem> getUnavailableDateList() {
        return unavailableDateList;
    }

    public CalendarPropertyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before every later step, since all views and listeners are
        // reached through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        propertyDetailModel = PropertyDetailModel.getInstance();
        dateCurrent = Calendar.getInstance();
        dateSelected = Calendar.getInstance();

        // The lists are created here, just before setCalendarData fills them, so building the view
        // again starts from empty lists instead of appending a second set of months and years.
        arMonth = new ArrayList<>();
        years = new ArrayList<>();
        calendarDataItemList = new ArrayList<>();
        calendarPropertyMap = new HashMap<>();
        unavailableDateList = new ArrayList<>();
        // Highlights today before the first fetch; the fetch callback selects dateSelected again
        // after each refresh.
        binding.calendarView.selectDate(dateSelected);
        binding.calendarView.setShowDatesOutsideMonth(true);
        binding.calendarView.refresh();
        setCalendarData();


        binding.calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {
            @Override
            public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
                // convertView is a recycled cell when not null, so a new cell is inflated only
                // when nothing can be reused.
                BaseCellView cellView = (BaseCellView) convertView;

                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    cellView = (BaseCellView) inflater.inflate(R.layout.calendar1_date_cell_view, null);
                }
                // Black is the default text colour, set every time the cell is bound. The
                // cell types handled below override it.
                cellView.setTextColor(getResources().getColor(R.color.colorBlack1));

                switch (cellType) {
                    case 4:
                        cellView.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case 1:
                        cellView.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
                    case 5:
                        cellView.setTextColor(getResources().getColor(R.color.colorGrey2));
                        break;
                }

                return cellView;
            }

            @Override
            public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
                BaseCellView cellView = (BaseCellView) convertView;

                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    cellView = (SquareCellView) inflater.inflate(R.layout.calendar1_week_cell_view, null);
                }
                return cellView;
            }

            @Override
            public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {
                // For example, a default label of "Mon" becomes "MON", using the default locale.
                return defaultValue.toUpperCase();
            }
        });


        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnDateClickListener(this);
        binding.calendarView.setOnDateLongClickListener(this);

        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthDialog();
            }
        });


        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward always leaves an earlier month to go back to, so the previous
                // arrow is shown.
                binding.ivPrevious.setVisibility(View.VISIBLE);
                binding.calendarView.moveToNextMonth();

            }
        });

        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the current month the click only hides the arrow and does not move; otherwise
                // it moves back and onMonthChange sets the arrow again.
                if (dateSelected.get(Calendar.YEAR) == dateCurrent.get(Calendar.YEAR)) {
                    if (dateSelected.get(Calendar.MONTH) == dateCurrent.get(Calendar.MONTH)) {
                        binding.ivPrevious.setVisibility(View.GONE);
                    } else {
                        binding.ivPrevious.setVisibility(View.VISIBLE);
                        binding.calendarView.moveToPreviousMonth();
                    }
                } else {
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                    binding.calendarView.moveToPreviousMonth();
                }
            }
        });

        // The header uses the full month name and the year in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
        String date = simpleDateFormat.format(dateSelected.getTime());
        binding.tvMonth.setText(date);
        binding.tvMonth.setEnabled(true);
        binding.ivNext.setVisibility(View.VISIBLE);

        // Same rule as the previous arrow's click: hidden only when dateSelected is in the current
        // year and month.
        if (dateSelected.get(Calendar.YEAR) == dateCurrent.get(Calendar.YEAR)) {
            if (dateSelected.get(Calendar.MONTH) == dateCurrent.get(Calendar.MONTH)) {
                binding.ivPrevious.setVisibility(View.GONE);
            } else {
                binding.ivPrevious.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        }

        // Started last, after the listeners and header are set, because its callback selects a
        // date and refreshes the calendar.
        getUnavailabilityDate();
        return binding.getRoot();
    }

    private void setCalendarData() {
        // Reads dateSelected, so it must run after dateSelected is set in onCreateView.
        month = dateSelected.get(Calendar.MONTH);
        year = dateSelected.get(Calendar.YEAR);
        Log.e(TAG, "setData: year: " + dateSelected.get(Calendar.YEAR));
        minYear = year;
        // The year list runs from minYear to 2100 inclusive; if minYear is Y it holds 2100 - Y + 1
        // entries.
        maxYear = 2100;
        arMonth.add("January");
        arMonth.add("February");
        arMonth.add("March");
        arMonth.add("April");
        arMonth.add("May");
        arMonth.add("June");
        arMonth.add("July");
        arMonth.add("August");
        arMonth.add("September");
        arMonth.add("October");
        arMonth.add("November");
        arMonth.add("December");
        for (int i = minYear; i <= maxYear; i++) {
            years.add(String.valueOf(i));
        }
    }

    /**
     * Builds a month picker seeded with the year and month of dateSelected; OK applies the choice
     * and the year button opens the year picker instead.
     */
    private void showMonthDialog() {

        year = dateSelected.get(Calendar.YEAR);
        month = dateSelected.get(Calendar.MONTH);

        Dialog dialog = new Dialog(getContext());

        DialogLayoutYearMonthBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_layout_year_month, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvYearMonth.setLayoutManager(linearLayoutManager);

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The year and month the picker ended on are read from static fields on
                // MonthAdapter after the dialog closes.
                showCalendar(MonthAdapter.selectedYear, MonthAdapter.selectedMonth);
            }
        });

        binding.tvSelectYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Carries the month picker's current choice into the year picker.
                showYearDialog(MonthAdapter.selectedYear, MonthAdapter.selectedMonth);
            }
        });

        Calendar calendar = Calendar.getInstance();
        ArrayList<String> monthList = new ArrayList<>();

        // A later year offers all twelve months; otherwise the list starts at the current month,
        // so with current month index 8 it holds four names, September to December.
        if (year > calendar.get(Calendar.YEAR)) {
            // This is the arMonth list object itself, not a copy.
            monthList = arMonth;
        } else {
            for (int i = calendar.get(Calendar.MONTH); i < arMonth.size(); i++) {
                monthList.add(arMonth.get(i));
            }
        }

        // The adapter gets both the offered list and the full arMonth, along with the year, month
        // and dialog.
        monthAdapter = new MonthAdapter(getActivity(), monthList, arMonth, year, month, dialog);
        binding.rvYearMonth.setAdapter(monthAdapter);

        // Copies the window attributes and widens only the width, so the dialog spans the screen
        // while its height follows its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Year picker seeded with the month picker's year and month; OK applies the year and month
     * that YearAdapter exposes through its static fields.
     */
    private void showYearDialog(int selectedYr, int selectedMonth) {

        year = selectedYr;
        month = selectedMonth;

        Dialog dialog = new Dialog(getActivity());

        DialogLayoutYearMonthBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_layout_year_month, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // The year button is hidden because this dialog already lists years.
        binding.tvSelectYear.setVisibility(View.GONE);

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showCalendar(YearAdapter.selectedYear, YearAdapter.selectedMonth);
            }
        });

        String selectedYear = String.valueOf(year);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvYearMonth.setLayoutManager(linearLayoutManager);
        // Uses the years list from setCalendarData, so only minYear to 2100 can be chosen.
        yearAdapter = new YearAdapter(getActivity(), years, selectedYear, month, dialog);
        binding.rvYearMonth.setAdapter(yearAdapter);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Moves the calendar to the chosen month, raising an earlier month of the current year to the
     * current month: with current month index 5, picking 2 shows month 5.
     */
    private void showCalendar(int selectedYear, int selectedMonth) {

        Calendar calendar = Calendar.getInstance();
        year = selectedYear;
        Log.e(TAG, "showCalendar: " + selectedMonth);

        if (selectedYear == calendar.get(Calendar.YEAR)) {
            if (selectedMonth < calendar.get(Calendar.MONTH)) {
                month = calendar.get(Calendar.MONTH);
            } else {
                month = selectedMonth;
            }
        } else {
            month = selectedMonth;
        }

        // The header comes from the English names in arMonth here, while onMonthChange uses the
        // locale's month name.
        binding.tvMonth.setText(arMonth.get(month) + " " + year);
        binding.calendarView.goToSpecificMonth(month, selectedYear);
    }

    @Override
    public void onDateClick(int year, int month, int day) {
        boolean isBooked = false;

        if (unavailableDateList.size() > 0) {
            for (int i = 0; i < unavailableDateList.size(); i++) {
                // Fetched dates are split on "/" as day, month and year, so a middle field of 3
                // becomes month index 2.
                String[] date = unavailableDateList.get(i).getDate().split("/");
                int uDay = Integer.parseInt(date[0]);
                int uMonth = Integer.parseInt(date[1]) - 1;
                int uYear = Integer.parseInt(date[2]);
                if (uYear == year && uMonth == month && uDay == day) {
                    ToastMaster.showToastShort(mContext, getString(R.string.error_date_not_available));
                    isBooked = true;
                    // Selects the previous dateSelected again so the rejected day does not stay
                    // highlighted.
                    binding.calendarView.selectDate(dateSelected);
                }
            }

            // The click is stored only when no unavailable entry matched.
            if (!isBooked) {
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day);
                dateSelected = cal;
            }
        } else {
            // With no unavailable dates every clicked day is accepted.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            dateSelected = cal;
        }
    }

    @Override
    public void onDateLongClick(int year, int month, int day) {

    }

    @Override
    public void onMonthChange(int year, int month, int direction) {
        Calendar cal = Calendar.getInstance();
        // Keeps the previously selected day of month and moves it into the new month, limited to
        // that month's last day.
        cal.set(year, month, 1);
        // For example, day 31 selected and a move to a 30-day month gives day 30.
        cal.set(Calendar.DAY_OF_MONTH, Math.min(dateSelected.get(Calendar.DAY_OF_MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        binding.calendarView.selectDate(cal);
        // The month name uses the configuration locale.
        binding.tvMonth.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, getResources().getConfiguration().locale) + " " + year);
        dateSelected = cal;

        // Hides the previous arrow only when the new month is the current month of the current
        // year.
        if (cal.get(Calendar.YEAR) == dateCurrent.get(Calendar.YEAR)) {
            if (dateSelected.get(Calendar.MONTH) == dateCurrent.get(Calendar.MONTH)) {
                binding.ivPrevious.setVisibility(View.GONE);
            } else {
                binding.ivPrevious.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        }

        // A month at or before the current month of this year, or any earlier year, sends the
        // calendar to the current month; with current month index 6, landing on month 4 jumps to
        // 6.
        if (dateSelected.get(Calendar.YEAR) == dateCurrent.get(Calendar.YEAR)) {
            if (month <= dateCurrent.get(Calendar.MONTH)) {
                binding.calendarView.goToCurrentMonth();
            }
        } else if (dateSelected.get(Calendar.YEAR) < dateCurrent.get(Calendar.YEAR)) {
            binding.calendarView.goToCurrentMonth();
        }
    }

    /**
     * Posts the user and property ids and turns each returned date into an entry of
     * unavailableDateList and a marker in calendarPropertyMap. PropertyDetailModel must already
     * hold data, since its id is read here.
     */
    private void getUnavailabilityDate() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read from preferences under "userid" and sent as text.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + propertyDetailModel.getData().getId());
        new ApiCall(mContext, binding.coordinatorlayout,
                "https://api.example/ws/v1.0/property.getPropertyUnavailableDates",
                params,
                DateModel.class,
                false,
                binding.layoutProgress.llProgress,
                new ApiCall.OnResultListener() {
                    @Override
                    public void onResult(boolean status, Object obj) {
                        try {
                            if (status) {
                                DateModel dateModel = (DateModel) obj;
                                if (dateModel.getDataItemList().size() > 0) {
                                    // Every returned date is added before parsing, so onDateClick
                                    // sees the whole list even if a later parse fails.
                                    unavailableDateList.addAll(dateModel.getDataItemList());
                                    for (int i = 0; i < dateModel.getDataItemList().size(); i++) {
                                        String[] date = dateModel.getDataItemList().get(i).getDate().split("/");
                                        int day = Integer.parseInt(date[0]);
                                        // This month is 1-based; the marker's Calendar uses month
                                        // - 1.
                                        int month = Integer.parseInt(date[1]);
                                        int year = Integer.parseInt(date[2]);

                                        Calendar event = Calendar.getInstance();
                                        event.set(Calendar.YEAR, year);
                                        event.set(Calendar.MONTH, month - 1);
                                        event.set(Calendar.DATE, day);

                                        CalendarDataItem eventListItem = new CalendarDataItem(R.color.colorPrimary);
                                        // Each date gets its own single-item list holding the
                                        // colorPrimary marker.
                                        calendarDataItemList = new ArrayList<>();
                                        calendarDataItemList.add(eventListItem);
                                        // createKeyForDate sets the time fields of event to zero,
                                        // so the key is that day at local midnight.
                                        calendarPropertyMap.put(createKeyForDate(event), calendarDataItemList);

                                        // Installs the provider that reads calendarPropertyMap,
                                        // then selects dateSelected and refreshes so the new
                                        // markers are drawn.
                                        fillEvents(year, month, day, "unavailable");
                                        binding.calendarView.selectDate(dateSelected);
                                        binding.calendarView.refresh();
                                    }
                                }
                            } else {
                                // On a failed call the result object is a CommonModel, and its
                                // message is shown in a snackbar.
                                CommonModel falseModel = (CommonModel) obj;
                                SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, falseModel.getMessage());
                            }
                        } catch (Exception e) {
                            // Any parse or cast error is only printed; dates after the failing one
                            // get no marker.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAsync(AsyncTask asyncTask) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                },
                "POST");

    }

    private void fillEvents(final int y, final int m, final int d, String available) {
        // The provider reads calendarPropertyMap each time a day is drawn, so markers added later
        // show after a refresh.
        binding.calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
            @Override
            public List<CalendarDataItem> getEventsForTheDay(int year, int month, int day) {
                return getEvents(year, month, day);
            }
        });
    }

    private List<CalendarDataItem> getEvents(int year, int month, int day) {
        // Builds the day's Calendar only for the string s; the result comes from the map lookup
        // below.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        String s = cal.get(Calendar.YEAR)
                + "-" + cal.get(Calendar.MONTH)
                + "-" + cal.get(Calendar.DATE);

        // Returns null for a day with no entry, since HashMap.get gives null for a missing key.
        return calendarPropertyMap.get(createKey(year, month, day));
    }

    // reset hour, min, sec and millis to zero
    private long createKeyForDate(Calendar date) {
        // Changes the Calendar that is passed in as well as returning its time in milliseconds.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }

    // reset hour, min, sec and millis to zero
    private long createKey(int year, int month, int day) {
        // Builds the lookup key with the same midnight rule as createKeyForDate, so a drawn day
        // finds the entry stored for it; month is 0-based here.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);

        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }

}
