/*
 * Runs the second registration step, where the user enters a company name, a legal person name, a
 * province/city/district address and a business type, then submits them as a purchaser
 * application. initView wires the views and starts two requests. One loads the full address tree
 * into addressBean, and the other loads the business types into the grid. Tapping the address
 * field opens a bottom dialog whose single list steps through the three levels, building idPath
 * and placePath as it goes; the district level is fetched on demand. Submitting posts these fields
 * with the phone number taken from the stored token, and on success hands control to the host
 * activity through CallbackSecondFragment.
 */
package com.solvenor.squirrelCloudPicking.register.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.adapter.AddressChildAdapter;
import com.solvenor.squirrelCloudPicking.register.adapter.AddressCityAdapter;
import com.solvenor.squirrelCloudPicking.register.adapter.AddressProviceAdapter;
import com.solvenor.squirrelCloudPicking.register.adapter.SecondFragmentAdapter;
import com.solvenor.squirrelCloudPicking.register.bean.AddressBean;
import com.solvenor.squirrelCloudPicking.register.bean.AddressChildBean;
import com.solvenor.squirrelCloudPicking.register.bean.MoldsBean;
import com.solvenor.squirrelCloudPicking.register.bean.SubmitStepSecondBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host Context must implement CallbackSecondFragment, because onAttach casts to it and both
 * navigation actions go through that reference.
 */
