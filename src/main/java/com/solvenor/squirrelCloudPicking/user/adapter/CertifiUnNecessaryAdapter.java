/*
 * Backs a list of optional certification items built from MoldLimitBean data. It reuses the same
 * row layout as the required list and shows only each item's classification name. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.solvenor.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CertifiUnNecessaryAdapter extends BaseAdapter {
    private final List<MoldLimitBean.Data> dataList;
    private final Context context;
    private final ArrayList<UploadGoodsBean> imageList;


    public CertifiUnNecessaryAdapter(List<MoldLimitBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList) {

        this.dataList = dataList;
        this.context = context;
        this.imageList = imageList;


    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are found once. A recycled row gets its holder back
        // from the tag.
        if (convertView==null){
            convertView= View.inflate(context,R.layout.item_necessary_info,null);
            viewHolder=new ViewHolder();
            viewHolder.tv_info_tittle=convertView.findViewById(R.id.tv_info_tittle);
            viewHolder.upload_image=convertView.findViewById(R.id.upload_image);
            viewHolder.start_upload=convertView.findViewById(R.id.start_upload);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (dataList!=null&&dataList.size()>0){
         // Clears the button text on every row, so these rows carry no status label even though
         // they share the required list's layout.
         viewHolder.start_upload.setText("");
         viewHolder.tv_info_tittle.setText(dataList.get(position).getClassificationName());
        }
       return convertView;
    }

    /**
     * Static holder for one row's image, title and button views.
     */
    static class ViewHolder{
        private ImageView upload_image;
        private TextView tv_info_tittle,start_upload;
    }
}
