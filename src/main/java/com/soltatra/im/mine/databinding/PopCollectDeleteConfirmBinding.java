/*
 * Binds the delete confirmation popup layout, holding its ConstraintLayout root, the cancel and
 * confirm TextViews and a title TextView. The three-argument inflate inflates without attaching,
 * adds the view to the parent only on request, then passes the root to bind. The one-argument form
 * forwards with a null parent and no attaching. bind resolves the children in a fixed order and
 * returns a binding only when all three exist.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

public final class PopCollectDeleteConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btConfirm;

    @NonNull
    public final TextView tvTitle;

    private PopCollectDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btCancel, @NonNull TextView btConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_collect_delete_confirm, parent, false);
        // A true flag with a null parent throws at addView, so callers that want attachment must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCollectDeleteConfirmBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the shared error
        // path. Because id is reassigned just before each lookup, the exception names the first of
        // bt_cancel, bt_confirm or tv_title that is missing.
        missingId: {
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopCollectDeleteConfirmBinding((ConstraintLayout) rootView, btCancel,
                    btConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
