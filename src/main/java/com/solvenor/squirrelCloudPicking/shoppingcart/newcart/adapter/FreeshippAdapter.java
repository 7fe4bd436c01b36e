/*
 * Binds each SKU row of a zone promotion in the shopping cart list. It fills in the goods details,
 * picks a promotion tag and rule text, and wires delete, quantity and popup-dialog actions. The
 * minus, plus and typed-number controls all end in updateGoodsAddcart, which posts the new count.
 * On success it tells the PromotionItemCallBack so the owner can reload; on failure it restores
 * the count from the item or from a server lookup in errorChangeSignleGoodsNum. Deletion goes from
 * a confirm dialog to deleteGoods, which reports success through the same callback, while the
 * shared SlideHelper coordinates the rows' slide-out menus.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.AddGoodsBean;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.adapter.CombinationPackageAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.CallBack.PromotionItemCallBack;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.QuantityBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.solvenor.squirrelCloudPicking.utils.SlideHelper;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.SlideLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * BaseQuickAdapter calls convert once per bound row, so every row of this adapter shares the one
 * specifyPromotions object and the one SlideHelper.
 */
public class FreeshippAdapter  extends BaseQuickAdapter<CartListBean.Data.SpecifyPromotions.SkuList, BaseViewHolder> {
        private int index = -1;
    private PromotionItemCallBack promotionItemCallBack;
    /**
     * One helper per adapter; every row's SlideLayout reports its open and close changes to it and
     * asks it to close the others when touched.
     */
    public final SlideHelper mSlideHelper = new SlideHelper();
    private boolean isSlide;
    private CartListBean.Data.SpecifyPromotions specifyPromotions;

