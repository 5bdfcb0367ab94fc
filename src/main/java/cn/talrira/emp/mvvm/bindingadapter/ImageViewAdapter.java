/*
 * Binds image content and tint on ImageView. Sources can be a URL with an optional placeholder, a
 * resource id, or a theme URL that is loaded only when it has text. Tint can come from a colour
 * string or a colour int. URL loading is delegated to ViewUtils.setImageSrc.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.util.ViewUtils;

import org.apache.commons.lang3.StringUtils;

public class ImageViewAdapter {
    private ImageViewAdapter() {

    }

    /**
     * 使用 url 加载图片
     *
     * @param view        图片控件
     * @param resImageSrc 图片地址
     * @param placeholder 预加载占位图
     */
    @BindingAdapter(value = {"imageSrc", "placeholder"}, requireAll = false)
    public static void setImageSrc(ImageView view, String resImageSrc, Integer placeholder) {
        ViewUtils.setImageSrc(view, resImageSrc, placeholder);
    }

    @BindingAdapter(value = {"imagePicSrc"}, requireAll = false)
    public static void setImageResId(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter(value = {"themeImageSrc"}, requireAll = false)
    public static void setThemeImageSrc(ImageView view, String themeImageSrc) {
        if (StringUtils.isNotBlank(themeImageSrc)) {
            // A blank or null theme URL leaves the current image. The null placeholder is cast so
            // the call resolves to the Integer placeholder form.
            ViewUtils.setImageSrc(view, themeImageSrc, (Integer) null);
        }
    }

    @BindingAdapter(value = {"imageTintColor"}, requireAll = false)
    public static void setTintColor(ImageView view, String tintColor) {
        // A single-colour ColorStateList applies the same tint in every view state.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(Color.parseColor(tintColor)));
    }

    @BindingAdapter(value = {"imageTintColorInt"}, requireAll = false)
    public static void setTintColorInt(ImageView view, int tintColor) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(tintColor));
    }

}
