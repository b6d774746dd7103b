/*
 * Declares the binding type for fragment_order_list_contain, exposing its back ImageView, a
 * TabLayout from the Material library and a ViewPager2. The three fields are final and set once,
 * by the constructor that the concrete class calls with the views from mapBindings. Each inflate
 * or bind overload resolves to ViewDataBinding with R.layout.fragment_order_list_contain, using
 * DataBindingUtil's default component unless one is given.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View references for fragment_order_list_contain: the back button, the status tabs and the
 * pager of order lists.
 */
public abstract class FragmentOrderListContainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpOrderList;

  /**
   * The parameter order (ivBack, tabLayout, vpOrderList) fixes the order in which
   * FragmentOrderListContainBindingImpl must pass its slots.
   */
  protected FragmentOrderListContainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TabLayout tabLayout, ViewPager2 vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  @NonNull
  public static FragmentOrderListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListContainBinding>inflateInternal(inflater, R.layout.fragment_order_list_contain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent and never attaches the view.
    return ViewDataBinding.<FragmentOrderListContainBinding>inflateInternal(inflater, R.layout.fragment_order_list_contain, null, false, component);
  }

  @NonNull
  public static FragmentOrderListContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListContainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout would not yield this type, so the cast assumes
    // fragment_order_list_contain.
    return (FragmentOrderListContainBinding)bind(component, view, R.layout.fragment_order_list_contain);
  }
}
