/*
 * Typed binding for the fragment_bank_card_add layout, which exposes a save button, five text
 * inputs, a back image, two linear layouts and a SwitchCompat as final, non-null fields. The class
 * is abstract with a protected constructor, so instances come from inflate or bind. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms,
 * which hand R.layout.fragment_bank_card_add to ViewDataBinding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentBankCardAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llHouseNumber;

  @NonNull
  public final SwitchCompat sw;

  /**
   * Ten views are assigned by position; five share the EditText type and two the LinearLayout
   * type, so reordering arguments would still compile but would bind the wrong fields.
   */
  protected FragmentBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etBankCardNumber, EditText etBankName, EditText etBranch,
      EditText etName, EditText etPhone, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout llHouseNumber, SwitchCompat sw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBankCardNumber = etBankCardNumber;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llHouseNumber = llHouseNumber;
    this.sw = sw;
  }

  /**
   * When attachToRoot is false the inflated views stay outside root, which, if not null, only
   * supplies layout params.
   */
  @NonNull
  public static FragmentBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardAddBinding>inflateInternal(inflater, R.layout.fragment_bank_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so nothing is added to a container until the caller
   * does it.
   */
  @NonNull
  public static FragmentBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardAddBinding>inflateInternal(inflater, R.layout.fragment_bank_card_add, null, false, component);
  }

  /**
   * For a view whose layout is fragment_bank_card_add; the generic result is cast down to this
   * binding type.
   */
  public static FragmentBankCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankCardAddBinding)bind(component, view, R.layout.fragment_bank_card_add);
  }
}
