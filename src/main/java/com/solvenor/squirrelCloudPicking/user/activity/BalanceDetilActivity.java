/*
 * Shows one wallet transaction taken entirely from the launching Intent, with no network request.
 * onCreate sets up the toolbar and turns the service type into a Chinese label. A recharge's
 * amount gets a leading plus sign, and the id and time are shown behind fixed labels.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;

/**
 * 交易详情
 * One wallet record, from the extras BalanceAdapter puts: balance_serviceType, balance_money,
 * balance_id and balance_time.
 */
public class BalanceDetilActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_detil_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        TextView detil_type = findViewById(R.id.detil_type);
        TextView detil_money = findViewById(R.id.detil_money);
        TextView detil_id = findViewById(R.id.detil_id);
        TextView detil_time = findViewById(R.id.detil_time);

        String serviceType = getIntent().getStringExtra("balance_serviceType");
        String money = getIntent().getStringExtra("balance_money");
        // The same names as the list rows: only a recharge gets a plus sign.
        String type = "";
        if ("WALLET_PAY".equals(serviceType)) {
            type = "抵扣";
        } else if ("WALLET_REFUND".equals(serviceType)) {
            type = "退款";
        } else if ("WALLET_RECHARGE".equals(serviceType)) {
            type = "充值";
            money = "+" + money;
        }
        detil_type.setText(type);
        detil_money.setText(money);
        // The id is put as the bean holds it, so it is read whatever its type.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("balance_id");
        // A missing id leaves only the label, rather than the text null.
        detil_id.setText("交易单号：" + (id == null ? "" : id));
        detil_time.setText("交易时间：" + getIntent().getStringExtra("balance_time"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still reaches the default handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
