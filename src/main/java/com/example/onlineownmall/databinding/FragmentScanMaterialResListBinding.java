/*
 * Gives typed access to the list screen of the fragment_scan_material_res_list layout: a
 * PageRefreshLayout from the com.drake.brv library and the RecyclerView inside it. The instance is
 * built by inflating the layout or by binding an already inflated view. Overloads without a
 * component pass DataBindingUtil's default one to the overload that takes it, and all of them
 * resolve the same layout id.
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

public abstract class FragmentScanMaterialResListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentScanMaterialResListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentScanMaterialResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanMaterialResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanMaterialResListBinding>inflateInternal(inflater, R.layout.fragment_scan_material_res_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanMaterialResListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanMaterialResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentScanMaterialResListBinding>inflateInternal(inflater, R.layout.fragment_scan_material_res_list, null, false, component);
  }

  public static FragmentScanMaterialResListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanMaterialResListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_scan_material_res_list.
    return (FragmentScanMaterialResListBinding)bind(component, view, R.layout.fragment_scan_material_res_list);
  }
}
