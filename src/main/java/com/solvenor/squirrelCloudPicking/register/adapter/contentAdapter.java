/*
 * Lists agreements in a RecyclerView from AgreementBean.Data, one content_tag row per entry with
 * its name between 《 and 》. Each row's tap goes to the OnContentRecyclerView listener with the
 * row's position; the adapter itself opens nothing.
 */
package com.solvenor.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.register.bean.AgreementBean;

import java.util.List;

/**
 * 协议列表: each agreement's name as a link, e.g. 《用户协议》 (rows content_tag). A tap hands the
 * row's position to the listener, which opens that agreement's text.
 */
public class contentAdapter extends RecyclerView.Adapter<contentAdapter.ViewHolder> {
    private final Context context;
    private final List<AgreementBean.Data> list;
    private OnContentRecyclerView onContentRecyclerView;

    public contentAdapter(Context context, List<AgreementBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout params suit the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.content_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // String concatenation turns a null name into 《null》.
        holder.customer_server_content.setText("《" + list.get(position).getName() + "》");
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * May be set before or after rows are bound, since each tap reads the field at tap time.
     */
    public void setOnContentRecyclerView(OnContentRecyclerView onContentRecyclerView) {
        this.onContentRecyclerView = onContentRecyclerView;
    }

    public interface OnContentRecyclerView {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView customer_server_content;

        public ViewHolder(View view) {
            super(view);
            customer_server_content = view.findViewById(R.id.customer_server_content);
            // Attached once per holder; getLayoutPosition is read at tap time, so a recycled
            // holder reports the row it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing.
                    if (onContentRecyclerView != null) {
                        onContentRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
