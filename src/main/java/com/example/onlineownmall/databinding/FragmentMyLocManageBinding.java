/*
 * Gives typed access to four views of the fragment_my_loc_manage layout through static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument looks up the default component and forwards to its deprecated twin,
 * which hands the layout id to the base class. The views reach the final fields only through the
 * protected constructor.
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

import com.example.onlineownmall.R;

public abstract class FragmentMyLocManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rlvLocList;

  /**
   * Called by a subclass with views it has already found; _localFieldCount is passed straight to
   * the base constructor.
   */
  protected FragmentMyLocManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddLocation, ImageView ivBack, LinearLayout linearLayout4,
      RecyclerView rlvLocList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.rlvLocList = rlvLocList;
  }

  @NonNull
  public static FragmentMyLocManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocManageBinding>inflateInternal(inflater, R.layout.fragment_my_loc_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<FragmentMyLocManageBinding>inflateInternal(inflater, R.layout.fragment_my_loc_manage, null, false, component);
  }

  public static FragmentMyLocManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_loc_manage, because the base class resolves the binding
    // for that layout id.
    return (FragmentMyLocManageBinding)bind(component, view, R.layout.fragment_my_loc_manage);
  }
}
