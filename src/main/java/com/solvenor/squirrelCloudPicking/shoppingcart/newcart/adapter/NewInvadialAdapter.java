package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.CallBack.PromotionItemCallBack;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.SlideHelper;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.SlideLayout;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Lists cart items that are no longer valid, each shown as a swipeable row. The first row also
 * shows a header with a "clear all" button, which forwards to CleanAllExpireListener. Sliding a
 * row open reveals a delete action that asks for confirmation. After confirmation, deleteGoods
 * sends a DELETE request for that SKU. When the server reports code 200, the adapter notifies
 * PromotionItemCallBack so the owner can refresh. All rows share one SlideHelper, so opening one
 * row closes the others.
 */
public class NewInvadialAdapter extends RecyclerView.Adapter<NewInvadialAdapter.ViewHolder> {
    private Context context;
    private List<CartListBean.Data.InvalidSkuList> data;
    /**
     * One helper is shared by every row so it can track which SlideLayout is open across the whole
     * list.
     */
    public final SlideHelper mSlideHelper = new SlideHelper();
    /**
     * Read at click time rather than bind time, so a listener set after rows are bound still
     * receives clicks.
     */
    private CleanAllExpireListener cleanAllExpireListener;

    /**
     * Invoked only after the server confirms a deletion with code 200; while it is null, the
     * success toast still shows.
     */
    private PromotionItemCallBack promotionItemCallBack;

    public void setPromotionItemCallBack(PromotionItemCallBack promotionItemCallBack) {
        this.promotionItemCallBack = promotionItemCallBack;
    }

    public NewInvadialAdapter(List<CartListBean.Data.InvalidSkuList> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @Override
    public NewInvadialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_removemedicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewInvadialAdapter.ViewHolder holder, final int position) {
        // Only the first row shows the header holding the clear-all button. Visibility is set both
        // ways because recycled holders keep their previous state.
        if (position == 0) {
            holder.first_tittle.setVisibility(View.VISIBLE);
        } else {
            holder.first_tittle.setVisibility(View.GONE);
        }
        holder.clean_expire_goods.setOnClickListener(v -> {
            if (cleanAllExpireListener != null)
                cleanAllExpireListener.clean();
        });
        holder.tv_over_time_medicine_name.setText(data.get(position).getGoodsSku().getGoodsName());
        Glide.with(context).load(data.get(position).getGoodsSku().getOriginal()).into(holder.iv_iamge_over_time);
        holder.tv_over_time_medicine_size.setText(data.get(position).getGoodsSku().getSimpleSpecs());
        holder.tv_over_time_medicine_date.setText(data.get(position).getGoodsSku().getExpirationDate());
        holder.tv_over_time_medicine_company.setText(data.get(position).getGoodsSku().getManufacturer());
        holder.tv_ovretime_medicine_price.setText("￥ " + data.get(position).getGoodsSku().getPrice() + data.get(position).getGoodsSku().getGoodsUnit());
        // When a touch starts on any row, every other open row is closed first. Returning false
        // lets the SlideLayout handle the gesture itself.
        holder.sl_slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onInterceptTouchEvent(SlideLayout layout) {
                mSlideHelper.closeAll(layout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout layout, boolean open) {
                mSlideHelper.onStateChanged(layout, open);
            }
        });
        // Both dialog buttons close the slide and dismiss the dialog. Only confirm calls
        // deleteGoods, with the SKU id of the item at the position this row was bound to.
        holder.tv_delete.setOnClickListener(v -> {
            // 删除
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDialog);
            dialog.setMessage("确认删除这1种商品吗？");
            dialog.setYesOnclickListener("确认", () -> {
                holder.sl_slide.close();
                dialog.dismiss();
                deleteGoods(data.get(position).getGoodsSku().getId());
            });
            dialog.setNoOnclickListener("取消", () -> {
                holder.sl_slide.close();
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    /**
     * The SKU id is passed as the skuIds query parameter of REMOVE_PRODUCT. Results come back
     * through ContextCallBack, which has three paths: an error body, a normal body checked for
     * code 200, and a transport failure.
     */
    private void deleteGoods(String id) {
        try {
            String url = Constants.REMOVE_PRODUCT + "?skuIds=" + id;
            OkHttpUtils.delete().url(url)
                    .build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String resultData) {
                            // The error body is parsed as JSON, and the toast is posted to the
                            // main looper so it runs on the UI thread.
                            ErrorBrean errorObj = new Gson().fromJson(resultData, ErrorBrean.class);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    new ToastUtil(context, R.layout.center_login_tips, errorObj.getMsg()).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(String resultData, int id) {
                            // The reply is parsed into the same ErrorBrean shape as an error. Any
                            // code other than 200 counts as failure and shows the server's
                            // message.
                            ErrorBrean errorObj = new Gson().fromJson(resultData, ErrorBrean.class);
                            if (errorObj.getCode() == 200) {
                                if (promotionItemCallBack != null)
                                    promotionItemCallBack.success();
                                XToastUtils.toast("删除成功");
                            } else {
                                new ToastUtil(context, R.layout.center_login_tips, errorObj.getMsg()).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            XToastUtils.toast("删除失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than causing a crash.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the row's views once per holder so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_over_time_medicine_name;
        private ImageView iv_iamge_over_time;
        private TextView tv_delete;
        private TextView tv_over_time_medicine_size;
        private TextView tv_over_time_medicine_date;
        private TextView tv_over_time_medicine_company;
        private TextView tv_ovretime_medicine_price;
        private SlideLayout sl_slide;

        //全部过期商品显示的选项
        private RelativeLayout first_tittle;
        private TextView clean_expire_goods;//清空失效商品

        public ViewHolder(View itemView) {
            super(itemView);
            tv_over_time_medicine_name = itemView.findViewById(R.id.tv_over_time_medicine_name);
            iv_iamge_over_time = itemView.findViewById(R.id.iv_iamge_over_time);
            sl_slide = itemView.findViewById(R.id.sl_slide);
            first_tittle = itemView.findViewById(R.id.first_tittle);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            clean_expire_goods = itemView.findViewById(R.id.clean_expire_goods);
            tv_over_time_medicine_size = itemView.findViewById(R.id.tv_over_time_medicine_size);
            tv_over_time_medicine_date = itemView.findViewById(R.id.tv_over_time_medicine_date);
            tv_over_time_medicine_company = itemView.findViewById(R.id.tv_over_time_medicine_company);
            tv_ovretime_medicine_price = itemView.findViewById(R.id.tv_ovretime_medicine_price);
        }
    }

    /**
     * 清除所有过期商品样式定义接口
     */
    public interface CleanAllExpireListener {
        void clean();
    }

    /**
     * Can be set at any time, since the clear button's click handler reads this field when
     * clicked.
     */
    public void setCleanAllExpireListener(CleanAllExpireListener cleanAllExpireListener) {
        this.cleanAllExpireListener = cleanAllExpireListener;
    }
}
