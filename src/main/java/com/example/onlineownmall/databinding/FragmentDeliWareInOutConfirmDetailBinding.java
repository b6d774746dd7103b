/*
 * Gives typed access to the views of the fragment_deli_ware_in_out_confirm_detail layout: a
 * confirm Button, a FragmentContainerView, a back ImageView and a LinearLayout. Instances come
 * from the static factories, which pass this layout's id to ViewDataBinding and supply
 * DataBindingUtil's default component when the caller gives none. A concrete subclass finds the
 * views and hands them to the protected constructor, whose final fields keep them for the
 * binding's lifetime.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.onlineownmall.R;

public abstract class FragmentDeliWareInOutConfirmDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  protected FragmentDeliWareInOutConfirmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, FragmentContainerView fcv, ImageView ivBack,
      LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.fcv = fcv;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
  }

  @NonNull
  public static FragmentDeliWareInOutConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliWareInOutConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params, and only when it is non-null.
    return ViewDataBinding.<FragmentDeliWareInOutConfirmDetailBinding>inflateInternal(inflater, R.layout.fragment_deli_ware_in_out_confirm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliWareInOutConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliWareInOutConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliWareInOutConfirmDetailBinding>inflateInternal(inflater, R.layout.fragment_deli_ware_in_out_confirm_detail, null, false, component);
  }

  /**
   * Uses the default component; view must be the root of an already inflated
   * fragment_deli_ware_in_out_confirm_detail layout.
   */
  public static FragmentDeliWareInOutConfirmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliWareInOutConfirmDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentDeliWareInOutConfirmDetailBinding)bind(component, view, R.layout.fragment_deli_ware_in_out_confirm_detail);
  }
}
