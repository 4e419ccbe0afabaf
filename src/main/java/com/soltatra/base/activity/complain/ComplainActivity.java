/*
 * Shows two complaint forms as tabs in one container. initView creates or restores a system and a
 * server ComplainFragment, both carrying the targetId and type from the launching Intent, and the
 * system form starts visible. The tab labels' selected state mirrors which form is visible. The
 * click handlers read the fragment fields at click time, so initView must have set them before any
 * tab is tapped.
 */
package com.soltatra.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltatra.base.R;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.databinding.ActivityComplainBinding;

/**
 * A complaint or feedback: to the platform (SystemComplainFragment) or about this server
 * (ServerComplainFragment). The target id is a group's for type "1", a user's for "2", empty for
 * plain feedback ("3").
 */
public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    public ComplainFragment systemFragment;
    public ComplainFragment serverFragment;

    /**
     * Both extras travel as strings and may be null; ComplainFragment only compares type against
     * "1" and "2".
     */
    public static void start(Context context, String targetId, String type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.complain_title));
        String targetId = getIntent().getStringExtra("targetId");
        String type = getIntent().getStringExtra("type");
        // After recreation the FragmentManager restores both tagged fragments with their hidden
        // state; reusing them keeps the container from holding a second copy of each form.
        systemFragment = (ComplainFragment) getSupportFragmentManager().findFragmentByTag("systemComplain");
        serverFragment = (ComplainFragment) getSupportFragmentManager().findFragmentByTag("serverComplain");
        if (systemFragment == null || serverFragment == null) {
            systemFragment = ComplainFragment.withTarget(new SystemComplainFragment(), targetId, type);
            serverFragment = ComplainFragment.withTarget(new ServerComplainFragment(), targetId, type);
            // commitNow applies the adds at once, so isHidden below already sees them: on a fresh
            // start the system form is shown and the server form hidden, which selects the system
            // tab only.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_complain_container, systemFragment, "systemComplain")
                    .add(R.id.fl_complain_container, serverFragment, "serverComplain")
                    .hide(serverFragment)
                    .commitNow();
        }
        mBinding.tvSystemComplain.setSelected(!systemFragment.isHidden());
        mBinding.tvServerComplain.setSelected(systemFragment.isHidden());
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.tvSystemComplain, v -> showTab(mBinding.tvSystemComplain, systemFragment, serverFragment));
        click(mBinding.tvServerComplain, v -> showTab(mBinding.tvServerComplain, serverFragment, systemFragment));
    }

    private void showTab(View tab, Fragment shown, Fragment hidden) {
        mBinding.tvSystemComplain.setSelected(tab == mBinding.tvSystemComplain);
        mBinding.tvServerComplain.setSelected(tab == mBinding.tvServerComplain);
        // One synchronous transaction leaves exactly one form visible; tapping the current tab
        // again changes nothing.
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commitNow();
    }
}
