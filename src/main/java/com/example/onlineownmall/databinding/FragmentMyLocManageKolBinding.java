/*
 * Exposes five views of the fragment_my_loc_manage_kol layout as final fields, among them a
 * PageRefreshLayout and a RecyclerView. Static methods inflate the layout or bind to an existing
 * view of it. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to the base class.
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

public abstract class FragmentMyLocManageKolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Refresh and paging container type from the brv library.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The views arrive already found in the inflated tree; each is stored once and never reassigned.
   */
  protected FragmentMyLocManageKolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddLocation, ImageView ivBack, LinearLayout linearLayout4,
      PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentMyLocManageKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself if it needs to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocManageKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocManageKolBinding>inflateInternal(inflater, R.layout.fragment_my_loc_manage_kol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocManageKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocManageKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMyLocManageKolBinding>inflateInternal(inflater, R.layout.fragment_my_loc_manage_kol, null, false, component);
  }

  public static FragmentMyLocManageKolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocManageKolBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from fragment_my_loc_manage_kol, since the base class
    // resolves the binding by that id.
    return (FragmentMyLocManageKolBinding)bind(component, view, R.layout.fragment_my_loc_manage_kol);
  }
}
