/*
 * Concrete binding for the contact fragment layout, which declares no variables or expressions.
 * The constructor maps the root and five id-tagged children into six slots and hands them to the
 * parent class. It then marks itself dirty and requests a rebind. executeBindings only clears that
 * dirty state, since there are no values to push into the views.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatra.imsdk.contact.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root view,
        // which is why mapBindings below is given six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_action_bar, 1);
        sViewsWithIds.put(R.id.center_title_tv, 2);
        sViewsWithIds.put(R.id.title_right_icon, 3);
        sViewsWithIds.put(R.id.fragment_contact_search_edt, 4);
        sViewsWithIds.put(R.id.fragment_recyclerView, 5);
    }

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes friendRoot, slots 1 to 5 follow the id table above, and
        // zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.soltatra.imsdk.contact.view.OuterRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.friendRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag set here makes hasPendingBindings report true until
                // executeBindings resets the value to zero.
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
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
