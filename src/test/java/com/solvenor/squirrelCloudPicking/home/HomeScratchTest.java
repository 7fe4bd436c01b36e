package com.solvenor.squirrelCloudPicking.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;

import org.junit.Test;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h8000dp")
public class HomeScratchTest extends ShopTestBase {
    @Test
    public void scratch() throws Exception {
        MainActivity.saveFirstEnterApp();
        loginAs("buyer01", "abc123");
        MainActivity a = launch(MainActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_home);
        await("floors", () -> rv.getAdapter() != null);
        for (int p : new int[]{6, 6, 6, 8, 8}) {
            rv.scrollToPosition(p);
            for (int i = 0; i < 10; i++) { await("x", () -> true); }
            StringBuilder sb = new StringBuilder("SCROLL " + p + " adapter=" + System.identityHashCode(rv.getAdapter()) + " h=" + rv.getHeight() + ":");
            for (int i = 0; i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                sb.append(" [" + rv.getChildAdapterPosition(c) + " top=" + c.getTop() + " h=" + c.getHeight() + " vis=" + c.getVisibility() + "]");
            }
            System.out.println(sb);
        }
    }
}
