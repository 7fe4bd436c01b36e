/*
 * Shows or hides the soft keyboard for an edit text through the InputMethodManager service. Both
 * methods do nothing if that service is unavailable.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyboardUtils {

    /**
     * 软键盘自动弹出
     */
    public static void showKeyboard(AppCompatEditText editText) {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // The field is made focusable and focused first because showSoftInput acts on the view
            // holding input focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 软键盘自动隐藏
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            editText.clearFocus();
            // The keyboard is targeted through the field's window token. Flag 0 hides it whether
            // it was opened implicitly or explicitly.
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
