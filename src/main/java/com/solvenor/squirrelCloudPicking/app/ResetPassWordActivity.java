/*
 * Sets a new password after an SMS step. The verification code and mobile number arrive as the
 * intent extras "SmsCode" and "ChangePassWordMobile", and the new password is typed twice. The
 * button checks that both fields match, then posts code, mobile and password to the
 * forget-password endpoint. The toolbar serves as the action bar, and its home arrow closes the
 * screen. A transport error shows a toast, and the response body is not read.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 *修改密码
 */


public class ResetPassWordActivity extends AppCompatActivity {
    @BindView(R.id.reset_num)
    public AppCompatEditText reset_num;
    @BindView(R.id.confirm_mm)
    public AppCompatEditText confirm_mm;
    @BindView(R.id.tv_login)
    public Button tv_login;
    @BindView(R.id.back)
    public Toolbar back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_pass_activity);
        // Must follow setContentView, because binding looks the views up in that layout. Until
        // then the four fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(back);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changepass();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home only finishes the screen. The item still passes to super, which returns the
            // result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 忘记密码 修改密码
     */
    private void changepass() {
        // Both values come from whoever started this screen. They are read on every click, not
        // stored.
        String code = getIntent().getStringExtra("SmsCode");
        String mobile = getIntent().getStringExtra("ChangePassWordMobile");
        String url = Constants.CHANGE_FORGET_PASS;
        String newPassword = "";
        // The two fields are compared untrimmed and only the sent value is trimmed. For example,
        // "abc " twice matches and sends "abc", while "abc" and "abc " do not match and show the
        // toast.
        if (reset_num.getText().toString().equals(confirm_mm.getText().toString())) {
            newPassword = confirm_mm.getText().toString().trim();
        } else {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        OkHttpUtils
                .post()
                .url(url)
                .addParams("code", code)
                .addParams("mobile", mobile)
                .addHeader("sign", "sign")
                .addParams("newPassword", newPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ResetPassWordActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }
}
