/*
 * Caches the root LinearLayout and the nineteen views with ids in fragment_personal_seller as
 * typed fields of FragmentPersonalSellerBinding, with no data bound into them. The public
 * constructor runs mapBindings over the inflated tree to fill a slot array. The private
 * constructor casts each slot into the superclass constructor, clears the root's binding tag,
 * stores this binding on the root and marks it dirty. From then on the dirty flag only records
 * that a rebind is pending, until executeBindings clears it.
 */
package com.example.onlineownmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.onlineownmall.R;

/**
 * Concrete binding for fragment_personal_seller. It has no variables and no observables.
 */
public class FragmentPersonalSellerBindingImpl extends FragmentPersonalSellerBinding {

    /**
     * null because no included sub-layouts are bound here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, which differs from the constructor's alphabetical parameter
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot is an index into that array: the view with id civ_profile_pic ends up in
        // bindings[1], which the private constructor casts to CircleImageView.
        sViewsWithIds.put(R.id.civ_profile_pic, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.iv_open_side_bar, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.ll_account_details, 5);
        sViewsWithIds.put(R.id.ll_recharge, 6);
        sViewsWithIds.put(R.id.ll_withdraw, 7);
        sViewsWithIds.put(R.id.ll_refresh_balance, 8);
        sViewsWithIds.put(R.id.ll_order_total, 9);
        sViewsWithIds.put(R.id.ll_wait_sent, 10);
        sViewsWithIds.put(R.id.ll_wait_receive, 11);
        sViewsWithIds.put(R.id.ll_finish, 12);
        sViewsWithIds.put(R.id.ll_my_loc_manage, 13);
        sViewsWithIds.put(R.id.ll_my_material, 14);
        sViewsWithIds.put(R.id.ll_coupon, 15);
        sViewsWithIds.put(R.id.ll_credit_card, 16);
        sViewsWithIds.put(R.id.ll_vip, 17);
        sViewsWithIds.put(R.id.ll_now_replenish, 18);
        sViewsWithIds.put(R.id.ll_customer_serv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root in slot 0 plus the 19 views with ids in slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the finished slot array as a parameter, because nothing but argument expressions may
     * run before the super call.
     */
    private FragmentPersonalSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the second argument is bindings[3], the iv_open_side_bar ImageView, and the
        // last is bindings[2], tv_nick_name; the leading 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that let mapBindings find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that every field is assigned before any rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag; the lock guards it against the read-and-clear
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, since the count passed to super is 0, so no change
        // ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
