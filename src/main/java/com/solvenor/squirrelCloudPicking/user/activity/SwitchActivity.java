/*
 * Shows the accounts linked to the current purchaser and switches the signed-in account to one
 * picked from that list. onCreate sets up the toolbar and the list. It then calls getaccountList,
 * which reads the purchaser id from the cached access token's claims, fetches the linked accounts
 * and binds them through SwitchAdapter. Tapping a row whose id differs from that purchaser id
 * calls EXChangeUser. EXChangeUser posts the username, replaces the cached access and refresh
 * tokens when the code is 200, and then returns to MainActivity with index 0. Both requests parse
 * server error bodies as ErrorBrean and show the message in a centred ToastUtil.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.user.adapter.SwitchAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.ExchangeAccountBean;
import com.solvenor.squirrelCloudPicking.user.bean.UserListBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.SpaceItemDecoration;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

import okhttp3.Call;

public class SwitchActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView account_list;
    /**
     * Replaced by a new SwitchAdapter on every successful list load.
     */
    private SwitchAdapter adapter;
    /**
     * Holds the latest parsed list response. The item click listener reads rows from it by
     * position, so it has to stay in step with the data given to the adapter.
     */
    private UserListBean userListBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_account_activity);
        // 切换布局
        StatusBarUtil.setColor(this, Color.parseColor("#F6F6F6"));
        StatusBarUtil.setDarkMode(this);
        toolbar=findViewById(R.id.back_all_order);
        account_list=findViewById(R.id.account_list);
        // Adds a 10dp gap, converted to pixels, between rows. It is added once here rather than on
        // each load, so reloading the list does not stack extra decorations.
        account_list.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this,10)));
        // The toolbar must be set as the action bar before getSupportActionBar returns it. The up
        // arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Starts loading the account list once the views are found.
        getaccountList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, and it closes this screen. Every item is still passed
        // on to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 切换账号
     */
    public void EXChangeUser(String username, SwitchAdapter adapter, int position){
        // Asks the server to switch to the given username and reacts on the ContextCallBack
        // callbacks below.
        OkHttpUtils
                .post()
                .url(Constants.EXCHANGE_USER)
                .addHeader("sign","sign")
                .addParams("username",username)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        // Parses the error body as ErrorBrean to get its message. Any exception
                        // while parsing or showing the toast is printed and swallowed.
                        try {
                            ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                            ToastUtil toastUtil = new ToastUtil(SwitchActivity.this,
                                    R.layout.center_login_tips, errorBrean.getMsg());
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        final ExchangeAccountBean accountBean= new Gson().fromJson(response, ExchangeAccountBean.class);
                        // Only code 200 swaps tokens. The old access and refresh tokens are
                        // removed, and the new pair from the response is saved under the same
                        // keys, so later requests run as the switched account.
                        if (accountBean.getCode() == 200){
                            XToast.normal(SwitchActivity.this,"切换成功").show();
                            CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                            CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                            CacheUtils.saveString(MyApplication.getContext(),"accessToken",accountBean.getData().getAccessToken());
                            CacheUtils.saveString(MyApplication.getContext(),"reFreshToken",accountBean.getData().getRefreshToken());
                        }else {
                            new ToastUtil(SwitchActivity.this,R.layout.center_login_tips,accountBean.getMsg()).show();
                        }
                        // Runs whether or not the switch succeeded. The list is reloaded,
                        // MainActivity is opened with index 0, and finish removes this screen from
                        // the back stack.
                        getaccountList();
                        Intent home=new Intent(SwitchActivity.this, MainActivity.class);
                        home.putExtra("index",0);
                        startActivity(home);
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * 获取账号列表
     */
    public void getaccountList(){
        // Stays null when the cached access token is the empty string.
        String purchaseId=null;
        // The decoded JWT body's userContext value is itself a JSON string, so it is parsed a
        // second time to reach purchaserId.
        if (!Objects.equals(CacheUtils.getString(SwitchActivity.this,"accessToken"), "")){
            JSONObject body = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject userContext = JSON.parseObject((String) body.get("userContext"));
            purchaseId = (String) userContext.get("purchaserId");
            Log.e("purchaserId", "getaccountList: "+purchaseId );
        }
        // Copied into an effectively final local so the click listener below can compare against
        // it.
        String finalPurchaseId = purchaseId;
        OkHttpUtils.get()
                .url(Constants.RELEVANCES)
                .addParams("id",purchaseId)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        try {
                            ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                            ToastUtil toastUtil = new ToastUtil(SwitchActivity.this,
                                    R.layout.center_login_tips, errorBrean.getMsg());
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        userListBean = gson.fromJson(response, UserListBean.class);
                        // On code 200, a fresh adapter and vertical layout manager are installed
                        // each time, replacing any earlier ones. Other codes only show the
                        // response message.
                        if (userListBean.getCode() == 200){
                            adapter=new SwitchAdapter(userListBean.getData(), SwitchActivity.this);
                            account_list.setLayoutManager(new LinearLayoutManager(SwitchActivity.this, LinearLayoutManager.VERTICAL,false));
                            account_list.setAdapter(adapter);
                            adapter.setOnItemClickListener(new SwitchAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    Log.e("TAG", "onResponse: "+userListBean.getData().get(position).getId());
                                    // The ids are compared as strings. For example, purchaserId
                                    // "12" and a row id of 12 match, so that row is the current
                                    // account and shows the already-current toast. Only other rows
                                    // trigger a switch by username.
                                    if (!Objects.equals(finalPurchaseId, String.valueOf(userListBean.getData().get(position).getId()))){
                                     EXChangeUser(String.valueOf(userListBean.getData().get(position).getUsername()),
                                             adapter,position);
                                 }else{
                                        new ToastUtil(SwitchActivity.this, R.layout.center_login_tips,"已是当前帐号").show();
                                    }
                                }
                            });

                        }else {
                            XToastUtils.info(userListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // an error status's body was shown by onError(String) already
                        if (!ContextCallBack.isStatusError(e)) {
                            XToast.error(SwitchActivity.this, "获取账号列表失败").show();
                        }
                    }
                });
    }

}
