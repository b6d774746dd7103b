/*
 * Holds typed handles to the views of the material-manage layout: a button, a back image, a linear
 * layout, a PageRefreshLayout and a RecyclerView. It also provides the static inflate and bind
 * entry points for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_material_manage. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the resolved views to the
 * protected constructor, which keeps them in final fields.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentMaterialManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneClickWareIn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentMaterialManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOneClickWareIn, ImageView ivBack,
      LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    // The views are stored as given, so the caller must keep page and rlvList in their declared
    // positions, because each parameter is read only by its place.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneClickWareIn = btnOneClickWareIn;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the deprecated one produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout id is what ties the returned object to these five fields. The cast
    // through the type argument assumes the layout maps to this binding class.
    return ViewDataBinding.<FragmentMaterialManageBinding>inflateInternal(inflater, R.layout.fragment_material_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root to
    // the hierarchy.
    return ViewDataBinding.<FragmentMaterialManageBinding>inflateInternal(inflater, R.layout.fragment_material_manage, null, false, component);
  }

  public static FragmentMaterialManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_material_manage, or the cast to this type will not hold.
    return (FragmentMaterialManageBinding)bind(component, view, R.layout.fragment_material_manage);
  }
}
