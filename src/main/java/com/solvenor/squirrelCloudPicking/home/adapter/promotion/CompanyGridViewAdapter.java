/*
 * Backs one page of a company logo grid in an adapter-based view, showing the slice of the shared
 * list that starts at curIndex * pageSize. getCount sizes the page, while getItem and getItemId
 * turn a grid position into an index in the full list. getView reuses rows through a holder stored
 * in the view's tag and then loads the logo with Glide.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;

import java.util.List;

public class CompanyGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ComapnyTagBean.DataDTO> mDatas;
    /**
     * Zero-based page number; together with pageSize it offsets every position.
     */
    private int curIndex;
    private int pageSize;

    public CompanyGridViewAdapter(Context context, List<ComapnyTagBean.DataDTO> datas, int curIndex, int pageSize) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Full pages return pageSize and the last page returns the remainder, e.g. 13 items with
        // pageSize 10 give 10 on page 0 and 3 on page 1.
        int realItemCount = mDatas.size() <= ((curIndex + 1) * pageSize) ? mDatas.size() - curIndex * pageSize : pageSize;
        return realItemCount;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, so ids stay distinct across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when the grid has none to reuse; the holder kept in its tag saves
        // repeated view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_company_tag, parent, false);
            holder = new ViewHolder();
            holder.iv_figure = convertView.findViewById(R.id.company_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int pos = position + curIndex * pageSize;
        if (null != mDatas && mDatas.size() > 0) {
            ComapnyTagBean.DataDTO item = mDatas.get(pos);
            // Rounds the corners by 10 pixels, scales the image to fit inside the view, and shows
            // the default goods image if loading fails.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(10))
                    .error(R.mipmap.defaultgoods)
                    .fitCenter();
            Glide.with(mContext).load(item.getImageUrl())
                    .placeholder(R.mipmap.defaultgoods)
                    .apply(options)
                    .into(holder.iv_figure);
        }

        return convertView;
    }

    class ViewHolder {
        private ImageView iv_figure;
    }
}
