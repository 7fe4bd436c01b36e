package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

/**
 * Stand-in for BGA-QRCode's ZBarView. The camera and the ZBar decoder are a device and a native
 * library, so this is a plain view: a dark preview area that draws the scan box while spotting.
 * The camera "opens" without error and no code is ever seen, so the delegate reports nothing.
 */
public class ZBarView extends View {
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mShowRect;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public ZBarView(Context context) {
        this(context, null);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        BGAQRCodeUtil.d("ZBarView: camera started (stand-in, no preview)");
    }

    public void startSpotAndShowRect() {
        startCamera();
        mShowRect = true;
        invalidate();
    }

    public void stopSpotAndHiddenRect() {
        mShowRect = false;
        invalidate();
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        closeFlashlight();
    }

    /** There is no flashlight to switch; kept so the light buttons can call it. */
    public void openFlashlight() {
        BGAQRCodeUtil.d("ZBarView: flashlight on (stand-in, no-op)");
    }

    public void closeFlashlight() {
        BGAQRCodeUtil.d("ZBarView: flashlight off (stand-in, no-op)");
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float size = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            canvas.drawRect(left, top, left + size, top + size, mBoxPaint);
        }
    }
}
