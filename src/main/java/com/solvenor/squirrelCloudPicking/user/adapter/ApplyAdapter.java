/*
 * Shows after-sale applications in a RecyclerView. addAfterSale hands in the records.
 * onBindViewHolder maps each record's service type and service status codes to display labels and
 * fills in the date, number, reason and price. The row's detail button opens ApplyprogressActivity
 * with that record's sn under the key ApplySn. Until a list is set, the adapter reports zero rows.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyprogressActivity;
import com.solvenor.squirrelCloudPicking.user.bean.ApplyBean;

import java.util.List;
import java.util.Objects;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until addAfterSale is called, and getItemCount reports 0 while it is null.
     */
    private List<ApplyBean.Data.Records> list;
    public ApplyAdapter(Context context) {
        this.context=context;
     }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_apply, parent, false);
        return new ViewHolder(inflate);
    }
    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to trigger
     * a refresh before the new rows appear.
     */
    public void addAfterSale(List<ApplyBean.Data.Records> list){
        this.list=list;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            holder.tv_date.setText(list.get(position).getCreateTime());
            // Objects.equals keeps a null service type from throwing. Types other than
            // RETURN_MONEY and RETURN_GOODS set no label.
            if (Objects.equals(list.get(position).getServiceType(), "RETURN_MONEY")) {
                holder.apply_status.setText("仅退款");
            } else if (Objects.equals(list.get(position).getServiceType(), "RETURN_GOODS")) {
                holder.apply_status.setText("退货退款");
            }
            holder.order_num.setText(list.get(position).getSn());
            holder.order_reason.setText(list.get(position).getReason());
            // Each known status code maps to one label. An unmatched or null status sets no text.
            if (Objects.equals(list.get(position).getServiceStatus(), "APPLY")) {
                holder.order_status.setText("受理中");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "PASS")) {
                holder.order_status.setText("已通过");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "REFUSE")) {
                holder.order_status.setText("已拒绝");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "BUYER_RETURN")) {
                holder.order_status.setText("待买家收货");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "SELLER_TERMINATION")) {
                holder.order_status.setText("卖家终止售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "SELLER_CANCEL")) {
                holder.order_status.setText("卖家取消售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "BUYER_CANCEL")) {
                holder.order_status.setText("买家取消售后");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "WAIT_REFUND")) {
                holder.order_status.setText("等待平台退款");
            } else if (Objects.equals(list.get(position).getServiceStatus(), "COMPLETE")) {
                holder.order_status.setText("完成");
            }
            // Shows the flow price as text after a ¥ sign.
            holder.order_price.setText(String.valueOf("¥"+list.get(position).getFlowPrice()));
            holder.apply_deatil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks which record's sn is read from the
                    // list when the button is tapped.
                    Intent intent = new Intent(context, ApplyprogressActivity.class);
                    intent.putExtra("ApplySn",list.get(position).getSn());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();

    }
    /**
     * Finds each row's views once, when the holder is created, so later binds do not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private  TextView tv_date;
        private  TextView apply_status;
        private  TextView order_num;
        private  TextView order_reason,order_status,order_price;
        private  Button apply_deatil;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            apply_status=itemView.findViewById(R.id.apply_status);
            order_num=itemView.findViewById(R.id.order_num);
            order_reason=itemView.findViewById(R.id.order_reason);
            order_status=itemView.findViewById(R.id.order_status);
            order_price=itemView.findViewById(R.id.order_price);
            apply_deatil=itemView.findViewById(R.id.apply_deatil);
        }
    }
}
