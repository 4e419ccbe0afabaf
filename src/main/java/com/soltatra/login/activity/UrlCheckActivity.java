/*
 * Lists server connection errors that arrive as a JSON array of BootErrorInfo under the info
 * intent extra.
 */
package com.soltatra.login.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.login.R;
import com.soltatra.login.adapter.BootConnectErrorAdapter;
import com.soltatra.login.databinding.ActivityUrlCheckBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

/**
 * 服务器链接测试界面
 */
public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {

    public List<BootErrorInfo> bootErrors = new ArrayList<>();
    public BootConnectErrorAdapter adapter;

    @Override
    public void initView() {

        setTitle(getString(R.string.boot_im_connect_title));

        adapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(adapter);
        mBinding.recView.setNestedScrollingEnabled(false);

        try{
            String info = getIntent().getStringExtra("info");
            // An absent or empty extra leaves the adapter without data and bootErrors as the empty
            // list.
            if (!TextUtils.isEmpty(info)) {
                // The TypeToken keeps the generic List<BootErrorInfo> type at runtime, so Gson
                // builds BootErrorInfo items rather than maps.
                bootErrors = new Gson().fromJson(info, new TypeToken<List<BootErrorInfo>>() {
                }.getType());
                adapter.setList(bootErrors);
            }
        }catch (Exception e){
            // Malformed JSON is only logged; the screen still opens with whatever list the adapter
            // already has.
            AppLogger.error(e.getMessage());
        }
    }

    @Override
    public void onEvent() {

    }
}
