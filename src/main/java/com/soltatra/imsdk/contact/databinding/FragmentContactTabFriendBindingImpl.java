/*
 * Binds the friend tab layout to its views. The public constructor walks the view tree once with
 * mapBindings and passes the views it finds to the parent's fields. It then tags the root with
 * this binding and schedules a first rebind. The layout has no variables and no observed fields,
 * so the binding cycle only sets and clears one dirty flag.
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
import com.soltatra.imsdk.contact.view.sidebar.SideBarLayout;

public class FragmentContactTabFriendBindingImpl extends FragmentContactTabFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the layout root, so these
        // ids take slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_loading, 1);
        sViewsWithIds.put(R.id.rv_friend, 2);
        sViewsWithIds.put(R.id.sbv_friend, 3);
    }

    public FragmentContactTabFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to track. That is why onFieldChange never has
        // anything to react to and returns false.
        super(bindingComponent, root, 0
            , (LoadingView) bindings[1]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SideBarLayout) bindings[3]
            );
        // Clears the layout tag on the root view, then stores this binding on the view with
        // setRootTag so it can later be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this layout needs. requestRebind then schedules
                // executeBindings to run later.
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
        boolean variableSet = true;
        // No variables exist for this layout, so nothing is stored and the result is true for any
        // id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
