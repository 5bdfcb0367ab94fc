/*
 * Edit text with the app's shared styling. The context is wrapped so the wrapper supplies the
 * cursor drawable, and the field gets a background, hint colour, clear icon and password toggle
 * icons, with the background dropped unless underline is set. Focus changes update the wrapper's
 * focus state and are then passed to an optional listener.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.view.edittext.ContextWrapperCursor;
import cn.talrira.emp.mvvm.view.edittext.XEditText;

import java.util.Arrays;

public class EmpEditText extends XEditText {

    private OnEmpFocusChangeListener onEmpFocusChangeListener;

    public EmpEditText(Context context) {
        this(context, null);
    }

    public EmpEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before reaching the parent, so getContext returns the wrapper,
        // which init depends on when it casts.
        super(new ContextWrapperCursor(context, R.drawable.emp_edittext_cursor), attrs, defStyleAttr);


        // init runs before the attributes are read, so the underline check below can still remove
        // the background that init sets.
        init(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmpEditText);

        // The default is false, so without underline="true" the background set in init is cleared.
        boolean underline = a.getBoolean(R.styleable.EmpEditText_underline, false);
        if (!underline) {
            this.setBackground(null);
        }
        a.recycle();
    }

    private void init(Context context) {
        ContextWrapperCursor cursor = (ContextWrapperCursor) getContext();
        cursor.setExcludeResIds(Arrays.asList(R.drawable.emp_edittext_bg, R.mipmap.emp_edittext_clear,
                R.mipmap.emp_edittext_pass_show, R.mipmap.emp_edittext_pass_hide));

        // 背景
        setBackgroundResource(R.drawable.emp_edittext_bg);

        // 提示
        setHintTextColor(this.getResources().getColor(R.color.emp_edittext_hint_color));

        // 清除按钮
        setClearDrawable(R.mipmap.emp_edittext_clear);
        // 密码显示切换按钮
        setTogglePwdDrawables(R.mipmap.emp_edittext_pass_show, R.mipmap.emp_edittext_pass_hide);
        // The input type is checked only once here, so changing it afterwards does not re-enable
        // or disable the clear button.
        if (isPwdInputType()) {
            setDisableClear(true);
        }

        // 焦点监听
        setOnXFocusChangeListener(new OnXFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The wrapper learns the focus state before the external listener is told.
                cursor.setHasFocus(hasFocus);
                if (onEmpFocusChangeListener != null) {
                    onEmpFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * There is a single listener slot: a new listener replaces the old one, and null removes it.
     */
    public void setOnEmpFocusChangeListener(OnEmpFocusChangeListener onEmpFocusChangeListener) {
        this.onEmpFocusChangeListener = onEmpFocusChangeListener;
    }

    public interface OnEmpFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }
}
