/*
 * Lists the user's favourite goods and lets several be removed at once. Three pieces of state move
 * together. records is shared with CollectGoodsListAdapter, and skuIds is kept index-aligned with
 * records. The editing flag decides whether a row tap ticks the record or opens GoodsInfoActivity
 * with its sku. getCollect refills both lists from one array, and deleteChecked removes a record
 * and its sku at the same index only when that record's own request reports code 200.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.user.adapter.CollectGoodsListAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.CollectGoodsListBean.Data.Records;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的收藏
 * Favourite goods from COLLECT_LIST_URL + "GOODS". A row opens the goods; in manage mode a row
 * ticks itself, check_all ticks every row, and delete removes the ticked ones with DELETE_COLLECT.
 */
public class CollecGoodsActivity extends AppCompatActivity {

    /**
     * The same segment is used for listing and for deleting, so both calls address one collection.
     */
    private static final String TYPE = "GOODS";

    private RecyclerView collect_recy;
    private TextView collect_empty;
    private TextView collect_edit;
    private View collect_bottom;
    private CheckBox check_all;
    private CollectGoodsListAdapter adapter;
    /**
     * Shared by reference with the adapter; each change to it below is followed by an adapter
     * notify call.
     */
    private final List<Records> records = new ArrayList<>();
    /**
     * The collected sku of each record, in the same order as records.
     */
    private final List<String> skuIds = new ArrayList<>();
    /**
     * Starts false, so row taps open goods until the edit toggle is tapped.
     */
    private boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_goods_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        collect_recy = findViewById(R.id.collect_recy);
        collect_empty = findViewById(R.id.collect_empty);
        collect_edit = findViewById(R.id.collect_edit);
        collect_bottom = findViewById(R.id.collect_bottom);
        check_all = findViewById(R.id.check_all);
        Button collect_delete = findViewById(R.id.collect_delete);

        adapter = new CollectGoodsListAdapter(this, records, check_all);
        adapter.setOnItemClickListener(new CollectGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a position outside the list, such as a tap delivered after a deletion
                // shrank it.
                if (position < 0 || position >= records.size()) {
                    return;
                }
                if (editing) {
                    // check_all is recomputed after each single tick: ticking the last unticked
                    // row turns it on, and unticking any row turns it off.
                    records.get(position).setChecked(!records.get(position).isChecked());
                    check_all.setChecked(allChecked());
                    adapter.notifyItemChanged(position);
                } else {
                    Intent intent = new Intent(CollecGoodsActivity.this, GoodsInfoActivity.class);
                    // Reading skuIds at the same position relies on skuIds staying aligned with
                    // records.
                    intent.putExtra("skuid", skuIds.get(position));
                    startActivity(intent);
                }
            }
        });
        collect_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        collect_recy.setAdapter(adapter);
        // A row's check box would keep taps to itself and leave the record unticked, so the tap
        // goes to the row, which ticks the record.
        collect_recy.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                View box = view.findViewById(R.id.check_item);
                if (box != null) {
                    box.setClickable(false);
                    box.setVisibility(editing ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });

        collect_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditing(!editing);
            }
        });
        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check_all has already toggled itself when this runs, so its new state is copied
                // to every record; tapping it while off ticks every row.
                for (Records r : records) {
                    r.setChecked(check_all.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });
        collect_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        getCollect();
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        // The label and the bottom bar follow the mode: 完成 ends editing and 管理 starts it.
        collect_edit.setText(editing ? "完成" : "管理");
        collect_bottom.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Only attached rows are walked, and ticks on records are kept when editing ends.
        for (int i = 0; i < collect_recy.getChildCount(); i++) {
            View box = collect_recy.getChildAt(i).findViewById(R.id.check_item);
            if (box != null) {
                box.setVisibility(editing ? View.VISIBLE : View.GONE);
            }
        }
    }

    private boolean allChecked() {
        for (Records r : records) {
            if (!r.isChecked()) {
                return false;
            }
        }
        // An empty list counts as not all ticked, so check_all stays off once the last record is
        // gone.
        return !records.isEmpty();
    }

    /**
     * COLLECT_LIST_URL + "GOODS" GET pageNumber/pageSize; "data" holds records, each with skuId.
     */
    private void getCollect() {
        // Only page 1 with size 100 is requested, and no later page is fetched.
        OkHttpUtils.get().url(Constants.COLLECT_LIST_URL + TYPE)
                .addParams("pageNumber", "1")
                .addParams("pageSize", "100")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure leaves both lists as they were, so the empty hint appears only
                        // if nothing was loaded before.
                        showEmpty();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                        JSONArray array = data == null ? null : data.getJSONArray("records");
                        // Both lists are cleared together and refilled from the same array, so
                        // index i of skuIds holds the sku of record i.
                        records.clear();
                        skuIds.clear();
                        if (array != null) {
                            List<Records> list = new Gson().fromJson(array.toJSONString(),
                                    new TypeToken<List<Records>>() {
                                    }.getType());
                            records.addAll(list);
                            // skuId is read from each raw array entry; a three-entry array gives
                            // three skuIds in the same order as the three records.
                            for (int i = 0; i < array.size(); i++) {
                                skuIds.add(array.getJSONObject(i).getString("skuId"));
                            }
                        }
                        adapter.notifyAdapter(records, false);
                        // Reset so a tick from the previous list is not carried over.
                        check_all.setChecked(false);
                        showEmpty();
                    }
                });
    }

    private void showEmpty() {
        collect_empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        collect_recy.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends one DELETE_COLLECT + "GOODS/" + skuId per ticked record; each record leaves the list
     * when its own request succeeds.
     */
    private void deleteChecked() {
        // A separate list holds the ticked records, so each request keeps its own record even
        // after others have left records.
        List<Records> checked = new ArrayList<>();
        for (Records r : records) {
            if (r.isChecked()) {
                checked.add(r);
            }
        }
        // With nothing ticked, only a toast is shown and no request is sent.
        if (checked.isEmpty()) {
            Toast.makeText(this, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        for (final Records record : checked) {
            // The sku is found by the record's current index at the moment the request is sent.
            String skuId = skuIds.get(records.indexOf(record));
            OkHttpUtils.post().url(Constants.DELETE_COLLECT + TYPE + "/" + skuId).build().execute(new MyStringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Only code 200 removes the record; any other code, or a failed request,
                    // leaves it ticked in the list.
                    if (jsonObject != null && jsonObject.getIntValue("code") == 200) {
                        // The index is found again because earlier removals may have shifted it.
                        // For example, with ticked records at 1 and 3, once 1 is removed the other
                        // sits at 2. Removing that one index from both lists keeps them aligned,
                        // and -1 means the record is already gone.
                        int index = records.indexOf(record);
                        if (index >= 0) {
                            records.remove(index);
                            skuIds.remove(index);
                            adapter.notifyDataSetChanged();
                        }
                        // After the last record goes, allChecked is false and the empty hint
                        // appears.
                        check_all.setChecked(allChecked());
                        showEmpty();
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still reaches the default handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
