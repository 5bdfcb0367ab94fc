/*
 * Navigation bar container that fills its background with the theme's nav bar colour and tints the
 * content added to it. Each constructor reads ThemeManager.navBarColor once. onViewAdded recolours
 * a direct TextView or ImageView child with the theme title colour list. For a ViewGroup child, it
 * recolours every view that ViewUtils.getAllSubViewList returns. Only views present when the child
 * is added are recoloured; views added later inside a nested group are not.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.util.ViewUtils;

import java.util.List;

/**
 * desc : 导航栏
 */

public class EmpNavBar extends FrameLayout {

    public EmpNavBar(Context context) {
        super(context);
        // The colour is read from the static ThemeManager field at construction, so later theme
        // changes do not repaint an existing bar.
        setBackgroundColor(ThemeManager.navBarColor);
    }

    public EmpNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ThemeManager.navBarColor);
    }

    public EmpNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ThemeManager.navBarColor);
    }

    public EmpNavBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundColor(ThemeManager.navBarColor);
    }

    @Override
    public void onViewAdded(View child) {
        // TextView and ImageView children are tinted directly; the subview walk runs only for
        // ViewGroup children.
        if(child instanceof TextView){
            ((TextView) child).setTextColor(ThemeManager.getNavBarTitleColorList());
        }else if(child instanceof ImageView){
            ImageViewCompat.setImageTintList(((ImageView) child), ThemeManager.getNavBarTitleColorList());
        }else if(child instanceof ViewGroup){
            List<View> list = ViewUtils.getAllSubViewList(((ViewGroup) child));
            for (View view : list) {
                if(view instanceof TextView){
                    ((TextView) view).setTextColor(ThemeManager.getNavBarTitleColorList());
                }else if(view instanceof ImageView){
                    ImageViewCompat.setImageTintList(((ImageView) view), ThemeManager.getNavBarTitleColorList());
                }
            }
        }
    }
}
