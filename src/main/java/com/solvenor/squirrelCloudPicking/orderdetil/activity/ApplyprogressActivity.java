/*
 * Loads one after-sale request and turns its JSON into this screen. onCreate wires the views and
 * buttons, then either resolves applySn through findByOrder or takes it from the intent, and
 * getDetail fetches the record. processData fills the texts, picks which of the withdraw, ship and
 * address parts appear from serviceType and serviceStatus, and starts getAddress for accepted
 * returns. cancelApply and postTransport each post with applySn and, on code 200, call getDetail
 * again, so the same choices are remade on fresh data. applySn is the only state these requests
 * share, and every request URL needs it set first.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.ApplyDetialAdapter;
import com.solvenor.squirrelCloudPicking.orderdetil.bean.ApplyDetilBean;
import com.solvenor.squirrelCloudPicking.user.bean.ApplyBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.MyReboundScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * 售后详情
 * One after-sale request (APPLY_DEATIL) with its items and progress. While it is being handled it
 * can be withdrawn (CANCEL_APPLY); an accepted return shows the return address (APPLY_ADDRESS) and
 * takes the return shipment (APPLY_RETURN_TRANSPORT_INFO). "ApplySn" is the after-sale sn; when
 * the extra "sn" is "sn" (from the order detail) it is the order's sn instead, and the order's
 * latest after-sale request is shown.
 */
public class ApplyprogressActivity extends AppCompatActivity {
    /**
     * These fields are public because ApplyprogressActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.dt_customer_name)
    public TextView dt_customer_name;
    @BindView(R.id.dt_customer_phone)
    public TextView dt_customer_phone;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;
    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;
    @BindView(R.id.progress_status)
    public TextView progress_status;
    @BindView(R.id.back_money_reason)
    public TextView back_money_reason;
    @BindView(R.id.back_money_money)
    public TextView back_money_money;
    @BindView(R.id.apply_time)
    public TextView apply_time;
    @BindView(R.id.back_money_num)
    public TextView back_money_num;
    @BindView(R.id.transport_company)
    public TextView transport_company;
    @BindView(R.id.back_goods_date)
    public TextView back_goods_date;
    @BindView(R.id.transport_order_sn)
    public TextView transport_order_sn;
    @BindView(R.id.regret_apply)
    public TextView regret_apply;
    @BindView(R.id.bottom_server_ll)
    public LinearLayout bottom_server_ll;
    @BindView(R.id.scroll_v)
    public MyReboundScrollView scroll_v;
    @BindView(R.id.back)
    public Toolbar back;

    private LinearLayout return_address_ll;
    /**
     * Visible only when the record already has a non-empty logistics number.
     */
    private LinearLayout transport_ll;
    /**
     * Opens the shipment dialog; visible only for a RETURN_GOODS request in PASS that has no
     * logistics number yet.
     */
    private TextView fill_transport;
    /**
     * Holds either the collapsed or the full item list; processData and the expand row swap
     * between them.
     */
    private ApplyDetialAdapter adapter;
    /**
     * The after-sale sn, once known.
     */
    private String applySn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_progress_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        // The bound Toolbar becomes the action bar, so its up arrow arrives as android.R.id.home
        // in onOptionsItemSelected.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        return_address_ll = findViewById(R.id.return_address_ll);
        transport_ll = findViewById(R.id.transport_ll);
        fill_transport = findViewById(R.id.fill_transport);

        adapter = new ApplyDetialAdapter(this, this);
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dt_customer_medicine_recycle.setAdapter(adapter);

