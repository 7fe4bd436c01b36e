/*
 * Shows one goods item, chosen by the "skuid" intent extra, on a detail page. It loads the item
 * through a detail GET request and fills the views, runs a per-second countdown to the first
 * promotion's end time, and shows coupon, favourite and cart-count data from separate requests. An
 * add-to-cart dialog enforces whole-pack quantities before posting the cart request. Requests run
 * from onCreate and user clicks. Their callbacks write shared fields: goodsBean is read by the
 * cart and promotion dialogs, and getCouponBean and goodsDetilCouponAdapter are read by the coupon
 * sheet. findViews and initDialog must run first, because every callback writes into views they
 * set.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.AddGoodsBean;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.aop.Debounce;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.net.CollectGoodsBean;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.IsCollectRes;
import com.solvenor.squirrelCloudPicking.goodsdetil.adapter.GoodsDetilCouponAdapter;
import com.solvenor.squirrelCloudPicking.goodsdetil.adapter.RuleAdapter;
import com.solvenor.squirrelCloudPicking.goodsdetil.view.UserViewInfo;
import com.solvenor.squirrelCloudPicking.home.bean.GoodsBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.GOODNumBean;
import com.solvenor.squirrelCloudPicking.user.bean.GetCouponBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.toast.XToast;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class GoodsInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView           tvGoodInfoName;
    /**
     * Kept as a Context so the coupon-claim callbacks can build toasts and reach runOnUiThread
     * through an Activity check.
     */
    private Context context = this;
    private ImageView       more_regular;
    // 购物车数量指示器
    private BGABadgeTextView   tvGoodInfoCart;
    private Button             btnGoodInfoAddcart;
    private Banner             ivGoodInfoImage;
    private SmartRefreshLayout swip;
    private TextView           tv_more_search;
    private TextView           tvGoodInfoCollection;
    private MultipleStatusView state;
    private TextView           sell_price;
    private TextView           sell_unit;
    private TextView           tv_goos_spec;
    private TextView           one_piece_quantity;
    private TextView           tag_text;
    private TextView           tag_for_act;
    private TextView           tv_goods_company;
    private TextView           tv_day;
    private TextView           tv_hours;
    private TextView           tv_minutes;
    private TextView           tv_second;
    private TextView           product_name;
    private TextView           product_umber;
    private TextView           indication_function;
    private TextView           whole_piece_quantity;
    private TextView           tv_manufacturer;
    private RelativeLayout     data;
    private TextView           tv_medicine_origin;
    private TextView   production_specifications;
    private TextView   approval_Number;
    /**
     * Last parsed cart-count response; only its data field is read, to set the badge.
     */
    private GOODNumBean    goodNum;
    /**
     * Last parsed favourite response, set only by the favourite POST callback.
     */
    private CollectGoodsBean collectGoods;
    /**
     * Promotion end time, compared against epoch seconds by the countdown handler, so it is
     * treated as seconds; stays 0 until a promotion is loaded.
     */
    private long     endtime     = 0;
    private LinearLayout        get_coupon;
    private LinearLayout        coupon_tags;
    private RelativeLayout second_kill_icon;
    private TextView       if_have_goood;
    private RelativeLayout price_rel;
    /**
     * Seconds left until endtime, recomputed on every countdown tick.
     */
    private long     currentLast = 0;
    /**
     * Drives the promotion countdown: each message recomputes the remaining seconds, writes the
     * four fields and posts itself again one second later, so the loop runs until the time is up
     * or onDestroy clears the queue.
     */
    private Handler  handler     = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Formats the current time to seconds precision and parses it back, giving the current
            // epoch time in whole seconds in the device time zone.
            long timestamp = getStringTimestamp((String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            currentLast = endtime - timestamp;
            // When the end time is reached or already passed, no new message is posted, so the
            // countdown stops and the fields keep their last values.
            if (currentLast <= 0) {
                handler.removeMessages(0);
            } else {
                String countdown = timeConversion(currentLast);
                // The offsets assume the "DD:HH:MM:SS" layout from timeConversion with two digits
                // per field; for example, 90061 seconds gives "01:01:01:01", and each pair goes to
                // its own view.
                tv_day.setText(countdown.substring(0, 2));
                tv_hours.setText(countdown.substring(3, 5));
                tv_minutes.setText(countdown.substring(6, 8));
                tv_second.setText(countdown.substring(9, 11));
                // Schedules the next tick; message code 0 is the only code used, so
                // removeMessages(0) above cancels any tick still pending.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    private Toolbar back;
    private TextView product_date;
    private TextView second_kill_price;
    private TextView act_second_price;
    private LinearLayout     ll_promotion;
    private ImageView image_promotion;
    //商品详情参数
    private GoodsBean.Data goodsBean;
    /**
     * Bottom sheet listing claimable coupons; built once in initDialog and reused on every
     * showCoupon.
     */
    private BottomSheetDialog bottomCouponDialog;
    /**
     * Latest coupon page from getCouponData; null until the first coupon response arrives.
     */
    private GetCouponBean        getCouponBean;
    /**
     * Rebuilt on each coupon response that has records, and set on the recycler by showCoupon or
     * by a refresh after a claim.
     */
    private GoodsDetilCouponAdapter        goodsDetilCouponAdapter;
    private RuleAdapter          ruleAdapter;
    /**
     * Binds the views, sets up the toolbar with a back arrow and no title, starts the cart-count
     * and coupon-sheet setup, then loads the item only when a skuid extra is present.
     */
    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        // Must run before setSupportActionBar, because the toolbar field is assigned inside
        // findViews.
        findViews();
        setSupportActionBar(back);
        //返回箭头是否显示
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 去掉中间标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // 显示返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);
        // Runs whether or not a skuid was passed; a 403 from this request opens the login screen
        // as soon as the page opens.
        cartGoodsNum();
        // Builds the coupon sheet's views before any coupon response can try to write to them.
        initDialog();
        View inputSheet = findViewById(R.id.bottom);
        // Posted so the bar has been laid out; it then starts one full height below its place and
        // slides up to 0 over 500 ms.
        inputSheet.post(() -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(inputSheet, "translationY", inputSheet.getHeight(), 0);
            animator.setDuration(500);
            animator.start();
        });
        // Without a skuid extra no request changes this state, so the page stays in its loading
        // view.
        state.showLoading();
        if (getIntent().getStringExtra("skuid") != null) {
            getGoodsInfoData();
            isCollect();
        }
        // Retry reloads only the detail data; the favourite state from isCollect is not requested
        // again.
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.showLoading();
                getGoodsInfoData();
            }
        });
    }
    /**
     * Views inside the coupon sheet, found once in initDialog and then shown, hidden or filled by
     * showCoupon and getCouponData.
     */
    private ImageView                     close;
    private RecyclerView                  recy;
    private View                          view;
    private TextView                      empty;
    /**
     * Inflates the coupon layout into a BottomSheetDialog, wires the close button to dismiss, and
     * fixes the list height to three fifths of the screen.
     */
    private void initDialog() {
        bottomCouponDialog = new BottomSheetDialog(GoodsInfoActivity.this, R.style.MyDialog);

        view = getLayoutInflater().inflate(R.layout.bottom_coupon_dialog, null);
        bottomCouponDialog.setContentView(view);
        //找到控件
        close = view.findViewById(R.id.close);
        recy = view.findViewById(R.id.recy);
        empty = view.findViewById(R.id.empty);
        //给弹出框关闭按钮添加监听事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomCouponDialog.dismiss();//关闭弹出框
            }
        });
        ViewGroup.LayoutParams layoutParams = recy.getLayoutParams();
        // Integer division runs first: a 2340 px screen gives 2340 / 5 = 468, times 3 = 1404 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels / 5 * 3;
        recy.setLayoutParams(layoutParams);
    }
    //点击收藏后的回调
    private void PostGoodsCollect() {
        // Posts a favourite request to the collect URL with the fixed "GOODS/" type segment and
        // the skuid from the intent.
        String skuid = getIntent().getStringExtra("skuid");
        String TYPE = "GOODS/";
        String url = Constants.GOODS_COLLECT_URL + TYPE + skuid;
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A duplicate favourite is detected only by "400" appearing in the exception
                // message; other failures show nothing.
                if (Objects.requireNonNull(e.getMessage()).contains("400")) {
                    Toast.makeText(GoodsInfoActivity.this, "无法重复收藏", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    //收藏执行
                    Gson gson = new Gson();
                    collectGoods = gson.fromJson(response, CollectGoodsBean.class);
                    // Success needs a parsed body, a non-null data field and code 200; only then
                    // does the icon switch to the checked image.
                    if (collectGoods != null && collectGoods.getData() != null && collectGoods.getCode() == 200) {
                        Toast.makeText(GoodsInfoActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                        Drawable checkDrawable = getResources().getDrawable(R.mipmap.collect_check);
                        // setCompoundDrawables draws nothing useful without bounds, so the bounds
                        // are set from the drawable's minimum size first.
                        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
                        tvGoodInfoCollection.setCompoundDrawables(null, checkDrawable, null, null);
                    } else {
                        // Any other non-200 code is ignored apart from 20017, whose server message
                        // is shown.
                        if (collectGoods.getCode() == 20017) {
                            Toast.makeText(GoodsInfoActivity.this, collectGoods.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    //判断该商品是否收藏过
    public void isCollect() {
        // Asks the server whether this skuid is already a favourite, using the same "GOODS/" type
        // segment as the favourite POST.
        String skuid = getIntent().getStringExtra("skuid");
        String TYPE = "GOODS/";
        String url = Constants.ISCOLLECT + TYPE + skuid;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                IsCollectRes collectRes = gson.fromJson(response, IsCollectRes.class);
                // Only a true answer changes the icon; a false answer leaves it as it is, so the
                // icon is never set back to unchecked here.
                if (collectRes.getData()) {
                    Drawable checkDrawable = getResources().getDrawable(R.mipmap.collect_check);
                    checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
                    tvGoodInfoCollection.setCompoundDrawables(null, checkDrawable, null, null);
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
    //商品详情请求
    private void getGoodsInfoData() {
        // Loads the detail for the skuid; the callback decides between content, the error state
        // and a toast.
        String skuid = getIntent().getStringExtra("skuid");
        String Api = Constants.GOODS_DETAIL_URL + skuid;
        OkHttpUtils.get().url(Api).build().execute(new ContextCallBack() {
            @Override
            public void onError(final String error) {
                // The error body is parsed but its message is not shown; the page switches to the
                // error state, whose retry button calls this method again.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ErrorBrean errorMessage = new Gson().fromJson(error, ErrorBrean.class);
                        state.showError();
                    }
                });
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                state.showError();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    GoodsBean goods = new Gson().fromJson(response, GoodsBean.class);
                    // goodsBean is replaced before the code is checked, so a non-200 reply still
                    // overwrites the item the dialogs read.
                    goodsBean = goods.getData();
                    // Only code 200 shows the content and the hidden data layout; any other code
                    // leaves the loading view up and shows the server message as a toast.
                    if (goods.getCode() == 200) {
                        state.showContent();
                        data.setVisibility(View.VISIBLE);
                        setDataForView(goodsBean);
                    } else {
                        String msg = goods.getMsg();
                        new ToastUtil(GoodsInfoActivity.this, R.layout.center_login_tips, msg).show();
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from filling the views lands here and is shown
                    // as a toast with the exception message.
                    Log.e("TAG", "解析: " + e);
                    String msg = e.getMessage();
                    new ToastUtil(GoodsInfoActivity.this, R.layout.center_error, msg).show();
                }
            }
        });
    }
    //显示数据
    private void setDataForView(GoodsBean.Data data) {
        // Fills every detail view; the order matters because later blocks override texts and
        // visibility set earlier, such as the price placeholders below.
        if (data != null) {
            tvGoodInfoName.setText(data.getData().getGoodsName());
            tv_goos_spec.setText(data.getData().getSimpleSpecs());
            tv_goods_company.setText(data.getExtension().getManufacturer());
            String price;
            // A missing price is formatted as "0" here; the login and qualification checks below
            // then replace that text.
            if (data.getData().getPrice() == null) {
                price = "0";
            } else {
                price = data.getData().getPrice();
            }
            sell_price.setText(Html.fromHtml("<font color='#EF231B'>￥ "+ PriceFormatter.formatPrice(price)+"</font>/"));
            sell_unit.setText(data.getData().getGoodsUnit());
            String promotionPrice;
            if (data.getData().getPromotionPrice() == null) {
                promotionPrice = "0";
            } else {
                promotionPrice = data.getData().getPromotionPrice();
            }
            // Promotion price with the currency symbol, a separator and the unit, shown in the
            // promotion layout.
            second_kill_price.setText(getString(R.string.price_symbol)+ PriceFormatter.formatPrice(promotionPrice) + getString(R.string.unit_line) + data.getData().getGoodsUnit());
            act_second_price.setVisibility(View.VISIBLE);
            String originalPrice;
            if (data.getData().getPrice() == null) {
                originalPrice = "0";
            } else {
                originalPrice = data.getData().getPrice();
            }
            // Original price shown struck through next to the promotion price, using the same "0"
            // fallback as the selling price.
            act_second_price.setText(getString(R.string.price_symbol)+ PriceFormatter.formatPrice(originalPrice));
            act_second_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 判断可用优惠券
            if (data.getCouponAvailable()){
                get_coupon.setVisibility(View.VISIBLE);
                getCouponData(1,false);
            }
            // A null price means the price is hidden; with no cached access token the text asks
            // the user to log in, and tapping the price opens the login screen.
            if (data.getData().getPrice() == null && CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
                sell_price.setText(Html.fromHtml("<font color='#EF231B'>登录可见</font>"));
                second_kill_price.setText(Html.fromHtml("<font>登录可见</font>"));
                act_second_price.setVisibility(View.INVISIBLE);
                sell_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GoodsInfoActivity.this, FragmentLoginActivity.class);
                        startActivity(intent);
                    }
                });
            } else if (data.getData().getPrice() == null && !CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
                // A null price with a cached token shows that the price becomes visible after the
                // qualification review passes; no click action is added.
                sell_price.setText(Html.fromHtml("<font color='#EF231B'>资质审核通过可见</font>"));
                second_kill_price.setText(Html.fromHtml("<font>资质审核通过可见</font>"));
                act_second_price.setVisibility(View.INVISIBLE);
            }

            product_name.setText(data.getData().getGoodsName());
            product_umber.setText(data.getData().getIdentifier());
            indication_function.setText(data.getExtension().getIndications());
            // Whole-case quantity is the crate value followed by the unit text, joined as strings.
            whole_piece_quantity.setText(data.getExtension().getCrate() + data.getData().getGoodsUnit());
            one_piece_quantity.setText(String.valueOf(data.getData().getPack()));
            product_date.setText(data.getData().getExpirationDate());
            // The promotion layout is used only when there is stock and at least one promotion;
            // otherwise the plain price layout is shown.
            if (data.getData() != null && data.getData().getQuantity() > 0) {
                if_have_goood.setText(String.valueOf(data.getData().getQuantity()));
                if (data.getPromotions() != null && data.getPromotions().size() > 0) {
                    // With exactly one promotion, its title and numbered rules are shown inline,
                    // so the "more" button stays hidden.
                    if (data.getPromotions().size() == 1) {
                        more_regular.setVisibility(View.INVISIBLE);
                        ll_promotion.setVisibility(View.VISIBLE);
                        tag_for_act.setText(data.getPromotions().get(0).getTitle());
                        if (data.getPromotions().get(0).getRules() != null && data.getPromotions().get(0).getRules().size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < data.getPromotions().get(0).getRules().size(); i++) {
                                list.add(data.getPromotions().get(0).getRules().get(i).getContent());
                            }
                            setTextArray(tag_text, list);
                        }
                    } else {
                        // With two or more promotions only the "more" button is shown, and it
                        // opens the full list in a bottom dialog.
                        more_regular.setVisibility(View.VISIBLE);
                        ll_promotion.setVisibility(View.VISIBLE);
                    }
                    second_kill_icon.setVisibility(View.VISIBLE);
                    if (data != null && data.getPromotions() != null && data.getPromotions().size()>0) {
                        // The countdown always follows the first promotion; the first tick comes
                        // one second later.
                        endtime = data.getPromotions().get(0).getEndTime();
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    // The regular price row is hidden while the promotion price block is shown.
                    price_rel.setVisibility(View.GONE);
                }else {
                    second_kill_icon.setVisibility(View.GONE);
                    price_rel.setVisibility(View.VISIBLE);
                }
            } else {
                // Out of stock, the quantity (zero or less) is still shown and the regular price
                // layout is used even if promotions exist.
                if_have_goood.setText(String.valueOf(data.getData().getQuantity()));
                second_kill_icon.setVisibility(View.GONE);
                price_rel.setVisibility(View.VISIBLE);
            }
            production_specifications.setText(data.getData().getSimpleSpecs());
            approval_Number.setText(data.getExtension().getApprovalNo());
            tv_manufacturer.setText(data.getExtension().getManufacturer());
            tv_medicine_origin.setText(data.getExtension().getPlace());
            // Loads the first promotion's detail image; a null first entry passes null to Glide.
            if (data.getPromotions() != null && !data.getPromotions().isEmpty()){
                String image = data.getPromotions().get(0) == null ? null : data.getPromotions().get(0).getDetailAppImage();
                Glide.with(this)
                        .load(image)
                        .into(image_promotion);
            }
            // Auto-loop is turned off, so the banner changes page only when the user swipes.
            ivGoodInfoImage.isAutoLoop(false);
            // An empty gallery gets one empty-string entry so the banner has a page; this writes
            // into the goodsBean list itself.
            if (data.getData().getGoodsGalleryList().size() == 0) {
                data.getData().getGoodsGalleryList().add("");
            }
            // The adapter binds each URL with the defaultgoods image on error and fit-center
            // scaling.
            ivGoodInfoImage.setAdapter(new BannerImageAdapter<String>(data.getData().getGoodsGalleryList()) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    if (goodsBean.getData().getGoodsGalleryList().size() > 0) {
                        RequestOptions options = new RequestOptions()
                                .error(R.mipmap.defaultgoods)
                                .fitCenter();
                        Glide.with(holder.imageView)
                                .load(data)
                                .error(R.mipmap.defaultgoods)
                                .apply(options)
                                .into(holder.imageView);
                    }
                }
            }).addBannerLifecycleObserver(this).setIndicator(new RoundLinesIndicator(this));
            // Only entries containing "http" go into the preview list, so the empty placeholder
            // entry is never previewable.
            for (int i = 0; i < data.getData().getGoodsGalleryList().size(); i++) {
                if (data.getData().getGoodsGalleryList().get(i).contains("http")) {
                    List<UserViewInfo> selectImg = new ArrayList<>();
                    String imgUrl = data.getData().getGoodsGalleryList().get(i);
                    selectImg.add(new UserViewInfo((imgUrl)));
                    gallery.addAll(selectImg);
                }
            }
            // A tap opens the full-screen preview only when the first entry is a URL; the banner
            // position is used as the preview index.
            if (data.getData().getGoodsGalleryList().get(0).contains("http")) {
                ivGoodInfoImage.setOnBannerListener((object, position) -> GPreviewBuilder.from(GoodsInfoActivity.this)
                        .setData(gallery)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .isDisableDrag(false, 0.6f)
                        .setDuration(400)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start());
            }
        }
    }
    /**
     * Preview images for the banner; setDataForView appends to it, and the preview reads it on a
     * banner tap.
     */
    private List<UserViewInfo> gallery = new ArrayList<>();
    /**
     * 集合 -> TextView
     */
    public void setTextArray(@NonNull TextView tv, @NonNull List<String> list) {
        // Joins the list as numbered lines, for example ["A", "B"] gives "1、A。\n2、B。\n".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(i+1).append("、").append(list.get(i)).append("。").append("\n");
        }
        tv.setText(sb.toString());
    }
    /**
     * Binds every view used by the callbacks, registers click listeners and sets the first
     * visibility states; must run before any request writes to a view.
     */
    private void findViews() {
        data = findViewById(R.id.data);
        image_promotion = findViewById(R.id.image_promotion);
        tv_more_search= findViewById(R.id.tv_more_search);
        tv_day = findViewById(R.id.tv_day);
        tv_hours = findViewById(R.id.tv_hours);
        tv_minutes = findViewById(R.id.tv_minutes);
        tv_second = findViewById(R.id.tv_second);

        swip = findViewById(R.id.swip);
        tag_for_act = findViewById(R.id.tag_for_act);
        tag_text = findViewById(R.id.tag_text);
        sell_unit = findViewById(R.id.sell_unit);
        ivGoodInfoImage = findViewById(R.id.iv_good_info_image);
        state = findViewById(R.id.state);
        tvGoodInfoName = findViewById(R.id.tv_good_info_name);
        tv_goos_spec = findViewById(R.id.tv_goos_spec);
        tv_goods_company = findViewById(R.id.tv_goods_company);
        sell_price = findViewById(R.id.sell_price);
        get_coupon = findViewById(R.id.get_coupon);
        coupon_tags = findViewById(R.id.coupon_tags);
        price_rel = findViewById(R.id.price_rel);

        product_name = findViewById(R.id.product_name);
        product_umber = findViewById(R.id.product_umber);
        indication_function = findViewById(R.id.indication_function);
        whole_piece_quantity = findViewById(R.id.whole_piece_quantity);
        production_specifications = findViewById(R.id.production_specifications);
        approval_Number = findViewById(R.id.approval_Number);
        tv_manufacturer = findViewById(R.id.tv_manufacturer);
        tv_medicine_origin = findViewById(R.id.tv_medicine_origin);
        second_kill_icon = findViewById(R.id.second_kill_icon);
        second_kill_price = findViewById(R.id.second_kill_price);
        act_second_price = findViewById(R.id.act_second_price);
        if_have_goood = findViewById(R.id.if_have_goood);
        ll_promotion = findViewById(R.id.ll_promotion);
        product_date = findViewById(R.id.product_date);

        // White status bar with dark icons so the icons stay visible on the white background.
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        back = findViewById(R.id.back);
        tvGoodInfoCollection = findViewById(R.id.tv_good_info_collection);
        tvGoodInfoCart = findViewById(R.id.tv_good_info_cart);
        btnGoodInfoAddcart = findViewById(R.id.btn_good_info_addcart);
        more_regular = findViewById(R.id.more_regular);
        one_piece_quantity = findViewById(R.id.one_piece_quantity);

        // Only these four views route clicks through this activity's onClick.
        more_regular.setOnClickListener(this);
        btnGoodInfoAddcart.setOnClickListener(this);
        tvGoodInfoCollection.setOnClickListener(this);
        tvGoodInfoCart.setOnClickListener(this);
        more_regular.setVisibility(View.INVISIBLE);
        ll_promotion.setVisibility(View.GONE);
        // The detail layout stays hidden until a code-200 detail response makes it visible.
        data.setVisibility(View.GONE);
        // Pull-to-refresh is off, while overscroll drag still gives the bounce effect.
        swip.setEnableRefresh(false);//是否启用下拉刷新功能
        swip.setEnableOverScrollDrag(true);
    }
    /**
     * The current add-to-cart dialog, created anew each time it opens; the cart response dismisses
     * it.
     */
    private AddGoodDialog addGoodDialog;
    //加入购物车弹出框
    private void addToCartDialog() {
        // Needs goodsBean to be set, which onClick checks before calling; pack is the minimum step
        // and the unit of every allowed amount.
        addGoodDialog = new AddGoodDialog(this, R.style.MyDialog);
        // The dialog starts with one pack as its amount.
        addGoodDialog.setMessage(String.valueOf(goodsBean.getData().getPack())); // 设置显示的内容
        //确定按键的回调
        addGoodDialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(EditText editText) {
                // A non-numeric amount makes parseInt throw here, and nothing in this listener
                // catches it.
                String amount = editText.getText().toString().trim();
                // The emptiness check and the pack-multiple check read addGoodDialog.ShowNum(),
                // while the stock check reads the edit text.
                if (!Objects.equals(addGoodDialog.ShowNum(), "")) {
                    // An amount above the stock shows a stock warning and posts nothing; an amount
                    // equal to the stock passes.
                    if(Integer.parseInt(amount) > goodsBean.getData().getQuantity()){
                        new ToastUtil(GoodsInfoActivity.this,R.layout.center_login_tips,"库存不足").show();
                    }else{
                        // For non-negative amounts, adding pack before the modulo does not change
                        // the result, so this tests whether the amount is a whole multiple of the
                        // pack size; zero goes to the rounding branch. Pack must be above zero, since it is the divisor.
                        if (Integer.parseInt(addGoodDialog.ShowNum()) > 0 && (Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0) {
                            setBtnGoodInfoAddcart(Integer.parseInt(addGoodDialog.ShowNum()));
                        } else {
                            int currentNumber = Integer.parseInt(addGoodDialog.ShowNum());
                            int quotient = 0;
                            // Repeated subtraction finds how many whole packs fit; with pack 10
                            // and 23 entered, quotient becomes 2.
                            while (currentNumber >= goodsBean.getData().getPack()) {
                                currentNumber -= goodsBean.getData().getPack();
                                quotient++;
                            }
                            // Rounds up to the next pack multiple without posting: 23 with pack 10
                            // becomes 30, and 0 becomes 10.
                            editText.setText("" + (goodsBean.getData().getPack() * (quotient + 1)));
                            XToast.normal(GoodsInfoActivity.this,"不满足中包装数量购买规则").show();
                        }
                    }
                } else {
                    // An empty amount is reset to one pack and a warning is shown.
                    editText.setText(String.valueOf(goodsBean.getData().getPack()));
                    new ToastUtil(GoodsInfoActivity.this,R.layout.center_login_tips,"数量不能为空").show();
                }
            }
        });
        // Plus button: steps the amount up to the next pack multiple, unless the current amount
        // already reaches the stock.
        addGoodDialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(EditText editText) {
                int amount = Integer.parseInt(editText.getText().toString().trim());
                // The test is greater-or-equal, so the amount cannot be stepped up once it equals
                // the stock.
                if(amount >= goodsBean.getData().getQuantity()){
                    //库存不足
                    new ToastUtil(GoodsInfoActivity.this,R.layout.center_login_tips,"商品库存不足").show();
                }else if(goodsBean.getData().getPack() > 1) {
                    // quotient is used only by the rounding branch below; for 23 with pack 10 it
                    // is 2.
                    int currentNumber = Integer.parseInt(addGoodDialog.ShowNum());
                    int quotient = 0;
                    while (currentNumber >= goodsBean.getData().getPack()) {
                        currentNumber -= goodsBean.getData().getPack();
                        quotient++;
                    }
                    // Adding pack does not change the remainder, so this tests whether the current
                    // amount is already a pack multiple; 20 with pack 10 steps to 30.
                    if ((Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0) {
                        editText.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()));
                    } else {
                        // An amount off the pack grid rounds up to the next multiple: 23 with pack
                        // 10 becomes 30.
                        editText.setText("" + (goodsBean.getData().getPack() * (quotient + 1)));
                    }
                }
                else {
                    // With pack 1 or less the amount simply grows by pack, so pack 1 counts up one
                    // by one.
                    editText.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) + goodsBean.getData().getPack()));
                }
            }
        });
        // Minus button: steps the amount down by one pack or onto the pack grid, never below one
        // pack.
        addGoodDialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(EditText editText) {
                // Compares the text with the pack value as strings, so only an amount exactly
                // equal to one pack is refused.
                if (String.valueOf(goodsBean.getData().getPack()).equals(editText.getText().toString())) {
                    new ToastUtil(GoodsInfoActivity.this,R.layout.center_login_tips,"不能小于最小限购数量").show();
                }else if(goodsBean.getData().getPack() > 1){
                    int currentNumber = Integer.parseInt(addGoodDialog.ShowNum());
                    int quotient = 0;
                    while (currentNumber >= goodsBean.getData().getPack()) {
                        currentNumber -= goodsBean.getData().getPack();
                        quotient++;
                    }
                    // A pack multiple drops one pack (30 becomes 20 with pack 10); any other
                    // amount rounds down to whole packs (23 becomes 20).
                    int decreased = (Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack()) % goodsBean.getData().getPack() == 0
                            ? Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack()
                            : goodsBean.getData().getPack() * quotient;
                    // An amount below one pack, such as 7 with pack 10, would go negative, so it
                    // is set to one pack instead.
                    editText.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack() < 0
                            ? goodsBean.getData().getPack() : decreased));
                }
                else {
                    // With pack 1 or less the amount drops by pack, with the same floor of one
                    // pack.
                    editText.setText("" + (Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack() < 0
                            ? goodsBean.getData().getPack()
                            : Integer.parseInt(addGoodDialog.ShowNum()) - goodsBean.getData().getPack()));
                }
            }
        });
        addGoodDialog.show();
    }
    // 加入购物车请求
    private void setBtnGoodInfoAddcart(int num) {
        // 加入购物车接口
        Map<String, String> params = new HashMap<>();
        // Sends the item id from the loaded detail and the chosen count as form fields.
        params.put("skuId", goodsBean.getData().getId());
        params.put("num", "" + num);
        PostFormBuilder request = OkHttpUtils.post().url(Constants.GOODS_ADD_CART);
        request.params(params).build().execute(new ContextCallBack() {
            @Override
            public void onError(final String error) {
                    // Parses the server's error body and shows its message on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ErrorBrean errorMessage = new Gson().fromJson(error, ErrorBrean.class);
                            XToast.normal(GoodsInfoActivity.this, errorMessage.getMsg()).show();
                        }
                    });
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are told apart only by text in the exception message: "11011" is shown
                // as low stock, and "403" opens the login screen.
                if (e.getMessage().contains("11011")){
                    Toast.makeText(GoodsInfoActivity.this, "商品库存不足", Toast.LENGTH_SHORT).show();
                }
                if (Objects.requireNonNull(e.getMessage()).contains("403")) {
                    //如果未登录去登录界面
                    Log.e("TAG", "onError: " + e.getMessage());
                    Toast.makeText(GoodsInfoActivity.this, "未登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(GoodsInfoActivity.this,
                            FragmentLoginActivity.class);
                    startActivity(intent);
                }
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    //加入购物车结果
                    Gson gson = new Gson();
                    AddGoodsBean addGoodsBean = gson.fromJson(response, AddGoodsBean.class);
                    // On code 200 the dialog closes and the cart badge is reloaded; any other code
                    // shows the server message and also closes the dialog.
                    if (addGoodsBean.getCode() == 200) {
                        new ToastUtil(GoodsInfoActivity.this,R.layout.center_login_tips,"添加成功").show();
                        addGoodDialog.dismiss();
                        cartGoodsNum();
                    }else {
                        new ToastUtil(GoodsInfoActivity.this,R.layout.center_error,addGoodsBean.getMsg()).show();
                        addGoodDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //返回购物车商品数量
    public void cartGoodsNum() {
        // Reads the cart item count for the badge; a 403 in the error message sends the user to
        // the login screen.
        String Api = Constants.GOODS_CART_GOODSNUM;
        OkHttpUtils.get().url(Api).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "onError: " + e.getMessage());
                if (Objects.requireNonNull(e.getMessage()).contains("403")) {
                    Log.e("TAG", "onError: " + e.getMessage());
                    Toast.makeText(GoodsInfoActivity.this, "未登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(GoodsInfoActivity.this,
                            FragmentLoginActivity.class);
                    startActivity(intent);
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // 购物车数量请求回来，解析
                Gson gson = new Gson();
                goodNum = gson.fromJson(response, GOODNumBean.class);
                int goodNumF = goodNum.getData();
                // A count of 0 leaves the badge as it is, so an earlier non-zero badge is not
                // cleared here.
                if (goodNumF != 0) {
                    tvGoodInfoCart.showTextBadge(""+goodNumF);
                }
            }
        });
    }
    /**
     * The toolbar's back arrow arrives as android.R.id.home and closes the page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    //防抖
    @Debounce(100)
    @Override
    public void onClick(View view) {
        // Each branch compares the clicked view by identity with the stored fields; the cart
        // dialog opens only after the detail has loaded.
        if (view == btnGoodInfoAddcart) {
            if(goodsBean != null){
                addToCartDialog();
            }
        } else if (view == tvGoodInfoCollection) {
            PostGoodsCollect();
        } else if (view == tvGoodInfoCart) {
            // Opens MainActivity with index 1 and closes this page.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
            finish();
        }else if (view == tv_more_search){
            Toast.makeText(this, "搜索", Toast.LENGTH_SHORT).show();
        }
        else if (view == more_regular) {
            // Builds a bottom dialog that lists every promotion through RuleAdapter; the list
            // stays empty when there are none.
            Dialog bottomDialog = new Dialog(GoodsInfoActivity.this, R.style.BottomDialog);
            @SuppressLint("InflateParams") LinearLayout contentView = (LinearLayout) LayoutInflater.from(GoodsInfoActivity.this).inflate(R.layout.activity_regular, null);
            contentView.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            RecyclerView tv_recy_regular = contentView.findViewById(R.id.tv_recy_regular);
            if (goodsBean.getPromotions() !=null && goodsBean.getPromotions().size()>0) {
                ruleAdapter = new RuleAdapter(GoodsInfoActivity.this, goodsBean.getPromotions());
                tv_recy_regular.setLayoutManager(new LinearLayoutManager(GoodsInfoActivity.this, LinearLayoutManager.VERTICAL, false));
                tv_recy_regular.setAdapter(ruleAdapter);
            }
            bottomDialog.setContentView(contentView);
            Window dialogWindow = bottomDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            // measure(0, 0) measures with unspecified sizes, giving the content's natural height
            // before any window limit.
            contentView.measure(0, 0);
            lp.height = contentView.getMeasuredHeight();

            WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            // setLayout writes into the same window attributes object as lp, so the height set
            // here replaces the measured height; screens of 300 px or more get a fixed 900 px.
            if (height < 300){
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
            }
            lp.alpha = 9.0f; // 透明度
            dialogWindow.setAttributes(lp);
            bottomDialog.show();
        }
    }

    @SingleClick(500)
    public void onButtonClicked(View view) {
        showCoupon();
    }

    /**
     * Chooses between the coupon list and the empty view, then shows the sheet either way.
     */
    public void showCoupon(){
        // getCouponBean is set only by the coupon response; until it arrives the empty view is
        // shown.
        if (getCouponBean != null && !getCouponBean.getData().getRecords().isEmpty()){
            empty.setVisibility(View.GONE);
            recy.setVisibility(View.VISIBLE);
            recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recy.setAdapter(goodsDetilCouponAdapter);
        }else {
             // The 90 px top padding moves the empty-state text down inside the sheet.
             empty.setPadding(0,90,0,0);
            empty.setVisibility(View.VISIBLE);
            recy.setVisibility(View.GONE);
        }
        bottomCouponDialog.show();
    }

    /**
     * Loads up to 100 coupons of one page; ref is true only after a successful claim, when the
     * open list must be redrawn in place.
     */
    public void getCouponData(int page,boolean ref){
        OkHttpUtils.get().url(Constants.GET_COUPON)
                .addParams("pageSize","100")
                .addParams("pageNumber",page+"")
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                getCouponBean = gson.fromJson(response, GetCouponBean.class);
                // A new adapter is built only when there are records; with none, the previous
                // adapter, if any, is kept.
                if (!CollectionUtils.isEmpty(getCouponBean.getData().getRecords())){
                    goodsDetilCouponAdapter = new GoodsDetilCouponAdapter(R.layout.item_coupon_bottom);
                    goodsDetilCouponAdapter.setNewData(getCouponBean.getData().getRecords());
                    goodsDetilCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // A child click claims the coupon whose id is at that position in the
                            // latest response.
                            getCoupon(getCouponBean.getData().getRecords().get(position).getId(),position,goodsDetilCouponAdapter);
                        }
                    });
                }
                // After a claim the adapter is swapped in and the list jumps back to the last item
                // that was visible, so the user keeps their place.
                if (ref){
                    int lastPosition = ((LinearLayoutManager) recy.getLayoutManager()).findLastVisibleItemPosition();
                    recy.setAdapter(goodsDetilCouponAdapter);
                    recy.scrollToPosition(lastPosition);
                }
                //展示部分三张优惠券
                List<GetCouponBean.DataBean.RecordsBean> coupon = new ArrayList<>();
                // Tags are drawn only when there are at least three coupons, and then only the
                // first three; with one or two coupons no tags appear.
                if (getCouponBean.getData().getRecords().size() >= 3 ){
                    coupon = getCouponBean.getData().getRecords().subList(0, 3);
                }
                // Old tags are removed first, so each reload replaces the tags instead of adding
                // to them.
                coupon_tags.removeAllViews();
                for (int i =0;i<coupon.size();i++) {
                    addView("满" + getCouponBean.getData().getRecords().get(i).getConsumeThreshold() + "减" + getCouponBean.getData().getRecords().get(i).getPrice(),i);
                }
            }
        });
    }

    /**
     * Claims one coupon by id; a code 200 reply reloads the coupon data with ref set, and other
     * replies show the server message.
     */
    private void getCoupon(String couponId, int adapterPosition, GoodsDetilCouponAdapter goodsDetilCouponAdapter) {
        String codeUrl = Constants.GET_ONE_COUPON + couponId;
        OkHttpUtils.get().url(codeUrl).build().execute(new ContextCallBack() {
            @Override
            public void onError(final String error) {
                ErrorBrean errorBrean = new Gson().fromJson(error, ErrorBrean.class);
                // The error body is shown through runOnUiThread, which is reached by casting the
                // stored context to Activity.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                new ToastUtil(context,R.layout.center_error,errorBrean.getMsg()).show();
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                if (errorBrean.getCode().intValue() == 200){
                    new ToastUtil(context,R.layout.center_login_tips,"领取成功").show();
                    getCouponData(1,true);
                }else {
                    new ToastUtil(context,R.layout.center_login_tips,errorBrean.getMsg()).show();
                }
            }
        });
    }

    /**
     * 转换时间
     * @param times
     *            秒数
     */
    public static String timeConversion(long times) {
        // 86400 is a whole multiple of 3600, so remain (times % 3600) is also the part of an hour
        // left after whole days.
        long dayRest = times % (60 * 60 * 24);
        long remain = times % 3600;//不足一小时的秒数
        long day = 0;
        long hours = 0;
        long min = 0;
        // For 90061 seconds: day = 1, the rest is 3661, hours = 1, remain 61 becomes min = 1 and
        // remain = 1, giving "01:01:01:01".
        if (times >= 60 * 60 * 24) {//时间戳为天
            day = times / (60 * 60 * 24);
            if (dayRest != 0) {
                // When the rest is under an hour, minutes and seconds come straight from it; if
                // the rest is 0 every field after day stays 0.
                long seconds = times - (day * 60 * 60 * 24);
                if (seconds >= 3600) {
                    hours = seconds / (60 * 60);
                    if (remain >= 60) {
                        min = remain / 60;
                        remain = remain % 60;
                    }
                } else {
                    // For example, 86400 + 125 seconds gives day 1, min 2 and remain 5.
                    min = seconds / 60;
                    remain = seconds % 60;
                }
            }
        } else if (times >= 3600) {//时间戳为小时
            // 小时
            hours = times / (60 * 60);
            if (remain >= 60) {
                min = remain / 60;
                remain = remain % 60;
            }
        } else {//时间戳为分钟
            // 分钟
            min = times / 60;
            remain = times % 60;
        }
        // Each field is padded to two digits but never cut, so 100 or more days make the day field
        // three digits long.
        return (day < 10 ? "0" + day : day) + ":" + (hours < 10 ? "0" + hours : hours) + ":" + (min < 10 ? "0" + min : min) + ":" + (remain < 10 ? "0" + remain : remain);
    }
    /**
     * 时间转时间戳（秒）
     */
    public static Long getStringTimestamp(String dateTime) {
        // Parses the text in the device's default time zone and returns epoch seconds; on a
        // ParseException the result is null.
        Long beginTime = null;
        try {
            Date beginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
            beginTime = beginDate.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return beginTime;
    }

    /**
     * Adds one red coupon tag to coupon_tags; index decides the spacing and the truncation.
     */
    public void addView(String text,int index) {
        TextView textView = new TextView(GoodsInfoActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setText(text);
        textView.setLayoutParams(params);
        textView.setTextSize(12);
        textView.setSingleLine(true);
        textView.setTextColor(Color.parseColor("#EF231B"));
        textView.setBackgroundColor(Color.parseColor("#FDE7E7"));
        textView.setPadding(7,5,7,5);
        // Every tag after the first gets a 20 px left margin as the gap between tags.
        if (index>0){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.leftMargin  = 20  ;
            textView.setLayoutParams(layoutParams);
        }
        // The third tag is cut to one line of at most three ems and ends with an ellipsis, so it
        // fits in the row.
        if (index == 2){
            textView.setMaxLines(1);
            textView.setMaxEms(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        coupon_tags.addView(textView);

    }


    /**
     * Cleans up what outlives the views: the countdown queue and the coupon sheet.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing every queued message stops the self-posting countdown, so it no longer writes
        // to views after destruction.
        handler.removeCallbacksAndMessages(null);
        finish();
        // The sheet is dismissed so its window is not left attached to a destroyed activity.
        if (bottomCouponDialog != null){
            bottomCouponDialog.dismiss();
        }
    }
}
