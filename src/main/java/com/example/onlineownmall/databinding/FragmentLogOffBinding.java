/*
 * Holds typed handles to the views of the log-off layout, along with the static entry points that
 * produce a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_log_off. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated. A
 * concrete subclass supplies the views through the protected constructor, and every field is
 * final, so the handles do not change for the life of the binding.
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

public abstract class FragmentLogOffBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOff;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView noticeTextView1;

  @NonNull
  public final TextView noticeTextView2;

  @NonNull
  public final TextView noticeTextView3;

  @NonNull
  public final TextView titleTextView;

  protected FragmentLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogOff, ImageView ivBack, LinearLayout linearLayout4, TextView noticeTextView1,
      TextView noticeTextView2, TextView noticeTextView3, TextView titleTextView) {
    // _localFieldCount tells the base class how many observable local fields to track. The views
    // are stored exactly as given, so the caller must pass them in the declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOff = btnLogOff;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.noticeTextView1 = noticeTextView1;
    this.noticeTextView2 = noticeTextView2;
    this.noticeTextView3 = noticeTextView3;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOffBinding>inflateInternal(inflater, R.layout.fragment_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentLogOffBinding>inflateInternal(inflater, R.layout.fragment_log_off, null, false, component);
  }

  public static FragmentLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_log_off. The layout id is
    // passed so that the matching binding type is built.
    return (FragmentLogOffBinding)bind(component, view, R.layout.fragment_log_off);
  }
}
