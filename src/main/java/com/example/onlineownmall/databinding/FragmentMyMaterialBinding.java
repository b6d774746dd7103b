/*
 * Makes four views of the fragment_my_material layout available as final fields, among them a brv
 * PageRefreshLayout and a RecyclerView, and supplies static inflate and bind factories. The
 * factories without a component take DataBindingUtil's default component and route through the
 * deprecated ones, which hand R.layout.fragment_my_material to the base class.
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

public abstract class FragmentMyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Refresh and paging container from the brv library; it and rlvList come from the same inflated
   * tree.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * A subclass supplies the found views; the count of observed fields goes straight to the base
   * class.
   */
  protected FragmentMyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMaterialBinding>inflateInternal(inflater, R.layout.fragment_my_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentMyMaterialBinding>inflateInternal(inflater, R.layout.fragment_my_material, null, false, component);
  }

  public static FragmentMyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, so view must be its root.
    return (FragmentMyMaterialBinding)bind(component, view, R.layout.fragment_my_material);
  }
}
