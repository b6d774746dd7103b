/*
 * Holds typed references to the order-confirmation screen and an optional ConfirmOrderViewModel
 * variable. The views cover the item (thumbnail, name, specification, price), the buy count with
 * minus and add controls, the receiver's address, coupon and discount details, freight, total
 * price, a remark field, a list of payment methods and a pay-now button. The variable is stored in
 * a protected field that a concrete subclass assigns through the abstract setter. getViewModel
 * reads it back, and it stays null until set. The inflate overloads pass fragment_confirm_order to
 * inflateInternal with the default component when none is given, and bind wraps an existing root
 * of that layout.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragment.ConfirmOrderViewModel;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaymentNow;

  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivThumbNail;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llLocInfo;

  @NonNull
  public final RecyclerView rlvPayMethodType;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as EditText, so the buy count is editable in place, not only display text.
   */
  @NonNull
  public final EditText tvBuyCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLocDetail;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecvUserInfo;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Marked Bindable so layout expressions that read the view model can be refreshed when it
   * changes. It is null until setViewModel is called.
   */
  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPaymentNow, EditText etOrderRemark, ImageView ivBack, ImageView ivThumbNail,
      LinearLayout linearLayout4, LinearLayout llCouponInfo, LinearLayout llLocInfo,
      RecyclerView rlvPayMethodType, TextView tvAdd, EditText tvBuyCount, TextView tvCouponCount,
      TextView tvCouponName, TextView tvDiscountValue, TextView tvFreight, TextView tvGoodsName,
      TextView tvLocDetail, TextView tvMinus, TextView tvPrice, TextView tvRecvUserInfo,
      TextView tvSpecification, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentNow = btnPaymentNow;
    this.etOrderRemark = etOrderRemark;
    this.ivBack = ivBack;
    this.ivThumbNail = ivThumbNail;
    this.linearLayout4 = linearLayout4;
    this.llCouponInfo = llCouponInfo;
    this.llLocInfo = llLocInfo;
    this.rlvPayMethodType = rlvPayMethodType;
    this.tvAdd = tvAdd;
    this.tvBuyCount = tvBuyCount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvLocDetail = tvLocDetail;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvRecvUserInfo = tvRecvUserInfo;
    this.tvSpecification = tvSpecification;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Left abstract so the concrete binding decides how to store the new view model and schedule the
   * views to rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    // Returns whatever was last assigned, or null if setViewModel has not run yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attach flag unchanged, adding the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a container and
    // then set the view model.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_confirm_order layout, so the binding found for it
    // is of this class.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
