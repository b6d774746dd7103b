/*
 * Holds four view references from fragment_role_choose as final fields, each set once by a
 * subclass constructor, and provides static inflate and bind factories. Every factory ends in the
 * data binding runtime with R.layout.fragment_role_choose. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import com.example.onlineownmall.R;

/**
 * Binding for fragment_role_choose: the back button and one clickable row per sign-up role.
 */
public abstract class FragmentRoleChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeliveryManSignUp;

  @NonNull
  public final LinearLayout llSalesPersonSignUp;

  @NonNull
  public final LinearLayout llSellerSignUp;

  /**
   * The three rows share a type, so subclasses must keep this parameter order.
   */
  protected FragmentRoleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDeliveryManSignUp, LinearLayout llSalesPersonSignUp,
      LinearLayout llSellerSignUp) {
    // The subclass passes 0 here, because it has no fields to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDeliveryManSignUp = llDeliveryManSignUp;
    this.llSalesPersonSignUp = llSalesPersonSignUp;
    this.llSellerSignUp = llSellerSignUp;
  }

  @NonNull
  public static FragmentRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding it creates for the
    // layout.
    return ViewDataBinding.<FragmentRoleChooseBinding>inflateInternal(inflater, R.layout.fragment_role_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved and the caller must
    // attach the view.
    return ViewDataBinding.<FragmentRoleChooseBinding>inflateInternal(inflater, R.layout.fragment_role_choose, null, false, component);
  }

  public static FragmentRoleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of fragment_role_choose rather than inflating one; the runtime's
    // result is cast to this type.
    return (FragmentRoleChooseBinding)bind(component, view, R.layout.fragment_role_choose);
  }
}
