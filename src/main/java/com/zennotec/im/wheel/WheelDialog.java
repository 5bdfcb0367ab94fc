/*
 * A dialog anchored to the bottom of the screen shows a non-cyclic wheel of strings and reports
 * the chosen index to a listener. setList fills the wheel. showDialog records the current
 * position, shows the dialog and sets a dismiss listener that rolls the wheel back to that
 * position. Ensure saves the new position first, notifies the listener and dismisses, so the
 * rollback keeps the choice. Cancel restores the recorded position. When built from an Activity
 * with immersion enabled, the immersion bar is set up on each showDialog and destroyed on each
 * dismiss.
 */
package com.zennotec.im.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.DialogWheelBinding;

import java.util.List;

public class WheelDialog extends Dialog {

    /**
     * This initializer runs before the constructor body, after Dialog's super constructor, so
     * getLayoutInflater is usable here.
     */
    private DialogWheelBinding binding = DialogWheelBinding.inflate(getLayoutInflater());
    private OnChooseListener listener;
    private Activity immersionActivity;
    /**
     * Holds the position last confirmed or recorded by showDialog; Cancel and dismiss roll the
     * wheel back to it.
     */
    int currentItem;

    public void showDialog() {
        currentItem = binding.wheel.getCurrentItem();
        // The immersion bar is destroyed on each dismiss, so it is set up again for each show.
        if (immersionActivity != null) ImmersionBar.with(immersionActivity, this).init();
        show();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                binding.wheel.setCurrentItem(currentItem);
                if (immersionActivity != null) ImmersionBar.destroy(immersionActivity, WheelDialog.this);
            }
        });
    }

    public WheelDialog(@NonNull Context context) {
        // The dialog uses the R.style.WaitDialogStyle theme.
        super(context, R.style.WaitDialogStyle);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        //设置Window属性
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is set to the full screen width in pixels on the window's attributes
            // object.
            attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.wheel.setCurrentItem(currentItem);
                dismiss();
            }
        });

        binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is saved before dismiss, so the dismiss listener's rollback keeps
                // the chosen item.
                currentItem = binding.wheel.getCurrentItem();
                if (listener != null) listener.onChoose(currentItem);
                dismiss();
            }
        });

        //透明状态栏
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (BaseConfigUtil.immersionBarEnable(activity)) {
                // Set only when immersion is enabled for the activity. While null, showDialog and
                // the dismiss listener skip the immersion calls.
                immersionActivity = activity;
            }
        }
    }

    /**
     * Each item is shown with a double-quote character appended. The position is clamped to the
     * last index and the visible count to the list size. With 5 items, currentItem 9 and length 7,
     * the wheel sits at index 4 showing 5 rows; an empty list gives position -1 and 0 rows.
     */
    public WheelDialog setList(final List<String> list, int currentItem, int length) {
        binding.wheel.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public String getItem(int i) {
                return list.get(i) + '"';
            }

            @Override
            public int indexOf(String s) {
                return list.indexOf(s);
            }
        });
        binding.wheel.setCurrentItem(Math.min(currentItem, list.size() - 1));
        binding.wheel.setItemsVisibleCount(Math.min(length, list.size()));
        binding.wheel.setCyclic(false);
        return this;
    }

    /**
     * Returns this so it can be chained with setList before showDialog.
     */
    public WheelDialog setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnChooseListener {
        void onChoose(int item);
    }
}
