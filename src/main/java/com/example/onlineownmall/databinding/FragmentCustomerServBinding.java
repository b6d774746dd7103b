/*
 * Holds typed references to the six views with ids in fragment_customer_serv: a button, a back
 * ImageView, a LinearLayout and three TextViews. Static factories inflate that layout or bind an
 * existing view. Each overload without a component adds DataBindingUtil's default component and
 * defers to its deprecated counterpart, which calls inflateInternal or the superclass bind with
 * the fixed layout id. No text or listener is set here; the binding only exposes the views.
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

import com.example.onlineownmall.R;

public abstract class FragmentCustomerServBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTooltip;

  /**
   * The six views are stored in final fields in the order given; _localFieldCount passes unchanged
   * to the superclass.
   */
  protected FragmentCustomerServBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPhone, ImageView ivBack, LinearLayout linearLayout4, TextView tvTel,
      TextView tvTitle, TextView tvTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.tvTooltip = tvTooltip;
  }

  @NonNull
  public static FragmentCustomerServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted. attachToRoot decides whether the tree is added to it or only takes
    // its layout params.
    return ViewDataBinding.<FragmentCustomerServBinding>inflateInternal(inflater, R.layout.fragment_customer_serv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerServBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentCustomerServBinding>inflateInternal(inflater, R.layout.fragment_customer_serv, null, false, component);
  }

  public static FragmentCustomerServBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the view is bound against the fixed layout id
   * fragment_customer_serv.
   */
  @Deprecated
  public static FragmentCustomerServBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerServBinding)bind(component, view, R.layout.fragment_customer_serv);
  }
}
