/*
 * Runs the ZBar scanner until the first decoded code, then swaps the whole content view for
 * scan_web. The scanned flag shared by onStart and onScanQRCodeSuccess keeps the camera off when
 * the user comes back to the result screen. The webView field exists only for http or https
 * results; the back key uses it for page history and onDestroy destroys it. Camera start and stop
 * follow onStart and onStop, so the camera is released whenever the screen is hidden.
 */
package com.solvenor.squirrelCloudPicking.app.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.databinding.ActivityTestScanBinding;
import com.solvenor.squirrelCloudPicking.databinding.ScanWebBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * 扫一扫
 * Scans a QR code with the camera. The result is then shown in scan_web: its text in code_result,
 * and a web link is opened in a WebView inside scan_web while pb shows the loading progress.
 */
public class ScanActivity extends AppCompatActivity implements ZBarView.Delegate {

    private ActivityTestScanBinding binding;
    private WebView webView;
    /**
     * Turns true on the first result and is never reset, so one activity instance scans only once.
     */
    private boolean scanned = false;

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
        // After a result the scanner view is no longer on screen, so the camera is not reopened
        // when the activity becomes visible again.
        if (!scanned) {
            binding.zbarview.startCamera();
            binding.zbarview.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // Runs on every stop, scanned or not, so the camera is released whenever another screen
        // covers this one.
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner is released through the old binding, which still refers to it after the
        // layout swap; a WebView added by hand is destroyed as well.
        binding.zbarview.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        scanned = true;
        // The preview is stopped before the scanner view is replaced by the result layout.
        binding.zbarview.stopCamera();
        ScanWebBinding webBinding = ScanWebBinding.inflate(getLayoutInflater());
        // binding keeps pointing at the old scan views after this call, which is why onStop and
        // onDestroy can still reach zbarview.
        setContentView(webBinding.getRoot());
        webBinding.codeResult.setText(result);
        if (result != null && (result.startsWith("http://") || result.startsWith("https://"))) {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    webBinding.pb.setProgress(newProgress);
                    // Hides the bar once progress reaches 100 and shows it again while a later
                    // page loads.
                    webBinding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            // Created in code and added to the scan_web container, filling it in both directions.
            webBinding.scanWeb.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl(result);
        } else {
            webBinding.pb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the loaded pages; only with no history, or when no page was
        // loaded, does it close the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
