/*
 * Holds typed references to the eleven views of fragment_with_draw and offers static factories
 * that inflate the layout or attach to a view already inflated from it. The inflate and bind forms
 * without a component forward with DataBindingUtil's default component. The forms with a component
 * pass R.layout.fragment_with_draw to ViewDataBinding, which returns the binding for that layout.
 * The fields are final and set once by the protected constructor, which the concrete subclass
 * calls with views cast from its slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

/**
 * Binding for fragment_with_draw: the balance, the amount field, the bank card rows, the withdrawal
 * tips and the confirm button.
 */
public abstract class FragmentWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmWithdraw;

  /**
   * Plain EditText with no binding expression, so its text is read and parsed by callers, not by
   * this class.
   */
  @NonNull
  public final EditText etWithdrawNum;

  @NonNull
  public final ImageView ivBack;

  /**
   * One of two LinearLayout fields. The subclass tells them apart only by slot (7 here, 6 for
   * llWithdrawMethod), so swapping them would still compile.
   */
  @NonNull
  public final LinearLayout llChooseBankCard;

  @NonNull
  public final LinearLayout llWithdrawMethod;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawTips;

  @NonNull
  public final TextView tvWithdrawTotal;

  /**
   * Parameters are in field name order, which differs from the layout's slot order. The subclass
   * must match this order, because the two LinearLayouts and the five TextViews share types and a
   * misordered argument would go unnoticed.
   */
  protected FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmWithdraw, EditText etWithdrawNum, ImageView ivBack,
      LinearLayout llChooseBankCard, LinearLayout llWithdrawMethod, TextView tvBankCardNumber,
      TextView tvBankName, TextView tvCanWithdraw, TextView tvWithdrawRecord,
      TextView tvWithdrawTips, TextView tvWithdrawTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.etWithdrawNum = etWithdrawNum;
    this.ivBack = ivBack;
    this.llChooseBankCard = llChooseBankCard;
    this.llWithdrawMethod = llWithdrawMethod;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankName = tvBankName;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawTips = tvWithdrawTips;
    this.tvWithdrawTotal = tvWithdrawTotal;
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only provides layout params.
    return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, null, false, component);
  }

  public static FragmentWithDrawBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by fragment_with_draw's id, so the view must be that layout's root.
    return (FragmentWithDrawBinding)bind(component, view, R.layout.fragment_with_draw);
  }
}
