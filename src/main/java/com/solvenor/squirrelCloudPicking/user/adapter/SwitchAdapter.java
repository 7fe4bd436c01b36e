/*
 * Binds a list of accounts to rows that show each username, and marks the row whose id equals the
 * purchaser id found in the cached token. That id is read once in the constructor by decoding the
 * token body and parsing a nested JSON string, so a later sign-in change needs a new adapter. Row
 * taps go to a listener, set through setOnItemClickListener, with the row's position.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.bean.UserListBean;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;

import java.util.List;
import java.util.Objects;

/**
 * 切换账号列表 (rows item_account): each linked account's login name; the account the app is
 * signed in with now carries the "current account" mark. A row tap goes to the listener with the
 * row's position.
 */
public class SwitchAdapter extends RecyclerView.Adapter<SwitchAdapter.ViewHolder> {
    private final List<UserListBean.Data> list;
    private final Context context;
    /**
     * Computed once at construction; it is null when there is no token body or no user object.
     */
    private final String currentPurchaserId;
    private OnItemClickListener onItemClickListener;

    public SwitchAdapter(List<UserListBean.Data> list, Context context) {
        this.list = list;
        this.context = context;
        this.currentPurchaserId = currentPurchaserId();
    }

    /**
     * The purchaser id inside the cached token, read the same way as the switch screen reads it;
     * null when signed out.
     */
    private static String currentPurchaserId() {
        String body = JwtDecodeUtils.decodeBody();
        if (body == null) {
            return null;
        }
        JSONObject userContext = JSON.parseObject(body);
        // The userContext value is a JSON string inside the body, so it is parsed a second time;
        // the cast requires that value to be a String.
        JSONObject user = JSON.parseObject((String) userContext.get("userContext"));
        return user == null ? null : (String) user.get("purchaserId");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserListBean.Data data = list.get(position);
        holder.name.setText(data.getUsername());
        // The null check matters: Objects.equals(null, null) is true, so without it a signed-out
        // state would mark every row whose id is null.
        if (currentPurchaserId != null && Objects.equals(currentPurchaserId, data.getId())) {
            holder.recent_account.setText("当前账号");
            holder.recent_account.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled holder may still show the mark from an earlier
            // row.
            holder.recent_account.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView recent_account;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            recent_account = view.findViewById(R.id.recent_account);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set after rows are bound;
                    // taps before that are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
