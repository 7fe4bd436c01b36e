/*
 * Account-and-password login page shown inside an XPage activity. Both inputs accept only ASCII
 * letters and digits, the user can toggle password masking, and the fields are refilled from
 * default SharedPreferences when a remember flag was saved. Tapping login goes straight to
 * MainActivity if an access token is already cached; otherwise it posts the username and password
 * as a form to Constants.LOGIN_IN. A successful reply stores the tokens and account through
 * CacheUtils and Fileservice, updates or clears the remembered credentials, posts a sticky
 * LoginStatusChangeEvent and finishes the host activity. The phone-login link goes through the
 * host callback, while register and forgot-password start their own activities.
 */
package com.solvenor.squirrelCloudPicking.app.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.ForgetPasswordActivity;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.bean.InfoResult;
import com.solvenor.squirrelCloudPicking.app.login.event.LoginStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.Fileservice;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xaop.annotation.DebugLog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号密码登录
 */
@Page(name = "InputLoginFragmnent")
public class InputLoginFragmnent extends XPageFragment implements View.OnClickListener {

    private TextView tv_phone_login;
    private TextView tv_fre_register;
    private TextView forget_pwd;

    /**
     * Factory that takes no arguments and passes no bundle, so it is the same as calling the
     * constructor.
     */
    public static InputLoginFragmnent newInstance() {
        return new InputLoginFragmnent();
    }

