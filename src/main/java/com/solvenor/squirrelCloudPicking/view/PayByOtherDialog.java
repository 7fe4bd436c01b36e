/*
 * Loads a generated image for an order and lets the user save it to the device gallery. The caller
 * sets the endpoint path, sn and optional button label before the dialog is first shown, because
 * onCreate reads them only once. The GET goes to API_URL2 plus that path with orderType,
 * clientType and sn. A spinner runs until a code-200 reply arrives, and then its Base64 data is
 * shown with rounded top corners. The save button decodes the same stored reply again and writes
 * it as a JPEG through MediaStore on Android 10 and later, or straight into the public Pictures
 * folder on older versions.
 */
package com.solvenor.squirrelCloudPicking.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.adapter.contentAdapter;
import com.solvenor.squirrelCloudPicking.register.bean.ContentBean;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.Call;

public class PayByOtherDialog extends Dialog
{


    private TextView yes;
    /**
     * Label for the save button; null keeps the text from the layout.
     */
    private String yesStr;
    private String ImageStr;
    private ImageView shareImage;
    private Context context;
    private PrivateDialog.onYesOnclickListener yesOnclickListener;
    private String url;
    private String sn;
    /**
     * Body of the latest successfully parsed reply; it stays null until one arrives and the save
     * button reads its data.
     */
    private ErrorBrean errorBrean;
    private MiniLoadingView loadingView;
    private contentAdapter adapter;
    private Button no;
    ContentBean contentBean1;
    ContentBean contentBean;
    public PayByOtherDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        this.context = context;
    }
    /**
     * Must be called before the dialog is first shown for the label to apply; a null label keeps
     * any earlier one.
     */
    public void setYesOnclickListener(String str, PrivateDialog.onYesOnclickListener yesOnclickListener)
    {
        if (str != null)
        {
            yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_other);
        setCanceledOnTouchOutside(true);
        // The order matters: initView binds the views that initData and initEvent use.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // The spinner keeps running until a code-200 response arrives, until an error is
        // reported through an Activity context, or until the request itself fails.
        loadingView.start();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path is only used by the pre-Android 10 branch; the fixed file name means
                // each save there overwrites the previous file.
                String defaultpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                String filename = "myImage.jpg";
                File file = new File(defaultpath, filename);
                // Tapping save before any reply has been parsed reports failure instead of
                // decoding.
                if (errorBrean == null) {
                    XToastUtils.toast("保存失败");
                    return;
                }
                // The image is decoded again from the stored Base64 text rather than read back
                // from the ImageView.
                byte[] bytes = Base64.decode(String.valueOf(errorBrean.getData()), Base64.DEFAULT);
                Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                try {
                    // Android 10 (API 29) and later write through MediaStore instead of a direct
                    // file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 安卓10及以上   使用新的API
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // 执行insert操作，向系统文件夹中添加文件
                        // EXTERNAL_CONTENT_URI代表外部存储器，该值不变
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        // 使用流将内容写入该uri中
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        // The finally block closes the stream even if compress throws; the
                        // exception still reaches the outer catch.
                        try {
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                    } else {
                        OutputStream fileStream = new FileOutputStream(file);
                        try {
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                            fileStream.flush();
                        } finally {
                            fileStream.close();
                        }
                        // The broadcast asks the media scanner to index the new file so it shows
                        // up in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The authority must match a FileProvider declared in the app manifest, or
                        // getUriForFile throws.
                        intent.setData(FileProvider.getUriForFile(context, "com.solvenor.squirrelCloudPicking.fileprovider", file));
                        context.sendBroadcast(intent);
                    }
                    XToastUtils.toast("已保存到相册");
                } catch (Exception e) {
                    e.printStackTrace();
                    XToastUtils.toast("保存失败");
                }
            }
        });
    }

    private void initData() {
        if (yesStr != null)
        {
            yes.setText(yesStr);
        }
        // Both values are needed; without them no request is made and the spinner started in
        // initEvent keeps running.
        if (url != null&&sn != null) {
            OkHttpUtils
                    .get()
                    .url(Constants.API_URL2 + url)
                    .addParams("orderType", "ORDER")
                    .addParams("clientType", "APP")
                    .addParams("sn", sn)
                    .build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String msg) {
                            try {
                                // The parsed error goes into a local variable, so the errorBrean
                                // field is left as it was.
                                ErrorBrean errorBrean = new Gson().fromJson(msg, ErrorBrean.class);
                                if (context instanceof Activity)
                                {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            XToastUtils.toast(errorBrean.getMsg());
                                            loadingView.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The field is assigned before the code check, so it is set for any
                            // reply that parses, not only for code 200.
                            errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                            if (errorBrean.getCode()==200) {
                                loadingView.setVisibility(View.GONE);
                                shareImage.setVisibility(View.VISIBLE);
                                byte[] bytes = Base64.decode(String.valueOf(errorBrean.getData()), Base64.DEFAULT);
                                Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                // GranularRoundedCorners takes top-left, top-right, bottom-right
                                // and bottom-left radii, so only the two top corners are rounded
                                // by 10.
                                RequestOptions options = new RequestOptions().transform(new GranularRoundedCorners(
                                        10f, 10f, 0f, 0f));
                                // Glide accepts the already decoded Bitmap and applies the corner
                                // transform before showing it.
                                Glide.with(context).load(photo).apply(options).into(shareImage);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // An error reply already showed its message and hid the spinner.
                            if (loadingView.getVisibility() == View.VISIBLE) {
                                loadingView.setVisibility(View.GONE);
                                XToastUtils.toast("加载失败");
                            }
                        }
                    });
        }
    }
    /**
     * Read once in onCreate, so set it before the dialog is first shown.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }
    /**
     * The value is appended directly to API_URL2 and must be set before the dialog is first shown.
     */
    public void seturl(String url) {
        this.url = url;
    }
    private void initView() {
        yes = findViewById(R.id.keep);
        shareImage = findViewById(R.id.other_share_message);
        loadingView = findViewById(R.id.loading);
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public void setMessage(String Image) {
        ImageStr = Image;
    }
}
