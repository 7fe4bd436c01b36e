/*
 * Binds promotion goods records into list rows and lets the user add one to the cart through a
 * quantity dialog. For each row, convert fills the image and text fields, rebuilds the tag strip,
 * and picks the price text from the login and qualification state and the available prices. The
 * cart button opens addToCartDialog, whose confirm, plus and minus listeners keep the quantity at
 * multiples of the record's pack size. A valid confirm calls setBtnGoodInfoAddcart, which posts
 * the order line. Its callbacks reach the dialog through the addGoodDialog field, which holds
 * whichever dialog was opened last.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.AddGoodsBean;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class NativeListAdapter extends BaseQuickAdapter<PromotionGoodsBean.Data.Records, BaseViewHolder> {

    /**
     * 加购弹窗
     */
    private AddGoodDialog addGoodDialog;


    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates for every record.
     */
    public NativeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PromotionGoodsBean.Data.Records records) {
        // The row's own context is used so Glide ties the image load to the screen that shows the
        // list.
        Glide.with(baseViewHolder.itemView.getContext())
                .load(records.getOriginal())
                .into((ImageView) baseViewHolder.getView(R.id.goods_img));
        // textView9 set here is only provisional: each branch of the price block below writes it
        // again.
        baseViewHolder.setText(R.id.name, records.getGoodsName())
                .setText(R.id.tv_goos_spec, records.getSimpleSpecs())
                .setText(R.id.product_date, records.getExpirationDate())
                .setText(R.id.company, records.getManufacturer())
                .setText(R.id.textView9, "￥&#8194;" + records.getPromotionPrice()+"/"+records.getGoodsUnit())

                .setText(R.id.textView10, CollectionUtils.isEmpty(records.getRules()) ? "" : (records.getRules().get(0)) + "");
        // These child views report clicks to the adapter's child-click listener, so the owning
        // screen decides what a tap on the image, name or price does.
        baseViewHolder.addOnClickListener(R.id.goods_img)
                .addOnClickListener(R.id.name)
                .addOnClickListener(R.id.textView9)
                .addOnClickListener(R.id.textView11);

        //优惠
        LinearLayout tag = baseViewHolder.getView(R.id.tag);

        // Row views are recycled, so tags from the record shown before must be cleared, or labels
        // would pile up on each rebind.
        tag.removeAllViews();

        // IsEphedrine returns a Boolean object, and the null check comes first so that a missing
        // flag does not fail on unboxing.
        if (records.IsEphedrine() != null && records.IsEphedrine()){
            View ephedrineLayout = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
            TextView ephedrineTextView = ephedrineLayout.findViewById(R.id.tag_for_act);
            ephedrineTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            ephedrineTextView.setText("含麻");
            ephedrineTextView.setBackgroundResource(R.drawable.ephedirne);
            tag.addView(ephedrineLayout);
        }

        //添加优惠的文字
        for (int i = 0; i < records.getPromotionMethods().size(); i++) {
            // A new promotionLayout is inflated for each method, so the tag row holds one
            // promotion label per method.
            View promotionLayout = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
            TextView promotionTextView = promotionLayout.findViewById(R.id.tag_for_act);
            promotionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

            promotionTextView.setText(records.getPromotionMethods().get(i).getName());

            tag.addView(promotionLayout);
        }


        //判断未登录
        if (records.getOriginalPrice() == null&& CacheUtils.getString(mContext,"accessToken").isEmpty()){
            // The branch order matters. With no original price, an empty access token means the
            // user is logged out, and a present one means qualification review. The promotion
            // price is tried only when the original price exists. Both text-only states hide the
            // unit and textView33.
            baseViewHolder.setText(R.id.textView9, "  登录显示").setGone(R.id.unit_peice,false) .setGone(R.id.textView33,false);
        } else  if (records.getOriginalPrice() == null && !CacheUtils.getString(mContext,"accessToken").isEmpty()){

            baseViewHolder.setText(R.id.textView9, "  资质审核中").setGone(R.id.unit_peice,false) .setGone(R.id.textView33,false);
        }else if (records.getPromotionPrice()!=null){

            // A promotion price, when present, takes precedence over the original price. Both are
            // shown per goods unit.
            baseViewHolder.setText(R.id.textView9, records.getPromotionPrice()).setText(R.id.unit_peice,"/"+records.getGoodsUnit());
        }else {

            baseViewHolder.setText(R.id.textView9, records.getOriginalPrice()).setText(R.id.unit_peice,"/"+records.getGoodsUnit());
        }
        //加单打折
        if (records.getEstimated() != null){
            // When the record carries an estimate, the discount block shows its title, price and
            // description. Without one, the block is hidden so that a recycled row does not keep
            // old values.
            baseViewHolder.setGone(R.id.discount_rl,true).setText(R.id.textView_23,records.getEstimated().getTitle()+":").setText(R.id.discount_price,""+records.getEstimated().getPrice())
                    .setText(R.id.limit_describle,records.getEstimated().getDescribe());
        }else {
            baseViewHolder.setGone(R.id.discount_rl,false);

        }
        baseViewHolder.addOnClickListener(R.id.button);
        //加入购物车
        baseViewHolder.getView(R.id.button).setOnClickListener(v -> {
            // A View holds a single click listener, so this lambda is the one the button keeps.
            // Each tap builds a fresh dialog for this row's record.
            addToCartDialog(records);
        });
    }

    /**
     * 加入购物车弹窗
     */
    private void addToCartDialog(PromotionGoodsBean.Data.Records goodsBean) {
        // A new dialog replaces the field on every call. The network callback later dismisses
        // whatever dialog the field holds at that time.
        addGoodDialog = new AddGoodDialog(mContext, R.style.MyDialog);
        // The dialog starts at one pack. getPack() must be positive: zero makes the modulo checks
        // throw, and the subtraction loops never end.
        addGoodDialog.setMessage(String.valueOf(goodsBean.getPack()));
        addGoodDialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @Override
            public void onClick(EditText xNum) {
                String num = xNum.getText().toString().trim();
                // The emptiness test uses the dialog's ShowNum value, while the stock test parses
                // the EditText text. Both must parse as integers.
                if (!Objects.equals(addGoodDialog.ShowNum(),"")) {

                    if (Integer.parseInt(num)>goodsBean.getQuantity()){
                        new ToastUtil(mContext, R.layout.center_login_tips, "库存不足").show();
                    }else  if ((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getPack()) % goodsBean.getPack()==0){
                        setBtnGoodInfoAddcart(Integer.parseInt(addGoodDialog.ShowNum()), goodsBean);

                    }else {
                        int count = 0;
                        int show = Integer.parseInt(addGoodDialog.ShowNum());
                        // The loop counts the whole packs in the quantity, then the field is
                        // rounded up to the next multiple. With pack 6 and a quantity of 14, count
                        // becomes 2 and the field is set to 18. The user must confirm again.
                        while (show >= goodsBean.getPack()) {
                            show -= goodsBean.getPack();
                            count += 1;
                        }
                        xNum.setText(""+goodsBean.getPack() * (count+1));
                        XToast.normal(mContext,"不满足中包装数量购买规则").show();
                    }
                } else {
                    xNum.setText(String.valueOf(goodsBean.getPack()));
                    new ToastUtil(mContext, R.layout.center_login_tips, "数量不能为空").show();
                }
            }
        });
        addGoodDialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @Override
            public void onClick(EditText xNum) {
                // The plus button refuses to step once the quantity has reached the stock. This
                // check uses >=, where confirm uses >.
                if (Integer.parseInt(xNum.getText().toString().trim()) >= goodsBean.getQuantity()) {
                    new ToastUtil(mContext, R.layout.center_login_tips, "商品库存不足").show();
                } else if (goodsBean.getPack() > 1){
                    int count = 0;
                    int show = Integer.parseInt(addGoodDialog.ShowNum());
                    while (show >= goodsBean.getPack()) {
                        show -= goodsBean.getPack();
                        count += 1;
                    }
                    // With a multiple, the value steps up one pack, for example 12 to 18 with pack
                    // 6. With any other value, it rounds up to the next multiple, so 14 becomes
                    // 18.
                    xNum.setText("" + ((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getPack()) % goodsBean.getPack() == 0 ? Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getPack() : (count + 1) * goodsBean.getPack()));
                } else {
                    // For a pack of 1 or less, the plus button simply adds one pack.
                    xNum.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getPack()));

                }
            }
        });
        addGoodDialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @Override
            public void onClick(EditText xNum) {
                // When the text equals exactly one pack, that is the floor, and the value is left
                // unchanged.
                if (String.valueOf(goodsBean.getPack()).equals(xNum.getText().toString())) {
                    new ToastUtil(mContext, R.layout.center_login_tips, "不能小于最小限购数量").show();
                } else if (goodsBean.getPack() > 1){
                    int count = 0;
                    int show = Integer.parseInt(addGoodDialog.ShowNum());
                    while (show >= goodsBean.getPack()) {
                        show -= goodsBean.getPack();
                        count += 1;
                    }
                    int temp = 0;
                    // With a multiple, the value steps down one pack, so 18 becomes 12. With any
                    // other value, it drops to the multiple below, so 14 with pack 6 gives count 2
                    // and becomes 12.
                    if ((Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getPack()) % goodsBean.getPack() == 0) {
                        temp = Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getPack();
                    } else {
                        temp = (count) * goodsBean.getPack();
                    }
                    // A result that would go below zero is clamped to one pack. For example, 4
                    // with pack 6 becomes 6.
                    xNum.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getPack() < 0 ? goodsBean.getPack() : temp));
                } else {
                    // For a pack of 1 or less, the value decreases by one pack and is never set
                    // below the pack size.
                    xNum.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getPack() < 0 ? goodsBean.getPack() : Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getPack()));

                }
            }
        });

        addGoodDialog.show();
    }

    /**
     * 加购入请求
     */
    private void setBtnGoodInfoAddcart(int num, PromotionGoodsBean.Data.Records goodsBean) {
        // The cart request carries only the SKU id and the quantity, sent as form parameters.
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goodsBean.getSkuId());
        params.put("num", num + "");
        OkHttpUtils
                .post()
                .url(Constants.GOODS_ADD_CART)
                .params(params)
                .build()
                .execute(new ContextCallBack() {
                    @Override

                    public void onError(String data) {
                        // Called on okhttp's thread, so the parse and toast are posted to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The error payload is expected to be JSON with a msg field, which
                                // is shown as a plain toast.
                                ErrorBrean bean = new Gson().fromJson(data, ErrorBrean.class);
                                XToast.normal(mContext, bean.getMsg())
                                        .show();


                            }
                        });
                    }


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Failures are recognised by substrings of the exception message. "11011"
                        // shows the stock toast, and "403" shows a not-logged-in toast and opens
                        // the login screen. The two checks are independent.
                        if (e.getMessage().contains("11011")) {
                            Toast.makeText(mContext, "商品库存不足", Toast.LENGTH_SHORT).show();
                        }
                        if (Objects.requireNonNull(e.getMessage()).contains("403")) {

                            Log.e("TAG", "onError: " + e.getMessage());
                            Toast.makeText(mContext, "未登录", Toast.LENGTH_SHORT).show();
                            Intent loginIntent = new Intent(mContext, FragmentLoginActivity.class);
                            mContext.startActivity(loginIntent);
                        }


                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {

                            AddGoodsBean bean = new Gson().fromJson(response, AddGoodsBean.class);
                            // Only code 200 counts as success. The dialog is dismissed in both
                            // cases, and server-side failures show the server's message in the
                            // error layout.
                            if (bean.getCode() == 200) {
                                new ToastUtil(mContext, R.layout.center_login_tips, "添加成功").show();
                                addGoodDialog.dismiss();
                            } else {
                                new ToastUtil(mContext, R.layout.center_error, bean.getMsg()).show();
                                addGoodDialog.dismiss();
                            }
                        } catch (Exception e) {
                            // If parsing fails, the error is only printed and the dialog stays
                            // open.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
