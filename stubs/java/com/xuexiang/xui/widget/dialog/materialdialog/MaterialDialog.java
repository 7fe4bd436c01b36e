// Stand-in for XUI (com.xuexiang.xui.widget.dialog.materialdialog): a Dialog with a title, a custom view and
// positive/negative buttons whose clicks go to the Builder's callbacks (then the dialog closes).
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class MaterialDialog extends Dialog {
    private final Builder mBuilder;
    private final Button mPositiveButton;
    private final Button mNegativeButton;

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(context, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, padding, 0, dp(context, 8));
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setPadding(padding, 0, padding, padding / 2);
            root.addView(title);
        }
        if (builder.customView != null) {
            ViewGroup holder = builder.wrapInScrollView ? new ScrollView(context) : new FrameLayout(context);
            holder.setPadding(padding, 0, padding, 0);
            holder.addView(builder.customView);
            root.addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), 0);
        mNegativeButton = addButton(buttons, builder.negativeText, DialogAction.NEGATIVE, builder.onNegativeCallback);
        mPositiveButton = addButton(buttons, builder.positiveText, DialogAction.POSITIVE, builder.onPositiveCallback);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private Button addButton(LinearLayout buttons, CharSequence text, DialogAction action, SingleButtonCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (mBuilder.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(button);
        return button;
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * NEUTRAL always gives null in this stub, because no neutral button is built. XUI's
     * MaterialDialog returns its neutral action button instead.
     */
    public final Button getActionButton(@NonNull DialogAction which) {
        return which == DialogAction.POSITIVE ? mPositiveButton : which == DialogAction.NEGATIVE ? mNegativeButton : null;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected View customView;
        protected boolean wrapInScrollView;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected boolean canceledOnTouchOutside = true;
        protected boolean autoDismiss = true;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder customView(@LayoutRes int layoutRes, boolean wrapInScrollView) {
            View view = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
            return customView(view, wrapInScrollView);
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(@NonNull CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(@StringRes int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(@NonNull CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
