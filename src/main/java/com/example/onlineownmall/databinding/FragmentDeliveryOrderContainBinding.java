/*
 * Holds typed references to the fragment_delivery_order_contain layout's back ImageView,
 * LinearLayout, TabLayout and ViewPager2. The tab strip and the pager are exposed side by side,
 * and no code here links their pages to the tabs, so the caller does that. Every factory resolves
 * to ViewDataBinding with this layout's id, and the component-free forms substitute
 * DataBindingUtil's default component. The concrete subclass fills the final fields through the
 * protected constructor.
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

public abstract class FragmentDeliveryOrderContainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpList;

  protected FragmentDeliveryOrderContainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linearLayout4, TabLayout tabLayout,
      ViewPager2 vpList) {
    // The superclass must be constructed first; the four views are then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.tabLayout = tabLayout;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentDeliveryOrderContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOrderContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of the three-argument inflate; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentDeliveryOrderContainBinding>inflateInternal(inflater, R.layout.fragment_delivery_order_contain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryOrderContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOrderContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliveryOrderContainBinding>inflateInternal(inflater, R.layout.fragment_delivery_order_contain, null, false, component);
  }

  public static FragmentDeliveryOrderContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryOrderContainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id over an already inflated view.
    return (FragmentDeliveryOrderContainBinding)bind(component, view, R.layout.fragment_delivery_order_contain);
  }
}
