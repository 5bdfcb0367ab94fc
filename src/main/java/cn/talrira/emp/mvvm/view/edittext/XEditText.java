package cn.talrira.emp.mvvm.view.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear button at its end while it has focus and text, or, for a password,
 * a button that shows and hides the password.
 */
public class XEditText extends AppCompatEditText {

    public interface OnXFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    private Drawable clearDrawable;
    private Drawable showPwdDrawable;
    private Drawable hidePwdDrawable;
    private boolean disableClear;
    private boolean pwdShown;
    private OnXFocusChangeListener onXFocusChangeListener;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateEndDrawable();
            }
        });
        super.setOnFocusChangeListener((v, hasFocus) -> {
            updateEndDrawable();
            if (onXFocusChangeListener != null) {
                onXFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });
    }

    public void setClearDrawable(int resId) {
        clearDrawable = ContextCompat.getDrawable(getContext(), resId);
        updateEndDrawable();
    }

    public void setTogglePwdDrawables(int showResId, int hideResId) {
        showPwdDrawable = ContextCompat.getDrawable(getContext(), showResId);
        hidePwdDrawable = ContextCompat.getDrawable(getContext(), hideResId);
        updateEndDrawable();
    }

    public void setDisableClear(boolean disableClear) {
        this.disableClear = disableClear;
        updateEndDrawable();
    }

    public boolean isPwdInputType() {
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    public void setOnXFocusChangeListener(OnXFocusChangeListener listener) {
        onXFocusChangeListener = listener;
    }

    private Drawable endDrawable() {
        if (isPwdInputType()) {
            return pwdShown ? hidePwdDrawable : showPwdDrawable;
        }
        boolean hasText = getText() != null && getText().length() > 0;
        return !disableClear && hasFocus() && hasText ? clearDrawable : null;
    }

    private void updateEndDrawable() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], endDrawable(), drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = endDrawable();
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getIntrinsicWidth()) {
            if (isPwdInputType()) {
                pwdShown = !pwdShown;
                setTransformationMethod(pwdShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                setSelection(length());
                updateEndDrawable();
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
