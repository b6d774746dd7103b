/*
 * Gives typed access to the views of the fragment_scan_ware_in_and_out layout and holds a bindable
 * ScanWareInAndOutViewModel. The layout has buttons, a fragment container, minus and add texts
 * around an editable count, and several layout rows. The abstract setViewModel is implemented by
 * FragmentScanWareInAndOutBindingImpl, which stores the model, marks it dirty and schedules a
 * rebind that ties the count field to the model. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default one and forward it, all to the same layout id.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragment_warehouse.ScanWareInAndOutViewModel;

public abstract class FragmentScanWareInAndOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaterialBack;

  @NonNull
  public final Button btnStartWare;

  /**
   * FragmentContainerView, so child fragments are hosted inside this layout rather than placed by
   * hand.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llMaterialBack;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as EditText; the implementation binds its text both ways with the view model's
   * mutBackCount.
   */
  @NonNull
  public final EditText tvBuyCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvReveiveBasket;

  @Bindable
  @Nullable
  protected ScanWareInAndOutViewModel mViewModel;

  protected FragmentScanWareInAndOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMaterialBack, Button btnStartWare, FragmentContainerView fcv,
      ImageView ivBack, LinearLayout linearLayout4, LinearLayout llMaterialBack,
      LinearLayout llOrderTotal, TextView tvAdd, EditText tvBuyCount, TextView tvMinus,
      TextView tvReveiveBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaterialBack = btnMaterialBack;
    this.btnStartWare = btnStartWare;
    this.fcv = fcv;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llMaterialBack = llMaterialBack;
    this.llOrderTotal = llOrderTotal;
    this.tvAdd = tvAdd;
    this.tvBuyCount = tvBuyCount;
    this.tvMinus = tvMinus;
    this.tvReveiveBasket = tvReveiveBasket;
  }

  /**
   * Implementations must also schedule a rebind; storing the field alone would not refresh
   * tvBuyCount.
   */
  public abstract void setViewModel(@Nullable ScanWareInAndOutViewModel viewModel);

  @Nullable
  public ScanWareInAndOutViewModel getViewModel() {
    // Returns null until a model has been set, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentScanWareInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanWareInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanWareInAndOutBinding>inflateInternal(inflater, R.layout.fragment_scan_ware_in_and_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanWareInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanWareInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back unattached.
    return ViewDataBinding.<FragmentScanWareInAndOutBinding>inflateInternal(inflater, R.layout.fragment_scan_ware_in_and_out, null, false, component);
  }

  public static FragmentScanWareInAndOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentScanWareInAndOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from fragment_scan_ware_in_and_out, or the cast does not
    // hold.
    return (FragmentScanWareInAndOutBinding)bind(component, view, R.layout.fragment_scan_ware_in_and_out);
  }
}
