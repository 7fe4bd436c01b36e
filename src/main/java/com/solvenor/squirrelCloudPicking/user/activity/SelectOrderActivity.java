/*
 * Runs a keyword search over orders and shows the matches in a list. onCreate binds the layout and
 * connects SelectOrderAdapter to the records list. It sends both the search button and the
 * keyboard's search action to selectOrder. selectOrder trims the text, refuses an empty keyword
 * and sends one GET. Either the reply or a failure then replaces the list shown.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.databinding.SelectOrderActivityBinding;
import com.solvenor.squirrelCloudPicking.user.adapter.SelectOrderAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.SelectOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索订单
 * Searches the user's orders by keyword (order number or goods name) and lists them through
 * SelectOrderAdapter.
 */
public class SelectOrderActivity extends AppCompatActivity {

    private SelectOrderActivityBinding binding;
    /**
     * Shared with the adapter, and only ever cleared and refilled in place.
     */
    private final List<SelectOrderBean.Data.Records> records = new ArrayList<>();
    private SelectOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectOrderActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);

        binding.searchRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SelectOrderAdapter(this, records);
        binding.searchRecy.setAdapter(adapter);

        // There is no toolbar here; this view finishes the activity directly.
        binding.backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrder();
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the keyboard
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    selectOrder();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * SELECT_ORDER GET with keyword, pageNumber and pageSize. Like the order tabs, "data" holds
     * records; they replace the list shown.
     */
    private void selectOrder() {
        // Trimming makes input of only spaces count as empty: three spaces show the prompt and
        // send nothing.
        String keyword = binding.searchEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入订单号或商品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each tap sends a new request; if two overlap, whichever reply arrives last decides the
        // list.
        OkHttpUtils.get().url(Constants.SELECT_ORDER)
                .addParams("keyword", keyword)
                .addParams("pageNumber", "1")
                .addParams("pageSize", "100")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure clears earlier results, so old matches are not shown beside
                        // the error toast.
                        records.clear();
                        adapter.notifyDataSetChanged();
                        Toast.makeText(SelectOrderActivity.this, "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A body that parses to nothing, or lacks data or records, ends up as an
                        // empty list.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                        JSONArray array = data == null ? null : data.getJSONArray("records");
                        // Cleared before refilling, so each search replaces the previous matches
                        // instead of adding to them.
                        records.clear();
                        if (array != null) {
                            List<SelectOrderBean.Data.Records> list = new Gson().fromJson(array.toJSONString(),
                                    new TypeToken<List<SelectOrderBean.Data.Records>>() {
                                    }.getType());
                            records.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // Any empty outcome, including a reply without records, shows the
                        // not-found toast; 0 records shows it, and 2 records just show the two
                        // rows.
                        if (records.isEmpty()) {
                            Toast.makeText(SelectOrderActivity.this, "没有找到相关订单", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
