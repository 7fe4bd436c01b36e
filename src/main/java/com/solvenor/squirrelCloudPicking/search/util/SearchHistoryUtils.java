/*
 * Keeps recent search terms in private SharedPreferences as a single comma-joined string, with a
 * trailing comma after each term. Saving moves a term to the front, removes its older copy and
 * caps the list at 20. Reading splits the string back into a list. Removing wipes the whole
 * preferences file. A term that contains a comma comes back as separate entries.
 */
package com.solvenor.squirrelCloudPicking.search.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvenor.squirrelCloudPicking.app.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtils {


    private static final String PREFERENCE_NAME = "superservice_ly";
    private static final String SEARCH_HISTORY = "linya_history";

    /**
     * 保存搜索记录
     *
     * @param history
     */
    public static void saveSearchHistory(String history) {

        Context context = MyApplication.getContext();
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        // A null or empty term is ignored and nothing is written.
        if (TextUtils.isEmpty(history)) {
            return;
        }

        String search_history_str = sp.getString(SEARCH_HISTORY, "");

        // split drops trailing empty strings, so the final comma adds no entry. An empty stored
        // string still gives one element, an empty string.
        String[] search_history = search_history_str.split(",");
        List<String> search_history_list = new ArrayList<String>(Arrays.asList(search_history));
        SharedPreferences.Editor editor = sp.edit();

        if (search_history_list.size() > 0) {

            // Only the first match is removed, so the term ends up once and at the front. Example:
            // stored "a,b,c," and saving "b" gives "b,a,c,".
            for (int i = 0; i < search_history_list.size(); i++) {

                if (history.equals(search_history_list.get(i))) {

                    search_history_list.remove(i);
                    break;

                }

            }

            search_history_list.add(0, history);

            // At most one term was added, so dropping the last entry keeps the count at 20 by
            // discarding the oldest term.
            if (search_history_list.size() > 20) {
                search_history_list.remove(search_history_list.size() - 1);
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < search_history_list.size(); i++) {

                // Every entry, the last one included, is followed by a comma, and the split on
                // reading relies on that.
                stringBuilder.append(search_history_list.get(i)).append(",");

            }

            editor.putString(SEARCH_HISTORY, stringBuilder.toString());
            // commit writes synchronously before returning; its success result is not checked.
            editor.commit();

        } else {
            editor.putString(SEARCH_HISTORY, history+",");
            editor.commit();
        }
    }
    /*
     * 用户读取历史记录
     * */
    public static List<String> getSearchHistory() {

        Context context = MyApplication.getContext();

        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        String search_history = sp.getString(SEARCH_HISTORY, "");
        String[] search_history_array = search_history.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(search_history_array));


        // An empty store splits into a single empty string, so it is cleared to return an empty
        // list instead.
        if(list.size()==1 && list.get(0).equals("")){
            list.clear();
        }


        return list;

    }
    /*
    * 清除历史记录
    * */
    public static void removeSearchHistory() {
        Context context = MyApplication.getContext();
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        String search_history = sp.getString(SEARCH_HISTORY, "");
        String[] search_history_array = search_history.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(search_history_array));
        if (list.size() > 0) {
            // clear() removes every key in this preferences file, not just the history key. split
            // always returns at least one element, so this check passes whenever the method runs.
            sp.edit().clear().commit();
        }
    }
}
