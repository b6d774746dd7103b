/*
 * Gives typed access to the seven views of fragment_deli_order_material_mana and carries one
 * bindable variable, a DeliOrderMaterialManaViewModel. The constructor sets the view fields once.
 * setViewModel is left to the subclass, which stores mViewModel, marks it dirty and schedules a
 * rebind; getViewModel just returns what was stored, possibly null. Static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one, which build the binding through ViewDataBinding.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragmentdeliman.DeliOrderMaterialManaViewModel;

/**
 * Binding for fragment_deli_order_material_mana plus a DeliOrderMaterialManaViewModel variable whose
 * mutBackCount text is two-way bound to tvBuyCount. The scanned-material list goes into the
 * layout's R.id.fcv container.
 */
public abstract class FragmentDeliOrderMaterialManaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaterialBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  /**
   * An EditText, so the count can be edited; FragmentDeliOrderMaterialManaBindingImpl fills it
   * from bindings[1], the only view bound to an expression.
   */
  @NonNull
  public final EditText tvBuyCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOutBucket;

  @NonNull
  public final TextView tvReveiveBasket;

  @Bindable
  protected DeliOrderMaterialManaViewModel mViewModel;

  /**
   * FragmentDeliOrderMaterialManaBindingImpl passes 1 for _localFieldCount, giving one observed
   * slot for the mutBackCount LiveData.
   */
  protected FragmentDeliOrderMaterialManaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMaterialBack, ImageView ivBack, TextView tvAdd,
      EditText tvBuyCount, TextView tvMinus, TextView tvOutBucket, TextView tvReveiveBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaterialBack = btnMaterialBack;
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvBuyCount = tvBuyCount;
    this.tvMinus = tvMinus;
    this.tvOutBucket = tvOutBucket;
    this.tvReveiveBasket = tvReveiveBasket;
  }

  public abstract void setViewModel(@Nullable DeliOrderMaterialManaViewModel viewModel);

  @Nullable
  public DeliOrderMaterialManaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliOrderMaterialManaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view stays detached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderMaterialManaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderMaterialManaBinding>inflateInternal(inflater, R.layout.fragment_deli_order_material_mana, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliOrderMaterialManaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliOrderMaterialManaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliOrderMaterialManaBinding>inflateInternal(inflater, R.layout.fragment_deli_order_material_mana, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDeliOrderMaterialManaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliOrderMaterialManaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliOrderMaterialManaBinding)bind(component, view, R.layout.fragment_deli_order_material_mana);
  }
}
