/*
 * Holds typed handles to the views of the invite-code layout: a copy button, two images, a linear
 * layout and the invite-code text. It also provides the static entry points that inflate or bind
 * that layout. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_invite_code. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvInviteCode;

  protected FragmentMyInviteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCopy, ImageView ivBack, ImageView ivCode,
      LinearLayout linearLayout4, TextView tvInviteCode) {
    // The base class is built first. The views follow in parameter order, and ivBack and ivCode
    // are both ImageViews, so passing them in swapped order would go undetected.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.linearLayout4 = linearLayout4;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static FragmentMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and then follows the same inflation path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root right away or only uses it as the
    // prospective parent.
    return ViewDataBinding.<FragmentMyInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_my_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root has no parent yet.
    return ViewDataBinding.<FragmentMyInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_my_invite_code, null, false, component);
  }

  public static FragmentMyInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already exists. The view must come from
    // fragment_my_invite_code for the cast to this type to hold.
    return (FragmentMyInviteCodeBinding)bind(component, view, R.layout.fragment_my_invite_code);
  }
}
