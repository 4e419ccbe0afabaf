/*
 * Binds the pop_splash layout to typed fields. The layout is a ConstraintLayout root with five
 * required TextViews. Callers create the binding with inflate, which inflates the layout detached,
 * optionally adds it to a parent, and calls bind. bind can also be called directly on an existing
 * view. It finds each child by id in order, throws on the first absent one, and otherwise wraps
 * the root and the five children in a new instance.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

public final class PopSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView popBottomContentTv;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final TextView popContentTv;

    @NonNull
    public final TextView popSureTv;

    @NonNull
    public final TextView popTitle;

    /**
     * Private, so callers cannot build a binding from arbitrary views. Every instance passes
     * through the id checks in bind.
     */
    private PopSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popBottomContentTv,
                             @NonNull TextView popCancelTv, @NonNull TextView popContentTv,
                             @NonNull TextView popSureTv, @NonNull TextView popTitle) {
        this.rootView = rootView;
        this.popBottomContentTv = popBottomContentTv;
        this.popCancelTv = popCancelTv;
        this.popContentTv = popContentTv;
        this.popSureTv = popSureTv;
        this.popTitle = popTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is not attached here. Attaching happens only through the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no parent-derived layout params until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // pop_bottom_content_tv is checked first. If it and pop_title are both absent, only
            // pop_bottom_content_tv is named.
            id = R.id.pop_bottom_content_tv;
            TextView popBottomContentTv = ViewBindings.findChildViewById(rootView, id);
            if (popBottomContentTv == null) {
                break missingId;
            }

            id = R.id.pop_cancel_tv;
            TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popCancelTv == null) {
                break missingId;
            }

            id = R.id.pop_content_tv;
            TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
            if (popContentTv == null) {
                break missingId;
            }

            id = R.id.pop_sure_tv;
            TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
            if (popSureTv == null) {
                break missingId;
            }

            id = R.id.pop_title;
            TextView popTitle = ViewBindings.findChildViewById(rootView, id);
            if (popTitle == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A wrong root type is
            // reported as a ClassCastException, not as a missing id.
            return new PopSplashBinding((ConstraintLayout) rootView, popBottomContentTv, popCancelTv, popContentTv,
                    popSureTv, popTitle);
        }
        // id still holds the failing lookup's value. getResourceName turns it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
