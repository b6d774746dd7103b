/*
 * Implements the wait-dispatch order detail binding without any layout variables or expressions. A
 * static SparseIntArray maps resource ids to slots in a bindings array, and mapBindings fills that
 * array from the view tree. The private constructor then casts slots 1 through 30 into the
 * parent's fields and keeps slot 0 as the root RelativeLayout. The dirty-flag protocol is reduced
 * to its minimum. invalidateAll sets one bit and requests a rebind, and executeBindings only
 * clears the flags, so no view content is written here.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public class FragmentOrderDetailWaitDispatchBindingImpl extends FragmentOrderDetailWaitDispatchBinding {
  /**
   * Set to null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each resource id to its index in the bindings array. Index 0 belongs to the root, so the
   * ids use indexes 1 to 30.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout4, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_order_total, 4);
    sViewsWithIds.put(R.id.ll_change_photo, 5);
    sViewsWithIds.put(R.id.tv_product_name, 6);
    sViewsWithIds.put(R.id.tv_purchasing_remark, 7);
    sViewsWithIds.put(R.id.tv_actual_price, 8);
    sViewsWithIds.put(R.id.tv_normal_price, 9);
    sViewsWithIds.put(R.id.tv_quantity, 10);
    sViewsWithIds.put(R.id.iv_goods, 11);
    sViewsWithIds.put(R.id.tv_raw_total_balance, 12);
    sViewsWithIds.put(R.id.tv_freight, 13);
    sViewsWithIds.put(R.id.tv_discount_amount, 14);
    sViewsWithIds.put(R.id.tv_total_balance, 15);
    sViewsWithIds.put(R.id.card_deli, 16);
    sViewsWithIds.put(R.id.tv_logistics_staff_name, 17);
    sViewsWithIds.put(R.id.tv__logistics_staff_mobile, 18);
    sViewsWithIds.put(R.id.btn_call, 19);
    sViewsWithIds.put(R.id.tv_loc, 20);
    sViewsWithIds.put(R.id.tv_notes, 21);
    sViewsWithIds.put(R.id.tv_start_time, 22);
    sViewsWithIds.put(R.id.tv_arrive_time, 23);
    sViewsWithIds.put(R.id.tv_receive_time, 24);
    sViewsWithIds.put(R.id.tv_order_id, 25);
    sViewsWithIds.put(R.id.tv_copy, 26);
    sViewsWithIds.put(R.id.tv_payment_method, 27);
    sViewsWithIds.put(R.id.rl_confirm_arrive, 28);
    sViewsWithIds.put(R.id.btn_confirm_arrive, 29);
    sViewsWithIds.put(R.id.btn_refund, 30);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set. The constructor then calls invalidateAll, which replaces the value
   * with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOrderDetailWaitDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the array size: the root at index 0 plus the thirty id-bearing views at indexes 1 to
    // 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentOrderDetailWaitDispatchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 0 means no observable fields are registered, which is consistent
    // with onFieldChange returning false. Each slot must match the parent constructor's parameter
    // position. For example, bindings[19], mapped from R.id.btn_call, goes first as btnCall, and
    // bindings[29] and bindings[30] follow as the two Buttons.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[29]
        , (android.widget.Button) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's XML tag is cleared, and setRootTag then records this binding on root so
    // ViewDataBinding can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass. Because executeBindings does no work,
    // that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags happen under this instance's monitor, as do the read in
    // hasPendingBindings and the clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from invalidateAll until the next executeBindings. For example, right after
      // construction the flags are 0x1, so this returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and discards the value, so the caller gets no signal that an
    // id is unknown.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is evaluated or written to any view. The only effect is that hasPendingBindings
    // reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
