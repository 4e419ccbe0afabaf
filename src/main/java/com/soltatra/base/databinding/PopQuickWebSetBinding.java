/*
 * Binds the pop_quick_web_set layout to typed public fields. The layout has a LinearLayout root
 * with eleven required children, among them three EditTexts, a CircleImageView and a SwitchButton.
 * Instances come only from inflate or bind: inflate creates the view detached, adds it to the
 * parent on request, then delegates to bind. bind resolves the children one at a time in
 * declaration order and stops at the first id it cannot find. If several are absent, each call
 * names only the first one.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;
import com.soltatra.base.view.custom.button.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 快捷应用设置弹窗
 */
public final class PopQuickWebSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSave;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final SwitchButton sbPsw;

    @NonNull
    public final TextView tvAvatarSet;

    @NonNull
    public final TextView tvAvatarSetTips;

    @NonNull
    public final TextView tvPswSetTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * All twelve views are held in final fields that are set once here, so a binding always points
     * at the view tree it was built from. Inflating the layout again needs a new binding.
     */
    private PopQuickWebSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
                                  @NonNull TextView btSave, @NonNull EditText etName,
                                  @NonNull EditText etPsw, @NonNull EditText etUrl,
                                  @NonNull CircleImageView ivAvatar, @NonNull SwitchButton sbPsw,
                                  @NonNull TextView tvAvatarSet, @NonNull TextView tvAvatarSetTips,
                                  @NonNull TextView tvPswSetTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.etName = etName;
        this.etPsw = etPsw;
        this.etUrl = etUrl;
        this.ivAvatar = ivAvatar;
        this.sbPsw = sbPsw;
        this.tvAvatarSet = tvAvatarSet;
        this.tvAvatarSetTips = tvAvatarSetTips;
        this.tvPswSetTitle = tvPswSetTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is unattached and the caller decides
     * where to add it.
     */
    @NonNull
    public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuickWebSetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. The explicit addView below is the only way the
        // root joins the parent, and it runs before bind, so a lookup failure still leaves the
        // root attached.
        View root = inflater.inflate(R.layout.pop_quick_web_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuickWebSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Each step overwrites id before searching. The code after the block can then report
            // exactly which view was absent, without carrying a separate name.
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_save;
            TextView btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_psw;
            EditText etPsw = ViewBindings.findChildViewById(rootView, id);
            if (etPsw == null) {
                break missingId;
            }

            id = R.id.et_url;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.sb_psw;
            // SwitchButton is a project view class. Like the other children, the lookup checks
            // that it is present and, through the typed assignment, that it has this class.
            SwitchButton sbPsw = ViewBindings.findChildViewById(rootView, id);
            if (sbPsw == null) {
                break missingId;
            }

            id = R.id.tv_avatar_set;
            TextView tvAvatarSet = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarSet == null) {
                break missingId;
            }

            id = R.id.tv_avatar_set_tips;
            TextView tvAvatarSetTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarSetTips == null) {
                break missingId;
            }

            id = R.id.tv_psw_set_title;
            TextView tvPswSetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPswSetTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all eleven children are found. A root that is not a
            // LinearLayout but has every child therefore fails here with a ClassCastException,
            // while a missing child is reported first.
            return new PopQuickWebSetBinding((LinearLayout) rootView, btCancel, btSave, etName, etPsw, etUrl,
                    ivAvatar, sbPsw, tvAvatarSet, tvAvatarSetTips, tvPswSetTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the resource name, so it always identifies a
        // single id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
