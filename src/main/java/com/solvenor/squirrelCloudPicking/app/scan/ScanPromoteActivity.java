/*
 * Scans a code and returns the first decoded text as the activity result. The camera runs from
 * onStart to onStop. There is no scanned flag: each onStart restarts the camera, but a result
 * finishes the activity at once.
 */
package com.solvenor.squirrelCloudPicking.app.scan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.databinding.ActivityTestScanBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * 扫描推广人二维码
 * Scans the promoter's QR code and hands the phone number it holds back to OrderCommitActivity as
 * the extra "Phoneresult", with result code 1.
 */
public class ScanPromoteActivity extends AppCompatActivity implements ZBarView.Delegate {

    private ActivityTestScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        // The scanner view offers no torch or album decoding, so those controls stay hidden.
        binding.lightIV.setVisibility(View.GONE);
        binding.closeLightIV.setVisibility(View.GONE);
        binding.photo.setVisibility(View.GONE);
        binding.zbarview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started on each onStart and stopped in onStop, so the camera runs only while the screen
        // is visible.
        binding.zbarview.startCamera();
        binding.zbarview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent data = new Intent();
        // Trimmed to drop spaces or line breaks around the scanned text; nothing checks that it is
        // a phone number, and a null result passes on as null.
        data.putExtra("Phoneresult", result == null ? null : result.trim());
        // Result code 1, not RESULT_OK (-1); backing out leaves RESULT_CANCELED (0) with no data,
        // so the caller can tell the two apart.
        setResult(1, data);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open without a camera preview.
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }
}
