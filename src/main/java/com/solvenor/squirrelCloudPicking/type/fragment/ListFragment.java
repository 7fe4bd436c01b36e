/*
 * Shows a two-pane category browser: a list of categories on the left and, on the right, the goods
 * under the one that is selected. getDataFromNet loads the category list, builds the left adapter,
 * highlights an index and calls RightList for that index. RightList loads the goods for that
 * category into the RecyclerView. The field pos holds the selected index; the left-list click
 * listener and the retry handlers read or change it. Goods responses are shown only if their index
 * still equals pos, so a slow reply for an earlier tap never replaces the goods of the category
 * selected now.
 */
package com.solvenor.squirrelCloudPicking.type.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MessDialogCAllback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.type.adapter.TypeLeftAdapter;
import com.solvenor.squirrelCloudPicking.type.adapter.TypeRightAdapter;
import com.solvenor.squirrelCloudPicking.type.bean.TypeFloorBean;
import com.solvenor.squirrelCloudPicking.type.bean.TypeGoodsBean;
import com.solvenor.squirrelCloudPicking.type.bean.TypeLeftBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ListFragment extends BaseFragment {

    private ListView lv_left;
    private RecyclerView rv_right;
    private MultipleStatusView state;
    private MultipleStatusView child_state;
    private List<TypeLeftBean.Data> leftlist;
    private List<TypeFloorBean.Data> floorlist;
    private TypeLeftAdapter leftAdapter;
    /**
     * Index of the selected left entry. Starts at 0, is reset to 0 by the page retry, is set by
     * left-list clicks, and is compared against each goods response.
     */
    private int pos = 0;
    private List<TypeGoodsBean.Data> goodlist;

    @Override
    public View initView() {
        final View view = View.inflate(mContext, R.layout.fragment_list, null);
        lv_left = view.findViewById(R.id.lv_left);
        rv_right = view.findViewById(R.id.rv_right);
        state = view.findViewById(R.id.state);
        child_state = view.findViewById(R.id.child_state);
        // A failure of the whole page reloads everything from the first category, so pos goes back
        // to 0 before the request.
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.showLoading();
                pos=0;
                getDataFromNet(pos);
            }
        });
        // A failure in the right pane only reloads the goods, keeping the current pos.
        child_state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                child_state.showLoading();
                getDataFromNet(pos);
            }
        });
        return view;

    }

    @Override
    public void initData() {
        super.initData();
        getDataFromNet(pos);

    }

    public void getDataFromNet(final int position) {
        // The request always ends in "0", so position does not change what is fetched. It only
        // decides which entry is highlighted and whose goods load afterwards.
        String url = Constants.TYPE_LEFT_URL+"0";

        OkHttpUtils
                .get()
                .url(url)
                .id(100)
                .build()
                .execute(new MessDialogCAllback((Activity) mContext,false) {

                    @Override
                    public void onExceptionMess(String msg) {
                        state.showError();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        state.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The adapter is rebuilt only when the body is non-null. A null body
                        // leaves the loading state showing.
                        if (response != null) {
                            state.showContent();
                            processData(response);
                            // The adapter is rebuilt on every load so it holds the current list,
                            // and the index whose goods load next is highlighted.
                            leftAdapter = new TypeLeftAdapter(mContext, leftlist,floorlist);
                            lv_left.setAdapter(leftAdapter);
                            leftAdapter.changeSelected(position);
                            // 设置事件监听
                            initListener(leftAdapter);//设置点击侦听
                            // Loads goods for the same index just highlighted. From initData and
                            // the page retry this is 0, which equals pos, so the stale check in
                            // RightList lets the reply through.
                            RightList(position,false);
                        }
                    }

                });
    }


    /**
     * Requests the goods of floorlist entry i and shows them in the right pane. parentId is that
     * entry's id, or an empty string when floorlist is null or empty. A non-empty list needs i in
     * range.
     */
    private void RightList(final int i,boolean isClick) {

        child_state.showLoading();
        OkHttpUtils
                .get()
                .url(Constants.TYPE_RIGHT_URL)
                .addParams("parentId",
                        CollectionUtils.isEmpty(floorlist)?"": floorlist.get(i).getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Drops replies for a category that is no longer selected. For example,
                        // tap entry 2 and then entry 3: pos is 3, so a late reply for 2 is
                        // ignored.
                        if (i != pos) {
                            return;
                        }
                        child_state.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (i != pos) {
                            return;
                        }
                        child_state.showContent();
                        Log.e("AG", "onResponse: "+response);
                        // Replaces goodlist, which the item-click listener below reads by
                        // position.
                        TypeGoodsBean typeGoodsBean = new Gson().fromJson(response, TypeGoodsBean.class);
                        goodlist = typeGoodsBean.getData();
                        TypeRightAdapter adapter = new TypeRightAdapter(mContext, goodlist);
                        rv_right.setAdapter(adapter);
                        // A tapped goods item opens SearchActivity with that item's name as the
                        // "childName" extra.
                        adapter.setOnMasonryRecyclerView(new TypeRightAdapter.OnClickChildren() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(mContext, SearchActivity.class);
                                intent.putExtra("childName",goodlist.get(position).getName());
                                mContext.startActivity(intent);
                            }
                        });
                        // A fresh vertical LinearLayoutManager is set on each accepted response,
                        // after the new adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_right.setLayoutManager(layoutManager);
                    }
                });

    }

    /**
     * Clicks update the highlight, pos and the goods pane. Selection events, such as keyboard
     * focus moves, only move the highlight and load nothing.
     */
    private void initListener(final TypeLeftAdapter adapter) {
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter.changeSelected(position);// 刷新界面
                // pos must change before RightList runs, so the stale check accepts this request's
                // reply and rejects earlier ones.
                pos =position;
                RightList(pos,true);
            }
        });
        lv_left.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                adapter.changeSelected(position);// 刷新界面

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 解析json
     *
     * @param json
     */
    private void processData(String json) {
        // Only floorlist is replaced here. Both the left adapter and the parentId lookup read it.
        TypeFloorBean typeFloorBean = new Gson().fromJson(json, TypeFloorBean.class);
        floorlist = typeFloorBean.getData();
    }

}
