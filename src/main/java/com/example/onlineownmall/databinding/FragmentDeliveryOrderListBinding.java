/*
 * Maps the fragment_delivery_order_list layout to a PageRefreshLayout and a RecyclerView, with no
 * data variables declared. The factories route to ViewDataBinding using this layout's id and add
 * DataBindingUtil's default component when none is given. FragmentDeliveryOrderListBindingImpl, in
 * this package, is a subclass that pulls the two views from its bindings array and passes them to
 * the protected constructor.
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

public abstract class FragmentDeliveryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentDeliveryOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rlvList) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryOrderListBinding>inflateInternal(inflater, R.layout.fragment_delivery_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliveryOrderListBinding>inflateInternal(inflater, R.layout.fragment_delivery_order_list, null, false, component);
  }

  public static FragmentDeliveryOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding attached to an inflated view of this layout, cast to this type.
    return (FragmentDeliveryOrderListBinding)bind(component, view, R.layout.fragment_delivery_order_list);
  }
}
