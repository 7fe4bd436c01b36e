/*
 * Shows the after-sale entry screen for one order, whose id comes from the "orderAfterDeal" intent
 * extra. onCreate binds the views, sets up the toolbar, then starts an HTTP GET whose JSON reply
 * is parsed into a CashInfoBean and handed to processData. processData fills in the order number
 * and status text, shows the return-goods option only for delivered or completed orders, and loads
 * at most two items into the list until the expand toggle is tapped. Both refund buttons open the
 * same preview screen with the same order id, differing only in the title passed along.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.ApplyBuyAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyAfterBuyActivity extends AppCompatActivity {

    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;

    @BindView(R.id.order_status)
    public TextView order_status;

    @BindView(R.id.dt_back_money)
    public LinearLayout dt_back_money;

    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;

    @BindView(R.id.dt_back_good_price)
    public LinearLayout dt_back_good_price;

    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;

    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;

    @BindView(R.id.back)
    public Toolbar back;

    private ApplyBuyAdapter adapter;
    /**
     * Full item list from the last successful response; it stays null until that response arrives.
     */
    List<CashInfoBean.Data.OrderItems> orderItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_after_buy_activity);
        ButterKnife.bind(this);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        // The request runs asynchronously, so the views below may be tapped before any order data
        // has been shown.
        getCashIonfo();
        dt_back_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ApplyAfterBuyActivity.this, PreViewGoodsMoneyActivity.class);
                // The order id is passed on as "applyBackMoney", and "barName" sets the next
                // screen's title to refund only.
                intent.putExtra("applyBackMoney", getIntent().getStringExtra("orderAfterDeal"));
                intent.putExtra("barName", "申请退款");
                startActivity(intent);

            }
        });
        dt_back_good_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ApplyAfterBuyActivity.this, PreViewGoodsMoneyActivity.class);
                intent.putExtra("applyBackMoney", getIntent().getStringExtra("orderAfterDeal"));
                // Same target and order id as the refund-only button; only the title differs, here
                // refund with goods returned.
                intent.putExtra("barName", "申请退货退款");
                startActivity(intent);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() handles the toolbar back arrow; the event is still passed to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void getCashIonfo() {
        // The order id is appended directly to the base URL with no separator added here.
        String url = Constants.CASH_INFO + getIntent().getStringExtra("orderAfterDeal");
        OkHttpUtils
                .get()
                .url(url)
                .addParams("unfolded", "false")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(ApplyAfterBuyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        final CashInfoBean cashInfoBean = new Gson().fromJson(response, CashInfoBean.class);
                        // A reply without data leaves the screen with its layout defaults and no
                        // list.
                        if (cashInfoBean.getData() != null) {
                            orderItems = cashInfoBean.getData().getOrderItems();
                            processData(orderItems,cashInfoBean);
                        }
                    }
                });
    }
    private  void processData(List<CashInfoBean.Data.OrderItems> mList,CashInfoBean cashInfoBean){

        dt_num_sn.setText(cashInfoBean.getData().getOrder().getSn());
        // A status not listed here changes neither the status text nor the return-goods
        // visibility, so both keep their previous state.
        switch (cashInfoBean.getData().getOrder().getOrderStatus()) {
            case "UNPAID"://（未付款）

                order_status.setText("未付款");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "PAID": //（已付款）

                order_status.setText("已付款");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "UNDELIVERED"://（未发货）

                order_status.setText("未发货");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "DELIVERED": //（已发货）

                order_status.setText("已发货");
                // Only DELIVERED and COMPLETED show the return-goods option, since goods must have
                // shipped before they can be sent back.
                dt_back_good_price.setVisibility(View.VISIBLE);
                break;
            case "COMPLETED": //（已完成）

                order_status.setText("已完成");
                dt_back_good_price.setVisibility(View.VISIBLE);
                break;
            case "CANCELLED": //（已取消）

                order_status.setText("已取消");
                dt_back_good_price.setVisibility(View.GONE);
                break;
        }
        //显示隐藏
        List<CashInfoBean.Data.OrderItems> hdList= new ArrayList<>();
        // The preview holds the first two items: five items give two rows, one item gives one row,
        // and a null or empty list gives none.
        if (null != mList && mList.size() > 0) {
            if (mList.size() > 2) {
                // subList is copied into a new list, so hdList does not depend on mList.
                hdList.addAll(mList.subList(0, 2));
            } else {
                hdList.addAll(mList);
            }
        }
        // A new adapter and click listener are created on every response, replacing any earlier
        // ones.
        adapter = new ApplyBuyAdapter(this, this);
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dt_customer_medicine_recycle.setAdapter(adapter);
        adapter.setHideList(hdList);
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label is the only record of the expanded state, so the toggle works
                // only while it matches "全部展开" exactly.
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    // Expanding shows the full list captured when this response arrived;
                    // collapsing goes back to the same two-item preview.
                    adapter.setOpenList(mList);

                } else {
                    dt_txt_open.setText("全部展开");
                    adapter.setHideList(hdList);
                }
            }
        });
    }
}
