/*
 * Lists wallet balance records. Each row is labelled by its service type and shows the amount and
 * creation time. Tapping the row's detail area opens BalanceDetilActivity with the record's
 * service type, money, id and creation time. Records come in through the constructor and are only
 * read.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceDetilActivity;
import com.solvenor.squirrelCloudPicking.user.bean.RecordLogBalanceBean;

import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHole> {
    private final Context mContext;
    private List<RecordLogBalanceBean.Data.Records> list;

    public BalanceAdapter(Context context, List<RecordLogBalanceBean.Data.Records> list) {
        this.mContext=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ViewHole onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= View.inflate(mContext,R.layout.item_balance_recy,null);
        return new ViewHole(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHole holder, int position) {
        // A switch on a String throws on a null service type. Pay and refund rows show the money
        // as it is, while recharge rows add a leading plus sign. Any other type sets neither the
        // name nor the amount.
        switch (list.get(position).getServiceType()){
            case "WALLET_PAY":
                holder.name.setText("抵扣");
                holder.balance_money.setText(list.get(position).getMoney().toString());
                break;
            case "WALLET_REFUND":
                holder.name.setText("退款");
                holder.balance_money.setText(list.get(position).getMoney().toString());
                break;
            case "WALLET_RECHARGE":
                holder.name.setText("充值");
                holder.balance_money.setText("+"+list.get(position).getMoney());
                break;
        }

        holder.date.setText(list.get(position).getCreateTime());
        holder.more_detil_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The money is passed as its toString text, so the detail screen receives a string
                // rather than a number, under the balance_money key.
                Intent intent = new Intent(mContext, BalanceDetilActivity.class);
                intent.putExtra("balance_serviceType",list.get(position).getServiceType());
                intent.putExtra("balance_money",list.get(position).getMoney().toString());
                intent.putExtra("balance_id",list.get(position).getId());
                intent.putExtra("balance_time",list.get(position).getCreateTime());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list==null?0:list.size();
    }
    /**
     * Caches the detail area, the name, the date and the amount views for each row.
     */
    class ViewHole extends RecyclerView.ViewHolder{
       private LinearLayout more_detil_balance;
       private TextView name,date,balance_money;
        public ViewHole(@NonNull View itemView) {
            super(itemView);
            more_detil_balance=itemView.findViewById(R.id.more_detil_balance);
            name=itemView.findViewById(R.id.name);
            date=itemView.findViewById(R.id.date);
            balance_money=itemView.findViewById(R.id.balance_money);
        }
    }
}
