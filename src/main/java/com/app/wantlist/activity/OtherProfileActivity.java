/*
 * Shows another user's public profile. onCreate reads the target's id and name from the intent,
 * sets up the toolbar and adapters, then fires five independent requests: the profile, the
 * viewer's blocked list, and the first page of products, services and properties. Each reply fills
 * a list already held by an attached adapter, so replies can arrive in any order. The profile
 * reply enables the like toggle, which changes the icon before the server answers. The
 * blocked-list reply and the options menu both feed the block item's title, and blocking and
 * messaging start from that menu.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.PopularServiceAdapter;
import com.app.wantlist.adapter.RecentProductAdapter;
import com.app.wantlist.adapter.RecentPropertyAdapter;
import com.app.wantlist.adapter.UserScheduleAdapter;
import com.app.wantlist.databinding.ActivityOtherProfileBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BlockModel;
import com.app.wantlist.model.BlockedUserDataItem;
import com.app.wantlist.model.BlockedUserModel;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Another user's public profile ("user_id", "user_name"): name, photo, age check, rating, weekly
 * availability and the first page of their products, services and properties; like them as a
 * provider, message them, block or unblock them.
 */
public class OtherProfileActivity extends AppCompatActivity {

    private String TAG = OtherProfileActivity.class.getSimpleName();
    private ActivityOtherProfileBinding binding;
    private Context mContext;
    /**
     * Both stay empty strings when the intent lacks the extra. userName also appears in the
     * toolbar, the block prompt and the chat screen's extras.
     */
    private String userId = "", userName = "";
    /**
     * A single list instance, created before the adapter and afterwards only cleared and refilled,
     * so the adapter keeps seeing the current data.
     */
    private List<UserScheduleDataItem> scheduleList;
    private UserScheduleAdapter userScheduleAdapter;
    /**
     * Null until the profile reply succeeds. The like click checks it, and setProfile, setLikeIcon
     * and setFavorite rely on it being set.
     */
    private ProfileDataItem profileDataItem;
    /**
     * Starts false, is set from the blocked-list reply, and flips after each successful block
     * call. It picks both the block item's title and the prompt's wording.
     */
    private boolean isBlocked = false;
    /**
     * Set in onCreateOptionsMenu. It may still be null when the blocked-list reply arrives, which
     * is why setBlockTitle checks for null.
     */
    private MenuItem blockItem;
    private List<ProductDataItem> productList;
    private List<ServiceDataItem> serviceList;
    private List<PropertyDataItem> propertyList;
    private RecentProductAdapter recentProductAdapter;
    private PopularServiceAdapter popularServiceAdapter;
    private RecentPropertyAdapter recentPropertyAdapter;
    /**
     * Neither value changes in this activity, so every list request asks for page 1 with 5 items.
     */
    private int page = 1, limit = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_profile);
        mContext = this;
        scheduleList = new ArrayList<>();
        // The extras are read before setUpToolBar because the toolbar title is userName.
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getStringExtra("user_id");
        }
        if (getIntent().hasExtra("user_name")) {
            userName = getIntent().getStringExtra("user_name");
        }
        setUpToolBar();
        setScheduleAdapter();
        // The adapters are attached before any request starts, so each reply only has to fill its
        // list and notify.
        setListAdapters();
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profileDataItem != null) {
                    // The new state is the opposite of the current one. "y" in any case sends a
                    // removal; anything else sends an addition.
                    setFavorite(!"y".equalsIgnoreCase(profileDataItem.getIsFav()));
                }
            }
        });
        // The five requests run without waiting on each other. None of them uses another's result.
        getProfile();
        getBlockedState();
        getProducts();
        getServices();
        getProperties();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(userName);
    }

    private void setScheduleAdapter() {
        // The callbacks are empty, so this screen reacts to none of the schedule's availability or
        // time taps.
        userScheduleAdapter = new UserScheduleAdapter(mContext, scheduleList, false, new UserScheduleAdapter.OnItemClickListener() {
            @Override
            public void onAvailableCheck(boolean isAvailable, UserScheduleDataItem scheduleItem, int pos) {
            }

            @Override
            public void onStartTimeClick(UserScheduleDataItem scheduleItem, int pos) {
            }

            @Override
            public void onEndTimeClick(UserScheduleDataItem scheduleItem, int pos) {
            }
        });
        binding.rvSchedule.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvSchedule.setNestedScrollingEnabled(false);
        binding.rvSchedule.setAdapter(userScheduleAdapter);
    }

    private void setListAdapters() {
        productList = new ArrayList<>();
        serviceList = new ArrayList<>();
        propertyList = new ArrayList<>();
        recentProductAdapter = new RecentProductAdapter(mContext, productList);
        popularServiceAdapter = new PopularServiceAdapter(mContext, serviceList);
        recentPropertyAdapter = new RecentPropertyAdapter(mContext, propertyList);
        setHorizontalList(binding.rvProduct, recentProductAdapter);
        setHorizontalList(binding.rvService, popularServiceAdapter);
        setHorizontalList(binding.rvProperty, recentPropertyAdapter);
    }

    private void setHorizontalList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Each call adds one spacing decoration. Each list is set up only once, so its spacing is
        // not doubled.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration((int) getResources().getDimension(R.dimen.horizontal_space)));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A list with items shows; without items, its "no data" text shows the server's message instead.
     * The "see all" links stay hidden: no screen lists one user's items alone.
     */
    private void showList(String noDataMessage, RecyclerView recyclerView, TextView tvNoData) {
        // A null message means the reply succeeded: the list shows and the no-data text is hidden
        // and set to null. A successful reply with zero items still shows the empty list rather
        // than the text.
        boolean hasItems = noDataMessage == null;
        recyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        tvNoData.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        tvNoData.setText(noDataMessage);
    }

    /** The first page of one of this user's lists, as the asking user sees it. */
    private LinkedHashMap<String, String> listParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // user_id is the viewer and to_user_id is the profile owner. A fresh map is built for each
        // request.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("to_user_id", userId);
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        return params;
    }

    private void getProducts() {
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/product.myUploadedProducts", listParams(),
                ProductModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        // Clearing before adding keeps a repeated reply from doubling the items.
                        productList.clear();
                        productList.addAll(((ProductModel) obj).getProductDataItemList());
                        recentProductAdapter.notifyDataSetChanged();
                    }
                    // On failure the reply is a CommonModel, and its message becomes the no-data
                    // text. A reply of any other type throws here and is caught, which leaves the
                    // views' visibility unchanged.
                    showList(status ? null : ((CommonModel) obj).getMessage(), binding.rvProduct, binding.tvNoProduct);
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

    private void getServices() {
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceList", listParams(),
                ServiceModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        serviceList.clear();
                        serviceList.addAll(((ServiceModel) obj).getServiceDataItems());
                        popularServiceAdapter.notifyDataSetChanged();
                    }
                    // Same flow as products; only the list, the endpoint and the no-data view
                    // differ.
                    showList(status ? null : ((CommonModel) obj).getMessage(), binding.rvService, binding.tvNoService);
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

    private void getProperties() {
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/property.myPropertyListing", listParams(),
                PropertyModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        propertyList.clear();
                        propertyList.addAll(((PropertyModel) obj).getPropertyDataItems());
                        recentPropertyAdapter.notifyDataSetChanged();
                    }
                    // Same flow as products; the property list is replaced first, then shown or
                    // swapped for the server's message.
                    showList(status ? null : ((CommonModel) obj).getMessage(), binding.rvProperty, binding.tvNoProperty);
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

    private void getProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The keys run the other way round from listParams: user_id names the profile owner and
        // self_user_id the viewer.
        params.put("user_id", userId);
        params.put("self_user_id", "" + PrefsUtil.with(mContext).readInt("userid"));

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/auth.profile", params, ProfileModel.class, false,
                binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        profileDataItem = ((ProfileModel) obj).getProfileDataItem();
                        // setProfile runs inside the try. An exception there, such as a rating
                        // that is not a number, skips the remaining profile fields.
                        setProfile();
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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

    private void setProfile() {
        // Trimming removes the joining space, so empty first and last names give "" and the
        // nickname shows instead. For example, "Ann" and "" give "Ann".
        String name = (profileDataItem.getFirstName() + " " + profileDataItem.getLastName()).trim();
        binding.tvName.setText(Validator.isEmpty(name) ? profileDataItem.getNickName() : name);
        binding.tvAgeVerified.setText("y".equalsIgnoreCase(profileDataItem.getIsAgeVerify())
                ? R.string.label_age_verified : R.string.label_age_not_verified);
        // A rating of "4.5" with 12 reviews sets 4.5 stars and the text "4.5 (12)". An empty
        // rating leaves both views as the layout set them.
        if (!Validator.isEmpty(profileDataItem.getAverageRating())) {
            binding.rbRating.setRating(Float.parseFloat(profileDataItem.getAverageRating()));
            binding.tvRating.setText(profileDataItem.getAverageRating() + " (" + profileDataItem.getTotalReview() + ")");
        }
        // Without an image URL, the photo view keeps whatever the layout gives it.
        if (!Validator.isEmpty(profileDataItem.getProfileImage())) {
            Glide.with(mContext).load(profileDataItem.getProfileImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(binding.ivProfile);
        }
        setLikeIcon();
        // The schedule is emptied even when the profile has no schedule, so no earlier entries
        // remain.
        scheduleList.clear();
        if (profileDataItem.getUserSchedule() != null) {
            scheduleList.addAll(profileDataItem.getUserSchedule());
        }
        userScheduleAdapter.notifyDataSetChanged();
    }

    private void setLikeIcon() {
        // equalsIgnoreCase is called on the literal, so a null flag gives false and shows the
        // unlike icon.
        binding.ivLike.setImageResource("y".equalsIgnoreCase(profileDataItem.getIsFav()) ? R.drawable.ic_like : R.drawable.ic_unlike);
    }

    /**
     * Adds the user to (or removes them from) the favourite providers; the icon changes at once
     * and changes back when the server refuses.
     */
    private void setFavorite(final boolean isFavorite) {
        // The flag and icon change before the request is sent. A refusal from the server sets them
        // back to the previous state.
        profileDataItem.setIsFav(isFavorite ? "y" : "n");
        setLikeIcon();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("provider_id", userId);
        String url = isFavorite ? "https://api.example/app_web/ws/v1.0/provider.addProviderToFavorite"
                : "https://api.example/app_web/ws/v1.0/provider.removeProviderFromFavorite";
        new ApiCall(mContext, null, url, params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // The outcome is read from the reply's own status, not from the status
                    // argument. The server's message is toasted in both cases.
                    if (!((CommonModel) obj).isStatus()) {
                        profileDataItem.setIsFav(isFavorite ? "n" : "y");
                        setLikeIcon();
                    }
                    ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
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
     * Whether this user is in my blocked list decides the block item's title.
     */
    private void getBlockedState() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        new ApiCall(mContext, null, "https://api.example/web/ws/v1.0/user.blockUserList", params, BlockedUserModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Reset before scanning, so a failed reply, or one that no longer lists this
                    // user, leaves the item titled Block.
                    isBlocked = false;
                    if (status) {
                        for (BlockedUserDataItem item : ((BlockedUserModel) obj).getData()) {
                            // Ids are compared as strings against the intent's user_id. The scan
                            // does not stop at the first match.
                            if (item.getId().equals(userId)) {
                                isBlocked = true;
                            }
                        }
                    }
                    setBlockTitle();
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

    private void setBlockTitle() {
        if (blockItem != null) {
            blockItem.setTitle(isBlocked ? R.string.button_unblock : R.string.button_block);
        }
    }

    private void blockAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The wording follows the current state. While the user is blocked, the prompt uses the
        // unblock message and button, followed by a space, userName and "?".
        builder.setMessage(getString(isBlocked ? R.string.message_unblock : R.string.message_block) + " " + userName + "?")
                .setPositiveButton(getString(isBlocked ? R.string.button_unblock : R.string.button_block), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts.
                        blockUser();
                    }
                }).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * user.blockUser blocks the user, or unblocks them when they are blocked already.
     */
    private void blockUser() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("block_user_id", userId);
        // The same endpoint and parameters serve both block and unblock. The request carries no
        // flag saying which one is meant.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/user.blockUser", params, BlockModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        // isBlocked is toggled locally instead of reloading the blocked list, and
                        // the menu title follows it.
                        isBlocked = !isBlocked;
                        setBlockTitle();
                        ToastMaster.showToastShort(mContext, ((BlockModel) obj).getMessage());
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_other_profile, menu);
        // The menu may be built before or after the blocked-list reply arrives. Calling
        // setBlockTitle both here and in the reply covers either order.
        blockItem = menu.findItem(R.id.action_block);
        setBlockTitle();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After going back, home breaks out to the super call's result, while the other
                // two items return true.
                onBackPressed();
                break;
            case R.id.action_message:
                // The chat screen gets the same user_id and user_name extras that this screen
                // received.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("user_name", userName);
                startActivity(intent);
                return true;
            case R.id.action_block:
                blockAlert();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
