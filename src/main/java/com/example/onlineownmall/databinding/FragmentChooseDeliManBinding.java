/*
 * Holds typed references to the screen listing delivery staff to choose from: a back image, a
 * header row, a PageRefreshLayout and the RecyclerView inside it. Each inflate overload ends in
 * inflateInternal with fragment_choose_deli_man. When no component is given the default one is
 * used, and when no parent is given the layout is inflated with a null parent and not attached.
 * bind maps an existing root of that layout to this type. The constructor stores the four
 * references passed in by a concrete subclass.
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

public abstract class FragmentChooseDeliManBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentChooseDeliManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentChooseDeliManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDeliManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDeliManBinding>inflateInternal(inflater, R.layout.fragment_choose_deli_man, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDeliManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDeliManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: a null parent and attachToRoot false, so the returned root has no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentChooseDeliManBinding>inflateInternal(inflater, R.layout.fragment_choose_deli_man, null, false, component);
  }

  public static FragmentChooseDeliManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseDeliManBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for roots of fragment_choose_deli_man, whose binding is of this type.
    return (FragmentChooseDeliManBinding)bind(component, view, R.layout.fragment_choose_deli_man);
  }
}
