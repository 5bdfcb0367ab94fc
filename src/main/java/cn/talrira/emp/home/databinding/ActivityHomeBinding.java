/*
 * Describes the home activity's layout binding: four view references and a HomeViewModel that the
 * implementing subclass pushes into those views. Every inflate and bind overload ends in
 * ViewDataBinding using R.layout.activity_home. The overloads without a component pass
 * DataBindingUtil's default component. setViewModel is abstract, so each subclass records its own
 * change state before it rebinds.
 */
package cn.talrira.emp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.talrira.emp.home.R;
import cn.talrira.emp.home.extend.ExtendEmpTabLayout;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.mvvm.view.EmpTabLayout;

abstract public class ActivityHomeBinding extends ViewDataBinding {
	@Bindable
	protected HomeViewModel mViewModel;

	/**
	 * The views arrive already found in the inflated tree, so the four final fields are set once
	 * here; _localFieldCount is how many observable fields the subclass tracks.
	 */
	protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout fragmentContainer, EmpTabLayout homeTabLayout, ExtendEmpTabLayout homeTabLayoutMore,
			   ViewPager2 homeViewPager) {
			super(_bindingComponent, _root, _localFieldCount);
			this.fragmentContainer = fragmentContainer;
			this.homeTabLayout = homeTabLayout;
			this.homeTabLayoutMore = homeTabLayoutMore;
			this.homeViewPager = homeViewPager;
	}

	abstract public void setViewModel(@Nullable HomeViewModel viewModel);
	@Nullable
	public HomeViewModel getViewModel() {
		return mViewModel;
	}

	public final FrameLayout fragmentContainer;
	public final EmpTabLayout homeTabLayout;
	public final ExtendEmpTabLayout homeTabLayoutMore;
	public final ViewPager2 homeViewPager;

	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates activity_home and returns the binding tied to that layout; with
		// a null root the view gets no parent layout params.
		return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passing a null root and false means the result is never attached, so the caller must add
		// getRoot() to a parent itself.
		return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
	}
	@NonNull
	public static ActivityHomeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds to a view tree that was already inflated from activity_home, so no new views are
		// created.
		return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
	}
}
