/*
 * Binds the confirm-order layout's views and keeps the buy-count text field in two-way sync with
 * the view model's mutBuyCount LiveData. The constructor puts the root in slot 0 and the buy-count
 * field in slot 1. Setting the view model, a LiveData change or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a
 * lock, re-registers the LiveData and writes its value into the field. On an invalidation it also
 * attaches the watcher that writes edits back.
 */
package com.example.onlineownmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's index in the bindings array. Slots 0 and 1, the root and the
        // buy-count field, are not listed here.
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_loc_info, 4);
        sViewsWithIds.put(R.id.tv_recv_user_info, 5);
        sViewsWithIds.put(R.id.tv_loc_detail, 6);
        sViewsWithIds.put(R.id.iv_thumb_nail, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_specification, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_minus, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.ll_coupon_info, 13);
        sViewsWithIds.put(R.id.tv_coupon_name, 14);
        sViewsWithIds.put(R.id.tv_discount_value, 15);
        sViewsWithIds.put(R.id.tv_coupon_count, 16);
        sViewsWithIds.put(R.id.tv_freight, 17);
        sViewsWithIds.put(R.id.et_order_remark, 18);
        sViewsWithIds.put(R.id.rlv_pay_method_type, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.btn_payment_now, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener tvBuyCountAttrChanged = new InverseBindingListener() {
        // Called when the buy-count text changes: reads the current text and stores it in
        // mutBuyCount. If the view model or its mutBuyCount is null at that moment, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mutBuyCount.getValue()
            //         is viewModel.mutBuyCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBuyCount);
            // localize variables for thread safety
            // viewModel.mutBuyCount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBuyCount = null;
            // viewModel
            com.example.onlineownmall.fragment.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mutBuyCount != null
            boolean viewModelMutBuyCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutBuyCount = viewModel.mutBuyCount;

                viewModelMutBuyCountJavaLangObjectNull = (viewModelMutBuyCount) != (null);
                if (viewModelMutBuyCountJavaLangObjectNull) {




                    // This setValue is observed through the registration made in executeBindings.
                    // It comes back as onFieldChange with field id 0, which sets bit 0x1 and
                    // schedules a rebind that writes the same string into the field.
                    viewModelMutBuyCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.mutBuyCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. There is only mutBuyCount, which uses local
        // id 0 in both updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough. Because executeBindings tests
                // masks 0x7 and 0x4, this one bit both refreshes the text and installs the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The field starts at -1, with all bits set, so
            // the answer is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, and its value is cast to ConfirmOrderViewModel. Any
        // other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((com.example.onlineownmall.fragment.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.onlineownmall.fragment.ConfirmOrderViewModel ViewModel) {
        // The field is assigned before bit 0x2 is set, so the rebind reads mutBuyCount from the
        // new instance. A null view model is allowed and leads to a null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutBuyCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutBuyCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutBuyCount, int fieldId) {
        // Field id 0 means the LiveData value changed. Only then is bit 0x1 set and true returned,
        // which makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a change arriving
            // during the rest of the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBuyCountViewModelMutBuyCountGetValue = null;
        com.example.onlineownmall.fragment.ConfirmOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBuyCount = null;

        // Any of the three bits triggers a re-read. Example: after setViewModel the flags are 0x2,
        // so 0x2 & 0x7 is nonzero and the text is refreshed, while 0x2 & 0x4 is zero and the
        // watcher block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mutBuyCount
                    viewModelMutBuyCount = viewModel.mutBuyCount;
                }
                // Called outside the null check so that a null LiveData, from a null view model or
                // field, drops observation of the previously registered one.
                updateLiveDataRegistration(0, viewModelMutBuyCount);


                if (viewModelMutBuyCount != null) {
                    // read viewModel.mutBuyCount.getValue()
                    tvBuyCountViewModelMutBuyCountGetValue = viewModelMutBuyCount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCount, tvBuyCountViewModelMutBuyCountGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, so value and view-model rebinds keep the existing
            // watcher. Only the inverse listener is passed; the three per-phase callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBuyCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBuyCountAttrChanged);
        }
    }
}
