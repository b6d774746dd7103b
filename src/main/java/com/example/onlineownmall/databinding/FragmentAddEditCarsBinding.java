/*
 * Typed binding for the fragment_add_edit_cars layout, which exposes a save button, two text
 * inputs, two image views and a linear layout as final, non-null fields set once in the protected
 * constructor. Callers get an instance through inflate or bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.inflateInternal or to bind.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentAddEditCarsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCarName;

  @NonNull
  public final EditText etLicensePlate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The six views are assigned by position, and two share the EditText type and two the ImageView
   * type, so swapping arguments in a call would still compile while binding the wrong views.
   */
  protected FragmentAddEditCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCarName, EditText etLicensePlate, ImageView ivBack, ImageView ivCar,
      LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCarName = etCarName;
    this.etLicensePlate = etLicensePlate;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.linearLayout4 = linearLayout4;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root, if not null,
   * only lends layout params.
   */
  @NonNull
  public static FragmentAddEditCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditCarsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_cars, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAddEditCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditCarsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_cars, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_add_edit_cars and casts the generic bind result to this
   * class.
   */
  public static FragmentAddEditCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditCarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEditCarsBinding)bind(component, view, R.layout.fragment_add_edit_cars);
  }
}
