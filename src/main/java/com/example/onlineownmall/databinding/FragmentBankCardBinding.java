/*
 * Holds typed references to the bank-card list screen's views: a back image, a header row, an
 * add-card button, and a PageRefreshLayout around a RecyclerView. Every inflate overload ends in
 * inflateInternal with the fragment_bank_card layout. When the caller leaves out the component it
 * is filled with the default, and when the caller leaves out the parent it becomes a null,
 * unattached parent. bind wraps a view that was already inflated from that layout. The constructor
 * only stores the view references that a concrete subclass passes in.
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

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached (null parent, attachToRoot false), so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, null, false, component);
  }

  public static FragmentBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_bank_card layout for the lookup to yield a
    // binding of this class.
    return (FragmentBankCardBinding)bind(component, view, R.layout.fragment_bank_card);
  }
}
