/*
 * Lists the user's group-send tasks and lets the user write a new one or delete an old one, all
 * through HTTP requests keyed by the uid read in initView. initView builds the row adapter, and
 * onEvent wires pull-to-refresh and the title button before the first load. Delete and send both
 * call load again once the server confirms. A new send first creates a label from the chosen
 * groups by joining their names, then sends a text message to the label id that comes back.
 * Tapping a row fetches the user's groups for names, recovers the names of groups no longer held
 * from the label, then fetches the failures and writes them under the row.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.GroupSendCreateLabelApi;
import com.soltatra.im.chat.api.GroupSendDeleteApi;
import com.soltatra.im.chat.api.GroupSendErrorMemberApi;
import com.soltatra.im.chat.api.GroupSendMessagesApi;
import com.soltatra.im.chat.api.GroupSendSendMessageApi;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.im.chat.pop.GroupSendCreatePop;
import com.soltatra.imsdk.contact.api.GroupListApi;
import com.soltatra.imsdk.contact.model.GroupEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.GsonHolder;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * The group-send helper: the messages sent to several groups at once, newest first, each with how
 * many it reached and (tapped) whom it failed for; one can be deleted. The title bar's button
 * writes a new one.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * The signed-in user's uid from the SDK config, set in initView; every request in this class
     * sends it, so no request may run before initView.
     */
    public String uid;
    public BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_send_title));
        uid = ImManager.getSdkConfig().getUid();
        showRightTv(true);
        mTvRightSubTitle.setText(R.string.group_send_new);
        adapter = new BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder>(R.layout.item_group_send) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
                holder.setText(R.id.tv_label, item.getLabel());
                holder.setText(R.id.tv_content, content(item));
                holder.setText(R.id.tv_result, getString(R.string.group_send_result, item.getTotalCount(), item.getErrorCount()));
                // Each bind hides the failure text again, so a recycled row does not keep failures
                // loaded for the item it showed before; the text reappears only after a tap.
                holder.setGone(R.id.tv_detail, true);
                click(holder.getView(R.id.tv_delete), v -> delete(item));
                // The detail view is looked up at tap time and handed to the request chain, whose
                // last callback fills it in and shows it.
                holder.itemView.setOnClickListener(v -> showFailures(item, holder.getView(R.id.tv_detail)));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Only pull-to-refresh is used; load asks for a single page, so there are no further pages
        // to request.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        // The first load runs only after the refresh listener and the title button are wired.
        click(mTvRightSubTitle, v -> chooseGroups());
        load();
    }

    /** A text message's text; other kinds their kind. */
    public final String content(GroupSendMessagesApi.Result.RecordsBean item) {
        // Mtype 0 with a non-empty body is parsed with Gson into TextBody; an empty body or any
        // other mtype falls through to the unsupported text.
        if (item.getMtype() == 0 && !TextUtils.isEmpty(item.getBody())) {
            GroupSendMessagesApi.TextBody body = GsonHolder.getGson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class);
            return body.getContent();
        }
        return getString(R.string.chat_msg_unsupported);
    }

    public final void load() {
        // Page 1 from offset 0 with 100 per page, so records past the first 100 are not shown.
        HttpExecutor.request(this, new GroupSendMessagesApi().setUserUid(uid).setPageNumber(1).setPageStart(0).setPageSize(100),
                new HttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> data) {
                        // The refresh spinner is stopped on both success and failure, so a pull
                        // always ends.
                        mBinding.refreshLayout.finishRefresh();
                        // A null payload clears the list instead of leaving the old rows.
                        adapter.setList(data.getData() == null ? new ArrayList<>() : data.getData().getRecords());
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /** Whom the message failed for, and why, under its row; a group by its name in the user's groups, else by the one the send's label gave it. */
    public final void showFailures(GroupSendMessagesApi.Result.RecordsBean item, TextView detail) {
        // Up to 500 of the user's groups, mapped from id to current name; a group beyond that
        // count is treated like one the user left and is named from the label.
        HttpExecutor.request(this, new GroupListApi().setUserUid(uid).setPageNumber(1).setPageStart(0).setPageSize(500),
                new HttpCallback<HttpData<GroupListApi.GroupResult>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupListApi.GroupResult> data) {
                        Map<String, String> names = new HashMap<>();
                        if (data.getData() != null && data.getData().getRows() != null) {
                            for (GroupEntity group : data.getData().getRows()) {
                                names.put(group.getGroupId(), group.getGroupName());
                            }
                        }
                        // the label names the send's groups in their order, joined as send joins them, though a name may hold ", " too: a group
                        // the user still has marks its place by its name now (failing that, as one renamed since may, by anything) and one left
                        // since is named by what lies between; a group the user has keeps its name now
                        String label = item.getLabel() == null ? "" : item.getLabel();
                        List<String> gids = item.getGroupUidList() == null ? new ArrayList<>() : item.getGroupUidList();
                        // Two passes. The first requires each held group to match its current name
                        // exactly; the second also lets it match any text, which covers a group
                        // renamed after the send. Example: label "A, B", g1 now named "A2", g2
                        // left: pass one "(\QA2\E), (.*?)" fails, and pass two "(\QA2\E|.*?),
                        // (.*?)" matches with g1 on "A" and g2 on "B".
                        for (String renamed : new String[] {"", "|.*?"}) {
                            StringBuilder order = new StringBuilder();
                            for (String gid : gids) {
                                // Pattern.quote makes names containing regex characters literal.
                                // Unknown groups match lazily, and because matches() needs the
                                // whole label, a left group named "B, x" in "A, B, x, C" stretches
                                // to "B, x" before ", (\QC\E)" can match.
                                order.append(order.length() == 0 ? "(" : ", (").append(names.get(gid) == null ? ".*?" : Pattern.quote(names.get(gid)) + renamed).append(')');
                            }
                            // DOTALL lets .*? run across line breaks in a group name.
                            Matcher labelled = Pattern.compile(order.toString(), Pattern.DOTALL).matcher(label);
                            if (labelled.matches()) {
                                for (int i = 0; i < gids.size(); i++) {
                                    // Capture group i+1 belongs to the i-th id because each id got
                                    // exactly one group, in order; putIfAbsent keeps current names
                                    // and fills in only the missing ones.
                                    names.putIfAbsent(gids.get(i), labelled.group(i + 1));
                                }
                                // The first matching pass wins; if neither matches, names holds
                                // only the current groups, and a left group's failures show by id.
                                break;
                            }
                        }
                        showFailures(item, detail, names);
                    }
                });
    }

    public final void showFailures(GroupSendMessagesApi.Result.RecordsBean item, TextView detail, Map<String, String> names) {
        // The task and label ids come from the record and are sent as strings; at most 100
        // failures are listed.
        HttpExecutor.request(this, new GroupSendErrorMemberApi().setUserUid(uid).setTaskId(String.valueOf(item.getId()))
                        .setLabelId(String.valueOf(item.getLabelId())).setPageNumber(1).setPageSize(100),
                new HttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> data) {
                        StringBuilder text = new StringBuilder();
                        if (data.getData() != null && data.getData().getRecords() != null) {
                            for (GroupSendErrorMemberApi.Result.Records failed : data.getData().getRecords()) {
                                // a group by its name; else by its id
                                String name = names.get(failed.getErrorUserUid());
                                // Each failure becomes one line: the name or id, a colon, then the
                                // server's error message.
                                text.append(name == null ? failed.getErrorUserUid() : name).append(": ").append(failed.getErrorMsg()).append('\n');
                            }
                        }
                        // trim drops the final newline; an empty result shows the no-failure text
                        // rather than a blank view.
                        detail.setText(text.length() == 0 ? getString(R.string.group_send_no_failure) : text.toString().trim());
                        detail.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void delete(GroupSendMessagesApi.Result.RecordsBean item) {
        // The record's id is sent as the task id, and the row disappears only through the reload
        // after the server confirms.
        HttpExecutor.request(this, new GroupSendDeleteApi().setUserUid(uid).setTaskId(String.valueOf(item.getId())),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        load();
                    }
                });
    }

    /** The user's groups, to choose from in the writing popup. */
    public final void chooseGroups() {
        // The same 500-group request that showFailures makes; a null payload opens the popup with
        // no groups.
        HttpExecutor.request(this, new GroupListApi().setUserUid(uid).setPageNumber(1).setPageStart(0).setPageSize(500),
                new HttpCallback<HttpData<GroupListApi.GroupResult>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupListApi.GroupResult> data) {
                        List<GroupEntity> groups = new ArrayList<>();
                        if (data.getData() != null && data.getData().getRows() != null) {
                            groups.addAll(data.getData().getRows());
                        }
                        // The popup calls send with the chosen groups and the written text.
                        new PopupBuilder.Builder(GroupSendListActivity.this).setContent(
                                new GroupSendCreatePop(GroupSendListActivity.this, groups, GroupSendListActivity.this::send)).show();
                    }
                });
    }

    /** Makes the send's label (its groups), then sends the text to it. */
    public final void send(List<GroupEntity> groups, String text) {
        // Ids and names are collected in the same order, because showFailures pairs the pieces of
        // the label with the group list by position.
        List<String> gids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (GroupEntity group : groups) {
            gids.add(group.getGroupId());
            names.add(group.getGroupName());
        }
        // The names are joined with ", ", the same separator showFailures puts between groups in
        // its pattern; the user list is sent empty.
        HttpExecutor.request(this, new GroupSendCreateLabelApi().setLabel(TextUtils.join(", ", names)).setUserUid(uid)
                        .setGroupUidList(gids).setUserUidList(new ArrayList<>()),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> label) {
                        // The label call returns the new label id as its data, which the send then
                        // uses. The body is the Gson JSON of the text with ext "{}" and mtype 0,
                        // the form content() reads back.
                        GroupSendMessagesApi.TextBody body = new GroupSendMessagesApi.TextBody();
                        body.setContent(text);
                        body.setExt("{}");
                        HttpExecutor.request(GroupSendListActivity.this, new GroupSendSendMessageApi().setUserUid(uid)
                                        .setLabelId(label.getData()).setMtype(0).setBody(GsonHolder.getGson().toJson(body)),
                                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                                    @Override
                                    public void onSucceed(HttpData<String> data) {
                                        load();
                                    }
                                });
                    }
                });
    }
}
