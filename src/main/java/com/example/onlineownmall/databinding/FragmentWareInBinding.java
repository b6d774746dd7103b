/*
 * Binds the fragment_ware_in layout to eleven views and to a WareInViewModel kept in mViewModel.
 * The views are fixed by the constructor, while the view model is swapped through the abstract
 * setViewModel, which a concrete subclass implements, and read back through getViewModel. The
 * factories follow the same route as the other bindings: without a component they fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_ware_in.
 * getViewModel returns null until setViewModel has stored a model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragment_warehouse.WareInViewModel;

public abstract class FragmentWareInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartWare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llChooseDeliMan;

  @NonNull
  public final LinearLayout llMaterialBack;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as an EditText despite its tv prefix, so it accepts typed input rather than only
   * showing text.
   */
  @NonNull
  public final EditText tvBuyCount;

  @NonNull
  public final TextView tvDeliMan;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WareInViewModel mViewModel;

  /**
   * Views are stored by position. tvAdd, tvDeliMan, tvMinus, tvNeedNum and tvTitle are all
   * TextView, so a reordered call would compile while crossing the references.
   */
  protected FragmentWareInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartWare, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout llChooseDeliMan, LinearLayout llMaterialBack, TextView tvAdd,
      EditText tvBuyCount, TextView tvDeliMan, TextView tvMinus, TextView tvNeedNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWare = btnStartWare;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llChooseDeliMan = llChooseDeliMan;
    this.llMaterialBack = llMaterialBack;
    this.tvAdd = tvAdd;
    this.tvBuyCount = tvBuyCount;
    this.tvDeliMan = tvDeliMan;
    this.tvMinus = tvMinus;
    this.tvNeedNum = tvNeedNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh;
   * the parameter is declared nullable, so null is allowed.
   */
  public abstract void setViewModel(@Nullable WareInViewModel viewModel);

  @Nullable
  public WareInViewModel getViewModel() {
    // Returns null until setViewModel stores a model, and null again after setViewModel is called
    // with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentWareInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the binding starts
    // with no view model.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWareInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWareInBinding>inflateInternal(inflater, R.layout.fragment_ware_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the layout_ attributes on the XML root are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWareInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWareInBinding>inflateInternal(inflater, R.layout.fragment_ware_in, null, false, component);
  }

  public static FragmentWareInBinding bind(@NonNull View view) {
    // The view must be the root of fragment_ware_in. The returned binding may have no view model
    // until setViewModel is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentWareInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result built for R.layout.fragment_ware_in.
    return (FragmentWareInBinding)bind(component, view, R.layout.fragment_ware_in);
  }
}
