/*
 * Concrete binding for fragment_feed_back. It carries one variable, wordCountSign, which is
 * written into tvCountSign. mapBindings fills an 8-slot array: the root LinearLayout is at 0,
 * tvCountSign is at 1, and the six ids in sViewsWithIds take 2 to 7. Dirty bit 0x1 tracks the
 * variable and 0x2 forces the first pass. A setter call or invalidateAll sets a bit and requests a
 * rebind. executeBindings then copies and clears the flags under the lock, and sets the text if
 * either bit was on.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.onlineownmall.R;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_content_title, 5);
        sViewsWithIds.put(R.id.et_suggestion, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root, tvCountSign and the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCountSign's binding tag is cleared once it has been resolved into slot 1.
        this.tvCountSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag for the whole layout. executeBindings tests the mask 0x3L, so
                // this alone makes the first pass write the current text, even when it is null.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the one this class uses for wordCountSign in notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setWordCountSign((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordCountSign(@Nullable java.lang.String WordCountSign) {
        // The field is set before the flag. Any pass triggered by the flag therefore reads the new
        // value.
        this.mWordCountSign = WordCountSign;
        synchronized(this) {
            // OR keeps the other bit, so a pending full pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 3 that the value changed, then schedules the rebind that
        // updates the view.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter call that arrives
            // mid-pass sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordCountSign = mWordCountSign;
        // Example: after setWordCountSign, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, which is
        // nonzero, so the text is set. With flags 0, such as a second pass with no change, the
        // view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountSign, wordCountSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordCountSign
        flag 1 (0x2L): null
    flag mapping end*/
}
