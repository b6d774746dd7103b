/*
 * Gives typed access to thirty final view references in the fragment_order_detail_wait_dispatch
 * layout. Callers get an instance from inflate, which inflates
 * R.layout.fragment_order_detail_wait_dispatch, or from bind, which wraps a view that already
 * exists. Where no component is passed, both paths use DataBindingUtil's default binding
 * component. FragmentOrderDetailWaitDispatchBindingImpl is a subclass that fills the protected
 * constructor from an array of mapped views. The static methods only choose the parent, whether to
 * attach, and which component to use.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentOrderDetailWaitDispatchBinding extends ViewDataBinding {
  /**
   * The field is typed as TextView, not Button, so only TextView and View methods are available
   * through it.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final Button btnConfirmArrive;

  @NonNull
  public final Button btnRefund;

  /**
   * Comes from androidx.cardview. The Impl subclass fills it from the view mapped at bindings
   * index 16.
   */
  @NonNull
  public final CardView cardDeli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout llChangePhoto;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final RelativeLayout rlConfirmArrive;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLoc;

  /**
   * The Impl fills this field from resource id tv__logistics_staff_mobile, which has two
   * underscores. The field name therefore does not match the id character for character.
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
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * The thirty view arguments are stored in parameter order. Many of them are TextViews, so a
   * subclass that passes two of them in swapped order still compiles but wires the wrong view to
   * each field. Any change to this parameter list must be repeated in the Impl's super call.
   */
  protected FragmentOrderDetailWaitDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCall, Button btnConfirmArrive, Button btnRefund,
      CardView cardDeli, ImageView ivBack, ImageView ivGoods, LinearLayout linearLayout4,
      RelativeLayout llChangePhoto, LinearLayout llOrderTotal, RelativeLayout rlConfirmArrive,
      TextView tvActualPrice, TextView tvArriveTime, TextView tvCopy, TextView tvDiscountAmount,
      TextView tvFreight, TextView tvLoc, TextView tvLogisticsStaffMobile,
      TextView tvLogisticsStaffName, TextView tvNormalPrice, TextView tvNotes, TextView tvOrderId,
      TextView tvPaymentMethod, TextView tvProductName, TextView tvPurchasingRemark,
      TextView tvQuantity, TextView tvRawTotalBalance, TextView tvReceiveTime, TextView tvStartTime,
      TextView tvTitle, TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnConfirmArrive = btnConfirmArrive;
    this.btnRefund = btnRefund;
    this.cardDeli = cardDeli;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.linearLayout4 = linearLayout4;
    this.llChangePhoto = llChangePhoto;
    this.llOrderTotal = llOrderTotal;
    this.rlConfirmArrive = rlConfirmArrive;
    this.tvActualPrice = tvActualPrice;
    this.tvArriveTime = tvArriveTime;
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
    this.tvReceiveTime = tvReceiveTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTotalBalance = tvTotalBalance;
  }

  @NonNull
  public static FragmentOrderDetailWaitDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailWaitDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_detail_wait_dispatch under root and returns
    // the binding. With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentOrderDetailWaitDispatchBinding>inflateInternal(inflater, R.layout.fragment_order_detail_wait_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailWaitDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailWaitDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied until
    // the view is placed in a container.
    return ViewDataBinding.<FragmentOrderDetailWaitDispatchBinding>inflateInternal(inflater, R.layout.fragment_order_detail_wait_dispatch, null, false, component);
  }

  public static FragmentOrderDetailWaitDispatchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailWaitDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast narrows its result to
    // this abstract type.
    return (FragmentOrderDetailWaitDispatchBinding)bind(component, view, R.layout.fragment_order_detail_wait_dispatch);
  }
}
