/*
 * Shows one rental property from the server and runs a booking form for it. A successful detail
 * response is stored in the static PropertyDetailModel, kept in propertyDetailDataItem, and then
 * used, in order, to fill the header views, build the photo pager, and make the five tab
 * fragments. The favourite state lives only in the item's isLike string: the heart reads it to
 * choose an endpoint and rewrites it after the server confirms. The booking form keeps its dates,
 * rates and chosen rate in fields that are reset each time it opens. Its date pickers and its
 * validation both take the blocked days from the calendar tab fragment, and its price is
 * recomputed after every change.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.app.wantlist.R;
import com.app.wantlist.adapter.AddPropertyPagerAdapter;
import com.app.wantlist.databinding.ActivityPropertyDetailBinding;
import com.app.wantlist.databinding.LayoutBookingFormBinding;
import com.app.wantlist.fragment.AboutPropertyFragment;
import com.app.wantlist.fragment.AmenityFragment;
import com.app.wantlist.fragment.CalendarPropertyFragment;
import com.app.wantlist.fragment.LocationPropertyFragment;
import com.app.wantlist.fragment.PropertyReviewFragment;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DateDataItem;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.PropertyDetailDataItem;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * One property: its photos, prices, rooms and host, and the tabs About, Amenities, Location,
 * Reviews and Calendar. Opened with the extra "id" (and "name"). The detail is loaded into the
 * shared PropertyDetailModel before the tabs are made, since they read it. Book now opens the
 * booking form, Message opens the chat with the host, the heart adds or removes the favourite.
 */
