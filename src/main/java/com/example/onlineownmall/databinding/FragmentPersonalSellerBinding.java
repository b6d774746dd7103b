/*
 * Declares the binding type for fragment_personal_seller, holding nineteen final view references:
 * a circular profile image, the side bar ImageView, the balance and nick name TextViews, and
 * sixteen LinearLayouts. One protected constructor sets every field once, in a fixed parameter
 * order that the concrete subclass must follow when it passes its mapped views. The static inflate
 * and bind overloads all resolve to ViewDataBinding with R.layout.fragment_personal_seller. The
 * non-deprecated ones fill in DataBindingUtil's default component.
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

import com.example.onlineownmall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_personal_seller, the seller's Mine page: profile image, nick name and
 * balance, the side bar toggle, and the clickable LinearLayout rows.
 */
public abstract class FragmentPersonalSellerBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the hdodenhof circleimageview library and is an ImageView drawn
   * clipped to a circle.
   */
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView ivOpenSideBar;

  /**
   * All sixteen LinearLayout fields are typed only as LinearLayout, so a row that changes its root
   * type in the layout also changes the type here.
   */
  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llCustomerServ;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llMyLocManage;

  @NonNull
  public final LinearLayout llMyMaterial;

  @NonNull
  public final LinearLayout llNowReplenish;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRefreshBalance;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWaitReceive;

  @NonNull
  public final LinearLayout llWaitSent;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * tvBalance and tvNickName are the only TextViews exposed, so any text this page shows through
   * this binding goes through these two fields.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNickName;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. The subclass must
   * pass its slots in exactly this sequence, or a cast will fail or a view will land in the wrong
   * field.
   */
  protected FragmentPersonalSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civProfilePic, ImageView ivOpenSideBar,
      LinearLayout llAccountDetails, LinearLayout llCoupon, LinearLayout llCreditCard,
      LinearLayout llCustomerServ, LinearLayout llFinish, LinearLayout llMyLocManage,
      LinearLayout llMyMaterial, LinearLayout llNowReplenish, LinearLayout llOrderTotal,
      LinearLayout llRecharge, LinearLayout llRefreshBalance, LinearLayout llVip,
      LinearLayout llWaitReceive, LinearLayout llWaitSent, LinearLayout llWithdraw,
      TextView tvBalance, TextView tvNickName) {
    // The parent stores the root and the count of observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.ivOpenSideBar = ivOpenSideBar;
    this.llAccountDetails = llAccountDetails;
    this.llCoupon = llCoupon;
    this.llCreditCard = llCreditCard;
    this.llCustomerServ = llCustomerServ;
    this.llFinish = llFinish;
    this.llMyLocManage = llMyLocManage;
    this.llMyMaterial = llMyMaterial;
    this.llNowReplenish = llNowReplenish;
    this.llOrderTotal = llOrderTotal;
    this.llRecharge = llRecharge;
    this.llRefreshBalance = llRefreshBalance;
    this.llVip = llVip;
    this.llWaitReceive = llWaitReceive;
    this.llWaitSent = llWaitSent;
    this.llWithdraw = llWithdraw;
    this.tvBalance = tvBalance;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FragmentPersonalSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged, and the layout id selects which binding
    // class is built.
    return ViewDataBinding.<FragmentPersonalSellerBinding>inflateInternal(inflater, R.layout.fragment_personal_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and defers to the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the view.
    return ViewDataBinding.<FragmentPersonalSellerBinding>inflateInternal(inflater, R.layout.fragment_personal_seller, null, false, component);
  }

  @NonNull
  public static FragmentPersonalSellerBinding bind(@NonNull View view) {
    // It uses DataBindingUtil's default component when none is passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_personal_seller.
    return (FragmentPersonalSellerBinding)bind(component, view, R.layout.fragment_personal_seller);
  }
}
