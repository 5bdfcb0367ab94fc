/*
 * Binds common View attributes from layout XML: size, margins and padding in dp; backgrounds from
 * a resource, colour string, colour int or image URL; visibility; and click and long-click
 * commands. The size, margin and padding adapters change only what is bound, and null leaves the
 * rest as it is. Dp values go through ConvertUtils.dp2px, and image loading is left to ViewUtils.
 * Two adapters handle "backgroundColorInt": one takes a separate ripple colour, and the other
 * builds a rounded ripple background.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.helper.RippleDrawableCompat;
import cn.talrira.emp.mvvm.util.GodUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.blankj.utilcode.util.ConvertUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Android View的通用属性绑定 可以直接在 xml 中那些控件中
 *
 */
public class ViewAdapter {

    private ViewAdapter() {

    }

    @BindingAdapter(value = {"widthDp", "heightDp"}, requireAll = false)
    public static void setWidthAndHeight(View view, Integer width, Integer height) {
        // If the view has no layout params yet, the call does nothing.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            if (width != null) {
                // Negative values pass through unconverted, so MATCH_PARENT and WRAP_CONTENT work.
                // Zero is ignored. Positive values are dp; for example, 48 becomes 144 px at
                // density 3.
                if (width < 0) {
                    layoutParams.width = width;
                } else if (width > 0) {
                    layoutParams.width = ConvertUtils.dp2px(width);
                }
            }
            if (height != null) {
                if (height < 0) {
                    layoutParams.height = height;
                } else if (height > 0) {
                    layoutParams.height = ConvertUtils.dp2px(height);
                }
            }
            // Reassigning the params requests a new layout, which applies the change.
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"marginTopDp", "marginBottomDp", "marginLeftDp", "marginRightDp"}, requireAll = false)
    public static void setMargins(View view, Integer top, Integer bottom, Integer left, Integer right) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins apply only when the parent supplies margin-capable params; otherwise nothing
        // happens. Unlike size, zero is converted and applied, so 0 clears a margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (top != null) {
                marginLayoutParams.topMargin = ConvertUtils.dp2px(top);
            }
            if (bottom != null) {
                marginLayoutParams.bottomMargin = ConvertUtils.dp2px(bottom);
            }
            if (left != null) {
                marginLayoutParams.leftMargin = ConvertUtils.dp2px(left);
            }
            if (right != null) {
                marginLayoutParams.rightMargin = ConvertUtils.dp2px(right);
            }
            view.setLayoutParams(marginLayoutParams);
        }
    }

    @BindingAdapter(value = {"paddingTopDp", "paddingBottomDp", "paddingLeftDp", "paddingRightDp"}, requireAll = false)
    public static void setPaddings(View view, Integer top, Integer bottom, Integer left, Integer right) {
        // Unbound sides keep their current pixel padding, so binding only paddingTopDp leaves the
        // other three sides unchanged.
        int topValue = top == null ? view.getPaddingTop() : ConvertUtils.dp2px(top);
        int bottomValue = bottom == null ? view.getPaddingBottom() : ConvertUtils.dp2px(bottom);
        int leftValue = left == null ? view.getPaddingLeft() : ConvertUtils.dp2px(left);
        int rightValue = right == null ? view.getPaddingRight() : ConvertUtils.dp2px(right);
        // setPadding takes left, top, right, bottom, which differs from this method's parameter
        // order.
        view.setPadding(leftValue, topValue, rightValue, bottomValue);
    }

    /**
     * 设置背景资源
     *
     * @param view               需要设置的View
     * @param backgroundResource 背景资源Id
     */
    @BindingAdapter(value = {"backgroundResource"}, requireAll = false)
    public static void setBackgroundResource(View view, int backgroundResource) {
        view.setBackgroundResource(backgroundResource);
    }

    /**
     * 设置背景颜色
     *
     * @param view         需要设置的View
     * @param color        背景颜色字符串
     * @param rippleColor  背景颜色按下显示的水波纹颜色
     */
    @BindingAdapter(value = {"backgroundColor", "backgroundRippleColor"}, requireAll = false)
    public static void setBackgroundColor(View view, String color, String rippleColor) {
        // A blank or null colour changes nothing, and the ripple colour is ignored unless a
        // background colour is also given.
        if (StringUtils.isNotBlank(color)) {
            view.setBackgroundColor(Color.parseColor(color));
            if (StringUtils.isNotBlank(rippleColor)) {
                RippleDrawableCompat.createRipple(view, Color.parseColor(rippleColor));
            }
        }
    }

    /**
     * 设置背景颜色
     *
     * @param view         需要设置的View
     * @param color        背景颜色Int值
     */
    @BindingAdapter(value = {"backgroundColorInt", "backgroundRippleColorInt"}, requireAll = false)
    public static void setBackgroundColorInt(View view, Integer color, Integer rippleColor) {
        // As in the string form, a ripple is applied only together with a background colour.
        if (color != null) {
            view.setBackgroundColor(color);
            if (rippleColor != null) {
                RippleDrawableCompat.createRipple(view, rippleColor);
            }
        }
    }

    @BindingAdapter(value = {"backgroundColorInt"}, requireAll = false)
    public static void setBackgroundColorInt(View view, int backgroundColor) {
        // 圆角纯色背景，按下时显示水波纹
        final int rippleColor = GodUtils.TranslateLight(backgroundColor, 51);
        GradientDrawable listitemBackground = new GradientDrawable();//创建drawable
        listitemBackground.setColor(backgroundColor);
        // Corners are fixed at 6 dp whatever the view's size.
        listitemBackground.setCornerRadius(ConvertUtils.dp2px(6));
        // With a null mask, the ripple is clipped to the content layer, so it follows the rounded
        // corners.
        RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor),
                listitemBackground, null);
        // This replaces any existing background, including one set by the other background
        // adapters.
        view.setBackground(rippleDrawable);
    }

    /**
     * 设置背景图片
     *
     * @param view          需要设置的View
     * @param backgroundUrl 背景图片地址
     */
    @BindingAdapter(value = {"backgroundImageUrl"}, requireAll = false)
    public static void setBackgroundImageSrc(View view, String backgroundUrl) {
        ViewUtils.setBackgroundImageSrc(view, backgroundUrl);
    }

    /**
     * 设置背景图片
     *
     * @param view            需要设置的View
     * @param backgroundUrl   背景图片地址
     * @param placeholderColor 加载图片前先设置的背景色
     */
    @BindingAdapter(value = {"backgroundImageUrl", "backgroundPlaceholderColor"}, requireAll = false)
    public static void setBackgroundImageSrc(View view, String backgroundUrl, Integer placeholderColor) {
        // A null placeholder leaves the current background in place; the URL is passed on in
        // either case.
        if (placeholderColor != null) {
            view.setBackgroundColor(placeholderColor);
        }
        ViewUtils.setBackgroundImageSrc(view, backgroundUrl);
    }

    /**
     * 设置View的显示与隐藏
     *
     * @param view      需要设置的View
     * @param isVisible 是否显示
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisible(View view, Boolean isVisible) {
        if (isVisible != null) {
            // False uses GONE, not INVISIBLE, so the view gives up its space; null leaves
            // visibility unchanged.
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 绑定点击事件
     */
    @BindingAdapter(value = {"onClick"}, requireAll = false)
    public static void setOnClick(final View view, final BindingCommand<View> onClick) {
        // A null command leaves any existing click listener in place rather than clearing it.
        if (onClick != null) {
            view.setOnClickListener(clickedView -> onClick.execute(clickedView));
        }
    }

    /**
     * 绑定长按事件
     */
    @BindingAdapter(value = {"onLongClick"}, requireAll = false)
    public static void setOnLongClick(final View view, final BindingCommand<View> onLongClick) {
        if (onLongClick != null) {
            // Because the long press is not consumed, a click listener on the same view also fires
            // when the finger lifts.
            view.setOnLongClickListener(clickedView -> {
                onLongClick.execute(clickedView);
                // 返回false，不消费长按事件
                return false;
            });
        }
    }

}
