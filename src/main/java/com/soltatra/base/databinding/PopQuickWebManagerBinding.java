/*
 * Binds the pop_quick_web_manager layout, whose root is a BlurView, to typed fields. inflate
 * always creates the view detached, adds it to the parent only when asked, and passes it to bind.
 * bind finds the five required children by id in a fixed order and throws on the first one
 * missing. Otherwise it returns a binding whose blurView field and getRoot() both hold the root
 * view itself.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * 快捷应用弹窗
 */
public final class PopQuickWebManagerBinding implements ViewBinding {
    @NonNull
    private final BlurView rootView;

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final LinearLayout btComplete;

    @NonNull
    public final LinearLayout btManager;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private PopQuickWebManagerBinding(@NonNull BlurView rootView, @NonNull LinearLayout area,
                                      @NonNull BlurView blurView, @NonNull LinearLayout btComplete,
                                      @NonNull LinearLayout btManager, @NonNull RecyclerView rv,
                                      @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.area = area;
        this.blurView = blurView;
        this.btComplete = btComplete;
        this.btManager = btManager;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public BlurView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // When the parent is null, as in the single-argument overload, the inflater has no parent
        // to build layout params from, so the returned root carries no layout params taken from
        // the XML.
        View root = inflater.inflate(R.layout.pop_quick_web_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuickWebManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // area is looked up before the root is cast. A missing area is therefore reported even
            // when the root type would also be wrong.
            id = R.id.area;
            LinearLayout area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            // The root is cast, not searched, so blurView and getRoot() return the same object. A
            // root of another type throws a ClassCastException here.
            BlurView blurView = (BlurView) rootView;

            id = R.id.bt_complete;
            LinearLayout btComplete = ViewBindings.findChildViewById(rootView, id);
            if (btComplete == null) {
                break missingId;
            }

            id = R.id.bt_manager;
            LinearLayout btManager = ViewBindings.findChildViewById(rootView, id);
            if (btManager == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            // The result is assigned to the declared type. A view with this id but of another
            // class therefore throws a ClassCastException here instead of being reported as
            // missing.
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new PopQuickWebManagerBinding((BlurView) rootView, area, blurView, btComplete, btManager, rv, srl);
        }
        // Only a break reaches this point, so id always holds the failing lookup's id. The
        // resource name comes back in the full package:type/entry form, for example ending in
        // id/srl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
