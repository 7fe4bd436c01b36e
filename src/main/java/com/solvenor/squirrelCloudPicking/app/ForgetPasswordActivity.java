/*
 * Lets the user request an SMS code and then carries the typed number and code on to the next
 * screen. onClick tells its three buttons apart by view identity and reads the number field for
 * each tap. The get-code branch sends the request and starts a countdown. The shared
 * myCountDownTimer field lets the request's error callback and onDestroy stop that countdown, and
 * onOptionsItemSelected closes the screen from the toolbar arrow.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.fragment.MsgLoginFragment;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.databinding.ForgetpassActivityBinding;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

import okhttp3.Call;

/**
 * 忘记密码
 * The user enters the phone number and the SMS code; next hands both to ResetPassWordActivity
 * (extras ChangePassWordMobile and SmsCode), which sends them with the new password.
 */
public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ForgetpassActivityBinding binding;
    /**
     * Null until the first valid get-code tap, and replaced by a new timer on each such tap; the
     * error callback and onDestroy act on whichever timer is current.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgetpassActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        setSupportActionBar(binding.back);
        // The toolbar set just above supplies the action bar, so the arrow enabled here raises
        // android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.customerNum.setInputType(InputType.TYPE_CLASS_PHONE);
        //验证码框只能输入纯数字
        binding.mm.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.tvStartGetcode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvSecondLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed so stray spaces around the number are ignored; the back-to-login branch reads it
        // too but does not use it.
        String mobile = binding.customerNum.getText().toString().trim();
        if (v == binding.tvStartGetcode) {
            // Only a number that MsgLoginFragment.isMobile accepts triggers the request and the
            // countdown; otherwise an error toast shows and the button stays usable.
            if (MsgLoginFragment.isMobile(mobile)) {
                getSMS(mobile);
                // 60000 ms in 1000 ms steps: while it runs, onTick keeps the button unclickable
                // and shows the seconds left, until onFinish restores it.
                myCountDownTimer = new MyCountDownTimer(60000, 1000);
                myCountDownTimer.start();
            } else {
                new ToastUtil(this, R.layout.center_error, "请输入正确的手机号").show();
            }
        } else if (v == binding.tvLogin) {
            //下一步
            String code = binding.mm.getText().toString().trim();
            // Only emptiness is checked here; the code is not verified on this screen and travels
            // on unchanged.
            if (mobile.isEmpty() || code.isEmpty()) {
                new ToastUtil(this, R.layout.center_error, "手机号或验证码不能为空").show();
                return;
            }
            Intent intent = new Intent(this, ResetPassWordActivity.class);
            intent.putExtra("ChangePassWordMobile", mobile);
            intent.putExtra("SmsCode", code);
            startActivity(intent);
        } else if (v == binding.tvSecondLogin) {
            //返回登录
            finish();
        }
    }

    /**
     * GETSMS + "LOGIN/" + the number, the same scene and header as the SMS login.
     */
    private void getSMS(String mobile) {
        // The number becomes the last path segment after LOGIN/.
        String url = Constants.GETSMS + "LOGIN/" + mobile;
        OkHttpUtils.get().url(url).addHeader("sign", "sign").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // cancel alone does not run onFinish, so it is called by hand to make the button
                // read 重新获取 and become clickable again at once after a failed request.
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer.onFinish();
                }
                new ToastUtil(ForgetPasswordActivity.this, R.layout.center_error, "验证码发送失败，请重试").show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Objects.equals copes with a body without a code, which Gson leaves as a null
                // Integer; any code other than 200 shows no message and leaves the countdown
                // running.
                if (Objects.equals(new Gson().fromJson(response, ErrorBrean.class).getCode(), 200)) {
                    Toast.makeText(ForgetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its callbacks no longer update the button after the screen
        // is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvStartGetcode.setClickable(false);
            // millisUntilFinished / 1000 rounds down, so 59500 ms left shows 59.
            binding.tvStartGetcode.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            binding.tvStartGetcode.setText("重新获取");
            binding.tvStartGetcode.setClickable(true);
        }
    }
}
