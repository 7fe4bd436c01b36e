/*
 * Shows the account settings screen. Each row's click opens another settings activity or a web
 * page. The version row asks the server for the newest Android release and offers a download. The
 * logout button asks for confirmation, then posts a logout request. On arrival, intent extras can
 * forward straight to the pay-password or member-info screen. A 200 reply, another code or a
 * parsed error body all end in leaveLoggedOut. It clears the tokens in CacheUtils and the
 * lsuser.txt copies, posts a sticky logout event and reopens MainActivity.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.event.LogOutStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.VersionB;
import com.solvenor.squirrelCloudPicking.home.web.WebActivity;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.APKVersionInfoUtils;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.UpdateDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private FragmentManager manager;
    /**
     * Each of these views is looked up in onCreate and handed this activity as its click listener,
     * so onClick tells them apart by view id.
     */
    private TextView address_manager,normal_info,fix_pass,delete_account,private_profi,about_us,version_think,version;
    private Button login_out;
    /**
     * Built anew on every logout, with the message to show.
     */
    private ToastUtil toastUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        toolbar = findViewById(R.id.back);
        address_manager = findViewById(R.id.address_manager);
        normal_info = findViewById(R.id.normal_info);
        fix_pass = findViewById(R.id.fix_pass);
        // The field for this view is declared after onCreate, but it is assigned here like the
        // others before any listener is set.
        setting_pay_pass = findViewById(R.id.setting_pay_pass);
        private_profi = findViewById(R.id.private_profi);
        about_us = findViewById(R.id.about_us);
        version_think = findViewById(R.id.version_think);
        version = findViewById(R.id.version);
        delete_account = findViewById(R.id.delete_account);
        login_out = findViewById(R.id.login_out);
        // Shows "v", the installed version name and two trailing spaces; a version name of 1.2.3
        // gives "v1.2.3  ".
        version.setText("v"+ APKVersionInfoUtils.getVersionName(this)+"  ");
        delete_account.setOnClickListener(this);
        login_out.setOnClickListener(this);
        address_manager.setOnClickListener(this);
        normal_info.setOnClickListener(this);
        fix_pass.setOnClickListener(this);
        setting_pay_pass.setOnClickListener(this);
        private_profi.setOnClickListener(this);
        about_us.setOnClickListener(this);
        version.setOnClickListener(this);
        version_think.setOnClickListener(this);
        // getSupportActionBar below returns this toolbar's bar only after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        manager = getSupportFragmentManager();
        initStatusBar();
        // Runs last so that a forwarded screen opens on top of a fully built settings screen, and
        // Back from it lands here.
        IntentListener();
    }
    private TextView  setting_pay_pass;
    private void IntentListener() {
        // A missing "fragid" extra reads as 0, so only an explicit 3 opens the pay-password
        // screen.
        if (getIntent().getIntExtra("fragid",0)==3){
            startActivity(new Intent(this, SettingPasswordActivity.class));
        }
        // Objects.equals copes with a missing extra (null) without throwing. This check is
        // independent of the one above, so an intent carrying both extras opens both screens,
        // member info on top.
        if (Objects.equals(getIntent().getStringExtra("memberInfo"), "memberInfo")) {
            startActivity(new Intent(this, NormalInfoActivity.class));
        }
    }
    private void initStatusBar() {

        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
    }



    /**
     * Looks up the platform dimen by name. If the name is not found, getIdentifier gives 0, and
     * getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
//获得状态栏高度
        int resourceId = context.getResources().
                getIdentifier("status_bar_height",
                        "dimen", "android");
        return context.getResources().
                getDimensionPixelSize(resourceId);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_manager:
                startActivity(new Intent(this, AssressManageActivity.class));
                break;
            case R.id.normal_info:
                startActivity(new Intent(this, NormalInfoActivity.class));
                break;
            case R.id.fix_pass:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.setting_pay_pass:
                startActivity(new Intent(this, SettingPasswordActivity.class));
                break;
            case R.id.delete_account:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
            // 关于我们
            case R.id.about_us:
                Intent webActivity = new Intent(this, WebActivity.class);
                // The page address is AGREEMENT_TEXT plus the ABOUT_US classification path, handed
                // to WebActivity as "morelink".
                webActivity.putExtra("morelink",Constants.AGREEMENT_TEXT + "classify/ABOUT_US/content");
                startActivity(webActivity);
                break;
            // 隐私协议
            case R.id.private_profi:
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                // Same address pattern as About us, but with the SERVICE classification and opened
                // in WebViewActivity.
                intent.putExtra("morelink",Constants.AGREEMENT_TEXT + "classify/SERVICE/content");
                startActivity(intent);
                break;
            // 退出登录
            case R.id.login_out:
                    // Logout is offered only when the stored access token is not the empty string;
                    // otherwise a "未登录" toast shows and no dialog opens.
                    if (Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")) {
                    XToast.normal(this, "未登录").show();
                    return;
                }

                final ConfirmDialog confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
                confirmDialog.setMessage("确定要退出吗？");
                confirmDialog.setNoOnclickListener("取消",
                        new ConfirmDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                confirmDialog.dismiss();
                            }
                        });
                confirmDialog.setYesOnclickListener("确定",
                        new ConfirmDialog.onYesOnclickListener() {
                            @Override
                            public void onYesOnclick() {
                                confirmDialog.dismiss();
                                // The dialog is closed before the request starts; everything after
                                // that happens in the logout callbacks.
                                logout();
                            }
                        });
                confirmDialog.show();
                break;
            // 版本
            case R.id.version:
                updateVersion();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to super.
        if(item.getItemId()== android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateVersion() {

        // The platform name "ANDROID" is appended to the update URL as the last path segment.
        String url = Constants.UPDATE_VERSION + "ANDROID";

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        VersionB mVersionB = gson.fromJson(response, VersionB.class);
                        // A reply with no data object shows nothing at all.
                        if (mVersionB.getData() != null) {
                            // 获取传递的版本
                            String versionName = APKVersionInfoUtils.getVersionName(MyApplication.getContext());
                            // Identical version strings mean no update. Otherwise
                            // compareVersion(server, installed) decides: a result of 1 opens the
                            // update dialog, and any other result shows the same already-latest
                            // toast.
                            if (!(versionName.equals(mVersionB.getData().getVersion()))) {
                                if (APKVersionInfoUtils.compareVersion(mVersionB.getData().getVersion(), APKVersionInfoUtils.getVersionName(MyApplication.getContext())) == 1) {
                                    final UpdateDialog dialog = new UpdateDialog(SettingActivity.this, R.style.MyDialog);
                                    dialog.setMessage("发现新版本V" + mVersionB.getData().getVersion());
                                    dialog.setDialogText(mVersionB.getData().getVersionName());
                                    dialog.setNoOnclickListener("以后再说",
                                            new UpdateDialog.onNoOnclickListener() {
                                                @Override
                                                public void onNoClick() {
                                                    dialog.dismiss();
                                                }
                                            });


                                    dialog.setYesOnclickListener("立即更新",
                                            new UpdateDialog.onYesOnclickListener() {
                                                @Override
                                                public void onYesOnclick() {
                                                    // The download URL is passed to an ACTION_VIEW
                                                    // intent, so whatever app handles that URI does the
                                                    // download.
                                                    Uri uri = Uri.parse(mVersionB.getData().getDownloadUrl());
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                            });
                                    dialog.show();

                                } else {
                                    Toast.makeText(SettingActivity.this, "已经是最新版本 ", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(SettingActivity.this, "已经是最新版本 ", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    // A network failure during the version check shows no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                });

    }

    /**
     * Clears the local login (tokens and lsuser.txt), posts the logout event, shows the server's
     * message and returns to the home page: the end of every answer to the logout request.
     */
    private void leaveLoggedOut(String message) {
        // Both stored tokens are removed, which ends the local session whichever reply led here.
        CacheUtils.removeString(MyApplication.getContext(), "accessToken");
        CacheUtils.removeString(MyApplication.getContext(), "reFreshToken");

        File file;
        // GINGERBREAD_MR1 is API level 10. From that level on, the copy lives in the app's
        // external DCIM folder; below it, at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "lsuser.txt");
        } else {
            file = new File(Environment.getExternalStorageDirectory().toString(), "lsuser.txt");
        }
        // The file may never have been written. It is deleted only if present,
        // and the result of delete() is not checked. The login keeps the
        // credentials in the internal lsuser.txt (Fileservice), which
        // MainActivity.AgainLogin reads on the next start.
        if (file.exists()) {
            file.delete();
        }
        // Removes the internal-storage copy as well. Its boolean result is ignored, so a missing
        // file is not an error.
        deleteFile("lsuser.txt");
        //发送退出状态
        EventBus.getDefault().postSticky(new LogOutStatusChangeEvent(true));
        //2. 显示退出
        toastUtil = new ToastUtil(SettingActivity.this, R.layout.center_login_tips, message);
        //3. 调整字体大小
        toastUtil.TextSize(1);
        toastUtil.show();
        //4. 跳转页面
        Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
        intent.putExtra("index", 0);
        // finish follows startActivity so this screen is dropped and Back from the home page does
        // not return to settings.
        startActivity(intent);
        //5. 销毁当前页面
        finish();
    }

    private void logout() {
        // A bodiless POST. ContextCallBack hands error bodies to onError(String) and transport
        // failures to onError(Call, Exception, int).
        OkHttpUtils.post()
                .url(Constants.LOGOUT_URL)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String body) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean brean = gson.fromJson(body, ErrorBrean.class);
                            // If the body cannot be parsed, the exception is only printed and
                            // leaveLoggedOut never runs, so the tokens stay.
                            leaveLoggedOut(brean.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ErrorBrean brean = gson.fromJson(response, ErrorBrean.class);
                        // Only a 200 code also records "exitLogin" under isLoggedIn in the
                        // LoginInfo preferences. apply() writes them in the background.
                        if (brean.getCode() == 200) {
                            //1. 标记已退出登录
                            SharedPreferences.Editor editor = MyApplication.getContext().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit();
                            editor.putString("isLoggedIn", "exitLogin");
                            editor.apply();
                            leaveLoggedOut("退出成功");
                        } else {

                            // Non-200 code: tokens and file are still cleared, the logout event
                            // is posted and this screen is finished, as on the error-body path.
                            leaveLoggedOut(brean.getMessage());
                        }
                    }

                    // A transport failure leaves the local login untouched and shows no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
