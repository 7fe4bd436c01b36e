/*
 * A checkout screen. On creation it fetches an order preview from the server and fills in the
 * address, price, item list, coupon sheet and gift dialog from it. Choosing a coupon sends a
 * price-refresh request, and the returned figures replace the shown prices. The submit button
 * opens a confirmation dialog, then posts an order-creation request and opens CashActivity with
 * the returned order serial. The shared state is datas (set by the preview response), couponId
 * (changed by successful refreshes and sent on submit), the gift adapter's selected index, and the
 * remark and phone fields.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.app.scan.ScanPromoteActivity;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.cash.CashActivity;
import com.solvenor.squirrelCloudPicking.ordercommit.adapter.CouponDialogAdapter;
import com.solvenor.squirrelCloudPicking.ordercommit.adapter.OrderMedicineAdapter;
import com.solvenor.squirrelCloudPicking.ordercommit.adapter.PreViewPresentAdapter;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.RefreshPriceBean;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderCommitActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Always this activity, so every use of mContext, including the instanceof Activity check in
     * ReFreshPrice, refers to the screen itself.
     */
    private Context mContext= OrderCommitActivity.this;
    private TextView or_customer_address,or_customer_name,or_cheap_ticket,or_all_add_money,or_count_money,
            or_count_total_money,or_count_all_price,or_transport_money;
    private RecyclerView recyclerView;
    private RelativeLayout opentext;
    private TextView txtOpen, open_remark,present_gift;
    private ImageView scan;
    /**
     * Minimum gap in milliseconds between accepted taps on the coupon row; see the debounce in
     * onClick.
     */
    public static final long TIME_INTERVAL = 1000L;
    private Toolbar return_icon;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog mcheapticketDialog;
    private OrderMedicineAdapter orderMedicineAdapter;
    private CouponDialogAdapter couponadapter;
    private LinearLayout push;
    private MultiLineEditText remark;
    private EditText input_phone;
    private Button commit_order;
    private RecyclerView rec_present;
    private RecyclerView recy;
    private LinearLayout gift_ll;
    /**
     * Time of the last accepted coupon-row tap. Starting at zero means the first tap always passes
     * the 1000 ms check.
     */
    private long mLastClickTime = 0;
    /**
     * Id of the coupon applied to the order; empty means none. It is seeded with the first coupon
     * in processData, replaced only when a price refresh returns code 200, and sent as couponId
     * when the order is posted.
     */
    private String couponId="";
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Last phone string returned by the scanner; it keeps its previous value when the result
     * carries no Intent.
     */
    private String phoneresult="";
    /**
     * Preview payload, null until getOrderPreview succeeds; the submit button and the coupon row
     * check it before use.
     */
    private  OrderCommitBean.Data datas;
    private PreViewPresentAdapter preViewPresentAdapter;
    private TextView tips;
    /**
     * Number of items shown while the item list is collapsed.
     */
    private static final Integer DEFAULTSCREEN=2;
    private Dialog mcombinDialog;
    private View couponDialogView;
    private MiniLoadingView loadingView;//进度条
    private List<String> fitter=new ArrayList<>();
    private boolean isFirst=true;
    /**
     * Starting checked position handed to CouponDialogAdapter; it matches the first coupon that
     * processData marks as checked.
     */
    private int checkedPosition=0;
    private CheckBox  ck1,ck2,ck3,ck4,ck5,ck6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_commit_activity);
        // Binds views and starts the preview, push and broadcast work; see init for the order of
        // these steps.
        init();

    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels; init
     * uses it as the toolbar's top padding.
     */
    public static int getStatusBarHeight(Context mContext) {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }



    /**
     * The preview request is sent before the views below are looked up. Its response handler
     * writes to tips and the other views, so it relies on arriving after this method has finished
     * assigning them.
     */
    private void init() {
        getOrderPreview();
        gift_ll=findViewById(R.id.gift_ll);
        present_gift=findViewById(R.id.present_gift);
        opentext=findViewById(R.id.rl_openall);
        txtOpen=findViewById(R.id.txt_open);
        recyclerView=findViewById(R.id.or_customer_medicine_recycle);
        return_icon=findViewById(R.id.toolbar_confirm_order);
        tips=findViewById(R.id.tips);
        input_phone=findViewById(R.id.input_phone);
        scan=findViewById(R.id.scan);
        push=findViewById(R.id.push);
        open_remark=findViewById(R.id.open_remark);
        open_remark.setOnClickListener(this);
        scan.setOnClickListener(this);

        // Kept hidden until getPush's response says to show it.
        push.setVisibility(View.GONE);
        getPush();
        // Posting defers the work until the toolbar is attached. The gradient and the top padding,
        // equal to the status bar height, then apply to a laid-out view, which keeps the toolbar
        // content below the status bar.
        return_icon.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setGradientColor(OrderCommitActivity.this, return_icon);
                //设置间距
                return_icon.setPadding(0,getStatusBarHeight(OrderCommitActivity.this),0,0);
            }
        });
        // The same refresh Intent goes through both LocalBroadcastManager and a global broadcast,
        // so receivers registered with either mechanism get it.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
        or_customer_address=findViewById(R.id.or_customer_address);
        or_customer_name=findViewById(R.id.or_customer_name);
        or_count_money=findViewById(R.id.or_count_money);
        or_count_total_money=findViewById(R.id.or_count_total_money);
        or_transport_money=findViewById(R.id.or_transport_money);
        or_cheap_ticket=findViewById(R.id.or_cheap_ticket);
        or_all_add_money=findViewById(R.id.or_all_add_money);
        commit_order=findViewById(R.id.commit_order);
        or_count_all_price=findViewById(R.id.or_count_all_price);
        or_cheap_ticket.setOnClickListener(this);
        commit_order.setOnClickListener(this);
        setSupportActionBar(return_icon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Built once, so the remark editor keeps its text across openings. PostOrderForCash reads
        // its trimmed content when the order is sent.
        bottomSheetDialog = new BottomSheetDialog(this,R.style.MyDialog);
        View  view=getLayoutInflater().inflate(R.layout.remark_bottom_dialog,null);
        remark=view.findViewById(R.id.remark_text);
        TextView close_bot=view.findViewById(R.id.close_dialog);
        close_bot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Copies the trimmed remark into the row that opens the sheet.
                open_remark.setText(remark.getContentText().trim());
                //这里也可以给主界面的某个控件赋值被选中的text内容，就实现了底部弹出框选择的效果了
            }
        });
        bottomSheetDialog.setContentView(view);
        // Runs on every dismissal, whether by the close button, back or a tap outside, so the row
        // always mirrors the editor; an empty editor clears it.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(remark.isNotEmpty()){
                    open_remark.setText(remark.getContentText());
                }else{
                    open_remark.setText("");
                }
            }
        });

        // Replaces the listener set to the activity above. The activity's onClick has no case for
        // this button, so this listener is the one that acts.
        commit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means the preview has not arrived or failed, so the tap is ignored.
                if(datas==null){
                    return;
                }
                ConfirmTransportDialog confirm=new ConfirmTransportDialog(OrderCommitActivity.this,R.style.MyDialog);
                confirm.setTittle("提交订单");
                confirm.setCanceledOnTouchOutside(true);
                confirm.setMessage("请确认订单信息无误后提交！");
                // When the server sends a confirm message, the dialog switches to a red warning
                // with a checkbox. The listener below enables the confirm button and gives it the
                // active background only while the box is checked, and grays it out otherwise.
                if(datas.getConfirmMessage()!=null){
                    confirm.setTittle("温馨提示");
                    confirm.setMessage(datas.getConfirmMessage());
                    confirm.setMessageColor("#F0241D");
                    confirm.setCheckVisible(true);
                    confirm.setUnCheck(true);
                    confirm.setCheckStr(" "+datas.getConfirmMessage());
                    confirm.setCheckListener(new ConfirmTransportDialog.onCheckListeren() {
                        @Override
                        public void onCheck(CheckBox box, boolean isCheck, Button button) {
                            if(isCheck){
                                button.setEnabled(isCheck);
                                button.setBackgroundResource(R.mipmap.queren_btn);
                            }else{
                                button.setEnabled(isCheck);
                                button.setBackgroundResource(R.mipmap.gray_btn);

                            }
                        }
                    });
                }
                confirm.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        confirm.dismiss();
                    }
                });
                confirm.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        // Dismisses first, then posts with the couponId stored by the last
                        // successful price refresh.
                        confirm.dismiss();
                        PostOrderForCash(couponId);

                    }
                });
                confirm.show();
            }
        });



    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
           // The toolbar's up arrow closes the screen; the event is still passed to super.
           if(item.getItemId()==android.R.id.home){
               finish();
           }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the preview request with an empty couponId. Gson parses the response and the payload
     * goes into datas. Tips are shown, or hidden with INVISIBLE, which keeps their space. The list
     * and dialogs are built only when data is present, and the server message is toasted whenever
     * success is false. The empty onError leaves datas null, so submit does nothing after a
     * network failure.
     */
    private void getOrderPreview() {
        OkHttpUtils.get()
                .url(Constants.PREVIEW_ORDER)
                .addParams("couponId", "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        OrderCommitBean orderCommitBean=gson.fromJson(response,OrderCommitBean.class);
                         datas=orderCommitBean.getData();
                        if(datas!=null&&datas.getTips()!=null){
                            tips.setText(datas.getTips());
                        }else{
                            tips.setVisibility(View.INVISIBLE);
                        }
                        if(datas!=null){
                                processData(datas.getSkuList(),datas.getSpecifyPromotions());
                        }
                        if(!orderCommitBean.getSuccess()){
                            Toast.makeText(mContext,orderCommitBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });


    }
    /**
     * Builds the coupon and gift dialogs first because both read datas. It then preselects the
     * first coupon and requests its price, writes the address and preview prices, and builds the
     * collapsed and full item lists. The preview prices written here are overwritten when the
     * refresh response for the first coupon arrives.
     */
    private void processData(List<OrderCommitBean.Data.SkuList> mList, List<OrderCommitBean.Data.SpecifyPromotions> specifyPromotions) {
        initBottomDialog(datas);
        startPresentGiftDialog();

        // With coupons present, the first is shown in red, marked checked and stored as couponId.
        // ReFreshPrice gets the coupon count so it can show "you have N coupons" if the coupon is
        // later cleared.
        if(datas.getCouponList()!=null
                &&
                datas.getCouponList().size()>0){
          //默认选择其中第一张优惠卷
            or_cheap_ticket.setText(Html.fromHtml("<font color='#EC1818'>-￥ "+datas.getCouponList().get(0).getPrice()+"&#160;&#160;</font>"));
            couponId="";
            couponId=datas.getCouponList().get(0).getId();
            datas.getCouponList().get(0).setChecked(true);
            ReFreshPrice(couponId,datas.getCouponList().size());

        }
        if(datas.getPurchaserAddress()!=null){
            or_customer_name.setText(datas.getPurchaserAddress().getName()+datas.getPurchaserAddress().getMobile());
            or_customer_address.setText(datas.getPurchaserAddress().getConsigneeAddressPath()+datas.getPurchaserAddress().getDetail());
        }
        if(datas.getPriceDetailDTO()!=null){
            or_count_money.setText("¥ "+ String.valueOf(datas.getPriceDetailDTO().getGoodsPrice()));
            or_count_total_money.setText("-¥ "+String.valueOf(datas.getPriceDetailDTO().getDiscountPrice()));
            or_transport_money.setText("¥ "+String.valueOf(datas.getPriceDetailDTO().getFreightPrice()));
            or_all_add_money.setText("¥ "+String.valueOf(datas.getPriceDetailDTO().getFlowPrice()));
            or_count_all_price.setText("¥ "+String.valueOf(datas.getPriceDetailDTO().getFlowPrice()));
        }


        // hdList is the collapsed view. Each promotion's SKUs are appended to mList, the full
        // list, and hdList takes promotion SKUs until it holds DEFAULTSCREEN. For example, with
        // promotions of 3 and 1 SKUs and 4 regular SKUs, mList grows to 8 and hdList holds the
        // first two SKUs of the first promotion.
        List<OrderCommitBean.Data.SkuList> hdList=new ArrayList<>();
        if(specifyPromotions!=null){
                for (int i = 0; i < specifyPromotions.size(); i++) {
                    mList.addAll(specifyPromotions.get(i).getSkuList());
                        if(hdList.size()<DEFAULTSCREEN){
                                for (int j = 0; j < specifyPromotions.get(i).getSkuList().size(); j++) {
                                        hdList.add(specifyPromotions.get(i).getSkuList().get(j));
                                       if(hdList.size()>=DEFAULTSCREEN){
                                           break;
                                       }
                                }

                        }
                }
        }

        // When promotions gave fewer than two items, hdList is topped up from mList, which already
        // ends with those promotion SKUs. With one promotion SKU P and regular SKUs R1 to R5,
        // hdList becomes [P, R1, …, R5, P] and is then cut to [P, R1]. subList returns a view
        // backed by hdList.
        if(mList!=null&&mList.size()>0){
            if(hdList.size()<DEFAULTSCREEN){
                hdList.addAll(mList);
            }
            if(hdList.size()>DEFAULTSCREEN){
                hdList= hdList.subList(0, DEFAULTSCREEN);
            }

        }
        // The gift row shows only when the preview has presents; tapping it opens the dialog built
        // in startPresentGiftDialog.
        if(!CollectionUtils.isEmpty(datas.getPresentList())){
            gift_ll.setVisibility(View.VISIBLE);
        }else{
            gift_ll.setVisibility(View.GONE);
        }
      gift_ll.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              mcombinDialog.show();
          }
      });
        // The adapter gets the whole preview. It starts in collapsed mode with hdList.
        orderMedicineAdapter=new OrderMedicineAdapter(this,datas,mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(orderMedicineAdapter);

        orderMedicineAdapter.setHideList(hdList);
        // The lambda below needs an effectively final reference because hdList may be reassigned
        // to its subList.
        List<OrderCommitBean.Data.SkuList> finalHdList=hdList;
        opentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the toggle state. "全部展开" (expand all) switches to the full
                // mList, an up arrow and the label "收起" (collapse). Any other text switches back
                // to the collapsed list, so the first tap collapses unless the label starts with
                // exactly this string.
                if(txtOpen.getText().toString().equals("全部展开")){
                    // setCompoundDrawables does not size drawables itself, so bounds are set from
                    // the drawable's minimum size first.
                    Drawable drawable=getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    txtOpen.setCompoundDrawables(null,null,drawable,null);
                    txtOpen.setText("收起");
                    orderMedicineAdapter.setOpenList(mList);
                }else{
                    txtOpen.setText("全部展开");
                    Drawable drawable=getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    txtOpen.setCompoundDrawables(null,null,drawable,null);
                    orderMedicineAdapter.setHideList(finalHdList);
                }
            }
        });

    }
    /**
     * Returns the greatest element by compareTo, keeping the first of equal maxima. An empty
     * collection yields null.
     */
    public static <T extends Comparable<T>> T findMax(Collection<T> collection) {
        T value = null;
        for (T cur : collection)
            if (value == null || cur.compareTo(value) > 0)
                value = cur;
        return value;
    }
    /**
     * Returns the index of the first greatest element, e.g. 1 for [3, 7, 7]. An empty or
     * one-element list yields 0 because the loop never runs.
     */
    public static <T extends Comparable<T>> int findMaxIndex(List<T> list) {
        int maxIndex = 0;
        for(int i = 1; i < list.size(); i++){
            if(list.get(i).compareTo(list.get(maxIndex)) > 0){
                maxIndex = i;
            }
        }
        return maxIndex;
    }
    /**
     * Builds the bottom gift dialog. Pull-to-refresh is disabled but overscroll bounce is kept.
     * The adapter and the selection rules compare each gift's threshold with the order's
     * flowPrice.
     */
    private void startPresentGiftDialog() {
        mcombinDialog = new Dialog(mContext,R.style.BottomDialog);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.present_layout, null);
        View close_combin= linearLayout.findViewById(R.id.close_combin_list);
        close_combin.setOnClickListener(view -> mcombinDialog.dismiss());

        rec_present=linearLayout.findViewById(R.id.tv_combin_recy);
        loadingView = linearLayout.findViewById(R.id.loading);
        SmartRefreshLayout fresh=linearLayout.findViewById(R.id.fresh);
        fresh.setEnableRefresh(false);
        fresh.setReboundDuration(300);
        fresh.setEnableOverScrollDrag(true);

        rec_present.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mcombinDialog.setContentView(linearLayout);
        if(datas!=null&&!CollectionUtils.isEmpty(datas.getPresentList())){
            loadingView.setVisibility(View.GONE);
            rec_present.setVisibility(View.VISIBLE);
            preViewPresentAdapter=new PreViewPresentAdapter(R.layout.preview_present,datas.getPriceDetailDTO().getFlowPrice());
            preViewPresentAdapter.setNewData(datas.getPresentList());
            ((SimpleItemAnimator) rec_present.getItemAnimator()).setSupportsChangeAnimations(false);
            rec_present.setAdapter(preViewPresentAdapter);
            // The first gift is selected by default when the order reaches its threshold.
            if(datas.getPresentList().size()>0&&datas.getPresentList().get(0).getConsumeThreshold()<=datas.getPriceDetailDTO().getFlowPrice()){
                // Shows the chosen gift's title in the gift row.
                preViewPresentAdapter.selectOne(0);
                present_gift.setText(datas.getPresentList().get(0).getTitle());
            }
            // Taps on gifts whose threshold exceeds flowPrice are ignored. Tapping the selected
            // gift clears it and shows "未选择" (not selected), and tapping another selects it alone.
            // For example, with flowPrice 150 and thresholds [100, 200], gift 0 starts selected,
            // tapping gift 1 does nothing, and tapping gift 0 clears the choice.
            preViewPresentAdapter.setOnItemClickListener((adapter, view, position) -> {
                if(datas.getPresentList().get(position).getConsumeThreshold()<=datas.getPriceDetailDTO().getFlowPrice()){
                    //可选
                    if(preViewPresentAdapter.getSelectIndex()!=position){
                        preViewPresentAdapter.selectNone();
                        preViewPresentAdapter.selectOne(position);
                        present_gift.setText(datas.getPresentList().get(position).getTitle());
                    }else{
                        preViewPresentAdapter.selectNone();
                        present_gift.setText("未选择");
                    }

                }
            });
        }


        // The dialog is full width at the bottom. Its height is half the screen height plus 100
        // pixels, e.g. 1100 px on a 2000 px screen, and this replaces the WRAP_CONTENT height set
        // just before.
        Window window = mcombinDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams Params=window.getAttributes();
        Params.height=mContext.getResources().getDisplayMetrics().heightPixels/2+100;
        window.setAttributes(Params);


    }

    /**
     * Requests prices for the given coupon id, where an empty id means no coupon. length is used
     * only for the "you have N coupons" label.
     */
    private void ReFreshPrice(String id,int length){
        OkHttpUtils.get()
                .url(Constants.REFRESH_PRICE)
                .addParams("couponId", id)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String error) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(error, ErrorBrean.class);
                            // mContext is always this activity, so the server's error message is
                            // shown through runOnUiThread with the custom centered toast.
                            if(mContext instanceof Activity){
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                        toastUtil.TextSize(1);
                                        toastUtil.show();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onResponse(String response, int i) {
                          Gson gson=new Gson();
                          RefreshPriceBean refreshPriceBean=gson.fromJson(response,RefreshPriceBean.class);
                          // Only code 200 updates the labels and couponId, so couponId changes
                          // only when the server accepts the choice. When the new id is empty, the
                          // coupon label is replaced with the coupon count instead of a discount.
                          if(refreshPriceBean.getCode()==200){
                              or_count_money.setText("¥ "+ String.valueOf(refreshPriceBean.getData().getGoodsPrice()));
                              or_count_total_money.setText("-¥ "+String.valueOf(refreshPriceBean.getData().getDiscountPrice()));
                              or_transport_money.setText("¥ "+String.valueOf(refreshPriceBean.getData().getFreightPrice()));
                              or_all_add_money.setText("¥ "+String.valueOf(refreshPriceBean.getData().getFlowPrice()));
                              or_count_all_price.setText("¥ "+String.valueOf(refreshPriceBean.getData().getFlowPrice()));
                              or_cheap_ticket.setText("-￥ "+ refreshPriceBean.getData().getCouponPrice()+"  ");
                              couponId=id;
                              if(Objects.equals(couponId, "")){
                                  or_cheap_ticket.setText("您有 "+length+"张优惠券  ");
                              }
                          }

                    }

                    // Network-level failures are ignored, and the labels keep their previous
                    // values.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * Builds the order body as JSON. presentId is the selected gift's id, or empty when there are
     * no gifts or none is selected (index -1). The isEmpty check runs first, so the gift adapter,
     * which exists only when gifts exist, is read only when there are gifts. The trimmed remark
     * and phone and the fixed client and way values go along with it.
     */
    private void PostOrderForCash(String appliedCouponId){

        Map<String,Object>data=new HashMap<>();
        data.put("client","Android");
        data.put("couponId",appliedCouponId);
        data.put("parentOrderSn","");
        if(!CollectionUtils.isEmpty(datas.getPresentList())&&preViewPresentAdapter.getSelectIndex()!=-1){
            data.put("presentId",datas.getPresentList().get(preViewPresentAdapter.getSelectIndex()).getId());
        }else{

            data.put("presentId","");
        }
        data.put("remark",remark.getContentText().trim());
        data.put("promotePhoneNumber",input_phone.getText().toString().trim());
        data.put("way","CART");
        OkHttpUtils.postString()
                .url(Constants.CREATE_TRADE)
                .content(new Gson().toJson(data))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String error) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(error, ErrorBrean.class);
                            // The custom toast is created on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                    toastUtil.show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String errorstr = e.getMessage();
                        // A failed connection is told by its type; server errors by their message
                        // text, so the server wording must match these strings exactly.
                        if (e instanceof ConnectException || Objects.requireNonNull(errorstr).contains("ConnectException")) {
                            Toast.makeText(mContext,"网络连接失败",Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "网络请求失败" + e);
                        }
                        // These checks are independent, so one failure can raise more than one
                        // toast.
                        if (e.toString().contains("商品没有达到起购金额")) {
                            Toast.makeText(mContext,"商品没有达到起购金额",Toast.LENGTH_SHORT).show();
                        }
                        if(e.getMessage().contains("订单无收货地址")){
                            Toast.makeText(mContext,"订单无收货地址，请先配置收货地址",Toast.LENGTH_SHORT).show();
                        }

                    }

                    // The expired-qualification warning does not stop the flow. The order serial
                    // is read from data.sn and passed as "ordersn" to CashActivity, and the
                    // activity finishes so back does not return to checkout.
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag",response);
                        if (response.contains("资质已过期，请补充资质")) {
                            Toast toast = Toast.makeText(OrderCommitActivity.this, "资质已过期，请补充资质", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        Intent intent=new Intent(OrderCommitActivity.this, CashActivity.class);
                        intent.putExtra("ordersn",JSON.parseObject(response).getJSONObject("data").getString("sn"));
                        startActivity(intent);
                        finish();
                    }
                });



    }

    /**
     * Subtracts through decimal strings to avoid binary rounding, e.g. 0.3 minus 0.1 gives 0.2,
     * not 0.19999999999999998. A null argument throws on unboxing.
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Builds the coupon bottom sheet. After every tap it dismisses itself. If coupons exist, it
     * refreshes prices with the adapter's checked coupon, or with an empty id when the check
     * position is -1. Without coupons it shows the preview flow price and "无可用" (none available).
     */
    private  void initBottomDialog(OrderCommitBean.Data data){
        mcheapticketDialog=new BottomSheetDialog(this);
        couponDialogView=getLayoutInflater().inflate(R.layout.coupon_dialog,null);
        mcheapticketDialog.setContentView(couponDialogView);
        View closedia=couponDialogView.findViewById(R.id.close_cheap_list);
        closedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcheapticketDialog.dismiss();
            }
        });
        recy=couponDialogView.findViewById(R.id.tv_ticket_recy);
        recy.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

            couponadapter = new CouponDialogAdapter(mContext, checkedPosition);
        couponadapter.setList(data.getCouponList());
        couponadapter.setOnClickListener(new CouponDialogAdapter.OnClickListener() {
            @Override
            public void onItenClick(int position) {
                if(datas.getCouponList()!=null
                        &&datas.getCouponList().size()>0){
                    if(couponadapter.getCheckPosition()!=(-1)){
                        ReFreshPrice(datas.getCouponList().get(couponadapter.getCheckPosition()).getId(),datas.getCouponList().size());
                    }else{
                        ReFreshPrice("",datas.getCouponList().size());
                    }
                }else{
                    or_all_add_money.setText("¥"+datas.getPriceDetailDTO().getFlowPrice());
                    or_count_all_price.setText("¥"+datas.getPriceDetailDTO().getFlowPrice());
                    or_cheap_ticket.setText("无可用  ");
                }
                mcheapticketDialog.dismiss();
            }
        });

        recy.setAdapter(couponadapter);
    }




    @Override
    public void onClick(View v) {
        // Coupon-row taps within TIME_INTERVAL of the last accepted tap are rejected with a toast
        // and do not move mLastClickTime. For example, taps at 0, 800 and 1200 ms give accepted,
        // rejected, accepted. An accepted tap opens the sheet when the preview has SKUs, and
        // otherwise shows a toast.
        switch (v.getId()){
            case R.id.or_cheap_ticket:
                long curTime=System.currentTimeMillis();
                if(curTime-mLastClickTime>TIME_INTERVAL){
                    if(datas!=null&&datas.getSkuList().size()>0){
                        mcheapticketDialog.show();
                    }else{
                        Toast.makeText(this,"无可用的优惠券",Toast.LENGTH_SHORT).show();
                    }
                    mLastClickTime=curTime;
                }else{
                    Toast.makeText(mContext,"不要重复点击",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.scan:
                requestCodeQRCodePermissions();
                break;
            case R.id.open_remark:
                opRemark();
                break;
            default:break;
        }
    }

    private void opRemark() {
      bottomSheetDialog.show();
    }

    /**
     * Shows the push row only when the response's data field prints as exactly "false". Any other
     * value, or a missing data field, keeps it hidden, and errors leave it as it is.
     */
    private void getPush(){
        OkHttpUtils.get()
                .url(Constants.SEARCH_PUSH)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        if(JSON.parseObject(response).get("data")!=null&&(JSON.parseObject(response).get("data").toString()).equals("false")){
                            push.setVisibility(View.VISIBLE);
                        }else{
                            push.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Only the scanner's request code is handled, and super is called only in that case. The phone
     * field gets phoneresult even when the result has no data, which reapplies the previous value,
     * initially empty. resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_CODE_QRCODE_PERMISSIONS:
                super.onActivityResult(requestCode, resultCode, data);
                if(data!=null){
                    phoneresult=data.getStringExtra("Phoneresult");
                }
                input_phone.setText(phoneresult);

                break;
        }
    }

    /**
     * Needs the camera and storage permissions. When one is missing, the method asks for them and
     * returns. The annotation ties it to the request code so EasyPermissions can run it again once
     * all are granted, which then opens the scanner for a result.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
            return;
        }
        startActivityForResult(new Intent(mContext, ScanPromoteActivity.class),REQUEST_CODE_QRCODE_PERMISSIONS);
    }

}
