/*
 * Follows the same pattern as FragmentVipManageBinding but for the fragment_vip_manage_no_vip
 * layout, holding five views: ivBack, linearLayout4, llUpgradeGold, llUpgradeSilver and the
 * rlvVipRights RecyclerView. The factories without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass this layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each bind casts its result to its
 * own type, so callers must pick the binding class that matches the layout the view came from.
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

import com.example.onlineownmall.R;

public abstract class FragmentVipManageNoVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Shares its name with a field of FragmentVipManageBinding but is taken from a different layout,
   * so the two fields point at different views.
   */
  @NonNull
  public final LinearLayout llUpgradeGold;

  @NonNull
  public final LinearLayout llUpgradeSilver;

  @NonNull
  public final RecyclerView rlvVipRights;

  /**
   * Views are stored by position. llUpgradeGold and llUpgradeSilver are both LinearLayout, so
   * swapping them would compile yet cross the two references.
   */
  protected FragmentVipManageNoVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout llUpgradeGold, LinearLayout llUpgradeSilver, RecyclerView rlvVipRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llUpgradeGold = llUpgradeGold;
    this.llUpgradeSilver = llUpgradeSilver;
    this.rlvVipRights = rlvVipRights;
  }

  @NonNull
  public static FragmentVipManageNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters only; with attachToRoot false, the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentVipManageNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageNoVipBinding>inflateInternal(inflater, R.layout.fragment_vip_manage_no_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipManageNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the layout_ attributes on the XML root
    // are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentVipManageNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageNoVipBinding>inflateInternal(inflater, R.layout.fragment_vip_manage_no_vip, null, false, component);
  }

  public static FragmentVipManageNoVipBinding bind(@NonNull View view) {
    // Expects the root view of fragment_vip_manage_no_vip; a root from another layout does not
    // yield this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentVipManageNoVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result built for this layout id.
    return (FragmentVipManageNoVipBinding)bind(component, view, R.layout.fragment_vip_manage_no_vip);
  }
}
