/*
 * Holds the seven views of fragment_vip_manage, including the rlvVipRights RecyclerView and two
 * TextViews, and lets callers create the binding by inflating the layout or by binding an existing
 * root. The factories without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.fragment_vip_manage to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract and its
 * constructor protected, so a concrete subclass must supply the views in the declared order.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public abstract class FragmentVipManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llUpgradeGold;

  /**
   * An AndroidX RecyclerView, which shows items only after a caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView rlvVipRights;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are assigned by position. Swapping llRenew and llUpgradeGold would compile, because
   * both are LinearLayout, but would cross the two fields.
   */
  protected FragmentVipManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, LinearLayout llRenew,
      LinearLayout llUpgradeGold, RecyclerView rlvVipRights, TextView tvSaveMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llRenew = llRenew;
    this.llUpgradeGold = llUpgradeGold;
    this.rlvVipRights = rlvVipRights;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are ignored and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, null, false, component);
  }

  public static FragmentVipManageBinding bind(@NonNull View view) {
    // The view must be the root of fragment_vip_manage so the binder can build the matching
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentVipManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (FragmentVipManageBinding)bind(component, view, R.layout.fragment_vip_manage);
  }
}
