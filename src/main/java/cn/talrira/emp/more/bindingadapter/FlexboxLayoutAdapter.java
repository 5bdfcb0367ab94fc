/*
 * Builds the children of a FlexboxLayout from view-model data through data binding. Attachments
 * become square thumbnails a third of the layout width wide, and the layout's existing last child
 * is kept as the trailing item. Themes get one inflated view per entry in
 * ThemeManager.themeInfoList. Each binding gets its own item view model wrapping the shared page
 * view model, and uses the hosting activity as lifecycle owner so LiveData changes reach the
 * views.
 */
package cn.talrira.emp.more.bindingadapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.ViewAttachmentImageBinding;
import cn.talrira.emp.more.databinding.ViewThemeInfoBinding;
import cn.talrira.emp.more.viewmodel.FeedbackAttachmentViewModel;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel;
import cn.talrira.emp.more.viewmodel.ThemeInfoViewModel;
import cn.talrira.emp.more.viewmodel.ThemeViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexboxLayoutAdapter {

    private FlexboxLayoutAdapter() {
    }

    /**
     * 附件列表
     *
     * @param flexboxLayout
     * @param filePaths
     * @param feedbackViewModel
     */
    public static void setCreateAttachmentView(FlexboxLayout flexboxLayout, List<String> filePaths, FeedbackViewModel feedbackViewModel) {
        Context context = flexboxLayout.getContext();
        // The context must resolve to an AppCompatActivity, or the cast fails. The activity
        // supplies both the inflater and the lifecycle owner.
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(context);

        // The width is split into three square cells, so 900 px gives 300x300. Before the layout
        // is measured this is 0, and the trailing item keeps its own params.
        int itemSize = flexboxLayout.getMeasuredWidth() / 3;
        // This view is captured before removeAllViews so the same trailing view can be re-added
        // after the attachment thumbnails.
        View lastItem = flexboxLayout.getChildAt(flexboxLayout.getChildCount() - 1);
        if (itemSize > 0) {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemSize, itemSize);
            lastItem.setLayoutParams(layoutParams);
        }
        // With a null list the existing children are left untouched.
        if (filePaths != null) {
            flexboxLayout.removeAllViews();
            for (int i = 0; i < filePaths.size(); i++) {
                String item = filePaths.get(i);
                FeedbackAttachmentViewModel feedbackAttachmentViewModel = new FeedbackAttachmentViewModel(feedbackViewModel);
                feedbackAttachmentViewModel.filePath.setValue(item);
                ViewAttachmentImageBinding viewAttachmentImageBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_attachment_image, null, false);
                viewAttachmentImageBinding.setViewModel(feedbackAttachmentViewModel);
                viewAttachmentImageBinding.setLifecycleOwner(activity);
                flexboxLayout.addView(viewAttachmentImageBinding.getRoot(), flexboxLayout.getChildCount() - 1, new FlexboxLayout.LayoutParams(itemSize, itemSize));
            }
            flexboxLayout.addView(lastItem);

        }
    }

    /**
     * 主题列表
     *
     * @param flexboxLayout
     * @param themeViewModel
     */
    public static void setCreateThemeView(FlexboxLayout flexboxLayout, ThemeViewModel themeViewModel) {
        Context context = flexboxLayout.getContext();
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(context);
        // The views are rebuilt from scratch on each call, so binding again does not duplicate
        // theme entries.
        flexboxLayout.removeAllViews();
        for (ThemeManager.ThemeInfo themeInfo : ThemeManager.themeInfoList) {
            ThemeInfoViewModel themeInfoViewModel = new ThemeInfoViewModel(themeViewModel);
            themeInfoViewModel.themeInfo.setValue(themeInfo);
            ViewThemeInfoBinding viewThemeInfoBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_theme_info, null, false);
            viewThemeInfoBinding.setViewModel(themeInfoViewModel);
            viewThemeInfoBinding.setLifecycleOwner(activity);
            flexboxLayout.addView(viewThemeInfoBinding.getRoot());
        }
    }


}
