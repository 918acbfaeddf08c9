/*
 * Booking screen for one service. It reads the service item from the launching intent and shows
 * either a fixed-duration slot picker or an hourly rate with typed hours. It asks the server for a
 * transport fare estimate whenever the total, the fixed/hourly choice or the delivery direction
 * changes. It then posts a booking whose price is the service price plus that fare. Listeners and
 * network callbacks communicate only through shared fields: servicePrice, fareEstimate, couponId,
 * finalDate, the pickup/drop-off coordinates, isFixedService and serviceDeliveryType. onCreate
 * must load the service item before fillData, confirm is refused until a fare has arrived, and the
 * date picker always leads into the time picker that completes finalDate.
 */
package com.app.wantlist.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.adapter.FixedSlotSpinnerAdapter;
import com.app.wantlist.databinding.ActivityServiceBookBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.ApplyCouponCodePojo;
import com.app.wantlist.model.ApplyCouponCodePojoItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FareEstimatePassengerModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.TimeSlotModel;
import com.app.wantlist.model.UserScheduleDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements both picker callbacks so that a chosen date arrives in onDateSet and the following
 * time in onTimeSet, both writing into the same finalDate string.
 */
public class ServiceBookActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private Context mContext;
    private ActivityServiceBookBinding binding;
    private String TAG = "ServiceBookActivity";
    /**
     * Holds the item from the most recent successful coupon response, replaced on each later
     * success.
     */
    private ApplyCouponCodePojoItem couponCodePojoItem;
    /**
     * Stays empty until a coupon is accepted, so a booking without a coupon sends an empty
     * coupon_id.
     */
    private String couponId = "";
    private ServiceDataItem serviceDetailItem;
    /**
     * Service price without transport, kept as text because the booking parses it with
     * Double.parseDouble. It is written by the hours watcher, by slot selection and by
     * showFixedPriceLayout.
     */
    private String servicePrice = "";
    /**
     * Read from preferences in onCreate.
     */
    private String latitude = "", longitude = "";
    /**
     * "y" means fixed slots and "n" means hourly. A server value of "both" is turned into "y" in
     * fillData, so after that the field holds only what the user is booking.
     */
    private String isFixedService = "y";
    /**
     * One of "in", "out" or "both"; sent unchanged as service_delivery_type.
     */
    private String serviceDeliveryType ="in";
    /**
     * Last fare returned by the server, empty until one arrives. isValidAllField refuses to book
     * while it is empty, because the booking adds it to servicePrice as a number.
     */
    private String fareEstimate = "";

    /**
     * For "in" the pickup is the service's own location and the drop-off is the customer's; for
     * "out" the two are swapped. calculateFareEstimate sends whichever pair is current.
     */
    private String pickUpLatitude,pickUpLongitude,dropOffLatitude,dropOffLongitude,totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_book);
        mContext = ServiceBookActivity.this;
        latitude = PrefsUtil.with(this).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
        scheduleList = new ArrayList<>();
        setUpToolBar();
        getIntentData();
        allClickListeners();
        fillData();
        getProfile();
    }

    private void allClickListeners() {
        // Recomputes the hourly total as the user types hours and requests a new fare for it.
        binding.etHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strHour = s.toString();
                // Input that is empty, a lone "." or starts with "0" clears the total and skips the
                // fare request, so "0" and "0.5" never produce an amount.
                if (!strHour.equals("") && !strHour.startsWith("0") && !strHour.equals(".")) {
                    // Without an hourly rate on the service the total is cleared, so the later
                    // validation stops the booking.
                    if (serviceDetailItem != null && !serviceDetailItem.getMultiHours().equals("")) {
                        String strRate = serviceDetailItem.getMultiHours();
                        // The product is cast to int, which truncates. For example, hours "2.5" at
                        // rate "40" gives 100, and "1.5" at "33" gives 49.5, stored as 49.
                        int tmp = (int) (Float.parseFloat(strHour) * Float.parseFloat(strRate));
                        binding.etTotalAmount.setText(String.valueOf(tmp));
                        servicePrice = String.valueOf(tmp);
                        // calculateFareEstimate reads the total field itself, so it must run after
                        // the total has been written.
                        calculateFareEstimate();
                    } else
                        binding.etTotalAmount.setText("");
                } else {
                    binding.etTotalAmount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Applies a typed coupon against the amount currently due. For fixed service that is the
        // slot price; for hourly service it is the computed total.
        binding.btnApplyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCoupon = binding.etCouponCode.getText().toString().trim();
                binding.etTotalAmount.getText().toString().trim();
                if (!strCoupon.equals("")) {
                    if (isFixedService.equalsIgnoreCase("y")) {
                        String p = binding.etPrice.getText().toString().trim();
                        if (!p.equalsIgnoreCase(""))
                            apiCallForApplyCouponCode(strCoupon, p);
                        else
                            Toast.makeText(mContext, R.string.err_msg_service_price_not_found, Toast.LENGTH_SHORT).show();
                    } else {
                        String p = binding.etMultiPrice.getText().toString().trim();
                        String h = binding.etHours.getText().toString().trim();
                        String amount = binding.etTotalAmount.getText().toString().trim();
                        // Hourly coupons need both the rate and the hours, checked in that order,
                        // each with its own message.
                        if (p.equalsIgnoreCase(""))
                            Toast.makeText(mContext, R.string.err_msg_multi_hour_rate, Toast.LENGTH_SHORT).show();
                        else if (h.equalsIgnoreCase("")) {
                            Toast.makeText(mContext, R.string.hint_multi_hours, Toast.LENGTH_SHORT).show();
                        } else
                            apiCallForApplyCouponCode(strCoupon, amount);
                    }
                } else
                    Toast.makeText(mContext, R.string.err_msg_coupon_code, Toast.LENGTH_SHORT).show();
            }
        });

        // The typed code is only passed along for logging. The booking request carries couponId
        // from the last accepted coupon.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCoupon = binding.etCouponCode.getText().toString().trim();
                if (isValidAllField()) {
                    apiCallForBookService(strCoupon);
                }
            }
        });

        // Only the date picker is opened here; onDateSet opens the time picker once a date is
        // chosen.
        binding.etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.etDate);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Checks fields in a fixed order, shows the first failing message and returns false. It
     * returns true only when every check passes, ending with the fare estimate.
     */
    private boolean isValidAllField() {
        if (serviceDetailItem.getProviderName().equals("")) {
            Toast.makeText(mContext, R.string.err_msg_provider_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (serviceDetailItem.getServiceName().equals("")) {
            Toast.makeText(mContext, R.string.err_msg_service_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.etDate.getText().toString().trim().equals("")) {
            Toast.makeText(mContext, R.string.err_msg_date_and_time, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Services fixed to "y" or "n" on the server are checked by that flag. Any other value, as
        // for services offering both, is checked by the user's choice in isFixedService.
        if (serviceDetailItem.getIsFixed().equalsIgnoreCase("y")) {
            // A fixed booking needs at least one duration slot, since the booking sends the
            // selected slot as service_hours.
            if (serviceDetailItem.getFixedRate().size() <= 0) {
                Toast.makeText(mContext, R.string.err_msg_service_duration_not_found, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (binding.etPrice.getText().toString().trim().equals("")) {
                Toast.makeText(mContext, R.string.err_msg_service_price_not_found, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (serviceDetailItem.getIsFixed().equalsIgnoreCase("n")) {
            if (binding.etMultiPrice.getText().toString().trim().equals("")) {
                Toast.makeText(mContext, R.string.err_msg_multi_hour_rate, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (binding.etHours.getText().toString().trim().equals("")) {
                Toast.makeText(mContext, R.string.hint_multi_hours, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (binding.etTotalAmount.getText().toString().trim().equals("")) {
                Toast.makeText(mContext, R.string.err_msg_total_amount, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (isFixedService.equalsIgnoreCase("y")) {
                if (serviceDetailItem.getFixedRate().size() <= 0) {
                    Toast.makeText(mContext, R.string.err_msg_service_duration_not_found, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (binding.etPrice.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, R.string.err_msg_service_price_not_found, Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                if (binding.etMultiPrice.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, R.string.err_msg_multi_hour_rate, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (binding.etHours.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, R.string.hint_multi_hours, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (binding.etTotalAmount.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, R.string.err_msg_total_amount, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        // An empty fare would make Double.parseDouble in apiCallForBookService throw, so the
        // booking is blocked until an estimate arrives.
        if (fareEstimate.equals("")) {
            Toast.makeText(mContext, R.string.err_msg_fare_estimate, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setUpToolBar() {
        // The action bar title is cleared and the custom title view is filled instead. The home
        // arrow is handled in onOptionsItemSelected.
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_booking);
    }

    private void getIntentData() {
        // The rest of the screen dereferences this item without null checks, so the caller must
        // supply it under "serviceDetailModel".
        serviceDetailItem = (ServiceDataItem) getIntent().getSerializableExtra("serviceDetailModel");
    }

    /**
     * Fills the form from the service item, registers the two radio-group listeners and sets the
     * initial coordinates, price layout and visible choosers.
     */
    private void fillData() {
        // The slot spinner is set up only when the server sent at least one fixed rate.
        if (serviceDetailItem.getFixedRate() != null && serviceDetailItem.getFixedRate().size() > 0) {
            setFixedAdapter(serviceDetailItem.getFixedRate());
        }
        binding.rgServiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching between fixed and hourly swaps the visible layout and requests a fare
                // for whatever total the field now shows.
                switch (checkedId) {
                    case R.id.rbFixed:
                        isFixedService = "y";
                        showFixedPriceLayout();
                        calculateFareEstimate();
                        break;
                    case R.id.rbMultiHour:
                        isFixedService = "n";
                        hideFixedPriceLayout();
                        calculateFareEstimate();
                        break;

                }
            }
        });
        // "in" and "out" set the coordinate pair and record the current total before requesting a
        // fare. "both" only records the type, keeping the previous coordinates and fare.
        binding.rgServiceDeliveryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                                     @Override
                                                                     public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                                         switch (checkedId) {
                                                                             case R.id.rbIn:

                                                                                 serviceDeliveryType="in";
                                                                                 pickUpLatitude=serviceDetailItem.getLatitude();
                                                                                 pickUpLongitude=serviceDetailItem.getLongitude();
                                                                                 dropOffLatitude=serviceDetailItem.getCustomerLatitude();
                                                                                 dropOffLongitude=serviceDetailItem.getCustomerLongitude();
                                                                                 totalAmount=binding.etTotalAmount.getText().toString().trim();
                                                                                 calculateFareEstimate();
                                                                                 break;
                                                                             case R.id.rbOut:
                                                                                 serviceDeliveryType="out";
                                                                                 pickUpLatitude=serviceDetailItem.getCustomerLatitude();
                                                                                 pickUpLongitude=serviceDetailItem.getCustomerLongitude();
                                                                                 dropOffLatitude=serviceDetailItem.getLatitude();
                                                                                 dropOffLongitude=serviceDetailItem.getLongitude();
                                                                                 totalAmount=binding.etTotalAmount.getText().toString().trim();
                                                                                 calculateFareEstimate();
                                                                                 break;
                                                                             case R.id.rbBoth:
                                                                                 serviceDeliveryType="both";
                                                                                 break;

                                                                         }
                                                                     }
                                                                 }
        );
        binding.etProviderName.setText(serviceDetailItem.getProviderNickName());
        binding.etServiceName.setText(serviceDetailItem.getServiceName());
        // A service offering both kinds starts as fixed. setChecked can fire the listener above
        // when the button changes state, which also shows the fixed layout and requests a fare.
        isFixedService=serviceDetailItem.getIsFixed();
        if(isFixedService.equalsIgnoreCase("both")){
            isFixedService="y";
            binding.rbFixed.setChecked(true);
        }
        // Only "out" swaps the direction. Every other value, including "both", uses the "in" pair,
        // matching the rbIn default selected below.
        serviceDeliveryType=serviceDetailItem.getServiceType();
        if(serviceDeliveryType.equalsIgnoreCase("out")){
            pickUpLatitude=serviceDetailItem.getCustomerLatitude();
            pickUpLongitude=serviceDetailItem.getCustomerLongitude();
            dropOffLatitude=serviceDetailItem.getLatitude();
            dropOffLongitude=serviceDetailItem.getLongitude();
            totalAmount=binding.etTotalAmount.getText().toString().trim();
        }else {
            pickUpLatitude=serviceDetailItem.getLatitude();
            pickUpLongitude=serviceDetailItem.getLongitude();
            dropOffLatitude=serviceDetailItem.getCustomerLatitude();
            dropOffLongitude=serviceDetailItem.getCustomerLongitude();
            totalAmount=binding.etTotalAmount.getText().toString().trim();

        }
        // When both directions are offered, the direction chooser is shown and defaults to "in".
        if(serviceDetailItem.getServiceType().equalsIgnoreCase("both")){
            serviceDeliveryType="in";
            binding.rbIn.setChecked(true);
            binding.llServiceDeliveryType.setVisibility(View.VISIBLE);
            binding.rgServiceDeliveryType.setVisibility(View.VISIBLE);

        }

        // A service with a server-fixed kind shows only that layout. For "both", the type chooser
        // is made visible and the fixed layout is shown first.
        if (serviceDetailItem.getIsFixed().equalsIgnoreCase("y")) {
            showFixedPriceLayout();
        } else if (serviceDetailItem.getIsFixed().equalsIgnoreCase("n")) {
            hideFixedPriceLayout();
        } else {
            binding.llServiceType.setVisibility(View.VISIBLE);
            showFixedPriceLayout();
        }
    }

    /**
     * Each slot selection writes that slot's price into the price and total fields and into
     * servicePrice, then requests a fare for it.
     */
    private void setFixedAdapter(final List<TimeSlotModel> timeSlotModels) {
        FixedSlotSpinnerAdapter spinnerAdapter = new FixedSlotSpinnerAdapter(mContext, timeSlotModels);
        binding.spinnerMultiHour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes serviceDetailItem.getFixedRate(), which is the same list
                // fillData passes in, so adapter rows and prices line up.
                String price = serviceDetailItem.getFixedRate().get(parent.getSelectedItemPosition()).getPrice();
                binding.etPrice.setText(price);
                binding.etTotalAmount.setText(price);
                totalAmount=binding.etTotalAmount.getText().toString().trim();
                servicePrice = price;
                calculateFareEstimate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerMultiHour.setAdapter(spinnerAdapter);
    }

    /**
     * Shows the hourly layout with the service's rate. The total field keeps its current text
     * until hours are typed.
     */
    private void hideFixedPriceLayout() {
        binding.linlayFixServiceType.setVisibility(View.GONE);
        binding.linlayMultiHoursServiceType.setVisibility(View.VISIBLE);
        binding.etMultiPrice.setText(serviceDetailItem.getMultiHours());
    }

    private void showFixedPriceLayout() {
        binding.linlayFixServiceType.setVisibility(View.VISIBLE);
        binding.linlayMultiHoursServiceType.setVisibility(View.GONE);
        // Returns the fixed layout to the first slot. The slot listener does not run when slot 0
        // is already selected, so the slot's price replaces the hourly total here too.
        binding.spinnerMultiHour.setSelection(0);
        binding.etTotalAmount.setText(binding.etPrice.getText());
        servicePrice = binding.etPrice.getText().toString().trim();

    }

    /**
     * Provider's schedule, replaced in full by each successful getProfile response.
     */
    private List<UserScheduleDataItem> scheduleList;

    /**
     * Fetches the provider's profile by the service's provider id to load the provider's schedule.
     * A failed status shows the server message in a snackbar, and any exception, such as a failed
     * cast, is caught and printed.
     */
    private void getProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", serviceDetailItem.getProviderId() + "");
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.booking.example/app_web/ws/v1.0/auth.profile", params,
                ProfileModel.class, false, null, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        ProfileModel profileModel = (ProfileModel) obj;

                        if (profileModel.getStatus()) {
                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {
                                scheduleList.clear();
                                scheduleList.addAll(profileDataItem.getUserSchedule());
                            }

                        }
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    private DatePickerDialog dpd;
    private TimePickerDialog tpd;

    /**
     * Field that receives the formatted date and time, remembered by showDatePicker so onTimeSet
     * knows where to write.
     */
    private EditText etDate;

    /**
     * Opens the date picker on today. Past days cannot be picked because the minimum date is set
     * to today.
     */
    private void showDatePicker(EditText editText) {
        etDate = editText;
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // The minimum is moved to midnight so that today itself stays selectable whatever the
        // current time.
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);

        Calendar calMax = Calendar.getInstance();
        calMax.add(Calendar.DAY_OF_YEAR, 14);

        calMax.set(Calendar.HOUR_OF_DAY, 23);
        calMax.set(Calendar.MINUTE, 59);
        calMax.set(Calendar.SECOND, 59);

        dpd.setMinDate(now);

        dpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * Opens the time picker at the current time in 24-hour mode; no time limits are set.
     */
    private void showTimePicker() {
        Calendar now = Calendar.getInstance();

        tpd = TimePickerDialog.newInstance(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), true);
        tpd.setAccentColor(mContext.getResources().getColor(R.color.colorAccent));
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.show(getSupportFragmentManager(), "TimePickerDialog");
    }

    /**
     * Built in two steps: onDateSet sets the year-month-day part and onTimeSet appends a space and
     * the time. The result is sent as estimated_service_date.
     */
    private String finalDate = "";
    /**
     * Month is stored 1-based, as written into finalDate.
     */
    private int year, month, day;
    /**
     * Weekday name of the chosen date in the default locale.
     */
    private String selectedDay = "";
    private long selectedMilliseconds = 0;

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        view.dismiss();

        monthOfYear += 1;
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;

        finalDate = Util.addLeadingZero(year) + "-" + Util.addLeadingZero(monthOfYear) + "-" + Util.addLeadingZero(dayOfMonth);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");

        // The calendar keeps the current time of day, so selectedMilliseconds is the chosen date
        // at the current clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar expects 0-based months, so the earlier increment is undone here.
        calendar.set(Calendar.MONTH, monthOfYear - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        Date date = calendar.getTime();
        selectedMilliseconds = date.getTime();
        selectedDay = simpledateformat.format(date);
        showTimePicker();
    }

    @Override
    public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {
        view.dismiss();
        String date = Util.addLeadingZero(hourOfDay) + ":" + Util.addLeadingZero(minute) + ":" + Util.addLeadingZero(second);
        finalDate += " " + date;
        try {
            etDate.setText(Util.formatServerDateTime(finalDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "onTimeSet: " + finalDate);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the user id from preferences, the amount, the code and today's date as yyyy-MM-dd
     * under "expiry". On success it stores the coupon id and item, shows the server message and
     * opens the discount dialog. The displayed prices are not changed.
     */
    private void apiCallForApplyCouponCode(String strCoupon, String Amount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("amount", Amount);
        params.put("coupon_code", strCoupon);
        params.put("expiry", simpleDateFormat.format(Calendar.getInstance().getTime()));
        new ApiCall(mContext, null, "https://api.booking.example/app_web/ws/v1.0/user.Applycoupon", params,
                ApplyCouponCodePojo.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                if (status) {
                    ApplyCouponCodePojo commonModel = (ApplyCouponCodePojo) obj;
                    // couponId is what the booking sends, so a later successful coupon replaces an
                    // earlier one.
                    couponId = commonModel.getApplyCouponCodePojoItem().getCouponId();
                    couponCodePojoItem = commonModel.getApplyCouponCodePojoItem();

                    ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    openDialogForCouponInfo(commonModel);
                } else {
                    CommonModel commonModel = (CommonModel) obj;
                    ToastMaster.showToastShort(mContext, commonModel.getMessage());
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Sends the booking using the fields gathered on the screen. isValidAllField must pass first,
     * because servicePrice and fareEstimate are parsed as numbers here.
     */
    private void apiCallForBookService(String strCoupon) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("service_id", serviceDetailItem.getServiceId() + "");
        if (isFixedService.equalsIgnoreCase("y"))
            params.put("service_hours", binding.spinnerMultiHour.getSelectedItem().toString());
        else
        {
            // multi-hour bookings send the duration in minutes
            double h  = Double.parseDouble(binding.etHours.getText().toString().trim())*60;
            // Rounding to whole minutes: for example, 1.25 hours becomes 75 and 2.2 hours becomes
            // 132.
            params.put("service_hours", String.valueOf(Math.round(h)));

        }
        // The booked price is the service price plus the last fare estimate, formatted to two
        // decimals; for example 120 and 15.5 give "135.50". The value sent as service_price
        // includes transport, while servicePrice stays without it for a later confirm.
        double totalServicePrice=Double.parseDouble(servicePrice)+Double.parseDouble(fareEstimate);
        String bookedPrice=String.format(Locale.US,"%.2f",totalServicePrice);
        params.put("service_price", bookedPrice);
        params.put("fare_estimate", fareEstimate);
        // Holds the date and time chosen in the pickers. If only a date was chosen, it is sent
        // without a time part.
        params.put("estimated_service_date", finalDate);
        params.put("coupon_id", couponId);
        params.put("service_is_fixed", isFixedService);
        params.put("service_delivery_type",serviceDeliveryType);
        Log.e("TAg", params + "");
        Log.e("TAg", strCoupon);
        // On a true status the screen closes and the server message is shown; otherwise only the
        // message is shown. Exceptions are caught and printed.
        new ApiCall(mContext, null, "https://api.booking.example/app_web/ws/v1.0/service.bookService", params,
                CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;

                    if (commonModel.isStatus()) {
                        onBackPressed();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());

                    } else {
                        CommonModel commonModel1 = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel1.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Shows the original amount, the discount percent and the discounted amount from the coupon
     * response in a full-width dialog that the user can cancel.
     */
    private void openDialogForCouponInfo(ApplyCouponCodePojo commonModel) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_coupon_info);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        TextView txtOriginalAmt = (TextView) dialog.findViewById(R.id.txtOriginalAmt);
        TextView txtDiscountPer = (TextView) dialog.findViewById(R.id.txtDiscountPer);
        TextView txtDiscountedAmt = (TextView) dialog.findViewById(R.id.txtDiscountedAmt);

        txtOriginalAmt.setText(String.valueOf(commonModel.getApplyCouponCodePojoItem().getOriginalAmount()));
        txtDiscountPer.setText(String.valueOf(commonModel.getApplyCouponCodePojoItem().getDiscountPercent()));
        txtDiscountedAmt.setText(String.valueOf(commonModel.getApplyCouponCodePojoItem().getDiscountedAmount()));
        dialog.show();
    }

    /**
     * Requests a transport fare for the current pickup and drop-off coordinates, the total shown
     * on screen and the service's passenger count.
     */
    private void calculateFareEstimate() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("pickup_lat", pickUpLatitude);
        params.put("pickup_long", pickUpLongitude);
        params.put("drop_off_lat", dropOffLatitude);
        params.put("drop_off_long", dropOffLongitude);
        // The amount is read from the field when the request is built, so callers must update the
        // total first; an empty field sends an empty amount.
        params.put("amount", binding.etTotalAmount.getText().toString().trim());
        params.put("number_of_passenger", serviceDetailItem.getNumberOfPassenger());
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.booking.example/app_web/ws/v1.0/general.fareestimatepassenger", params,
                FareEstimatePassengerModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    FareEstimatePassengerModel fareEstimateModel = (FareEstimatePassengerModel) obj;
                    if (fareEstimateModel.isStatus()) {
                        // The raw server text is kept for the booking request. The label shows at
                        // most two decimals without trailing zeros, so 15.5 shows "15.5" and 20.0
                        // shows "20".
                        fareEstimate = fareEstimateModel.getData();
                        binding.tvTransportationFees.setText(new DecimalFormat("##.##").format(Double.parseDouble(fareEstimate)));
                    } else {
                        // A failed status response is read as a CommonModel, and its message goes
                        // to the snackbar; cast or parse errors are caught and printed.
                        CommonModel commonModel = (CommonModel) obj;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }
}