    /**
     * specifyPromotions supplies the default rule text and the bundle dialog's data for every row;
     * convert calls getRules() on it without a null check, so it must not be null.
     */
    public FreeshippAdapter(int layoutResId, List<CartListBean.Data.SpecifyPromotions.SkuList> data, CartListBean.Data.SpecifyPromotions specifyPromotions) {
        super(layoutResId, data);
        //活动信息
        this.specifyPromotions=specifyPromotions;
    }
    /**
     * Treats timestamp as whole seconds written in decimal and appends "000" to turn it into
     * milliseconds, so "60" becomes 60000 ms, one minute after the epoch, formatted in the
     * device's default time zone. Null, empty or the literal text "null" give an empty string, and
     * text that is not a number makes Long.valueOf throw NumberFormatException.
     */
    public static String timeStamp2Date(String timestamp, String format) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(timestamp+"000")));
    }



    /**
     * Runs on every bind, including when a recycled view is reused for another item, so each
     * listener, text and visibility is set again here instead of being carried over from the
     * previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper,  CartListBean.Data.SpecifyPromotions.SkuList item) {
        SlideLayout slideLayout = helper.getView(R.id.sl_slide);
                    //设置为关闭状态
        slideLayout.setOpen(false,true);

                    // The listener is replaced on each bind so it refers to this row's
                    // SlideLayout; state changes are forwarded to the shared helper.
                    slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                        @Override
                        public boolean onInterceptTouchEvent(SlideLayout v) {
                            //聚焦到当前项时，关闭其他侧滑菜单
                            mSlideHelper.closeAll(v);
                            //返回false不拦截
                            return false;
                        }
                        @Override
                        public void onStateChanged(SlideLayout v, boolean open) {
                            mSlideHelper.onStateChanged(v, open);
                        }
                    });
        // The confirm dialog captures this bind's item and slideLayout. Both buttons close the
        // slide menu and dismiss the dialog, and only the confirm button calls deleteGoods with
        // the SKU id. The message says one kind of goods because each row holds a single SKU.
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog dialog=new ConfirmDialog(mContext, R.style.MyDialog);
                dialog.setMessage("确认删除这" + "1种商品" + "吗？");
                dialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        slideLayout.close();
                        dialog.dismiss();
                        deleteGoods(item.getGoodsSku().getId());
                    }
                });
                dialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        slideLayout.close();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The checkbox only mirrors item.isChecked(); the click on click_left_check is registered
        // as a child click, so the screen that owns the adapter handles toggling through its
        // item-child-click listener.
        helper.setChecked(R.id.cb_gov,item.isChecked());
        helper.addOnClickListener(R.id.click_left_check);
                    // The price is originalPrice turned into a string, passed through
                    // PriceFormatter and prefixed with "￥"; the unit is shown after a "/".
                    helper.setText(R.id.tv_desc_gov,item.getGoodsSku().getGoodsName())
                            .setText(R.id.tv_medic_size,item.getGoodsSku().getSimpleSpecs())
                            .setText(R.id.tv_medic_date,item.getGoodsSku().getExpirationDate())
                            .setText(R.id.tv_product_company,item.getGoodsSku().getManufacturer())
                            .setText(R.id.tv_price_gov,"￥"+  PriceFormatter.formatPrice(String.valueOf(item.getGoodsSku().getOriginalPrice())))
                            .setText(R.id.unit,"/"+  item.getGoodsSku().getGoodsUnit());
                    // Tapping the goods name opens the detail screen, passing the SKU id under the
                    // extra key "skuid".
                    helper.setOnClickListener(R.id.tv_desc_gov, view -> {
                        Intent intent=new Intent(mContext, GoodsInfoActivity.class);
                        intent.putExtra("skuid",item.getGoodsSku().getId());
                        mContext.startActivity(intent);
                    });
        Glide.with(mContext).load(item.getGoodsSku().getOriginal())
                .into((ImageView) helper.getView(R.id.iv_gov));

        // tag starts as the zone label and the badge shows the same text; both may be replaced
        // below by the item's own promotion type.
        String tag="专区满折";
        helper.setVisible(R.id.tv_menu_tittle,true)
                .setVisible(R.id.tv_end_second,true)
                .setVisible(R.id.secong_kill_symbol,true)
                .setText(R.id.secong_kill_symbol,"专区满折")
        ;
        StringBuilder stringBuilder = new StringBuilder("");
        // The zone's rules are joined with no separator, so rules ["A","B"] display as "AB". When
        // getRules() is null, the rule text is not set here.
        if(specifyPromotions.getRules()!=null){
            for (int i = 0; i < specifyPromotions.getRules().size(); i++) {
                stringBuilder.append(specifyPromotions.getRules().get(i));
            }
            helper.setText(R.id.tv_end_second,stringBuilder.toString())
                    .setVisible(R.id.tv_end_second,true);
        }
        //商品里面 活动标签处理
        if(item.getPromotion()!=null){
            // An item promotion replaces the zone's badge and rule text. An unmatched type keeps
            // the zone values set above. The three cases differ only in their label.
            switch (item.getPromotion().getPromotionType()){
                case "FULL_REDUCTION":
                    tag="专区满减";
                    helper.setText(R.id.secong_kill_symbol, "专区满减")
                            .setVisible(R.id.secong_kill_symbol, true)
                            .setVisible(R.id.tv_menu_tittle,true)
                    ;
                    StringBuilder stringBuilder1 = new StringBuilder("");
                    // Null or empty item rules produce an empty string, which still replaces the
                    // zone rule text written earlier.
                    if(item.getPromotion().getRules()!=null && item.getPromotion().getRules().size()>0){
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder1.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setText(R.id.tv_end_second, stringBuilder1.toString())
                            .setVisible(R.id.tv_end_second, true);

                    break;

                case "FULL_DISCOUNT":
                    tag="专区满折";
                    helper.setText(R.id.secong_kill_symbol, "专区满折")
                            .setVisible(R.id.secong_kill_symbol, true)
                            .setVisible(R.id.tv_menu_tittle,true)
                    ;
                    StringBuilder stringBuilder2 = new StringBuilder("");
                    // Same joining as above: item rules ["X","Y"] become "XY".
                    if(item.getPromotion().getRules()!=null && item.getPromotion().getRules().size()>0){
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder2.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setText(R.id.tv_end_second, stringBuilder2.toString())
                            .setVisible(R.id.tv_end_second, true);

                    break;

                case"FREE_SHIPPING":
                    tag="单品包邮";
                    helper.setText(R.id.secong_kill_symbol, "单品包邮")
                            .setVisible(R.id.secong_kill_symbol, true)
                            .setVisible(R.id.tv_menu_tittle,true)
                    ;
                    StringBuilder stringBuilder3 = new StringBuilder("");
                    // Same joining for the free-shipping rules; an empty list clears the rule
                    // text.
                    if(item.getPromotion().getRules()!=null && item.getPromotion().getRules().size()>0){
                        for (int i = 0; i < item.getPromotion().getRules().size(); i++) {
                            stringBuilder3.append(item.getPromotion().getRules().get(i));
                        }
                    }
                    helper.setText(R.id.tv_end_second, stringBuilder3.toString())
                            .setVisible(R.id.tv_end_second, true);

                    break;

            }
        }

        // A fresh tag view is inflated on every bind, and the container is emptied first so a
        // recycled row does not pile up tags from earlier binds.
        View tagView = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
        TextView tagText = tagView.findViewById(R.id.tag_for_act);
        LinearLayout tagContainer= helper.getView(R.id.promition_type);
        tagContainer.removeAllViews();
        // One tag is shown: the item's own promotion type, else the zone's "专区满折".
        tagText.setText(tag);
        tagContainer.addView(tagView);
        // Opens a bottom sheet that lists the zone promotion through CombinationPackageAdapter.
        // setLayout makes it full width, then lp.height caps it at a third of the screen height.
        helper.setOnClickListener(R.id.tv_list_bind, view -> {
            Dialog mcombinDialog = new Dialog(mContext,R.style.BottomDialog);
            LinearLayout combinRoot = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.combination_package,null);
            combinRoot.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mcombinDialog.dismiss();
                }
            });
            RecyclerView combinRecy=combinRoot.findViewById(R.id.tv_combin_recy);

            combinRecy.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            combinRecy.setAdapter(new CombinationPackageAdapter(mContext,specifyPromotions));

            mcombinDialog.setContentView(combinRoot);
            Window dialogWindow = mcombinDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division: on a screen 2400 px tall the sheet is 800 px high. It is applied
        // through setAttributes after setLayout, so it replaces the WRAP_CONTENT height set above.
        lp.height = mContext.getResources().getDisplayMetrics().heightPixels/3;
            dialogWindow.setAttributes(lp);
            mcombinDialog.show();
        });
        // In BaseViewHolder, setGone(id, false) hides the view and true shows it. Hiding first
        // matters for recycled rows, so the coupon entry appears only when this item has at least
        // one coupon.
        helper.setGone(R.id.tv_cheap_tickets_list,false);
        if(item.getCouponList()!=null && item.getCouponList().size()>0){
              helper.setGone(R.id.tv_cheap_tickets_list,true);
                    }
                    // Bottom dialog for the coupon list; the close button inside the inflated
                    // layout dismisses it.
                    helper.setOnClickListener(R.id.tv_cheap_tickets_list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog mcheapticketDialog = new Dialog(mContext,R.style.BottomDialog);
                        LinearLayout cheapTicketRoot = (LinearLayout) LayoutInflater.from(mContext).inflate(
                                R.layout.cheap_ticket_dialog,null);
                cheapTicketRoot.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mcheapticketDialog.dismiss();
                    }
                });
                        RecyclerView cheapTicketRecy=cheapTicketRoot.findViewById(R.id.tv_ticket_recy);

                        cheapTicketRecy.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                        mcheapticketDialog.setContentView(cheapTicketRoot);
                        Window dialogWindow = mcheapticketDialog.getWindow();
                        // getAttributes returns the window's own attribute object, so the
                        // setLayout call further down overwrites the width and height written into
                        // lp. The dialog ends up full width and 900 px tall, or full screen when
                        // the reported screen height is under 300 px.
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

                        dialogWindow.setGravity(Gravity.BOTTOM);
                        lp.x = 0; // 新位置X坐标
                        lp.y = 0; // 新位置Y坐标
                        lp.width = mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
                        // measure(0, 0) passes an UNSPECIFIED spec for both axes, so the root
                        // reports its natural height, which is stored in lp.height.
                        cheapTicketRoot.measure(0, 0);
                        lp.height = cheapTicketRoot.getMeasuredHeight();

                        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(outMetrics);

                        int screenHeight = outMetrics.heightPixels;

                        if (screenHeight < 300) {
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        } else {
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                        }
                        lp.alpha = 9f; // 透明度
                        dialogWindow.setAttributes(lp);
                        mcheapticketDialog.show();
                    }
                });

        // The count is shown from item.getNum(). From here on the minus, plus and dialog paths
        // read the TextView, not the item, so the on-screen text is the working value until the
        // server replies.
        helper.setText(R.id.tv_value, "" + item.getNum());
        TextView tv_value = helper.getView(R.id.tv_value);
        //减少数量
        helper.setOnClickListener(R.id.iv_sub, view -> sub(item,tv_value));

        // Opens a dialog for typing a quantity. The edit box is filled only after show(), because
        // findViewById on the MaterialDialog is used only once the dialog is shown.
        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                自定义对话框
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .customView(R.layout.dialog_custom, true)
                        .title("请输入您的内容")
                        .positiveText(R.string.lab_submit)
                        .canceledOnTouchOutside(true)
                        .negativeText(R.string.lab_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                AppCompatEditText editText = dialog.findViewById(R.id.edit_num);
                                // Empty or "0" input keeps the current count; any other text is
                                // written as typed, and no pack rounding or number check happens
                                // here. The update request is sent on confirm even when the count
                                // did not change.
                                if(editText.getText() != null && editText.getText().toString().trim().equals("")){
                                    tv_value.setText(tv_value.getText().toString().trim());
                                }else if(editText.getText() != null && editText.getText().toString().trim().equals("0") ){
                                    tv_value.setText(tv_value.getText().toString().trim());
                                }else {
                                    tv_value.setText(editText.getText().toString().trim());
                                }
                                updateGoodsAddcart(item.getGoodsSku().getId(),tv_value.getText().toString().trim(),tv_value,item);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                // Prefills the box with the current count, so confirming without edits resends the
                // same value.
                AppCompatEditText editText = dialog.findViewById(R.id.edit_num);
                editText.setText(tv_value.getText().toString().trim());
            }
        });
        // The plus button passes the current text, but add reads tv_value itself for the
        // arithmetic.
        helper.setOnClickListener(R.id.iv_add, view -> add(tv_value.getText().toString().trim(),item,tv_value));
        LinearLayout promotion_ll = helper.getView(R.id.promotion_ll);
    }
    /**
     * Rounds the count up to the next whole multiple of the pack size when pack is above 1. With
     * pack 5 and count 12, controlTime is 2 and (12+5)%5 is 2, so the count becomes 3*5 = 15. With
     * count 15, (15+5)%5 is 0, so it becomes 20. When pack is 1 or less the pack value is simply
     * added, so pack 1 turns 3 into 4. Text that is not an integer makes parseInt throw.
     */
    @SingleClick
    private void add(String valueStr, CartListBean.Data.SpecifyPromotions.SkuList item, TextView tv_value) {
        if (tv_value.getText().toString().trim() != null) {
                    if(item.getGoodsSku().getPack()>1){
//                计算当前数量包含的整包数
                        int controlTime = 0;
                        // Repeated subtraction counts the whole packs in the current count (12
                        // with pack 5 gives 2). Since pack is above 1 here, each pass lowers
                        // valueSubPack and the loop ends.
                        int valueSubPack = Integer.parseInt(tv_value.getText().toString().trim());
                        while (valueSubPack >= item.getGoodsSku().getPack()) {
                            valueSubPack = valueSubPack - item.getGoodsSku().getPack();
                            controlTime++;
                        }
                        tv_value.setText("" + ((Integer.parseInt(tv_value.getText().toString().trim()) + item.getGoodsSku().getPack())%item.getGoodsSku().getPack() ==0?Integer.parseInt(tv_value.getText().toString().trim()) + item.getGoodsSku().getPack():
                                (controlTime+1) * item.getGoodsSku().getPack()));
                    }else{

                        tv_value.setText("" + (Integer.parseInt(tv_value.getText().toString().trim()) + item.getGoodsSku().getPack()));
                    }
        }
                // The request is sent after every press, and its reply may overwrite the count
                // just shown.
                updateGoodsAddcart(item.getGoodsSku().getId(),tv_value.getText().toString().trim(), tv_value,item);

    }
    //    关闭软键盘
    private void closeInputMethod(EditText pEditText) {
        // Asks the input method manager to hide the keyboard attached to the given edit text's
        // window, but only when it reports that input is active. HIDE_NOT_ALWAYS leaves a keyboard
        // that the user opened explicitly.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(pEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }
    /**
     * Steps the count down to the previous multiple of the pack size. The guard, controlTime and
     * the subtraction all read the current text. With pack 5 and count 12, controlTime is 2 and
     * (12-5)%5 is 2, so the count becomes 2*5
     * = 10. With count 15, (15-5)%5 is 0, so it becomes 10. A count at or below the pack size is
     * left unchanged and a minimum-quantity toast is shown. The update request is still sent.
     */
    @SingleClick
    private void sub(CartListBean.Data.SpecifyPromotions.SkuList item, TextView tv_value) {
        if (Integer.parseInt(tv_value.getText().toString().trim()) > item.getGoodsSku().getPack()) {
                    if(item.getGoodsSku().getPack()>1){
//                计算当前数量包含的整包数
                        int controlTime = 0;
                        // Same whole-pack count as in add: 12 with pack 5 gives controlTime 2,
                        // which the ternary below uses when the count is not a multiple of the
                        // pack.
                        int valueSubPack = Integer.parseInt(tv_value.getText().toString().trim());
                        while (valueSubPack >= item.getGoodsSku().getPack()) {
                            valueSubPack = valueSubPack - item.getGoodsSku().getPack();
                            controlTime++;
                        }

                        int subValue = (Integer.parseInt(tv_value.getText().toString().trim()) - item.getGoodsSku().getPack())%item.getGoodsSku().getPack() ==0?Integer.parseInt(tv_value.getText().toString().trim()) - item.getGoodsSku().getPack():
                                (controlTime) * item.getGoodsSku().getPack();
                        if( Integer.parseInt(tv_value.getText().toString().trim()) - item.getGoodsSku().getPack()<0){
                            tv_value.setText("" +item.getGoodsSku().getPack());
                        }else{
                            tv_value.setText("" + subValue);
                        }
                    }else{
                        // With pack 1 the count steps down by one, so 3 becomes 2; a count of 1
                        // fails the guard above and gets the minimum-quantity toast.
                        if( Integer.parseInt(tv_value.getText().toString().trim()) - item.getGoodsSku().getPack()<0){
                            tv_value.setText("" +item.getGoodsSku().getPack());
                        }else{
                            tv_value.setText("" + (Integer.parseInt(tv_value.getText().toString().trim()) - item.getGoodsSku().getPack()));
                        }
                    }
                } else {
                    XToast.normal(mContext, "不能小于最小限购数量").show();
        }
        updateGoodsAddcart(item.getGoodsSku().getId(), tv_value.getText().toString().trim(), tv_value,item);
    }
    /**
     * num is the quantity, sent as form field "num". goodsId is the sku id appended to the
     * URL. Code 200 notifies the listener so the cart can reload. Code 11011 puts back the
     * quantity held in the bound item. Any other code asks the server for the sku's current
     * quantity. A body that does not parse is only logged, so the typed value stays on screen.
     */
    private void updateGoodsAddcart(String goodsId, String num, TextView numberEft, CartListBean.Data.SpecifyPromotions.SkuList item) {
        Map<String, String> map = new HashMap<>();
        map.put("num", num);//商品数量
        // The request is a form POST to UPDATE_CART_SKU_NUM with the SKU id appended. Every reply
        // path touches numberEft, the same TextView the caller already updated.
        OkHttpUtils.post().url(Constants.UPDATE_CART_SKU_NUM + goodsId).params(map).build().execute(new ContextCallBack() {
            @Override
            public void onError(String msg) {
                // The error body is parsed as ErrorBrean before posting. The posted work first
                // asks the server for the real count, then shows the server's message.
                ErrorBrean errorBrean = new Gson().fromJson(msg,ErrorBrean.class);
                //在主线程中操作UI
                numberEft.post(new Runnable() {
                    @Override
                    public void run() {
                        errorChangeSignleGoodsNum(goodsId,numberEft);
                        XToast.normal(mContext, errorBrean.getMsg()).show();
                    }
                });
            }
            @Override
            public void onResponse(String content, int id) {
                try {
                    AddGoodsBean addGoodsBean = new Gson().fromJson(content, AddGoodsBean.class);
                    if (addGoodsBean.getCode() == 200) {
                        Log.e("AddGoods", "调整成功");
                // The callback is optional, so it is null-checked; when set, the owner can reload
                // totals after a successful change.
                if (promotionItemCallBack!=null){
                    promotionItemCallBack.success();
                }
                    } else if(addGoodsBean.getCode()==11011){
                        numberEft.setText(""+item.getGoodsSku().getQuantity());
                        new ToastUtil(mContext, R.layout.center_login_tips, addGoodsBean.getMsg()).show();
                    }else {
                        // For any other code, the displayed value is replaced only if the server
                        // quantity lookup returns code 200.
                        errorChangeSignleGoodsNum(goodsId,numberEft);
                        new ToastUtil(mContext, R.layout.center_login_tips, addGoodsBean.getMsg()).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error status has already been put back and shown in onError(String).
                if (!(e instanceof IOException)) {
                    return;
                }
                // On a network IOException, the count falls back to item.getNum(), the value from
                // the last bind, which throws away the unsent change. This runs on the view's
                // thread through post.
                numberEft.post(new Runnable() {
                    @Override
                    public void run() {
                        numberEft.setText("" + item.getNum());
                        XToast.normal(mContext, "网络异常，请稍后重试").show();
                    }
                });
            }
        });
    }
    /**
     * A GET to ERROE_CHANGE_SIGNLE_NUM with the skuId parameter. Only a reply with code 200 writes
     * its data into the TextView; transport errors are ignored and the text stays as it was.
     */
    private void errorChangeSignleGoodsNum(String goodsId, TextView numberEft) {
        OkHttpUtils
                .get()
                .url(Constants.ERROE_CHANGE_SIGNLE_NUM)
                .addParams("skuId",goodsId )
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        QuantityBean quantityBean=gson.fromJson(response,QuantityBean.class);
                        if(quantityBean.getCode()==200){
                            numberEft.setText(""+quantityBean.getData());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * Sends a DELETE whose skuIds query parameter holds this single id. Code 200 fires the
     * callback and a success toast, other codes show the server message, and transport failures
     * show a fixed failure toast. The try covers only building and sending the request, not the
     * callbacks that run later.
     */
    private void deleteGoods(String goodsId) {
        try {
            String url = Constants.REMOVE_PRODUCT + "?skuIds=" + goodsId;
            OkHttpUtils.delete().url(url).build().execute(new ContextCallBack() {
                @Override
                public void onError(String msg) {
                    ErrorBrean errorBrean = new Gson().fromJson(msg, ErrorBrean.class);
                    // The error message is shown through the main looper because toasts built on a
                    // custom layout must touch views on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg()).show();
                        }
                    });
                }

                @Override
                public void onResponse(String content, int id) {
                    ErrorBrean errorBrean = new Gson().fromJson(content, ErrorBrean.class);
                    if (errorBrean.getCode() == 200) {
                 if(promotionItemCallBack!=null){
                     promotionItemCallBack.success();
                 }
                        XToastUtils.toast("删除成功");
                    } else {
                        new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg()).show();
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
    /**
     * The callback is fired after a successful quantity update or delete. It may stay unset,
     * because both call sites check it for null.
     */
    public void setPromotionItemCallBack(PromotionItemCallBack promotionItemCallBack) {
        this.promotionItemCallBack = promotionItemCallBack;
    }

    public void setEnableSlide(boolean slide) {
        isSlide = slide;
    }
}
