/*
 * onCreate sets up the toolbar and views, then getTraces fetches the tracking JSON asynchronously.
 * A failure or an empty list switches to the empty text through showEmpty; otherwise one fragment
 * is built per entry, in data order, and handed with the list to TraceAdapter. Each fragment keeps
 * its steps both in a field and as JSON in its arguments, so it can rebuild them after the system
 * recreates it.
 */
package com.solvenor.squirrelCloudPicking.transport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.transport.adapter.TimelineAdapter;
import com.solvenor.squirrelCloudPicking.transport.adapter.TraceAdapter;
import com.solvenor.squirrelCloudPicking.transport.bean.TraceMultiBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 物流详情
 * Tracks the shipment of the order in the "tracesSn" extra: MULITTRACES gives one entry per
 * package, shown as one TraceAdapter page each with its steps in a TimelineAdapter.
 */
public class TransportActivity extends AppCompatActivity {

    /**
     * These are set once in onCreate before getTraces runs, and both network callbacks rely on
     * them being non-null.
     */
    private TabLayout transport_tab;
    private ViewPager transport_viewpager;
    private TextView transport_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        Toolbar back = findViewById(R.id.back);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        transport_tab = findViewById(R.id.transport_tab);
        transport_viewpager = findViewById(R.id.transport_viewpager);
        transport_empty = findViewById(R.id.transport_empty);
        // With no extra, sn is null and string concatenation ends the URL with the text null.
        getTraces(getIntent().getStringExtra("tracesSn"));
    }

    private void getTraces(String sn) {
        // The request is asynchronous: onCreate returns before either callback runs, so the pager
        // stays empty until a response or an error arrives.
        OkHttpUtils.get().url(Constants.MULITTRACES + sn).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showEmpty(true);
            }

            @Override
            public void onResponse(String response, int id) {
                // Gson returns null for an empty body, which the next check treats the same as an
                // empty data list.
                TraceMultiBean bean = new Gson().fromJson(response, TraceMultiBean.class);
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    showEmpty(true);
                    return;
                }
                showEmpty(false);
                List<Fragment> fragments = new ArrayList<>();
                // Fragments are created in data order, so adapter page i matches
                // bean.getData().get(i); a null traces list gives a fragment with no steps.
                for (TraceMultiBean.DataDTO dto : bean.getData()) {
                    fragments.add(TracePageFragment.newInstance(dto.getTraces()));
                }
                TraceAdapter adapter = new TraceAdapter(TransportActivity.this, getSupportFragmentManager(), bean.getData(), fragments);
                transport_viewpager.setAdapter(adapter);
                // setupWithViewPager builds the tabs from the adapter's page titles, so it must
                // come after setAdapter.
                transport_tab.setupWithViewPager(transport_viewpager);
                // A single package needs no tabs.
                transport_tab.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Swaps the empty text and the pager; tabs are only hidden here, never shown, because showing
     * them depends on the page count known after loading.
     */
    private void showEmpty(boolean empty) {
        transport_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        transport_viewpager.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            transport_tab.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One package: its trace steps, newest first as the server sends them.
     */
    public static class TracePageFragment extends Fragment {
        private static final String ARG_TRACES = "traces";
        /**
         * Starts empty, so onCreate can tell a fragment built by newInstance apart from one
         * recreated with only its arguments.
         */
        private List<TraceMultiBean.DataDTO.TracesDTO> traces = new ArrayList<>();

        public static TracePageFragment newInstance(List<TraceMultiBean.DataDTO.TracesDTO> traces) {
            TracePageFragment fragment = new TracePageFragment();
            // A null list sets no arguments and leaves the empty default in place.
            if (traces != null) {
                fragment.traces = traces;
                Bundle args = new Bundle();
                // Stored as a JSON string in the Bundle, so the system can recreate the fragment
                // and restore the steps without this field.
                args.putString(ARG_TRACES, new Gson().toJson(traces));
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            // Restores only while the field is still empty, as after recreation; an empty list
            // stored as [] parses back to an empty list.
            if (traces.isEmpty() && args != null && args.getString(ARG_TRACES) != null) {
                List<TraceMultiBean.DataDTO.TracesDTO> restored = new Gson().fromJson(args.getString(ARG_TRACES),
                        new TypeToken<List<TraceMultiBean.DataDTO.TracesDTO>>() {}.getType());
                // fromJson can return null, in which case the empty default is kept.
                if (restored != null) {
                    traces = restored;
                }
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Builds the page in code rather than from a layout: a full-size, white, vertical
            // RecyclerView whose TimelineAdapter receives this fragment's steps.
            RecyclerView recyclerView = new RecyclerView(inflater.getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new TimelineAdapter(inflater.getContext(), traces));
            return recyclerView;
        }
    }
}
