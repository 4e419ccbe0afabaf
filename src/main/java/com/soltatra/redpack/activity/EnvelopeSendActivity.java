/*
 * Hosts the red-packet send form for one chat. The "type" extra picks it: 1, or no value, gives
 * the single form, and any other value gives the group form with the member count. A form rebuilt
 * by the fragment manager is reused instead of the new one.
 */
package com.soltatra.redpack.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityEnvelopeSendBinding;
import com.soltatra.redpack.fragment.EnvelopeGroupFragment;
import com.soltatra.redpack.fragment.EnvelopeSingleFragment;

public class EnvelopeSendActivity extends BaseActivity<ActivityEnvelopeSendBinding> {

    public int type;
    public String chatId;
    public Fragment fragment;

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_envelope_send_title));

        type = getIntent().getIntExtra("type", 1);
        chatId = getIntent().getStringExtra("chatId");
        // Passed only to the group form. The single form takes just the chat id.
        String memberCount = getIntent().getStringExtra("memberCount");

        if (type == 1) {// 单发
            fragment = EnvelopeSingleFragment.newInstance(chatId);
        } else {// 群发
            fragment = EnvelopeGroupFragment.newInstance(chatId, memberCount);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the form put back into R.id.content replaces the one
        // just built. Adding the new one as well would stack two forms.
        Fragment restored = fragmentManager.findFragmentById(R.id.content);
        if (restored != null) {
            fragment = restored;
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds the form into R.id.content unless a restored form is already there.
        transaction.add(R.id.content, fragment);
        transaction.commit();
    }

}
