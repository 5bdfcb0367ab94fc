/*
 * Data-binding base for the frag_chat_msg_search layout. It exposes the layout's TabLayout and
 * ViewPager2 and carries a SearchChatMsgAllViewModel for its binding expressions. Every inflate
 * and bind overload funnels into ViewDataBinding's static helpers with this layout id and yields
 * an instance of this type. Those helpers use either the default component from DataBindingUtil or
 * an explicit one. setViewModel is abstract and left to a subclass, while getViewModel reads the
 * protected field directly.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zennotec.im.R;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel;

public abstract class FragChatMsgSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SearchChatMsgAllViewModel mViewModel;

  protected FragChatMsgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SearchChatMsgAllViewModel viewModel);

  @Nullable
  public SearchChatMsgAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragChatMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so any default
    // component set there applies to bindings created through them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChatMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_chat_msg_search into root and attaches it when
    // attachToRoot is true. It returns the binding typed to this class.
    return ViewDataBinding.<FragChatMsgSearchBinding>inflateInternal(inflater, R.layout.frag_chat_msg_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragChatMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChatMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper with no root and attaching off, so the returned root view is detached.
    return ViewDataBinding.<FragChatMsgSearchBinding>inflateInternal(inflater, R.layout.frag_chat_msg_search, null, false, component);
  }

  public static FragChatMsgSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChatMsgSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) returns a ViewDataBinding for the given layout. The
    // cast assumes view came from frag_chat_msg_search.
    return (FragChatMsgSearchBinding)bind(component, view, R.layout.frag_chat_msg_search);
  }
}
