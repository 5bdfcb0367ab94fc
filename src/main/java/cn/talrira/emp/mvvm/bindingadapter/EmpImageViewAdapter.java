package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpImageView;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

public class EmpImageViewAdapter {

    private EmpImageViewAdapter() {

    }

    /**
     * 设置圆角
     *
     * @param view   加载圆角的控件
     * @param radius 圆角大小，单位dp
     */
    @BindingAdapter(value = {"imageRadius"}, requireAll = false)
    public static void setCornerRadius(EmpImageView view, Integer radius) {
        // Create a ShapeAppearanceModel with the same rounded corner on all sides.
        float cornerSize = ViewUtils.dpToPx(view, radius);

        // The dp value is converted to pixels first, and all four corners get the same rounded
        // size.
        view.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                        .setAllCorners(CornerFamily.ROUNDED, cornerSize)
                        .build());
    }
}
