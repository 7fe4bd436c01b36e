/*
 * Shows the back_order_activity layout and nothing else. It sets no listeners, loads no data and
 * keeps no state.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvenor.squirrelCloudPicking.R;

public class BackOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_order_activity);
    }
}
