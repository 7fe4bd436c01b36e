/*
 * Binds the order page's product rows, one per SkuList entry, showing quantity, image, spec, name,
 * maker, expiry, and a price with a grey per-unit suffix. The item's promotion type adds a label
 * in or_tag, and a DEDICATED promotion also lists its gifts in the gift container. Rows whose
 * goodsPromotionVO type is PORTFOLIO show a header; a click on its tv_list_ opens a half-screen
 * bottom dialog. initProtol fills that dialog by fetching the bundle's SKUs over HTTP, and
 * pull-to-refresh repeats the fetch. The list is supplied through setHideList or setOpenList.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.ProtolListAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean.ProTolBean;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * 订单页面中药品列表的适配器
 */
public class OrderMedicineAdapter extends RecyclerView.Adapter<OrderMedicineAdapter.ViewHolder> {

    /**
     * Null until setHideList or setOpenList is called; getItemCount needs it set before the
     * RecyclerView asks for a count.
     */
    private List<OrderCommitBean.Data.SkuList> list;
    private final OrderCommitBean.Data data;
    private Activity activity;
    private final Context mContext;
    /**
     * Scratch list of promotion labels, rebuilt on each bind and read only inside
     * onBindViewHolder.
     */
    List<String> viewList;

    public OrderMedicineAdapter(Activity activity, OrderCommitBean.Data data, Context mContext) {
        this.activity = activity;
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public OrderMedicineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets its layout parameters
        // from the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_medicie_recy, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        viewList = new ArrayList<>();
        viewList.clear();
        if (list != null) {
            // Holders are reused, so gift rows and the gift section from an earlier item are
            // cleared before this item is drawn.
            holder.gift.removeAllViews();
            holder.gift.setVisibility(View.GONE);
            if (list.get(position).getPromotion() != null) {

                // Maps each known promotion type to one label. A type not listed here adds
                // nothing, and only DEDICATED does more than add a label.
                switch (list.get(position).getPromotion().getPromotionType()) {
                    case "FULL_DISCOUNT":
                        viewList.add("专区满折");
                        break;
                    case "DEDICATED_REDUCE":
                        viewList.add("单品满减");
                        break;
                    case "SECKILL":
                        viewList.add("秒杀");
                        break;
                    case "FREE_SHIPPING":
                        viewList.add("单品包邮");
                        break;
                    case "FULL_REDUCTION":
                        viewList.add("专区满减");
                        break;
                    case "DEDICATED":
                        viewList.add("单品换购");
                        // Gift rows appear only when giftList is non-empty; otherwise the gift
                        // container stays hidden from the reset above.
                        if (list.get(position).getGiftList() != null && list.get(position).getGiftList().size() > 0) {
                            holder.gift.setVisibility(View.VISIBLE);

                            // One gift row per giftList entry, each tagged with the promotion's
                            // title and showing image, name, ¥price and ×count.
                            for (int i = 0; i < list.get(position).getGiftList().size(); i++) {
                                View inflate = View.inflate(mContext.getApplicationContext(), R.layout.gift, null);
                                TextView tag = inflate.findViewById(R.id.tag_for_gift);
                                TextView gift_name = inflate.findViewById(R.id.name);
                                TextView price = inflate.findViewById(R.id.price);
                                TextView num = inflate.findViewById(R.id.num);
                                ImageView imageView = inflate.findViewById(R.id.pic);
                                tag.setText(list.get(position).getPromotion().getTitle());
                                Glide.with(mContext).load(list.get(position).getGiftList().get(i).getOriginal()).into(imageView);
                                gift_name.setText(list.get(position).getGiftList().get(i).getGoodsName());
                                price.setText("¥" + list.get(position).getGiftList().get(i).getPrice());
                                num.setText("×" + list.get(position).getGiftList().get(i).getNum());
                                holder.gift.addView(inflate);
                            }
                        }
                        break;
                    case "REBATE":
                        viewList.add("折扣活动");
                        break;
                    case "BARGAIN":
                        viewList.add("特价");
                        break;
                }
            }

            // Quantity is shown as × followed by the number, e.g. ×3.
            holder.or_customer_num.setText("×" + list.get(position).getNum());
            Glide.with(holder.itemView.getContext()).load(list.get(position).getGoodsSku().getOriginal()).into(holder.or_good_image);
            holder.or_over_time_medicine_size.setText(list.get(position).getGoodsSku().getSimpleSpecs());
            holder.or_over_time_medicine_name.setText(list.get(position).getGoodsSku().getGoodsName());
            holder.or_over_time_medicine_company.setText(list.get(position).getGoodsSku().getManufacturer());
            // PORTFOLIO goods take their unit from goodsPromotionVO, all others from goodsSku. The
            // text is ￥ plus the price, then /unit in grey; e.g. price 12.5 with unit box shows
            // ￥12.5/box.
            if (Objects.equals(list.get(position).getGoodsSku().getGoodsType(), "PORTFOLIO")) {
                holder.or_ovretime_medicine_price.setText(TextUtils.concat("￥" + list.get(position).getGoodsSku().getPrice(), Html.fromHtml("<font color = '#8D8D8D'>/" + list.get(position).getGoodsPromotionVO().getGoodsUnit() + "</font>")));
            } else {
                holder.or_ovretime_medicine_price.setText(TextUtils.concat("￥" + list.get(position).getGoodsSku().getPrice(), Html.fromHtml("<font color = '#8D8D8D'>/" + list.get(position).getGoodsSku().getGoodsUnit() + "</font>")));
            }
            holder.or_over_time_medicine_date.setText(list.get(position).getGoodsSku().getExpirationDate());

            // One tag view is reused: each pass detaches it and re-adds it with the next label.
            // or_tag therefore ends up with a single tag showing the last label, or stays empty
            // when viewList is empty.
            View inflate = View.inflate(mContext, R.layout.medcine_tag, null);
            TextView tag = inflate.findViewById(R.id.tag_for_act);
            holder.or_tag.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                if (inflate.getParent() != null) {
                    ((ViewGroup) inflate.getParent()).removeView(inflate);
                }
                tag.setText(viewList.get(i));
                holder.or_tag.addView(inflate);
            }

            // Both branches set the header's visibility and tv_list_'s listener, so a reused
            // holder never keeps a dialog listener from another item.
            if (list.get(position).getGoodsPromotionVO() != null && Objects.equals(list.get(position).getGoodsPromotionVO().getPromotionType(), "PORTFOLIO")) {
                holder.tittle_promotion.setVisibility(View.VISIBLE);
                holder.tv_list_.setOnClickListener(v -> {
                    // A new bottom dialog is built on every tap; the close_combin_list button
                    // dismisses it.
                    Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
                    LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.protol_package, null);
                    root.findViewById(R.id.close_combin_list).setOnClickListener(v1 -> dialog.dismiss());
                    RecyclerView recyclerView = root.findViewById(R.id.tv_combin_recy);
                    MiniLoadingView miniLoadingView = root.findViewById(R.id.loading);
                    SmartRefreshLayout fresh = root.findViewById(R.id.fresh);
                    fresh.setRefreshHeader(new ClassicsHeader(mContext));
                    fresh.setReboundDuration(300);
                    fresh.setEnableOverScrollDrag(true);
                    // Pull-to-refresh repeats the fetch for this row's SKU id; the same fetch also
                    // runs once right away below.
                    fresh.setOnRefreshListener(refreshLayout -> {
                        initProtol(recyclerView, list.get(position).getGoodsSku().getId(), miniLoadingView, fresh);
                    });
                    initProtol(recyclerView, list.get(position).getGoodsSku().getId(), miniLoadingView, fresh);
                    dialog.setContentView(root);
                    Window dialogWindow = dialog.getWindow();
                    // Full-width window pinned to the bottom; its height is then overridden to
                    // half the screen, e.g. a 2400 px screen gives 1200 px.
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                    lp.height = metrics.heightPixels / 2;
                    dialogWindow.setAttributes(lp);
                    dialog.show();
                });
            } else {
                holder.tittle_promotion.setVisibility(View.GONE);
                holder.tv_list_.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns list.size(); list must already have been set by one of the setters.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * setHideList and setOpenList do the same thing: replace list with the given one and redraw
     * every row.
     */
    public void setHideList(List<OrderCommitBean.Data.SkuList> hideList) {
        list = hideList;
        notifyDataSetChanged();
    }

    public void setOpenList(List<OrderCommitBean.Data.SkuList> openList) {
        list = openList;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views: tv_list_ and tittle_promotion for the bundle header, or_tag for the
     * promotion label, gift for the gift rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_list_;
        private final TextView or_customer_num;
        private final TextView or_ovretime_medicine_price;
        private final TextView or_over_time_medicine_company;
        private final TextView or_over_time_medicine_size;
        private final TextView or_over_time_medicine_name;
        private final ImageView or_good_image;
        private final TextView or_over_time_medicine_date;
        private final LinearLayout or_tag;
        private final RelativeLayout tittle_promotion;
        private final LinearLayout gift;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tittle_promotion = itemView.findViewById(R.id.tittle_promotion);

            tv_list_ = itemView.findViewById(R.id.tv_list_);
            or_customer_num = itemView.findViewById(R.id.or_customer_num);
            or_ovretime_medicine_price = itemView.findViewById(R.id.or_ovretime_medicine_price);
            or_over_time_medicine_company = itemView.findViewById(R.id.or_over_time_medicine_company);
            or_over_time_medicine_size = itemView.findViewById(R.id.or_over_time_medicine_size);
            or_over_time_medicine_name = itemView.findViewById(R.id.or_over_time_medicine_name);
            or_good_image = itemView.findViewById(R.id.or_good_image);
            or_over_time_medicine_date = itemView.findViewById(R.id.or_over_time_medicine_date);

            or_tag = itemView.findViewById(R.id.or_tag);
            gift = itemView.findViewById(R.id.gift);
        }
    }

    /**
     * Requests Constants.PORTFOLIO + id + /sku. A network error or a response code other than 200
     * ends the refresh as failed.
     */
    private void initProtol(RecyclerView rcy, String id, MiniLoadingView loadingView, SmartRefreshLayout fresh) {
        OkHttpUtils.get().url(Constants.PORTFOLIO + id + "/sku").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fresh.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ProTolBean proTolBean = new Gson().fromJson(response, ProTolBean.class);
                if (proTolBean.getCode() == 200) {
                    // On code 200 the spinner is hidden and the list shown. Each non-empty load
                    // sets a fresh layout manager and ProtolListAdapter, while an empty data list
                    // leaves any adapter from an earlier load in place.
                    fresh.finishRefresh();
                    rcy.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(proTolBean.getData())) {
                        rcy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        ProtolListAdapter adapter = new ProtolListAdapter(R.layout.item_protol_goods, proTolBean.getData());
                        rcy.setAdapter(adapter);
                    }
                } else {
                    fresh.finishRefresh(false);

                }
            }
        });
    }
}
