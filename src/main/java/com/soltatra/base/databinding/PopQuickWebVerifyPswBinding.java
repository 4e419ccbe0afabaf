/*
 * Binds the pop_quick_web_verify_psw layout to typed fields. The layout is a ConstraintLayout root
 * holding a title, one EditText and two further TextViews. inflate builds the view tree
 * unattached, attaches it to the parent only on request, and returns the result of bind. bind
 * looks up the four children by id and either returns the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * 验证快捷应用密码弹窗
 */
public final class PopQuickWebVerifyPswBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final EditText popContentEdt;

    @NonNull
    public final TextView popSureTv;

    @NonNull
    public final TextView popTitle;

    private PopQuickWebVerifyPswBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
                                        @NonNull EditText popContentEdt, @NonNull TextView popSureTv,
                                        @NonNull TextView popTitle) {
        this.rootView = rootView;
        this.popCancelTv = popCancelTv;
        this.popContentEdt = popContentEdt;
        this.popSureTv = popSureTv;
        this.popTitle = popTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent. The root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false. When attachToParent is true, the root is added with
        // addView before bind runs, so a failed bind still leaves the root attached to the parent.
        View root = inflater.inflate(R.layout.pop_quick_web_verify_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuickWebVerifyPswBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The four lookups stop at the first null. If pop_content_edt is missing, the thrown
            // message names pop_content_edt and pop_sure_tv and pop_title are never searched.
            id = R.id.pop_cancel_tv;
            TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popCancelTv == null) {
                break missingId;
            }

            id = R.id.pop_content_edt;
            EditText popContentEdt = ViewBindings.findChildViewById(rootView, id);
            if (popContentEdt == null) {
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

            // The ConstraintLayout cast happens last. A wrong root type is detected only after
            // every child has been found.
            return new PopQuickWebVerifyPswBinding((ConstraintLayout) rootView, popCancelTv, popContentEdt,
                    popSureTv, popTitle);
        }
        // Only a break reaches this point, so id is always the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
