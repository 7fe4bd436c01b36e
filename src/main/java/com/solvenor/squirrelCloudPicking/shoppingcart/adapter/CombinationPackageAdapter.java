/*
 * Shows one row per rule string of a single promotion, each row repeating the promotion's title
 * beside that rule.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;

public class CombinationPackageAdapter extends RecyclerView.Adapter<CombinationPackageAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The rule count sets the row count; rules itself must be non-null because every method
     * dereferences it.
     */
    private CartListBean.Data.SpecifyPromotions rules;

    public CombinationPackageAdapter(Context cartFragmentContext, CartListBean.Data.SpecifyPromotions rules) {
        this.mContext = cartFragmentContext;
        this.rules = rules;
    }

    @Override
    public CombinationPackageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's root layout attributes are not taken
        // from the RecyclerView.
        View v = View.inflate(mContext, R.layout.item_combination_package, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CombinationPackageAdapter.ViewHolder holder, int position) {
        // With a null or empty rule list getItemCount is 0, so binding only sees valid positions;
        // e.g. three rules give rows 0 to 2 showing rules 0, 1 and 2.
        if (rules.getRules() != null && rules.getRules().size() > 0) {
            holder.tag_for_act.setText(rules.getTitle());
            holder.tag_text.setText(rules.getRules().get(position));
        }
    }


    @Override
    public int getItemCount() {
        return rules.getRules() == null ? 0 : rules.getRules().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private TextView tag_for_act, tag_text;

        public ViewHolder(View view) {
            super(view);
            tag_for_act = view.findViewById(R.id.tag_for_act);
            tag_text = view.findViewById(R.id.tag_text);
        }
    }
}
