/*
 * Shows the purchaser's certification details. It reads purchaserId and username from the
 * userContext inside the decoded token body, requests the certification info for that purchaserId,
 * and fills four text views from the response. The username is shown as the contact phone. The
 * mold code from the response is stored in the static field molde, where other classes can read it
 * after a load succeeds.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.bean.CertifInfoBean;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CertifFragment extends BaseFragment {


    private TextView edt_comany_nme;
    private TextView edt_company_address;
    private TextView connect_phone;
    private TextView type;
    /**
     * Static, so it outlives this fragment and holds the last loaded mold until another response
     * replaces it; it is null before any successful load.
     */
    public static String molde;
    @Override
    public View initView() {
        View view=View.inflate(mContext, R.layout.certifinfo_fragment,null);
       edt_comany_nme= view.findViewById(R.id.edt_comany_nme);
       edt_company_address= view.findViewById(R.id.edt_company_address);
       connect_phone= view.findViewById(R.id.connect_phone);
       type= view.findViewById(R.id.type);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getInfo();
    }

    private void getInfo() {
        String phone;
        // Stays null when the token body is missing or parsing fails, and is appended to the URL
        // as it stands.
        String purchaserId=null;

        String body = JwtDecodeUtils.decodeBody();
        if (body!=null){
            try {
                JSONObject object=new JSONObject(body);
                //获取userContext
                String userContext = (String) object.get("userContext");
                // userContext holds a JSON string, so it is parsed a second time. A missing key
                // throws JSONException, caught below, which sets phone to null; purchaserId may
                // already have been set by then.
                JSONObject jsonObject =new JSONObject(userContext);
                //获取purchaserId
                purchaserId = (String) jsonObject.get("purchaserId");
                //电话号码
                phone= (String) jsonObject.get("username");

            } catch (JSONException e) {
                e.printStackTrace();
                phone=null;
            }
        }else {
            phone=null;
        }
        String url=Constants.GET_USER_CERT_INFO+purchaserId;
        // A final copy lets the anonymous callback read the phone.
        final String finalPhone = phone;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            // Errors are ignored, and the views keep their previous text.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                CertifInfoBean certifInfoBean=new Gson().fromJson(response, CertifInfoBean.class);
                // The views change only when the response has a data section.
                if (certifInfoBean.getData()!=null) {
                    edt_comany_nme.setText(certifInfoBean.getData().getName());
                    // The address view is filled with the legal person's name from the response.
                    edt_company_address.setText(certifInfoBean.getData().getLegalPersonName());
                    connect_phone.setText(finalPhone);
                    type.setText(certifInfoBean.getData().getMoldName());
                    molde = certifInfoBean.getData().getMold();
                }
            }
        });
    }
}
