/*
 * Gives typed access to two LinearLayout views of the fragment_sales_home layout, either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component argument fetch DataBindingUtil's default component and pass it on to the overload
 * that takes one. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id.
 */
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

public abstract class FragmentSalesHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llInviteUser;

  protected FragmentSalesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, LinearLayout llInviteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llInviteUser = llInviteUser;
  }

  @NonNull
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesHomeBinding>inflateInternal(inflater, R.layout.fragment_sales_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not attached anywhere
    // and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSalesHomeBinding>inflateInternal(inflater, R.layout.fragment_sales_home, null, false, component);
  }

  public static FragmentSalesHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from fragment_sales_home, so callers must pass a
    // view from that layout.
    return (FragmentSalesHomeBinding)bind(component, view, R.layout.fragment_sales_home);
  }
}
