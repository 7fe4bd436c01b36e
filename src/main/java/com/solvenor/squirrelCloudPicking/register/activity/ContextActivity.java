package com.solvenor.squirrelCloudPicking.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.databinding.ContectActivityBinding;

/**
 * 协议内容
 * Shows the agreement text given as HTML in the "context" extra.
 */
public class ContextActivity extends AppCompatActivity {

    private ContectActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        // The layout has no toolbar; the window's own action bar, when the theme has one, gets the
        // up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        String context = getIntent().getStringExtra("context");
        binding.textContext.setText(context == null ? "" : Html.fromHtml(context));
        // The text view is the only child of the root, so it scrolls by itself.
        binding.textContext.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
