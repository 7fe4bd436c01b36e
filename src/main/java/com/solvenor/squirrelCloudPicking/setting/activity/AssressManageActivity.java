/*
 * Shows the signed-in user's receiver name, phone number and delivery address on a read-only
 * screen. onCreate first fills the name and phone from the cached token's userContext.
 * getaddressInfo then asks the default-address endpoint. When that reply has no data,
 * getaddressagain fetches the purchaser record instead, using the purchaserId that
 * getJWTpurchaserId reads from the same token. Both callbacks write straight into the TextViews,
 * so a later reply overwrites what the token supplied, while a failed request leaves the earlier
 * text in place.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.setting.bean.MemberDefaultAddressBean;
import com.solvenor.squirrelCloudPicking.setting.bean.MenberaddressBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AssressManageActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * The three labels are shared by onCreate and both network callbacks, and each writer may
     * replace another's text.
     */
    private TextView receiver,receiver_telephone,contact_address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_manage_fragment);
        toolbar = findViewById(R.id.back);
         receiver = findViewById(R.id.receiver);
         receiver_telephone = findViewById(R.id.receiver_telephone);
         contact_address = findViewById(R.id.contact_address);
        setSupportActionBar(toolbar);
        //添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //设置返回键可用
        getSupportActionBar().setHomeButtonEnabled(true);

        // Only an exactly empty cached value skips the token step. Objects.equals treats null as
        // different from "", so a null value still goes on to decode.
        String accesss = CacheUtils.getString(AssressManageActivity.this,"accessToken");
        boolean isequals = Objects.equals(accesss,"");
        if (!isequals){
            String tokenBody = JwtDecodeUtils.decodeBody();
            // userContext is itself a JSON string inside the token body, so it is parsed a second
            // time to read nickName and username. username goes into the phone field here.
            Object userContext = JSON.parseObject(tokenBody).get("userContext");
            String nickName = (String) JSON.parseObject((String) userContext).get("nickName");
            String username = (String) JSON.parseObject((String) userContext).get("username");

            receiver_telephone.setText(username);
            receiver.setText(nickName);
        }
        // Runs whether or not a token was found, and its reply may replace the phone number set
        // above.
        getaddressInfo();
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

    /**
     * On data, the phone becomes the address mobile and the address is province, city and detail
     * joined with no separator. For example, "Zhejiang", "Hangzhou" and "No. 1 Road" become
     * "ZhejiangHangzhouNo. 1 Road".
     */
    public void getaddressInfo(){
        OkHttpUtils.get().url(Constants.DEFUAULT_ADDRESS).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MemberDefaultAddressBean memberDefaultAddressBean = new Gson().fromJson(response, MemberDefaultAddressBean.class);
                if (memberDefaultAddressBean.getData()!=null ){
                    receiver_telephone.setText(memberDefaultAddressBean.getData().getMobile());
                    contact_address.setText(memberDefaultAddressBean.getData().getProvince()+memberDefaultAddressBean.getData().getCity()+
                    memberDefaultAddressBean.getData().getDetail());
                }else{

                    // Only a null data field leads to the fallback. A failed request reaches the
                    // empty onError, so no fallback runs.
                    getaddressagain();

                }
            }
        });
    }
    public void getaddressagain(){
        // The purchaser id is appended as the last path segment. A null id is concatenated as the
        // text "null".
        String url = Constants.API_URL2+"/purchaser/purchaser/purchaser"+"/"+getJWTpurchaserId();
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MenberaddressBean address = new Gson().fromJson(response, MenberaddressBean.class);
                if (address.getData() !=null){
                    // Only the address part is null-guarded and replaced by "", so a missing
                    // address adds nothing after the consignee path.
                    contact_address.setText(address.getData().getConsigneeAddressPath()+(address.getData().getAddress()==null?"":address.getData().getAddress()));
                    // Replaces the nickname taken from the token with the purchaser's legal person
                    // name.
                    receiver.setText(address.getData().getLegalPersonName());
                }
            }
        });
    }

    /**
     * Returns null when the token body is null. A missing userContext or purchaserId key makes
     * JSONObject.get throw JSONException, which is caught here, so the method also returns null in
     * that case.
     */
    public String getJWTpurchaserId(){
        String token = JwtDecodeUtils.decodeBody();
        String purchaserId = null;

        if (token == null){
            return null;
        }
        try {
            JSONObject object = new JSONObject(token);
            Object userContext = object.get("userContext");
            JSONObject userContextJson = new JSONObject((String) userContext);
            purchaserId = (String) userContextJson.get("purchaserId");
            String userName = (String) userContextJson.get("username");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return purchaserId;
    }

}
