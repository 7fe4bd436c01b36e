/*
 * Lets the user send feedback made of a text, a phone number, one feedback type picked from tags
 * loaded from the server, and a photo. onCreate binds the views, fetches the types through gettype
 * and wires two buttons. The photo button opens a picker whose result comes back in
 * onActivityResult and is sent by uploadFile. The commit button posts the form through addOpinion.
 * The type field is the only state linking the tag list to the submission, and it stays empty
 * until a tag is clicked.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.register.bean.ImageCallBackBean;
import com.solvenor.squirrelCloudPicking.register.bean.UploadGoodsBean;
import com.solvenor.squirrelCloudPicking.user.bean.OponionTypeBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzti.fengyongge.imagepicker.ImagePickerInstance;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class OpinionActivity extends AppCompatActivity {
    @BindView(R.id.et_content)
    public AppCompatEditText et_content;
    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout id_flowlayout;
    /**
     * Tag labels in server order; positions here match positions in oponionTypeBean's data, which
     * the tag click listener relies on.
     */
    private final List<String> selectTag = new ArrayList<>();
    private OponionTypeBean oponionTypeBean;
    /**
     * Text form of the selected tag positions, such as [0], rewritten on each selection change.
     */
    private String selectedPositions = "";
    /**
     * Code of the clicked feedback type, sent as the type parameter; an empty string is sent if no
     * tag was clicked.
     */
    private String type = "";
    @BindView(R.id.pick_p)
    public RelativeLayout pick_p;
    @BindView(R.id.et_tel)
    public AppCompatEditText et_tel;
    @BindView(R.id.commit)
    public Button commit;
    private ToastUtil toastUtil;
    /**
     * Each picked path is appended here as an UploadGoodsBean, and entries accumulate across
     * picks.
     */
    private ArrayList<UploadGoodsBean> imageList = new ArrayList<>();
    private ImageCallBackBean imageCallBackBean;
    @BindView(R.id.photo)
    public ImageView photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion_activity);
        // Binding must follow setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        // The type request is sent before the toolbar and listeners are set up; its callback fills
        // the tag layout whenever it returns.
        gettype(LayoutInflater.from(this));
        ImagePickerInstance.getInstance();
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        pick_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 is the one onActivityResult handles; the limit of 1 and the
                // camera flag go to the picker as extras.
                photoSelect(OpinionActivity.this, 1, true,0);

            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOpinion();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void gettype(LayoutInflater mInflater) {
        String url = Constants.OPONION;
        // On error nothing happens, so the tag area stays empty and type stays blank.
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                oponionTypeBean = new Gson().fromJson(response, OponionTypeBean.class);
                // Labels are appended one per returned type, keeping the same order as the parsed
                // data.
                for (int i = 0; i < oponionTypeBean.getData().size(); i++) {
                    selectTag.add(oponionTypeBean.getData().get(i).getName());
                }

                // At most one tag can be selected at a time, matching the single type value sent
                // on submit.
                id_flowlayout.setMaxSelectCount(1);
                id_flowlayout.setAdapter(new TagAdapter<String>(selectTag) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                id_flowlayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });
                id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Any click, including one that deselects the tag, sets type to the code
                        // at that position in the parsed data.
                        type = oponionTypeBean.getData().get(position).getCode();
                        return true;
                    }
                });
                id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        selectedPositions = selectPosSet.toString();
                    }
                });
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 from photoSelect is handled; other results fall through to the
        // superclass.
        if (requestCode == 0) {
            if (data != null) {
                // The picker returns file paths in the photos extra as a serializable list.
                List<String> photoList = (List<String>) data.getExtras().getSerializable("photos");
                Log.e("OkHttpUtils", "onActivityResult: " + photoList);
                for (int i = 0; i < photoList.size(); i++) {
                    imageList.add(new UploadGoodsBean(photoList.get(i), false));
                }
                Log.e("OkHttpUtils", "onActivityResult: " + imageList.size());
                // Only the first picked path is uploaded, in line with the limit of 1 passed to
                // the picker.
                uploadFile(new File(photoList.get(0)));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void photoSelect(Context context, int maxSelectNum, boolean showCamera, int requestCode) {
        //多选
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", maxSelectNum);
        intent.putExtra("isShowCamera", showCamera);
        startActivityForResult(intent, requestCode);
    }

    public void uploadFile(File file) {
        Map<String, String> headers = new HashMap<>();
        // Posts the image as a multipart file part named file, carrying the file's own name.
        headers.put("Content-Type", "multipart/form-data");
        OkHttpUtils.post().url(Constants.UPLOAD_PIC).headers(headers)
                .addFile("file", file.getName(), file).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows that specific server text when the exception message contains it.
                // Otherwise, including when the message is null, a generic upload-failure toast is
                // shown.
                if (e.getMessage() != null && e.getMessage().contains("反馈内容不能为空")) {
                    Toast.makeText(OpinionActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OpinionActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                // Success needs a parsed body, code 200 and data; the returned URL is then loaded
                // into the photo view as a preview. Anything else shows the server's msg.
                if (imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                    Toast.makeText(OpinionActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    Glide.with(OpinionActivity.this).load(imageCallBackBean.getData().getUrl()).into(photo);

                } else {
                    Toast.makeText(OpinionActivity.this, imageCallBackBean != null ? imageCallBackBean.getMsg() : null, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    private void addOpinion() {
        String url = Constants.ADD_OPONION;
        // Sends the content as context, the phone as mobile, and the type code, each read at the
        // moment of the click.
        OkHttpUtils.post().url(url).addParams("context",et_content.getText().toString())
                .addParams("mobile",et_tel.getText().toString())
                .addParams("type",type)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(final String message) {
                        // Parsing and the toast run on the UI thread; the message is parsed as an
                        // ErrorBrean so the server's msg is shown.
                        OpinionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorBrean errorBrean = new Gson().fromJson(message,ErrorBrean.class);
                                toastUtil = new ToastUtil(OpinionActivity.this, R.layout.center_login_tips,errorBrean.getMsg());
                                toastUtil.show();
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // an error status's body was shown by onError(String) already
                        if (ContextCallBack.isStatusError(e)) {
                            return;
                        }
                        // Any other failure, such as a network error, shows a generic
                        // submit-failed toast.
                        toastUtil = new ToastUtil(OpinionActivity.this, R.layout.center_login_tips,"提交失败");
                        toastUtil.show();
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        ErrorBrean errorBrean = new Gson().fromJson(response,ErrorBrean.class);
                        // Code 200 shows success and closes the screen; any other code keeps the
                        // form open and shows the server's msg.
                        if(errorBrean.getCode() == 200){
                            toastUtil = new ToastUtil(OpinionActivity.this, R.layout.center_login_tips,"提交成功");
                            toastUtil.show();
                            OpinionActivity.this.finish();
                        }else{
                            toastUtil = new ToastUtil(OpinionActivity.this, R.layout.center_login_tips,errorBrean.getMsg());
                            toastUtil.show();
                        }
                    }
                });
    }
}
