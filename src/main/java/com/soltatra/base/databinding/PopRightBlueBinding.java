/*
 * Binds the pop_right_blue layout to typed fields. The layout is a ConstraintLayout root holding
 * four TextViews and a plain View. Both inflate overloads inflate the layout detached and route
 * the root through bind. bind resolves the five children by id in a fixed order and either returns
 * a binding or throws, naming the first missing id.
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

/**
 * Several ids here, such as pop_title and pop_sure_tv, also appear in the other popup bindings.
 * Lookups are confined to each binding's own root, so equal ids in different layouts do not clash.
 */
public final class PopRightBlueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final TextView popContentTv;

    @NonNull
    public final TextView popSureTv;

    @NonNull
    public final TextView popTitle;

    @NonNull
    public final View vLine;

    private PopRightBlueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
                                @NonNull TextView popContentTv, @NonNull TextView popSureTv,
                                @NonNull TextView popTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.popCancelTv = popCancelTv;
        this.popContentTv = popContentTv;
        this.popSureTv = popSureTv;
        this.popTitle = popTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRightBlueBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The addView below attaches the
        // view only when attachToParent is true, and a null parent in that case throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pop_right_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRightBlueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is updated before each search so the throw after the block reports the lookup
            // that actually failed.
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

            id = R.id.v_line;
            // vLine is typed as plain View, so any view class with this id is accepted. Only its
            // presence is checked.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast only after all five children are found. A root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new PopRightBlueBinding((ConstraintLayout) rootView, popCancelTv, popContentTv, popSureTv,
                    popTitle, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and false, so the caller receives a detached root. Its position
     * after bind has no effect on behaviour.
     */
    @NonNull
    public static PopRightBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
