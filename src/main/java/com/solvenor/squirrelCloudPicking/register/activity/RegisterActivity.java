/*
 * Drives sign-up in one activity by toggling three panels (the account form, a container for
 * StepSecondFragment and the photo panel) so that exactly one is visible at a time. The account
 * step requests an SMS code and posts the form. On success it caches tokens and credentials
 * through CacheUtils and posts a sticky LoginStatusChangeEvent, so later steps run as a logged-in
 * user. StepSecondFragment moves the flow through the callback methods and leaves the purchaser id
 * in its static purchaerId, which saveMaterial needs. Picked photos upload independently into
 * imageUrls while pendingUploads counts open requests, and submission waits until that count is
 * zero.
 */
package com.solvenor.squirrelCloudPicking.register.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.bean.InfoResult;
import com.solvenor.squirrelCloudPicking.app.login.event.LoginStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.login.fragment.MsgLoginFragment;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.bean.ImageCallBackBean;
import com.solvenor.squirrelCloudPicking.register.fragment.StepSecondFragment;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zzti.fengyongge.imagepicker.ImagePickerInstance;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * 注册
 * Three steps: 1. the account (mobile, SMS code, password; REGISTER_URL), after which the app holds
 * a token as after a login; 2. StepSecondFragment, the company information; 3. the qualification
 * photos, each uploaded with UPLOAD_PIC and then saved for StepSecondFragment.purchaerId.
 * The extra skiptopupload "3" (an account without a purchaser, from the home banner) skips the
 * account step.
 */
public class RegisterActivity extends AppCompatActivity implements StepSecondFragment.CallbackSecondFragment {

    /**
     * Request code handed to the picker by photoSelect; onActivityResult ignores results that
     * carry any other code.
     */
    private static final int REQUEST_PHOTO = 0;

    private TextView register_title;
    private View register_first;
    private View register_container;
    private View register_third;
    private EditText register_mobile;
    private EditText register_code;
    private EditText register_password;
    private TextView register_getcode;
    private LinearLayout register_images;
    /**
     * Replaced by a new timer on every valid code request and null until the first one, which is
     * why resetGetCode and onDestroy check it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * The uploaded photos' addresses, in upload order.
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * Photo uploads started and not yet answered.
     */
    private int pendingUploads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The returned instance is discarded; the call is made only for whatever setup getInstance
        // performs before the picker can be opened.
        ImagePickerInstance.getInstance();

        register_title = findViewById(R.id.register_title);
        register_first = findViewById(R.id.register_first);
        register_container = findViewById(R.id.register_container);
        register_third = findViewById(R.id.register_third);
        register_mobile = findViewById(R.id.register_mobile);
        register_code = findViewById(R.id.register_code);
        register_password = findViewById(R.id.register_password);
        register_getcode = findViewById(R.id.register_getcode);
        register_images = findViewById(R.id.register_images);
        Button register_next = findViewById(R.id.register_next);
        Button register_pick = findViewById(R.id.register_pick);
        Button register_submit = findViewById(R.id.register_submit);

