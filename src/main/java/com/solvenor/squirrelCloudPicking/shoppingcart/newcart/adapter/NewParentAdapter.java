/*
 * Binds each cart row of goods to its views and turns taps on the row into cart requests. convert
 * fills the main part of a row and, when the row has a child part (getOriginalNum() above zero),
 * setChild fills that second part; both wire delete, quantity-entry, add and subtract controls.
 * Add and subtract pass through the SingleClick aspect via AddClosure and SubClosure, which call
 * back into addBody and subBody. Every quantity change ends in updateGoodsAddcart, which posts the
 * new total and on success calls the one registered DoChangeCartMumSuccessListener, as deleteGoods
 * also does; failures put a server count back into a view or rebind the list.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.AddGoodsBean;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.adapter.CheapTicketAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.QuantityBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean.ProTolBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.solvenor.squirrelCloudPicking.utils.SlideHelper;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.SlideLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewParentAdapter extends BaseQuickAdapter<CartListBean.Data.SkuList, BaseViewHolder> {
    /**
     * Cached SingleClick annotations of add and sub, read by reflection on the first call to each
     * and reused after that; being static, they are shared by all adapters.
     */
    private static Annotation addAnnotation;
    private static Annotation subAnnotation;
    /**
     * Static descriptions of the add and sub executions, built once in initJoinPoints when the
     * class loads and passed to Factory.makeJP on every tap.
     */
    private static JoinPoint.StaticPart addJoinPoint;
    private static JoinPoint.StaticPart subJoinPoint;

    /**
     * One helper shared by every row: the main and the child slide layout of each bound row both
     * report touch interception and open/close changes to it.
     */
    public final SlideHelper mSlideHelper = new SlideHelper();
    private boolean isSlide;

    static {
        initJoinPoints();
    }

    // Join point descriptions used to route add/sub through the single-click aspect
    private static void initJoinPoints() {
        // The colon-separated strings list the four parameters of add and sub, types first and
        // then names, in declaration order.
        Factory factory = new Factory("NewParentAdapter.java", NewParentAdapter.class);
        addJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "add",
                        "com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.NewParentAdapter",
                        "android.widget.TextView:android.widget.TextView:com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean$Data$SkuList:com.chad.library.adapter.base.BaseViewHolder",
                        "tv_value:tv_child_value:item:helper", "", "void"), 744);
        subJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sub",
                        "com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.NewParentAdapter",
                        "android.widget.TextView:android.widget.TextView:com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean$Data$SkuList:com.chad.library.adapter.base.BaseViewHolder",
                        "tv_value:tv_child_value:item:helper", "", "void"), 777);
    }

    /**
     * Stores the flag and rebinds every row through notifyDataSetChanged.
     */
    public void setSlideEnable(boolean slideEnable) {
        isSlide = slideEnable;
        notifyDataSetChanged();
    }

    /**
     * Builds an adapter for the given row layout without passing a data list.
     */
    public NewParentAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Passes the row layout and list to the base adapter; the list may be null.
     */
    public NewParentAdapter(int layoutResId, @Nullable List<CartListBean.Data.SkuList> data, boolean slideEnable) {
        super(layoutResId, data);
        this.isSlide = slideEnable;
    }

    private int index = -1;


    /**
     * Turns a Unix time in seconds, given as text, into a formatted string by appending three
     * zeros to get milliseconds, e.g. "10" becomes 10000 ms. Callers pass String.valueOf(...),
     * which gives the text "null" for a null object, so that case returns an empty string; text
     * that is not a whole number makes Long.valueOf throw NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        // A null or empty pattern falls back to year-month-day with 24-hour time.
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        // Built with no locale or time zone given, so the device defaults apply.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * Binds one cart row: slide-to-delete, the optional child part, goods details, promotion views
     * and tag, coupon and package dialogs, and the quantity controls. It runs on every bind,
     * including when a reused row view gets a new item, so each listener is set again and captures
     * this item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CartListBean.Data.SkuList item) {
        // A null item returns before any view is touched.
        if (item == null) return;
        SlideLayout sl_slide = helper.getView(R.id.sl_slide);
        // Row views are reused, so each bind forces the slide closed before new listeners are
        // attached.
        sl_slide.setOpen(false, false);
        sl_slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                mSlideHelper.closeAll(slideLayout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout slideLayout, boolean open) {
                mSlideHelper.onStateChanged(slideLayout, open);
            }
        });
        // Registers the check-area click with the base adapter, so it reaches the item-child click
        // listener set on the adapter rather than being handled here.
        helper.addOnClickListener(R.id.click_left_check);
        // Delete asks for confirmation first; both answers close the slide and the dialog, and
        // only the confirm button calls deleteGoods with this row's SKU id.
        helper.setOnClickListener(R.id.tv_delete, v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
            confirmDialog.setMessage("确认删除这1种商品吗？");
            confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    sl_slide.close();
                    confirmDialog.dismiss();
                    deleteGoods(item.getGoodsSku().getId());
                }
            });
            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    sl_slide.close();
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        });

        // Both quantity views are fetched up front because the quantity dialog and the add and
        // subtract handlers below read and write them together.
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tvChildValue = helper.getView(R.id.tv_child_value);
        // A row with getOriginalNum() above zero has a second, child part: setGone with true shows
        // it and setChild fills it, while false removes it from the layout.
        if (item.getOriginalNum() > 0) {
            helper.setGone(R.id.sl_child_slide, true);
            setChild(helper, item, helper.getView(R.id.tv_value));
        } else {
            helper.setGone(R.id.sl_child_slide, false);
        }

        // The main part is removed from the layout when getPromotionNum() is zero, so such a row
        // shows only its child part, if it has one.
        if (item.getPromotionNum() == 0) {
            helper.setGone(R.id.sl_slide, false);
        } else {
            helper.setGone(R.id.sl_slide, true);
        }
        helper.setChecked(R.id.cb_gov, item.isChecked());

        // The default goods image shows while loading and when loading fails.
        Glide.with(mContext).load(item.getGoodsSku().getOriginal())
                .placeholder(R.mipmap.defaultgoods).error(R.mipmap.defaultgoods).into((ImageView) helper.getView(R.id.iv_gov));
        // Shows the list price (getOriginalPrice); the promotion cases below put the current price
        // (getPrice) in the activity-price field, and PORTFOLIO goods overwrite this field further
        // down.
        helper.setText(R.id.tv_desc_gov, item.getGoodsSku().getGoodsName())
                .setText(R.id.tv_medic_size, item.getGoodsSku().getSimpleSpecs())
                .setText(R.id.tv_medic_date, item.getGoodsSku().getExpirationDate())
                .setText(R.id.tv_product_company, item.getGoodsSku().getManufacturer())
                .setText(R.id.tv_price_gov, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getOriginalPrice())))
                .setText(R.id.unit, " /" + item.getGoodsSku().getGoodsUnit());

        // Package goods (type PORTFOLIO) do not open the detail screen; their contents are shown
        // from the package button instead.
        helper.setOnClickListener(R.id.tv_desc_gov, view -> {
            if (!Objects.equals(item.getGoodsSku().getGoodsType(), "PORTFOLIO")) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid", item.getGoodsSku().getId());
                mContext.startActivity(intent);
            }
        });
        // A positive purchase limit shows the limit label and its tag; otherwise both are hidden.
        if (item.getGoodsSku().getLimitNum() > 0) {
            helper.setGone(R.id.show_limmit_num, true).setGone(R.id.original_lable, true);
        } else {
            helper.setVisible(R.id.show_limmit_num, false).setGone(R.id.original_lable, false);
        }

        // Collects the promotion's tag text; only its first entry is shown, by the tag block after
        // the switch.
        List<String> promotionTags = new ArrayList<>();
        if (item.getPromotion() != null) {
            // Each case shows the promotion block and fills its tag, activity price and detail
            // line from the promotion; a type not listed here adds no tag and changes none of
            // these views, and a null type makes the string switch throw NullPointerException.
            switch (item.getPromotion().getPromotionType()) {
                case "REBATE":
                    promotionTags.add(item.getPromotion().getTitle());
                    helper.setVisible(R.id.tv_menu_tittle, true).setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, item.getPromotion().getTitle())
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit());
                    // The promotion rules are joined with no separator, e.g. rules "A" and "B"
                    // give "AB", which becomes the detail line.
                    StringBuilder stringBuilder2 = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder2.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setVisible(R.id.tv_end_second, true)
                            .setText(R.id.tv_end_second, stringBuilder2.toString());
                    break;
                case "FULL_DISCOUNT":
                    promotionTags.add("专区满折");
                    // Only the first character of the joined rules is shown for this type, e.g.
                    // "AB" gives "A", and an empty join gives an empty line.
                    StringBuilder stringBuilder = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "专区满折")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, stringBuilder.length() > 0 ? stringBuilder.substring(0, 1) : "");
                    break;
                case "FULL_REDUCTION":
                    promotionTags.add("专区满减");
                    // Same trimming as the discount case: the detail line gets only the first
                    // character of the joined rules.
                    StringBuilder stringBuilder8 = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder8.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "专区满减")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, stringBuilder8.length() > 0 ? stringBuilder8.substring(0, 1) : "");
                    break;
                case "DEDICATED_REDUCE":
                    promotionTags.add("单品满减");
                    // Unlike the two zone cases, the whole joined rule text is shown here.
                    StringBuilder stringBuilder7 = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder7.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "单品满减")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, stringBuilder7.toString());
                    break;
                case "BARGAIN":
                    promotionTags.add("特价");
                    // The end time is shown as month, day and time; a null end time leaves only
                    // the label.
                    String bargainEndTime = timeStamp2Date(String.valueOf(item.getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "特价")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, "结束时间" + bargainEndTime);
                    break;
                case "DEDICATED":
                    // The exchange type also lists gift goods when the item has any; with none,
                    // the gift container is not touched.
                    promotionTags.add("单品换购");
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "单品换购")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, item.getGoodsSku().getGoodsUnit());

                    StringBuilder stringBuilder5 = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder5.append(item.getPromotion().getRules().get(i));
                        }
                    }

                    helper.setVisible(R.id.tv_end_second, true)
                            .setText(R.id.tv_end_second, stringBuilder5.toString());

                    // The container is cleared first so a reused row does not keep the previous
                    // item's gifts.
                    if ((item.getGiftList() != null) && (item.getGiftList().size() > 0)) {
                        helper.setVisible(R.id.gift, true);
                        LinearLayout grid_gift_type = helper.getView(R.id.gift);
                        grid_gift_type.removeAllViews();

                        // Every gift gets its own freshly inflated view.
                        for (int i = 0; i < item.getGiftList().size(); i++) {
                            View infoView = View.inflate(mContext.getApplicationContext(), R.layout.gift, null);
                            TextView tag_for_gift = infoView.findViewById(R.id.tag_for_gift);
                            TextView name = infoView.findViewById(R.id.name);
                            TextView price = infoView.findViewById(R.id.price);
                            TextView num = infoView.findViewById(R.id.num);
                            ImageView pic = infoView.findViewById(R.id.pic);
                            tag_for_gift.setText(item.getPromotion().getTitle());
                            //加载类别图
                            Glide.with(mContext).load(item.getGiftList().get(i).getOriginal()).into(pic);
                            name.setText(item.getGiftList().get(i).getGoodsName());
                            price.setText("￥" + PriceFormatter.formatPrice(String.valueOf(item.getGiftList().get(i).getPrice())));
                            num.setText("×" + item.getGiftList().get(i).getNum());

                            //加载以上布局
                            grid_gift_type.addView(infoView);
                        }
                    }
                    break;
                case "BARGAIN_ZONE":
                    // This zone type takes its tag and label from the promotion title rather than
                    // a fixed text, as REBATE does.
                    promotionTags.add(item.getPromotion().getTitle());
                    String bargainZoneEndTime = timeStamp2Date(String.valueOf(item.getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setText(R.id.secong_kill_symbol, item.getPromotion().getTitle())
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, "结束时间" + bargainZoneEndTime);
                    break;
                case "SECKILL":
                    promotionTags.add("秒杀");
                    String seckillEndTime = timeStamp2Date(String.valueOf(item.getPromotion().getEndTime()), "MM月dd日 HH:mm:ss");
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "秒杀")
                            .setText(R.id.tv_act_promotion, "活动价: ")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, "结束时间" + seckillEndTime);
                    break;

                case "FREE_SHIPPING":
                    promotionTags.add("单品包邮");
                    StringBuilder stringBuilder6 = new StringBuilder("");
                    if ((item.getPromotion().getRules() != null) && (item.getPromotion().getRules().size() > 0)) {
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder6.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setVisible(R.id.tv_menu_tittle, true);
                    helper.setVisible(R.id.secong_kill_symbol, true);
                    helper.setVisible(R.id.tv_end_second, true);
                    helper.setVisible(R.id.promotion, true);
                    helper.setText(R.id.secong_kill_symbol, "单品包邮")
                            .setText(R.id.tv_act_promotion, "活动价:")
                            .setText(R.id.tv_act_price, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                            .setText(R.id.tv_act_unit, "/" + item.getGoodsSku().getGoodsUnit())
                            .setText(R.id.tv_end_second, stringBuilder6.toString());
                    break;
            }
        } else {
            // Without a promotion every promotion view is made invisible.
            helper.setVisible(R.id.tv_menu_tittle, false).setVisible(R.id.secong_kill_symbol, false)
                    .setVisible(R.id.tv_end_second, false).setVisible(R.id.promotion, false);
        }
        // A single tag view. Clearing promotionTags on the first pass ends the loop, so at most one
        // tag view is added, and it shows the first collected tag.
        View infoView = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
        TextView tag_for_act = infoView.findViewById(R.id.tag_for_act);
        LinearLayout grid_type = helper.getView(R.id.promition_type);
        // Clearing first keeps a reused row from showing the previous item's tag; with no tags
        // collected the container stays empty.
        grid_type.removeAllViews();


        for (int i = 0; i < promotionTags.size(); i++) {

            //去掉重复view（不优化的话会报错）
            if (infoView.getParent() != null) {
                ((ViewGroup) infoView.getParent()).removeView(infoView);
            }
            tag_for_act.setText(promotionTags.get(i));

            //加载以上布局
            grid_type.addView(infoView);
            promotionTags.clear();
        }


        //组合商品

        helper.setOnClickListener(R.id.tv_list_bind, (view) -> {
            // The combination dialog is built fresh on each tap: a bottom-anchored window spanning
            // the width, whose list gets a vertical layout manager.
            Dialog mcombinDialog = new Dialog(mContext, R.style.BottomDialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.combination_package, null);
            //初始化视图

            root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mcombinDialog.dismiss();
                }
            });
            RecyclerView combin_recy = root.findViewById(R.id.tv_combin_recy);
            combin_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mcombinDialog.setContentView(root);
            Window dialogWindow = mcombinDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体对应的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置对应属性
            lp.x = 0;
            lp.y = 0;
            //设置高度为root的高度
            root.measure(0, 0);
            // The content is measured with unspecified size and its height stored in the window
            // attributes before the layout call below sets the final size.
            lp.height = root.getMeasuredHeight();

            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // On displays at least 300 pixels tall the dialog height is fixed at 900 pixels;
            // shorter displays let it wrap its content.
            if (outMetrics.heightPixels < 300) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
            }
            lp.alpha = 9f;
            dialogWindow.setAttributes(lp);
            mcombinDialog.show();
        });
        // The coupon button shows only when the item has at least one coupon; a null list counts
        // as none.
        helper.setVisible(R.id.tv_cheap_tickets_list, (item.getCouponList() != null) && (item.getCouponList().size() > 0));
        helper.setOnClickListener(R.id.tv_cheap_tickets_list, (view) -> {
            // Coupon dialog: lists the item's coupons with CheapTicketAdapter in a bottom window
            // as wide as the screen, sized by the same 300/900 pixel rule as the combination
            // dialog.
            final Dialog mcheapticketDialog = new Dialog(mContext, R.style.BottomDialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cheap_ticket_dialog, null);
            //初始化视图

            root.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mcheapticketDialog.dismiss();
                }
            });
            RecyclerView cheap_recy = root.findViewById(R.id.tv_ticket_recy);
            cheap_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            cheap_recy.setAdapter(new CheapTicketAdapter(mContext, item.getCouponList()));
            mcheapticketDialog.setContentView(root);
            Window dialogWindow = mcheapticketDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体对应的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置对应属性
            lp.x = 0;
            lp.y = 0;
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
            //设置高度为root的高度
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();

            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            if (outMetrics.heightPixels < 300) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
            }
            lp.alpha = 9f;
            dialogWindow.setAttributes(lp);
            mcheapticketDialog.show();
        });


        // Tapping the main quantity opens an input dialog; submitting sets the shown number and
        // sends the new cart total.
        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatEditText edit_num = new MaterialDialog.Builder(mContext)
                        .customView(R.layout.dialog_custom, true)
                        .title("请输入您的内容")
                        .positiveText(R.string.lab_submit)
                        .canceledOnTouchOutside(true)
                        .negativeText(R.string.lab_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                AppCompatEditText edit_num = dialog.findViewById(R.id.edit_num);
                                // Blank input or 0 keeps the shown number; any other text replaces
                                // it, and text that is not an integer makes Integer.parseInt below
                                // throw.
                                if ((edit_num.getText() != null) && (edit_num.getText().toString().trim().equals(""))
                                ) {
                                    tv_value.setText(tv_value.getText().toString().trim());
                                } else if ((edit_num.getText() != null) && (edit_num.getText().toString().trim().equals("0"))
                                ) {
                                    tv_value.setText(tv_value.getText().toString().trim());
                                } else {
                                    tv_value.setText(edit_num.getText().toString().trim());
                                }

                                // Cart quantity = main + child where the row has a child part, as
                                // the child's dialog sends; otherwise the main figure as typed.
                                String num = tv_value.getText().toString().trim();
                                // E.g. main 7 and child 5 send "12".
                                if (item.getOriginalNum() > 0) {
                                    num = (Integer.parseInt(num) + Integer.parseInt(tvChildValue.getText().toString().trim())) + "";
                                }
                                // The main view is passed so that a failed update writes the
                                // server's count back into it.
                                updateGoodsAddcart(item.getGoodsSku().getId(), num, tv_value, item);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show()
                        .findViewById(R.id.edit_num);
                // The input field is looked up on the dialog returned by show() and pre-filled
                // with the shown number, so submitting unchanged text resends the same figure.
                edit_num.setText(tv_value.getText().toString().trim());
            }
        });
        // The main figure is the total minus the child part, e.g. getNum() 12 and getOriginalNum()
        // 5 show 7; with no child part it is the whole count.
        helper.setText(R.id.tv_value, (item.getNum() - item.getOriginalNum()) + "");

        // Both buttons go through the click-guarded sub and add, which compute from item.getNum()
        // rather than from the text currently shown.
        helper.setOnClickListener(R.id.iv_sub, v -> sub(tv_value, tvChildValue, item, helper));
        helper.setOnClickListener(R.id.iv_add, v -> add(tv_value, tvChildValue, item, helper));
        // A server error message for the item replaces the limit label text and forces it visible.
        if (item.getErrorMessage() != null) {
            helper.setVisible(R.id.show_limmit_num, true)
                    .setText(R.id.show_limmit_num, item.getErrorMessage());
        }

        // Package goods show the package title, their current price with the unit from
        // getGoodsPromotionVO(), and a button that opens the package contents.
        if (Objects.equals(item.getGoodsSku().getGoodsType(), "PORTFOLIO")) {
            helper.setVisible(R.id.tv_protol_tittle, true)
                    .setText(R.id.tv_price_gov, "￥" + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                    .setText(R.id.unit, " /" + item.getGoodsPromotionVO().getGoodsUnit());
            helper.setOnClickListener(R.id.tv_list_protol, (view1) -> {

                // The contents dialog loads from the server each time it opens and again on
                // pull-to-refresh, both through initProtol with this dialog's own views.
                Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
                LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.protol_package, null);
                //初始化视图

                root.findViewById(R.id.close_combin_list).setOnClickListener(view -> {
                    dialog.dismiss();
                });
                RecyclerView combin_recy = root.findViewById(R.id.tv_combin_recy);
                MiniLoadingView loading = root.findViewById(R.id.loading);
                SmartRefreshLayout fresh = root.findViewById(R.id.fresh);
                fresh.setRefreshHeader(new ClassicsHeader(mContext));
                fresh.setReboundDuration(300);
                fresh.setEnableOverScrollDrag(true);
                fresh.setOnRefreshListener(refreshLayout -> {
                    initProtol(combin_recy,item,loading,fresh);
                });
                initProtol(combin_recy,item,loading,fresh);

                dialog.setContentView(root);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.BOTTOM);
                //获得窗体对应的属性
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Height is half the display height in pixels, e.g. a 2000-pixel display gives
                // 1000.
                lp.height = mContext.getResources().getDisplayMetrics().heightPixels / 2 ;; // 高度

                dialogWindow.setAttributes(lp);
                dialog.show();
            });
            // The spec line is removed for packages and a count line shows the number of SKUs in
            // red, built as HTML.
            helper.setGone(R.id.spec_ll, false);
            helper.setText(R.id.count_protol,Html.fromHtml("共"+"<font color='#EF231B'> " + item.getGoodsSku().getSkuCount() + " </font>"+"件商品")).setVisible(R.id.count_protol,true);
        }
    }

    /**
     * Fills the child part of a row whose getOriginalNum() is above zero, mirroring convert's main
     * part. tv_value is the main quantity view, needed because the child's dialog and buttons send
     * main plus child as the cart total.
     */
    private void setChild(BaseViewHolder helper, CartListBean.Data.SkuList item, TextView tv_value) {
        SlideLayout sl_child_slide = helper.getView(R.id.sl_child_slide);
        // Closed on every bind for the same reuse reason as the main slide, and reports to the
        // same shared helper.
        sl_child_slide.setOpen(false, false);
        sl_child_slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                mSlideHelper.closeAll(slideLayout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout slideLayout, boolean open) {
                mSlideHelper.onStateChanged(slideLayout, open);
            }
        });
        helper.addOnClickListener(R.id.click_child_left_check);
        helper.setOnClickListener(R.id.tv_child_delete, (v) -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
            confirmDialog.setMessage("确认删除这1种商品吗？");
            confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    sl_child_slide.close();
                    confirmDialog.dismiss();
                    // When the row also has a main part, deleting the child does not remove the
                    // goods but sets the cart quantity to the SKU's purchase limit; only a row
                    // with no main part is deleted outright.
                    if (item.getPromotionNum() > 0) {
                        updateGoodsAddcart(item.getGoodsSku().getId(), item.getGoodsSku().getLimitNum() + "", tv_value, item);
                    } else {
                        deleteGoods(item.getGoodsSku().getId());
                    }
                }
            });
            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    sl_child_slide.close();
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        });

        helper.setChecked(R.id.cb_child_gov, item.isChecked());
        // Package children get the same title, contents dialog and SKU count line as the main
        // part.
        if (Objects.equals(item.getGoodsSku().getGoodsType(), "PORTFOLIO")) {
            helper.setVisible(R.id.tv_child_protol_tittle, true);
            helper.setOnClickListener(R.id.tv_child_list_protol, (view1) -> {

                Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
                LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.protol_package, null);
                //初始化视图

                root.findViewById(R.id.close_combin_list).setOnClickListener(view -> {
                    dialog.dismiss();
                });
                RecyclerView combin_recy = root.findViewById(R.id.tv_combin_recy);
                MiniLoadingView loading = root.findViewById(R.id.loading);
                SmartRefreshLayout fresh = root.findViewById(R.id.fresh);
                fresh.setRefreshHeader(new ClassicsHeader(mContext));
                fresh.setReboundDuration(300);
                fresh.setEnableOverScrollDrag(true);
                fresh.setOnRefreshListener(refreshLayout -> {
                    initProtol(combin_recy,item,loading,fresh);
                });
                initProtol(combin_recy,item,loading,fresh);

                dialog.setContentView(root);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.BOTTOM);
                //获得窗体对应的属性
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.height = mContext.getResources().getDisplayMetrics().heightPixels / 2 ;; // 高度
                dialogWindow.setAttributes(lp);
                dialog.show();
            });
            helper.setGone(R.id.spec_child_ll, false);
            helper.setText(R.id.count_child_protol,Html.fromHtml("共"+"<font color='#EF231B'> " + item.getGoodsSku().getSkuCount() + " </font>"+"件商品")).setVisible(R.id.count_child_protol,true);
        }
        // The child repeats the goods image and details; its price is the list price unless the
        // goods are a package, where the block below puts in the current price.
        Glide.with(mContext).load(item.getGoodsSku().getOriginal())
                .placeholder(R.mipmap.defaultgoods).error(R.mipmap.defaultgoods).into((ImageView) helper.getView(R.id.iv_child_gov));
        helper.setText(R.id.tv_child_desc_gov, item.getGoodsSku().getGoodsName())
                .setText(R.id.tv_child_medic_size, item.getGoodsSku().getSimpleSpecs())
                .setText(R.id.tv_child_medic_date, item.getGoodsSku().getExpirationDate())
                .setText(R.id.tv_child_product_company, item.getGoodsSku().getManufacturer())
                .setText(R.id.tv_child_price_gov, "¥ " + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getOriginalPrice())))
                .setText(R.id.child_unit, " /" + item.getGoodsSku().getGoodsUnit());
        if (Objects.equals(item.getGoodsSku().getGoodsType(), "PORTFOLIO")) {
            helper.setText(R.id.tv_child_price_gov, "￥" + PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getPrice())))
                    .setText(R.id.child_unit, " /" + item.getGoodsPromotionVO().getGoodsUnit());
        }
        helper.setOnClickListener(R.id.tv_child_desc_gov, view -> {
            if (!Objects.equals(item.getGoodsSku().getGoodsType(), "PORTFOLIO")) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid", item.getGoodsSku().getId());
                mContext.startActivity(intent);
            }
        });


        // The child figure is getOriginalNum() as is.
        helper.setText(R.id.tv_child_value, item.getOriginalNum() + "");
        TextView tv_child_value = helper.getView(R.id.tv_child_value);
        tv_child_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatEditText edit_num = new MaterialDialog.Builder(mContext)
                        .customView(R.layout.dialog_custom, true)
                        .title("请输入您的内容")
                        .positiveText(R.string.lab_submit)
                        .canceledOnTouchOutside(true)
                        .negativeText(R.string.lab_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                AppCompatEditText edit_num = dialog.findViewById(R.id.edit_num);
                                // Same input rules as the main dialog: blank or 0 keeps the figure
                                // and other non-integer text throws at parseInt; the total sent is
                                // child plus main, e.g. 5 and 7 send 12.
                                if ((edit_num.getText() != null) && (edit_num.getText().toString().trim().equals(""))) {
                                    tv_child_value.setText(tv_child_value.getText().toString().trim());
                                } else if ((edit_num.getText() != null) && (edit_num.getText().toString().trim().equals("0"))) {
                                    tv_child_value.setText(tv_child_value.getText().toString().trim());
                                } else {
                                    tv_child_value.setText(edit_num.getText().toString().trim());
                                }
                                // The child view is passed here, so a failure that reloads the
                                // count writes the server's full count into the child figure.
                                updateGoodsAddcart(item.getGoodsSku().getId(), (Integer.parseInt(tv_child_value.getText().toString().trim())
                                        + Integer.parseInt(tv_value.getText().toString().trim())) + "", tv_child_value, item);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show()
                        .findViewById(R.id.edit_num);
                edit_num.setText(tv_child_value.getText().toString().trim());
            }
        });


        // The child buttons call the same sub and add as the main ones, with the same views, so
        // either pair gives the same result.
        helper.setOnClickListener(R.id.iv_child_sub, v -> sub(tv_value, tv_child_value, item, helper));
        helper.setOnClickListener(R.id.iv_child_add, v -> add(tv_value, tv_child_value, item, helper));
        // The item's error message is also shown in the child's own limit label.
        if (item.getErrorMessage() != null) {
            helper.setVisible(R.id.show_child_limmit_num, true)
                    .setText(R.id.show_child_limmit_num, item.getErrorMessage());
        }
    }
    /**
     * Loads the package's SKUs from Constants.PORTFOLIO plus the promotion id plus "/sku" and
     * shows them in the dialog's list. On code 200 it ends the refresh, swaps the loading view for
     * the list and sets a ProtolListAdapter when the data is not empty, leaving any earlier
     * adapter when it is empty; other codes and request errors end the refresh as failed and leave
     * the loading view up.
     */
    private void initProtol(RecyclerView combin_recy, CartListBean.Data.SkuList item, MiniLoadingView loading, SmartRefreshLayout fresh) {
        OkHttpUtils.get()
                .url(Constants.PORTFOLIO+item.getGoodsPromotionVO().getId()+"/sku")
                .build()
                .execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fresh.finishRefresh(false);
            }

            @Override
            public void onResponse(final String response, int id) {
                ProTolBean proTolBean = new Gson().fromJson(response, ProTolBean.class);

                if (proTolBean.getCode() == 200) {
                    fresh.finishRefresh();
                    combin_recy.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(proTolBean.getData())) {
                        combin_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        combin_recy.setAdapter(new ProtolListAdapter(R.layout.item_protol_goods, proTolBean.getData()));
                    }
                }else{
                    fresh.finishRefresh(false);
                }
            }
        });


    }


    private void closeInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
        if (isOpen) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Runs addBody through the SingleClick aspect so rapid repeated taps are ignored
    @SingleClick
    private void add(TextView tvValue, TextView tvChildValue, CartListBean.Data.SkuList item, BaseViewHolder helper) {
        // The state array order (adapter, the four arguments, then the join point) is the order
        // AddClosure.run casts by; the aspect decides whether run is reached, and any throwable
        // from it or from addBody passes out through rethrow unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(addJoinPoint, this, this, new Object[]{tvValue, tvChildValue, item, helper});
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, tvValue, tvChildValue, item, helper, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AddClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is read reflectively on the first add and then reused from the static
            // field.
            Annotation annotation = addAnnotation;
            if (annotation == null) {
                annotation = NewParentAdapter.class
                        .getDeclaredMethod("add", TextView.class, TextView.class, CartListBean.Data.SkuList.class,
                                BaseViewHolder.class).getAnnotation(SingleClick.class);
                addAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Raises the quantity by one pack step from item.getNum(): with pack above 1 the result is the
     * next multiple of pack above the current count, otherwise count plus pack. With a child part
     * the main view is set to getPromotionNum() and the child takes the rest; the sum of both
     * views is then sent.
     */
    static final void addBody(NewParentAdapter adapter, TextView tvValue, TextView tvChildValue,
                              CartListBean.Data.SkuList item, BaseViewHolder helper, JoinPoint joinPoint) {
        String num = String.valueOf(item.getNum());
        if (item.getGoodsSku().getPack() > 1) {
            //1.找到比当前值大的最小pack倍数值
            int X = Integer.parseInt(num);
            int Y = item.getGoodsSku().getPack();
            // The loop counts whole packs, so m is the integer quotient of count by pack, e.g.
            // count 7 and pack 5 give m = 1.
            int m = 0, n = X;
            while (n >= Y) {
                n = n - Y;
                m++;
            }
            int addValue;
            // When count plus pack is a multiple of pack, i.e. the count already is one, a full
            // pack is added (10 with pack 5 gives 15); otherwise the count rounds up to pack times
            // (m + 1) (7 gives 10).
            addValue = (Integer.parseInt(num) + item.getGoodsSku().getPack()) % item.getGoodsSku().getPack() == 0 ? (Integer.parseInt(num) + item.getGoodsSku().getPack()) : item.getGoodsSku().getPack() * (m + 1);
            if (item.getOriginalNum() > 0) {
                // E.g. addValue 10 with getPromotionNum() 4 shows 4 in the main view and 6 in the
                // child.
                tvValue.setText(item.getPromotionNum() + "");
                tvChildValue.setText(addValue - item.getPromotionNum() + "");
            } else {

                tvValue.setText(addValue + "");
            }
        } else {
            if (item.getOriginalNum() > 0) {
                tvValue.setText(item.getPromotionNum() + "");
                tvChildValue.setText(Integer.parseInt(num) + item.getGoodsSku().getPack() - item.getPromotionNum() + "");
            } else {
                tvValue.setText(Integer.parseInt(num) + item.getGoodsSku().getPack() + "");
            }
        }
        // Blank views count as 0 so the sum does not fail on empty text; the request carries the
        // sum, while the main view is the one a failure writes back into.
        String numTvValue = tvValue.getText().toString().trim().equals("") ? String.valueOf(0) : tvValue.getText().toString().trim();
        String numTvChildValue = tvChildValue.getText().toString().trim().equals("") ? String.valueOf(0) : tvChildValue.getText().toString().trim();

        String new_gov_count = (Integer.parseInt(numTvChildValue) + Integer.parseInt(numTvValue)) + "";
        adapter.updateGoodsAddcart(item.getGoodsSku().getId(), new_gov_count, tvValue, item);
    }

    // Runs subBody through the SingleClick aspect so rapid repeated taps are ignored
    @SingleClick
    private void sub(TextView tvValue, TextView tvChildValue, CartListBean.Data.SkuList item, BaseViewHolder helper) {
        // Same routing as add, with SubClosure calling subBody and the sub annotation cached
        // separately.
        try {
            JoinPoint joinPoint = Factory.makeJP(subJoinPoint, this, this, new Object[]{tvValue, tvChildValue, item, helper});
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, tvValue, tvChildValue, item, helper, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SubClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = subAnnotation;
            if (annotation == null) {
                annotation = NewParentAdapter.class
                        .getDeclaredMethod("sub", TextView.class, TextView.class, CartListBean.Data.SkuList.class,
                                BaseViewHolder.class).getAnnotation(SingleClick.class);
                subAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lowers the quantity by one pack step from item.getNum(), but only when the count is above
     * pack; at or below it a toast says the quantity cannot go under the minimum and the views
     * keep their text. In both cases the sum of both views is then sent to the server.
     */
    static final void subBody(NewParentAdapter adapter, TextView tvValue, TextView tvChildValue,
                              CartListBean.Data.SkuList item, BaseViewHolder helper, JoinPoint joinPoint) {
        String num = String.valueOf(item.getNum());
        if (Integer.parseInt(num) > item.getGoodsSku().getPack()) {
            if (item.getGoodsSku().getPack() > 1) {
                int X = Integer.parseInt(num);
                int Y = item.getGoodsSku().getPack();
                int m = 0, n = X;
                while (n >= Y) {
                    n = n - Y;
                    m++;
                }
                int subValue;
                // A count that is a multiple of pack drops by a full pack (15 with pack 5 gives
                // 10); any other count rounds down to pack times m (12 gives 10, m being 2).
                subValue = (Integer.parseInt(num) - item.getGoodsSku().getPack()) % item.getGoodsSku().getPack() == 0 ? (Integer.parseInt(num) - item.getGoodsSku().getPack()) : item.getGoodsSku().getPack() * m;
                if (Integer.parseInt(num) - item.getGoodsSku().getPack() < 0) {
                    subValue = item.getGoodsSku().getPack();
                }
                if (item.getOriginalNum() > 0) {
                    // As in addBody, the main view keeps getPromotionNum() and the child gets the
                    // remainder.
                    tvValue.setText(item.getPromotionNum() + "");
                    tvChildValue.setText(subValue - item.getPromotionNum() + "");
                } else {
                    tvValue.setText(subValue + "");
                }
            } else {
                // For pack 1 or less the count drops by pack, e.g. 4 with pack 1 gives 3.
                int subValue;
                if (Integer.parseInt(num) - item.getGoodsSku().getPack() < 0) {
                    subValue = item.getGoodsSku().getPack();
                } else {
                    subValue = Integer.parseInt(num) - item.getGoodsSku().getPack();
                }

                if (item.getOriginalNum() > 0) {
                    tvValue.setText(item.getPromotionNum() + "");
                    tvChildValue.setText(subValue - item.getPromotionNum() + "");
                } else {
                    tvValue.setText((subValue) + "");
                }
            }
        } else {
            XToast.normal(adapter.mContext, "不能小于最小限购数量").show();
        }
        // The request goes out even after the toast, carrying the unchanged figures; blank views
        // count as 0.
        int count = Integer.parseInt((tvChildValue.getText().toString().trim().equals("") ? String.valueOf(0) : tvChildValue.getText().toString().trim()))
                + Integer.parseInt(tvValue.getText().toString().trim().equals("") ? String.valueOf(0) : tvValue.getText().toString().trim());
        adapter.updateGoodsAddcart(item.getGoodsSku().getId(), count + "", tvValue, item);
    }


    //改变单个product的值
    private void updateGoodsAddcart(String skuId, String num, TextView value, CartListBean.Data.SkuList item) {
        // Posts the new total for one SKU as the num form field to Constants.UPDATE_CART_SKU_NUM
        // followed by the SKU id; value is the view that failures write back into.
        HashMap<String, String> params = new HashMap<>();
        params.put("num", num);

        OkHttpUtils
                .post()
                .url(Constants.UPDATE_CART_SKU_NUM + skuId)
                .params(params)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        // The error body is parsed as ErrorBrean; posting to value runs the toast
                        // and the count reload on that view's UI thread.
                        ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);

                        value.post(new Runnable() {
                            @Override
                            public void run() {
                                //在这里刷新界面
                                XToastUtils.toast(errorBrean.getMsg());
                                errorChangeSignleGoodsNum(skuId, value);
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error status has already been put back and shown in onError(String).
                        if (!(e instanceof IOException)) {
                            return;
                        }
                        // A network failure shows a toast and rebinds the whole list rather than
                        // correcting one view.
                        value.post(new Runnable() {
                            @Override
                            public void run() {
                                XToastUtils.toast("网络异常，请稍后重试");
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        try {
                            AddGoodsBean addGoodsBean = new Gson().fromJson(response, AddGoodsBean.class);
                            // Code 200 keeps the shown figures and tells the listener, if any;
                            // code 11011 shows the server's message and, for a row with a child
                            // part, rebinds the list, otherwise writes the SKU's getQuantity()
                            // into value; any other code reloads the count from the server into
                            // value.
                            if (addGoodsBean.getCode() == 200) {
                                if (doChangeCartMumSuccessListener != null) {
                                    doChangeCartMumSuccessListener.doSuccess();
                                }
                            } else if (addGoodsBean.getCode() == 11011) {
                                if (item.getOriginalNum() > 0) {
                                    notifyDataSetChanged();
                                } else {
                                    value.setText(item.getGoodsSku().getQuantity() + "");
                                }
                                new ToastUtil(mContext, R.layout.center_login_tips, addGoodsBean.getMsg()).show();
                            } else {
                                errorChangeSignleGoodsNum(skuId, value);
                                new ToastUtil(mContext, R.layout.center_login_tips, addGoodsBean.getMsg()).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }


    /**
     * Asks the server for the SKU's current count and writes it into tv when the reply has code
     * 200; other codes and request errors leave tv as it is.
     */
    private void errorChangeSignleGoodsNum(String id, TextView tv) {
        OkHttpUtils
                .get()
                .url(Constants.ERROE_CHANGE_SIGNLE_NUM)
                .addParams("skuId", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        QuantityBean quantityBean = new Gson().fromJson(response, QuantityBean.class);
                        if (quantityBean.getCode() == 200) {
                            tv.setText(quantityBean.getData() + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Deletes one SKU with an HTTP DELETE carrying it as the skuIds query parameter. Code 200
     * notifies the listener and shows a success toast; other codes and error bodies show the
     * server's message, and request errors a generic failure toast.
     */
    private void deleteGoods(String skuId) {
        String url;
        try {
            // The SKU id is appended as is, without URL encoding.
            url = Constants.REMOVE_PRODUCT + "?skuIds=" + skuId;


            OkHttpUtils
                    .delete()
                    .url(url)
                    .build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String response) {
                            ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                            // The toast is posted to the main thread's looper before it is shown.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg()).show();
                                }
                            });
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            XToastUtils.toast("删除失败");
                        }

                        @Override
                        public void onResponse(final String response, int id) {

                            ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                            if (errorBrean.getCode() == 200) {
                                if (doChangeCartMumSuccessListener != null) {
                                    doChangeCartMumSuccessListener.doSuccess();
                                }
                                XToastUtils.toast("删除成功");
                            } else {
                                new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg()).show();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 这里可以写一个接口，当更改成功时候回调
     *
     * @param listener
     */
    public void setDoChangeCartMumSuccessListener(DoChangeCartMumSuccessListener listener) {
        // Only one listener is kept: a new call replaces the old one, and null turns the callback
        // off, since every caller checks for null.
        this.doChangeCartMumSuccessListener = listener;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the throw rethrow(...) call sites, so the cast is
        // unchecked and erased and the original throwable, checked or not, is thrown as is; the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Called with no arguments after a quantity update or a delete that the server answered with
     * code 200.
     */
    public interface DoChangeCartMumSuccessListener {
        void doSuccess();
    }

    /**
     * Null until set; updateGoodsAddcart and deleteGoods check it before calling.
     */
    private DoChangeCartMumSuccessListener doChangeCartMumSuccessListener;
}
