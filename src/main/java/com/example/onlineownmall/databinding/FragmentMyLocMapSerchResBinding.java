/*
 * Wraps the single RecyclerView of the fragment_my_loc_map_serch_res layout in a typed binding,
 * with static methods to inflate that layout or bind an existing view of it. Overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads, which pass
 * the layout id on.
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

import com.example.onlineownmall.R;

public abstract class FragmentMyLocMapSerchResBinding extends ViewDataBinding {
  /**
   * The only view field; it is set once and stays non-null.
   */
  @NonNull
  public final RecyclerView rlvList;

  protected FragmentMyLocMapSerchResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentMyLocMapSerchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapSerchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocMapSerchResBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_serch_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocMapSerchResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocMapSerchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<FragmentMyLocMapSerchResBinding>inflateInternal(inflater, R.layout.fragment_my_loc_map_serch_res, null, false, component);
  }

  public static FragmentMyLocMapSerchResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocMapSerchResBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of fragment_my_loc_map_serch_res, because the base class looks up
    // the binding by that id.
    return (FragmentMyLocMapSerchResBinding)bind(component, view, R.layout.fragment_my_loc_map_serch_res);
  }
}
