/*
 * Lists the cart's promotion groups, each row holding a nested list of its goods. Full-reduction
 * and full-discount groups get separate layouts and titles. Each row builds a FreeshippAdapter
 * over its group's goods. Tapping a child toggles that good's checked flag locally, then posts the
 * new state to the server. A failed post flips the flag back across all groups and redraws. A
 * reply with code 200, and any success from a nested adapter, is forwarded to the single
 * PromotionItemCallBack set here. The isSlide flag is passed to each nested adapter when its row
 * is bound.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.CallBack.PromotionItemCallBack;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.FreeshippAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class NewSpecAdapter extends RecyclerView.Adapter {
    private CartListBean.Data carlistbean;
    /**
     * View type ids produced by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int FULL_REDUCTION = 0;
    private static final int FULL_DISCOUNT = 1;

    private LayoutInflater mLayoutInflater;
    List<CartListBean.Data.SpecifyPromotions> data;
    /**
     * Captured from the parent in onCreateViewHolder and handed to each holder for its layout
     * manager.
     */
    private Context context;
    /**
     * Read only when a row is bound, so a change reaches existing rows through the full refresh in
     * setSlideEnable.
     */
    private boolean isSlide;
    private PromotionItemCallBack promotionItemCallBack;

    public NewSpecAdapter(List<CartListBean.Data.SpecifyPromotions> data, boolean isSlide) {
        this.data = data;
        this.isSlide = isSlide;
    }

    public void setSlideEnable(boolean isSlide) {
        this.isSlide = isSlide;
        // Rebinding every row rebuilds each nested adapter with the new flag.
        notifyDataSetChanged();
    }

    private void updatesingleGoodSelectStatus(Boolean checked, String skuId) {

        // The sku id is appended directly to the constant with no separator. The new state is sent
        // as form parameter checked, either "true" or "false".
        String url = Constants.UPDATE_SINGLE_GOODS_CHECK_STATUS + skuId;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("checked", checked + "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Restore the local flag so it matches the server again.
                        for (CartListBean.Data.SpecifyPromotions promotion : data) {
                            for (int i = 0; i < promotion.getSkuList().size(); i++) {
                                // Every sku with this id in any group is reverted, not just the
                                // tapped row.
                                if (skuId.equals(promotion.getSkuList().get(i).getGoodsSku().getId())) {
                                    promotion.getSkuList().get(i).setChecked(!checked);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("CheckStatus", response);
                        // The reply is parsed into ErrorBrean only for its code. Any code other
                        // than 200 leaves the flag as toggled and notifies no one.
                        int code = new Gson().fromJson(response, ErrorBrean.class).getCode().intValue();
                        if (code == 200) {
                            if (null != promotionItemCallBack) {
                                promotionItemCallBack.success();
                            }
                        }

                    }
                });

    }

    public void setPromotionItemCallBack(PromotionItemCallBack promotionItemCallBack) {
        this.promotionItemCallBack = promotionItemCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        mLayoutInflater = LayoutInflater.from(context);
        if (viewType == FULL_REDUCTION) {
            return new FullReductionViewHolder(mLayoutInflater.inflate(R.layout.cart_free_shipping_recy, null), context);
        } else if (viewType == FULL_DISCOUNT) {
            return new FullDiscountViewHolder(mLayoutInflater.inflate(R.layout.cart_discount_recy, null), context);
        } else {
            // Not reached, because getItemViewType only returns the two types above.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder because this method and onCreateViewHolder both branch on
        // the same getItemViewType result.
        if (getItemViewType(position) == FULL_REDUCTION) {
            ((FullReductionViewHolder) holder).setData(data.get(position));
        } else if (getItemViewType(position) == FULL_DISCOUNT) {
            ((FullDiscountViewHolder) holder).setData(data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only "FULL_REDUCTION" and "FULL_DISCOUNT" are mapped; any other string returns
        // FULL_REDUCTION.
        switch (data.get(position).getPromotionType()) {
            case "FULL_DISCOUNT":
                return FULL_DISCOUNT;
            case "FULL_REDUCTION":
            default:
                return FULL_REDUCTION;
        }
    }

    @Override
    public int getItemCount() {
        // data must not be null; an empty list yields zero rows.
        return data.isEmpty() ? 0 : data.size();
    }

    //满减适配器
    class FullReductionViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private RecyclerView recy;
        private TextView tittlt;
        private FreeshippAdapter freeshippAdapter;

        public void setData(CartListBean.Data.SpecifyPromotions item) {


            tittlt.setText("  满减专区");
            // A new nested adapter is built on each bind over the group's own sku list. Toggles
            // made through it therefore change the same objects that the error path reverts.
            freeshippAdapter = new FreeshippAdapter(R.layout.item_promotion, item.getSkuList(), item);
            freeshippAdapter.setEnableSlide(isSlide);
            freeshippAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The flag is flipped before the request so the row shows the tap at once.
                    // E.g. an unchecked good becomes checked and "true" is posted.
                    item.getSkuList().get(position).setChecked(!item.getSkuList().get(position).isChecked());
                    updatesingleGoodSelectStatus(item.getSkuList().get(position).isChecked(), item.getSkuList().get(position).getGoodsSku().getId());

                }
            });
            // Nested successes are forwarded to the outer listener, which stays null until
            // setPromotionItemCallBack is called.
            freeshippAdapter.setPromotionItemCallBack(new PromotionItemCallBack() {
                @Override
                public void success() {
                    if (null != promotionItemCallBack) {
                        promotionItemCallBack.success();
                    }
                }
            });
            recy.setAdapter(freeshippAdapter);
            recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // Change animations are turned off and then the animator is removed entirely, so
            // rebinding after a toggle redraws without animation.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recy.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false);
            }
            recy.setItemAnimator(null);

        }


        public FullReductionViewHolder(View view, Context context) {
            super(view);
            this.mContext = context;
            recy = view.findViewById(R.id.recy);
            tittlt = view.findViewById(R.id.tittlt);
        }

    }

    //满折适配器
    class FullDiscountViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private RecyclerView recy;
        private TextView tittlt;
        private FreeshippAdapter freeshippAdapter;

        public void setData(CartListBean.Data.SpecifyPromotions item) {
            // Same wiring as the full-reduction row, except for the layout and the title text.
            freeshippAdapter = new FreeshippAdapter(R.layout.item_promotion, item.getSkuList(), item);
            freeshippAdapter.setEnableSlide(isSlide);
            recy.setAdapter(freeshippAdapter);


            freeshippAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    item.getSkuList().get(position).setChecked(!item.getSkuList().get(position).isChecked());
                    updatesingleGoodSelectStatus(item.getSkuList().get(position).isChecked(), item.getSkuList().get(position).getGoodsSku().getId());
                }
            });
            freeshippAdapter.setPromotionItemCallBack(new PromotionItemCallBack() {
                @Override
                public void success() {
                    if (null != promotionItemCallBack) {
                        promotionItemCallBack.success();
                    }
                }
            });
            recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recy.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false);
            }
            recy.setItemAnimator(null);

            tittlt.setText("  满折专区");


        }


        public FullDiscountViewHolder(View view, Context context) {
            super(view);
            this.mContext = context;
            recy = view.findViewById(R.id.recy);
            tittlt = view.findViewById(R.id.tittlt);
        }

    }
}
