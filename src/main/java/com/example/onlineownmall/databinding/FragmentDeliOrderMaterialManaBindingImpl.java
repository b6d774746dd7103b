/*
 * Keeps tvBuyCount and viewModel.mutBackCount in step in both directions. Changes arrive through
 * three dirty bits, and each path then requests a rebind: setViewModel sets 0x2, a change in the
 * observed mutBackCount LiveData sets 0x1 via onFieldChange, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, re-registers the LiveData it reads, and pushes
 * its value into tvBuyCount. On a full pass it also installs the text watcher. That watcher writes
 * typed text back into mutBackCount, which sets 0x1 and schedules another pass.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragmentdeliman.DeliOrderMaterialManaViewModel;

/**
 * Binds fragment_deli_order_material_mana. tvBuyCount shows viewModel.mutBackCount and writes the
 * typed text back to it.
 */
public class FragmentDeliOrderMaterialManaBindingImpl extends FragmentDeliOrderMaterialManaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvBuyCount sits at slot 1 but has no entry here; because it is bound to an expression,
        // mapBindings finds it by its binding tag instead.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_reveive_basket, 3);
        sViewsWithIds.put(R.id.tv_out_bucket, 4);
        sViewsWithIds.put(R.id.tv_minus, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.btn_material_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBuyCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutBackCount.getValue()
            java.lang.String tvBuyCountandroidTextString = TextViewBindingAdapter.getTextString(tvBuyCount);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            DeliOrderMaterialManaViewModel viewModel = mViewModel;
            boolean viewModelMutBackCountJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null mutBackCount, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelMutBackCount = viewModel.mutBackCount;

                viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
                if (viewModelMutBackCountJavaLangObjectNull) {

                    // setValue delivers to the observer at once, which sets flag 0x1; the next
                    // pass finds the same text already in the view.
                    viewModelMutBackCount.setValue(((java.lang.String) (tvBuyCountandroidTextString)));
                }
            }
        }
    };

    public FragmentDeliOrderMaterialManaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, tvBuyCount at 1 and the six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeliOrderMaterialManaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvBuyCount's binding tag now that mapBindings has resolved it.
        this.tvBuyCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings masks with 0x7, so this reruns the text
                // binding as well as the watcher setup.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 2 is the id this binding uses for viewModel, matching notifyPropertyChanged(2) in
        // setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((DeliOrderMaterialManaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliOrderMaterialManaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 alone refreshes the text but does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutBackCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutBackCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutBackCount, int fieldId) {
        // A LiveData update is reported with fieldId 0 for the whole object; other field ids are
        // ignored.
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
            // Read and reset under the lock, so a change arriving during the pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliOrderMaterialManaViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelMutBackCountJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;
        java.lang.String viewModelMutBackCountGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    viewModelMutBackCount = viewModel.mutBackCount;
            }
            // Runs even when viewModelMutBackCount is null: it points slot 0 at the current
            // LiveData and drops any earlier one, so a replaced view model stops driving the view.
            updateLiveDataRegistration(0, viewModelMutBackCount);

                viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
            if (viewModelMutBackCountJavaLangObjectNull) {

                    viewModelMutBackCountGetValue = viewModelMutBackCount.getValue();
            }
        }
        // Example: setViewModel with mutBackCount holding "3" gives flags 0x2. 0x2 & 0x7 is
        // non-zero, so tvBuyCount shows "3". 0x2 & 0x4 is zero, so the watcher is left alone. A
        // null view model or null value sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyCount, viewModelMutBackCountGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 pass after construction or invalidateAll installs the watcher, so it is
            // not added again on every value change.
            TextViewBindingAdapter.setTextWatcher(this.tvBuyCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBuyCountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mutBackCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
