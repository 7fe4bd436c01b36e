/*
 * Shows a list of search strings in a ListView with one TextView row per entry. Each row keeps a
 * holder object in its tag, so a recycled row skips the view lookup and only has its text reset.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;

import java.util.List;

public class SearchListItemAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so the caller's own list is what the rows show.
     */
    private List<String> searchbeanlist;

    public SearchListItemAdapter (List<String> searchbeanlist) {
        this.searchbeanlist = searchbeanlist;
    }

    @Override
    public int getCount() {
        return searchbeanlist.size();
    }

    @Override
    public Object getItem(int position) {
        return searchbeanlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the string in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle: inflate one and store its TextView
        // in a holder on the tag. Otherwise reuse the holder already stored.
        if (convertView==null){
            convertView = View.inflate(parent.getContext(), R.layout.item_searchlist, null);
            holder = new ViewHolder();
            holder.searchlist_item = convertView.findViewById(R.id.searchlist_item);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.searchlist_item.setText(searchbeanlist.get(position));//搜索内容
        return convertView;
    }
    class ViewHolder {
        private TextView searchlist_item;          //搜索内容
    }
}
