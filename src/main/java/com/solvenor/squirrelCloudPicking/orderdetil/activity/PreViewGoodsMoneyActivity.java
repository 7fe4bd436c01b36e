/*
 * Shows an order's items so the user can choose which ones go into an after-sales request, then
 * routes to the next screen. onCreate binds the views and calls getCashIonfo, which fetches the
 * order named by the "applyBackMoney" extra and hands it to processData. processData fills the
 * order number and status, builds the PreViewAdapter, and wires the submit and expand/collapse
 * listeners. The "barName" extra both titles the toolbar and selects the submit path: "申请退款" posts
 * to the server through Apply and navigates only on code 200, while "申请退货退款" opens
 * ApplyGoodsMoneyActivity directly.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.PreViewAdapter;
import com.solvenor.squirrelCloudPicking.orderdetil.bean.ApplyGoodsMoneyBean;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;

public class PreViewGoodsMoneyActivity extends AppCompatActivity {


    /**
     * The full item list from the last successful fetch. It is null until getCashIonfo gets a
     * response with data.
     */
    private List<CashInfoBean.Data.OrderItems> orderItems;
    /**
     * Created in processData and read by Apply and the click handlers, so none of them can run
     * before data has loaded.
     */
    private PreViewAdapter adapter;
    /**
     * The parsed response, kept so the submit handler can read the order sn for the refund URL.
     */
    private CashInfoBean cashInfoBean;

    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;
    @BindView(R.id.order_status)
    public TextView order_status;
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;
    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.barName)
    public TextView barName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_activity);
        // Must follow setContentView, since the lookups search the inflated layout. It must also
        // precede setSupportActionBar, which needs back to be bound.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        setSupportActionBar(back);
        // getSupportActionBar is non-null here because the toolbar was just installed. Enabling
        // home-as-up makes its navigation icon report android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The same extra also chooses the submit path in processData, so the caller's title text
        // decides which request flow runs.
        barName.setText(getIntent().getStringExtra("barName"));
        getCashIonfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Closes this screen. The call still falls through to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only defers to the superclass, so returning to this screen does not refetch the order.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Posts the selected items to Constants.APPLY plus applyBackMoney, and opens
     * ApplyAfterOnlyBackMoneyActivity with them when the server answers code 200. The argument
     * only forms the URL; the extra forwarded to the next screen is read from this activity's own
     * intent.
     */
    private void Apply(String applyBackMoney, boolean preview) {
        Intent intent = new Intent(PreViewGoodsMoneyActivity.this, ApplyAfterOnlyBackMoneyActivity.class);
        intent.putExtra("applyBackMoney", getIntent().getStringExtra("applyBackMoney"));

        // The same selection is attached to the intent and serialised into the body. The cast to
        // Serializable throws ClassCastException if the adapter's list type is not Serializable.
        List<CashInfoBean.Data.OrderItems> mData = adapter.getSelectedItem();
        Log.e("TAG", "onClick: " + mData);
        Bundle bundle = new Bundle();
        bundle.putSerializable("m", (Serializable) mData);
        intent.putExtras(bundle);

        // Body shape: goodsSkuList holds one object per selected item with goodsId, num,
        // orderItemSn and skuId, plus fixed refundWay and serviceType. For example, two selected
        // items give a two-entry array in selection order.
        JSONObject jsonObject = new JSONObject();
        JSONArray list = new JSONArray();
        for (int i = 0; i < mData.size(); i++) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("goodsId", mData.get(i).getId());
            jsonObject1.put("num", mData.get(i).getNum());
            jsonObject1.put("orderItemSn", mData.get(i).getSn());
            jsonObject1.put("skuId", mData.get(i).getSkuId());
            list.add(jsonObject1);
        }
        jsonObject.put("goodsSkuList", list);
        // String concatenation sends preview as the text "true" or "false", not as a JSON boolean.
        jsonObject.put("preview", preview + "");
        jsonObject.put("refundWay", "ORIGINAL");
        jsonObject.put("serviceType", "RETURN_MONEY");


        String url = Constants.APPLY + applyBackMoney;
        OkHttpUtils
                .postString()
                .url(url)
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        // Parses the body as ErrorBrean and toasts its message. runOnUiThread
                        // posts the toast to the main thread.
                        Gson gson = new Gson();
                        ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                XToastUtils.toast(errorBrean.getMsg());
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ApplyGoodsMoneyBean backMoneyBean = gson.fromJson(response, ApplyGoodsMoneyBean.class);


                        // Any other code leaves the user on this screen with no message.
                        if (backMoneyBean.getCode() == 200) {
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error status has already shown the server's message in onError(String).
                        if (!(e instanceof IOException)) {
                            return;
                        }
                        Toast.makeText(PreViewGoodsMoneyActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Requests the order for the "applyBackMoney" extra with unfolded=false. If the response has
     * no data, processData never runs, so neither the adapter nor the submit listener is set up.
     */
    public void getCashIonfo() {
        String url = Constants.CASH_INFO + getIntent().getStringExtra("applyBackMoney");
        OkHttpUtils.get().url(url).addParams("unfolded", "false").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PreViewGoodsMoneyActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Assigned before processData installs the submit listener that reads it.
                cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                if (cashInfoBean.getData() != null) {
                    orderItems = cashInfoBean.getData().getOrderItems();
                    processData(orderItems, cashInfoBean);
                }
            }

        });

    }

    /**
     * Renders the header, builds the adapter in its collapsed state, and wires both buttons. A new
     * adapter is created on each call.
     */
    private void processData(List<CashInfoBean.Data.OrderItems> mList, CashInfoBean cashInfoBean) {
        dt_num_sn.setText(cashInfoBean.getData().getOrder().getSn());
        String status = cashInfoBean.getData().getOrder().getOrderStatus();
        // Any status not listed leaves order_status with the text it already had.
        switch (status) {
            case "UNPAID":
                order_status.setText("未付款");
                break;
            case "COMPLETED":
                order_status.setText("已完成");
                break;
            case "CANCELLED":
                order_status.setText("已取消");
                break;
            case "UNDELIVERED":
                order_status.setText("未发货");
                break;
            case "DELIVERED":
                order_status.setText("已发货");
                break;
            case "PAID":
                order_status.setText("已付款");
                break;
        }

        // collapsed view shows at most the first two items
        List<CashInfoBean.Data.OrderItems> hdList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            hdList.addAll(mList);
            if (hdList.size() > 2) {
                // subList returns a view of the copy in hdList, not of mList. For example, five
                // items give a two-item collapsed list, while expanding shows all five.
                hdList = hdList.subList(0, 2);
            }
        }
        adapter = new PreViewAdapter(this, PreViewGoodsMoneyActivity.this,getIntent().getStringExtra("applyBackMoney"));
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecyclerView.ItemAnimator itemAnimator = dt_customer_medicine_recycle.getItemAnimator();
        // A zero change duration redraws changed items at once instead of cross-fading them.
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(itemAnimator).setChangeDuration(0);
        dt_customer_medicine_recycle.setAdapter(adapter);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty selection stops both submit paths here.
                if (adapter.getSelectedItem() == null || adapter.getSelectedItem().size() <= 0) {
                    Toast.makeText(PreViewGoodsMoneyActivity.this, "请选择要售后商品", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The two titles are exclusive, so at most one branch runs; any other title makes
                // the button do nothing past the selection check. This branch passes the order sn
                // to Apply and waits for the server before navigating.
                if (Objects.equals(getIntent().getStringExtra("barName"), "申请退款")) {
                    Apply(cashInfoBean.getData().getOrder().getSn(), true);
                }
                if (Objects.equals(getIntent().getStringExtra("barName"), "申请退货退款")) {
                    Intent intent = new Intent(PreViewGoodsMoneyActivity.this, ApplyGoodsMoneyActivity.class);
                    intent.putExtra("applyBackMoney", getIntent().getStringExtra("applyBackMoney"));
                    List<CashInfoBean.Data.OrderItems> mData = adapter.getSelectedItem();
                    for (int i = 0; i < mData.size(); i++) {
                        // Any selected item with quantity 0 aborts the whole submit with a toast,
                        // before anything is attached to the intent.
                        if (mData.get(i).getNum() == 0) {
                            Toast.makeText(PreViewGoodsMoneyActivity.this, "请选择则正确数量商品", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Log.e("TAG", "onClick: " + mData);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("m", (Serializable) mData);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    return;
                }

            }
        });
        // The list starts collapsed, showing at most two items until the user expands it.
        adapter.setHideList(hdList);
        // hdList is reassigned above, so this effectively final copy is what the anonymous
        // listener can capture.
        List<CashInfoBean.Data.OrderItems> finalHdList = hdList;
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the toggle state: "全部展开" means collapsed, and any
                // other text means expanded. If the label starts as other text, the first tap
                // collapses the list.
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    adapter.setOpenList(mList);
                } else {
                    dt_txt_open.setText("全部展开");
                    adapter.setHideList(finalHdList);
                }
            }
        });
    }
}
