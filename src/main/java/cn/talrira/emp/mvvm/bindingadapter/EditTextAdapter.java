/*
 * Binds three EditText attributes: one gives the field focus, one sets whether it accepts input,
 * and one turns the keyboard search action into a BindingCommand call that carries the current
 * text. The first two act once at bind time. The search adapter installs an editor-action
 * listener, which replaces any earlier one on the field.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.command.BindingCommand;

public class EditTextAdapter {

    private EditTextAdapter() {
    }

    /**
     * 控制EditText的获取焦点状态
     */
    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocus(EditText editText, Boolean requestFocus) {
        // Only true acts; false or null leaves the current focus unchanged.
        if (Boolean.TRUE.equals(requestFocus)) {
            // Focusable-in-touch-mode is set first because, in touch mode, a view that is not
            // focusable in that mode is refused focus and requestFocus would do nothing.
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }

    @BindingAdapter(value = {"editable"}, requireAll = false)
    public static void editableBinder(EditText editText, Boolean editable) {
        // Null leaves the enabled state unchanged.
        if (editable != null) {
            // Disabling blocks typing and touch on the field, not only editing.
            editText.setEnabled(editable);
        }
    }

    @BindingAdapter(value = {"onSearch"})
    public static void setOnSearch(EditText editText, final BindingCommand<String> onSearch) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action returns true and is consumed; other actions, such as done
                // or next, fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hide keyboard.
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The command gets the field's whole text as it is when search is pressed.
                    onSearch.execute(editText.getText().toString());
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
