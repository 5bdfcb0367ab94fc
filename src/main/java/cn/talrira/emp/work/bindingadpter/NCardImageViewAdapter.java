/*
 * Binding adapters that watch an EmpImageView's layout and either feed its measured height, in dp,
 * into card item view models or reapply its scale type after a resize. Each adapter adds a
 * layout-change listener that compares the new size with the old one and acts only when it
 * differs. The two-row variants store half the height minus halfItemsSpace. Layout callbacks run
 * on the main thread, so the view models' values are set with setValue directly.
 */
package cn.talrira.emp.work.bindingadpter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.work.viewmodel.NCardFiveItemViewModel;
import cn.talrira.emp.work.viewmodel.NCardFourItemViewModel;
import cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel;
import cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel;
import cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 自定义 {@link EmpImageView} 绑定适配器
 */
public class NCardImageViewAdapter {

    private NCardImageViewAdapter() {
    }

    @BindingAdapter(value = "onTwoItemHeightChange", requireAll = false)
    public static void setOnTwoItemHeightChange(EmpImageView imageView, NCardTwoItemViewModel viewModel) {
        // Pixel height is converted with ConvertUtils.px2dp, so a 300 px view at density 2 stores
        // 150.
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            // Unchanged heights are skipped, so repeated layouts at the same size do not set the
            // value again.
            if (oldBottom - oldTop != newHeight) {
                viewModel.itemHeight.setValue(ConvertUtils.px2dp(newHeight));
            }
        });
    }


    @BindingAdapter(value = "onThreeItemHeightChange", requireAll = false)
    public static void setOnThreeItemHeightChange(EmpImageView imageView, NCardThreeItemViewModel viewModel) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            if (oldBottom - oldTop != newHeight) {
                viewModel.itemHeight.setValue(ConvertUtils.px2dp(newHeight));
            }
        });
    }

    @BindingAdapter(value = "onThree2ItemHeightChange", requireAll = false)
    public static void setOnThree2ItemHeightChange(EmpImageView imageView, NCardThreeInTwoRowsItemViewModel viewModel) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            if (oldBottom - oldTop != newHeight) {
                // Half the height minus the spacing: 400 px at density 2 gives px2dp(200) = 100,
                // and a halfItemsSpace of 8 leaves 92. Integer division drops an odd pixel first.
                // halfItemsSpace must hold a value because it is unboxed.
                int value = ConvertUtils.px2dp(newHeight / 2) - viewModel.halfItemsSpace.getValue();
                viewModel.itemHeight.setValue(value);
            }
        });
    }

    /**
     * The Height1 and Height2 adapters bind two images of the same four-item view model to
     * separate fields, itemHeight1 and itemHeight2.
     */
    @BindingAdapter(value = "onFourItemHeight1Change", requireAll = false)
    public static void setOnFourItemHeight1Change(EmpImageView imageView, NCardFourItemViewModel viewModel) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            if (oldBottom - oldTop != newHeight) {
                int value = ConvertUtils.px2dp(newHeight);
                viewModel.itemHeight1.setValue(value);
            }
        });
    }

    @BindingAdapter(value = "onFourItemHeight2Change", requireAll = false)
    public static void setOnFourItemHeight2Change(EmpImageView imageView, NCardFourItemViewModel viewModel) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            if (oldBottom - oldTop != newHeight) {
                int value = ConvertUtils.px2dp(newHeight);
                viewModel.itemHeight2.setValue(value);
            }
        });
    }

    @BindingAdapter(value = "onFiveItemHeightChange", requireAll = false)
    public static void setOnFiveItemHeightChange(EmpImageView imageView, NCardFiveItemViewModel viewModel) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newHeight = bottom - top;
            if (oldBottom - oldTop != newHeight) {
                // Same half-height rule as onThree2ItemHeightChange, applied to the five-item view
                // model.
                int value = ConvertUtils.px2dp(newHeight / 2) - viewModel.halfItemsSpace.getValue();
                viewModel.itemHeight.setValue(value);
            }
        });
    }

    /**
     * After a non-zero size change, reapplies the scale type and image: "scaleAspectFit" maps to
     * FIT_CENTER, any other value to CENTER_CROP.
     */
    @BindingAdapter(value = "onImageSizeChange", requireAll = false)
    public static void setOnImageSizeChange(EmpImageView imageView, String contentMode) {
        imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int newWidth = right - left;
            // Layouts with zero width or zero height, such as before the view is measured, are
            // ignored.
            if (newWidth > 0) {
                int newHeight = bottom - top;
                if (newHeight > 0) {
                    // A change in either dimension triggers the reset, while a relayout at the
                    // same size does not.
                    if (oldRight - oldLeft != newWidth || oldBottom - oldTop != newHeight) {
                        // 记录当前图片
                        Drawable source = imageView.getDrawable();
                        // 移除背景
                        imageView.setBackgroundDrawable(null);
                        // Runs 100 ms later, outside the current layout pass. The drawable
                        // captured above is restored after the scale type changes, unless a
                        // newer image has been set meanwhile.
                        imageView.postDelayed(() -> {
                            if ("scaleAspectFit".equals(contentMode)) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            // 重新设置ScaleType后重新设置图片
                            if (imageView.getDrawable() == source) {
                                imageView.setImageDrawable(source);
                            }
                        }, 100);
                    }
                }
            }
        });
    }
}
