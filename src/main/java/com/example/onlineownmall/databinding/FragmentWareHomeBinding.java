package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

/**
 * Binding for the fragment_ware_home layout, holding its three id'd LinearLayouts.
 */
public abstract class FragmentWareHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llWareIn;

  @NonNull
  public final LinearLayout llWareOut;

  /**
   * All three view arguments are LinearLayouts. Their order must match the subclass, because a
   * swap compiles and misroutes the fields.
   */
  protected FragmentWareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, LinearLayout llWareIn, LinearLayout llWareOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llWareIn = llWareIn;
    this.llWareOut = llWareOut;
  }

  @NonNull
  public static FragmentWareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<FragmentWareHomeBinding>inflateInternal(inflater, R.layout.fragment_ware_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view gets no layout params from a parent.
    return ViewDataBinding.<FragmentWareHomeBinding>inflateInternal(inflater, R.layout.fragment_ware_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ware_home layout, or the layout check in
   * bind fails.
   */
  public static FragmentWareHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentWareHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_ware_home, so the cast matches this class.
    return (FragmentWareHomeBinding)bind(component, view, R.layout.fragment_ware_home);
  }
}
