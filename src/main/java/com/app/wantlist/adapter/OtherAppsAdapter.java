/*
 * Lists other apps as rows with an icon and a name, built from a caller-owned OtherApps list, and
 * reports taps to OnAppClickListener by row index. Every row uses the same layout, so there is one
 * view type and one holder.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowOtherAppsBinding;
import com.app.wantlist.model.OtherApps;

import java.util.ArrayList;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.MyViewHolder> {
    // ################ Global Data Members ###############
    private Activity mActivity; // Activity reference

    private ArrayList<OtherApps> otherAppsArrayList;

    private OnAppClickListener onAppClickListener;

    //////////////// Constructor ///////////////
    public OtherAppsAdapter(Activity mActivity, ArrayList<OtherApps> otherAppsArrayList, OnAppClickListener onAppClickListener) {
        this.mActivity = mActivity;
        this.otherAppsArrayList = otherAppsArrayList;
        this.onAppClickListener = onAppClickListener;
    }

    //////////////// MyViewHolder class ///////////////
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowOtherAppsBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the icon, name and container views
         * without lookups.
         */
        public MyViewHolder(RowOtherAppsBinding rowOtherAppsBinding) {
            super(rowOtherAppsBinding.getRoot());

            binding = rowOtherAppsBinding;
        }
    }

    //////////////// onCreateViewHolder : inflate item layout and create view holder ///////////////
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RowOtherAppsBinding rowOtherAppsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_other_apps, viewGroup, false);
        return new MyViewHolder(rowOtherAppsBinding);
    }

    //////////////// BindViewHolder : bind data with widgets ///////////////
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        OtherApps otherApps = otherAppsArrayList.get(position);

        // getAppIcon is passed to setImageResource, so it supplies a drawable resource id rather
        // than a URL or file path.
        holder.binding.ivAppIcon.setImageResource(otherApps.getAppIcon());
        holder.binding.tvAppName.setText(otherApps.getAppName());

        // Each bind replaces the listener, which reports the position captured when the row was
        // bound. The host maps that index back to its own list.
        holder.binding.llOtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppClickListener.onAppClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per app, with no extra rows; an empty list shows nothing.
        return otherAppsArrayList.size();
    }

    /**
     * Receives the tapped row's index rather than the OtherApps item.
     */
    public interface OnAppClickListener {
        void onAppClick(int position);
    }
}
