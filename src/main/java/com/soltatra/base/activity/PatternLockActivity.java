/*
 * Screen for setting, checking or changing a gesture-pattern lock for the logged-in user, chosen
 * by the integer "type" extra. In set mode the user draws a pattern twice, and the matching pair
 * is saved through PatternManager. In the other modes each drawing is compared with the stored
 * pattern. Wrong drawings are counted per user, and once four are recorded a full-screen password
 * popup replaces further attempts; its result can clear the pattern, finish the screen or restart
 * the app. lockMode and drawnPattern are shared by every step, and resetPattern can switch the
 * screen into set mode partway through.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.soltatra.base.R;
import com.soltatra.base.databinding.ActivityPatternLockBinding;
import com.soltatra.base.view.custom.PatternPwdPopup;
import com.soltatra.base.view.custom.lockview.OnPatternChangeListener;
import com.soltatra.base.view.custom.lockview.PatternLockerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRestarter;
import unnamed.AppSettings;
import unnamed.ImageLoader;
import unnamed.PatternManager;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {

    private static final int MODE_SET_PATTERN_FIRST = 100;
    private static final int MODE_UPDATE_PATTERN = 104;
    private static final int MODE_CHECKED_PATTERN = 102;
    /**
     * Holds one of the three MODE_ constants or any other value passed in the extra. verifyPattern
     * and the popup treat any other value as neither update nor check.
     */
    public int lockMode;
    /**
     * In set mode this holds the first drawing awaiting confirmation. In other modes it holds the
     * stored pattern to compare against.
     */
    public List<Integer> drawnPattern = new ArrayList<>();
    /**
     * Read when the activity object is constructed, so login info must already exist.
     */
    public String userUid = AppSettings.getInstance().getLoginInfo().getUserUID();

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PatternLockActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    public static Intent createIntent(Context context, int type) {
        Intent starter = new Intent(context, PatternLockActivity.class);
        starter.putExtra("type", type);
        return starter;
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returns true only in check mode, where the cancel button is also hidden.
        return MODE_CHECKED_PATTERN == lockMode;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();

        lockMode = getIntent().getIntExtra("type", MODE_SET_PATTERN_FIRST);
        List<Integer> pattern = PatternManager.getPattern(userUid);
        // Set mode skips loading, so drawnPattern starts empty; setNewPattern reads an empty list
        // as "no first drawing yet".
        if (lockMode != MODE_SET_PATTERN_FIRST && null != pattern) {
            drawnPattern.addAll(pattern);
        }

        if (lockMode == MODE_CHECKED_PATTERN) {
            mBinding.cancelTv.setVisibility(View.GONE);
        }

        // 设置 Logo
        ImageLoader.getInstance().load(AppUtils.getAppIconId())
                .into(mBinding.patternLockLogo);

        // An error count of four or more left from an earlier visit opens the password popup
        // straight away.
        if (PatternManager.getErrorCount(userUid) >= 4) {

            showPwdValidPopup();

        }

        updateTitle();
    }

    @Override
    public void onEvent() {
        mBinding.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> pattern) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> pattern) {
                // A drawing that touches fewer than three points, e.g. two, is rejected without
                // being counted as an error.
                if (pattern.size() < 3) {
                    ToastUtils.showShort(R.string.pattern_lock_not_enough_length);
                    view.updateStatus(true);
                } else {
                    // 处理 MODE_SET_PATTERN_FIRST
                    if (lockMode == MODE_SET_PATTERN_FIRST) {
                        setNewPattern(view, pattern);
                    } else {
                        verifyPattern(view, pattern);
                    }
                }
            }

            @Override
            public void onClear(PatternLockerView view) {

            }
        });

        click(mBinding.cancelTv,this::onCancelClick);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * After this the next drawing goes to setNewPattern and is treated as a first drawing.
     */
    public final void resetPattern() {
        lockMode = MODE_SET_PATTERN_FIRST;
        drawnPattern.clear();
        PatternManager.clearPattern(userUid);
    }

    public final void verifyPattern(PatternLockerView view, List<Integer> pattern) {
        // 比较是否与当前绘制的 Pattern 正确
        if (patternsEqual(drawnPattern, pattern)) {

            PatternManager.resetErrorCount(userUid);

            // onComplete never sends set mode here, so the last branch covers other mode values
            // and turns the screen into set mode.
            if (lockMode == MODE_CHECKED_PATTERN) {
                finish();
            } else if (lockMode == MODE_UPDATE_PATTERN) {
                finishWithReset();
            } else {
                resetPattern();
            }

        } else {// 手势密码输错，错误数+1
            // The count is read before this miss is recorded. If recordError adds one per miss,
            // misses one to four are recorded and the fifth opens the popup without updating the
            // view.
            int errorCount = PatternManager.getErrorCount(userUid);
            if (errorCount >= 4) {
                // 错误次数达到上限，弹出密码验证框
                LogUtils.dTag("PatternLockActivity", "handleUpdateOrCheckedPatternCipher: 错误了  " + errorCount + "  次，该显示输入密码弹窗了");
                showPwdValidPopup();
            } else {
                view.updateStatus(true);
                PatternManager.recordError(userUid);
            }

        }
    }

    public final void setNewPattern(PatternLockerView view, List<Integer> pattern) {
        // An empty list means this is the first drawing, and the second drawing must equal it
        // exactly. A mismatch keeps the first drawing, so the user retries the confirmation rather
        // than starting over.
        if (drawnPattern.isEmpty()) {
            drawnPattern.addAll(pattern);
            mBinding.patternLockTitle.setText(getString(R.string.pattern_lock_draw_again));
        } else {
            if (patternsEqual(drawnPattern,pattern)) {

                ToastUtils.showShort(R.string.pattern_lock_set_success);

                PatternManager.savePattern(userUid, drawnPattern);
                setResult(RESULT_OK);
                finish();

            } else {

                ToastUtils.showShort(R.string.pattern_lock_pattern_different);

                view.updateStatus(true);
            }
        }
    }

    public final void showPwdValidPopup() {

        PatternPwdPopup patternPwdPopup = new PatternPwdPopup(this);
        new PopupBuilder.Builder(this)
                .setFullScreen(true)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDismissOnBack(false)
                .setCustomView(patternPwdPopup)
                .show();
        // The callback is attached after show(). Which of its outcomes runs depends on lockMode at
        // the moment the popup reports.
        patternPwdPopup.setPwdValidCallback(new PatternPwdPopup.PwdValidCallback() {
            @Override
            public void onSuccess() {
                // 三个入口：重设、变更、验证
                if (lockMode == MODE_UPDATE_PATTERN) {
                    // 密码验证正确，直接调用重设操作
                    finishWithReset();
                } else if (lockMode == MODE_CHECKED_PATTERN) {
                    // In check mode a correct password removes the stored pattern as well as
                    // closing the screen.
                    PatternManager.clearPattern(userUid);
                    finish();
                } else {
                    resetPattern();
                }
            }

            @Override
            public void onFail() {
                // 重置错误次数和手势密码，并重启应用
                PatternManager.resetErrorCount(userUid);
                PatternManager.clearPattern(userUid);
                AppRestarter.getInstance().getRestarter().restart(PatternLockActivity.this);
            }

            @Override
            public void onCancel() {
                // 验证模式下不允许退出此界面
                if (lockMode != MODE_CHECKED_PATTERN) {
                    finish();
                }
            }
        });
    }

    public final void updateTitle() {
        String tips = lockMode != MODE_SET_PATTERN_FIRST ? getString(R.string.pattern_lock_draw) : getString(R.string.pattern_lock_draw_new);
        mBinding.patternLockTitle.setText(tips);
    }

    /**
     * Two lists match only if they have the same length and the same point at each index, so
     * [1,2,3] and [3,2,1] differ.
     */
    public final boolean patternsEqual(List<Integer> pattern1, List<Integer> pattern2) {
        if (pattern1.size() != pattern2.size()) {
            return false;
        }

        for (int i = 0; i < pattern1.size(); i++) {
            if (pattern1.get(i) != pattern2.get(i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Clears all stored lock data and the error count, then reports RESULT_OK to the caller.
     */
    public final void finishWithReset() {
        // 清除手势密码相关数据
        PatternManager.clearAll(userUid);
        PatternManager.clearPattern(userUid);

        PatternManager.resetErrorCount(userUid);
        setResult(RESULT_OK);
        finish();
    }
}
