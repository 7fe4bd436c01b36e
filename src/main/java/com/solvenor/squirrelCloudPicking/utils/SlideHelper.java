/*
 * Tracks the SlideLayout items that are open; layouts report opening and closing through
 * onStateChanged, and closeAll closes each tracked layout other than the one passed in.
 */
package com.solvenor.squirrelCloudPicking.utils;

import com.solvenor.squirrelCloudPicking.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录列表中已打开的侧滑菜单，保证同一时间只有一项是打开的
 */
public class SlideHelper {
    private final List<SlideLayout> openLayouts = new ArrayList<>();

    /**
     * 关闭除 current 以外所有打开的侧滑菜单
     */
    public void closeAll(SlideLayout current) {
        // Loops over a copy so entries can be removed inside the loop without a
        // ConcurrentModificationException.
        for (SlideLayout layout : new ArrayList<>(openLayouts)) {
            if (layout != current) {
                layout.setOpen(false, true);
                openLayouts.remove(layout);
            }
        }
    }

    public void onStateChanged(SlideLayout layout, boolean open) {
        if (open) {
            // The contains check keeps each layout in the list once, even if opening is reported
            // twice.
            if (!openLayouts.contains(layout)) {
                openLayouts.add(layout);
            }
        } else {
            openLayouts.remove(layout);
        }
    }
}
