/*
 * Builds one RecyclerView row per second-level category, each with a title and a grid of that
 * category's goods. When the category has a goods list, onBindViewHolder sets the title and gives
 * the row's grid a new TagGridViewAdapter. It also gives the grid a click listener that opens
 * SearchActivity. A separate OnClickChildren callback, set through setOnMasonryRecyclerView,
 * receives taps on the whole row.
 */
package com.solvenor.squirrelCloudPicking.type.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.type.bean.TypeGoodsBean;
import com.solvenor.squirrelCloudPicking.view.AutoGireView;

import java.util.List;

public class TypeRightAdapter extends RecyclerView.Adapter<TypeRightAdapter.RightViewHolder> {
    private Context mContext;
    private List<TypeGoodsBean.Data> childrenList;
    /**
     * Holds only the grid adapter created for the most recently bound row.
     */
    private TagGridViewAdapter adapter;
    /**
     * Row-tap callback. It stays null until setOnMasonryRecyclerView is called, and while it is
     * null, row taps are ignored.
     */
    private OnClickChildren onOnMasonryRecyclerView;

    public TypeRightAdapter(Context mContext, List<TypeGoodsBean.Data> childrenList) {
        this.mContext = mContext;
        this.childrenList = childrenList;
    }

    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_right, parent, false);
        return new RightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewHolder holder, int position) {
        //设置二级分类标题
        holder.tittle_second_type.setText(childrenList.get(position).getName());
        // A null goods list leaves the row's grid without a new adapter or click listener.
        if (childrenList.get(position).getGoodsSkuList() != null) {
            adapter = new TagGridViewAdapter(mContext, childrenList.get(position).getGoodsSkuList());
            holder.gird_list.setAdapter(adapter);
            //三级类别的点击事件
            holder.gird_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    // The extra is the row's category name, captured from the bind position rather
                    // than taken from the tapped grid item. Every cell in one grid therefore
                    // starts the search with the same name.
                    intent.putExtra("childName", childrenList.get(position).getName());
                    mContext.startActivity(intent);
                }
            });
        } else {
            List<TypeGoodsBean.Data.GoodsSkuList> goodsSkuList = childrenList.get(position).getGoodsSkuList();
        }

    }

    @Override
    public int getItemCount() {
        return childrenList == null ? 0 : childrenList.size();
    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        private TextView tittle_second_type;
        private TextView more_product;
        private AutoGireView gird_list;

        public RightViewHolder(View itemView) {
            super(itemView);
            more_product = itemView.findViewById(R.id.more_product);
            tittle_second_type = itemView.findViewById(R.id.tittle_second_type);
            gird_list = itemView.findViewById(R.id.gird_list);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOnMasonryRecyclerView != null) {
                        // Reports the row's layout position at the moment of the tap, not the
                        // position the holder was created for.
                        onOnMasonryRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnClickChildren {
        void onItemClick(int position);
    }

    public OnClickChildren setOnMasonryRecyclerView(OnClickChildren onOnMasonryRecyclerView) {
        this.onOnMasonryRecyclerView = onOnMasonryRecyclerView;
        // Returns the listener it was given, so the call can be used inline.
        return onOnMasonryRecyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for a
        // position with the same type, which here means the same position.
        return position;
    }
}
