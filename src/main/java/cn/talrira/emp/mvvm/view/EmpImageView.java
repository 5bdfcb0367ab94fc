/*
 * ShapeableImageView under the Emp name, with all three constructors passing straight to the
 * parent so XML inflation works.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class EmpImageView extends ShapeableImageView {
    public EmpImageView(Context context) {
        super(context);
    }

    public EmpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
