/*
 * Lets the user change their password by entering the old password, a new one and a confirmation.
 * The activity itself watches all three fields. Every edit first disables the submit button, and
 * afterTextChanged re-enables it only when all three fields are non-empty and the new and
 * confirmation values match. A click checks the match again, then changePassword sends the trimmed
 * old and new values as a form PUT. Success closes the screen, and a server error is shown from
 * the error body's message.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.setting.bean.NormalMemberBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Acts both as the TextWatcher shared by the three fields and as the click listener of the confirm
 * button, so all button state changes happen in this class.
 */
public class ChangePasswordActivity extends AppCompatActivity implements TextWatcher , View.OnClickListener{
    private Toolbar toolbar;
    private EditText confirm_password,new_password,old_password;
    private Button confirm_change_password_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_fragment);
        confirm_password = findViewById(R.id.confirm_password);
        new_password = findViewById(R.id.new_password);
        old_password = findViewById(R.id.old_password);
        toolbar = findViewById(R.id.back);
        confirm_password.addTextChangedListener(this);
        new_password.addTextChangedListener(this);
        old_password.addTextChangedListener(this);
        confirm_change_password_btn = findViewById(R.id.confirm_change_password_btn);
        confirm_change_password_btn.setOnClickListener(this);
        // The button starts disabled until afterTextChanged finds all three fields filled and
        // matching.
        confirm_change_password_btn.setEnabled(false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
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
    private void changePassword(){
        // Both values are trimmed before sending, while afterTextChanged compares the untrimmed
        // text, so "abc " and "abc" count as different there.
        FormBody formBody = new FormBody.Builder()
                .add("password", old_password.getText().toString().trim())
                .add("newPassword", new_password.getText().toString().trim())
                .build();
        OkHttpUtils.put().requestBody(formBody).url(Constants.CHANGE_PASSWORD).build().execute(new ContextCallBack() {
            @Override
            public void onError(String response) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(response,ErrorBrean.class);
                    new ToastUtil(ChangePasswordActivity.this,R.layout.center_error,errorBrean.getMsg()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                String message = e.toString();
                Objects.requireNonNull(message);
                // A toast appears only when the exception text contains the old-password phrase.
                // Any other failure shows nothing.
                if (message.contains("旧密码不正确")){
                    Toast.makeText(ChangePasswordActivity.this,"旧密码不正确",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    NormalMemberBean memberBean = new Gson().fromJson(response,NormalMemberBean.class);
                    // Closes the screen only when code is 200 and data is present. Any other reply
                    // leaves the screen open without a message.
                    if (memberBean.getCode() == 200 && memberBean.getData() !=null){
                        Toast.makeText(ChangePasswordActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Fires before every edit in any of the three fields. An edit that breaks the rules
        // therefore leaves the button disabled, with the disabled background.
        confirm_change_password_btn.setEnabled(false);
        confirm_change_password_btn.setBackgroundResource(R.drawable.confirm_change_bg0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, old "a", new "b1" and confirm "b1" enable the button. Confirm "b" leaves it
        // disabled from beforeTextChanged.
        if(!old_password.getText().toString().equals("") 
                && !new_password.getText().toString().equals("")
                && !confirm_password.getText().toString().equals("")
                && new_password.getText().toString().equals(confirm_password.getText().toString())){
            confirm_change_password_btn.setEnabled(true);
            confirm_change_password_btn.setBackgroundResource(R.drawable.conform_pay);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_change_password_btn:
                // Checks the match again at click time. A mismatch shows a toast and turns the
                // button off again.
                if (!new_password.getText().toString().equals(confirm_password.getText().toString())){

                    Toast.makeText(this,"新密码不一致",Toast.LENGTH_SHORT).show();
                    confirm_change_password_btn.setEnabled(false);
                    confirm_change_password_btn.setBackgroundResource(R.drawable.confirm_change_bg0);

                }else{
                    changePassword();
                }
                break;
        }
    }
}
