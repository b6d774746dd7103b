/*
 * Holds typed references to the six views with ids in fragment_deli_order_goods_contain, among
 * them a button, a TabLayout, a title TextView and a ViewPager2. Static factories inflate that
 * layout or wrap an existing view. Non-deprecated overloads forward DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or the superclass bind with
 * R.layout.fragment_deli_order_goods_contain. The binding only exposes the views; it sets no text,
 * listeners or tab-to-pager link.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeliOrderGoodsContainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartDeli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Each view is assigned once to a final field; _localFieldCount goes to the superclass as given.
   */
  protected FragmentDeliOrderGoodsContainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartDeli, ImageView ivBack, LinearLayout linearLayout4,
      TabLayout tabLayout, TextView tvTitle, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartDeli = btnStartDeli;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentDeliOrderGoodsContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached, but takes its layout params from
    // root when root is non-null.
    return ViewDataBinding.<FragmentDeliOrderGoodsContainBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_contain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliOrderGoodsContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view has no parent layout params until it is added somewhere.
    return ViewDataBinding.<FragmentDeliOrderGoodsContainBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_contain, null, false, component);
  }

  public static FragmentDeliOrderGoodsContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the view is bound against the fixed layout id.
   */
  @Deprecated
  public static FragmentDeliOrderGoodsContainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeliOrderGoodsContainBinding)bind(component, view, R.layout.fragment_deli_order_goods_contain);
  }
}
