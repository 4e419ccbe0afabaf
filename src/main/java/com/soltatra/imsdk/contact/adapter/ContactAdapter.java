/*
 * Binds alphabetically grouped contact rows. Each row shows a section letter, which appears only
 * where the index letter changes from the previous contact, plus a name, an avatar and a role
 * label. The role label comes from locally stored role configurations and is picked by language
 * setting. Role configs and the language type are read once at construction, so later changes to
 * either are not seen until loadRoleConfigs runs again or a new adapter is built. The contacts
 * field is the same list handed to the base adapter, which lets convert look at a row's neighbour
 * by position.
 */
package com.soltatra.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.db.greendao.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.ImageLoader;
import unnamed.LanguageManager;
import unnamed.RoleConfigDao;

public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public List<ContactEntity> contacts;
    public List<RoleConfigEntity> roleConfigs;
    public int displayType;

    /**
     * Reloads every role configuration from the local store; convert only matches items against
     * this cached list.
     */
    public void loadRoleConfigs() {
        roleConfigs = RoleConfigDao.getInstance().loadAll();
    }

    public ContactAdapter(int layoutResId, List<ContactEntity> data) {
        super(layoutResId, data);
        this.contacts = data;
        // Read once. In convert, 1 and 2 pick getRoleName, 0 follows the device locale ("zh" picks
        // getRoleName, anything else getRoleNameEn), and any other value picks getRoleNameEn.
        displayType = LanguageManager.getInstance().getLanguageType();
        loadRoleConfigs();
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, ContactEntity item) {
        //设置角色
        if (roleConfigs != null && roleConfigs.size() > 0 && item.getRoleId() != null) {
            // The first config whose role id matches wins and the loop stops. The names are
            // written back onto the item itself, so they stay on the entity after binding. When
            // showRoleName is null or false both names become empty, which later hides the role
            // label.
            for (int i = 0; i < roleConfigs.size(); i++) {
                if (roleConfigs.get(i).getRoleId() == item.getRoleId()) {
                    if (roleConfigs.get(i).getShowRoleName() != null && roleConfigs.get(i).getShowRoleName()) {
                        item.setRoleName(roleConfigs.get(i).getRoleName());
                        item.setRoleNameEn(roleConfigs.get(i).getEnName());
                    } else {
                        item.setRoleName("");
                        item.setRoleNameEn("");
                    }
                    break;
                }
            }
        }
        /*
         * item.getWord是对应每个name的索引
         * 达到的效果是：只在每个索引值出现的第一个时候显示索引字母
         */
        int i = contacts.indexOf(item);

        // The header letter shows on the first row, or when this row's word differs from the
        // previous row's. For example, words A, A, B show the header on rows 0 and 2 and hide it
        // on row 1. A null word always shows the header. indexOf matches by equals, so the first
        // equal element's position is used.
        if (i == 0) {
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            //说明索引相等，不需要显示
            if (contacts.get(i).getWord() != null && contacts.get(i).getWord().equals(contacts.get(i - 1).getWord())) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tv_key, item.getWord());
        helper.setText(R.id.tv_contact_item_name, item.getNickNameOrRemark());
        CircleImageView imageView = helper.findView(R.id.contact_item_avatar);
        // The view holder is recycled, so the old bitmap is cleared first to keep a previous row's
        // avatar from lingering while the new one loads.
        imageView.setImageBitmap(null);
        // Disabled contacts get a fixed icon instead of their avatar; others load with the default
        // avatar as both placeholder and error image, cropped to a circle.
        if (item.isStatusDisabled()) {
            imageView.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                    .circleCrop(true)
                    .into(imageView);
        }
        String roleName = "";
        if (displayType == 1 || displayType == 2) {
            roleName = item.getRoleName();
        } else if (displayType == 0) {
            //自动-根据系统判断
            if ("zh".equals(Locale.getDefault().getLanguage())) {//中文
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        // A null or empty role name hides the label entirely rather than leaving an empty view.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
