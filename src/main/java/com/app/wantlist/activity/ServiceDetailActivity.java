/*
 * Loads one service by the id passed in and shows it, then decides which actions the viewer gets.
 * onCreate sets up the toolbar and click listeners, then posts the service id and the stored user
 * id. A successful reply is kept in serviceDataItem and drawn by fillData, while a failed one
 * swaps the content for the no-data panel with the server's message. The three click listeners
 * read serviceDataItem only when tapped, so they always act on whatever the last successful load
 * stored.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ServiceGalleryAdapter;
import com.app.wantlist.databinding.ActivityServiceDetailBinding;
import com.app.wantlist.helper.HorizontalSpaceItemDecoration;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;

/**
 * One service, opened with "id" (the service id) and "name": its details, price, provider and
 * gallery. Book now opens ServiceBookActivity with the loaded service; message opens the chat
 * with the provider, and the provider's row their profile. Neither is offered on one's own
 * service, nor booking while the provider is not available.
 */
public class ServiceDetailActivity extends AppCompatActivity {

    /**
     * The activity itself, used for intents, preferences and Glide.
     */
    private Context mContext;
    private ActivityServiceDetailBinding binding;
    /**
     * Sent as service_id; replaced in onCreate by the "id" extra, which is null if that extra is
     * absent.
     */
    private String serviceId = "";
    /**
     * Null until the detail request succeeds; written by the result callback and read by fillData
     * and every click listener.
     */
    private ServiceDataItem serviceDataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail);
        mContext = this;
        serviceId = getIntent().getStringExtra("id");

        // Listeners are attached before the request starts; they need serviceDataItem only at tap
        // time, not at setup.
        setUpToolBar();
        initClickListener();
        getServiceDetail();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        // An empty or missing "name" extra falls back to the generic service-detail title.
        String name = getIntent().getStringExtra("name");
        binding.tbView.tvTitle.setText(Validator.isEmpty(name) ? getString(R.string.title_service_detail) : name);
    }

    private void initClickListener() {
        binding.btnBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ServiceBookActivity.class);
                // The whole loaded item travels as an extra, which compiles only because
                // ServiceDataItem is Parcelable or Serializable.
                intent.putExtra("serviceDetailModel", serviceDataItem);
                startActivity(intent);
            }
        });
        binding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // The chat is addressed by the provider's id and name taken from the loaded
                // service.
                intent.putExtra("user_id", serviceDataItem.getProviderId());
                intent.putExtra("user_name", serviceDataItem.getProviderName());
                startActivity(intent);
            }
        });
        binding.llProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OtherProfileActivity.class);
                intent.putExtra("user_id", serviceDataItem.getProviderId());
                intent.putExtra("user_name", serviceDataItem.getProviderName());
                startActivity(intent);
            }
        });
    }

    private void getServiceDetail() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored int user id becomes a string by concatenation, e.g. 42 gives "42".
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("service_id", serviceId);
        // The result comes back through onResult: status true carries a ServiceDetailModel, false
        // a CommonModel with a message.
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/app_web/ws/v1.0/service.serviceDetailPage", params,
                ServiceDetailModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        serviceDataItem = ((ServiceDetailModel) obj).getServiceDataItem();
                        fillData();
                    } else {
                        // On failure the scrolling content is hidden and the no-data panel shows
                        // the server's message instead.
                        binding.nestedScrollview.setVisibility(View.GONE);
                        binding.layoutNodata.llNoData.setVisibility(View.VISIBLE);
                        binding.layoutNodata.tvNoData.setText(((CommonModel) obj).getMessage());
                    }
                } catch (Exception e) {
                    // Any exception here, such as a failed cast, is only printed, so the screen
                    // stays as it was.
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

    private void fillData() {
        binding.tvServiceName.setText(serviceDataItem.getServiceName());
        binding.tvDesc.setText(serviceDataItem.getDescription());
        binding.tvProviderName.setText(serviceDataItem.getProviderName());
        binding.tvProviderName1.setText(serviceDataItem.getProviderName());
        binding.tvLocation.setText(serviceDataItem.getServiceLocation());
        binding.tvLastAvailable.setText(serviceDataItem.getLastAvailable());
        binding.tvServiceCount.setText(serviceDataItem.getServiceCount());
        binding.tvServiceDeliveryType.setText(serviceDataItem.getServiceDeliveryType());
        binding.tvHours.setText(serviceDataItem.getServiceHour());
        // "y" is priced by fixed time slots, "n" by the hour, anything else both ways.
        if (serviceDataItem.getIsFixed().equalsIgnoreCase("y")) {
            binding.tvServiceType.setText(R.string.label_fixtime);
            binding.tvPrice.setText(serviceDataItem.getFixPrice());
        } else if (serviceDataItem.getIsFixed().equalsIgnoreCase("n")) {
            binding.tvServiceType.setText(R.string.label_multihour);
            binding.tvPrice.setText(serviceDataItem.getMultiHours());
        } else {
            binding.tvServiceType.setText(R.string.label_both);
            binding.tvPrice.setText(serviceDataItem.getFixPrice());
        }
        // The provider's price row shows the multi-hour price whichever pricing branch was taken
        // above.
        binding.tvProviderPrice.setText(serviceDataItem.getMultiHours());
        // The provider image is requested only for a non-empty URL; otherwise the layout's own
        // image stays.
        if (!Validator.isEmpty(serviceDataItem.getProviderImage())) {
            Glide.with(mContext).load(serviceDataItem.getProviderImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(binding.ivProvider);
        }

        // A null or empty gallery hides the list; otherwise it scrolls horizontally with spacing
        // taken from the vertical_space dimension.
        if (serviceDataItem.getGalleryImageList() != null && serviceDataItem.getGalleryImageList().size() > 0) {
            binding.rvGallery.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.rvGallery.addItemDecoration(new HorizontalSpaceItemDecoration((int) getResources().getDimension(R.dimen.vertical_space)));
            binding.rvGallery.setAdapter(new ServiceGalleryAdapter(mContext, serviceDataItem.getGalleryImageList()));
        } else {
            binding.rvGallery.setVisibility(View.GONE);
        }

        // Ownership compares the provider id string with the stored user id, e.g. provider "42"
        // and stored 42 count as own.
        boolean own = serviceDataItem.getProviderId().equals("" + PrefsUtil.with(mContext).readInt("userid"));
        binding.btnMessage.setVisibility(own ? View.GONE : View.VISIBLE);
        binding.llProvider.setClickable(!own);
        if (own) {
            // On one's own service the whole footer goes, so neither book now nor the
            // not-available note is shown.
            binding.llFooter.setVisibility(View.GONE);
        } else if (serviceDataItem.getIsProviderAvailable().equalsIgnoreCase("y")) {
            binding.btnBookNow.setVisibility(View.VISIBLE);
            binding.tvNotAvailable.setVisibility(View.GONE);
        } else {
            binding.btnBookNow.setVisibility(View.GONE);
            binding.tvNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
