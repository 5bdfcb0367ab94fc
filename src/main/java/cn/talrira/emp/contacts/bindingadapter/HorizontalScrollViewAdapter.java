/*
 * Rebuilds a horizontal breadcrumb of department headers inside a HorizontalScrollView from a
 * stack of departments, then scrolls so the last header is visible. Headers go into the scroll
 * view's first child, which must be a ViewGroup. Each header is inflated through data binding and
 * gets its own DepartmentHeaderViewModel wrapping the shared DepartmentViewModel. The host
 * activity supplies both the inflater and the lifecycle owner.
 */
package cn.talrira.emp.contacts.bindingadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.ViewDepartmentHeaderBinding;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class HorizontalScrollViewAdapter {

    private HorizontalScrollViewAdapter() {

    }


    /**
     * Each call discards the previous headers and builds one per stack entry in stack order, so
     * callers pass the full current path each time rather than a change. An empty stack leaves the
     * row empty.
     */
    public static void setCreateDepartmentHeaderView(HorizontalScrollView horizontalScrollView, List<Department> departmentStack, DepartmentViewModel viewModel) {
        // The context must resolve to an AppCompatActivity. It inflates the headers and is set as
        // the lifecycle owner so LiveData changes in the header view models reach the bindings.
        AppCompatActivity appCompatActivity = (AppCompatActivity) ActivityUtils.getActivityByContext(horizontalScrollView.getContext());
        // With no child, or a child that is not a ViewGroup, the method returns before clearing or
        // adding anything.
        if (horizontalScrollView.getChildCount() == 0) {
            return;
        }
        View first = horizontalScrollView.getChildAt(0);
        if (!(first instanceof ViewGroup)) {
            return;
        }
        ViewGroup layout = (ViewGroup) first;
        // Without this, repeated calls would append a second copy of the path after the first.
        layout.removeAllViews();
        for (int i = 0; i < departmentStack.size(); i++) {
            Department department = departmentStack.get(i);
            // Only the final stack entry is flagged, e.g. index 2 of a three-entry stack.
            boolean isLast = i == departmentStack.size() - 1;
            DepartmentHeaderViewModel headerViewModel = new DepartmentHeaderViewModel(viewModel);
            headerViewModel.department.setValue(department);
            headerViewModel.isLast.setValue(isLast);
            // attachToParent is true, so each header is appended to the container at once and
            // headers appear left to right in stack order.
            ViewDepartmentHeaderBinding viewDepartmentHeaderBinding = DataBindingUtil.inflate(appCompatActivity.getLayoutInflater(), R.layout.view_department_header, layout, true);
            viewDepartmentHeaderBinding.setViewModel(headerViewModel);
            viewDepartmentHeaderBinding.setLifecycleOwner(appCompatActivity);
        }
        // After the next layout, scrolls right by the overflow so the last header stays in view; e.g.
        // a 900px row in a 600px view scrolls by 300. The listener removes itself once it has run.
        horizontalScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                int overWidth = layout.getMeasuredWidth() - horizontalScrollView.getMeasuredWidth();
                if (overWidth > 0) {
                    horizontalScrollView.scrollBy(overWidth, 0);
                }
            }
        });
    }
}
