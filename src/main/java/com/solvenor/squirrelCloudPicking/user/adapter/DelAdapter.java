/*
 * Lists phone numbers from a DelPhoneBean.DataDTO, one row per entry in its mobiles list, and
 * shows each as a group of 3 digits, a group of 4 and the rest. setList supplies the data and
 * setOnItemDelClickListener the optional tap callback. Neither notifies the RecyclerView, so
 * callers must trigger redraws themselves.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.bean.DelPhoneBean;

import java.util.Objects;

public class DelAdapter extends RecyclerView.Adapter<DelAdapter.ViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;
    private DelPhoneBean.DataDTO dataDTO;

    public DelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching to it, so the row's XML layout parameters
        // apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_num, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setList must run before the first bind or count, because dataDTO is read directly.
        if (dataDTO.getMobiles() != null) {
            if (dataDTO.getMobiles().size() > 0) {
                String  phone_num = dataDTO.getMobiles().get(position);
                String formatPhNum= null;
                // An empty string is shown as is and skips the substring calls.
                if(Objects.equals(phone_num, "")){
                    formatPhNum=phone_num;
                }else {

                     // Non-empty numbers need at least seven characters; e.g. "12345678901"
                     // becomes "123-4567-8901".
                     formatPhNum= phone_num.substring(0,3)+"-"+phone_num.substring(3,7)+"-"+phone_num.substring(7,phone_num.length());
                }

                holder.phone_num.setText(formatPhNum);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Needs setList before the RecyclerView asks for the count; a null mobiles list counts
        // as empty.
        return dataDTO.getMobiles() == null ? 0 : dataDTO.getMobiles().size();
    }

    public interface OnClickListener {
        void OnItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView phone_num;

        public ViewHolder(View view) {
            super(view);
            phone_num = view.findViewById(R.id.phone_num);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set; the listener receives the row's
                    // layout position.
                    if (onClickListener != null) {
                        onClickListener.OnItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Stores the reference and returns the same object.
     */
    public DelPhoneBean.DataDTO setList(DelPhoneBean.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
        return dataDTO;
    }

    public OnClickListener setOnItemDelClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return onClickListener;
    }
}
