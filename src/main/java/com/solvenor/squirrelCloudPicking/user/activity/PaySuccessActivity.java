/*
 * Shown after a payment succeeds and offers two ways on. ButterKnife fills the two public button
 * fields in onCreate, and the listeners are set only after that. backto_first returns to
 * MainActivity with index 0 and clears the activities above it. look_order opens
 * OrderDetilActivity and passes successSn on under the name waitpaysn. Both buttons then finish
 * this screen.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;

/**
 * 支付成功
 * Shown after a wallet payment. backto_first goes to the home page, look_order opens the paid
 * order (the "successSn" extra).
 */
public class PaySuccessActivity extends AppCompatActivity {
    /**
     * Public because PaySuccessActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.backto_first)
    public Button backto_first;
    @BindView(R.id.look_order)
    public Button look_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssuccess_activity);
        // Runs after setContentView so the views exist, and before the listeners below use the
        // fields it sets.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        backto_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                intent.putExtra("index", 0);
                // If a MainActivity is already in the task, the activities above it are removed,
                // so back does not return to them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing here keeps back on MainActivity from reopening this screen.
                finish();
            }
        });
        look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, OrderDetilActivity.class);
                // The extra is renamed on the way: successSn comes in and waitpaysn goes out, and
                // null is passed when it is absent.
                intent.putExtra("waitpaysn", getIntent().getStringExtra("successSn"));
                startActivity(intent);
                // Finished so that back from the order detail skips this screen.
                finish();
            }
        });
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
