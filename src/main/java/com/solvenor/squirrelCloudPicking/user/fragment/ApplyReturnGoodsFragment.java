/*
 * Shows the after-sale applications whose service type is RETURN_GOODS, using one request made
 * from initData. Each successful response builds a new adapter and layout manager and attaches
 * them to the list, replacing whatever was shown before; a failure only shows a toast.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.ApplyAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.ApplyBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ApplyReturnGoodsFragment extends BaseFragment {

    private ApplyAdapter adapter;
    private RecyclerView fragment_item;

    private List<ApplyBean.Data.Records> records;
    @Override
    public void initData() {
        super.initData();
        getApplyData();
    }


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.apply_fragment, null);
        fragment_item = view.findViewById(R.id.list);
        return view;
    }


    public void getApplyData() {
        String url = Constants.APPLY_LIST;
        // The serviceType filter is the only query parameter; no pageNumber is sent.
        OkHttpUtils.get().url(url).addParams("serviceType", "RETURN_GOODS").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The toast uses mContext directly.
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApplyBean applyBean = new Gson().fromJson(response, ApplyBean.class);
                records = applyBean.getData().getRecords();
                // A new adapter for each response replaces the list rather than extending it.
                adapter = new ApplyAdapter(mContext);
                adapter.addAfterSale(records);
                fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                fragment_item.setAdapter(adapter);
            }
        });
    }
}
