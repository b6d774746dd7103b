/*
 * Connects the views of one inflated layout to the typed fields of its parent binding and runs an
 * empty rebind cycle. A static table gives each id-bearing view a slot. The constructor has the
 * framework fill a 15-slot array from the view tree and passes the slots up. One flag word,
 * guarded by this object's lock, records whether a rebind is pending. No variable or observable
 * field is bound, so a rebind only clears that flag.
 */
package com.example.onlineownmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyLocAddBindingImpl extends FragmentMyLocAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the listed ids start at 1, and 15 is the highest slot plus
        // one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.onlineownmall.R.id.linearLayout4, 1);
        sViewsWithIds.put(com.example.onlineownmall.R.id.iv_back, 2);
        sViewsWithIds.put(com.example.onlineownmall.R.id.et_receiver_name, 3);
        sViewsWithIds.put(com.example.onlineownmall.R.id.tv_contact, 4);
        sViewsWithIds.put(com.example.onlineownmall.R.id.et_receiver_phone, 5);
        sViewsWithIds.put(com.example.onlineownmall.R.id.ll_region, 6);
        sViewsWithIds.put(com.example.onlineownmall.R.id.tv_region, 7);
        sViewsWithIds.put(com.example.onlineownmall.R.id.ll_district, 8);
        sViewsWithIds.put(com.example.onlineownmall.R.id.et_district, 9);
        sViewsWithIds.put(com.example.onlineownmall.R.id.ll_detail_loc, 10);
        sViewsWithIds.put(com.example.onlineownmall.R.id.et_detail_loc, 11);
        sViewsWithIds.put(com.example.onlineownmall.R.id.tv_map_drag_select, 12);
        sViewsWithIds.put(com.example.onlineownmall.R.id.sw, 13);
        sViewsWithIds.put(com.example.onlineownmall.R.id.btn_save, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyLocAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.btn_save is put in slot 14, which the private
        // constructor passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyLocAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; a mismatch would give a
        // field the wrong view or make the cast fail.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so the binding
        // can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
