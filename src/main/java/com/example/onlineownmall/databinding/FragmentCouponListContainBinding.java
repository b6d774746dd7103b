/*
 * Holds typed references to the four views with ids in fragment_coupon_list_contain: a back
 * ImageView, a LinearLayout, a TabLayout and a ViewPager2. Static factories inflate that layout or
 * wrap an existing view. Non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or the superclass bind with the fixed layout id.
 * Nothing here links tabLayout to vpList; the binding only holds them.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCouponListContainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Fields are final and set once here; _localFieldCount is forwarded untouched.
   */
  protected FragmentCouponListContainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linearLayout4, TabLayout tabLayout,
      ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.tabLayout = tabLayout;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentCouponListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<FragmentCouponListContainBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_contain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no parent layout params.
    return ViewDataBinding.<FragmentCouponListContainBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_contain, null, false, component);
  }

  public static FragmentCouponListContainBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_coupon_list_contain; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListContainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponListContainBinding)bind(component, view, R.layout.fragment_coupon_list_contain);
  }
}
