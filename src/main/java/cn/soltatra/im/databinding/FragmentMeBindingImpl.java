/*
 * Builds the me screen's binding from an inflated view tree. A static table gives each view id a
 * slot, and mapBindings walks the tree to fill a 25-slot array. The constructor hands slots 1 to
 * 24 to the superclass and keeps slot 0, the root, for itself. The layout has no variables or
 * observed fields, so after the constructor marks the binding dirty, each rebind just clears the
 * flag.
 */
package cn.soltatra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import blog.cpoatcrs.mc2qa6ql67.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 24 in the same order as the superclass constructor's parameters.
        // For example, fragment_me_wallet_tv is 22, so bindings[22] becomes fragmentMeWalletTv.
        // Slot 0 is left out because the root is matched by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_me_about_ll, 1);
        sViewsWithIds.put(R.id.fragment_me_about_tv, 2);
        sViewsWithIds.put(R.id.fragment_me_account_tv, 3);
        sViewsWithIds.put(R.id.fragment_me_avatar, 4);
        sViewsWithIds.put(R.id.fragment_me_blacklist_tv, 5);
        sViewsWithIds.put(R.id.fragment_me_bt_sign_in, 6);
        sViewsWithIds.put(R.id.fragment_me_collect_tv, 7);
        sViewsWithIds.put(R.id.fragment_me_complain_tv, 8);
        sViewsWithIds.put(R.id.fragment_me_copy_iv, 9);
        sViewsWithIds.put(R.id.fragment_me_current_lan_tv, 10);
        sViewsWithIds.put(R.id.fragment_me_invite_tv, 11);
        sViewsWithIds.put(R.id.fragment_me_multi_ll, 12);
        sViewsWithIds.put(R.id.fragment_me_nickname_tv, 13);
        sViewsWithIds.put(R.id.fragment_me_privacy_tv, 14);
        sViewsWithIds.put(R.id.fragment_me_qr_iv, 15);
        sViewsWithIds.put(R.id.fragment_me_security_tv, 16);
        sViewsWithIds.put(R.id.fragment_me_system_tv, 17);
        sViewsWithIds.put(R.id.fragment_me_team_ll, 18);
        sViewsWithIds.put(R.id.fragment_me_team_manage_tv, 19);
        sViewsWithIds.put(R.id.fragment_me_translate_manager_tv, 20);
        sViewsWithIds.put(R.id.fragment_me_wallet_translate_ll, 21);
        sViewsWithIds.put(R.id.fragment_me_wallet_tv, 22);
        sViewsWithIds.put(R.id.iv_has_update, 23);
        sViewsWithIds.put(R.id.tv_role_name, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above. An id absent from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root view itself. Callers reach it through getRoot() rather than through a
        // named field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root, which leaves the view's tag
        // free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view finds it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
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
        // The layout declares no variables, so the argument is ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so no change can arrive
        // to act on.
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
