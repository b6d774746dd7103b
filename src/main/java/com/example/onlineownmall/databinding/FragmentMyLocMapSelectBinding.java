/*
 * Binds five views of the fragment_my_loc_map_select layout into final fields: a Button, an
 * ImageView, a LinearLayout, a map and a TextView. Static inflate and bind methods are offered for
 * that layout. Methods without a component fetch the default one from DataBindingUtil and delegate
 * to the deprecated variants, which give the layout id to the base class.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.example.onlineownmall.R;

public abstract class FragmentMyLocMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * It draws only after its host forwards lifecycle calls to it, starting with onCreate.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here from views the caller has already found.
   */
  protected FragmentMyLocMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmChoose, ImageView ivBack,
      LinearLayout linearLayout4, MapView map, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmChoose = btnConfirmChoose;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.map = map;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyLocMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocMapSelectBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<FragmentMyLocMapSelectBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_select, null, false, component);
  }

  public static FragmentMyLocMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocMapSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by R.layout.fragment_my_loc_map_select, so view should be that layout's
    // root.
    return (FragmentMyLocMapSelectBinding)bind(component, view, R.layout.fragment_my_loc_map_select);
  }
}
