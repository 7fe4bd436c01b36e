/*
 * Shows a list of trace entries as timeline rows in a RecyclerView. onCreateViewHolder inflates
 * one row layout, and the ViewHolder has ButterKnife fill its fields. onBindViewHolder then writes
 * the entry's title, remark and time, and styles the first row differently from the rest.
 */
package com.solvenor.squirrelCloudPicking.transport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.transport.bean.TraceMultiBean;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed, not copied, so later changes to it appear only after
     * the caller notifies the adapter.
     */
    private List<TraceMultiBean.DataDTO.TracesDTO> list;

    public TimelineAdapter(Context context, List<TraceMultiBean.DataDTO.TracesDTO> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_progress_transport, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 gets the blue title and the complete icon, and every later row gets black
        // text and the not-complete icon. Both branches set a value, so a recycled holder never
        // keeps the first row's styling.
        holder.title.setTextColor(position == 0 ? Color.parseColor("#2871FC") : Color.BLACK);
        holder.image.setImageResource(position == 0 ? R.mipmap.transport_complete : R.mipmap.transport_not_complete);
        holder.title.setText(list.get(position).getOpeTitle());
        holder.descript.setText(list.get(position).getOpeRemark());
        holder.time.setText(list.get(position).getOpeTime());

    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.descript)
        TextView descript;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.rel_)
        RelativeLayout rel_;
        @BindView(R.id.view_2)
        View view_2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewBinding class by name and runs its
            // constructor, which fills the @BindView fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
