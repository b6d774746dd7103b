/*
 * Declares the binding type for fragment_order_list_kol, exposing a PageRefreshLayout from the BRV
 * library and a RecyclerView. The two final fields are set once by the constructor, which
 * FragmentOrderListKolBindingImpl calls with the views it mapped. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.fragment_order_list_kol, taking
 * DataBindingUtil's default component unless one is given.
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
 * View references for fragment_order_list_kol: a PageRefreshLayout and the order list.
 */
public abstract class FragmentOrderListKolBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The subclass passes the PageRefreshLayout from slot 1 and the RecyclerView from slot 2,
   * matching this parameter order.
   */
  protected FragmentOrderListKolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentOrderListKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only its layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListKolBinding>inflateInternal(inflater, R.layout.fragment_order_list_kol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root's layout attributes stay unapplied until it is
    // attached.
    return ViewDataBinding.<FragmentOrderListKolBinding>inflateInternal(inflater, R.layout.fragment_order_list_kol, null, false, component);
  }

  @NonNull
  public static FragmentOrderListKolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListKolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_order_list_kol.
    return (FragmentOrderListKolBinding)bind(component, view, R.layout.fragment_order_list_kol);
  }
}
