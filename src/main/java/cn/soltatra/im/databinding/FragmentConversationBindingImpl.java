/*
 * Concrete binding for fragment_conversation. Its constructor has the runtime walk the inflated
 * tree once, collecting the root and nine id-marked views into a ten-slot array, and hands them to
 * FragmentConversationBinding. The layout declares no observed fields and no binding expressions,
 * so the dirty-flag cycle only sets the flag in invalidateAll and clears it in executeBindings
 * without touching any view.
 */
package cn.soltatra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import blog.cpoatcrs.mc2qa6ql67.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array; slot 0 is reserved for the root, which is
        // found by its tag, so ids start at 1. Adding a view needs a new slot here, a larger count
        // in mapBindings and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_quick_web, 1);
        sViewsWithIds.put(R.id.fragment_conversation_add_iv, 2);
        sViewsWithIds.put(R.id.fragment_conversation_avatar, 3);
        sViewsWithIds.put(R.id.fragment_conversation_name_tv, 4);
        sViewsWithIds.put(R.id.fragment_conversation_rv, 5);
        sViewsWithIds.put(R.id.fragment_conversation_scroll_top_iv, 6);
        sViewsWithIds.put(R.id.fragment_conversation_search_iv, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.tv_loading_first, 9);
    }

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.soltatra.im.pop.MySwipeRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already read the layout tag to find the root, so the tag is cleared here
        // before setRootTag records this binding on the root view.
        this.conversationRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
