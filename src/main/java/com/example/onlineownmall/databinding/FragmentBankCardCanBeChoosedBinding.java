/*
 * Holds typed references to a selectable bank-card list screen. On top of the list, the paging
 * container and the add-card button, it has a confirm-choice button. All inflate overloads pass
 * fragment_bank_card_can_be_choosed to inflateInternal and fill in the default component, and the
 * no-parent forms inflate detached. bind wraps an existing view of the same layout. The
 * constructor keeps each view reference supplied by the subclass.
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

public abstract class FragmentBankCardCanBeChoosedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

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

  protected FragmentBankCardCanBeChoosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCard, Button btnConfirmChoose, ImageView ivBack,
      LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnConfirmChoose = btnConfirmChoose;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentBankCardCanBeChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here: root and attachToRoot are forwarded unchanged to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardCanBeChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for its root. With attachToRoot true, that root is also added to the parent.
    return ViewDataBinding.<FragmentBankCardCanBeChoosedBinding>inflateInternal(inflater, R.layout.fragment_bank_card_can_be_choosed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardCanBeChoosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardCanBeChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout parameters from the parent are not
    // applied and the view is returned unattached.
    return ViewDataBinding.<FragmentBankCardCanBeChoosedBinding>inflateInternal(inflater, R.layout.fragment_bank_card_can_be_choosed, null, false, component);
  }

  public static FragmentBankCardCanBeChoosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardCanBeChoosedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of fragment_bank_card_can_be_choosed, so the
    // binding lookup yields this class.
    return (FragmentBankCardCanBeChoosedBinding)bind(component, view, R.layout.fragment_bank_card_can_be_choosed);
  }
}
