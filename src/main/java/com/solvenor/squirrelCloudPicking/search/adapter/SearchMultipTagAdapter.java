/*
 * Builds one RecyclerView row per filter group, showing the group label above a TagFlowLayout of
 * its option labels. Every row's select listener writes into the one shared selectedTags map,
 * keyed by group key and holding the chosen option's value. A caller reads the current choices
 * through getSelectedTags. Tag views are built with the inflater that the constructor creates.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.search.bean.MultipSearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchMultipTagAdapter extends RecyclerView.Adapter<SearchMultipTagAdapter.ViewHolder> {
    private final Context context;
    private final List<MultipSearchBean.DataDTO> dataList;
    private TextView confirm;
    private String select = "";
    private String selectKey = "";
    /**
     * Group key to the value of its chosen option. There is at most one entry per group, and it is
     * shared by all rows.
     */
    private Map<String,String> selectedTags = new HashMap<>();

    public SearchMultipTagAdapter(List<MultipSearchBean.DataDTO> dataList, Context context, TextView confirm) {
        this.dataList = dataList;
        this.context = context;
        this.confirm = confirm;
        // mInflater is a final field declared at the end of the class, so it must be assigned
        // here. Each bound row's tag views are inflated through it.
        mInflater = LayoutInflater.from(context);

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context,R.layout.item_multip_search, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // With a null or empty list there is nothing to bind, and getItemCount reports 0 in the
        // null case.
        if (dataList != null && dataList.size() > 0) {
            holder.name.setText(dataList.get(position).getLabel());

            // Labels are added in the same order as getValues(), so tag index i in the listener
            // maps back to values.get(i).
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < dataList.get(position).getValues().size(); i++) {
                arrayList.add(dataList.get(position).getValues().get(i).getLabel());
            }
            TagAdapter<String> tagAdapter = new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_tag, holder.id_flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            };

            // Only the first group starts with its first tag highlighted. The listener is attached
            // after this, so the preselection is not written into selectedTags.
            if (position == 0) {
                tagAdapter.setSelectedList(0);
            }
            holder.id_flowlayout.setAdapter(tagAdapter);

            // Each selection change first drops the group's entry, then puts the value of every
            // selected index in ascending order. Because put overwrites, the highest selected
            // index wins: choosing indexes 0 and 2 stores the value at 2. Clearing all choices
            // leaves the group with no entry.
            holder.id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // The group is read through the bind-time position captured by this listener,
                    // which is why the lint warning is suppressed. The row must be rebound if its
                    // group moves.
                    List<MultipSearchBean.DataDTO.ValuesDTO> list = dataList.get(position).getValues();
                    selectedTags.remove(dataList.get(position).getKey());
                    for (int i = 0; i < list.size(); i++) {
                        MultipSearchBean.DataDTO.ValuesDTO dto = list.get(i);
                        if (selectPosSet.contains(i)) {
                            selectedTags.put(dataList.get(position).getKey(),dto.getValue());
                        }
                    }
                }
            });

        }
    }
    /**
     * Returns the live map rather than a copy, so later tag taps keep changing what the caller
     * holds.
     */
    public Map<String, String> getSelectedTags() {
        return selectedTags;
    }
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TagFlowLayout id_flowlayout;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            id_flowlayout = itemView.findViewById(R.id.id_flowlayout);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row itself only logs its layout position; selection is handled
                    // by the flow layout.
                    Log.e("TAG", "onClick1层: " + getLayoutPosition());

                }
            });
        }
    }

    /**
     * Declared here but set only in the constructor, which is the one place a final field can be
     * assigned.
     */
    final LayoutInflater mInflater;
}
