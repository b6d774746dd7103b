/*
 * Binds the fragment_deli_ware_in_out_confirm layout to typed references for a back ImageView, a
 * LinearLayout, a PageRefreshLayout and a RecyclerView. Callers get an instance through the static
 * inflate or bind factories. Each factory passes this layout's id to ViewDataBinding, and the
 * overloads without a component first fill in DataBindingUtil's default component. The returned
 * object is a concrete subclass that hands the located views to the protected constructor, which
 * stores them in final fields for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentDeliWareInOutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentDeliWareInOutConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linearLayout4,
      PageRefreshLayout page, RecyclerView rlvList) {
    // The superclass takes the root and the count of locally observed fields before the four views
    // are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentDeliWareInOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component get the
    // same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliWareInOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliWareInOutConfirmBinding>inflateInternal(inflater, R.layout.fragment_deli_ware_in_out_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliWareInOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliWareInOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDeliWareInOutConfirmBinding>inflateInternal(inflater, R.layout.fragment_deli_ware_in_out_confirm, null, false, component);
  }

  public static FragmentDeliWareInOutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliWareInOutConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeliWareInOutConfirmBinding)bind(component, view, R.layout.fragment_deli_ware_in_out_confirm);
  }
}
