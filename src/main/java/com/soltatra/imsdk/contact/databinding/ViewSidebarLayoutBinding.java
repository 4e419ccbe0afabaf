/*
 * Binds the sidebar layout to typed view references. The inflate overloads build the tree from
 * view_sidebar_layout, and then bind looks up the sort view and the tips text by id. bind hands
 * both, with the RelativeLayout root, to the private constructor. Callers can inflate fresh or
 * bind a root that is already inflated; both paths end in bind, which throws as soon as a required
 * child is absent.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.view.sidebar.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SideBarSortView sortView;

    @NonNull
    public final TextView tvTips;

    private ViewSidebarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull SideBarSortView sortView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.sortView = sortView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand below; parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.view_sidebar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched, so the single error path below can name the missing child.
        missingId:
        {
            id = R.id.sortView;
            SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ViewSidebarLayoutBinding((RelativeLayout) rootView, sortView, tvTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
