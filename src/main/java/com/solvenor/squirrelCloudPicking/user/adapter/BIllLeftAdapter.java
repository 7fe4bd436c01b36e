/*
 * Binds a list of strings into bill rows inflated from item_bill_recy, writing each row's string
 * into both its price and order text views. The list given to the constructor has to be non-null,
 * because getItemCount reads its size directly.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;

import java.util.List;

public class BIllLeftAdapter extends RecyclerView.Adapter<BIllLeftAdapter.ViewHole> {
    private final Context mContext;
    private List<String> list;

    public BIllLeftAdapter(Context context, List<String> list) {
        this.mContext=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ViewHole onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item layout's root layout params, so the
        // RecyclerView's layout manager supplies default ones.
        View view= View.inflate(mContext,R.layout.item_bill_recy,null);
        return new ViewHole(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHole holder, int position) {
        holder.bill_price.setText(list.get(position));
        holder.bill_order.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the row's checkbox and two text views by id once per holder.
     */
    class ViewHole extends RecyclerView.ViewHolder{
       private CheckBox item_check_order;
       private TextView bill_order,bill_price;
        public ViewHole(@NonNull View itemView) {
            super(itemView);
            item_check_order=itemView.findViewById(R.id.item_check_order);
            bill_order=itemView.findViewById(R.id.bill_order);
            bill_price=itemView.findViewById(R.id.bill_price);
        }
    }
}
