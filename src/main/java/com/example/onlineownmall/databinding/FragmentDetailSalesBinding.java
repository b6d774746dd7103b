/*
 * Gives typed access to the back button, a header LinearLayout, a PageRefreshLayout wrapper and
 * the RecyclerView of the fragment_detail_sales layout. Instances come only from the static
 * inflate and bind methods. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads, which hand the layout id to ViewDataBinding. A subclass passes the
 * resolved views into the protected constructor, which stores them once in final fields.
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

public abstract class FragmentDetailSalesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * PageRefreshLayout from the brv library wraps the list and handles refresh and paging.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The argument order must match the subclass's casts; a swapped pair would store views of the
   * wrong type.
   */
  protected FragmentDetailSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentDetailSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-specific adapters set globally in
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailSalesBinding>inflateInternal(inflater, R.layout.fragment_detail_sales, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDetailSalesBinding>inflateInternal(inflater, R.layout.fragment_detail_sales, null, false, component);
  }

  @NonNull
  public static FragmentDetailSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from fragment_detail_sales; the cast relies on that.
    return (FragmentDetailSalesBinding)bind(component, view, R.layout.fragment_detail_sales);
  }
}
