/*
 * Builds the navigation tab binding. mapBindings walks the inflated tree into 7 slots, with slot 0
 * holding the root FrameLayout. The constructor passes slots 1 to 6 to the superclass and marks
 * the binding dirty. With no variables or observed fields, executeBindings only clears the flag.
 */
package cn.soltatra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import blog.cpoatcrs.mc2qa6ql67.R;

public class FragmentNavigationTabBindingImpl extends FragmentNavigationTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 6 in the superclass's parameter order. For example, rb_msg is 5, so
        // bindings[5] is cast to RadioButton and becomes rbMsg.
        sViewsWithIds.put(R.id.area_discover_num, 1);
        sViewsWithIds.put(R.id.contact_num, 2);
        sViewsWithIds.put(R.id.msg_num, 3);
        sViewsWithIds.put(R.id.rb_discovery, 4);
        sViewsWithIds.put(R.id.rb_msg, 5);
        sViewsWithIds.put(R.id.rg_tab, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNavigationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            );
        // The root must be a FrameLayout. If the layout's root type changes, this cast fails with
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding finds it later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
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
