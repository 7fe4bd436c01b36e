/*
 * Lets the user set a wallet payment password that is confirmed by an SMS code. On start it
 * fetches the member's mobile number into pay_telephone, and sending a code needs that number. A
 * send-code click starts a 60-second countdown held in timer, which locks the button, and requests
 * the code. The countdown ends early if the SMS request fails. Submitting checks that the two
 * password fields match, then posts password, code and mobile. A reply whose code is 200 closes
 * the screen.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.setting.bean.NormalMemberBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 设置支付密码
 */
public class SettingPasswordActivity extends AppCompatActivity {

    private TextView get_pay_msg_num, pay_telephone;
    private EditText pay_telephone_msg_num, pay_password, confirm_pay_password;
    private Button confirm_change_pay_password_btn;
    private Toolbar toolbar;
    /**
     * Replaced on every send-code click; kept so a failed SMS request can stop the running
     * countdown.
     */
    private MyCountDownTimer timer;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_pay_password_fragment);
        toolbar=findViewById(R.id.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        pay_telephone = findViewById(R.id.pay_telephone);
        pay_telephone_msg_num = findViewById(R.id.pay_telephone_msg_num);
        pay_password = findViewById(R.id.pay_password);
        confirm_pay_password = findViewById(R.id.confirm_pay_password);
        get_pay_msg_num = findViewById(R.id.get_pay_msg_num);
        confirm_change_pay_password_btn = findViewById(R.id.confirm_change_pay_password_btn);
        confirm_change_pay_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassPay();
            }
        });
        // 获取短信
        get_pay_msg_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number, as when getMember failed or returned no data, blocks sending:
                // no countdown and no request.
                if (pay_telephone.getText().toString().trim().isEmpty()) {
                    Toast.makeText(SettingPasswordActivity.this, "未获取到手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 60 000 ms in steps of 1 000 ms. Each tick shows the whole seconds left, so 42
                // 500 ms left reads "42秒".
                timer = new MyCountDownTimer(1000 * 60, 1000);
                // 调用CountDownTimer对象的start()方法开始倒计时，也不涉及到线程处理
                timer.start();
                // The countdown starts before the request, so the button is locked while the
                // request is still pending.
                getSMS();
            }
        });


        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        // Called after the views are bound, because its callback writes into pay_telephone.
        getMember();
    }

    /**
     * 获取普通个人信息
     */
    private void getMember() {
        OkHttpUtils.get().url(Constants.MEMBER_NORMAL_URL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A fetch failure leaves the number empty, which later blocks the send-code
                // button.
                Toast.makeText(SettingPasswordActivity.this, "获取手机号失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    NormalMemberBean normalMemberBean = gson.fromJson(response, NormalMemberBean.class);

                    // Null data keeps the field empty. Parse errors below are only printed.
                    if (normalMemberBean.getData() != null) {
                        pay_telephone.setText(normalMemberBean.getData().getMobile());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen; the item still goes to super.
        if(item.getItemId()== android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 自定义倒计时器 Demo类,CountDownTimer
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时中的表现
        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays locked for the whole countdown; onFinish
            // unlocks it and shows "重新获取".
            get_pay_msg_num.setClickable(false);
            get_pay_msg_num.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));
        }

        // 计时完,设置textview可再次点击
        @Override
        public void onFinish() {
            get_pay_msg_num.setText("重新获取");
            get_pay_msg_num.setClickable(true);
        }
    }

    /**
     * 设置支付密码确认
     */
    private void setPassPay() {
        HashMap<String, String> map = new HashMap<>();
        // Compared after trimming, so "1234 " matches "1234". Two empty fields also match and go
        // on to the request.
        if (pay_password.getText().toString().trim().equals(confirm_pay_password.getText().toString().trim())) {
            map.put("password", confirm_pay_password.getText().toString().trim());
        } else {
            Toast.makeText(SettingPasswordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code and mobile are sent trimmed and are not checked for emptiness here.
        map.put("code", pay_telephone_msg_num.getText().toString().trim());
        map.put("mobile", pay_telephone.getText().toString().trim());
        String url = Constants.SETPAY_PASS;
        OkHttpUtils.post()
                .url(url)
                .addHeader("sign", "sign")
                .params(map)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String body) {
                        try {
                            Gson gson =new Gson();
                            ErrorBrean errorBrean=gson.fromJson(body,ErrorBrean.class);
                            // Toast and finish are posted to the main thread, whatever thread
                            // calls this error-body callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil toast=new ToastUtil(SettingPasswordActivity.this,R.layout.center_login_tips,errorBrean.getMsg());
                                    toast.TextSize(1);
                                    toast.show();
                                    // An error body can still carry code 200, in which case its
                                    // message is shown and the screen closes.
                                    if (errorBrean.getCode()==200){
                                        finish();
                                    }
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a failure whose message contains 80202 is reported; any other
                        // transport failure is silent.
                        if (e.getMessage() != null && e.getMessage().contains("80202")) {
                            Toast.makeText(SettingPasswordActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is a parsed code field equal to 200.
                        if(ContextCallBack.isSuccess(response)){

                            XToastUtils.toast("设置成功");
                            finish();
                        }else {
                            Gson gson = new Gson();
                            // A non-success reply keeps the screen open and shows the server's msg
                            // field in the centered tip toast.
                            ErrorBrean bean = gson.fromJson(response, ErrorBrean.class);

                            ToastUtil toast=new ToastUtil(SettingPasswordActivity.this,R.layout.center_login_tips,bean.getMsg());
                            toast.TextSize(1);
                            toast.show();
                        }

                    }
                });
    }


    /**
     * 获取验证码短信
     */
    private void getSMS() {
        // The URL is GETSMS, then the purpose segment WALLET_PASSWORD, then the trimmed mobile
        // number as the last path segment.
        String url = Constants.GETSMS + "WALLET_PASSWORD/" + pay_telephone.getText().toString().trim();
        OkHttpUtils.get().url(url).addHeader("sign", "sign").build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Only success is reported here. A body whose code is not 200 leaves the
                // countdown running with no message.
                if(ContextCallBack.isSuccess(response)){

                    Toast.makeText(SettingPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancelling and then calling onFinish directly unlocks the button and shows
                // "重新获取" at once. The null check covers there being no countdown yet.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                }
                Toast.makeText(SettingPasswordActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
