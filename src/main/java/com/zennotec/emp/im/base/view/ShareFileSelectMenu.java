/*
 * A single horizontal, non-wrapping row of file action buttons built from a bit mask. show() adds
 * one inflated icon-and-label item for each set bit, in a fixed order, and reports taps back as
 * that bit's constant. The row is rebuilt only when the mask differs from the last one shown.
 * hide() resets the remembered mask so the next show() always rebuilds. Download and
 * open-in-other-apps also need local file storage on and the previewByPaper build flag off.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.databinding.ViewShareFileMenuItemBinding;
import com.zennotec.emp.im.base.util.ImAppConfig;

public class ShareFileSelectMenu extends FlexboxLayout {
    /**
     * Each action is its own bit, so flags can be OR-ed together; for example TRANSFER | DELETE =
     * 0x9.
     */
    public final static int TRANSFER = 0x1;
    public final static int DOWNLOAD = 0x2;
    public final static int RENAME = 0x4;
    public final static int DELETE = 0x8;
    public final static int MORE = 0x10;
    public final static int LOCATE = 0x20;

    /**
     * Starts at 0, so show(0, ...) on a new menu returns early and makes an empty row visible.
     */
    private int lastFlags;

    public ShareFileSelectMenu(Context context) {
        super(context);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.NOWRAP);
    }

    public ShareFileSelectMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.NOWRAP);
    }

    public ShareFileSelectMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.NOWRAP);
    }

    public void show(int flags, ClickListener listener) {
        setVisibility(View.VISIBLE);
        // The same mask as last time keeps the existing items and their listeners, so a new
        // listener passed here is not used.
        if (flags == lastFlags) {
            return;
        }
        lastFlags = flags;
        removeAllViews();
        if ((flags & TRANSFER) == TRANSFER) {
            addFunctionView(TRANSFER, R.drawable.icon_file_share, "转发", listener);
        }
        // Both config values are read only on a rebuild; a change to them alone does not take
        // effect while the mask stays the same.
        if ((flags & DOWNLOAD) == DOWNLOAD && ImAppConfig.Companion.getUseFileLocalStorage()
                && !BuildConfigUtil.getBoolean("previewByPaper", false)) {
            addFunctionView(DOWNLOAD, R.drawable.icon_file_download, "下载", listener);
        }
        if ((flags & RENAME) == RENAME) {
            addFunctionView(RENAME, R.drawable.icon_file_edit, "重命名", listener);
        }
        if ((flags & DELETE) == DELETE) {
            addFunctionView(DELETE, R.drawable.icon_file_delete, "删除", listener);
        }
        if ((flags & LOCATE) == LOCATE) {
            addFunctionView(LOCATE, R.drawable.icon_file_location, "定位到会话", listener);
        }
        if ((flags & MORE) == MORE && ImAppConfig.Companion.getUseFileLocalStorage()
                && !BuildConfigUtil.getBoolean("previewByPaper", false)) {
            addFunctionView(MORE, R.drawable.icon_file_more, "其它应用打开", listener);
        }
        // Exactly five items use space-around. Any other count uses equal gaps, including at both
        // edges.
        if (getChildCount() == 5) {
            setJustifyContent(JustifyContent.SPACE_AROUND);
        } else {
            setJustifyContent(JustifyContent.SPACE_EVENLY);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
        // -1 differs from any mask built from these constants, which forces the next show() to
        // rebuild.
        lastFlags = -1;
    }

    private void addFunctionView(final int flag, int resId, String name, final ClickListener listener) {
        // Inflated with this view as parent, for its layout params, but not attached; it is added
        // explicitly on the next line.
        ViewShareFileMenuItemBinding binding = ViewShareFileMenuItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.image.setImageResource(resId);
        binding.text.setText(name);
        addView(binding.getRoot());
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the action's bit, not its position in the row.
                    listener.click(flag);
                }
            }
        });
    }

    public interface ClickListener {
        void click(int type);
    }
}
