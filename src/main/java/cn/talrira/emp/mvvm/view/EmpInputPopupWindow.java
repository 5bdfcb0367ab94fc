/*
 * Collects one or more lines of text through a centred XPopup dialog built from rows registered
 * with addInput. Callers set the title, button labels and listeners, add at least one row, then
 * call show(). show() moves every stored row into a newly inflated container, so the same rows can
 * be shown again. On confirm, the current text of each row is passed to the listener in the order
 * the rows were added. The first row receives focus, and the soft keyboard is opened after a short
 * delay.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.databinding.ViewInputPopWindowBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

//输入弹出框
public class EmpInputPopupWindow {
    /**
     * Rows in the order addInput created them; show() lays them out in this order, and confirm
     * reads them in this order, so list index i holds the text of the i-th added row.
     */
    private List<FlexboxLayout> mInputs = new ArrayList<>();
    private Context mContext;
    /**
     * Null until show() runs, so dismiss() does nothing and getCurrentView() returns null before
     * the first show().
     */
    private BasePopupView popupView;

    private OnButtonClick onButtonClick;
    private OnButtonClickKeepOpen onButtonClickKeepOpen;

    /**
     * Default labels, kept unless setButtonText receives non-empty text.
     */
    String cancelButtonText = "取消";
    String confirmButtonText = "确定";
    private String title;
    private String subTitle;

    public interface OnButtonClick {
        void onCancelClick();

        void onConfirmClick(ArrayList<String> input);
    }

    /**
     * OnButtonClickKeepOpen takes precedence over OnButtonClick when both are set. Its clicks never
     * dismiss the popup, so its listener must call dismiss() itself.
     */
    public interface OnButtonClickKeepOpen {
        void onCancelClick();

        void onConfirmClick(ArrayList<String> input);
    }

    public EmpInputPopupWindow(Context context) {
        this.mContext = context;
    }

    @Nullable
    public View getCurrentView() {
        return popupView;
    }

    public void setTitle(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * A null or empty argument keeps the current label, so one button can be changed alone, e.g.
     * setButtonText("OK", null) changes only the confirm label.
     */
    public void setButtonText(String confirmButton, String cancelButton) {
        if (StringUtils.isNotEmpty(confirmButton)) {
            confirmButtonText = confirmButton;
        }
        if (StringUtils.isNotEmpty(cancelButton)) {
            cancelButtonText = cancelButton;
        }
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public void setOnButtonClickKeepOpen(OnButtonClickKeepOpen onButtonClick) {
        this.onButtonClickKeepOpen = onButtonClick;
    }

    /**
     * Every row layout must contain an EditText with id etInput; hint, focus and result reading
     * all go through this lookup.
     */
    private EditText getEditTextView(FlexboxLayout view) {
        return view.findViewById(R.id.etInput);
    }

    /**
     * 添加输入框
     *
     * @param hint      提示
     * @param inputType  输入的类型
     * @param isLast    是否是最后一条
     */
    public FlexboxLayout addInput(String hint, int inputType, boolean isLast) {
        // isLast only picks the alternative row layout; nothing stops more rows from being added
        // after it.
        int layoutId = R.layout.view_input_pop_window_item;
        if (isLast) {
            layoutId = R.layout.view_input_pop_window_item_last;
        }
        // Inflated without a parent so that show() can attach it later; the returned row lets the
        // caller adjust it further.
        FlexboxLayout view = (FlexboxLayout) LayoutInflater.from(mContext).inflate(layoutId, null);
        EditText editText = getEditTextView(view);
        editText.setHint(hint);
        editText.setInputType(inputType);
        if (mInputs != null) mInputs.add(view);
        return view;
    }

    public void dismiss() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    public void show() {
        // A fresh binding on each call, so listeners and labels are set again every time show()
        // runs.
        ViewInputPopWindowBinding layoutBinding = ViewInputPopWindowBinding.inflate(LayoutInflater.from(mContext), null, false);
        // 添加输入框
        for (FlexboxLayout frameLayout : mInputs) {
            // A view can have only one parent, and a row may still sit in the container of an
            // earlier show(); addView would throw IllegalStateException without this detach.
            if (frameLayout.getParent() != null) {
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
            }
            layoutBinding.popContainer.addView(frameLayout);
            frameLayout.setVisibility(View.VISIBLE);
        }
        // The popup is shown first; title, labels and listeners are then applied to the same
        // binding that it already holds.
        popupView = new XPopup.Builder(mContext)
                .asCustom(new EmpCenterPopupWindow(mContext, layoutBinding)).show();
        layoutBinding.tvTitle.setText(title);
        layoutBinding.tvSubTitle.setText(subTitle);

        //取消
        layoutBinding.btnCancel.setOnClickListener(v -> {
            // With a keep-open listener the popup stays open; otherwise the optional OnButtonClick
            // is notified and the popup always closes.
            if (onButtonClickKeepOpen != null) {
                onButtonClickKeepOpen.onCancelClick();
            } else {
                if (onButtonClick != null) {
                    onButtonClick.onCancelClick();
                }
                popupView.dismiss();
            }
        });

        if (StringUtils.isNotEmpty(cancelButtonText)) {
            layoutBinding.btnCancel.setText(cancelButtonText);
        }
        if (StringUtils.isNotEmpty(confirmButtonText)) {
            layoutBinding.btnConfirm.setText(confirmButtonText);
        }

        // Needs at least one added row; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        EditText editText = getEditTextView(mInputs.get(0));
        editText.requestFocus();
        // A one-shot Timer fires once after 300 ms on its own thread; cancel() inside run ends
        // that thread after the single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 300);

        // Untouched rows contribute an empty string, so the list size always equals the number of
        // rows.
        layoutBinding.btnConfirm.setOnClickListener(v -> {
            if (onButtonClickKeepOpen != null) {
                ArrayList<String> list = new ArrayList<>();
                for (FlexboxLayout frameLayout : mInputs) {
                    EditText view = getEditTextView(frameLayout);
                    list.add(view.getText().toString());
                }
                onButtonClickKeepOpen.onConfirmClick(list);
            } else {
                if (onButtonClick != null) {
                    ArrayList<String> list = new ArrayList<>();
                    for (FlexboxLayout frameLayout : mInputs) {
                        EditText view = getEditTextView(frameLayout);
                        list.add(view.getText().toString());
                    }
                    onButtonClick.onConfirmClick(list);
                }
                // Closes the popup even when no OnButtonClick listener is set.
                popupView.dismiss();
            }
        });

    }
}
