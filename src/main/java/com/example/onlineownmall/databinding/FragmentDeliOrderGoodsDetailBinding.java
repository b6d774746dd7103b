/*
 * Declares typed, final view fields for fragment_deli_order_goods_detail and the static ways to
 * get an instance. inflate builds the layout through inflateInternal, and bind wraps an existing
 * view. Both create the concrete subclass, which locates the views and passes them to the
 * protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those taking a component are deprecated.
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

/**
 * Binding for fragment_deli_order_goods_detail: the consignee and courier texts, the copy, call,
 * navigation and finish buttons, and llGoodsContainer, which receives one item_deli_goods row per
 * goods line.
 */
public abstract class FragmentDeliOrderGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnFinishDeli;

  @NonNull
  public final Button btnGoGaode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvGoMaterial;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLogisticsStaffMobile;

  @NonNull
  public final TextView tvLogisticsStaffName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRemark;

  /**
   * Parameters are in alphabetical field-name order, which is the order subclasses must pass views
   * in. _localFieldCount is forwarded to super, and the Impl subclass passes 0.
   */
  protected FragmentDeliOrderGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCall, Button btnCopy, Button btnFinishDeli, Button btnGoGaode,
      ImageView ivBack, LinearLayout llGoodsContainer, TextView tvConsignee, TextView tvGoMaterial,
      TextView tvLoc, TextView tvLogisticsStaffMobile, TextView tvLogisticsStaffName,
      TextView tvMobile, TextView tvRemark) {
    // The fields are final, so these are their only assignments and each view reference is fixed
    // for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.btnFinishDeli = btnFinishDeli;
    this.btnGoGaode = btnGoGaode;
    this.ivBack = ivBack;
    this.llGoodsContainer = llGoodsContainer;
    this.tvConsignee = tvConsignee;
    this.tvGoMaterial = tvGoMaterial;
    this.tvLoc = tvLoc;
    this.tvLogisticsStaffMobile = tvLogisticsStaffMobile;
    this.tvLogisticsStaffName = tvLogisticsStaffName;
    this.tvMobile = tvMobile;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static FragmentDeliOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The root is used only for layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_deli_order_goods_detail, null, false, component);
  }

  public static FragmentDeliOrderGoodsDetailBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, such as one inflated elsewhere, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliOrderGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding for the given layout id.
    return (FragmentDeliOrderGoodsDetailBinding)bind(component, view, R.layout.fragment_deli_order_goods_detail);
  }
}
