/*
 * Backs a list of required certification items. Each row shows the item's classification name and
 * an upload button whose text and background follow its apply status. Rows are recycled through a
 * ViewHolder stored as the view's tag. That holder also keeps the layout's original button text
 * and background, so a recycled row can be reset after it has shown a PASS or EXPIRE state.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.register.bean.CertifManageBean;
import com.solvenor.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CertifiNecessaryAdapter extends BaseAdapter {
    private final List<CertifManageBean.Data> dataList;
    private final Context context;
    private final ArrayList<UploadGoodsBean> imageList;


    public CertifiNecessaryAdapter(List<CertifManageBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList) {

        this.dataList = dataList;
        this.context = context;
        this.imageList = imageList;


    }

    @Override
    public int getCount() {
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once. A recycled row takes its holder
        // back from the tag instead.
        if (convertView==null){
            convertView= View.inflate(context,R.layout.item_necessary_info,null);
            viewHolder=new ViewHolder();
            viewHolder.tv_info_tittle=convertView.findViewById(R.id.tv_info_tittle);
            viewHolder.upload_image=convertView.findViewById(R.id.upload_image);
            viewHolder.start_upload=convertView.findViewById(R.id.start_upload);
            // Captured only here, from a freshly inflated view, so these are the layout's defaults
            // and not a previous row's state.
            viewHolder.default_text=viewHolder.start_upload.getText();
            viewHolder.default_background=viewHolder.start_upload.getBackground();
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (dataList!=null&&dataList.size()>0){
            // A null apply status throws here. PASS and EXPIRE set their own button text, and
            // other statuses get the layout's text back.
            if (dataList.get(position).getApplyStatus().equals("PASS")){
                viewHolder.start_upload.setText("已通过");
                // PASS replaces the button text but keeps the layout's original background.
                viewHolder.start_upload.setBackground(viewHolder.default_background);
            }else if (dataList.get(position).getApplyStatus().equals("EXPIRE")){
                viewHolder.start_upload.setText("已过期");
                // Only EXPIRE sets the red background; the other branches put the layout's one back.
                viewHolder.start_upload.setBackground(context.getResources().getDrawable(R.drawable.red_upload_bg));
            }else {
                viewHolder.start_upload.setText(viewHolder.default_text);
                viewHolder.start_upload.setBackground(viewHolder.default_background);
            }
         // Sets the title from the classification name for every row, whatever its status.
         viewHolder.tv_info_tittle.setText(dataList.get(position).getClassificationName());
        }
       return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. There is one instance per inflated row,
     * reached through the row's tag.
     */
    static class ViewHolder{
        private ImageView upload_image;
        private TextView tv_info_tittle,start_upload;
        private CharSequence default_text;
        private Drawable default_background;
    }
}
