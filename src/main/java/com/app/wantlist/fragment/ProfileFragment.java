/*
 * Builds the signed-in user's profile screen: it fetches the profile from the server, fills the
 * header views and copies the returned fields into preferences. For any user type other than
 * buyer, it also loads three horizontal lists: services, products and properties. Each list has
 * its own page number and last-page and loading flags. A first call with clearFlag resets a list
 * and replaces its contents, and the list's scroll listener raises the page and calls the same
 * loader with isOnLoadMore so results are appended. Profile edits and new products return through
 * onActivityResult, which reloads the matching data.
 */
package com.app.wantlist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsActivity;
import com.app.wantlist.activity.AddProductActivity;
import com.app.wantlist.activity.EditProfileActivity;
import com.app.wantlist.adapter.PopularServiceAdapter;
import com.app.wantlist.adapter.RecentProductAdapter;
import com.app.wantlist.adapter.RecentPropertyAdapter;
import com.app.wantlist.adapter.UserScheduleAdapter;
import com.app.wantlist.databinding.FragmentProfileBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.model.ProfileDataItem;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.model.PropertyModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceModel;
import com.app.wantlist.model.UserScheduleDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProfileFragment extends Fragment {
    private String TAG = "ProfileFragment";
    /**
     * Inflated in onCreateView; every view access, including those inside network callbacks, goes
     * through this binding.
     */
    private FragmentProfileBinding binding;

    /**
     * Captured once in onCreateView and passed to adapters, preferences and every ApiCall.
     */
    private Context mContext;
    /**
     * Lists handed to the three adapters; each change to a list is followed by
     * notifyDataSetChanged on its adapter so the views match.
     */
    private List<ServiceDataItem> serviceList;
    private List<ProductDataItem> productList;
    private List<PropertyDataItem> propertyList;
    /**
     * Built only by setScheduleAdapter; onCreateView does not call that method.
     */
    private UserScheduleAdapter userScheduleAdapter;
    private PopularServiceAdapter myServiceAdapter;
    private RecentProductAdapter myProductsAdapter;
    private RecentPropertyAdapter myPropertyAdapter;
    /**
     * Pixel size read from resources as a float and cast to int for each
     * HorizontalSpaceItemDecoration.
     */
    private float HORIZONTAL_ITEM_SPACE;
    /**
     * Scroll bookkeeping for the service list; pageService starts at 1 and is the page value sent
     * with each service request.
     */
    private int pastVisibleItemsService, visibleItemCountService, totalItemCountService, pageService = 1;
    private int pastVisibleItemsProduct, visibleItemCountProduct, totalItemCountProduct, pageProduct = 1;
    private int pastVisibleItemsProperty, visibleItemCountProperty, totalItemCountProperty, pageProperty = 1;
    /**
     * Page size sent with every list request, so each page asks for at most 5 items.
     */
    private int limit = 5;
    /**
     * isLast blocks further page requests once the server's last page is reached or a load-more
     * fails; isLoading blocks a second request while one is pending.
     */
    private boolean isLastService = false, isLoadingService = false;
    private boolean isLastProduct = false, isLoadingProduct = false;
    private boolean isLastProperty = false, isLoadingProperty = false;
    /**
     * Request codes that let onActivityResult tell the edit-profile result apart from the
     * add-product result.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;
    private static final int REQUEST_ADD_PRODUCT = 100;
    /**
     * True only while a rejected availability update turns the toggle back, so the toggle's
     * listener ignores that programmatic change.
     */
    private boolean mRevertingAvailability;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The fetches below read the user id from preferences through this context, so it must be
        // set before they run.
        mContext = getContext();

        // getDimension returns the dimension already converted to pixels.
        HORIZONTAL_ITEM_SPACE = getResources().getDimension(R.dimen.horizontal_space);

        // The lists must exist before the adapters are built and before any loader clears or fills
        // them.
        serviceList = new ArrayList<>();
        productList = new ArrayList<>();
        propertyList = new ArrayList<>();

        // The profile request runs for every user type; only the list sections depend on the role
        // below.
        getProfile();

        // The stored user_type is checked for emptiness first, then compared with "buyer" ignoring
        // case. Buyers get the seller sections hidden, and no adapter or list request is set up
        // for them.
        if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("user_type")) &&
                PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
            binding.llAvailable.setVisibility(View.GONE);
            binding.llMyProductService.setVisibility(View.GONE);
            binding.llUploadProduct.setVisibility(View.GONE);
            binding.labelAvailability.setVisibility(View.GONE);
            binding.rvSchedule.setVisibility(View.GONE);
        } else {
            binding.llAvailable.setVisibility(View.VISIBLE);
            binding.llMyProductService.setVisibility(View.VISIBLE);
            binding.llUploadProduct.setVisibility(View.VISIBLE);

            // Adapters are created before the loaders run because the clearFlag path in each
            // loader calls notifyDataSetChanged on its adapter.
            setMyServiceAdapter();
            setMyProductAdapter();
            setMyPropertyAdapter();

            // (true, false) resets each list to page 1 and takes the replace path in its result
            // handler.
            getService(true, false);
            getMyProduct(true, false);
            getMyProperty(true, false);
        }

        binding.llUploadProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddProductActivity.class);
                // A RESULT_OK answer to this request makes onActivityResult reload the product
                // list from page 1.
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
            }
        });

        binding.tvChangeSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AccountSettingsActivity.class);
                startActivity(intent);
            }
        });

        // A stored value of "y" in any case shows the green verified icon; any other value shows
        // the grey one.
        if (PrefsUtil.with(mContext).readString("is_age_verify").equalsIgnoreCase("y")) {
            binding.tvAgeVerified.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_green, 0);
        } else {
            binding.tvAgeVerified.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_grey, 0);
        }

        return binding.getRoot();
    }

    private void setScheduleAdapter(ArrayList<UserScheduleDataItem> userScheduleDataItemList) {
        // All three row callbacks are empty, so taps on schedule rows do nothing on this screen.
        userScheduleAdapter = new UserScheduleAdapter(mContext, userScheduleDataItemList, false, new UserScheduleAdapter.OnItemClickListener() {
            @Override
            public void onStartTimeClick(UserScheduleDataItem userScheduleDataItem, int position) {

            }

            @Override
            public void onEndTimeClick(UserScheduleDataItem userScheduleDataItem, int position) {

            }

            @Override
            public void onAvailableCheck(boolean isChecked, UserScheduleDataItem userScheduleDataItem, int position) {

            }
        });

        // Vertical list with a divider between rows; the adapter is set last, after the layout
        // manager.
        binding.rvSchedule.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, R.drawable.divider));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvSchedule.setLayoutManager(linearLayoutManager);
        binding.rvSchedule.setNestedScrollingEnabled(false);
        binding.rvSchedule.setHasFixedSize(false);
        binding.rvSchedule.setItemAnimator(new DefaultItemAnimator());
        binding.rvSchedule.setAdapter(userScheduleAdapter);
    }

    private void setMyServiceAdapter() {
        // Horizontal service list with fixed spacing between items and a scroll listener that
        // requests the next page.
        myServiceAdapter = new PopularServiceAdapter(mContext, serviceList);

        binding.rvService.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rvService.setLayoutManager(linearLayoutManager);
        binding.rvService.setNestedScrollingEnabled(false);
        binding.rvService.setHasFixedSize(false);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(myServiceAdapter);

        binding.rvService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only rightward scrolls (dx > 0) can trigger a load; leftward scrolls and
                // vertical deltas are ignored.
                if (dx > 0) {
                    visibleItemCountService = linearLayoutManager.getChildCount();
                    totalItemCountService = linearLayoutManager.getItemCount();
                    pastVisibleItemsService = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoadingService) {
                        // The end is reached when the first visible index plus the visible count
                        // covers the total. For example, with 5 items loaded, 3 on screen and the
                        // first at index 2, 3 + 2 = 5 >= 5, so the next page is requested.
                        if ((visibleItemCountService + pastVisibleItemsService) >= totalItemCountService) {

                            // The loading flag is set before the last-page check. Once
                            // isLastService is true, the flag stays set and later scrolls skip the
                            // check entirely; only the load-more result handler clears it.
                            isLoadingService = true;

                            if (!isLastService) {
                                // The page is raised before the call because getService reads
                                // pageService into the request parameters.
                                pageService += 1;
                                getService(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    private void setMyProductAdapter() {
        // Same paging pattern as the service list, using the product counters and flags.
        myProductsAdapter = new RecentProductAdapter(mContext, productList);

        binding.rvProduct.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rvProduct.setLayoutManager(linearLayoutManager);
        binding.rvProduct.setNestedScrollingEnabled(false);
        binding.rvProduct.setHasFixedSize(false);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        binding.rvProduct.setAdapter(myProductsAdapter);

        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (dx > 0) {
                    visibleItemCountProduct = linearLayoutManager.getChildCount();
                    totalItemCountProduct = linearLayoutManager.getItemCount();
                    pastVisibleItemsProduct = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoadingProduct) {
                        // Same end test as the service list: visible count plus first visible
                        // index at or beyond the item count.
                        if ((visibleItemCountProduct + pastVisibleItemsProduct) >= totalItemCountProduct) {

                            isLoadingProduct = true;

                            if (!isLastProduct) {
                                // pageProduct is raised first so getMyProduct sends the next page
                                // number.
                                pageProduct += 1;
                                getMyProduct(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    private void setMyPropertyAdapter() {
        // Same paging pattern as the service list, using the property counters and flags.
        myPropertyAdapter = new RecentPropertyAdapter(mContext, propertyList);

        binding.rvProperty.addItemDecoration(new HorizontalSpaceItemDecoration((int) HORIZONTAL_ITEM_SPACE));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rvProperty.setLayoutManager(linearLayoutManager);
        binding.rvProperty.setNestedScrollingEnabled(false);
        binding.rvProperty.setHasFixedSize(false);
        binding.rvProperty.setItemAnimator(new DefaultItemAnimator());
        binding.rvProperty.setAdapter(myPropertyAdapter);

        binding.rvProperty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (dx > 0) {
                    visibleItemCountProperty = linearLayoutManager.getChildCount();
                    totalItemCountProperty = linearLayoutManager.getItemCount();
                    pastVisibleItemsProperty = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoadingProperty) {
                        // Same end test as the service list: visible count plus first visible
                        // index at or beyond the item count.
                        if ((visibleItemCountProperty + pastVisibleItemsProperty) >= totalItemCountProperty) {

                            isLoadingProperty = true;

                            if (!isLastProperty) {
                                // pageProperty is raised first so getMyProperty sends the next
                                // page number.
                                pageProperty += 1;
                                getMyProperty(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the stored user id and handles the reply on the callback. On success it fills the
     * header, caches the fields and attaches the edit and availability listeners; on failure it
     * shows the server's message.
     */
    private void getProfile() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The id is stored as an int; prefixing "" turns it into the string value the parameter
        // map needs.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        // This is the only request here that passes the progress layout to ApiCall; the list
        // requests pass no progress view.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.profile", params, ProfileModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean status, Object obj) {

                try {
                    // When status is false, obj is read as a CommonModel that carries the error
                    // message instead of a ProfileModel.
                    if (status) {
                        final ProfileModel profileModel = (ProfileModel) obj;
                        if (profileModel.getStatus()) {
                            ProfileDataItem profileDataItem = profileModel.getProfileDataItem();
                            if (profileDataItem != null) {

                                // Picasso shows the placeholder image until the profile image
                                // loads; with no image URL, ivProfile keeps whatever it already
                                // shows.
                                if (!Validator.isEmpty(profileDataItem.getProfileImage()))
                                    Picasso.get().load(profileDataItem.getProfileImage()).placeholder(R.drawable.ic_no_user_img).into(binding.ivProfile);

                                if (!Validator.isEmpty(profileDataItem.getEmail()))
                                    binding.tvEmail.setText(profileDataItem.getEmail());

                                if (!Validator.isEmpty(profileDataItem.getContactNo()))
                                    binding.tvContactNo.setText(profileDataItem.getContactNo());

                                // A value of "y" in any case turns the toggle on; anything else
                                // turns it off.
                                if (profileDataItem.getIsAvailable().equalsIgnoreCase("y")) {
                                    binding.tbAvailable.setChecked(true);
                                } else {
                                    binding.tbAvailable.setChecked(false);
                                }

                                // Shows first and last name when both are present, the first name
                                // alone when only it is present, and leaves the previous text
                                // otherwise.
                                if (!Validator.isEmpty(profileDataItem.getFirstName()) && !Validator.isEmpty(profileDataItem.getLastName())) {
                                    binding.tvName.setText(profileDataItem.getFirstName() + " " + profileDataItem.getLastName());
                                } else if (!Validator.isEmpty(profileDataItem.getFirstName())) {
                                    binding.tvName.setText(profileDataItem.getFirstName());
                                }

                                // The values are written even when empty, so preferences always
                                // hold the latest profile reply.
                                PrefsUtil.with(mContext).write("profile_image", profileDataItem.getProfileImage());
                                PrefsUtil.with(mContext).write("first_name", profileDataItem.getFirstName());
                                PrefsUtil.with(mContext).write("last_name", profileDataItem.getLastName());
                                PrefsUtil.with(mContext).write("contact_no", profileDataItem.getContactNo());
                                PrefsUtil.with(mContext).write("email", profileDataItem.getEmail());
                                PrefsUtil.with(mContext).write("country_code", profileDataItem.getCountryCode());
                                PrefsUtil.with(mContext).write("is_two_factor", profileDataItem.getIsTwoFactorEnable());
                            }

                            // The edit screen receives the whole ProfileModel; a RESULT_OK answer
                            // makes onActivityResult fetch the profile again.
                            binding.llEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(getContext(), EditProfileActivity.class);
                                    intent.putExtra("profileModel", profileModel);
                                    startActivityForResult(intent, REQUEST_EDIT_PROFILE);
                                }
                            });

                            // The rating string is parsed as a float. For example, "4.5" sets 4.5
                            // stars and the text "(4.5)". A parse failure jumps to the catch
                            // below, which also skips attaching the toggle listener.
                            if (!Validator.isEmpty(profileDataItem.getAverageRating())) {
                                binding.rbRating.setRating(Float.parseFloat(profileDataItem.getAverageRating()));
                                binding.tvRating.setText("(" + profileDataItem.getAverageRating() + ")");
                            }

                            // On the first profile load this listener is attached after the
                            // toggle's state was set from the reply, so that initial setChecked
                            // sends no availability request.
                            binding.tbAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // Returns early while availability() is turning a rejected
                                    // change back, so that change does not send a request of its
                                    // own.
                                    if (mRevertingAvailability) {
                                        return;
                                    }
                                    if (isChecked) {
                                        availability("y");
                                    } else {
                                        availability("n");
                                    }
                                }
                            });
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
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * clearFlag resets paging and empties the list before the request. isOnLoadMore chooses the
     * handler that appends a page instead of the one that replaces the list.
     */
    private void getMyProduct(boolean clearFlag, final boolean isOnLoadMore) {

        if (clearFlag) {
            // Starting again from page 1 with both flags cleared lets the scroll listener page
            // through again after a reload.
            pageProduct = 1;
            isLastProduct = false;
            isLoadingProduct = false;
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.tvNoProduct.setVisibility(View.GONE);
            productList.clear();
            myProductsAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // to_user_id is the signed-in user's own id, so the request returns that user's uploaded
        // products.
        params.put("to_user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + pageProduct);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The loading footer is posted to the view's message queue instead of being changed
            // inline, so the adapter update runs after the current scroll callback returns.
            binding.rvService.post(new Runnable() {
                @Override
                public void run() {
                    myProductsAdapter.showLoading(true);
                    myProductsAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/product.myUploadedProducts", params, ProductModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ProductModel productModel = (ProductModel) obj;
                            if (productModel.isStatus()) {

                                // Example: with lastPage 3 and pageProduct 3, 3 <= 3 marks this as
                                // the final page, and further scrolls request nothing.
                                if (productModel.getLastPage() <= pageProduct) {
                                    isLastProduct = true;
                                }

                                // The footer is hidden and isLoadingProduct cleared before the
                                // items are appended, so the next scroll to the end can ask for
                                // another page.
                                myProductsAdapter.showLoading(false);
                                isLoadingProduct = false;

                                productList.addAll(productModel.getProductDataItemList());
                                myProductsAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // A failed page ends paging for this list and hides the footer; the
                            // items already shown stay in place.
                            isLastProduct = true;
                            isLoadingProduct = false;
                            myProductsAdapter.showLoading(false);
                            myProductsAdapter.notifyDataSetChanged();

                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/product.myUploadedProducts", params, ProductModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ProductModel productModel = (ProductModel) obj;
                            if (productModel.isStatus()) {
                                if (productModel.getLastPage() <= pageProduct) {
                                    isLastProduct = true;
                                }
                                // The replace path clears the list again when the reply arrives,
                                // so only this response's items are shown.
                                productList.clear();
                                binding.rvProduct.setVisibility(View.VISIBLE);
                                binding.tvNoProduct.setVisibility(View.GONE);

                                productList.addAll(productModel.getProductDataItemList());
                                myProductsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the list is hidden and the server's message is shown in
                            // the empty-state text instead.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvProduct.setVisibility(View.GONE);
                            binding.tvNoProduct.setVisibility(View.VISIBLE);
                            binding.tvNoProduct.setText(commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }

    /**
     * Same two paths as getMyProduct, for the user's property listings.
     */
    private void getMyProperty(boolean clearFlag, final boolean isOnLoadMore) {

        if (clearFlag) {
            // Resets the page to 1 and empties the list so the replace path starts from the first
            // page.
            pageProperty = 1;

            binding.rvProperty.setVisibility(View.VISIBLE);
            binding.tvNoProperty.setVisibility(View.GONE);

            propertyList.clear();
            myPropertyAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Unlike the product and service requests, this one sends no to_user_id.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + pageProperty);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The loading footer is posted so that it is shown after the scroll callback that
            // triggered this call returns.
            binding.rvProperty.post(new Runnable() {
                @Override
                public void run() {
                    myPropertyAdapter.showLoading(true);
                    myPropertyAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.myPropertyListing", params, PropertyModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            PropertyModel propertyModel = (PropertyModel) obj;
                            if (propertyModel.isStatus()) {

                                // The final-page test is the same as for products: the server's
                                // last page at or below the current page sets isLastProperty.
                                if (propertyModel.getLastPage() <= pageProperty) {
                                    isLastProperty = true;
                                }

                                myPropertyAdapter.showLoading(false);
                                isLoadingProperty = false;

                                propertyList.addAll(propertyModel.getPropertyDataItems());
                                myPropertyAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // A failed page stops further property requests and hides the footer;
                            // the message is shown in a snackbar.
                            isLastProperty = true;
                            isLoadingProperty = false;
                            myPropertyAdapter.showLoading(false);
                            myPropertyAdapter.notifyDataSetChanged();

                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.myPropertyListing", params, PropertyModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            PropertyModel propertyModel = (PropertyModel) obj;
                            if (propertyModel.isStatus()) {
                                if (propertyModel.getLastPage() <= pageProperty) {
                                    isLastProperty = true;
                                }

                                // The list is replaced with this page's items and made visible
                                // again in case an earlier failure hid it.
                                propertyList.clear();
                                binding.rvProperty.setVisibility(View.VISIBLE);
                                binding.tvNoProperty.setVisibility(View.GONE);

                                propertyList.addAll(propertyModel.getPropertyDataItems());
                                myPropertyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the property list is hidden and the server's message is
                            // shown in its empty-state text.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvProperty.setVisibility(View.GONE);
                            binding.tvNoProperty.setVisibility(View.VISIBLE);
                            binding.tvNoProperty.setText(commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }

    /**
     * Same two paths as getMyProduct, for the user's services.
     */
    private void getService(boolean clearFlag, final boolean isOnLoadMore) {

        if (clearFlag) {
            // Resets the page to 1 and empties the list so the first page replaces any earlier
            // contents.
            pageService = 1;
            binding.rvService.setVisibility(View.VISIBLE);
            binding.tvNoService.setVisibility(View.GONE);

            serviceList.clear();
            myServiceAdapter.notifyDataSetChanged();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        // As with products, to_user_id is the signed-in user's own id.
        params.put("to_user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("page", "" + pageService);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // The loading footer is posted so that it is shown after the triggering scroll
            // callback returns.
            binding.rvService.post(new Runnable() {
                @Override
                public void run() {
                    myServiceAdapter.showLoading(true);
                    myServiceAdapter.notifyDataSetChanged();
                }
            });

            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceList", params, ServiceModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {

                                // Reaching or passing the server's last page sets isLastService
                                // and stops the scroll listener from requesting more.
                                if (serviceModel.getLastPage() <= pageService) {
                                    isLastService = true;
                                }

                                myServiceAdapter.showLoading(false);
                                isLoadingService = false;

                                serviceList.addAll(serviceModel.getServiceDataItems());
                                myServiceAdapter.notifyDataSetChanged();
                            }
                        } else {

                            // A failed page ends paging for services, hides the footer and shows
                            // the server's message.
                            isLastService = true;
                            isLoadingService = false;
                            myServiceAdapter.showLoading(false);
                            myServiceAdapter.notifyDataSetChanged();

                            CommonModel commonModel = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");

        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceList", params, ServiceModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onAsync(AsyncTask task) {

                }

                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            ServiceModel serviceModel = (ServiceModel) obj;
                            if (serviceModel.isStatus()) {
                                if (serviceModel.getLastPage() <= pageService) {
                                    isLastService = true;
                                }

                                // The list is cleared when the reply arrives and refilled with
                                // this page only.
                                serviceList.clear();
                                binding.rvService.setVisibility(View.VISIBLE);
                                binding.tvNoService.setVisibility(View.GONE);

                                serviceList.addAll(serviceModel.getServiceDataItems());
                                myServiceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the service list is hidden and the message takes its
                            // place.
                            CommonModel commonModel = (CommonModel) obj;
                            binding.rvService.setVisibility(View.GONE);
                            binding.tvNoService.setVisibility(View.VISIBLE);
                            binding.tvNoService.setText(commonModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            }, "POST");
        }
    }

    /**
     * Sends the toggle state as "y" or "n". If the server rejects it, the toggle is turned back and
     * the message is shown.
     */
    private void availability(String available) {

        // The requested state is kept in requestedAvailable so the failure path can set the toggle
        // to the opposite value without reading the view.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("available", available);
        final boolean requestedAvailable = available.equalsIgnoreCase("y");

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/auth.availability", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {
            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // obj is read as a CommonModel whatever the status flag says; its own isStatus
                    // decides success.
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        CommonModel commonModelfalse = (CommonModel) obj;
                        // The guard is set before setChecked and cleared after it. The toggle
                        // listener runs inside setChecked, so without the guard a rejected "y"
                        // would send an "n" request. For example, if the user switches on and the
                        // server refuses, setChecked(false) runs while the listener returns early.
                        mRevertingAvailability = true;
                        binding.tbAvailable.setChecked(!requestedAvailable);
                        mRevertingAvailability = false;
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModelfalse.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK triggers a reload; a cancelled edit or add leaves the screen as it is.
        if (requestCode == REQUEST_EDIT_PROFILE) {
            if (resultCode == Activity.RESULT_OK) {
                getProfile();
            }
        } else if (requestCode == REQUEST_ADD_PRODUCT) {
            if (resultCode == Activity.RESULT_OK) {
                // A new product reloads the list from page 1 with the replace path, so the new
                // item appears without duplicates from earlier pages.
                getMyProduct(true, false);
            }
        }
    }
}
