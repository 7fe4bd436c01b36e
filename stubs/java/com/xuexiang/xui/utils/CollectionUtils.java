// Stand-in for XUI (com.xuexiang.xui): collection helpers.
package com.xuexiang.xui.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
