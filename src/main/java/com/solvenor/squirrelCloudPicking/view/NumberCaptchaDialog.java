/*
 * Shows a modal image captcha and checks the user's answer against the server. When the dialog is
 * created, and again each time the image is tapped, it fetches a captcha whose Base64 image is
 * decoded into the ImageView. The submit button posts the typed text. An accepted answer closes
 * the dialog and then notifies the listener. Both requests carry the same fixed "sign" header.
 */
package com.solvenor.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseBean;
import com.solvenor.squirrelCloudPicking.base.VierifNumberBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NumberCaptchaDialog extends Dialog {

    private ImageView number_captcha;
    private Button post_verify_captcha;
    /**
     * Holds the payload of the latest captcha fetch and is replaced on each response that parses;
     * a null payload leaves the image already shown.
     */
    private BaseBean.TestImageBean bean;
    private EditText captcha_text;
    private VierifNumberBean vierifNumberBean;
    /**
     * May be null; the success path checks it before calling it.
     */
    private NumberCaptchaCheckListener numberCaptchaCheckListener;
    private Context mContext;

    /**
     * Called at most once per accepted submission, after the dialog has been dismissed.
     */
    public interface NumberCaptchaCheckListener{
        public void checkSuccess();
    }

    public NumberCaptchaDialog(Context context, NumberCaptchaCheckListener listener) {
        super(context, R.style.LemonDialog);
        numberCaptchaCheckListener = listener;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_captcha_dialog);
        number_captcha = findViewById(R.id.number_captcha);
        // Tapping the image requests a fresh captcha, which replaces the shown one when it
        // arrives.
        number_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });
        post_verify_captcha = findViewById(R.id.post_verify_captcha);
        post_verify_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDataFromNet();
            }
        });
        captcha_text = findViewById(R.id.captcha_text);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // dimAmount 0.7 only darkens the screen behind because FLAG_DIM_BEHIND is added below.
        layoutParams.dimAmount = 0.7f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The first fetch runs only after number_captcha is bound, because the response callback
        // writes its bitmap into that view.
        getDataFromNet();
    }
    private void getDataFromNet(){
        Map<String, String> params = new HashMap<>();
        params.put("sign", "100");
        OkHttpUtils
                .get()
                .headers(params)
                .url(Constants.CAPTCHA_URL)
                .id(100)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);
                        // The response is parsed to a generic JSON object, turned back into text
                        // and then mapped onto BaseBean, so only the fields BaseBean declares are
                        // kept.
                        BaseBean base = JSON.parseObject(JSONObject.parse(response).toString(), BaseBean.class);
                        bean = base.getData();

                        if (bean!=null){
                            // The img field carries Base64 image bytes; DEFAULT flags accept
                            // standard padding and line breaks.
                            byte[] decode = Base64.decode(bean.getImg(), Base64.DEFAULT);
                            Bitmap  bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            number_captcha.setImageBitmap(bitmap);
                        }
                    }
                });
    }
    private void postDataFromNet(){
        Map<String, String> param = new HashMap<>();
        param.put("sign", "100");
        Map<String, String> params = new HashMap<>();
        // The typed text is sent as the form field "code" exactly as entered, including when it is
        // empty.
        params.put("code", captcha_text.getText().toString());
        OkHttpUtils.post()
                .headers(param)
                .params(params)
                .url(Constants.CAPTCHA_VERFIC_URL)
                .id(100)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "验证失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        VierifNumberBean number =  JSON.parseObject(JSONObject.parse(response).toString(), VierifNumberBean.class);
                        if (number != null){
                            // Either a data value of the string "true" or a success flag counts as
                            // accepted; the dialog is dismissed before the listener runs.
                            if ("true".equals(number.getData()) || number.isSuccess()) {
                                Toast.makeText(mContext, number.getMsg(), Toast.LENGTH_SHORT).show();
                                dismiss();
                                if (numberCaptchaCheckListener != null) {
                                    numberCaptchaCheckListener.checkSuccess();
                                }
                            }
                        }
                        // When the success flag is false the server's message is shown; unless
                        // data was "true", the dialog stays open for another try.
                        if (!number.isSuccess()) {
                            Toast.makeText(mContext, number.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
