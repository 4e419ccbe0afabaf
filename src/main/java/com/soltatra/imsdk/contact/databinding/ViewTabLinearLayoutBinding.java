/*
 * Binds a tab strip and pager whose layout is inflated straight into a caller-supplied parent.
 * inflate adds view_tab_linear_layout's views into that parent and then binds the parent itself.
 * The view returned by getRoot is therefore the parent, not a separately inflated root. bind finds
 * the TabLayout and the RtlViewPager by id beneath it and throws if either is absent.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltatra.base.view.rtlviewpager.RtlViewPager;
import com.soltatra.imsdk.contact.R;

public final class ViewTabLinearLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RtlViewPager vp;

    private ViewTabLinearLayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
            @NonNull RtlViewPager vp) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check is needed because @NonNull is not enforced at runtime, and the parent
        // serves as both the inflation target and the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the layout's views land
        // directly inside parent.
        inflater.inflate(R.layout.view_tab_linear_layout, parent);
        // Binds parent rather than the inflate return value, because the lookups must search the
        // container that now holds the inflated views.
        return bind(parent);
    }

    @NonNull
    public static ViewTabLinearLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id keeps the last id looked up, so when a lookup breaks out the message below names the
        // child that was missing.
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            RtlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ViewTabLinearLayoutBinding(rootView, tabLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
