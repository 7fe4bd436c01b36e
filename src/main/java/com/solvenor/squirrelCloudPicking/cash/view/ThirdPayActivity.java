/*
 * A payment screen that shows the amount passed in the launching intent and asks the server for
 * the order's freight. When the pay button is pressed, it requests a share link for the order and
 * hands it to WxUtils.shareWeb. The order number from the "ordersn" extra is appended to both
 * request URLs, so it is read before either request starts. Transport-level failures of both
 * requests are ignored, while the share request's server error message is parsed and shown as a
 * toast.
 */
package com.solvenor.squirrelCloudPicking.cash.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.StringDialogCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.cash.bean.ShareUrlBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.utils.WxUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ThirdPayActivity extends AppCompatActivity {
    /**
     * Order number from the intent; both request URLs read it after onCreate stores it.
     */
    String ordersn;
    private TextView pay_price;
    private Button start_play;
    private TextView price;
    private TextView transport_price;
    private Toolbar bar;

    /**
     * initView must run first, since the price views stay null until it looks them up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_pay);
        initView();
        ordersn = getIntent().getStringExtra("ordersn");
        // The same flow_price string fills both the ￥-prefixed total and the plain pay amount.
        String flowPrice = getIntent().getStringExtra("flow_price");
        price.setText("￥ " + flowPrice);
        pay_price.setText(flowPrice);


        start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareURL(ordersn);

            }
        });
        getCashIonfo();
    }

    private void initView() {
        pay_price = findViewById(R.id.pay_price);
        start_play = findViewById(R.id.start_play);
        price = findViewById(R.id.price);
        transport_price = findViewById(R.id.transport_price);
        bar = findViewById(R.id.bar);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        setSupportActionBar(bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    /**
     * Home finishes the activity, but the event still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public void getCashIonfo(){
        OkHttpUtils.get().url(Constants.CASH_INFO+ordersn).build().execute(new StringDialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id){

            }

            @Override
            public void onResponse(String response, int id){
                CashInfoBean cashInfoBean = new Gson().fromJson(response, CashInfoBean.class);
                // A response without a data object leaves the freight text as the layout set it.
                if(cashInfoBean.getData()!=null){
                    processData(cashInfoBean);
                }

            }
        });
    }
    private void processData(CashInfoBean cashInfoBean) {
        transport_price.setText("￥ " +cashInfoBean.getData().getOrder().getFreightPrice());
    }

    private void getShareURL(String ordersn) {
        OkHttpUtils.get().url(Constants.SHARE_URL + ordersn).build().execute(new ContextCallBack() {
            @Override
            public void onError(String message) {
                // message is expected to be the server's error body as JSON; a parse failure is
                // only printed.
                try {
                    final ErrorBrean errorBrean = new Gson().fromJson(message, ErrorBrean.class);
                    // Posting here means the toast is created on the main thread, whatever thread
                    // this callback runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil toastUtil = new ToastUtil(ThirdPayActivity.this, R.layout.center_login_tips, errorBrean.getMsg());
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id){

            }

            @Override
            public void onResponse(String response, int id) {
                ShareUrlBean shareUrlBean = new Gson().fromJson(response, ShareUrlBean.class);
                // The share call receives the data object's url, target, title, description and
                // thumbData, in that order.
                WxUtils.shareWeb(shareUrlBean.getData().getUrl(), shareUrlBean.getData().getTarget(), shareUrlBean.getData().getTitle(), shareUrlBean.getData().getDescription(), shareUrlBean.getData().getThumbData());

            }
        });
    }
}
