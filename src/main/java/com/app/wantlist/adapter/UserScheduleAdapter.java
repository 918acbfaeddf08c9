/*
 * Shows one row per schedule entry and reports user actions back to a caller-supplied
 * OnItemClickListener. Each bind copies the entry's day, start and end times and full-day flag
 * into the row, and shows the availability toggle only when the adapter was built for editing.
 * Toggling writes the new full-day flag and default times straight into the shared list entry
 * before calling onAvailableCheck, while taps on the times only report the entry and position.
 * Whether the times or the all-day label show is decided at bind from the entry's flag, so a
 * toggle changes the row's look only once it is bound again.
 */
package com.app.wantlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowScheduleBinding;
import com.app.wantlist.model.UserScheduleDataItem;

import java.util.List;

public class UserScheduleAdapter extends RecyclerView.Adapter<UserScheduleAdapter.MyViewHolder> {

	private final Context mContext;
	private final List<UserScheduleDataItem> scheduleList;
	private OnItemClickListener listener;
	/**
	 * Fixed at construction; it controls only whether the toggle is visible, not whether the
	 * listeners are attached.
	 */
	private final boolean isFromEdit;

	public UserScheduleAdapter(Context mContext, List<UserScheduleDataItem> scheduleList, boolean isFromEdit, OnItemClickListener listener) {
		this.mContext = mContext;
		this.scheduleList = scheduleList;
		this.isFromEdit = isFromEdit;
		this.listener = listener;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		private final RowScheduleBinding binding;

		private MyViewHolder(RowScheduleBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RowScheduleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_schedule, parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
		final UserScheduleDataItem userScheduleDataItem = scheduleList.get(position);
		if (isFromEdit) {
			holder.binding.tbAvailable.setVisibility(View.VISIBLE);
		} else {
			holder.binding.tbAvailable.setVisibility(View.GONE);
		}
		// Removing the previous listener first keeps setChecked below from firing it, which would
		// rewrite the entry and call onAvailableCheck for a recycled row.
		holder.binding.tbAvailable.setOnCheckedChangeListener(null);
		// The toggle is on when the flag is "y" in either case; any other value leaves it off.
		holder.binding.tbAvailable.setChecked(userScheduleDataItem.getFullDay().equalsIgnoreCase("y"));
		holder.binding.tvStartTime.setText(userScheduleDataItem.getMinTime());
		holder.binding.tvEndTime.setText(userScheduleDataItem.getMaxTime());
		holder.binding.tvDay.setText(userScheduleDataItem.getDay());

		holder.binding.tbAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The position is read when the event happens rather than captured at bind, so a
				// row that has moved since binding updates its current entry.
				UserScheduleDataItem userScheduleDataItem = scheduleList.get(holder.getAdapterPosition());
				if (isChecked) {
					userScheduleDataItem.setFullDay("y");
					// Both branches reset start and end to the same default strings; only the
					// stored flag and the reported boolean differ.
					userScheduleDataItem.setMinTime(mContext.getResources().getString(R.string.min_time));
					userScheduleDataItem.setMaxTime(mContext.getResources().getString(R.string.max_time));
					listener.onAvailableCheck(true, userScheduleDataItem, holder.getAdapterPosition());
				} else {
					userScheduleDataItem.setFullDay("n");
					userScheduleDataItem.setMinTime(mContext.getResources().getString(R.string.min_time));
					userScheduleDataItem.setMaxTime(mContext.getResources().getString(R.string.max_time));
					listener.onAvailableCheck(false, userScheduleDataItem, holder.getAdapterPosition());
				}
			}
		});

		// A start or end time tap passes the entry and position on; choosing and storing a new
		// time is left to the listener.
		holder.binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserScheduleDataItem userScheduleDataItem = scheduleList.get(holder.getAdapterPosition());
				listener.onStartTimeClick(userScheduleDataItem, holder.getAdapterPosition());
			}
		});

		holder.binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserScheduleDataItem userScheduleDataItem = scheduleList.get(holder.getAdapterPosition());
				listener.onEndTimeClick(userScheduleDataItem, holder.getAdapterPosition());
			}
		});

		// Full-day entries show the all-day label in place of the two times; the toggle handler
		// does not change these, so they follow the next bind.
		if (userScheduleDataItem.getFullDay().equalsIgnoreCase("y")) {
			holder.binding.tvAllDay.setVisibility(View.VISIBLE);
			holder.binding.tvStartTime.setVisibility(View.GONE);
			holder.binding.tvEndTime.setVisibility(View.GONE);
		} else {
			holder.binding.tvAllDay.setVisibility(View.GONE);
			holder.binding.tvStartTime.setVisibility(View.VISIBLE);
			holder.binding.tvEndTime.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return scheduleList.size();
	}

	/**
	 * Callbacks from row interactions; pos is the holder's adapter position at the moment of the
	 * event.
	 */
	public interface OnItemClickListener {
		void onAvailableCheck(boolean isAvailable, UserScheduleDataItem scheduleItem, int pos);

		void onStartTimeClick(UserScheduleDataItem scheduleItem, int pos);

		void onEndTimeClick(UserScheduleDataItem scheduleItem, int pos);
	}
}
