/*
 * Shows goods records in a RecyclerView, one row per record, with name, a Glide-loaded image,
 * specs, expiration date, manufacturer, a price line and a checkbox that mirrors the record's
 * checked flag. The adapter holds its list by reference. notifyAdapter either swaps that list or
 * appends to it, and getMyLiveList returns the same list, so outside edits change the rows
 * directly. Row taps go to the listener registered with setOnItemClickListener, which needs to be
 * set before any row is tapped.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.bean.CollectGoodsListBean.Data.Records;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsListAdapter extends RecyclerView.Adapter<CollectGoodsListAdapter.viewHolder> {

    private boolean isChecked = false;

    private List<Records> listBean;
    private final Context context;
    private final CheckBox check_all;


    public CollectGoodsListAdapter(Context context, List<Records> list, CheckBox check_all) {
        this.listBean = list;
        this.context = context;
        this.check_all = check_all;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML width and height attributes are not applied
        // and the RecyclerView's layout manager supplies default layout parameters.
        View view = View.inflate(context, R.layout.item_collect_goods_list, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        if (listBean.size() > 0) {
            holder.dt_over_time_medicine_name.setText(listBean.get(position).getGoodsName());
            Glide.with(context).load(listBean.get(position).getImage()).into(holder.search_good_image);
            holder.dt_over_time_medicine_size.setText(listBean.get(position).getSimpleSpecs());
            holder.dt_over_time_medicine_date.setText(listBean.get(position).getExpirationDate());
            holder.dt_over_time_medicine_company.setText(listBean.get(position).getManufacturer());
            // A non-null promotion price takes the place of the regular price; e.g. promotion 9.9
            // with unit box gives "￥9.9/box".
            if (listBean.get(position).getPromotionPrice() != null) {
                holder.dt_ovretime_medicine_price.setText("￥" + listBean.get(position).getPromotionPrice() + "/" + listBean.get(position).getGoodsUnit());
            } else {
                holder.dt_ovretime_medicine_price.setText("￥" + listBean.get(position).getPrice() + "/" + listBean.get(position).getGoodsUnit());
            }
            // Set from the record on every bind, so a recycled row never keeps the previous
            // record's tick. This adapter installs no listener that writes a tick back to the
            // record.
            holder.check_item.setChecked(listBean.get(position).isChecked());
        }


    }

    /**
     * With isAddMore false the given list replaces the current one by reference. With true its
     * items are appended to the current list object, so the list the caller passed earlier grows
     * too. Either way every row is redrawn.
     */
    public void notifyAdapter(List<Records> list, boolean isAddMore) {
        if (!isAddMore) {
            this.listBean = list;
        } else {
            this.listBean.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listBean.size() == 0 ? 0 : listBean.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private TextView dt_over_time_medicine_name;
        private ImageView search_good_image;
        private TextView dt_over_time_medicine_size;
        private TextView dt_over_time_medicine_date;
        private TextView dt_over_time_medicine_company;
        private TextView dt_ovretime_medicine_price;
        private CheckBox check_item;

        public viewHolder(View view) {
            super(view);
            dt_over_time_medicine_name = view.findViewById(R.id.dt_over_time_medicine_name);
            search_good_image = view.findViewById(R.id.search_good_image);
            dt_over_time_medicine_size = view.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_date = view.findViewById(R.id.dt_over_time_medicine_date);
            dt_over_time_medicine_company = view.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = view.findViewById(R.id.dt_ovretime_medicine_price);
            check_item = view.findViewById(R.id.check_item);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the row's position in the current layout.
                    onItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Returns the adapter's own list object rather than a copy, and first creates an empty one if
     * none is set, so edits to it change what is shown once the adapter is notified.
     */
    public List<Records> getMyLiveList() {
        if (listBean == null) {
            listBean = new ArrayList<>();
        }
        return listBean;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
