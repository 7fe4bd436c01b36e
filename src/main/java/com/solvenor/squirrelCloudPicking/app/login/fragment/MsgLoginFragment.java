/*
 * Runs an SMS-code login screen: the user enters a mobile number, requests a code, ticks the
 * agreement box and logs in. Requesting a code starts a 60-second countdown that locks the send
 * button; a failed send request cancels it early. Login posts the number and code to the login
 * endpoint, and on a 200 reply it caches the tokens, posts a sticky login event and replaces the
 * host activity with the main screen. inflateView builds the view, sets mContext (which every
 * network callback uses) and loads the agreement list, whose items open their text in a separate
 * screen. The host context must implement CallBackMsgLoginFragment; the cast in onAttach requires
 * it.
 */
package com.solvenor.squirrelCloudPicking.app.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.bean.InfoResult;
import com.solvenor.squirrelCloudPicking.app.login.event.LoginStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.activity.ContextActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.register.adapter.contentAdapter;
import com.solvenor.squirrelCloudPicking.register.bean.AgreementBean;
import com.solvenor.squirrelCloudPicking.register.bean.ContentBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@Page
public class MsgLoginFragment extends XPageFragment implements View
        .OnClickListener {

    /**
     * Set by casting the host context in onAttach and cleared in onDetach, so it is only usable
     * while the fragment is attached.
     */
    private CallBackMsgLoginFragment callback;
    private TextView tv_input_login, tv_start_getcode;
    private EditText customer_num, codeInput;
    private Button tv_login_tel;
    private CheckBox check_context;
    private RecyclerView ll_content;
    private contentAdapter adapter;
    /**
     * Copied from the inputs when the login button is pressed, and read later by getTokentel to
     * build the request parameters.
     */
    private String mobile;
    private String smsCode;
    private Context mContext;
    private ImageView logo_image;
    private TextView tv_fre_register;
    /**
     * Reused by both the login error paths, each of which replaces it with a new instance before
     * showing it.
     */
    private ToastUtil toastUtil;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Recreated on every accepted send-code click, and cancelled by getSMS's error path and by
     * onDestroyView.
     */
    private MyCountDownTimer myCountDownTimer;

    public MsgLoginFragment() {
        // Required empty public constructor
    }

    /**
     * Requires the whole string to match: three prefix digits from the listed groups followed by
     * exactly eight digits, so "13812345678" passes ("138" plus eight digits) while a 10-digit or
     * letter-containing string fails.
     */
    public static boolean isMobile(String mobiles) {
        String regExp = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    /**
     * 实例化Fragment
     */
    public static MsgLoginFragment newInstance() {
        return new MsgLoginFragment();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ll_content is also registered with this listener
        // but has no case, so its clicks fall to default.
        switch (v.getId()) {
            case R.id.tv_input_login:
                // Lets the host activity switch screens; callback is non-null here only between
                // onAttach and onDetach.
                callback.skipToMsgLoginFragment();
                break;
            case R.id.tv_fre_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_start_getcode:
                // An invalid number does nothing, with no message shown. The countdown starts
                // right after the request is sent, before any reply arrives, so getSMS's error
                // path may cancel it.
                if (isMobile(customer_num.getText().toString())) {
                    getSMS();
                    myCountDownTimer = new MyCountDownTimer(60000, 1000);
                    myCountDownTimer.start();

                }
                break;
            case R.id.tv_login_tel://登陆
                // Login is refused until the agreement checkbox is ticked; the fields are checked
                // only after that.
                if (!check_context.isChecked()) {
                    Toast.makeText(mContext, "请同意相关协议", Toast.LENGTH_SHORT).show();
                } else {
                    mobile = customer_num.getText().toString();
                    smsCode = codeInput.getText().toString();
                    // Both values come from getText().toString(), so they are non-null; an empty
                    // number or code shows the error toast instead of calling the server.
                    if (!Objects.equals(mobile, "") && !smsCode.equals("")) {
                        getTokentel();

                    } else {
                        new ToastUtil(mContext, R.layout.center_error, "手机号或验证码不能为空").show();
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * If any access token is already cached, it only opens MainActivity and sends no request; the
     * host activity is not finished on that path. Otherwise it posts the code and mobile fields
     * captured in onClick.
     */
    private void getTokentel() {
        //判断有没有Token
        String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        if (!token.isEmpty()) {
            Log.d("Tag", "Token exists");
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        } else {//没有Token就去获取Token
            Map<String, String> map = new HashMap<>();
            map.put("code", smsCode);
            map.put("mobile", mobile);
            OkHttpUtils.post().url(Constants.TEL_LOGIN).params(map).addHeader("sign", "sign").build().execute(new ContextCallBack() {
                @Override
                public void onError(final String body) {
                    try {
                        final ErrorBrean errorBrean = new Gson().fromJson(body, ErrorBrean.class);
                        if (mContext instanceof Activity)
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                    toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                                    toastUtil.show();
                                }
                            });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Shows the wrong-code toast only when the exception message contains that
                    // code string; any other transport failure is ignored.
                    if (e.getMessage() != null && e.getMessage().contains("80210")) {
                        Toast.makeText(mContext, "短信验证码错误，请重新校验", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(MainActivity.TAG, "onResponse");
                    InfoResult infoResult = new Gson().fromJson(response, InfoResult.class);
                    // Success needs both a non-null data block and a code of 200; any other reply
                    // shows the server's msg in the custom toast.
                    if (infoResult.getData() != null && infoResult.getCode() == 200) {
                        String accessToken = infoResult.getData().getAccessToken();
                        // Each value is stored under a fixed key: accessToken, reFreshToken,
                        // userNum, and password, which holds the entered SMS code. A later
                        // getTokentel call reads back the accessToken key.
                        CacheUtils.saveString(MyApplication.getContext(), "accessToken", accessToken);

                        CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", infoResult.getData().getRefreshToken());
                        //持久化保存用户信息
                        CacheUtils.saveString(MyApplication.getContext(), "userNum", customer_num.getText().toString().trim());
                        CacheUtils.saveString(MyApplication.getContext(), "password", codeInput.getText().toString().trim());
                        //更新登录状态
                        EventBus.getDefault().postSticky(new LoginStatusChangeEvent(true));
                        Toast.makeText(mContext, "登陆成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("index", 0);
                        // If the fragment has already been detached, the main screen is not
                        // started, even though the tokens are already saved.
                        Activity activity = getActivity();
                        if (activity != null) {
                            startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, infoResult.getMsg());
                        toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                        toastUtil.show();
                    }
                }
            });
        }
    }


    private void getSMS() {
        // Builds the code URL from the GETSMS base, the fixed "LOGIN/" segment and the trimmed
        // number, for example base + "LOGIN/13812345678".
        String url = Constants.GETSMS + "LOGIN/" + customer_num.getText().toString().trim();
        OkHttpUtils.get().url(url).addHeader("sign", "sign").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancelling stops further ticks, and calling onFinish directly puts the button
                // back into its clickable state with the retry label.
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer.onFinish();
                }
                Toast.makeText(mContext, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Success is a parsed code of 200. Failures are ignored.
                if (Objects.equals(new Gson().fromJson(response, ErrorBrean.class).getCode(), 200)) {
                    Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void getAgreement() {
        // Fetches the agreement list once per view inflation; nothing is shown if the request or
        // the list is empty or fails.
        OkHttpUtils.get().url(Constants.AGREEMENT_FEST).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                final AgreementBean agreementBean = new Gson().fromJson(response, AgreementBean.class);
                if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                    for (int i = 0; i < agreementBean.getData().size(); i++) {
                        // Shows the list horizontally; a tapped item's position is mapped back to
                        // agreementBean's data to get the id for getTextAgreement.
                        adapter = new contentAdapter(mContext, agreementBean.getData());
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ll_content.setLayoutManager(manager);
                        ll_content.setAdapter(adapter);
                        adapter.setOnContentRecyclerView(new contentAdapter.OnContentRecyclerView() {
                            @Override
                            public void onItemClick(int pos) {
                                getTextAgreement(agreementBean.getData().get(pos).getId());
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void getTextAgreement(String id) {
        // The URL is AGREEMENT_TEXT + id + "/content"; on a reply with non-null data, that content
        // is passed to ContextActivity under the "context" extra.
        String url = Constants.AGREEMENT_TEXT + id + "/content";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ContentBean contentBean = new Gson().fromJson(response, ContentBean.class);
                if (contentBean.getData() != null) {
                    Intent intent = new Intent(mContext, ContextActivity.class);
                    intent.putExtra("context", contentBean.getData());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * Created with 60000 ms total and 1000 ms steps in onClick.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_start_getcode.setClickable(false);//设置不能点击
            // Shows the whole seconds left by integer division, for example 59500 ms displays as
            // 59. The button is made unclickable on every tick, so repeat requests are blocked
            // while counting.
            tv_start_getcode.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));//设置倒计时时间

        }

        @Override
        public void onFinish() {
            // Also called directly from getSMS's error path to unlock the button early.
            tv_start_getcode.setText("重新获取");
            tv_start_getcode.setClickable(true);//重新获得点击
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // CallBackMsgLoginFragment.
        this.callback = (CallBackMsgLoginFragment) context;


    }


    @Override
    protected TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        //获得自定义要显示的view
        View inflate = View.inflate(mContext = getContext(), R.layout.msg_fragment, null);
        tv_input_login = inflate.findViewById(R.id.tv_input_login);
        customer_num = inflate.findViewById(R.id.customer_num);
        codeInput = inflate.findViewById(R.id.mm);
        check_context = inflate.findViewById(R.id.check_context);
        tv_start_getcode = inflate.findViewById(R.id.tv_start_getcode);
        ll_content = inflate.findViewById(R.id.ll_content);
        tv_login_tel = inflate.findViewById(R.id.tv_login_tel);
        logo_image = inflate.findViewById(R.id.logo_image);
        tv_fre_register = inflate.findViewById(R.id.tv_fre_register);
        tv_fre_register.setOnClickListener(this);//免费注册
        tv_login_tel.setOnClickListener(this);//登陆
        ll_content.setOnClickListener(this);
        tv_start_getcode.setOnClickListener(this);//获取验证码
        tv_input_login.setOnClickListener(this);

        //用户名支持字母和数字
        customer_num.setKeyListener(new DigitsKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
        });
        //验证码框只能输入纯数字
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The corner radius is 5 dp, converted to pixels for the current screen density.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, 5)));
//用glide加载圆角图片
        Glide.with(this)
                .load(R.drawable.start)
                .apply(options)
                .into(logo_image);

        getAgreement();
        return inflate;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }


    @Override
    public void onDestroyView() {
        // Stops the countdown so its ticks no longer write to the button after the view is torn
        // down.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after detaching; a click arriving
        // after this would dereference null.
        this.callback = null;
    }


    /**
     * Implemented by the host context; the tv_input_login click calls its single method to move to
     * another login screen.
     */
    public interface CallBackMsgLoginFragment {
        //去登录页面
        void skipToMsgLoginFragment();
    }

}
