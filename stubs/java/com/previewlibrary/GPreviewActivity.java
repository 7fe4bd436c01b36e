package com.previewlibrary;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's GPreviewActivity: a black full-screen pager of the images
 * GPreviewBuilder passed, each drawn through ZoomMediaLoader's loader, with an "n/total" (Number)
 * or dot (Dot) indicator. A single tap closes it when singleFling is set; dragging an image up or
 * down closes it when drag is on. The UI is built in code.
 */
public class GPreviewActivity extends AppCompatActivity {
    private static final String KEY_PAGER_ID = "preview_pager_id";

    private List<IThumbViewInfo> mData;
    private TextView mIndicator;
    private FrameLayout mRoot;
    private int mDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        mData = data != null ? data : new ArrayList<>();
        mDuration = getIntent().getIntExtra(GPreviewBuilder.KEY_DURATION, 300);
        GPreviewBuilder.IndicatorType type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        mRoot = new FrameLayout(this);
        mRoot.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // A restored activity keeps the pager id so the restored pages find their container.
        pager.setId(savedInstanceState != null ? savedInstanceState.getInt(KEY_PAGER_ID) : View.generateViewId());
        mRoot.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad * 2, pad, pad);
        mRoot.addView(mIndicator, new FrameLayout.LayoutParams(-2, -2,
                type == GPreviewBuilder.IndicatorType.Number ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(mRoot);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                PhotoFragment fragment = new PhotoFragment();
                Bundle args = new Bundle();
                args.putString("url", mData.get(position).getUrl());
                args.putBoolean("singleFling", getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false));
                args.putBoolean("drag", getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false));
                args.putFloat("sensitivity", getIntent().getFloatExtra(GPreviewBuilder.KEY_SENSITIVITY, 0.5f));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return mData.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, type);
            }
        });
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        if (savedInstanceState == null && position > 0 && position < mData.size()) {
            pager.setCurrentItem(position, false);
        }
        showIndicator(pager.getCurrentItem(), type);
        if (savedInstanceState == null) {
            // The whole screen only fades in here, unlike the library's preview, which zooms the
            // image up from its thumbnail's on-screen bounds.
            mRoot.setAlpha(0f);
            mRoot.animate().alpha(1f).setDuration(mDuration).start();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        View pager = mRoot.getChildAt(0);
        outState.putInt(KEY_PAGER_ID, pager.getId());
    }

    private void showIndicator(int position, GPreviewBuilder.IndicatorType type) {
        int total = mData.size();
        if (total <= 1) {
            mIndicator.setVisibility(View.GONE);
        } else if (type == GPreviewBuilder.IndicatorType.Number) {
            mIndicator.setText((position + 1) + "/" + total);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < total; i++) {
                dots.append(i == position ? '●' : '○');
            }
            mIndicator.setText(dots);
        }
    }

    /**
     * Fades out over the builder's duration, then closes.
     */
    public void transformOut() {
        // Closing is only a fade of the whole screen, unlike the library, which shrinks the
        // current image back to its thumbnail's bounds before finishing.
        mRoot.animate().alpha(0f).setDuration(mDuration).withEndAction(() -> {
            finish();
            overridePendingTransition(0, 0);
        }).start();
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        }
    }

    /**
     * One preview page: the image, with a spinner until the loader reports.
     */
    public static class PhotoFragment extends Fragment {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(requireContext());
            ImageView imageView = new ImageView(requireContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar progress = new ProgressBar(requireContext());
            frame.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

            Bundle args = requireArguments();
            String url = args.getString("url");
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            };
            if (url != null && url.toLowerCase().contains(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, imageView, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView, target);
            }
            imageView.setOnTouchListener(new DragToClose(args.getBoolean("singleFling"), args.getBoolean("drag"),
                    args.getFloat("sensitivity")));
            return frame;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }

        /** Tap to close (singleFling) and vertical drag to close (drag). */
        private class DragToClose implements View.OnTouchListener {
            private final boolean mSingleFling;
            private final boolean mDrag;
            private final float mSensitivity;
            private float mDownY;
            private boolean mMoved;

            DragToClose(boolean singleFling, boolean drag, float sensitivity) {
                mSingleFling = singleFling;
                mDrag = drag;
                mSensitivity = Math.max(0f, Math.min(1f, sensitivity));
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dy = event.getRawY() - mDownY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = event.getRawY();
                        mMoved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                            mMoved = true;
                        }
                        if (mDrag && mMoved) {
                            v.setTranslationY(dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        GPreviewActivity activity = (GPreviewActivity) requireActivity();
                        if (!mMoved) {
                            if (mSingleFling) {
                                activity.transformOut();
                            }
                        } else if (mDrag && Math.abs(dy) > v.getHeight() * (1f - mSensitivity)) {
                            activity.transformOut();
                        } else {
                            v.animate().translationY(0f).setDuration(150).start();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        v.setTranslationY(0f);
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
