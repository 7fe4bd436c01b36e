/*
 * Shows a server-loaded agreement text and lets the user continue only after scrolling it to the
 * bottom. ButterKnife fills the view fields. The submit button starts disabled, and the custom
 * scroll view's bottom callback enables it. Pressing it requests a link from the WECHAT endpoint
 * and opens the h5 value in WebViewActivity under the "morelink" extra.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.register.bean.ContentBean;
import com.solvenor.squirrelCloudPicking.setting.view.CustomScrollView;
import com.solvenor.squirrelCloudPicking.user.bean.WeChatBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 注销账号
 **/
public class DeleteAccountActivity extends AppCompatActivity {

    /**
     * The fields are public so that the binding class can assign them directly.
     */
    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.custom_scroll)
    public CustomScrollView custom_scroll;
    @BindView(R.id.back)
    public Toolbar back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_account_activity);
        // Must run before submit, custom_scroll or back are used, because those fields stay null
        // until bound.
        ButterKnife.bind(this);
        submit.setEnabled(false);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        custom_scroll.setScanScrollChangedListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrolledToBottom() {
                // Once enabled, the button stays enabled: onScrolledToTop is empty, so scrolling
                // back up never disables it.
                submit.setEnabled(true);
                submit.setBackgroundResource(R.drawable.btn_login_shape);
            }

            @Override
            public void onScrolledToTop() {

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weichat();
            }
        });
        // The id selects which server-side content is loaded. The request is asynchronous, so the
        // text appears only when its response arrives.
        getTextAgreement("1590632655186333696");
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

    private void getTextAgreement(String contentId) {
        // The URL is AGREEMENT_TEXT followed by the id and "/content".
        String url = Constants.AGREEMENT_TEXT +contentId+ "/content";

        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DeleteAccountActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ContentBean contentBean = new Gson().fromJson(response, ContentBean.class);
                // The data is HTML and is rendered through Html.fromHtml. Null data leaves the
                // view as the layout set it.
                if (contentBean.getData() != null)
                    context.setText(Html.fromHtml(contentBean.getData()));

            }
        });
    }

    private void weichat() {
        // Sends clientType=APP as a query parameter along with a sign header. A failed request
        // shows the network-failure toast.
        OkHttpUtils.get()
                .url(Constants.WECHAT)
                .addParams("clientType","APP")
                .addHeader("sign","sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DeleteAccountActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WeChatBean weChatBean =  new Gson().fromJson(response, WeChatBean.class);
                        // Opens the web page only when data is present. Otherwise the click has no
                        // visible effect.
                        if (weChatBean.getData()!=null){
                            String h5 = weChatBean.getData().getH5();
                            Intent intent = new Intent(DeleteAccountActivity.this, WebViewActivity.class);
                            intent.putExtra("morelink",h5);
                            startActivity(intent);
                        }
                    }
                });


    }
}