    /**
     * Host that switches to the message-login page. It is set in onAttach and cleared in onDetach,
     * so it can be used only while the fragment is attached.
     */
    private CallbackInputFragment callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CallbackInputFragment; FragmentLoginActivity does implement it.
        callback = (CallbackInputFragment) context;
    }

    private ImageView icon_eye_hide;
    private ImageView icon_eye_show;
    private EditText customer_num;
    private EditText password;
    private ButtonView tv_login;
    private CheckBox remb_pwd;

    /**
     * 设置可视
     */
    public static void PwdShow(EditText editText, ImageView icon_eye_hide, ImageView icon_eye_show) {
        // Shows the open-eye icon and hides the closed one, so the next tap lands on
        // icon_eyes_show and calls PwdHide.
        icon_eye_show.setVisibility(View.VISIBLE);
        icon_eye_hide.setVisibility(View.GONE);
        //设置EditText文本为可见的
        editText.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
        // Swapping the transformation method can move the cursor, so it is put back after the last
        // character; an Editable that is not Spannable is left as it is.
        Editable editable = editText.getText();
        if (editable instanceof Spannable) {
            Selection.setSelection((Spannable) editable, editable.length());
        }
    }


    /**
     * 设置隐藏
     */
    public static void PwdHide(EditText editText, ImageView icon_eye_hide, ImageView icon_eye_show) {
        // Mirror of PwdShow: the closed-eye icon comes back, so the next tap calls PwdShow again.
        icon_eye_hide.setVisibility(View.VISIBLE);
        icon_eye_show.setVisibility(View.GONE);
        //设置EditText文本为隐藏的
        editText.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        Editable editable = editText.getText();
        if (editable instanceof Spannable) {
            Selection.setSelection((Spannable) editable, editable.length());
        }
    }

    /**
     * Username and password captured by getToken at tap time; onResponse writes these into default
     * SharedPreferences when remember is checked.
     */
    private String name;
    private String passwordS;
    private Context mContext;
    private ToastUtil toastUtil;
    /**
     * Default SharedPreferences that hold remember_password, phone and password; the editor field
     * is taken from it again on each successful login.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private ImageView logo_image;
    /**
     * Result of Fileservice.saveUserInfo on the last successful login; it is only logged.
     */
    private boolean isKeepSDCard = false;
    @Override
    protected TitleBar initTitleBar() {
        // Returning null gives this page no title bar.
        return null;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent container, so no parent layout params are
        // applied to its root.
        View root = View.inflate(getActivity(), R.layout.input_login_fragment, null);
        mContext = getActivity();
        pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read before the views are looked up; when true, the saved phone and password are filled
        // in at the end of this method.
        boolean isRemember = pref.getBoolean("remember_password", false);
        icon_eye_hide = root.findViewById(R.id.icon_eyes_hide);
        icon_eye_show = root.findViewById(R.id.icon_eyes_show);
        tv_phone_login = root.findViewById(R.id.tv_phone_login);
        customer_num = root.findViewById(R.id.customer_num);
        password = root.findViewById(R.id.mm);
        tv_login = root.findViewById(R.id.tv_login);
        remb_pwd = root.findViewById(R.id.remb_pwd);
        forget_pwd = root.findViewById(R.id.forget_pwd);
        logo_image = root.findViewById(R.id.logo_image);
        tv_fre_register = root.findViewById(R.id.tv_fre_register);

        icon_eye_hide.setOnClickListener(this);
        icon_eye_show.setOnClickListener(this);
        tv_fre_register.setOnClickListener(this);
        forget_pwd.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        // Only ASCII digits and letters are accepted. Overriding getInputType with TYPE_CLASS_TEXT
        // keeps a letter keyboard, because DigitsKeyListener otherwise reports a numeric input
        // type.
        customer_num.setKeyListener(new DigitsKeyListener() {

            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        // The same filter applies to the password, so symbols and non-ASCII letters cannot be
        // typed.
        password.setKeyListener((new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        }));

        tv_phone_login.setOnClickListener(this);

        // The logo is drawn with its corners rounded by the value DensityUtil.dip2px returns for
        // 5.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, 5)));
        Glide.with(this).load(R.drawable.start).apply(requestOptions).into(logo_image);
        // Missing keys fall back to empty strings, so the fields are set blank rather than to
        // null.
        if (isRemember) {
            String phone = pref.getString("phone", "");
            String savedPassword = pref.getString("password", "");
            customer_num.setText(phone);
            password.setText(savedPassword);
        }
        return root;
    }


    /**
     * All views are looked up and wired in inflateView, so nothing is left to do here.
     */
    @Override
    protected void initViews() {

    }

    /**
     * SingleClick filters rapid repeat taps, so a double tap on login runs getToken once; DebugLog
     * logs the call at error priority.
     */
    @DebugLog(priority = Log.ERROR)
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //隐藏按钮
            case R.id.icon_eyes_hide:
                // The closed-eye icon is visible while the text is masked, so tapping it unmasks
                // the password.
                PwdShow(password, icon_eye_hide, icon_eye_show);
                break;
            //显示可见按钮
            case R.id.icon_eyes_show:
                // The open-eye icon is visible only after PwdShow, so tapping it masks the text
                // again.
                PwdHide(password, icon_eye_hide, icon_eye_show);
                break;
            case R.id.tv_phone_login:
                // The host swaps this page for MsgLoginFragment.
                callback.skipToMsgFragment();
                break;
            case R.id.tv_fre_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // When no token is cached, the fields are sent exactly as typed, including when
                // they are empty.
                getToken();
                break;
            case R.id.forget_pwd:
                Intent intent1 = new Intent(mContext, ForgetPasswordActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Listeners are already set in inflateView.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference here means the detached fragment no longer refers to the
        // activity.
        callback = null;
    }

    /**
     * 登录验证
     */
    public void getToken() {
        // Both fields are read before the branch, so the remember step in onResponse uses the text
        // as it was at tap time.
        name = customer_num.getText().toString();
        passwordS = password.getText().toString();
        String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        // A non-empty cached accessToken skips the request entirely. The typed credentials are
        // neither sent nor checked, and unlike the success path, the host activity is not
        // finished.
        if (!token.isEmpty()) {
            Log.d("Tag", "Token exists");
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", name);
            params.put("password", passwordS);
            // Form POST to Constants.LOGIN_IN with username and password fields and a fixed sign
            // header.
            PostFormBuilder builder = OkHttpUtils.post().url(Constants.LOGIN_IN);
            builder.params(params).addHeader("sign", "sign").build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String json) {
                            // The error body is parsed as ErrorBrean and its msg is shown in a
                            // toast on the UI thread. If mContext is not an Activity nothing is
                            // shown, and any parse failure is only printed.
                            try {
                                Gson gson = new Gson();
                                final ErrorBrean errorBrean = gson.fromJson(json, ErrorBrean.class);
                                if (mContext instanceof Activity) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                            toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                                            toastUtil.show();
                                        }
                                    });
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Every transport failure is logged; the generic toast below is shown
                            // only for failures that are not status errors.
                            Log.e(MainActivity.TAG, "onError: " + e.getMessage());
                            // an error status's body was shown by onError(String) already
                            if (mContext != null && !ContextCallBack.isStatusError(e)) {
                                toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, "网络异常，请稍后重试");
                                toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                                toastUtil.show();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Gson yields null for an empty body; a null result or a parse error
                            // throws inside this try and is only printed.
                            try {
                                Log.e(MainActivity.TAG, "onResponse");
                                Gson gson = new Gson();
                                InfoResult infoResult = gson.fromJson(response, InfoResult.class);
                                // Success needs both code 200 and non-null data. With code 200 and
                                // null data, neither this block nor the error toast below runs, so
                                // nothing is shown.
                                if (infoResult.getData() != null && infoResult.getCode() == 200) {
                                    String accessToken = infoResult.getData().getAccessToken();
                                    editor = pref.edit();
                                    // When checked, three keys are set so the next inflateView can
                                    // prefill the form.
                                    if (remb_pwd.isChecked()) {
                                        editor.putBoolean("remember_password", true);
                                        editor.putString("phone", name);
                                        editor.putString("password", passwordS);
                                    } else {
                                        // clear() removes every key in the default preferences
                                        // file, including remember_password, so the next
                                        // inflateView leaves the fields empty.
                                        editor.clear();
                                    }
                                    editor.apply();
                                    // Posted sticky, so subscribers that register after this page
                                    // has gone still receive the logged-in state.
                                    EventBus.getDefault().postSticky(new LoginStatusChangeEvent(true));
                                    // Unlike name and passwordS, these values are read from the
                                    // fields at response time and trimmed.
                                    isKeepSDCard = Fileservice.saveUserInfo(mContext, customer_num.getText().toString().trim(),
                                            password.getText().toString().trim());
                                    Log.e("读取文件", "onResponse: " + isKeepSDCard);
                                    // The access token saved here is what getToken checks on the
                                    // next tap to skip the request.
                                    CacheUtils.saveString(MyApplication.getContext(), "accessToken", accessToken);
                                    CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", infoResult.getData().getRefreshToken());
                                    CacheUtils.saveString(MyApplication.getContext(), "userNum", customer_num.getText().toString().trim());
                                    // The password is cached only when remember is checked;
                                    // otherwise an empty string replaces any earlier value.
                                    if (remb_pwd.isChecked()) {
                                        CacheUtils.saveString(MyApplication.getContext(), "password", password.getText().toString().trim());
                                    } else {
                                        CacheUtils.saveString(MyApplication.getContext(), "password", "");
                                    }
                                    toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, "登录成功");
                                    toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                                    toastUtil.show();
                                    // A separate LoginInfo file records the logged-in flag as the
                                    // string true, not as a boolean.
                                    SharedPreferences.Editor editor = MyApplication.getContext()
                                            .getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit();
                                    editor.putString("isLoggedIn", "true");
                                    editor.apply();

                                    // MainActivity receives index 0. Finishing the host removes
                                    // the login screen from the back stack. requireActivity throws
                                    // if the fragment is no longer attached, and the catch below
                                    // absorbs that.
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("index",0);
                                    startActivity(intent);
                                    requireActivity().finish();
                                }

                                // Any code other than 200 shows the server's msg in a toast.
                                if (infoResult.getCode() != 200) {
                                    toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, infoResult.getMsg());
                                    toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                                    toastUtil.show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
        }
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by the host activity to switch to the message-login page.
     */
    public interface CallbackInputFragment {
        void skipToMsgFragment();
    }
}
