// Stand-in for XUI (com.xuexiang.xui.widget.edittext): a multi-line text box with a character counter.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiLineEditText extends LinearLayout {
    private static final int MAX_COUNT = 240;
    private final EditText mEditText;
    private final TextView mCountText;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    /**
     * In this stub, attrs only reach LinearLayout, so the widget's own XML attributes, such as
     * hint text or max count, are ignored. XUI's MultiLineEditText reads them. Here the limit is
     * always MAX_COUNT.
     */
    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(3);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCountText = new TextView(context);
        mCountText.setTextColor(Color.parseColor("#999999"));
        mCountText.setGravity(Gravity.END);
        addView(mCountText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        updateCount();
    }

    private void updateCount() {
        mCountText.setText(mEditText.getText().length() + "/" + MAX_COUNT);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getContentText() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public boolean isNotEmpty() {
        return !TextUtils.isEmpty(getContentText());
    }
}
