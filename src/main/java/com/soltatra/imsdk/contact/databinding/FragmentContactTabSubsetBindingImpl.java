/*
 * Binds the subset tab layout. mapBindings fills three slots, and the constructor hands the
 * loading view, root and list to the parent in that order. It then tags the root with this binding
 * and queues a first rebind through invalidateAll. No variables or observable fields exist, so a
 * rebind only clears the dirty flag.
 */
package com.soltatra.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.base.view.custom.LoadingView;
import com.soltatra.imsdk.contact.R;

public class FragmentContactTabSubsetBindingImpl extends FragmentContactTabSubsetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, the loading view slot 1 and the RecyclerView slot 2. That gives
        // the slot count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.content_loading, 1);
        sViewsWithIds.put(R.id.rv_group, 2);
    }

    public FragmentContactTabSubsetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabSubsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingView) bindings[1]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Drops the layout tag, then stores this binding on the root view with setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty. requestRebind schedules executeBindings, which resets it.
                mDirtyFlags = 0x01L;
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
        // The layout declares no variables, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, since there are no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
