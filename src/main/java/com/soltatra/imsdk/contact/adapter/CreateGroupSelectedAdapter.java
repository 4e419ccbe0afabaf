/*
 * Shows chips for the people or groups already chosen in group creation. Each chip has a delete
 * button that reaches the adapter's child-click listener. Names and avatars fall back to the group
 * fields when the person fields are empty.
 */
package com.soltatra.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.bean.SecondNode;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class CreateGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    public CreateGroupSelectedAdapter(List<SecondNode> data) {
        super(R.layout.item_create_group_seleted_rv, data);
        // Registers bt_delete so the host's child click listener fires for that button.
        addChildClickViewIds(R.id.bt_delete);
    }

    public int roleType = LanguageManager.getInstance().getLanguageType();

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
        CircleImageView cvImage = helper.findView(R.id.iv_avatar);
        String name = item.getNickNameOrRemark();
        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(name)) {
            name = item.getGroupName();
        }
        // Names longer than five characters are cut to the first four plus "...", so "Alexander"
        // becomes "Alex..."; a five-character name stays whole.
        if (!TextUtils.isEmpty(name) && name.length() > 5) {
            name = name.substring(0, 4) + "...";
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = item.getGroupAvatar();
        }

        helper.setText(R.id.tv_name, name + "");
        ImageLoader.getInstance().load(avatar).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop(true).into(cvImage);
        String roleName = "";
        // 1 and 2 pick getRoleName, 0 follows the device locale, and anything else picks
        // getRoleNameEn; an empty result hides the label.
        if (roleType == 1 || roleType == 2) {
            roleName = item.getRoleName();
        } else if (roleType == 0) {
            //自动-根据系统判断
            if ("zh".equals(Locale.getDefault().getLanguage())) {//中文
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