public class PropertyDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = PropertyDetailActivity.class.getSimpleName();
    private ActivityPropertyDetailBinding binding;
    private Context mContext;
    /**
     * An empty propertyName, whether the extra was missing or empty, later lets setData put the
     * server's name in the title.
     */
    private String propertyId = "", propertyName = "";
    /**
     * Null until the detail request succeeds; the click handlers and the booking form all read it.
     */
    private PropertyDetailDataItem propertyDetailDataItem;
    /**
     * Kept apart from fragList so that getBlockedDates can ask it for the unavailable dates. It
     * stays null until initTab runs.
     */
    private CalendarPropertyFragment calendarPropertyFragment;
    private ArrayList<Fragment> fragList;
    private ArrayList<String> tabTitle;
    private List<ImageDataItem> imageList;

    // booking form
    private BottomSheetDialog dialogBooking;
    /**
     * Both are null until the user picks them, and both are reset each time the form opens. dateOf
     * holds them at midnight, so their difference is a whole number of days.
     */
    private Calendar checkInDate, checkOutDate;
    /**
     * Parallel lists: index i of each, and row i of the rate spinner, describe the same rate. Only
     * rates whose price is not empty are added.
     */
    private ArrayList<String> rateTypeList;
    private ArrayList<String> rateList;
    /**
     * Holds "night", "week" or "month", or stays empty when the host priced none of them.
     */
    private String rateType = "";
    /**
     * The same format shows the dates on the form and sends them in the booking request, so the
     * text the user sees is the text the server receives.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PropertyDetailActivity.this, R.layout.activity_property_detail);
        mContext = PropertyDetailActivity.this;
        fragList = new ArrayList<>();
        tabTitle = new ArrayList<>();
        imageList = new ArrayList<>();
        // getIntentData runs first because setUpToolBar shows propertyName and getPropertyDetail
        // sends propertyId.
        getIntentData();
        setUpToolBar();
        setClickListener();
        getPropertyDetail();
    }

    private void getIntentData() {
        if (getIntent().hasExtra("id")) {
            propertyId = getIntent().getStringExtra("id");
        }
        // An empty name extra is ignored, so the title can later fall back to the server's name.
        if (getIntent().hasExtra("name") && !Validator.isEmpty(getIntent().getStringExtra("name"))) {
            propertyName = getIntent().getStringExtra("name");
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(propertyName);
    }

    private void setClickListener() {
        binding.flBookNow.setOnClickListener(this);
        binding.btnMessage.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.llUser.setOnClickListener(this);
    }

    private void getPropertyDetail() {
        // The content and the Book now button stay hidden until a response arrives; setData shows
        // the button again only for someone other than the host.
        binding.llData.setVisibility(View.GONE);
        binding.flBookNow.setVisibility(View.GONE);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + propertyId);
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.propertyDetail", params, PropertyDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        // On failure the no-data view shows the server's message and the content
                        // stays hidden. Any exception is only printed.
                        PropertyDetailModel propertyDetailModel = (PropertyDetailModel) obj;
                        // The tabs read the shared model, so it is set before they are made.
                        PropertyDetailModel.setData(propertyDetailModel);
                        propertyDetailDataItem = propertyDetailModel.getData();
                        binding.llData.setVisibility(View.VISIBLE);
                        binding.layoutNodata.llNoData.setVisibility(View.GONE);
                        // setData comes before initTab because it fills the header, and the pager
                        // and tabs are built only after the shared model is set.
                        setData();
                        setImagePager();
                        initTab();
                    } else {
                        CommonModel falseModel = (CommonModel) obj;
                        binding.layoutNodata.llNoData.setVisibility(View.VISIBLE);
                        binding.layoutNodata.tvNoData.setText(falseModel.getMessage());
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

    private void setData() {
        // The server's name replaces the title only when no name was passed in.
        if (Validator.isEmpty(propertyName) && !Validator.isEmpty(propertyDetailDataItem.getPropertyName())) {
            binding.tbView.tvTitle.setText(propertyDetailDataItem.getPropertyName());
        }
        binding.tvPropertyName.setText(propertyDetailDataItem.getPropertyName());
        binding.tvPropertyType.setText(propertyDetailDataItem.getPropertyTypeName());
        binding.tvLocation.setText(propertyDetailDataItem.getLocation());
        binding.tvNighlyPrice.setText(propertyDetailDataItem.getNightlyPrice());
        binding.tvWeeklyPrice.setText(propertyDetailDataItem.getWeeklyPrice());
        binding.tvMonthlyPrice.setText(propertyDetailDataItem.getMonthlyPrice());
        binding.tvBedroom.setText(propertyDetailDataItem.getBedroom());
        binding.tvBathroom.setText(propertyDetailDataItem.getBathroom());
        binding.tvAccommodation.setText(propertyDetailDataItem.getOccupants());
        // Rating text and stars are set only when an average exists. A value that is not a number
        // throws NumberFormatException; the caller's catch absorbs it, and then the photo pager
        // and the tabs are not built.
        if (!Validator.isEmpty(propertyDetailDataItem.getAverageRating())) {
            binding.tvRating.setText("(" + propertyDetailDataItem.getAverageRating() + ")");
            binding.rbRating.setRating(Float.parseFloat(propertyDetailDataItem.getAverageRating()));
        }
        binding.tvUserName.setText(propertyDetailDataItem.getHostName());
        binding.tvPhone.setText(propertyDetailDataItem.getHostContactNumber());
        if (!Validator.isEmpty(propertyDetailDataItem.getHostImage())) {
            Glide.with(mContext).load(propertyDetailDataItem.getHostImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                    .into(binding.ivProfile);
        }
        setLikeIcon();

        // The host sees his own property: he can neither book it, nor message or like it.
        if (isOwnProperty()) {
            binding.flBookNow.setVisibility(View.GONE);
            binding.btnMessage.setVisibility(View.GONE);
            binding.ivLike.setVisibility(View.GONE);
        } else {
            binding.flBookNow.setVisibility(View.VISIBLE);
            binding.btnMessage.setVisibility(View.VISIBLE);
            binding.ivLike.setVisibility(View.VISIBLE);
        }
    }

    private boolean isOwnProperty() {
        // Compares the stored numeric user id as text with the host id: user 42 matches a host id
        // of "42". A null host id never matches.
        return ("" + PrefsUtil.with(mContext).readInt("userid")).equals(propertyDetailDataItem.getHostId());
    }

    private void setLikeIcon() {
        // Liked only when isLike is "y" in any case; empty, null or any other value shows the
        // unliked icon.
        if (!Validator.isEmpty(propertyDetailDataItem.getIsLike()) && propertyDetailDataItem.getIsLike().equalsIgnoreCase("y")) {
            binding.ivLike.setImageResource(R.drawable.ic_like);
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_unlike);
        }
    }

    private void setImagePager() {
        // The list is refilled in place and a new ImagePagerAdapter is set each time; the dots
        // indicator is attached to the pager so it follows its pages.
        imageList.clear();
        if (propertyDetailDataItem.getImageDataItems() != null) {
            imageList.addAll(propertyDetailDataItem.getImageDataItems());
        }
        binding.vpProductImage.setAdapter(new ImagePagerAdapter());
        binding.dotsIndicator.setViewPager(binding.vpProductImage);
    }

    private void initTab() {
        // Clearing both lists first keeps a second call from doubling the tabs. Fragments and
        // titles are added in the same order, so title i labels fragment i.
        fragList.clear();
        tabTitle.clear();
        calendarPropertyFragment = new CalendarPropertyFragment();
        fragList.add(new AboutPropertyFragment());
        fragList.add(new AmenityFragment());
        fragList.add(new LocationPropertyFragment());
        fragList.add(new PropertyReviewFragment());
        fragList.add(calendarPropertyFragment);
        tabTitle.add(getString(R.string.tab_about));
        tabTitle.add(getString(R.string.tab_amenities));
        tabTitle.add(getString(R.string.tab_location));
        tabTitle.add(getString(R.string.tab_reviews));
        tabTitle.add(getString(R.string.tab_calendar));
        AddPropertyPagerAdapter pagerAdapter = new AddPropertyPagerAdapter(getSupportFragmentManager(), fragList, tabTitle);
        binding.vpDetail.setAdapter(pagerAdapter);
        // Every tab is made at once, so the calendar has loaded the blocked dates before the
        // booking form asks for them.
        binding.vpDetail.setOffscreenPageLimit(fragList.size() - 1);
        binding.tabProperty.setupWithViewPager(binding.vpDetail);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. The chat is opened with the host's id and name,
        // the type "accommodation" and the property id.
        switch (view.getId()) {
            case R.id.fl_book_now:
                showBookingForm();
                break;
            case R.id.btn_message:
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("user_id", "" + propertyDetailDataItem.getHostId());
                intent.putExtra("user_name", "" + propertyDetailDataItem.getHostName());
                intent.putExtra("type", "accommodation");
                intent.putExtra("type_id", propertyDetailDataItem.getId());
                startActivity(intent);
                break;
            case R.id.ll_user:
                Intent iProfile = new Intent(mContext, OtherProfileActivity.class);
                iProfile.putExtra("user_id", "" + propertyDetailDataItem.getHostId());
                iProfile.putExtra("user_name", "" + propertyDetailDataItem.getHostName());
                startActivity(iProfile);
                break;
            case R.id.iv_like:
                likeProperty();
                break;
        }
    }

    private void likeProperty() {
        // Captured before the request so the callback can set the opposite value: "y" calls the
        // remove endpoint and, on success, becomes "n".
        final boolean isLiked = !Validator.isEmpty(propertyDetailDataItem.getIsLike()) && propertyDetailDataItem.getIsLike().equalsIgnoreCase("y");
        String url = isLiked ? "https://api.example/app_web/ws/v1.0/property.removePropertyFromFavorite"
                : "https://api.example/app_web/ws/v1.0/property.addPropertyToFavorite";
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + propertyDetailDataItem.getId());
        new ApiCall(mContext, binding.coordinatorlayout, url, params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (status) {
                        // The item's flag is changed only after a successful response, so the icon
                        // and the next tap follow the server's state.
                        propertyDetailDataItem.setIsLike(isLiked ? "n" : "y");
                        setLikeIcon();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        sendBroadcast();
                    } else {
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

    /**
     * Asks the property lists (favourites, search) to load again.
     */
    private void sendBroadcast() {
        Intent intent = new Intent("property");
        intent.putExtra("message", "refresh");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * The booking form: check-in and check-out dates, the rate (per night, week or month, those
     * the host priced), the number of guests, and the price that follows.
     */
    private void showBookingForm() {
        // The form is rebuilt on each tap of Book now, and the dates are reset, so a previous
        // choice does not carry over.
        final LayoutBookingFormBinding formBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_booking_form, null, false);
        dialogBooking = new BottomSheetDialog(mContext);
        dialogBooking.setContentView(formBinding.getRoot());
        checkInDate = null;
        checkOutDate = null;

        rateTypeList = new ArrayList<>();
        rateList = new ArrayList<>();
        ArrayList<String> rateLabelList = new ArrayList<>();
        // Only priced rates are offered. With a nightly price of "50" and no weekly or monthly
        // price, the spinner has one row, "per night (50)", and rateTypeList is ["night"].
        addRate("night", propertyDetailDataItem.getNightlyPrice(), getString(R.string.label_per_night), rateLabelList);
        addRate("week", propertyDetailDataItem.getWeeklyPrice(), getString(R.string.label_per_week), rateLabelList);
        addRate("month", propertyDetailDataItem.getMonthlyPrice(), getString(R.string.label_per_month), rateLabelList);
        formBinding.spinnerPerNight.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, rateLabelList));
        formBinding.spinnerPerNight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes rateTypeList because addRate added the rate and its label
                // together.
                rateType = rateTypeList.get(i);
                showPrice(formBinding);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // rateType starts at the first offered rate, which matches the spinner's first row. It
        // stays empty when none is offered, and getTotalPrice then returns 0.
        rateType = rateTypeList.size() > 0 ? rateTypeList.get(0) : "";

        ArrayList<String> guestList = new ArrayList<>();
        // Guests can be chosen from 1 up to the occupant count. A count below 1 is raised to 1,
        // and a missing or non-numeric count throws and leaves 1.
        int occupants = 1;
        try {
            occupants = Math.max(1, Integer.parseInt(propertyDetailDataItem.getOccupants()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        for (int i = 1; i <= occupants; i++) {
            guestList.add("" + i);
        }
        formBinding.spinnerAccomodation.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, guestList));

        formBinding.tvCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in cannot be earlier than today.
                Calendar minDate = Calendar.getInstance();
                showDatePicker(minDate, "CheckIn", new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        checkInDate = dateOf(year, monthOfYear, dayOfMonth);
                        formBinding.tvCheckIn.setText(dateFormat.format(checkInDate.getTime()));
                        formBinding.tilCheckIn.setError(null);
                        formBinding.tilCheckIn.setErrorEnabled(false);
                        // A check-out on or before the new check-in no longer holds.
                        if (checkOutDate != null && !checkOutDate.after(checkInDate)) {
                            checkOutDate = null;
                            formBinding.tvCheckOut.setText("");
                        }
                        showPrice(formBinding);
                    }
                });
            }
        });

        formBinding.tvCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-out must fall at least one day after check-in, or after today when no
                // check-in is chosen yet.
                Calendar minDate = Calendar.getInstance();
                if (checkInDate != null) {
                    minDate = (Calendar) checkInDate.clone();
                }
                minDate.add(Calendar.DATE, 1);
                showDatePicker(minDate, "CheckOut", new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        checkOutDate = dateOf(year, monthOfYear, dayOfMonth);
                        formBinding.tvCheckOut.setText(dateFormat.format(checkOutDate.getTime()));
                        formBinding.tilCheckOut.setError(null);
                        formBinding.tilCheckOut.setErrorEnabled(false);
                        showPrice(formBinding);
                    }
                });
            }
        });

        formBinding.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the dates pass validation; otherwise the form
                // stays open with its errors showing.
                if (isBookingInputValid(formBinding)) {
                    bookProperty(formBinding);
                }
            }
        });
        formBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBooking.dismiss();
            }
        });
        formBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBooking.dismiss();
            }
        });
        // Until both dates are chosen the price shows 0.00.
        showPrice(formBinding);
        dialogBooking.show();
    }

    /**
     * Adds the rate to all three lists only when its price is not empty, which keeps the lists
     * aligned by index.
     */
    private void addRate(String type, String price, String label, ArrayList<String> rateLabelList) {
        if (!Validator.isEmpty(price)) {
            rateTypeList.add(type);
            rateList.add(price);
            rateLabelList.add(label + " (" + price + ")");
        }
    }

    /**
     * clear() zeroes the time fields, so two picks of the same day compare as equal. The month is
     * zero-based, as the date picker delivers it.
     */
    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * A date picker from minDate on, with the property's blocked dates disabled.
     */
    private void showDatePicker(Calendar minDate, String tag, DatePickerDialog.OnDateSetListener listener) {
        // The picker opens on minDate; the tag names the dialog fragment in the fragment manager.
        DatePickerDialog dpd = DatePickerDialog.newInstance(listener, minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(minDate);
        List<Calendar> blockedDates = getBlockedDates();
        // Disabled days are set only when there are blocked days.
        if (blockedDates.size() > 0) {
            dpd.setDisabledDays(blockedDates.toArray(new Calendar[0]));
        }
        dpd.setAccentColor(getResources().getColor(R.color.colorAccent));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), tag);
    }

    /**
     * The blocked dates that the calendar tab loaded ("d/M/yyyy"), as days.
     */
    private List<Calendar> getBlockedDates() {
        List<Calendar> blockedDates = new ArrayList<>();
        // When there is no calendar fragment, or it returns null, no days are blocked.
        List<DateDataItem> unavailableDateList = calendarPropertyFragment != null ? calendarPropertyFragment.getUnavailableDateList() : null;
        if (unavailableDateList != null) {
            for (DateDataItem dateDataItem : unavailableDateList) {
                // The parts are day, month and year. One is taken from the month because Calendar
                // months start at 0.
                String[] date = dateDataItem.getDate().split("/");
                blockedDates.add(dateOf(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0])));
            }
        }
        return blockedDates;
    }

    /**
     * The number of nights between the dates, and of weeks or months begun for those rates: 9
     * nights are 2 weeks, 31 nights 2 months.
     */
    private int getUnitCount() {
        // Rounding to whole days absorbs a daylight-saving shift: a 23-hour gap gives 0.96, which
        // rounds to 1 night.
        long nights = Math.round((checkOutDate.getTimeInMillis() - checkInDate.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        if (rateType.equals("week")) {
            // Any part of a week or month counts as a whole one: 1 night is 1 week, 7 nights are 1
            // week, and 30 nights are 1 month.
            return (int) ((nights + 6) / 7);
        } else if (rateType.equals("month")) {
            return (int) ((nights + 29) / 30);
        }
        return (int) nights;
    }

    private double getTotalPrice() {
        // Returns 0 while a date is missing or no offered rate is chosen.
        if (checkInDate == null || checkOutDate == null || !rateTypeList.contains(rateType)) {
            return 0;
        }
        try {
            // The unit count times that rate's price: a weekly price of "100.5" over 9 nights
            // gives 2 × 100.5 = 201.0. A non-numeric price gives 0.
            return getUnitCount() * Double.parseDouble(rateList.get(rateTypeList.indexOf(rateType)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showPrice(LayoutBookingFormBinding formBinding) {
        // Locale.ENGLISH keeps a dot as the decimal mark, so 201.0 shows as "201.00".
        formBinding.tvPrice.setText(String.format(Locale.ENGLISH, "%.2f", getTotalPrice()));
    }

    /**
     * Both dates must be chosen, and no night between them may be blocked.
     */
    private boolean isBookingInputValid(LayoutBookingFormBinding formBinding) {
        // Every check runs, so both date errors can show at once.
        boolean result = true;
        if (checkInDate == null) {
            result = false;
            formBinding.tilCheckIn.setErrorEnabled(true);
            formBinding.tilCheckIn.setError(getString(R.string.error_select_check_in));
        }
        if (checkOutDate == null) {
            result = false;
            formBinding.tilCheckOut.setErrorEnabled(true);
            formBinding.tilCheckOut.setError(getString(R.string.error_select_check_out));
        }
        if (checkInDate != null && checkOutDate != null) {
            for (Calendar blocked : getBlockedDates()) {
                // A blocked day counts when it falls on or after check-in and before check-out,
                // the nights stayed. For a stay from the 10th to the 12th, a block on the 10th or
                // 11th fails, but one on the 12th does not.
                if (!blocked.before(checkInDate) && blocked.before(checkOutDate)) {
                    result = false;
                    ToastMaster.showToastShort(mContext, getString(R.string.error_date_not_available));
                    break;
                }
            }
        }
        return result;
    }

    private void bookProperty(LayoutBookingFormBinding formBinding) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + propertyDetailDataItem.getId());
        params.put("checkin_date", dateFormat.format(checkInDate.getTime()));
        params.put("checkout_date", dateFormat.format(checkOutDate.getTime()));
        params.put("booking_type", rateType);
        // The guest count is the text of the spinner's selected row.
        params.put("occupants", "" + formBinding.spinnerAccomodation.getSelectedItem());
        // The price sent is the same total that the form shows.
        params.put("price", String.format(Locale.ENGLISH, "%.2f", getTotalPrice()));
        new ApiCall(mContext, binding.coordinatorlayout, "https://market.example/market_web/ws/v1.0/property.bookingRequest", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (status) {
                        dialogBooking.dismiss();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                        // RESULT_OK tells a caller that started this screen for a result that a
                        // booking was requested. On failure the form stays open.
                        setResult(Activity.RESULT_OK);
                    } else {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so the shared model is cleared as
        // well.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared model is emptied, so an add-property form opened next starts blank.
        PropertyDetailModel.clear();
    }

    /**
     * The property's photos, one page each.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per photo. instantiateItem adds an ImageView to the container and returns
            // it as the page key, which isViewFromObject then compares by identity.
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(imageList.get(position).getImageUrl())
                    .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                    .into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key returned by instantiateItem is the view itself, so it is removed directly.
            container.removeView((View) object);
        }
    }
}
