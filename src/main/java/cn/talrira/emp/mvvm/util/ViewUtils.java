/*
 * Static helpers for common Android view work: converting dp and sp into pixels, showing toasts,
 * confirm, alert and loading popups, hiding the keyboard, collecting leaf views, setting badge
 * counts and loading images with Glide. Each method works independently and keeps no shared state.
 * The popups are built with XPopup and destroyed on dismissal, so every call creates a fresh
 * instance. The image loaders take a plain path, an http address, a data:image Base64 string or a
 * mipmap resource name, and pick a loading route from the prefix of that string.
 */
package cn.talrira.emp.mvvm.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewUtils {

    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private ViewUtils() {

    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28 rather than 27.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Same rounding as the Context overload, with the density taken from the view's own context.
     */
    public static int dpToPx(View view, float dp) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param spVal   sp值
     * @return 返回像素值
     */
    public static int sp2px(Context context, int spVal) {
        // The float from applyDimension is cast without rounding, so fractions are dropped: 14sp
        // at a scaled density of 2.5 gives 35, and 35.9 would also become 35.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Toast提示
     *
     * @param msg      内容
     */
    public static void toast(final String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Toast提示
     *
     * @param mActivity   activity
     * @param msg      内容
     */
    public static void toastSuccess(final Activity mActivity, final String msg) {
        // Shares toastInCenter with toastError; only the icon resource is different.
        toastInCenter(mActivity, R.mipmap.emp_toast_success, msg);
    }

    /**
     * Toast提示
     *
     * @param mActivity   activity
     * @param msg      内容
     */
    public static void toastError(final Activity mActivity, final String msg) {
        toastInCenter(mActivity, R.mipmap.emp_toast_error, msg);
    }

    /**
     * Toast提示
     *
     * @param mActivity   activity
     * @param msg      内容
     */
    private static void toastInCenter(final Activity mActivity, final int iconResId, final String msg) {
        // The layout emp_view_toast must contain views with the ids android.R.id.icon and
        // android.R.id.message, because the icon and the text are bound to those ids. The toast
        // stays on screen for 1000 ms.
        new XToast<>(mActivity).setDuration(1000)
                .setView(R.layout.emp_view_toast)
                .setAnimStyle(android.R.style.Animation_Activity)
                .setImageDrawable(android.R.id.icon, iconResId)
                .setText(android.R.id.message, msg)
                .show();
    }

    /**
     * 隐藏系统输入法（键盘）
     */
    public static void hideSoftInput(final Activity mActivity) {
        InputMethodManager manager = ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // peekDecorView returns null when the window has no decor view yet, and in that case the
        // method does nothing.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            // A flags value of 0 hides the keyboard without any extra conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 提示框
     * @param context 上下文
     * @param message 提示消息
     * @param onConfirmCallback 回调
     */
    public static void showConfirmDialog(Context context, String message, OnConfirmListener onConfirmCallback){
        // The title comes from the emp_text_please_confirm string resource. No cancel listener is
        // passed, so tapping cancel only closes the popup.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getString(R.string.emp_text_please_confirm),
                        message,
                        context.getString(R.string.emp_text_cancel),
                        context.getString(R.string.emp_text_sure),
                        onConfirmCallback,
                        null,
                        false)
                .show();
    }

    /**
     * 提示框
     * @param context 上下文
     * @param title 标题
     * @param message 提示消息
     * @param onConfirmCallback 回调
     */
    public static void showConfirmDialog(Context context, String title, String message, OnConfirmListener onConfirmCallback){
        // Same as the message-only overload, except the caller supplies the title.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(title,
                        message,
                        context.getString(R.string.emp_text_cancel),
                        context.getString(R.string.emp_text_sure),
                        onConfirmCallback,
                        null,
                        false)
                .show();
    }

    /**
     * 提示框
     * @param context 上下文
     * @param title 标题
     * @param message 提示消息
     * @param onConfirmCallback 确定回调
     * @param onCancelCallback 取消回调
     */
    public static void showConfirmDialog(Context context, String title, String message, OnConfirmListener onConfirmCallback, OnCancelListener onCancelCallback){
        // The only overload that takes both a custom title and a cancel callback.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(title,
                        message,
                        context.getString(R.string.emp_text_cancel),
                        context.getString(R.string.emp_text_sure),
                        onConfirmCallback,
                        onCancelCallback,
                        false)
                .show();
    }

    /**
     * 提示框
     * @param context 上下文
     * @param message 提示消息
     * @param onConfirmCallback 确定回调
     * @param onCancelCallback 取消回调
     */
    public static void showConfirmDialog(Context context, String message, OnConfirmListener onConfirmCallback, OnCancelListener onCancelCallback){
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getString(R.string.emp_text_please_confirm),
                        message,
                        context.getString(R.string.emp_text_cancel),
                        context.getString(R.string.emp_text_sure),
                        onConfirmCallback,
                        onCancelCallback,
                        false)
                .show();
    }

    /**
     * 提示框
     * @param context 上下文
     * @param message 提示消息
     * @param cancelText 取消文字
     * @param confirmText 确定文字
     * @param onConfirmCallback 确定回调
     * @param onCancelCallback 取消回调
     */
    public static void showConfirmDialog(Context context,
                                         String message,
                                         String cancelText,
                                         String confirmText,
                                         OnConfirmListener onConfirmCallback,
                                         OnCancelListener onCancelCallback){
        // The caller sets both button labels, while the title stays the default confirm string.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getString(R.string.emp_text_please_confirm),
                        message,
                        cancelText,
                        confirmText,
                        onConfirmCallback,
                        onCancelCallback,
                        false)
                .show();
    }

    /**
     * 消息对话框
     * @param context 上下文
     * @param message 消息
     * @param onConfirmCallback 确定回调
     */
    public static void showAlertDialog(Context context, String message, OnConfirmListener onConfirmCallback){
        // The cancel text is null and the final flag is true, whereas every showConfirmDialog
        // overload passes false. This is the difference between the alert and the confirm dialogs.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getString(R.string.emp_text_tip),
                        message,
                        null,
                        context.getString(R.string.emp_text_sure),
                        onConfirmCallback,
                        null,
                        true)
                .show();
    }

    /**
     * 打开加载对话框
     * @param context 上下文
     * @param message 显示消息
     * @param hasShadow 是否有背景阴影
     * @return 弹出窗口
     */
    public static BasePopupView showLoading(Activity context, String message, boolean hasShadow){
        // Defaults cancelable to true, so the popup can be closed by touching outside it or
        // pressing back.
        return showLoading(context, message, hasShadow, true);
    }

    /**
     * 打开加载对话框
     * @param context 上下文
     * @param message 显示消息
     * @return 弹出窗口
     */
    public static BasePopupView showLoading(Activity context, String message){
        // Defaults to a shadowed background and a cancelable popup.
        return showLoading(context, message, true, true);
    }

    /**
     * 打开加载对话框
     * @param context 上下文
     * @param message 显示消息
     * @param hasShadow 是否有背景阴影
     * @param cancelable 设置该对话框是否可以被取消
     * @return 弹出窗口
     */
    public static BasePopupView showLoading(Activity context, String message, Boolean hasShadow, Boolean cancelable){
        // The same cancelable value controls both dismissal by touching outside and dismissal by
        // pressing back. The returned popup belongs to the caller, who must dismiss it.
        XPopup.Builder builder =  new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .dismissOnTouchOutside(cancelable)
                .dismissOnBackPressed(cancelable)
                .hasShadowBg(hasShadow);
        // A blank message (null, empty or whitespace) uses the custom emp_view_loading layout. Any
        // other message uses XPopup's default loading view.
        if (StringUtils.isBlank(message)){
            return builder.asLoading(message, R.layout.emp_view_loading).show();
        }else {
            return builder.asLoading(message).show();
        }
    }

    /**
     * 获取全部的子视图列表
     *
     * @param root 根
     * @return {@link List}<{@link View}>
     */
    public static List<View> getAllSubViewList(ViewGroup root) {
        // Only non-ViewGroup views are collected. The root and every nested ViewGroup are walked
        // but never added, so a tree made only of empty containers returns an empty list.
        List<View> allChilds = new ArrayList<>();

        // The queue makes the walk breadth-first. Leaves come out level by level, and siblings
        // keep their child-index order.
        LinkedList<ViewGroup> list = new LinkedList<>();
        list.add(root);
        while (!list.isEmpty()) {
            ViewGroup viewGroup = list.removeFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);

                if (child instanceof ViewGroup) {
                    // A nested container is added to the end of the queue and scanned after every
                    // group that was already waiting.
                    list.addLast((ViewGroup) child);
                } else {
                    allChilds.add(child);
                }
            }
        }
        return allChilds;
    }

    /**
     * 设置数字气泡
     * @param badgeFrameLayout 气泡容器
     * @param badge 气泡数
     */
    public static void setBadgeNumber(BGABadgeFrameLayout badgeFrameLayout, int badge){
        // Counts of 1 to 99 appear as digits and larger counts are capped at the text "99+". For
        // example, 150 shows "99+" and 7 shows "7". Zero and negative values hide the badge.
        if (badge > 0){
            if (badge > 99){
                badgeFrameLayout.showTextBadge("99+");
            }else {
                badgeFrameLayout.showTextBadge(String.valueOf(badge));
            }
        }else {
            badgeFrameLayout.hiddenBadge();
        }
    }

    /**
     * 设置小红点气泡
     * @param badgeFrameLayout 气泡容器
     * @param badge 气泡数
     */
    public static void setBadgeCyclePoint(BGABadgeFrameLayout badgeFrameLayout, int badge){
        // Any positive count shows a plain dot with no number. Zero or a negative count hides it.
        if (badge > 0){
            badgeFrameLayout.showCirclePointBadge();
        }else {
            badgeFrameLayout.hiddenBadge();
        }
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(){
        // The status bar height in pixels is converted to dp, so the returned value is in dp and
        // not pixels.
        return ConvertUtils.px2dp(BarUtils.getStatusBarHeight());
    }

    /**
     * 设置背景图片
     * @param view 视图
     * @param imageSrc 图片路径
     */
    public static void setBackgroundImageSrc(View view, String imageSrc){
        if (StringUtils.isNotBlank(imageSrc)){
            // The CustomTarget puts the loaded drawable on the view's background, because Glide's
            // into(ImageView) only sets the image content and cannot set a background.
            Glide.with(view.getContext()).asDrawable().load(imageSrc).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        }else {
            // A blank source only removes a bitmap or GIF background. Color or shape backgrounds
            // set elsewhere are left unchanged.
            Drawable drawable = view.getBackground();
            if (drawable instanceof BitmapDrawable || drawable instanceof GifDrawable){
                view.setBackground(null);
            }
        }
    }

    /**
     * 设置图片
     * @param imageView imageView
     * @param imageSrc 图片路径
     */
    public static void setImageSrc(ImageView imageView, String imageSrc){
        // Loads the image with no placeholder.
        setImageSrc(imageView, imageSrc, null);
    }

    /**
     * 设置图片
     * @param imageView imageView
     * @param imageSrc 图片路径
     * @param placeholderId 占位图
     */
    public static void setImageSrc(ImageView imageView, String imageSrc, Integer placeholderId){
        if (StringUtils.isNotBlank(imageSrc)){
            Context context = imageView.getContext();
            RequestBuilder<Drawable> requestBuilder;
            // A data:image string holds the image inline, so its Base64 part is decoded into bytes
            // and Glide loads those bytes instead of treating the string as a path.
            if (imageSrc.startsWith("data:image")){
                // The decode starts at the first comma. If there is no comma, indexOf returns -1,
                // which Math.max raises to 0, so the whole string is decoded.
                byte[] bytes = Base64.decode(imageSrc.substring(Math.max(imageSrc.indexOf(","), 0)), Base64.DEFAULT);
                requestBuilder = Glide.with(context).load(bytes);
            }else {
                requestBuilder = Glide.with(context).load(imageSrc);
            }
            // The placeholder is only applied when an id is given. The two-argument overload
            // passes null.
            if (placeholderId != null){
                requestBuilder.placeholder(placeholderId);
            }
            requestBuilder.into(imageView);
        }else {
            // A blank source clears the image, so a recycled ImageView does not keep showing an
            // old picture.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * 设置图片
     * @param imageView imageView
     * @param imageSrc 图片路径
     */
    public static void setImage(ImageView imageView, String imageSrc){
        if (StringUtils.isNotBlank(imageSrc)){
            Context context = imageView.getContext();
            // The data:image branch decodes the Base64 content the same way setImageSrc does.
            if (imageSrc.startsWith("data:image")){
                byte[] bytes = Base64.decode(imageSrc.substring(Math.max(imageSrc.indexOf(","), 0)), Base64.DEFAULT);
                Glide.with(context).load(bytes).into(imageView);
            }else if (imageSrc.startsWith("http")){
                Glide.with(context).load(imageSrc).into(imageView);
            }else {
                // The string is looked up by name as a mipmap resource in the app's own package.
                // For example, "ic_logo" resolves to R.mipmap.ic_logo if that resource exists. A
                // blank source has no else branch, so the current image is left as it is.
                imageView.setImageResource(
                        imageView.getContext().getResources().getIdentifier(imageSrc, "mipmap", imageView.getContext().getPackageName()));
            }
        }
    }

}
