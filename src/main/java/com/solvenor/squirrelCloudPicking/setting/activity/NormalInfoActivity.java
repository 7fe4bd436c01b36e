/*
 * Shows the signed-in member's basic profile: the account name from the cached token, then the
 * photo, company name and phone from the member endpoint. onCreate reads the token's nested
 * userContext synchronously. getMember then starts an asynchronous request whose callback fills
 * the remaining views, and a failed request leaves them as the layout set them.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.setting.bean.NormalMemberBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Objects;

import okhttp3.Call;

public class NormalInfoActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView user_company_name,user_account,contact_number;
    private ImageView user_photo,back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal_info_fragment);
        // Here the back id is a Toolbar, set as the support action bar so that its home arrow
        // reaches finish in onOptionsItemSelected.
        toolbar = findViewById(R.id.back);
        user_photo = findViewById(R.id.user_photo);
        user_account = findViewById(R.id.user_account);
        user_company_name = findViewById(R.id.user_company_name);
        contact_number = findViewById(R.id.contact_number);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        String access = CacheUtils.getString(NormalInfoActivity.this, "accessToken");
        // Only an exactly empty cached token skips this block. userContext is a JSON string inside
        // the token body, so it is parsed again to read name.
        boolean isequals = Objects.equals(access,"");
        if (!isequals){
            String tokenBody = JwtDecodeUtils.decodeBody();

            String userContext = JSONObject.parseObject(tokenBody).getString("userContext");
            String name = JSONObject.parseObject(userContext).getString("name");
            user_account.setText(name);
        }
        // Runs after the token step, so the name is already shown while the member request is
        // pending.
        getMember();
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case  android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void getMember() {

        OkHttpUtils.get().url(Constants.MEMBER_NORMAL_URL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
             // Any parse or view exception is caught and logged, so a malformed reply leaves the
             // screen unchanged.
             try {
                 NormalMemberBean memberBean = new Gson().fromJson(response,NormalMemberBean.class);
                 if (memberBean.getData() != null) {
                     // Glide shows the userlogo placeholder until the face image loads.
                     Glide.with(NormalInfoActivity.this).load(memberBean.getData().getFace()).placeholder(R.mipmap.userlogo).into(user_photo);
                     user_company_name.setText(memberBean.getData().getPurchaserName());
                     contact_number.setText(memberBean.getData().getMobile());
                 }
             }catch (Exception e){
                 e.printStackTrace();
             }
            }
        });
    }
}
