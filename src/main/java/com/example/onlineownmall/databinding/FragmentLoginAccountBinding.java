/*
 * Holds typed handles to the fourteen views of the account-login layout: two buttons, two text
 * inputs, a guideline, three images, three linear layouts and three text views. It also provides
 * the static inflate and bind entry points that produce a binding for this layout. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.fragment_login_account, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * resolves the views and passes them to the protected constructor, which stores them in final
 * fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivHideCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCustomServPhone;

  protected FragmentLoginAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, Button btnSignUp, EditText etPassword,
      EditText etUsername, Guideline guideline2, ImageView ivHideCode, ImageView ivLogo,
      ImageView ivScan, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout6, TextView textView, TextView textView2,
      TextView tvCustomServPhone) {
    // The base class is set up first with the local field count. Each view is then stored without
    // checks, so a subclass must pass non-null views in exactly this parameter order, because
    // several arguments share a type and a swap would not be caught.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guideline2 = guideline2;
    this.ivHideCode = ivHideCode;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCustomServPhone = tvCustomServPhone;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation step. When attachToRoot is false, the
    // returned root is not yet part of root.
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the placement of the root to the
    // caller.
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, null, false, component);
  }

  public static FragmentLoginAccountBinding bind(@NonNull View view) {
    // Binds with the default component. Use this when the view tree already exists, for example
    // after inflating it by another route.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding built matches fragment_login_account. The cast to
    // this type depends on the view coming from that layout.
    return (FragmentLoginAccountBinding)bind(component, view, R.layout.fragment_login_account);
  }
}
