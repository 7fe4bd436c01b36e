/*
 * Shows a video and the goods attached to it on one screen. onCreate binds the views, sets up the
 * toolbar, reads the "videoId" and "skuid" extras and starts two independent GET requests: one
 * fills the title, watch count and player, the other fills the goods panel through setGoods. The
 * responses may arrive in either order and each writes only its own views; onError does nothing,
 * so a failed request leaves its views as the layout set them. The player follows the activity
 * through onPause, onResume and onDestroy, and back presses reach the player first.
 */
package com.solvenor.squirrelCloudPicking.community.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.home.bean.GoodsBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频播放
 * Plays the video of the "videoId" extra (VIDEO_PLAY) and shows the goods it presents (the
 * "skuid" extra, GOODS_DETAIL_URL) below it. The cart button opens the goods page.
 */
public class PlayerActivityJava extends AppCompatActivity {
    /**
     * These fields are public because PlayerActivityJava_ViewBinding assigns them directly.
     */
    @BindView(R.id.speci)
    public TextView speci;
    @BindView(R.id.product_place)
    public TextView product_place;
    @BindView(R.id._qualit_num)
    public TextView _qualit_num;
    @BindView(R.id.tag_for_act)
    public TextView tag_for_act;
    @BindView(R.id.ll_promotion)
    public LinearLayout ll_promotion;
    @BindView(R.id.tag_text)
    public TextView tag_text;
    @BindView(R.id.more_regular)
    public ImageView more_regular;
    @BindView(R.id.retail_price)
    public TextView retail_price;
    @BindView(R.id.product_name)
    public TextView product_name;
    @BindView(R.id.product_date)
    public TextView product_date;
    @BindView(R.id.product_umber)
    public TextView product_umber;
    @BindView(R.id.one_piece_quantity)
    public TextView one_piece_quantity;
    @BindView(R.id.indication_function)
    public TextView indication_function;
    @BindView(R.id.whole_piece_quantity)
    public TextView whole_piece_quantity;
    @BindView(R.id.production_specifications)
    public TextView production_specifications;
    @BindView(R.id.approval_Number)
    public TextView approval_Number;
    @BindView(R.id.tv_manufacturer)
    public TextView tv_manufacturer;
    @BindView(R.id.tv_medicine_origin)
    public TextView tv_medicine_origin;
    @BindView(R.id.tv_type_medical_insurance)
    public TextView tv_type_medical_insurance;
    @BindView(R.id.btn_good_info_addcart)
    public Button btn_good_info_addcart;
    @BindView(R.id.flow_price)
    public TextView flow_price;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;

    /**
     * Looked up with findViewById rather than ButterKnife; getVideo's callback and the lifecycle
     * methods use them, so onCreate must set them before either runs.
     */
    private VideoView player;
    private TextView title;
    private TextView watch_times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Binding must follow setContentView, because ButterKnife finds the @BindView ids in the
        // layout just set; binding earlier leaves the fields null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        // Not null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        player = findViewById(R.id.player);
        title = findViewById(R.id.title);
        watch_times = findViewById(R.id.watch_times);

