/*
 * Gives typed access to twenty-five final view references in the
 * fragment_order_detail_wait_receive layout. These include a MapView from com.amap.api.maps and a
 * LinearLayout field named bottomSheet, alongside the text and image views for the order. The
 * inflate and bind methods reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_order_detail_wait_receive. When no component is passed, they use
 * DataBindingUtil's default component. FragmentOrderDetailWaitReceiveBindingImpl fills the
 * protected constructor from its array of mapped views.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.example.onlineownmall.R;

public abstract class FragmentOrderDetailWaitReceiveBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout. The Impl fills it from the view with id bottom_sheet.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout llChangePhoto;

  /**
   * The binding holds only this reference and makes no calls on the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLoc;

  /**
   * This binding reads from resource id tv_logistics_staff_mobile, with one underscore. The
   * wait-dispatch binding reads the id that has a doubled underscore.
   */
  @NonNull
  public final TextView tvLogisticsStaffMobile;

  @NonNull
  public final TextView tvLogisticsStaffName;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurchasingRemark;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRawTotalBalance;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * The twenty-five view arguments are stored in parameter order. Most are TextViews, so a
   * subclass that passes them in the wrong order still compiles but wires the wrong views. Any
   * change here must be matched in FragmentOrderDetailWaitReceiveBindingImpl's super call.
   */
  protected FragmentOrderDetailWaitReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, TextView btnCall, ImageView ivBack,
      ImageView ivGoods, LinearLayout linearLayout4, RelativeLayout llChangePhoto, MapView map,
      TextView tvActualPrice, TextView tvCopy, TextView tvDiscountAmount, TextView tvFreight,
      TextView tvLoc, TextView tvLogisticsStaffMobile, TextView tvLogisticsStaffName,
      TextView tvNormalPrice, TextView tvNotes, TextView tvOrderId, TextView tvPaymentMethod,
      TextView tvProductName, TextView tvPurchasingRemark, TextView tvQuantity,
      TextView tvRawTotalBalance, TextView tvStartTime, TextView tvTitle, TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnCall = btnCall;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.linearLayout4 = linearLayout4;
    this.llChangePhoto = llChangePhoto;
    this.map = map;
    this.tvActualPrice = tvActualPrice;
    this.tvCopy = tvCopy;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFreight = tvFreight;
    this.tvLoc = tvLoc;
    this.tvLogisticsStaffMobile = tvLogisticsStaffMobile;
    this.tvLogisticsStaffName = tvLogisticsStaffName;
    this.tvNormalPrice = tvNormalPrice;
    this.tvNotes = tvNotes;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvProductName = tvProductName;
    this.tvPurchasingRemark = tvPurchasingRemark;
    this.tvQuantity = tvQuantity;
    this.tvRawTotalBalance = tvRawTotalBalance;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTotalBalance = tvTotalBalance;
  }

  @NonNull
  public static FragmentOrderDetailWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order_detail_wait_receive under root. With attachToRoot false,
    // root only supplies layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentOrderDetailWaitReceiveBinding>inflateInternal(inflater, R.layout.fragment_order_detail_wait_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailWaitReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailWaitReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentOrderDetailWaitReceiveBinding>inflateInternal(inflater, R.layout.fragment_order_detail_wait_receive, null, false, component);
  }

  public static FragmentOrderDetailWaitReceiveBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailWaitReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id, and the cast narrows the result to
    // this type.
    return (FragmentOrderDetailWaitReceiveBinding)bind(component, view, R.layout.fragment_order_detail_wait_receive);
  }
}