        register_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = register_mobile.getText().toString().trim();
                // The countdown starts as soon as the request is sent, not when it succeeds; both
                // failure paths in getSMS undo it through resetGetCode, and its ticks keep the
                // button unclickable meanwhile.
                if (MsgLoginFragment.isMobile(mobile)) {
                    getSMS(mobile);
                    myCountDownTimer = new MyCountDownTimer(60000, 1000);
                    myCountDownTimer.start();
                } else {
                    new ToastUtil(RegisterActivity.this, R.layout.center_error, "请输入正确的手机号").show();
                }
            }
        });
        register_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        register_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows up to nine pictures with the camera option shown; the chosen paths come
                // back in onActivityResult under REQUEST_PHOTO.
                photoSelect(RegisterActivity.this, 9, true, REQUEST_PHOTO);
            }
        });
        register_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMaterial();
            }
        });

        // Objects.equals tolerates a missing extra: null, or any value other than "3", starts at
        // the account form.
        if (Objects.equals(getIntent().getStringExtra("skiptopupload"), "3")) {
            // The account exists. Without a purchaser from step two in this run, the company
            // information comes first; the photos follow it.
            if (StepSecondFragment.purchaerId != null) {
                skipToThirdFragment();
            } else {
                showSecond();
            }
        } else {
            showFirst();
        }
    }

    /**
     * Each show method sets all three panels, so switching from any step leaves only its own panel
     * visible.
     */
    private void showFirst() {
        register_title.setText("注册账号");
        register_first.setVisibility(View.VISIBLE);
        register_container.setVisibility(View.GONE);
        register_third.setVisibility(View.GONE);
    }

    /**
     * A new StepSecondFragment replaces whatever the container held, so each entry to step two
     * starts with a fresh form; commitAllowingStateLoss lets this run from a network reply that
     * arrives after the activity's state was saved.
     */
    private void showSecond() {
        register_title.setText("企业信息");
        register_first.setVisibility(View.GONE);
        register_container.setVisibility(View.VISIBLE);
        register_third.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_container, StepSecondFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void backToFirstFragment() {
        // Once the account exists its step is done, so going back leaves registration.
        if (!CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
            finish();
        } else {
            showFirst();
        }
    }

    /**
     * Reached from StepSecondFragment and from onCreate when purchaerId is already set; it only
     * swaps panels and sends no request.
     */
    @Override
    public void skipToThirdFragment() {
        register_title.setText("上传资质");
        register_first.setVisibility(View.GONE);
        register_container.setVisibility(View.GONE);
        register_third.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar's up arrow closes the whole activity from any step rather than going back one
     * step.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * GETSMS + "REGISTER/" + the number.
     */
    private void getSMS(String mobile) {
        String url = Constants.GETSMS + "REGISTER/" + mobile;
        OkHttpUtils.get().url(url).addHeader("sign", "sign").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Restoring the button at once lets the user ask again after a network failure
                // instead of waiting out the count.
                resetGetCode();
                // an error status's body was shown by MyStringCallback already
                if (!ContextCallBack.isStatusError(e)) {
                    Toast.makeText(RegisterActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                ErrorBrean bean = new Gson().fromJson(response, ErrorBrean.class);
                // Only a parsed reply with code 200 counts as sent; anything else resets the
                // countdown and shows the server's msg, or a fixed failure text when the reply
                // parsed to null or has no msg.
                if (bean != null && Objects.equals(bean.getCode(), 200)) {
                    Toast.makeText(RegisterActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    resetGetCode();
                    Toast.makeText(RegisterActivity.this, bean != null && bean.getMsg() != null ? bean.getMsg() : "验证码发送失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so it is called here by hand to put back the
     * retry label and make the button clickable again.
     */
    private void resetGetCode() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer.onFinish();
        }
    }

    /**
     * REGISTER_URL POST form mobile, code, password. A reply like the login's (code 200 with the
     * tokens) is kept as a login, and step two follows.
     */
    private void register() {
        final String mobile = register_mobile.getText().toString().trim();
        final String code = register_code.getText().toString().trim();
        final String password = register_password.getText().toString().trim();
        // Values are trimmed first, so input of only spaces counts as empty; the trimmed password
        // is also what gets cached on success.
        if (mobile.isEmpty() || code.isEmpty() || password.isEmpty()) {
            new ToastUtil(this, R.layout.center_error, "手机号、验证码和密码不能为空").show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        // An error status's body arrives in onError(String) and is shown through showError; other
        // failures go to the three-argument onError.
        OkHttpUtils.post().url(Constants.REGISTER_URL).params(map).addHeader("sign", "sign").build().execute(new ContextCallBack() {
            @Override
            public void onError(final String body) {
                showError(body);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // an error status's body was shown by onError(String) already
                if (!ContextCallBack.isStatusError(e)) {
                    Toast.makeText(RegisterActivity.this, "注册失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                InfoResult infoResult = new Gson().fromJson(response, InfoResult.class);
                // Success needs a parsed reply, code 200 and a data object; a parsed reply without
                // these shows its msg, and one that parsed to null shows nothing.
                if (infoResult != null && infoResult.getData() != null && infoResult.getCode() == 200) {
                    // Tokens and credentials are cached before the event is posted, so code
                    // reacting to the login change can already read them.
                    CacheUtils.saveString(MyApplication.getContext(), "accessToken", infoResult.getData().getAccessToken());
                    CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", infoResult.getData().getRefreshToken());
                    CacheUtils.saveString(MyApplication.getContext(), "userNum", mobile);
                    CacheUtils.saveString(MyApplication.getContext(), "password", password);
                    // postSticky keeps the event in EventBus, so subscribers that register later
                    // still receive the login change.
                    EventBus.getDefault().postSticky(new LoginStatusChangeEvent(true));
                    Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                    showSecond();
                } else if (infoResult != null) {
                    ToastUtil toastUtil = new ToastUtil(RegisterActivity.this, R.layout.center_login_tips, infoResult.getMsg());
                    toastUtil.TextSize(1);
                    toastUtil.show();
                }
            }
        });
    }

    /**
     * The extras limit and isShowCamera are what the picker is given; its result returns through
     * this activity's onActivityResult with the given requestCode.
     */
    public void photoSelect(Context context, int maxSelectNum, boolean showCamera, int requestCode) {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", maxSelectNum);
        intent.putExtra("isShowCamera", showCamera);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read: any REQUEST_PHOTO result with extras is processed, while null
        // data or missing extras is skipped.
        if (requestCode == REQUEST_PHOTO && data != null && data.getExtras() != null) {
            // The picker returns file paths under the "photos" key.
            List<String> photoList = (List<String>) data.getExtras().getSerializable("photos");
            if (photoList != null) {
                // Each path starts its own request, so replies can come back in any order and
                // imageUrls and the thumbnails follow reply order; picking again adds to earlier
                // uploads, since nothing here clears imageUrls.
                for (String path : photoList) {
                    uploadFile(new File(path));
                }
            }
        }
    }

    /**
     * Uploads one file as the multipart field "file"; the returned address is kept and shown.
     */
    public void uploadFile(File file) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "multipart/form-data");
        // Counted before the request is queued so saveMaterial sees it as pending at once; each of
        // the two callbacks takes one off.
        pendingUploads++;
        OkHttpUtils.post().url(Constants.UPLOAD_PIC).headers(headers)
                .addFile("file", file.getName(), file).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                pendingUploads--;
                Toast.makeText(RegisterActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                pendingUploads--;
                ImageCallBackBean imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                // A reply counts as uploaded only with code 200 and a data object; its URL is then
                // kept for submission and shown as a thumbnail.
                if (imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                    String url = imageCallBackBean.getData().getUrl();
                    imageUrls.add(url);
                    ImageView imageView = new ImageView(RegisterActivity.this);
                    // Thumbnails are squares whose side is dip2px of 100, with an end margin of
                    // dip2px of 8, appended to register_images.
                    int size = DensityUtil.dip2px(RegisterActivity.this, 100);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMarginEnd(DensityUtil.dip2px(RegisterActivity.this, 8));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    register_images.addView(imageView, params);
                    // Glide loads the returned address rather than the local file, so the
                    // thumbnail comes from the server's copy.
                    Glide.with(RegisterActivity.this).load(url).into(imageView);
                } else {
                    Toast.makeText(RegisterActivity.this, imageCallBackBean != null ? imageCallBackBean.getMsg() : "上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * SAVEPURCHASERMATERIAL + purchaserId + "/certifiedMaterials" POST form images (the uploaded
     * addresses, comma-joined). Code 200 ends registration on the home page.
     */
    private void saveMaterial() {
        // The purchaser id comes only from step two; without it the material URL can't be built,
        // so the user is sent back there.
        if (StepSecondFragment.purchaerId == null) {
            Toast.makeText(this, "请先填写企业信息", Toast.LENGTH_SHORT).show();
            showSecond();
            return;
        }
        // Submission waits for every started upload to answer, so no address still in flight is
        // left out of images.
        if (pendingUploads > 0) {
            Toast.makeText(this, "图片上传中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imageUrls.isEmpty()) {
            Toast.makeText(this, "请上传资质证件照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // A comma goes before every entry but the first: addresses a, b and c give "a,b,c", and a
        // single address is sent alone with no comma.
        StringBuilder images = new StringBuilder();
        for (String url : imageUrls) {
            if (images.length() > 0) {
                images.append(",");
            }
            images.append(url);
        }
        // The purchaser id goes into the path, e.g. purchaerId 17 gives SAVEPURCHASERMATERIAL +
        // "17/certifiedMaterials".
        String url = Constants.SAVEPURCHASERMATERIAL + StepSecondFragment.purchaerId + "/certifiedMaterials";
        OkHttpUtils.post().url(url).addParams("images", images.toString()).build().execute(new ContextCallBack() {
            @Override
            public void onError(String body) {
                showError(body);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ErrorBrean bean = new Gson().fromJson(response, ErrorBrean.class);
                // On code 200 the home screen opens with index 0 and this activity finishes; other
                // parsed replies show the server's msg and keep the photos for another try.
                if (bean != null && Objects.equals(bean.getCode(), 200)) {
                    Toast.makeText(RegisterActivity.this, "提交成功，请等待审核", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    finish();
                } else if (bean != null) {
                    new ToastUtil(RegisterActivity.this, R.layout.center_login_tips, bean.getMsg()).show();
                }
            }
        });
    }

    /**
     * The error body is parsed as ErrorBrean and its message shown on the UI thread.
     */
    private void showError(final String body) {
        // runOnUiThread puts the toast on the main thread whichever thread the error callback runs
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A body that isn't JSON of this shape makes Gson throw, and one that parses to
                // null fails at getMsg; both are caught and only logged, so no message appears.
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(body, ErrorBrean.class);
                    ToastUtil toastUtil = new ToastUtil(RegisterActivity.this, R.layout.center_login_tips, errorBrean.getMsg());
                    toastUtil.TextSize(1);
                    toastUtil.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating register_getcode after the activity is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * Both values are milliseconds; getSMS passes 60000 and 1000, so it ticks once a second
         * for a minute.
         */
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, which keeps the code button disabled until onFinish turns it back
            // on.
            register_getcode.setClickable(false);
            // Whole seconds by integer division, in red before 秒: 42750 ms left shows 42.
            register_getcode.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            // Runs at the natural end and also when resetGetCode calls it after a failed request.
            register_getcode.setText("重新获取");
            register_getcode.setClickable(true);
        }
    }
}
