/*
 * Shows the member's wallet balance and a list of balance records. onCreate wires the toolbar and
 * connects the RecyclerView to the records list, then starts two independent GET requests.
 * wallet() writes the balance into balance_num, and getLog() refills records and refreshes the
 * adapter. The adapter was given this same list object, so a refresh works by clearing and
 * refilling it in place; a newly assigned list would never reach the adapter.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.user.adapter.BalanceAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.user.bean.RecordLogBalanceBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的钱包
 * The wallet balance (MEMBER_WALLET) and its records (LOG_BALANCE) through BalanceAdapter.
 */
public class BalanceActivity extends AppCompatActivity {

    private TextView balance_num;
    private TextView balance_empty;
    private RecyclerView balance_recy;
    private BalanceAdapter adapter;
    /**
     * Shared with BalanceAdapter from onCreate on; final, so the adapter's reference can never
     * point at a list this activity no longer fills.
     */
    private final List<RecordLogBalanceBean.Data.Records> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        balance_num = findViewById(R.id.balance_num);
        balance_empty = findViewById(R.id.balance_empty);
        balance_recy = findViewById(R.id.balance_recy);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The adapter exists before any request starts, so the getLog callback never finds it
        // null.
        adapter = new BalanceAdapter(this, records);
        balance_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        balance_recy.setAdapter(adapter);
        // The two requests run independently: either may finish first, and a failure of one leaves
        // the other's view untouched.
        wallet();
        getLog();
    }

    private void wallet() {
        OkHttpUtils.get().url(Constants.MEMBER_WALLET).build().execute(new StringCallback() {
            // A failed wallet request leaves balance_num with its layout text.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The chained null checks skip the update when the body maps to nothing, or when
                // data or memberWallet is missing.
                MemberWalletBean memberWalletBean = new Gson().fromJson(response, MemberWalletBean.class);
                if (memberWalletBean != null && memberWalletBean.getData() != null
                        && memberWalletBean.getData().getMemberWallet() != null) {
                    // No formatting beyond toString is applied to the wallet value.
                    balance_num.setText(memberWalletBean.getData().getMemberWallet().toString());
                }
            }
        });
    }

    /**
     * LOG_BALANCE GET pageNumber/pageSize; "data" holds records, newest first as the server sends
     * them.
     */
    private void getLog() {
        // Only page 1 with size 100 is asked for, and no later page is ever requested.
        OkHttpUtils.get().url(Constants.LOG_BALANCE)
                .addParams("pageNumber", "1")
                .addParams("pageSize", "100")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure shows the empty hint but leaves any records already in the
                        // list.
                        balance_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A body that parses to nothing, or lacks data or records, is treated as
                        // an empty result.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                        JSONArray array = data == null ? null : data.getJSONArray("records");
                        // Clearing first keeps a repeated call from appending the same records
                        // twice.
                        records.clear();
                        if (array != null) {
                            // Gson turns the array's JSON text into typed records in server order;
                            // for example, a three-entry array gives three Records.
                            List<RecordLogBalanceBean.Data.Records> list = new Gson().fromJson(array.toJSONString(),
                                    new TypeToken<List<RecordLogBalanceBean.Data.Records>>() {
                                    }.getType());
                            records.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // The hint follows the final size: 0 records shows it, and 1 or more hides
                        // it.
                        balance_empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity; every item still goes on to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
