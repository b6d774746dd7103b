/*
 * Holds typed references to the location-selection list: add-location and confirm-choice buttons,
 * a back image, a header row, and a PageRefreshLayout around a RecyclerView. Every inflate
 * overload goes through inflateInternal with fragment_choose_location_kol, filling in the default
 * component when it is absent. The forms without a parent inflate detached. bind reuses an
 * inflated root of the same layout. The constructor stores the six references that the concrete
 * subclass hands over.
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

public abstract class FragmentChooseLocationKolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddLocation;

  @NonNull
  public final Button btnConfirmChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentChooseLocationKolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddLocation, Button btnConfirmChoose, ImageView ivBack,
      LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.btnConfirmChoose = btnConfirmChoose;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentChooseLocationKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; the parent and whether to attach stay as the caller passed
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLocationKolBinding>inflateInternal(inflater, R.layout.fragment_choose_location_kol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLocationKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as above, inflated with a null parent and attachToRoot false, so the caller must
    // place the root itself.
    return ViewDataBinding.<FragmentChooseLocationKolBinding>inflateInternal(inflater, R.layout.fragment_choose_location_kol, null, false, component);
  }

  public static FragmentChooseLocationKolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLocationKolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of fragment_choose_location_kol, since the cast assumes the binding
    // for that layout.
    return (FragmentChooseLocationKolBinding)bind(component, view, R.layout.fragment_choose_location_kol);
  }
}
