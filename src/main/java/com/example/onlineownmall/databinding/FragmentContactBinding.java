/*
 * Holds typed references to the four views with ids in the fragment_contact layout, and offers
 * static factories that inflate that layout or wrap an already inflated view. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated sibling. That
 * sibling does the real work through inflateInternal or the superclass bind, using the fixed
 * layout id. The protected constructor receives the views already cast, so a subclass supplies
 * them.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rlvContact;

  /**
   * The local field count goes straight to the superclass; the views are stored in final fields
   * and never reassigned.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmChoose, ImageView ivBack, LinearLayout linearLayout4,
      RecyclerView rlvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmChoose = btnConfirmChoose;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.rlvContact = rlvContact;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is returned unattached, though a non-null root still
    // supplies its layout params.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
