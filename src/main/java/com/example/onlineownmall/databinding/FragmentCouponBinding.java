/*
 * Holds typed references to the five views with ids in the fragment_coupon layout, among them a
 * PageRefreshLayout from the BRV library and a RecyclerView. Static factories inflate the layout
 * or wrap an existing view. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated variants, which call inflateInternal or the superclass bind with
 * R.layout.fragment_coupon.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Only stores the views handed in; casting them to these types is the subclass's job, and
   * _localFieldCount passes unchanged to the superclass.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmChoose, ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmChoose = btnConfirmChoose;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot true the inflated tree is added to root; otherwise
    // it only takes root's layout params.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    // Meant for a view inflated from fragment_coupon, since the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
