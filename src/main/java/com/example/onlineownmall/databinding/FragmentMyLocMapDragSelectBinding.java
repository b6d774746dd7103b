/*
 * Holds seven views of the fragment_my_loc_map_drag_select layout as final fields, including a
 * map, an image named centerMarker and a FragmentContainerView. It provides static inflate and
 * bind entry points. Overloads that take no component use DataBindingUtil's default component and
 * call the deprecated overloads, which pass R.layout.fragment_my_loc_map_drag_select to the base
 * class. Only the protected constructor assigns the fields.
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
import androidx.fragment.app.FragmentContainerView;

import com.amap.api.maps.MapView;
import com.example.onlineownmall.R;

public abstract class FragmentMyLocMapDragSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmLocation;

  @NonNull
  public final ImageView centerMarker;

  /**
   * Container for a child fragment; this class does not create the fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The host is expected to forward lifecycle calls such as onCreate(Bundle) and onDestroy to this
   * map view, as the AMap MapView requires.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches field order; a subclass that passed views in another order would mix up
   * same-typed fields such as centerMarker and ivBack.
   */
  protected FragmentMyLocMapDragSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmLocation, ImageView centerMarker,
      FragmentContainerView fcv, ImageView ivBack, LinearLayout linearLayout4, MapView map,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmLocation = btnConfirmLocation;
    this.centerMarker = centerMarker;
    this.fcv = fcv;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.map = map;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyLocMapDragSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapDragSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocMapDragSelectBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_drag_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocMapDragSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapDragSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent.
    return ViewDataBinding.<FragmentMyLocMapDragSelectBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_drag_select, null, false, component);
  }

  public static FragmentMyLocMapDragSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocMapDragSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from this layout for the base class to resolve the binding.
    return (FragmentMyLocMapDragSelectBinding)bind(component, view, R.layout.fragment_my_loc_map_drag_select);
  }
}
