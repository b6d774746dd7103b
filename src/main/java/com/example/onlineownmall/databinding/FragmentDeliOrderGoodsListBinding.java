/*
 * Gives typed access to the inflated fragment_deli_order_goods_list layout: a PageRefreshLayout
 * and the RecyclerView inside it, held as final fields that the constructor sets once. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload builds the binding through ViewDataBinding. Callers get an instance from these static
 * methods, and what comes back is the concrete subclass.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

/**
 * Binding for fragment_deli_order_goods_list. It holds a PageRefreshLayout and the RecyclerView it
 * wraps.
 */
public abstract class FragmentDeliOrderGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentDeliOrderGoodsListBindingImpl passes 0.
   */
  protected FragmentDeliOrderGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentDeliOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentDeliOrderGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliOrderGoodsListBinding)bind(component, view, R.layout.fragment_deli_order_goods_list);
  }
}