        // Final so the anonymous click listener can capture it; the same value goes to the goods
        // page and to getGoods, and when the extra is missing it is null, which string
        // concatenation turns into the text "null" in the URL.
        final String skuid = getIntent().getStringExtra("skuid");
        btn_good_info_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlayerActivityJava.this, GoodsInfoActivity.class);
                intent.putExtra("skuid", skuid);
                startActivity(intent);
            }
        });
        // Both requests start here at once; neither waits for the other.
        getVideo(getIntent().getStringExtra("videoId"));
        getGoods(skuid);
    }

    /**
     * VIDEO_PLAY + id; data holds videoUrl, title and watchTimes.
     */
    private void getVideo(String videoId) {
        OkHttpUtils.get().url(Constants.VIDEO_PLAY + videoId).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSON.parseObject(response);
                // Each level is checked: fastjson's parseObject returns null for empty text, and a
                // body without a data object returns early, leaving the title and count untouched.
                JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                if (data == null) {
                    return;
                }
                title.setText(data.getString("title"));
                // getIntValue yields 0 when watchTimes is absent, so the text then reads "0次观看";
                // with 1250 it reads "1250次观看".
                watch_times.setText(data.getIntValue("watchTimes") + "次观看");
                String url = data.getString("videoUrl");
                // Playback starts only when a URL is present; otherwise the player stays idle.
                if (url != null) {
                    player.setUrl(url);
                    player.start();
                }
            }
        });
    }

    private void getGoods(String skuid) {
        OkHttpUtils.get().url(Constants.GOODS_DETAIL_URL + skuid).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Gson's fromJson returns null for an empty body, hence the null check below.
                GoodsBean goods = new Gson().fromJson(response, GoodsBean.class);
                // All four checks must pass because setGoods dereferences data.getData() without
                // testing it again; any code other than 200 leaves the panel as laid out.
                if (goods != null && goods.getCode() == 200 && goods.getData() != null && goods.getData().getData() != null) {
                    setGoods(goods.getData());
                }
            }
        });
    }

    private void setGoods(GoodsBean.Data data) {
        GoodsBean.Data.DataBean goods = data.getData();
        GoodsBean.Data.Extension extension = data.getExtension();
        // unit falls back to empty so the text never ends in "null": price 12.5 with unit 盒 gives
        // "￥12.5/盒", without a unit "￥12.5/".
        String unit = goods.getGoodsUnit() == null ? "" : goods.getGoodsUnit();
        product_name.setText(goods.getGoodsName());
        speci.setText(goods.getSimpleSpecs());
        // The same spec text fills both the header line and the specification row.
        production_specifications.setText(goods.getSimpleSpecs());
        product_umber.setText(goods.getIdentifier());
        product_date.setText(goods.getExpirationDate());
        one_piece_quantity.setText(String.valueOf(goods.getPack()));
        // A null price means the server withholds it until login or qualification review.
        if (goods.getPrice() == null) {
            retail_price.setText("登录可见");
            flow_price.setText("登录可见");
        } else {
            retail_price.setText("￥" + goods.getPrice() + "/" + unit);
            // Shows the promotion price when set and the plain price otherwise: price 12.5 with
            // promotion 10 shows "￥10", with no promotion "￥12.5".
            flow_price.setText("￥" + (goods.getPromotionPrice() != null ? goods.getPromotionPrice() : goods.getPrice()));
        }
        // Without an extension block these rows keep the layout's text.
        if (extension != null) {
            product_place.setText(extension.getPlace());
            tv_medicine_origin.setText(extension.getPlace());
            tv_manufacturer.setText(extension.getManufacturer());
            approval_Number.setText(extension.getApprovalNo());
            _qualit_num.setText(extension.getApprovalNo());
            indication_function.setText(extension.getIndications());
            // crate falls back to empty; crate 20 with unit 盒 reads "20盒", a missing crate reads
            // just "盒".
            whole_piece_quantity.setText((extension.getCrate() == null ? "" : extension.getCrate()) + unit);
        }
        // Hidden whether or not promotions exist.
        more_regular.setVisibility(View.GONE);
        if (data.getPromotions() != null && !data.getPromotions().isEmpty()) {
            ll_promotion.setVisibility(View.VISIBLE);
            // Only the first promotion is shown; any later ones in the list are ignored.
            GoodsBean.Data.Promotions promotion = data.getPromotions().get(0);
            tag_for_act.setText(promotion.getTitle());
            StringBuilder rules = new StringBuilder();
            if (promotion.getRules() != null) {
                for (int i = 0; i < promotion.getRules().size(); i++) {
                    // Rules are numbered from 1, each followed by a newline, so two rules give
                    // "1、A\n2、B\n"; the trim below drops the final newline, and no rules leave the
                    // text empty.
                    rules.append(i + 1).append("、").append(promotion.getRules().get(i).getContent()).append("\n");
                }
            }
            tag_text.setText(rules.toString().trim());
        } else {
            ll_promotion.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the event still passes to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and resumed in onResume, so playback stops while the screen is not in front.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player once the activity is destroyed.
        player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; only when it returns false does the activity
        // handle it and close.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
