/*
 * Lets the user type a detail text while showing its length against a limit of 50. ButterKnife
 * binds the two views in initView and the Unbinder is released in onDestroyView; in between, a
 * TextWatcher updates the counter after every change.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;

public class EleBillGeneralFragment extends BaseFragment {
    @BindView(R.id.editor_detail)
    EditText editor_detail;
    @BindView(R.id.id_editor_detail_font_count)
    TextView id_editor_detail_font_count;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, so initView must have run
     * first.
     */
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.elebill_general_fragment, null);
        unbinder = ButterKnife.bind(this,view);
        listen();
        return view;
    }

    private void listen() {
        editor_detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 12 characters show 12/50; the toast at 50 or more repeats on each
                // further change, and the watcher itself does not cut the text.
                id_editor_detail_font_count.setText(String.valueOf(s.length())+"/"+"50");
                if (s.length() >= 50) {
                    Toast.makeText(mContext, "上限了，亲", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