        // Withdrawing needs confirmation: only the positive button calls cancelApply, and the
        // negative one just closes the dialog.
        regret_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ApplyprogressActivity.this)
                        .setMessage("确定撤销该售后申请吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> cancelApply())
                        .show();
            }
        });
        fill_transport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTransportDialog();
            }
        });

        // Objects.equals means a missing "sn" extra does not throw; that case is treated as a
        // direct after-sale sn. Example: extras sn="sn" and ApplySn="X" look up order X's
        // requests, while ApplySn="X" alone loads request X.
        if (Objects.equals(getIntent().getStringExtra("sn"), "sn")) {
            findByOrder(getIntent().getStringExtra("ApplySn"));
        } else {
            applySn = getIntent().getStringExtra("ApplySn");
            getDetail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item still goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * APPLY_LIST filtered by orderSn; the first record is the order's latest request.
     */
    private void findByOrder(String orderSn) {
        // Only page 1 is requested. If the order has no after-sale record, no detail is loaded and
        // the status reads 暂无售后信息.
        OkHttpUtils.get().url(Constants.APPLY_LIST)
                .addParams("pageNumber", "1")
                .addParams("orderSn", orderSn)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progress_status.setText("加载失败");
                        Toast.makeText(ApplyprogressActivity.this, "加载售后信息失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ApplyBean applyBean = new Gson().fromJson(response, ApplyBean.class);
                        // Each level is null-checked because Gson leaves absent JSON fields null.
                        // getDetail runs only after applySn holds the first record's sn.
                        if (applyBean != null && applyBean.getData() != null && applyBean.getData().getRecords() != null
                                && !applyBean.getData().getRecords().isEmpty()) {
                            applySn = applyBean.getData().getRecords().get(0).getSn();
                            getDetail();
                        } else {
                            progress_status.setText("暂无售后信息");
                        }
                    }
                });
    }

    private void getDetail() {
        // applySn is appended straight to the path, so onCreate or findByOrder must set it before
        // this call.
        OkHttpUtils.get().url(Constants.APPLY_DEATIL + applySn).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progress_status.setText("加载失败");
                Toast.makeText(ApplyprogressActivity.this, "加载售后详情失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed twice: fastjson's JSONObject gives loose access to the
                // status, price and logistics fields, and Gson maps the item list into
                // ApplyDetilBean for the adapter.
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                // Without a data object nothing changes, so the screen keeps what it showed
                // before.
                if (data != null) {
                    ApplyDetilBean bean = new Gson().fromJson(response, ApplyDetilBean.class);
                    processData(data, bean.getData().getAfterSaleItems());
                }
            }
        });
    }

    private void processData(JSONObject data, List<ApplyDetilBean.Data.AfterSaleItems> items) {
        String serviceType = data.getString("serviceType");
        String serviceStatus = data.getString("serviceStatus");
        progress_status.setText(statusText(serviceStatus));
        back_money_reason.setText(data.getString("reason"));
        // applyRefundPrice is read as a raw value, so a number or a string shows as written. For
        // example, 12.5 becomes ¥12.5, and a missing price leaves the text empty instead of
        // showing "¥null".
        back_money_money.setText(data.get("applyRefundPrice") == null ? "" : "\u00a5" + data.get("applyRefundPrice"));
        apply_time.setText(data.getString("createTime"));
        back_money_num.setText(data.getString("sn"));

        String logisticsNo = data.getString("logisticsNo");
        // An empty logisticsNo counts the same as none: the shipment block hides and the ship
        // button may appear.
        boolean shipped = logisticsNo != null && !logisticsNo.isEmpty();
        transport_ll.setVisibility(shipped ? View.VISIBLE : View.GONE);
        transport_company.setText(data.getString("logisticsName"));
        back_goods_date.setText(data.getString("deliverTime"));
        transport_order_sn.setText(logisticsNo);

        boolean returnGoods = Objects.equals(serviceType, "RETURN_GOODS");
        // Withdrawal is offered only in APPLY or PASS, and shipping only for RETURN_GOODS in PASS
        // before a logistics number exists; the bottom bar hides when neither applies. Example:
        // RETURN_GOODS, PASS and no logisticsNo show both buttons, while the same request after
        // shipping shows only the withdraw button.
        boolean canCancel = Objects.equals(serviceStatus, "APPLY") || Objects.equals(serviceStatus, "PASS");
        boolean canShip = returnGoods && Objects.equals(serviceStatus, "PASS") && !shipped;
        regret_apply.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        fill_transport.setVisibility(canShip ? View.VISIBLE : View.GONE);
        bottom_server_ll.setVisibility(canCancel || canShip ? View.VISIBLE : View.GONE);
        // The return address is fetched for RETURN_GOODS in any status other than APPLY, REFUSE,
        // BUYER_CANCEL and SELLER_CANCEL, e.g. PASS, BUYER_RETURN or COMPLETE. All other cases
        // hide the address block.
        if (returnGoods && !Objects.equals(serviceStatus, "APPLY") && !Objects.equals(serviceStatus, "REFUSE")
                && !Objects.equals(serviceStatus, "BUYER_CANCEL") && !Objects.equals(serviceStatus, "SELLER_CANCEL")) {
            getAddress();
        } else {
            return_address_ll.setVisibility(View.GONE);
        }

        // Collapsed, the list shows the first two items.
        final List<ApplyDetilBean.Data.AfterSaleItems> all = items == null ? new ArrayList<>() : items;
        // The sublist is copied into its own ArrayList, so hdList does not share storage with all.
        // Example: 5 items give a 2-item hdList and show the expand row, while 2 or fewer items
        // use the one list and hide the row.
        final List<ApplyDetilBean.Data.AfterSaleItems> hdList = all.size() > 2 ? new ArrayList<>(all.subList(0, 2)) : all;
        dt_rl_openall.setVisibility(all.size() > 2 ? View.VISIBLE : View.GONE);
        // The label is reset on every load because the click listener uses the label text as its
        // only record of whether the list is expanded.
        dt_txt_open.setText("全部展开");
        adapter.setHideList(hdList);
        // A new listener replaces the old one on each processData call, so it always uses the
        // latest all and hdList.
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    adapter.setOpenList(all);
                } else {
                    dt_txt_open.setText("全部展开");
                    adapter.setHideList(hdList);
                }
            }
        });
    }

    /**
     * A null status shows nothing, and an unknown code falls through to show the raw code.
     */
    private String statusText(String serviceStatus) {
        if (serviceStatus == null) {
            return "";
        }
        switch (serviceStatus) {
            case "APPLY":
                return "受理中";
            case "PASS":
                return "已通过";
            case "REFUSE":
                return "已拒绝";
            case "BUYER_RETURN":
                return "待卖家收货";
            case "SELLER_TERMINATION":
                return "卖家终止售后";
            case "SELLER_CANCEL":
                return "卖家取消售后";
            case "BUYER_CANCEL":
                return "买家取消售后";
            case "WAIT_REFUND":
                return "等待平台退款";
            case "COMPLETE":
                return "完成";
            default:
                return serviceStatus;
        }
    }

    /**
     * APPLY_ADDRESS + sn: the store's return address, data holding name, mobile and address.
     */
    private void getAddress() {
        // Started only from processData, which runs after getDetail, so applySn is already set
        // here.
        OkHttpUtils.get().url(Constants.APPLY_ADDRESS + applySn).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                if (data != null) {
                    // The address block is shown only here, once data arrives.
                    return_address_ll.setVisibility(View.VISIBLE);
                    dt_customer_name.setText(data.getString("name"));
                    dt_customer_phone.setText(data.getString("mobile"));
                    address.setText(data.getString("address"));
                }
            }
        });
    }

    private void cancelApply() {
        // On code 200 the detail reloads so the buttons follow the new status. Any other code with
        // a parsable body shows the server's msg.
        OkHttpUtils.post().url(Constants.CANCEL_APPLY + applySn).build().execute(new ContextCallBack() {
            @Override
            public void onError(String response) {
                // This variant receives the error body and shows its message through showError.
                showError(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ErrorBrean bean = new Gson().fromJson(response, ErrorBrean.class);
                if (bean != null && Objects.equals(bean.getCode(), 200)) {
                    Toast.makeText(ApplyprogressActivity.this, "已撤销申请", Toast.LENGTH_SHORT).show();
                    getDetail();
                } else if (bean != null) {
                    new ToastUtil(ApplyprogressActivity.this, R.layout.center_login_tips, bean.getMsg()).show();
                }
            }
        });
    }

    private void showTransportDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The fields are built in code rather than from a layout. The padding is 16dp in pixels:
        // at density 3 that gives 48px sides and 24px top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        final EditText company = new EditText(this);
        company.setHint("物流公司");
        company.setSingleLine(true);
        final EditText number = new EditText(this);
        number.setHint("物流单号");
        number.setSingleLine(true);
        number.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(company);
        layout.addView(number);
        new AlertDialog.Builder(this)
                .setTitle("填写退货物流")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> {
                    String name = company.getText().toString().trim();
                    String no = number.getText().toString().trim();
                    // Blank input after trimming stops here with a toast. The dialog still closes,
                    // because AlertDialog dismisses on any of its buttons.
                    if (name.isEmpty() || no.isEmpty()) {
                        Toast.makeText(ApplyprogressActivity.this, "请填写物流公司和物流单号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    postTransport(name, no);
                })
                .show();
    }

    /**
     * APPLY_RETURN_TRANSPORT_INFO + sn, POST form logisticsName and logisticsNo.
     */
    private void postTransport(String name, String no) {
        // On code 200 the detail reloads, and the new logisticsNo then shows the shipment block
        // and hides the ship button.
        OkHttpUtils.post().url(Constants.APPLY_RETURN_TRANSPORT_INFO + applySn)
                .addParams("logisticsName", name)
                .addParams("logisticsNo", no)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        showError(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ErrorBrean bean = new Gson().fromJson(response, ErrorBrean.class);
                        if (bean != null && Objects.equals(bean.getCode(), 200)) {
                            Toast.makeText(ApplyprogressActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            getDetail();
                        } else if (bean != null) {
                            new ToastUtil(ApplyprogressActivity.this, R.layout.center_login_tips, bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * The error body is parsed as ErrorBrean and its message shown on the UI thread.
     */
    private void showError(final String response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception from parsing the body or building the toast is caught and printed,
                // so such a body shows no message.
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                    ToastUtil toastUtil = new ToastUtil(ApplyprogressActivity.this, R.layout.center_login_tips, errorBrean.getMsg());
                    toastUtil.TextSize(1);
                    toastUtil.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
