/*
 * Gives typed access to the back button, the PageRefreshLayout and the RecyclerView of
 * fragment_ware_record. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. Each overload without a component forwards with DataBindingUtil's
 * default component. The component forms pass R.layout.fragment_ware_record to ViewDataBinding,
 * which returns the binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

/**
 * Binding for fragment_ware_record: the back button and the paged list of stock-in/out records.
 */
public abstract class FragmentWareRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the BRV library's PageRefreshLayout, so the layout's page view must be of that class
   * or the subclass cast fails.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The fields are final and set only here, from views the subclass takes out of its slot array.
   */
  protected FragmentWareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentWareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // params.
    return ViewDataBinding.<FragmentWareRecordBinding>inflateInternal(inflater, R.layout.fragment_ware_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentWareRecordBinding>inflateInternal(inflater, R.layout.fragment_ware_record, null, false, component);
  }

  public static FragmentWareRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWareRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing fragment_ware_record tree instead of inflating a new one.
    return (FragmentWareRecordBinding)bind(component, view, R.layout.fragment_ware_record);
  }
}
