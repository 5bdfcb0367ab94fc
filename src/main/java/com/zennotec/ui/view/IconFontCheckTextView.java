/*
 * A text view that keeps a checked flag plus a text and a color for each state, and changeText
 * shows whichever pair matches the flag. The constructor reads the starting state from XML
 * attributes. Each text and color attribute accepts either a resource reference or a literal
 * value. The constructor then installs its own click listener, which flips the flag, refreshes the
 * display and forwards the click to the callback given to setOnClickListener. Setters for one
 * state's text or color change the display only while that state is current.
 */
package com.zennotec.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.im.R;

/**
 * Icon font text view that toggles its text and color between a checked
 * and an unchecked state when clicked.
 */
public class IconFontCheckTextView extends IconFontTextView {
    private boolean checked = false;
    private String textChecked, textUnchecked;
    /**
     * A value of 0 means unset, and changeText then leaves the current text color in place.
     */
    private int colorChecked, colorUnchecked;
    private OnClickListener listener;

    public IconFontCheckTextView(Context context) {
        this(context, null);
    }

    public IconFontCheckTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontCheckTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontCheckTextView);
        if (typedArray != null) {
            checked = typedArray.getBoolean(R.styleable.IconFontCheckTextView_checked, false);
            // getResourceId returns 0 when the attribute holds a literal, so
            // text_checked="@string/x" resolves through resources while text_checked="abc" takes
            // the getString branch.
            int textChecked = typedArray.getResourceId(R.styleable.IconFontCheckTextView_text_checked, 0);
            if (textChecked != 0) {
                this.textChecked = getResources().getString(textChecked);
            } else {
                this.textChecked = typedArray.getString(R.styleable.IconFontCheckTextView_text_checked);
            }
            int colorChecked = typedArray.getResourceId(R.styleable.IconFontCheckTextView_color_checked, 0);
            if (colorChecked != 0) {
                this.colorChecked = getResources().getColor(colorChecked);
            } else {
                this.colorChecked = typedArray.getColor(R.styleable.IconFontCheckTextView_color_checked, 0);
            }
            int textUnchecked = typedArray.getResourceId(R.styleable.IconFontCheckTextView_text_unchecked, 0);
            if (textUnchecked != 0) {
                this.textUnchecked = getResources().getString(textUnchecked);
            } else {
                this.textUnchecked = typedArray.getString(R.styleable.IconFontCheckTextView_text_unchecked);
            }
            int colorUnchecked = typedArray.getResourceId(R.styleable.IconFontCheckTextView_color_unchecked, 0);
            if (colorUnchecked != 0) {
                this.colorUnchecked = getResources().getColor(colorUnchecked);
            } else {
                this.colorUnchecked = typedArray.getColor(R.styleable.IconFontCheckTextView_color_unchecked, 0);
            }
            // Applies the XML state before the array is recycled; with checked=true and
            // text_checked set, the view starts out showing that text.
            changeText();
            typedArray.recycle();
        }
        // Installed on the superclass because this class's own setOnClickListener only stores a
        // callback and would not add the toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips and the display updates before the caller's listener runs, so
                // isChecked() inside that listener already returns the new state.
                IconFontCheckTextView.this.checked = !checked;
                changeText();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Does not call the click callback; only user clicks reach it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        changeText();
    }

    public void setTextChecked(int textChecked) {
        setTextChecked(getResources().getString(textChecked));
    }

    /**
     * Writes the text at once when checked, even if it is null or empty, whereas changeText skips
     * empty text.
     */
    public void setTextChecked(String textChecked) {
        this.textChecked = textChecked;
        if (checked) {
            setText(textChecked);
        }
    }

    public void setTextUnchecked(int textUnchecked) {
        setTextUnchecked(getResources().getString(textUnchecked));
    }

    public void setTextUnchecked(String textUnchecked) {
        this.textUnchecked = textUnchecked;
        if (!checked) {
            setText(textUnchecked);
        }
    }

    public void setColorChecked(int colorChecked) {
        this.colorChecked = colorChecked;
        if (checked) {
            setTextColor(colorChecked);
        }
    }

    public void setColorUnchecked(int colorUnchecked) {
        this.colorUnchecked = colorUnchecked;
        if (!checked) {
            setTextColor(colorUnchecked);
        }
    }

    /**
     * Null or empty text and a color of 0 are skipped, so the view keeps what it already shows;
     * for example, a checked view with no textChecked keeps the unchecked text.
     */
    private void changeText() {
        if (checked && !TextUtils.isEmpty(textChecked)) {
            setText(textChecked);
        } else if (!checked && !TextUtils.isEmpty(textUnchecked)) {
            setText(textUnchecked);
        }
        if (checked && colorChecked != 0) {
            setTextColor(colorChecked);
        } else if (!checked && colorUnchecked != 0) {
            setTextColor(colorUnchecked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }
}