public class StepSecondFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_second_next;

    private TextView edt_company_leader;
    private EditText edt_company_address,edt_comany_nme,detil_address;

    private TextView tv_tag_select;
    private GridView grid_flow;
    private ArrayList<String> datas;
    private SecondFragmentAdapter adapter;
    private ImageView tv_back;
    /**
     * Set in onAttach and cleared in onDetach; the back button and a successful submit both call
     * through it.
     */
    private CallbackSecondFragment callbackSecondFragment;
    /**
     * Address tree from getAddderssId; it stays null until that request succeeds, and while it is
     * null the address dialog is not opened.
     */
    private AddressBean addressBean ;
    /**
     * Id of the purchaser record returned by a successful submit; it is static, so it outlives
     * this fragment instance.
     */
    public static String purchaerId;
    private AddressChildBean childBean;


    /**
     * Navigation hooks the host activity provides: backToFirstFragment returns to the first step
     * and skipToThirdFragment moves on to the third.
     */
    public static interface CallbackSecondFragment {
        void backToFirstFragment();

        //进入第三个页面
        void skipToThirdFragment();
    }

    public static StepSecondFragment newInstance() {
        return new StepSecondFragment();
    }

    /**
     * Builds the page and starts both data requests before the user can interact, so the address
     * tree and business types are normally loaded by the time they are needed.
     */
    @Override
    public View initView() {
        View view = View.inflate(mContext,R.layout.register_second_fragment,null);
        tv_second_next = view.findViewById(R.id.tv_second_next);
        edt_company_leader = view.findViewById(R.id.edt_company_leader);
        edt_company_address = view.findViewById(R.id.edt_company_address);
        edt_comany_nme= view.findViewById(R.id.edt_comany_nme);
        detil_address = view.findViewById(R.id.detil_address);
        getAddderssId();
        getmold();
        grid_flow = view.findViewById(R.id.grid_flow);
        tv_back = view.findViewById(R.id.tv_back);
        // The leader field acts as the trigger for the address picker and is handled by the switch
        // in onClick below.
        edt_company_leader.setOnClickListener(this);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackSecondFragment.backToFirstFragment();
            }
        });
        tv_second_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPurchaser();
            }
        });
        return view;
    }

    /**
     * Comma-joined address ids and names collected by the picker; both are cleared each time the
     * dialog opens, and postPurchaser reads them as they stand.
     */
    StringBuilder placePath= new StringBuilder("");
    StringBuilder idPath= new StringBuilder("");
    private boolean isFirst =true;

    /**
     * Only the address field is routed here, and the dialog is rebuilt from scratch on every tap.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.edt_company_leader:
                // Clearing first means a fresh pick replaces the previous one instead of appending
                // to it.
                idPath.delete(0, idPath.length());
                placePath.delete(0, placePath.length());
                Log.e("AG,", idPath+":"+placePath);
                final Dialog addressDialog = new Dialog(mContext, R.style.BottomDialog);
                LinearLayout addressView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                        R.layout.address_dialog, null);
                addressView.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressDialog.dismiss();
                    }
                });
                final TextView proviceplace = addressView.findViewById(R.id.add_proviv_palace);
                final TextView cityplace = addressView.findViewById(R.id.add_city_palace);
                final TextView districtplace = addressView.findViewById(R.id.add_county_palace);
                // All three lookups use the same id, so the province, city and district lists are
                // one ListView. Each level swaps in a new adapter and click listener, and the
                // GONE/VISIBLE pairs below leave that one list visible.
                final ListView proviclistView = addressView.findViewById(R.id.proiv_recy);
                final ListView citylistView= addressView.findViewById(R.id.proiv_recy);
                final ListView  districtlistView= addressView.findViewById(R.id.proiv_recy);


                // Without the address tree there is nothing to show, so a tap before getAddderssId
                // succeeds does nothing.
                if(addressBean!=null){
                    final AddressProviceAdapter proviceadapter = new AddressProviceAdapter(mContext, addressBean.getData());
                    proviclistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view , final int position, long id) {
                            proviceadapter.changeSelected(position);
                            // The ids build up comma-joined, one per level. For province "A", city
                            // "B" and district "C", idPath becomes "A,B,C", and placePath holds the
                            // three names the same way.
                            idPath.append(addressBean.getData().get(position).getId());
                            placePath.append(addressBean.getData().get(position).getName());
                            String name = addressBean.getData().get(position).getName();
                            proviceplace.setText(name);
                            proviclistView.setVisibility(View.GONE);
                            citylistView.setVisibility(View.VISIBLE);
                            // The chosen province's children become the city list, and the inner
                            // listener keeps position so it can reach the same province when a
                            // city is picked.
                            final AddressCityAdapter cityAdapter = new AddressCityAdapter(mContext, addressBean.getData().get(position).getChildren());
                            citylistView.setAdapter(cityAdapter);
                            citylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                                    cityAdapter.changeSelected(positions);
                                    // The city id follows the province id after a comma, so after
                                    // this step idPath reads like "A,B".
                                    idPath.append(",").append(addressBean.getData().get(position).getChildren().get(positions).getId());
                                    placePath.append(",").append(addressBean.getData().get(position).getChildren().get(positions).getName());
                                    cityplace.setText(addressBean.getData().get(position).getChildren().get(positions).getName());
                                    citylistView.setVisibility(View.GONE);
                                    districtlistView.setVisibility(View.VISIBLE);
                                    // Districts are not part of the loaded tree, so they are
                                    // fetched by city id; getChildPlace fills the same list and
                                    // finishes the pick.
                                    getChildPlace(addressBean.getData().get(position).getChildren().get(positions).getId(),districtlistView,districtplace,addressDialog);
                                }
                            });
                        }
                    });
                    proviclistView.setAdapter(proviceadapter);
                    addressDialog.setContentView(addressView);
                    // The dialog window is anchored to the bottom and spans the screen width.
                    Window dialogWindow = addressDialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);// 让窗口内容显示在对话框的底层
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    lp.x = 0;
                    lp.y = 0;
                    lp.width = getResources().getDisplayMetrics().widthPixels;
                    // Measuring with zero (unspecified) specs gives the view's natural height,
                    // which is used for lp.height.
                    addressView.measure(0, 0);
                    lp.height = addressView.getMeasuredHeight();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int height = dm.heightPixels;
                    // Final height rule: a display under 300 pixels tall gets a full-screen
                    // dialog, otherwise the dialog is 900 pixels tall, so a 1920-pixel display
                    // gets 900.
                    if(height<300){
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }else{
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    dialogWindow.setAttributes(lp);
                    addressDialog.show();
                }

                break;

        }

    }

    /**
     * Loads every province with its cities in one GET and keeps the parsed result in addressBean;
     * the error callback is empty, so a failed request leaves addressBean null.
     */
    public void getAddderssId() {
        OkHttpUtils.get()
                .url(Constants.ALL_CITY_URL)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String json, int id) {

                        addressBean = new Gson().fromJson(json, AddressBean.class);


                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * Third level of the picker. It fetches the districts of one city and, on a district click,
     * completes both paths, shows the joined names in the address field and closes the dialog
     * passed in.
     */
    private void getChildPlace(String id, final ListView listView, final TextView textView, final Dialog addressDialog) {

        // The city id is appended straight onto the base URL, so a city id "B" gives
        // CHILD_CITY_URL followed by "B".
        String url=Constants.CHILD_CITY_URL+id;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String json, int id) {

                        // Kept in a field so the click listener reads the list the adapter was
                        // built from; a null body or null data leaves the district list without an
                        // adapter.
                        childBean = new Gson().fromJson(json, AddressChildBean.class);
                        if(childBean!=null){
                            if(childBean.getData()!=null){
                                final AddressChildAdapter adapter=new AddressChildAdapter(mContext,childBean.getData());
                                listView.setAdapter(adapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        textView.setText(childBean.getData().get(position).getName());
                                        // The district completes the three-level path, so idPath
                                        // "A,B" becomes "A,B,C".
                                        idPath.append(",").append(childBean.getData().get(position).getId());
                                        placePath.append(",").append(childBean.getData().get(position).getName());
                                        edt_company_leader.setText("");
                                        addressDialog.dismiss();
                                        // Shows the names comma-joined, for example "A,B,C".
                                        edt_company_leader.setText(placePath.toString());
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

    /**
     * Id of the business type picked in the grid; it is static, starts null and keeps its value
     * across instances until another type is picked.
     */
    public static String detailname;

    /**
     * Loads the business types via POST and fills the grid; an empty list or a failed request
     * leaves the grid without an adapter.
     */
    public void getmold() {
        OkHttpUtils
                .post()
                .url(Constants.MOLDS_URL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String json, int id) {
                        // moldsBean is final so the grid's click listener can map a position back
                        // to its item's id.
                        final MoldsBean moldsBean = new Gson().fromJson(json, MoldsBean.class);
                        if(moldsBean.getData().size()>0){
                            adapter = new SecondFragmentAdapter(mContext, moldsBean.getData());
                            adapter.setsubClickListener(new SecondFragmentAdapter.SubClickListener() {
                                @Override
                                public void OntopicClickListener(View v, String data, int position) {
                                    detailname="";
                                    // The grid position indexes the same list the adapter was
                                    // built from.
                                    detailname=moldsBean.getData().get(position).getId();
                                    }
                            });
                            grid_flow.setAdapter(adapter);
                        }


                    }
                });


    }

    /**
     * Submits the purchaser form. Whatever idPath and placePath hold at this moment is sent, so a
     * pick closed before the district level sends a shorter path.
     */
    public void postPurchaser() {
        String url=Constants.NEW_PURCHASER;
        HashMap<String, String> params = new HashMap<>();
        // The phone number comes from the token: its body is parsed as JSON, its "userContext"
        // field is itself a JSON string, and that string's "username" is used as the mobile. If
        // the body is null or parsing throws JSONException, mobile is sent as an empty string.
        String tokenBody = JwtDecodeUtils.decodeBody();
        String userPhone="";
        if(tokenBody != null){
            try {
                JSONObject jsonObject = new JSONObject(tokenBody);
                String userContext = (String) jsonObject.get("userContext");
                JSONObject jsonObjects = new JSONObject(userContext);
                userPhone = (String) jsonObjects.get("username");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Sent exactly as the picker built them, for example "A,B,C" for the ids with the matching
        // names.
        params.put("consigneeAddressIdPath",idPath.toString());
        params.put("consigneeAddressPath",placePath.toString());
        params.put("mobile",userPhone);
        params.put("detail",detil_address.getText().toString().trim());
        params.put("applyStatus","APPLY");
        params.put("name",edt_comany_nme.getText().toString().trim());
        // edt_company_address supplies the legal person's name; the company name comes from
        // edt_comany_nme.
        params.put("legalPersonName",edt_company_address.getText().toString().trim());
        // Null while no business type has been tapped; that case is checked only after the server
        // replies.
        params.put("mold",detailname);

        // The cached access token goes in a header of its own, apart from the form params.
        String accessToken = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        OkHttpUtils.post()
                .url(url)
                .addHeader("accessToken",accessToken)
                .params(params)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception {
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(String content) {
                        // The error body is parsed into ErrorBrean and its message is shown
                        // through ToastUtil on the UI thread, only when mContext is an Activity;
                        // any parse failure is just printed.
                        try {
                            final ErrorBrean errorBrean = new Gson().fromJson(content, ErrorBrean.class);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                        toastUtil.TextSize(1);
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
                        // Checks the exception text for server messages: an invalid phone number
                        // format and an empty detailed address each get their own short toast.
                        if(e.getMessage().contains("手机号码格式不正确")){
                            Toast.makeText(getActivity(),"手机号码格式不正确，",Toast.LENGTH_SHORT).show();
                        }
                        if(e.getMessage().contains("详细地址不能为空")){
                            Toast.makeText(getActivity(),"详细地址不能为空",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {

                        SubmitStepSecondBean stepSecondBean = new Gson().fromJson(json, SubmitStepSecondBean.class);
                        // On code 200 the reply's data id is kept and the step may advance; any
                        // other code shows the server's message instead.
                        if(200==stepSecondBean.getCode()){
                            // Stored before the business-type check, so a missing type still
                            // leaves purchaerId set, and tapping next again posts the form once
                            // more.
                            purchaerId = stepSecondBean.getData().getId();
                            // While no grid item has been tapped, the toast asks the user to pick
                            // a business type and the step does not advance.
                            if(detailname ==null){
                                Toast.makeText(getActivity(),"请选择商业类型",Toast.LENGTH_SHORT).show();
                            }else{
                                callbackSecondFragment.skipToThirdFragment();
                            }

                        }else{
                            ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, stepSecondBean.getMsg());
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CallbackSecondFragment, so the
        // contract fails at attach time rather than at the first click.
        callbackSecondFragment = (CallbackSecondFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a detached fragment does not hold on to its activity.
        callbackSecondFragment = null;
    }
}
