/*
 * Settings screen with a title and two entries, each opening another module's screen by class name
 * through IntentFactory.
 */
package com.soltatra.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivitySettingBinding;

import unnamed.IntentFactory;

/**
 * @描述 设置界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    @Override
    public void onEvent() {
        // 语言系统设置
        click(mBinding.settingMultiTv, this::onLanguageClick);
        // 关于
        click(mBinding.settingAboutTv, this::onAboutClick);
    }

    private void onLanguageClick(View view) {
        // The target is named by a string, so renaming that class is not caught at compile time;
        // the language screen gets isLogin false.
        Intent intent = IntentFactory.create("com.soltatra.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin",false);
        startActivity(intent);
    }

    private void onAboutClick(View view) {
        Intent intent = IntentFactory.create("com.soltatra.im.mine.activity.AboutUsActivity");
        // 标记来自服务器设置入口
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }
}
