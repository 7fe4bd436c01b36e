/*
 * Shows a purchaser's certification data in two grids and offers a resubmission entry when the
 * purchaser's application has expired. initView first calls getCertif, which reads purchaserId
 * from the decoded JWT body, fetches the certified materials and fills necessary_info, keeping the
 * parsed bean in certifManageBean. It then reads purchaserApplyStatus from the same token to
 * decide whether post_certif is shown. Last it calls getInfo, which fetches the user's
 * certification info, stores its mold in molde and chains into getClassifications to fill
 * choose_info. The click handler on post_certif reads certifManageBean, so what it passes on
 * depends on whether the materials response has already arrived.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.register.bean.CertifManageBean;
import com.solvenor.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.solvenor.squirrelCloudPicking.user.activity.CertifPostAddressActivity;
import com.solvenor.squirrelCloudPicking.user.adapter.CertifiNecessaryAdapter;
import com.solvenor.squirrelCloudPicking.user.adapter.CertifiUnNecessaryAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.CertifInfoBean;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;

public class CertifManageFragment extends BaseFragment {

    private  CertifiNecessaryAdapter necessaryAdapter;
    private CertifiUnNecessaryAdapter unNecessaryAdapter;
    private GridView choose_info;
    private GridView necessary_info;
    /**
     * Parsed certified-materials response, set by getCertif's callback and read by the post_certif
     * click handler; it stays null until that request succeeds.
     */
    private CertifManageBean certifManageBean;
    private LinearLayout post_certif;
    /**
     * Filled from the token's userContext by getCertif and initView; stays the empty string when
     * the token carries no purchaserId.
     */
    private String purchaserId = "";
    private String purchaserApplyStatus = "";
    /**
     * Empty string until getInfo's response supplies the mold.
     */
    private String molde="";

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.certif_manage_fragment, null);
        necessary_info = view.findViewById(R.id.necessary_info);
        choose_info = view.findViewById(R.id.choose_info);
        post_certif = view.findViewById(R.id.post_certif);
        // Hidden by default; only an EXPIRE status below makes it visible, so a missing token or
        // purchaserId keeps it hidden.
        post_certif.setVisibility(View.GONE);
        getCertif();
        if (JwtDecodeUtils.decodeBody() != null) {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject jsonObject = object.getJSONObject("userContext");
            // Needs both the key and a non-null value before the status is read; a userContext
            // without purchaserId leaves both fields empty and the button hidden.
            if (jsonObject.containsKey("purchaserId") && jsonObject.getString("purchaserId") != null) {
                purchaserId = jsonObject.getString("purchaserId");
                purchaserApplyStatus = jsonObject.getString("purchaserApplyStatus");
                // The null check comes first because fastjson's getString returns null for an
                // absent key; the match is exact and case-sensitive.
                if (purchaserApplyStatus != null && purchaserApplyStatus.equals("EXPIRE")) {
                    post_certif.setVisibility(View.VISIBLE);
                }
            }
        }
        post_certif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CertifPostAddressActivity.class);
                // Builds a numbered list of classification names for the next screen: two entries
                // named A and B give 1、《A》2、《B》, and with no bean or no data the extra is an empty
                // string.
                StringBuilder content = new StringBuilder();
                if (certifManageBean != null && certifManageBean.getData() != null) {
                    for (int i=0;i<certifManageBean.getData().size();i++){
                        content.append(i+1).append("、《").append(certifManageBean.getData().get(i).getClassificationName()).append("》");
                    }
                }
                intent.putExtra("expirecontent",content.toString());
                startActivity(intent);
            }
        });
        // Runs after the listener is set; its request and getCertif's run independently, so either
        // grid may fill first.
        getInfo();
        return view;
    }
    //获取资质场所
    private void getInfo() {
        // Parses the token again with org.json into local variables; the local purchaserId shadows
        // the field set by getCertif and stays null if there is no token or parsing fails.
        String decodeBody = JwtDecodeUtils.decodeBody();
        String purchaserId = null;
        String username = null;
        if (decodeBody!=null){
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(decodeBody);
                // Here userContext is read as a String and parsed a second time into its own
                // object.
                String userContext = (String) jsonObject.get("userContext");
                org.json.JSONObject userContextObject = new org.json.JSONObject(userContext);
                purchaserId = (String) userContextObject.get("purchaserId");
                username = (String) userContextObject.get("username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = Constants.GET_USER_CERT_INFO + purchaserId;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int i) {
                CertifInfoBean certifInfoBean = new Gson().fromJson(response, CertifInfoBean.class);
                // Only a non-null data object leads on to the classification request; otherwise
                // choose_info gets no adapter.
                if (certifInfoBean.getData() != null) {
                    // molde must be set before getClassifications runs, because its URL is built
                    // from this value.
                    molde = certifInfoBean.getData().getMold();
                    getClassifications(false,choose_info);
                }
            }

            // Errors are ignored, so choose_info simply stays empty.
            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });

    }

    /**
     * Posts the required flag to the mold's classification endpoint and fills the given grid with
     * a CertifiUnNecessaryAdapter whatever the flag's value; getInfo calls it with false and
     * choose_info.
     */
    public void getClassifications(Boolean required,GridView view) {
        String url = Constants.CLASSIFICATION + molde + "/classifications";
        OkHttpUtils.post().url(url)
                .addParams("required", required.toString())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        MoldLimitBean bean = new Gson().fromJson(response, MoldLimitBean.class);
                        // Replaces unNecessaryAdapter on every call, so the field refers to the
                        // grid filled last.
                        unNecessaryAdapter = new CertifiUnNecessaryAdapter(bean.getData(), mContext, null);
                        view.setAdapter(unNecessaryAdapter);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    //获取必须
    private void getCertif() {
        // Without a decoded token nothing is requested and necessary_info stays empty.
        if (JwtDecodeUtils.decodeBody() != null) {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject jsonObject = object.getJSONObject("userContext");
            // If the key is missing, purchaserId keeps its previous value, the empty string on
            // first use, and the request is still sent.
            if (jsonObject.containsKey("purchaserId") && jsonObject.getString("purchaserId") != null) {
                purchaserId = jsonObject.getString("purchaserId");
            }
            String url = com.solvenor.squirrelCloudPicking.app.constant.Constants.GET_RECENT_CERTIFIC + purchaserId + "/certifiedMaterials";
            OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
                @Override
                public void onResponse(String response, int i) {
                    certifManageBean = new Gson().fromJson(response, CertifManageBean.class);
                    // Only a non-null data list gets an adapter; errors and null data leave
                    // necessary_info as it was.
                    if (certifManageBean.getData()!=null) {
                        necessaryAdapter = new CertifiNecessaryAdapter(certifManageBean.getData(), mContext, null);
                        necessary_info.setAdapter(necessaryAdapter);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int i) {

                }
            });
        }
    }
}
