/*
 * Shows a group's members and, depending on the operateType intent extra, lets the user browse
 * them (0), pick a new master (1), or multi-select members for mode 2 or a timed forbid (3).
 * initView reads the extras and builds the adapter; fetchMembers then loads the group through
 * ImManager, filters it by mode and marks default selections. Typing in the search box replaces
 * the list with ImManager search results, and clearing the box restores members. Row taps go to
 * MemberClickListener, which toggles selections and calls updateConfirmButton; the header button
 * then sends only the ids selected beyond the defaults.
 */
package com.soltatra.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.ForbidDialogAdapter;
import com.soltatra.imsdk.contact.adapter.GroupContactAdapter;
import com.soltatra.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiErrorMessages;
import unnamed.GroupMembersCallback;
import unnamed.ImManager;
import unnamed.MemberListCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PopupBuilder;
import unnamed.ResultCallback;
import unnamed.ToastUtils;

/**
 * 群成员列表，支持查看成员、转让群主、设置管理员和禁言
 */
public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {

    public ImageView backIv;
    public TextView titleTv;
    /**
     * The full filtered member list, rebuilt by fetchMembers; the search box restores it when
     * emptied.
     */
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();
    public String chatId;
    /**
     * Selects the screen mode: 0 browse, 1 master transfer, 2 and 3 multi-select with a confirm
     * button; any other value loads and searches like 0.
     */
    public int operateType = 0;
    public int groupRole;//1-管理员
    public boolean isHideContactDetail = false;//是否隐藏点击查看联系人信息
    public GroupContactAdapter adapter;
    public boolean isOpenActive;//判断是否被激活
    /**
     * Parallel arrays loaded only in mode 3: forbidTitles[i] labels dialog row i and
     * forbidTimes[i] is the duration sent for it, with -1 routed through an extra confirmation.
     */
    public String[] forbidTitles;
    public int[] forbidTimes;
    public ArrayList<String> alreadySelectIds;//已经被选择的，如果不为空，默认被选中

    /**
     * @return 在选中列表中、但不在默认选中列表中的成员id；选中列表为null时返回null
     */
    public final ArrayList<String> getUnselectedUids() {
        ArrayList<String> uids;
        if (adapter.getSelectedMembers() != null) {
            uids = new ArrayList<>();
            for (GroupMember m : adapter.getSelectedMembers()) {
                // Membership is tested with contains, so it depends on GroupMember equality; e.g.
                // selected {A, B, C} with defaults {A} yields the uids of B and C.
                if (!adapter.getDefaultSelectedMembers().contains(m)) {
                    uids.add(m.getUserUid());
                }
            }
            return uids;
        }
        return null;
    }

    public final void showForbidDialog() {
        // Only mode 3 loads forbidTitles, so in the other modes the dialog never opens.
        if (forbidTitles == null || forbidTitles.length <= 0) return;

        ArrayList<String> titles = new ArrayList<>();
        Collections.addAll(titles, forbidTitles);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);
        RecyclerView forbidRv = contentView.findViewById(R.id.forbid_rv);
        AppCompatImageView forbidCloseIv = contentView.findViewById(R.id.forbid_close);
        if (isNightMode(this)) {
            forbidCloseIv.setImageResource(R.drawable.ic_arrow_down_night);
        }
        forbidCloseIv.setOnClickListener(v -> dialog.cancel());
        // Outside taps are ignored; the sheet closes through the close icon or when a row starts a
        // request or a confirmation.
        dialog.setCanceledOnTouchOutside(false);
        // Starts fully expanded rather than peeking.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        forbidRv.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter adapter = new ForbidDialogAdapter(R.layout.item_forbid);
        adapter.setList(titles);
        forbidRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Guards against the two resource arrays having different lengths; a row with no
                // matching time does nothing.
                if (forbidTimes == null || forbidTimes.length <= position) return;
                int time = forbidTimes[position];
                ArrayList<String> uids = getUnselectedUids();
                // With nothing newly selected there is nothing to send, and the sheet stays open.
                if (uids == null || uids.size() <= 0) {
                    return;
                }
                // A time of -1 is not sent at once: the sheet closes and confirmForbidMembers asks
                // for confirmation before forbidMembers sends it.
                if (time == -1) {
                    dialog.cancel();
                    confirmForbidMembers(position, uids);
                    return;
                }
                showLoadingDialog("");
                dialog.cancel();
                // Mode argument 1, the chosen time and the new uids go to ImManager.searchUsers;
                // e.g. tapping row 2 sends forbidTimes[2].
                ImManager.getInstance().searchUsers(chatId, 1, time, uids, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        hideDialog();
                        // The title lookup is bounds-checked again before being used in the
                        // success toast.
                        if (position < forbidTitles.length) {
                            ToastUtils.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                        }
                        // RESULT_OK tells the caller the group changed before the screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        hideDialog();
                        ToastUtils.show(ApiErrorMessages.getInstance().getErrorMessage(errorCode, errorMsg));
                    }
                });
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
    }

    @Override
    public void onEvent() {
        click(backIv, view -> onBackClick(view));
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the box has text; INVISIBLE keeps its layout
                // space.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    // An empty query shows the full members list again without calling ImManager.
                    adapter.setList(members);
                    return;
                }
                searchMembers(s.toString());
            }
        });
        click(mBinding.clearIv, view -> clearSearch(view));
        click(mBinding.areaActionBar.headerRightTv, view -> onRightClick(view));
        // Needs adapter to be built already, since the listener is attached to it.
        adapter.setOnItemClickListener(new MemberClickListener(this));
    }

    private void onRightClick(View view) {
        // Mode 3 first asks for a duration; mode 2 sends the newly selected uids straight away,
        // and ForbidResultCallback closes the screen on success.
        if (operateType == 3) {
            showForbidDialog();
        } else if (operateType == 2) {
            ImManager.getInstance().removeGroupMembers(chatId, getUnselectedUids(), true, new ForbidResultCallback(this));
        }
    }


    public final void initAdapter() {
        // isOpenActive and operateType are passed in at creation, so initView must read the intent
        // extras before calling this.
        adapter = new GroupContactAdapter(R.layout.item_group_contact, isOpenActive);
        adapter.setOperateType(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void searchMembers(String searchKey) {
        searchResults.clear();
        boolean includeManagers = true;
        boolean includeAll = false;
        // Maps the mode to search flags: modes 1 and 2 keep the defaults (managers included,
        // includeAll false), mode 3 drops managers when groupRole is 1, and any other mode sets
        // includeAll. E.g. mode 3 with groupRole 1 searches with includeManagers false and
        // includeAll false.
        switch (operateType) {
            case 1:
            case 2:
                break;
            case 3:
                if (groupRole == 1) {
                    includeManagers = false;
                }
                break;
            default:
                includeAll = true;
                break;
        }
        ImManager.getInstance().searchGroupMembers(chatId, searchKey, true, includeManagers, includeAll, new MemberListCallback() {
            @Override
            public void onResult(List<GroupMember> result) {
                // Results replace the adapter list directly and leave members unchanged, so
                // clearing the box can restore it.
                adapter.setList(result);
            }
        });
    }

    private void clearSearch(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        adapter.getSelectedMembers().size();
        if (operateType == 2 || operateType == 3) {
            // Counts only selections beyond the defaults. For example, 5 selected of which 2 are
            // defaults shows "(3)". The clamp keeps the count at 0 when defaults outnumber selections.
            int total = getUnselectedUids().size();
            if (total < 0) total = 0;
            String tips = "";
            if (total > 0) {
                tips = "(" + total + ")";
            }
            // The button is disabled when nothing beyond the defaults is selected, and the label
            // then carries no count.
            mBinding.areaActionBar.headerRightTv.setEnabled(total > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + tips);
        }
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("mChatId");
        isHideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        // isOpenActive is only overwritten when the extra exists; otherwise the field keeps its
        // current value.
        if (getIntent().hasExtra("isOpenActive")) {
            isOpenActive = getIntent().getBooleanExtra("isOpenActive", false);
        }
        operateType = getIntent().getIntExtra("operateType", 0);
        groupRole = getIntent().getIntExtra("groupRole", 0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");

        backIv = mBinding.areaActionBar.headerLeftBackIv;
        titleTv = mBinding.areaActionBar.headerTitleTv;
        String title = getString(R.string.contact_group_title);
        // Mode 3 also loads the duration arrays here, which showForbidDialog depends on.
        switch (operateType) {
            case 1:
                title = getString(R.string.group_manager_change_master);
                break;
            case 2:
                title = getString(R.string.contact_group_admin);
                break;
            case 3:
                title = getString(R.string.contact_forbid_single);
                forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
                forbidTimes = getResources().getIntArray(R.array.forbid_time);
                break;
        }
        titleTv.setText(title);
        // Only the multi-select modes show the confirm button in the header.
        if (operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }
        // Order matters: the adapter must exist before updateConfirmButton reads its selections
        // and before fetchMembers fills it.
        initAdapter();
        updateConfirmButton();
        loadMembersIfNeeded();
    }

    public final void loadMembersIfNeeded() {
        // The loading dialog appears only on the first load; a reload with members already present
        // refreshes quietly.
        if (members.size() == 0) {
            showLoadingDialog("");
        }
        fetchMembers();
    }

    public final void fetchMembers() {
        // Without a chat id nothing is requested, but any loading dialog is still hidden.
        if (TextUtils.isEmpty(chatId)) {
            hideDialog();
            return;
        }
        ImManager.getInstance().loadSession(chatId, new GroupMembersCallback() {
            @Override
            public void onResult(List<GroupMember> list) {
                hideDialog();
                // A null list leaves the current members untouched.
                if (list == null) {
                    return;
                }
                // The list is rebuilt from scratch on each load so that reloads do not duplicate
                // members.
                members.clear();
                // Roles 3 and 2 are skipped in modes 1, 2 and 3 and kept only in the final else
                // branch.
                if (operateType == 1) {
                    for (GroupMember member : list) {
                        if (member.getRole() == 3) continue;
                        if (member.getRole() == 2) continue;
                        members.add(member);
                    }
                } else if (operateType == 3) {
                    List<GroupMember> preSelects = new CopyOnWriteArrayList<>();
                    for (GroupMember member : list) {
                        if (member.getRole() == 3) continue;
                        if (member.getRole() == 2) continue;
                        if (groupRole == 1 && member.getRole() == 1) continue;//管理员不能禁言管理员
                        // A member is preselected only if its uid is in alreadySelectIds and it
                        // passed the filters above; an id belonging to a skipped member is
                        // ignored.
                        if (alreadySelectIds != null && alreadySelectIds.contains(member.getUserUid())) {
                            preSelects.add(member);
                        }
                        members.add(member);
                    }
                    // Defaults are set before updateConfirmButton so that the count excludes them.
                    adapter.setDefaultSelectedMembers(preSelects);
                    updateConfirmButton();
                } else if (operateType == 2) {
                    List<GroupMember> managers = new CopyOnWriteArrayList<>();
                    for (GroupMember member : list) {
                        if (member.getRole() == 3) continue;
                        if (member.getRole() == 2) continue;
                        // In mode 2 every role-1 member is a default selection, so the count
                        // covers only members added beyond them.
                        if (member.getRole() == 1) {
                            managers.add(member);
                        }
                        members.add(member);
                    }
                    adapter.setDefaultSelectedMembers(managers);
                    updateConfirmButton();
                } else {
                    // Other modes show the list exactly as loaded.
                    members.addAll(list);
                }
                adapter.setList(members);
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getErrorMessage(errcode, errmsg));
            }
        });
    }

    public final void forbidMembers(int index, ArrayList<String> uids) {
        showLoadingDialog("");
        // Sends -1 as the time; this runs only from confirmForbidMembers after the user confirms
        // the -1 row, and index picks the title for the toast.
        ImManager.getInstance().searchUsers(chatId, 1, -1, uids, new ResultCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                if (index < forbidTitles.length) {
                    ToastUtils.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[index]));
                }
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getErrorMessage(errorCode, errorMsg));
            }
        });
    }

    public void confirmForbidMembers(int index, ArrayList<String> uids) {
        CustomRightBluePopup popup = new CustomRightBluePopup(this, getString(R.string.contact_forbidden_forever_tips), "");
        new PopupBuilder.Builder(this).asCustom(popup).show();
        // Nothing is sent unless the confirm button is pressed; dismissing the popup leaves the
        // selection as it was.
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                forbidMembers(index, uids);
            }
        });
    }
}
