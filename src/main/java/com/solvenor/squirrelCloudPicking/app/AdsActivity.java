package com.solvenor.squirrelCloudPicking.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.databinding.AdsActivityBinding;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;

/**
 * 启动广告页
 * Shows the start-page ad that WelcomeActivity fetched (extras imageurl, toUrl, countdown, isframe,
 * path), counts down in ad_close and then opens MainActivity. layout_skip opens MainActivity at
 * once. With isframe, tapping the image opens the ad's path in WebViewActivity over MainActivity.
 */
public class AdsActivity extends Activity {

    private AdsActivityBinding binding;
    private CountDownTimer timer;
    /**
     * Set once this screen has moved on, so the timer, the skip button and the image cannot open
     * MainActivity twice.
     */
    private boolean left = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        binding = AdsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String imageurl = getIntent().getStringExtra("imageurl");
        Glide.with(this).load(imageurl).into(binding.adImage);

        // WelcomeActivity puts the bean's values as they are, so the count and the flag may come as
        // numbers, booleans or strings.
        Bundle extras = getIntent().getExtras();
        int countdown = 3;
        boolean isframe = false;
        if (extras != null) {
            try {
                countdown = Integer.parseInt(String.valueOf(extras.get("countdown")).trim());
            } catch (NumberFormatException e) {
                countdown = 3;
            }
            isframe = "true".equalsIgnoreCase(String.valueOf(extras.get("isframe")));
        }
        final String path = getIntent().getStringExtra("path");

        binding.layoutSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });

        if (isframe && path != null) {
            binding.adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (left) {
                        return;
                    }
                    left = true;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // MainActivity goes under the web page, so leaving the page lands on the home
                    // page.
                    Intent main = new Intent(AdsActivity.this, MainActivity.class);
                    Intent web = new Intent(AdsActivity.this, WebViewActivity.class);
                    web.putExtra("morelink", path);
                    startActivities(new Intent[]{main, web});
                    finish();
                }
            });
        }

        binding.adClose.setText(countdown + "s");
        timer = new CountDownTimer(countdown * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so a 3 s ad shows 3, 2, 1.
                binding.adClose.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.adClose.setText("0s");
                toMain();
            }
        };
        timer.start();
    }

    private void toMain() {
        if (left) {
            return;
        }
        left = true;
        if (timer != null) {
            timer.cancel();
        }
        Intent intent = new Intent(AdsActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.xpage_alpha_in, R.anim.xpage_push_no_anim);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
