/*
 * Tells the user which expired documents to post and where to send them. onCreate inflates the
 * layout through view binding and fills the notice from the intent at once. getAddress then
 * fetches the recipient's name, phone and address and writes them into three fields when the reply
 * carries data.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.databinding.CertifPostAddressBinding;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 证件寄送地址
 * Shows which expired documents to post (the "expirecontent" extra from CertifManageFragment) and
 * the address to post them to, read from CERT_ADDRESS.
 */
public class CertifPostAddressActivity extends AppCompatActivity {

    /**
     * Set in onCreate before getAddress runs, so the request callback always has views to write
     * to.
     */
    private CertifPostAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CertifPostAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        setSupportActionBar(binding.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        String expire = getIntent().getStringExtra("expirecontent");
        // A missing extra gives just the fixed notice, with nothing appended.
        binding.expireContext.setText("您的以下证件已过期，请将纸质证件寄送至以下地址：" + (expire == null ? "" : expire));
        // Started after the notice is set, so the notice shows even if the request fails.
        getAddress();
    }

    /**
     * data holds name, mobile and address. On error the fields keep their layout text.
     */
    private void getAddress() {
        OkHttpUtils.get().url(Constants.CERT_ADDRESS).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A body that parses to nothing, or one without data, skips every update. A data
                // object that lacks one key passes null from getString to that one field.
                JSONObject object = JSON.parseObject(response);
                JSONObject data = object == null ? null : object.getJSONObject("data");
                if (data != null) {
                    binding.edtReceiver.setText(data.getString("name"));
                    binding.edtTel.setText(data.getString("mobile"));
                    binding.detilAddress.setText(data.getString("address"));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
