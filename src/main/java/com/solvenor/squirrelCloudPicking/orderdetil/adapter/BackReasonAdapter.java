/*
 * Shows return reasons as rows of a label and a checkbox, keeping at most one reason checked. A
 * checkbox change rewrites a one-entry map and checkedPosition, then redraws all rows so the
 * previously checked box comes back unchecked on rebind. Callers read the choice through
 * getCheckedPosition. Tapping a row reports its position to the listener given to
 * setOnReasonClick. The reason list is fixed when the adapter is built.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.bean.Reason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackReasonAdapter extends RecyclerView.Adapter<BackReasonAdapter.ViewHolder> {

    private final Context context;
    private final List<Reason.Data> reasonData;
    private onReasonClickListen onReasonClickListen;


    public BackReasonAdapter(Context context, List<Reason.Data> reasonData) {
        this.context = context;
        this.reasonData = reasonData;
    }

    /**
     * Keyed by checked row position; each check clears the map before adding, so it never holds
     * more than one entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Starts at -1 while the map is empty. It becomes -1 once the only checked row is unchecked.
     */
    private int checkedPosition = -1;
    /**
     * True only while onBindViewHolder sets the checkbox state. This stops the listener from
     * calling notifyDataSetChanged mid-bind, which RecyclerView rejects while computing a layout.
     */
    private boolean onBind;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout params don't come from the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_back_reason, null);
        return new ViewHolder(view);

    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (reasonData != null) {
            holder.reason_name.setText(reasonData.get(position).getReason());


            // A new listener replaces the old one before setChecked on each bind, so a recycled
            // checkbox reports the position it now shows.
            holder.reason_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For example, with row 0 checked, checking row 2 turns the map into {2} and
                    // sets checkedPosition to 2. The refresh then rebinds row 0 as unchecked.
                    if (isChecked) {
                        //判断状态，添加进map集合
                        map.clear();
                        map.put(position, isChecked);
                        checkedPosition = position;
                    } else {
                        // Unchecking the checked row empties the map and resets to -1. Unchecking
                        // any other row removes nothing and keeps the current choice.
                        map.remove(position);
                        //map没有数据，置位-1，进行刷。
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }

                    }
                    if (!onBind) {
                        notifyDataSetChanged();

                    }

                }
            });

            //状态记录
            onBind = true;
            // The listener fires here too, but with onBind set it only rewrites the same map state
            // and skips the refresh.
            holder.reason_checkbox.setChecked(map != null && map.containsKey(position));
            onBind = false;
        }

    }

    @Override
    public int getItemCount() {
        return reasonData == null ? 0 : reasonData.size();
    }

    /**
     * Stores the listener and returns that same object.
     */
    public onReasonClickListen setOnReasonClick(BackReasonAdapter.onReasonClickListen onReasonClick) {
        this.onReasonClickListen = onReasonClick;
        return onReasonClick;

    }

    public interface onReasonClickListen {
        void onItemClick(int myPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reason_name;
        private CheckBox reason_checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reason_name = itemView.findViewById(R.id.reason_name);
            reason_checkbox = itemView.findViewById(R.id.reason_checkbox);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReasonClickListen != null) {
                        // getLayoutPosition gives the row's position at click time, not the one it
                        // was created at.
                        onReasonClickListen.onItemClick(getLayoutPosition());
                    }
                }
            });

        }
    }
}
