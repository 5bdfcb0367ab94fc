/*
 * AppCompatImageButton under the Emp name, with all three constructors passing straight to the
 * parent so XML inflation works.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class EmpImageButton extends AppCompatImageButton {

    public EmpImageButton(Context context) {
        super(context);
    }

    public EmpImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmpImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
