/*
 * Lists a product's promotions, one row each, with a label for the promotion type and the texts of
 * its rules joined on one line. Rows come straight from the list passed to the constructor. The
 * adapter keeps a reference to that list, so changes made to it show only after the caller
 * notifies the adapter. A null list shows no rows.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.GoodsBean;

import java.util.List;

public class RuleAdapter extends RecyclerView.Adapter<RuleAdapter.ViewHolder>{

    /**
     * Context used only to inflate the row layout.
     */
    private final Context mContext;
    /**
     * Shared with the caller and may be null; getItemCount and onBindViewHolder both guard against
     * null.
     */
    private final List<GoodsBean.Data.Promotions> promotionsList;

    public RuleAdapter(Context mContext, List<GoodsBean.Data.Promotions> promotionsList) {
        this.mContext = mContext;
        this.promotionsList = promotionsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the layout manager gives the row default layout
        // params when it is added.
        View view = View.inflate(mContext, R.layout.item_rule,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (promotionsList!=null&&promotionsList.size()>0){

            // Switching on a null type throws NullPointerException. A type not listed here clears
            // the tag text.
            switch (promotionsList.get(position).getPromotionType()){
                case "FULL_REDUCTION":
                    holder.tag_for_act.setText("专区满减");
                    break;
                case "FULL_DISCOUNT":
                    holder.tag_for_act.setText("专区满折");
                    break;
                case "DEDICATED_REDUCE":
                    holder.tag_for_act.setText("单品满减");
                    break;
                case "DEDICATED":
                    holder.tag_for_act.setText("单品换购");
                    break;
                case "BARGAIN":
                    holder.tag_for_act.setText("特价");
                    break;
                case "SECKILL":
                    holder.tag_for_act.setText("秒杀");
                    break;
                case "FREE_SHIPPING":
                    holder.tag_for_act.setText("单品包邮");
                    break;
                default:
                    holder.tag_for_act.setText("");
                    break;
            }
            // With null or empty rules, tag_text is cleared for this row.
            if (promotionsList.get(position).getRules()!=null&&promotionsList.get(position).getRules().size()>0){
                // Each rule is prefixed with "| ", and then the first character is deleted. Rules
                // "A" and "B" give "| A| B" and then " A| B", so the text keeps a leading space. A
                // null rule content is appended as the text "null".
                StringBuilder content = new StringBuilder("");
                for (int i = 0; i <promotionsList.get(position).getRules().size() ; i++) {
                    content.append("| ");
                    content.append(promotionsList.get(position).getRules().get(i).getContent());
                }
                // Only the leading bar is removed, which is why the loop always writes at least
                // one "| " before this call.
                holder.tag_text.setText(content.deleteCharAt(0));
            } else {
                holder.tag_text.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never asked for a row in that
        // case.
        return promotionsList == null?0:promotionsList.size();
    }

    /**
     * Holds the two text views, looked up once per inflated row so that binding does not search
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tag_for_act;
        private TextView tag_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tag_for_act = itemView.findViewById(R.id.tag_for_act);
            tag_text = itemView.findViewById(R.id.tag_text);
        }
    }
}
