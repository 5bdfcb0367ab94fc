/*
 * Binds the wheel's item list and a two-way "selectedPosition". The change listener stores each
 * new position in the view's tag before it notifies binding. The getter prefers that tag over the
 * wheel's own getSelectedPosition, so the tag is state shared by the listener, the getter and the
 * setter.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.mvvm.view.EmpWheelView;

import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.listener.OnItemPositionChangedListener;

import java.util.List;

public class EmpWheelViewAdapter {

    @BindingAdapter(value = "dataItems", requireAll = false)
    public static void setDataItems(EmpWheelView empWheelView, List<String> data) {
        empWheelView.setData(data);
    }

    @BindingAdapter(value = "selectedPosition", requireAll = false)
    public static void setSelectedPosition(EmpWheelView empWheelView, Integer selectedPosition) {
        // The setter compares against the last reported position, so an echoed value is skipped.
        // For example, the user scrolls to 3, the tag becomes 3, binding sets 3, and
        // setSelectedPosition is not called.
        final int oldSelectedPosition = getSelectedPosition(empWheelView);
        if (oldSelectedPosition != selectedPosition) {
            empWheelView.setSelectedPosition(selectedPosition);
        }
    }

    @InverseBindingAdapter(attribute = "selectedPosition", event = "selectedPositionAttrChanged")
    public static int getSelectedPosition(EmpWheelView empWheelView) {
        final Object tag = empWheelView.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        } else {
            return empWheelView.getSelectedPosition();
        }
    }

    @BindingAdapter(value = {"selectedPositionAttrChanged"}, requireAll = false)
    public static void setSelectedPositionAttrChanged(EmpWheelView view, final InverseBindingListener inverseBindingListener) {
        view.setOnItemPositionChangedListener(new OnItemPositionChangedListener() {
            @Override
            public void onItemChanged(WheelView wheelView, int position, int newPosition) {
                // The tag is written before onChange because binding calls getSelectedPosition
                // inside that callback and must read the new position.
                wheelView.setTag(newPosition);
                inverseBindingListener.onChange();
            }
        });
    }

}
