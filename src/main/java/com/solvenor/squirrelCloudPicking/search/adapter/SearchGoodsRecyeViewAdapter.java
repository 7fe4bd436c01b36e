/*
 * Shows search result goods in a RecyclerView and lets a signed-in user add one to the cart
 * through a quantity dialog. onBindViewHolder fills each row with name, price text, dates, specs,
 * image and promotion tags; the price text depends on the price fields and the cached access
 * token. The row's cart icon opens addToCartDialog for that row, or the login route when no token
 * is cached. The dialog's plus, minus and confirm buttons keep the amount on multiples of the
 * row's pack size. Confirm posts it through setBtnGoodInfoAddcart, whose response dismisses the
 * dialog held in mcombinDialog.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.AddGoodsBean;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.search.bean.SearchBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class SearchGoodsRecyeViewAdapter extends RecyclerView.Adapter<SearchGoodsRecyeViewAdapter.DataViewHolder>{
    private Context mContext;
    /**
     * Rows come only from setmList and are held by reference; while this is null, nothing is bound
     * and the item count is zero.
     */
    private List<SearchBean.Data.Records> recordsList;
    private OnItemClickListener onItemClickListener;
    private addGoodsSuccessListener  addGoodsSuccessListener;
    /**
     * Holds the most recently opened quantity dialog; the cart request's callback dismisses
     * whatever this field refers to at the moment the response arrives.
     */
    AddGoodDialog mcombinDialog;
    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(this.mContext).inflate(R.layout.item_goods_search,parent,false);
        return new DataViewHolder(view);
    }

    /**
     * Receives the row index once the server answers an add-to-cart request with code 200.
     */
    public interface addGoodsSuccessListener {
        void addSuccess(int position);
    }
    public SearchGoodsRecyeViewAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Setting the list does not notify the RecyclerView, so callers must trigger a refresh
     * themselves.
     */
    public void setmList(List<SearchBean.Data.Records> recordsList) {
        this.recordsList = recordsList;
    }
    /** An empty entry resets the field to row p's pack, the smallest amount allowed. */
    private void resetToPack(EditText et, int p) {
        et.setText(String.valueOf(recordsList.get(p).getPack()));
        XToast.normal(mContext, "数量不能为空").show();
    }

    /**
     * Opens a quantity dialog for row p, prefilled with the row's pack size, and wires its three
     * buttons; each handler reads the row from recordsList again at click time.
     */
    private void addToCartDialog(int p){
        mcombinDialog = new AddGoodDialog(mContext, R.style.MyDialog);
        mcombinDialog.setMessage(String.valueOf(recordsList.get(p).getPack()));
        mcombinDialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @Override
            public void onClick(EditText et) {
                String num = et.getText().toString().trim();
                // An empty ShowNum value resets the field to the pack size instead of sending
                // anything.
                if (!Objects.equals(mcombinDialog.ShowNum(), "")) {
                    // The typed text is checked against stock: an amount above getQuantity stops
                    // here, while an amount equal to stock passes on this path.
                    if (Integer.parseInt(num) > recordsList.get(p).getQuantity()) {
                        XToast.normal(mContext, "库存不足").show();
                    }else {
                        // Adding pack before taking the remainder gives the same result as ShowNum
                        // % pack for non-negative amounts, so only positive exact multiples are
                        // sent; with pack 10, 30 is sent and 25 is not.
                        if (Integer.parseInt(mcombinDialog.ShowNum()) > 0 && (Integer.parseInt(mcombinDialog.ShowNum())+recordsList.get(p).getPack())% recordsList.get(p).getPack()==0){
                             setBtnGoodInfoAddcart(Integer.parseInt(mcombinDialog.ShowNum()),recordsList.get(p).getId(),p);
                        }else {
                            // Otherwise the amount is rounded up to the next multiple above it:
                            // packNum starts at 1 and grows by one per whole pack, so pack 10 and
                            // 25 give 3 and the field becomes 30, while 0 becomes 10. Nothing is
                            // sent, so the user has to confirm again.
                            int packNum=1;
                            int psize=Integer.parseInt(mcombinDialog.ShowNum());
                            while (psize >= recordsList.get(p).getPack() ){
                                psize-=recordsList.get(p).getPack() ;
                                packNum++;
                            }
                            et.setText((recordsList.get(p).getPack()*packNum)+"");
                            XToast.normal(mContext, "不满足中包装数量购买规则").show();
                        }
                    }
                    }else {
                    resetToPack(et, p);
                }
            }
        });
        //增加自己的东西
        mcombinDialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @Override
            public void onClick(EditText et) {
                String num = et.getText().toString().trim();
                // Plus button: empty text resets the field to the pack size.
                if (num.isEmpty()) {
                    resetToPack(et, p);
                    return;
                }

                // Unlike confirm, reaching the stock amount already blocks the increase, so this
                // button never raises the field to equal getQuantity.
                if (Integer.parseInt(num) >=recordsList.get(p).getQuantity()) {
                    XToast.normal(mContext, "库存不足").show();
                    return;
                }
                // For packs above one, the result lands on the next multiple strictly above the
                // current amount: with pack 10, 20 becomes 30 because the remainder is zero, and
                // 23 also becomes 30 because packSize counts two whole packs plus one.
                if (recordsList.get(p).getPack()>1) {

                    int packSize=1;
                    int psize=Integer.parseInt(mcombinDialog.ShowNum());
                    while (psize >= recordsList.get(p).getPack() ){
                        psize-=recordsList.get(p).getPack() ;
                        packSize++;
                    }
                    int size= (Integer.parseInt(mcombinDialog.ShowNum())+recordsList.get(p).getPack())% recordsList.get(p).getPack();
                    int nums = size==0?Integer.parseInt(mcombinDialog.ShowNum())+recordsList.get(p).getPack():recordsList.get(p).getPack()*packSize;
                    et.setText(nums+"");
                }else {
                    // With a pack of one or less, the amount simply grows by the pack value.
                    et.setText(Integer.parseInt(mcombinDialog.ShowNum())+recordsList.get(p).getPack()+"");
                }
            }
        });
        //减少自己的东西
        mcombinDialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @Override
            public void onClick(EditText et) {
                // Minus button: the pack size is the floor, so text that matches it exactly as a
                // string shows the minimum-quantity message and leaves the field unchanged.
                if (String.valueOf(recordsList.get(p).getPack()).equals(et.getText().toString())) {
                    XToast.normal(mContext, "不能小于最小限购数量").show();
                } else if (et.getText().toString().trim().isEmpty()) {
                    resetToPack(et, p);
                } else {
                    // For packs above one, the amount drops to the next lower multiple: packSize
                    // starts at 0 here and counts whole packs, so with pack 10, 30 becomes 20 and
                    // 27 also becomes 20.
                    if (recordsList.get(p).getPack() > 1) {
                        int packSize=0;
                        int psize=Integer.parseInt(mcombinDialog.ShowNum());
                        while (psize >= recordsList.get(p).getPack() ){
                            psize-=recordsList.get(p).getPack() ;
                            packSize++;
                        }
                        int size= (Integer.parseInt(mcombinDialog.ShowNum())-recordsList.get(p).getPack())% recordsList.get(p).getPack();
                        int nums = size==0?Integer.parseInt(mcombinDialog.ShowNum()) - recordsList.get(p).getPack(): packSize*recordsList.get(p).getPack();
                        // When the amount is smaller than the pack, the result is replaced by the
                        // pack size, so with pack 10 an amount of 5 becomes 10.
                        et.setText("" + ((Integer.parseInt(mcombinDialog.ShowNum()) - recordsList.get(p).getPack()) < 0 ? recordsList.get(p).getPack() : nums));

                    } else {
                        // With a pack of one or less, the amount drops by the pack value and is
                        // clamped back up to the pack size when it would go negative.
                        et.setText("" + ((Integer.parseInt(mcombinDialog.ShowNum()) - recordsList.get(p).getPack()) < 0 ? recordsList.get(p).getPack() : Integer.parseInt(mcombinDialog.ShowNum()) - recordsList.get(p).getPack()));
                    }
                }
            }
        });
        mcombinDialog.show();
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        if (recordsList!=null){
            holder.dt_over_time_medicine_name.setText(recordsList.get(position).getGoodsName());
            // Without a price, the row shows a login prompt when no access token is cached and a
            // review-pending text when one is; in both cases the unit field is not written.
            if (recordsList.get(position).getPrice()==null&&CacheUtils.getString(mContext,"accessToken").isEmpty()){
                holder.dt_ovretime_medicine_price.setText("登录显示");
            }else if (recordsList.get(position).getPrice() == null&&!CacheUtils.getString(mContext,"accessToken").isEmpty()) {
                holder.dt_ovretime_medicine_price.setText("资质审核中...");
            }else {
                // A promotion price takes precedence over the regular price; either one is
                // formatted by PriceFormatter and wrapped in a colored font tag before being
                // rendered as HTML.
                if ( recordsList.get(position).getPromotionPrice()!=null ){
                    holder.dt_ovretime_medicine_price.setText(Html.fromHtml("<font color='#EF231B'>" + DensityUtil.changTVsize("￥ "+ PriceFormatter.formatPrice(String.valueOf(recordsList.get(position).getPromotionPrice()))) + "</font>/"));

                }else {
                    holder.dt_ovretime_medicine_price.setText(Html.fromHtml("<font color='#EF231B'>" + DensityUtil.changTVsize("￥ "+ PriceFormatter.formatPrice(recordsList.get(position).getPrice())) + "</font>/"));
                }
                holder.dt_ovretime_medicine_unit.setText(recordsList.get(position).getGoodsUnit());
            }
            holder.dt_over_time_medicine_date.setText(recordsList.get(position).getExpirationDate());
            holder.dt_over_time_medicine_size.setText(recordsList.get(position).getSimpleSpecs());
            holder.dt_over_time_medicine_company.setText(recordsList.get(position).getManufacturer());
            // Glide shows the default goods image both while loading and when loading fails.
            Glide.with(mContext).load(recordsList.get(position).getOriginal()).centerCrop().placeholder(R.mipmap.defaultgoods).error(R.mipmap.defaultgoods).into(holder.search_good_image);
            List<SearchBean.Data.Records.PromotionMethods> promotionMethods=recordsList.get(position).getPromotionMethods();
            // Both tags start hidden. Each promotion shows the tag of its type, so a promotion
            // name and the coupon tag can be shown together.
            holder.tag.setVisibility(View.GONE);
            holder.coupon_tag.setVisibility(View.GONE);
            // Coupons only switch on the coupon tag; when several other promotions exist, each one
            // overwrites the same tag, so the last one's name is what stays visible.
            if (!CollectionUtils.isEmpty(promotionMethods)){
                for(int i=0;i<promotionMethods.size();i++){
                    if (Objects.equals(promotionMethods.get(i).getPromotionType(), "COUPON")){
                        holder.coupon_tag.setVisibility(View.VISIBLE);
                        holder.coupon_tag.setText("优惠券" );
                    } else {
                        holder.tag.setVisibility(View.VISIBLE);
                        holder.tag.setText(promotionMethods.get(i).getName());
                    }
                }
            }
            // The listener captures the bound position, and each tap re-reads the cached token, so
            // logging in after the row was bound takes effect without rebinding.
            holder.dt_customer_num.setOnClickListener(v -> {
                if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "")){
                    addToCartDialog(position);
                }else {
                    ARouter.getInstance().build("/app/login").navigation(mContext);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return recordsList == null  ?0:recordsList.size();
    }
        /**
         * Views are looked up once per holder; a tap on the whole row reports getLayoutPosition to
         * the item click listener, but only when one has been set.
         */
        class DataViewHolder extends RecyclerView.ViewHolder {
            TextView dt_over_time_medicine_name;
            TextView dt_ovretime_medicine_price;
            TextView dt_ovretime_medicine_unit;
            TextView dt_over_time_medicine_size;
            TextView dt_over_time_medicine_date;
            TextView dt_over_time_medicine_company;
            private TextView tag;
            private TextView coupon_tag;
            ImageView search_good_image;
            ImageView dt_customer_num;
            public DataViewHolder(View itemView) {
                super(itemView);
                coupon_tag = itemView.findViewById(R.id.coupon_tag);
                tag = itemView.findViewById(R.id.tag);
                dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
                dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
                dt_over_time_medicine_date = itemView.findViewById(R.id.dt_over_time_medicine_date);
                dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
                dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
                dt_ovretime_medicine_unit=itemView.findViewById(R.id.dt_ovretime_medicine_unit);
                search_good_image = itemView.findViewById(R.id.search_good_image);
                dt_customer_num = itemView.findViewById(R.id.dt_customer_num);
                //点击事件
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(getLayoutPosition());
                        }
                    }
                });
            }
    }
    ///////////////点击监听
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Posts the sku id and the chosen amount as form parameters to the add-cart endpoint; p is
     * passed along only to tell the success listener which row was added.
     */
    private void setBtnGoodInfoAddcart(int num, String skuId, int p) {
        HashMap<String, String> map = new HashMap<>();

        map.put("skuId", skuId);
        map.put("num", num + "");
        OkHttpUtils.post().url(Constants.GOODS_ADD_CART).params(map).build().execute(new ContextCallBack(){

            // Error bodies are parsed as ErrorBrean and shown on the UI thread, but only when the
            // adapter's context is an Activity; parse failures are printed and swallowed, and the
            // dialog stays open.
            @Override
            public void onError(final String response) {
                try{
                    ErrorBrean errorBrean=new Gson().fromJson(response, ErrorBrean.class);
                    if (mContext instanceof Activity){
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil=new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                toastUtil.show();
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }



            @Override
            public void onResponse(final String response, int id) {
                try{
                    AddGoodsBean addGoodsBean=new Gson().fromJson(response, AddGoodsBean.class);
                    // Code 200 counts as success; success and failure both dismiss the dialog, and
                    // only success notifies addGoodsSuccessListener.
                    if (addGoodsBean.getCode() == 200) {
                        Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                        if(addGoodsSuccessListener!=null){
                            addGoodsSuccessListener.addSuccess(p);
                        }
                        mcombinDialog.dismiss();
                    } else {
                        ToastUtil toastUtil=new ToastUtil(mContext, R.layout.center_error, addGoodsBean.getMsg());
                        toastUtil.show(5000);
                        mcombinDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Failures reported through this overload are ignored, so no message appears and the
            // dialog stays open.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

    }
    /**
     * Registers the single add-success listener, replacing any earlier one.
     */
    public void  AddSuccessListener(addGoodsSuccessListener listener){
        addGoodsSuccessListener=listener;

    }
}
