package com.soltatra.im.team.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.http.model.TeamInfoModel;

import blog.cpoatcrs.mc2qa6ql67.R;

/**
 * The user's teams on the team home: name, invite code with its copy button, the default mark, and
 * an arrow pointing to the details (mirrored right to left).
 */
public class AcTeamHomeRvAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {
    private final boolean rtlLayout;

    public AcTeamHomeRvAdapter(boolean rtlLayout) {
        super(R.layout.item_ac_team_home_rv);
        this.rtlLayout = rtlLayout;
        addChildClickViewIds(R.id.bt_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoModel item) {
        helper.setText(R.id.tv_name, item.getTeamName());
        helper.setText(R.id.tv_code, item.getInviteCode());
        helper.getView(R.id.arrow).setScaleX(rtlLayout ? -1f : 1f);
        helper.getView(R.id.tv_top).setVisibility(item.getIsDefaultTeam() == 1 ? View.VISIBLE : View.GONE);
    }
}
