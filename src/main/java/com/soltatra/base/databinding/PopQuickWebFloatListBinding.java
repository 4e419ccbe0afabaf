/*
 * Binds the views of the pop_quick_web_float_list layout to typed fields so callers do not repeat
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, which is also
 * public for a view inflated elsewhere. bind finds each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The root must itself be a
 * LinearLayout, and it is stored twice: as the private root and as the public area field, which
 * refer to the same view.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * Web悬浮列表
 */
public final class PopQuickWebFloatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final TextView btClear;

    @NonNull
    public final TextView btClearConfirm;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout subarea;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private PopQuickWebFloatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
                                        @NonNull TextView btClear, @NonNull TextView btClearConfirm,
                                        @NonNull RecyclerView rv, @NonNull LinearLayout subarea) {
        this.rootView = rootView;
        this.area = area;
        this.btClear = btClear;
        this.btClearConfirm = btClearConfirm;
        this.rv = rv;
        this.subarea = subarea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can build layout params
        // from it without adding the view. Adding happens below only on request. If attachToParent
        // is true and the parent is null, addView is called on null and throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pop_quick_web_float_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuickWebFloatListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root is cast directly rather than looked up by id. A root that is not a
            // LinearLayout fails here with a ClassCastException before any child is checked.
            LinearLayout area = (LinearLayout) rootView;

            // id is set before each lookup so that, on a break, it still holds the id that failed.
            // For example, if bt_clear exists but bt_clear_confirm does not, the message names
            // bt_clear_confirm and the later checks never run.
            id = R.id.bt_clear;
            TextView btClear = ViewBindings.findChildViewById(rootView, id);
            if (btClear == null) {
                break missingId;
            }

            id = R.id.bt_clear_confirm;
            TextView btClearConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btClearConfirm == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.subarea;
            LinearLayout subarea = ViewBindings.findChildViewById(rootView, id);
            if (subarea == null) {
                break missingId;
            }

            return new PopQuickWebFloatListBinding((LinearLayout) rootView, area, btClear, btClearConfirm, rv,
                    subarea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
