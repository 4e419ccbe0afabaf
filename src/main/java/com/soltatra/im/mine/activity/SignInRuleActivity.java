/*
 * Explains the sign-in reward rules. initView reads the mode from the "type" extra, sets up the
 * list and calls loadRules, whose response overrides that mode. Mode 1 shows only a random-range
 * sentence and hides the list; any other mode shows the fixed daily amount and a list of streak
 * rewards. parseRewards turns the reward JSON object into rows sorted by numeric key.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.adapter.SignInRuleAdapter;
import com.soltatra.im.mine.api.SignInConfigApi;
import com.soltatra.im.mine.bean.SignInRuleBean;
import com.soltatra.im.mine.databinding.ActivitySignInRuleBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppSettings;
import unnamed.GsonHolder;
import unnamed.HttpCallback;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {
    public SignInRuleAdapter adapter;
    /**
     * Defaults to 2 when the extra is absent; loadRules overwrites it with the server's mode,
     * which alone decides the layout.
     */
    public int signMode;

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));
        signMode = getIntent().getIntExtra("type", 2);
        adapter = new SignInRuleAdapter();
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);
        // Lines are drawn above the first row and below the last, so the list is framed top and
        // bottom.
        mBinding.rvData.addItemDecoration(new XLinearBuilder(this)
                .setShowLastLine(true)
                .setShowFirstTopLine(true)
                .setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line))
                .build());

        loadRules();
    }

    public final void loadRules() {
        HttpExecutor.request(this, new SignInConfigApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                new HttpCallback<HttpData<SignInConfigApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInConfigApi.Response> data) {
                        if (data.getData() != null) {
                            SignInConfigApi.Response response = data.getData();
                            signMode = response.getSignMode();
                            if (signMode == 1) {
                                //随机数不展示规则
                                mBinding.rvData.setVisibility(View.GONE);
                                // The random text is formatted with the minimum amount and then
                                // the maximum amount, in that order.
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random),
                                        response.getSignMinMoney(), response.getSignMaxMoney()));
                            } else {
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed),
                                        response.getSignDayMoney()));
                                mBinding.rvData.setVisibility(View.VISIBLE);
                                // A fixed header row from string resources goes first, ahead of
                                // the parsed reward rows.
                                List<SignInRuleBean> result = new ArrayList<>();
                                result.add(new SignInRuleBean(
                                        StringUtils.getString(R.string.mine_sign_in_rule_tip_key),
                                        StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                                result.addAll(parseRewards(response.getSignContinueReward()));
                                adapter.setList(result);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public static List<SignInRuleBean> parseRewards(String rewards) {
        Gson gson = GsonHolder.get();
        // The rewards string is read as a JSON object whose keys are strings and whose values are
        // whole numbers.
        Type type = new TypeToken<Map<String, Long>>() {
        }.getType();
        Map<String, Long> map = gson.fromJson(rewards, type);
        List<SignInRuleBean> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            SignInRuleBean bean = new SignInRuleBean();
            bean.setKey(entry.getKey());
            // Values are shown as plain decimal text, e.g. 20 becomes "20".
            bean.setValue(entry.getValue() + "");
            list.add(bean);
        }
        // Sorting by compareByKey orders rows by the number in each key, so keys "7", "3", "15"
        // come out as 3, 7, 15 rather than in the text order 15, 3, 7.
        Collections.sort(list, SignInRuleActivity::compareByKey);
        return list;
    }

    public static int compareByKey(SignInRuleBean first, SignInRuleBean second) {
        // Keys are parsed as longs, so every key must be numeric text; a key that is not a number
        // throws NumberFormatException.
        if (Long.parseLong(first.getKey()) < Long.parseLong(second.getKey())) {
            return -1;
        }
        return 1;
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, SignInRuleActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
