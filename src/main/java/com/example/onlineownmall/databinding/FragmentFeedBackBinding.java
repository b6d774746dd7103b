/*
 * Holds seven views of the fragment_feed_back form: phone and suggestion inputs, a submit button
 * and a count label, among others. It also holds the bindable wordCountSign text shown in
 * tvCountSign. The setter is abstract, and the subclass stores the value, marks it dirty and
 * schedules the rebind that writes it to the label. getWordCountSign returns the last stored
 * value. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * call ViewDataBinding with R.layout.fragment_feed_back.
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

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCountSign;

  @Bindable
  protected String mWordCountSign;

  /**
   * The subclass passes views it has already cast; the parameter order decides which view lands in
   * which field.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etPhone, EditText etSuggestion, ImageView ivBack,
      LinearLayout linearLayout4, TextView tvContentTitle, TextView tvCountSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etSuggestion = etSuggestion;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.tvContentTitle = tvContentTitle;
    this.tvCountSign = tvCountSign;
  }

  /**
   * Implementations must store the value and request a rebind; otherwise tvCountSign keeps its old
   * text.
   */
  public abstract void setWordCountSign(@Nullable String WordCountSign);

  @Nullable
  public String getWordCountSign() {
    // Returns the field directly, which is null until a value is set.
    return mWordCountSign;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the optional parent; attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_feed_back.
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
