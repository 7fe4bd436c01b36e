/*
 * Shows a refund form for chosen order items. onCreate lists the items passed in the intent;
 * getReason fetches the reasons for serviceType() and attaches their adapter when the reply
 * arrives; submit checks that items and a reason are chosen, then posts the request for the order
 * named in the intent. serviceType and barName are protected hooks read when the bar is set up,
 * when reasons are fetched and on submit, so a subclass can reuse the whole flow for another
 * after-sale type. A 200 reply opens the after-sale list and closes this form.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.ApplyBuyAdapter;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.BackReasonAdapter;
import com.solvenor.squirrelCloudPicking.orderdetil.bean.ApplyGoodsMoneyBean;
import com.solvenor.squirrelCloudPicking.orderdetil.bean.Reason;
import com.solvenor.squirrelCloudPicking.user.activity.ApplySaleActivity;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 申请退款
 * The refund form after PreViewGoodsMoneyActivity: the chosen items (Serializable extra "m") of the
 * order "applyBackMoney", a reason from APPLY_REASON and a description, submitted to APPLY with
 * preview "false".
 */
public class ApplyAfterOnlyBackMoneyActivity extends AppCompatActivity {

    /**
     * Starts as an empty list, so submit can test isEmpty even when no items were passed; onCreate
     * replaces it with the intent's list when one is present.
     */
    private List<CashInfoBean.Data.OrderItems> mData = new ArrayList<>();
    /**
     * Replaced by the fetched list; submit indexes it with the adapter's checked position, so it
     * must stay in step with the list that reasonAdapter was built from.
     */
    private List<Reason.Data> reasons = new ArrayList<>();
    /**
     * Null until getReason succeeds; submit treats null as no reason chosen.
     */
    private BackReasonAdapter reasonAdapter;
    private RecyclerView apply_reason_recy;
    private EditText apply_desc;

    /**
     * The after-sale type this form requests.
     */
    protected String serviceType() {
        // Appended to APPLY_REASON for the reason query and sent as serviceType in the body, so
        // both requests always agree.
        return "RETURN_MONEY";
    }

    /**
     * Text shown in the bar; protected so it can vary along with serviceType.
     */
    protected String barName() {
        return "申请退款";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_money_form_activity);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        TextView apply_bar_name = findViewById(R.id.apply_bar_name);
        apply_bar_name.setText(barName());

        // An unchecked cast of a Serializable extra; if the list holds some other element type,
        // the failure only shows up later, when elements are read.
        List<CashInfoBean.Data.OrderItems> chosenItems = (List<CashInfoBean.Data.OrderItems>) getIntent().getSerializableExtra("m");
        if (chosenItems != null) {
            mData = chosenItems;
        }
        RecyclerView apply_goods_recy = findViewById(R.id.apply_goods_recy);
        ApplyBuyAdapter goodsAdapter = new ApplyBuyAdapter(this, this);
        apply_goods_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        apply_goods_recy.setAdapter(goodsAdapter);
        // Shows the same list object that submit later reads, so the displayed items and the
        // posted goodsSkuList match.
        goodsAdapter.setOpenList(mData);

        // The reason list gets its layout manager now, but its adapter only when getReason's reply
        // arrives.
        apply_reason_recy = findViewById(R.id.apply_reason_recy);
        apply_reason_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        apply_desc = findViewById(R.id.apply_desc);
        Button apply_submit = findViewById(R.id.apply_submit);
        apply_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getReason();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * APPLY_REASON + the service type; data is the list of reasons.
     */
    private void getReason() {
        OkHttpUtils.get().url(Constants.APPLY_REASON + serviceType()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "获取申请原因失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply with no data leaves the adapter unset, so submit keeps refusing with the
                // choose-a-reason toast.
                Reason reason = new Gson().fromJson(response, Reason.class);
                if (reason != null && reason.getData() != null) {
                    reasons = reason.getData();
                    reasonAdapter = new BackReasonAdapter(ApplyAfterOnlyBackMoneyActivity.this, reasons);
                    apply_reason_recy.setAdapter(reasonAdapter);
                }
            }
        });
    }

    /**
     * Posts the same goodsSkuList as the preview, with preview "false", the reason and the
     * description. Code 200 opens the after-sale list.
     */
    private void submit() {
        if (mData.isEmpty()) {
            Toast.makeText(this, "请选择要售后商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // -1 covers both the case of no adapter yet and no row picked; the upper bound keeps
        // reasons.get(checked) from throwing if the two lists differ in size.
        int checked = reasonAdapter == null ? -1 : reasonAdapter.getCheckedPosition();
        if (checked < 0 || checked >= reasons.size()) {
            Toast.makeText(this, "请选择申请原因", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray list = new JSONArray();
        // Each chosen item becomes one entry with goodsId, num, orderItemSn and skuId, so two
        // items give an array of two objects in list order.
        for (int i = 0; i < mData.size(); i++) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("goodsId", mData.get(i).getId());
            jsonObject1.put("num", mData.get(i).getNum());
            jsonObject1.put("orderItemSn", mData.get(i).getSn());
            jsonObject1.put("skuId", mData.get(i).getSkuId());
            list.add(jsonObject1);
        }
        jsonObject.put("goodsSkuList", list);
        jsonObject.put("preview", "false");
        // refundWay is fixed to ORIGINAL for every submission from this form.
        jsonObject.put("refundWay", "ORIGINAL");
        jsonObject.put("serviceType", serviceType());
        jsonObject.put("reason", reasons.get(checked).getReason());
        jsonObject.put("problemDesc", apply_desc.getText().toString().trim());

        // The order id comes from the applyBackMoney extra and is appended directly to APPLY.
        String url = Constants.APPLY + getIntent().getStringExtra("applyBackMoney");
        OkHttpUtils
                .postString()
                .url(url)
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                        // runOnUiThread makes the toast run on the main thread, whichever thread
                        // delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                XToastUtils.toast(errorBrean.getMsg());
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error status has already shown the server's message in onError(String).
                        if (e instanceof IOException) {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ApplyGoodsMoneyBean bean = new Gson().fromJson(response, ApplyGoodsMoneyBean.class);
                        // Any other code, or an empty body that parses to null, shows nothing
                        // here.
                        if (bean != null && bean.getCode() == 200) {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(ApplyAfterOnlyBackMoneyActivity.this, ApplySaleActivity.class));
                            // Calling finish after starting the list removes this form from the
                            // back stack, so pressing back from the list does not return to a
                            // submitted form.
                            finish();
                        }
                    }
                });
    }
}
