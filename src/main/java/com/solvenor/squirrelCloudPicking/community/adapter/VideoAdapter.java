/*
 * Feeds a ListView-style widget with video rows. The caller hands over a list of VideoPlayBean
 * records through addVideolist, then getCount and getView read it to build each row. Rows are
 * recycled: each row's two child views are cached in a ViewHolder stored as the view's tag, so
 * findViewById runs only when a row is first inflated. Until a list is set, the adapter reports
 * zero rows.
 */
package com.solvenor.squirrelCloudPicking.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.community.bean.VideoPlayBean;

import java.util.List;

/**
 * 视频列表 (rows item_video): each video's cover picture and title. Taps are handled by the list's
 * own item click listener.
 */
public class VideoAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, not copied, and null until addVideolist is first called.
     */
    private List<VideoPlayBean.Data.Records> videolist;

    public VideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown list without notifying; callers pass the whole list gathered so far.
     */
    public void addVideolist(List<VideoPlayBean.Data.Records> videolist) {
        // A caller must call notifyDataSetChanged afterwards for the widget to redraw with the new
        // rows.
        this.videolist = videolist;
    }

    @Override
    public int getCount() {
        return videolist == null ? 0 : videolist.size();
    }

    @Override
    public Object getItem(int position) {
        // Not guarded against a null list; the widget only asks for positions below getCount,
        // which is 0 while the list is null.
        return videolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows are inserted or removed before a
        // given row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_video, null);
            holder = new ViewHolder();
            holder.cover = convertView.findViewById(R.id.iv_video_cover);
            holder.title = convertView.findViewById(R.id.tv_video_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoPlayBean.Data.Records record = videolist.get(position);
        // The defaultgoods picture shows while loading and when loading fails. Recycled rows pass
        // the same ImageView to Glide, which replaces the earlier picture and request.
        Glide.with(mContext).load(record.getImage()).placeholder(R.mipmap.defaultgoods)
                .error(R.mipmap.defaultgoods).into(holder.cover);
        holder.title.setText(record.getTitle());
        return convertView;
    }

    static class ViewHolder {
        private ImageView cover;
        private TextView title;
    }
}
