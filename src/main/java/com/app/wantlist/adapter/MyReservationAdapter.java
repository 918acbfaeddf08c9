/*
 * Shows the user's reservations followed by a footer row with a progress bar. Each reservation row
 * shows property and host names, two images, the dates, the occupants, a colored status label and
 * a distance. The device position is read from preferences once in the constructor and reused for
 * every row's distance. Each row wires four click targets: a PDF viewer, a ride request screen, a
 * chat screen and the host's profile. Each of them is handed the fields of the reservation bound
 * to that row at the time.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ChatActivity;
import com.app.wantlist.activity.DeliveryRequestActivity;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowReservationBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ReservationDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MyReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int VIEW_TYPE_LOADER = 2;
	private Context mContext;
	private Activity mActivity;
	private ArrayList<ReservationDataItem> reservationList;
	private boolean showLoader = false;
	/**
	 * These hold the stored device position, read once in the constructor. Later changes to the
	 * stored values are not seen by this adapter instance.
	 */
	private String latitude = "";
	private String longitude = "";

	public MyReservationAdapter(Context mContext, ArrayList<ReservationDataItem> reservationList) {
		this.mContext = mContext;
		// The context must be an Activity, or this cast throws ClassCastException.
		mActivity = (Activity) mContext;
		this.reservationList = reservationList;
		latitude = PrefsUtil.with(mContext).readString("latitude");
		longitude = PrefsUtil.with(mContext).readString("longitude");
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// VIEW_TYPE_LOADER is 2, which keeps it apart from the default type 0 that getItemViewType
		// returns for reservation rows.
		if(viewType == VIEW_TYPE_LOADER){
			FooterLoaderBinding footerLoaderBinding = DataBindingUtil
					.inflate(layoutInflater, R.layout.footer_loader, parent, false);
			return new LoaderViewHolder(footerLoaderBinding);
		}else {
			RowReservationBinding binding = DataBindingUtil
					.inflate(layoutInflater, R.layout.row_reservation, parent, false);
			return new MyViewHolder(binding);
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if(holder instanceof LoaderViewHolder){
			LoaderViewHolder loaderViewHolder = (LoaderViewHolder)holder;
			if(showLoader){
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
			}else {
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
			}
		}else if(holder instanceof MyViewHolder) {

			final MyViewHolder myViewHolder = (MyViewHolder) holder;
			final ReservationDataItem reservationDataItem = reservationList.get(position);

			// Each text is set or blanked on every bind, so a recycled row never keeps a prior
			// reservation's values.
			if(!Validator.isEmpty(reservationDataItem.getPropertyName())){
				myViewHolder.binding.tvName.setText(reservationDataItem.getPropertyName());
			}else {
				myViewHolder.binding.tvName.setText("");
			}

			if(!Validator.isEmpty(reservationDataItem.getHostName())){
				myViewHolder.binding.tvUserName.setText(reservationDataItem.getHostName());
			}else {
				myViewHolder.binding.tvUserName.setText("");
			}

			// A reservation that already has a ride id hides the ride button. Only one without a
			// ride id can start a new ride request.
			if(!Validator.isEmpty(reservationDataItem.getRideId())){
				myViewHolder.binding.btnGetRide.setVisibility(View.GONE);
			}else {
				myViewHolder.binding.btnGetRide.setVisibility(View.VISIBLE);
			}

			if(!Validator.isEmpty(reservationDataItem.getReservationId())){
				myViewHolder.binding.tvReservationId.setText(reservationDataItem.getReservationId());
			}else {
				myViewHolder.binding.tvReservationId.setText("");
			}

			// Only the first image is shown, scaled to 100 by 100 pixels. A null list, an empty
			// list and an empty first URL all fall back to the placeholder color.
			if(reservationDataItem.getImageDataItems() != null && reservationDataItem.getImageDataItems().size()>0){
				if(!Validator.isEmpty(reservationDataItem.getImageDataItems().get(0).getImageUrl())){
					Glide.with(mActivity)
							.load(reservationDataItem.getImageDataItems().get(0).getImageUrl())
							.override(100, 100)
							.apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
							.into(myViewHolder.binding.ivProperty);
				}else {
					// Clearing cancels any pending load for this recycled view before the
					// placeholder is set.
					Glide.with(mActivity).clear(myViewHolder.binding.ivProperty);
					myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
				}
			}else {
				Glide.with(mActivity).clear(myViewHolder.binding.ivProperty);
				myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
			}

			if(!Validator.isEmpty(reservationDataItem.getHostImage())){
				Glide.with(mActivity).load(reservationDataItem.getHostImage())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                        .into(myViewHolder.binding.ivUser);
			}else {
				Glide.with(mActivity).clear(myViewHolder.binding.ivUser);
				myViewHolder.binding.ivUser.setImageResource(R.drawable.ic_no_user_img);
			}

			if(!Validator.isEmpty(reservationDataItem.getCheckInDate())){
				myViewHolder.binding.tvCheckIn.setText(reservationDataItem.getCheckInDate());
			}else {
				myViewHolder.binding.tvCheckIn.setText("");
			}

			if(!Validator.isEmpty(reservationDataItem.getOccupants())){
				myViewHolder.binding.tvOccupant.setText(reservationDataItem.getOccupants());
			}else {
				myViewHolder.binding.tvOccupant.setText("");
			}

			if(!Validator.isEmpty(reservationDataItem.getCheckOutDate())){
				myViewHolder.binding.tvCheckOut.setText(reservationDataItem.getCheckOutDate());
			}else {
				myViewHolder.binding.tvCheckOut.setText("");
			}

			if(!Validator.isEmpty(reservationDataItem.getReservationStatus())){
				// The status is shown in upper case, so "upcoming" reads "UPCOMING". Only the
				// three values matched below change the background, in any letter case; any other
				// value leaves the background as it was.
				myViewHolder.binding.tvStatus.setText(reservationDataItem.getReservationStatus().toUpperCase());

				if (reservationDataItem.getReservationStatus().equalsIgnoreCase("upcoming")) {
					myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_orange);
				}
				if (reservationDataItem.getReservationStatus().equalsIgnoreCase("past")) {
					myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_black);
				}
				if (reservationDataItem.getReservationStatus().equalsIgnoreCase("pending")) {
					myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_green);
				}
			}

			// A distance needs all four coordinates to be non-empty. Otherwise, or when
			// Util.getDistance gives an empty result, the location text is cleared.
			if(!Validator.isEmpty(reservationDataItem.getLatitude()) && !Validator.isEmpty(reservationDataItem.getLongitude()) &&
					!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)){
				// The device position is passed first and the property position second.
				String distance = Util.getDistance(latitude,longitude,reservationDataItem.getLatitude(),reservationDataItem.getLongitude());
				if(!Validator.isEmpty(distance)){
					myViewHolder.binding.tvLocation.setText(distance);
				}else {
					myViewHolder.binding.tvLocation.setText("");
				}
			}else {
				myViewHolder.binding.tvLocation.setText("");
			}

			// The listeners are replaced on every bind, so each click acts on the reservation
			// bound to this row at that moment.
			myViewHolder.binding.btnViewPdf.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a file the tap does nothing.
					if(Validator.isEmpty(reservationDataItem.getFile()))
						return;

					Util.openPDF(mContext,reservationDataItem.getFile());
				}
			});

			myViewHolder.binding.btnGetRide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The ride request screen receives the booking id, the property coordinates
					// and the working type "property".
					Intent intent = new Intent(mContext, DeliveryRequestActivity.class);
					intent.putExtra("working_type","property");
					intent.putExtra("service_booking_id",reservationDataItem.getId());
					intent.putExtra("latitude",reservationDataItem.getLatitude());
					intent.putExtra("longitude",reservationDataItem.getLongitude());
					mContext.startActivity(intent);
				}
			});

			myViewHolder.binding.btnMessage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, ChatActivity.class);
					// Prefixing "" turns the id into a String extra, so a null id becomes the text
					// "null".
					intent.putExtra("user_id",""+reservationDataItem.getHostId());
					intent.putExtra("user_name",""+reservationDataItem.getHostName());
					intent.putExtra("type", "accommodation");
					intent.putExtra("type_id", reservationDataItem.getId());
					mContext.startActivity(intent);
				}
			});
			myViewHolder.binding.llUser.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The profile screen receives the same id and name extras that the chat screen
					// does.
					Intent intent = new Intent(mContext, OtherProfileActivity.class);
					intent.putExtra("user_id",""+reservationDataItem.getHostId());
					intent.putExtra("user_name",""+reservationDataItem.getHostName());
					mContext.startActivity(intent);
				}
			});
		}
	}

	/**
	 * This only stores the flag. The progress bar follows it the next time the footer row is
	 * bound.
	 */
	public void showLoading(boolean status) {
		showLoader = status;
	}

	@Override
	public int getItemCount() {
		// A null list gives 0 rows and an empty list gives only the footer. Otherwise the count is
		// the list size plus one.
		if (reservationList == null) {
			return 0;
		}else if (reservationList.size() == 0) {
			return 1;
		}
		return reservationList.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// The footer's index equals the list size. For example, with five reservations position 5
		// is the loader.
		if (position == reservationList.size()) {
			return VIEW_TYPE_LOADER;
		}
		return super.getItemViewType(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes whenever items shift.
		return position;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		private RowReservationBinding binding;
		private MyViewHolder(RowReservationBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	private class LoaderViewHolder extends RecyclerView.ViewHolder{

		FooterLoaderBinding footerLoaderBinding;
		private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
			super(footerLoaderBinding.getRoot());
			this.footerLoaderBinding = footerLoaderBinding;
		}
	}

}
