/*
 * Exposes the views of the fragment_delivery_personal layout: a CircleImageView profile picture, a
 * side-bar ImageView, five LinearLayouts, and two TextViews for balance and nickname. All static
 * factories end in ViewDataBinding calls keyed by this layout's id, and the component-free
 * overloads fill in DataBindingUtil's default component. A subclass in this package looks up the
 * nine views and passes them in the constructor's order, which differs from the order in which
 * their ids are registered there.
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

public abstract class FragmentDeliveryPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView ivOpenSideBar;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llMaterialManage;

  @NonNull
  public final LinearLayout llMyCars;

  @NonNull
  public final LinearLayout llRefreshBalance;

  @NonNull
  public final LinearLayout llWareInOutConfirm;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNickName;

  protected FragmentDeliveryPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civProfilePic, ImageView ivOpenSideBar,
      LinearLayout llAccountDetails, LinearLayout llMaterialManage, LinearLayout llMyCars,
      LinearLayout llRefreshBalance, LinearLayout llWareInOutConfirm, TextView tvBalance,
      TextView tvNickName) {
    // The nine views follow the superclass call in alphabetical field order. A subclass must pass
    // them in exactly this order: five share the LinearLayout type, so a swap would still compile
    // but would wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.ivOpenSideBar = ivOpenSideBar;
    this.llAccountDetails = llAccountDetails;
    this.llMaterialManage = llMaterialManage;
    this.llMyCars = llMyCars;
    this.llRefreshBalance = llRefreshBalance;
    this.llWareInOutConfirm = llWareInOutConfirm;
    this.tvBalance = tvBalance;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FragmentDeliveryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryPersonalBinding>inflateInternal(inflater, R.layout.fragment_delivery_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDeliveryPersonalBinding>inflateInternal(inflater, R.layout.fragment_delivery_personal, null, false, component);
  }

  public static FragmentDeliveryPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (FragmentDeliveryPersonalBinding)bind(component, view, R.layout.fragment_delivery_personal);
  }
}
