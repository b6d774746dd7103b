/*
 * Gives typed access to nine views of the fragment_sales_personal layout: a round profile picture
 * from the circleimageview library, an image that opens a side bar, five clickable LinearLayout
 * rows, and the balance and nickname texts. The instance is built by inflating the layout or by
 * binding a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward it, so every path reaches inflateInternal or bind with
 * R.layout.fragment_sales_personal.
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

public abstract class FragmentSalesPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView ivOpenSideBar;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llMyInviteCode;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llRefreshBalance;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNickName;

  /**
   * Receives views that are already resolved and only stores them, so each public field is
   * assigned exactly once and never changes after construction.
   */
  protected FragmentSalesPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civProfilePic, ImageView ivOpenSideBar,
      LinearLayout llAccountDetails, LinearLayout llMyInviteCode, LinearLayout llMyTeam,
      LinearLayout llRefreshBalance, LinearLayout llWithdraw, TextView tvBalance,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.ivOpenSideBar = ivOpenSideBar;
    this.llAccountDetails = llAccountDetails;
    this.llMyInviteCode = llMyInviteCode;
    this.llMyTeam = llMyTeam;
    this.llRefreshBalance = llRefreshBalance;
    this.llWithdraw = llWithdraw;
    this.tvBalance = tvBalance;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FragmentSalesPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesPersonalBinding>inflateInternal(inflater, R.layout.fragment_sales_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root view is returned unattached.
    return ViewDataBinding.<FragmentSalesPersonalBinding>inflateInternal(inflater, R.layout.fragment_sales_personal, null, false, component);
  }

  public static FragmentSalesPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentSalesPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_sales_personal, otherwise the cast to this type does not hold.
    return (FragmentSalesPersonalBinding)bind(component, view, R.layout.fragment_sales_personal);
  }
}
