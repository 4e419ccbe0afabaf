/*
 * Drives the Mine part's screens under Robolectric as a freshly created, signed-in account,
 * checking both what the screens show and what the StandIn server's state then holds. Before each
 * test, signIn makes the account, points the app at the server, logs in and stores the loaded
 * profile in AppSettings, where the screens read it. Screens are opened with StandIn.open or
 * followed from their starter with next. Server work answers later, so its results are awaited
 * with StandIn.waitFor instead of being asserted at once. The private helpers at the end send
 * touches to the pattern lock, find views by their text in window decor views, decode QR pictures
 * with ZXing and call the API as another phone would.
 */
package com.soltatra.im.mine;

import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.next;
import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.open;
import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.soltatra.base.activity.InviteActivity;
import com.soltatra.base.activity.PatternLockActivity;
import com.soltatra.base.activity.QrCodeActivity;
import com.soltatra.base.activity.complain.ComplainActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.view.custom.UpdateExPopup;
import com.soltatra.base.view.custom.lockview.PatternLockerView;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.mine.activity.AboutUsActivity;
import com.soltatra.im.mine.activity.AvatarPreviewActivity;
import com.soltatra.im.mine.activity.BlackListActivity;
import com.soltatra.im.mine.activity.CloseDeviceSecurityCodeActivity;
import com.soltatra.im.mine.activity.CollectListActivity;
import com.soltatra.im.mine.activity.ContentTranslateModifyActivity;
import com.soltatra.im.mine.activity.DeviceSecurityCodeActivity;
import com.soltatra.im.mine.activity.LanguageSelectActivity;
import com.soltatra.im.mine.activity.ModifyNicknameActivity;
import com.soltatra.im.mine.activity.ModifyPersonalInfoActivity;
import com.soltatra.im.mine.activity.NewPwdActivity;
import com.soltatra.im.mine.activity.OriginPwdActivity;
import com.soltatra.im.mine.activity.PrivacySettingActivity;
import com.soltatra.im.mine.activity.SecurityActivity;
import com.soltatra.im.mine.activity.SignInActivity;
import com.soltatra.im.mine.activity.SystemSettingActivity;
import com.soltatra.im.mine.activity.TranslateDefaultSettingActivity;
import com.soltatra.im.mine.activity.VerPassActivity;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.ContactsSelectActivity;
import com.soltatra.im.fragment.MineFragment;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.proto.message.IMChatMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.MineRoutes;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import standin.server.im.NavServer;
import unnamed.AppSettings;
import unnamed.HttpExecutor;
import unnamed.NetworkConfig;
import unnamed.PatternManager;

/**
 * The Mine part's jobs, each driven through its screens as a signed-in user against the stand-in
 * server: what the screen shows and what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Static, because JUnit makes a new instance for each test, so every signIn gets a different
     * name: "mine1", then "mine2", and so on. The QR test reads the current value without raising
     * it, so its friend's name carries the same number.
     */
    private static int accounts;

    /**
     * Both fields are set by signIn before each test and are read by the tests and the non-static
     * collected helper.
     */
    private StandInServer server;
    private User user;

    @Before
    public void signIn() {
        // Hands the utility library the Robolectric application before any screen that uses its
        // helpers is created.
        Utils.init(RuntimeEnvironment.getApplication());
        server = StandIn.server();
        // The counter is raised before use, so the first account in a run is "mine1".
        user = StandIn.newAccount("mine" + (++accounts), "secret1");
        StandIn.useServer();
        StandIn.login(user, "secret1");
        // the profile the Me tab loads
        HttpData<UserInfoApi.UserInfo> info = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(),
                new UserInfoApi().setUserUid(user.uid), new ResponseClass<HttpData<UserInfoApi.UserInfo>>() {
                });
        // info is used at once, so executeSync hands back the answer instead of delivering it
        // later; storing its data here gives screens such as the profile and privacy screens a
        // user to show.
        AppSettings.getInstance().setUserInfo(info.getData());
    }

    @Test
    public void loginPasswordIsChangedAfterTheOldOneIsChecked() {
        // Follows the whole route a user takes: the security screen's row leads to the
        // old-password check, which leads to the new-password screen.
        SecurityActivity security = open(SecurityActivity.class, "userId", user.uid);
        security.findViewById(R.id.security_setting_modify_tv).performClick();
        OriginPwdActivity origin = next(security, OriginPwdActivity.class);
        type(origin.mBinding.originPwdEdt.getEditText(), "secret1");
        origin.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        NewPwdActivity newPwd = next(origin, NewPwdActivity.class);
        // The old-password screen closes itself once the check passes, so going back from the
        // new-password screen does not land on it again.
        assertTrue(origin.isFinishing());

        type(newPwd.mBinding.newPwdEdt.getEditText(), "better22");
        type(newPwd.mBinding.newPwdAgainEdt.getEditText(), "better22");
        newPwd.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        // The change reaches the server through an answer that comes later, so the user's stored
        // password is polled rather than read once.
        StandIn.waitFor("the new password on the server", () -> "better22".equals(user.password));
        // After the change the app drops its stored login, which is the sign-out this waits for.
        StandIn.waitFor("the restart signed out", () -> AppSettings.getInstance().getLoginInfo() == null);
    }

    @Test
    public void wrongOldPasswordOrMismatchedNewPasswordsOrCodesChangeNothing() {
        // Three refusals, each on its own screen opened directly: a wrong old password, two new
        // passwords that differ, and two security codes that differ.
        OriginPwdActivity origin = open(OriginPwdActivity.class, "userId", user.uid);
        type(origin.mBinding.originPwdEdt.getEditText(), "wrong99");
        origin.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        StandIn.waitFor("the wrong password toast", () -> origin.getString(R.string.mine_origin_pwd_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        // No next screen was queued, so a wrong old password keeps the user on this screen.
        assertNull(shadowOf(origin).getNextStartedActivity());

        NewPwdActivity newPwd = open(NewPwdActivity.class, "userId", user.uid);
        type(newPwd.mBinding.newPwdEdt.getEditText(), "better22");
        type(newPwd.mBinding.newPwdAgainEdt.getEditText(), "better23");
        newPwd.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        // The mismatch is caught on the screen before any request is made, so the toast is
        // asserted at once and the server still holds the first password.
        assertEquals(newPwd.getString(R.string.mine_pwd_inconsistent), ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", user.password);

        DeviceSecurityCodeActivity code = open(DeviceSecurityCodeActivity.class);
        type(code.mBinding.etCode, "123456");
        type(code.mBinding.etCodeNew, "123465");
        code.mBinding.btConfirm.performClick();
        // The two codes differ only in their last two digits; that is enough for a refusal, and
        // the user still has no code on the server.
        assertEquals(code.getString(R.string.device_code_different), ShadowToast.getTextOfLatestToast());
        assertNull(user.securityCode);
    }

    @Test
    public void deviceSecurityCodeIsSetFromTheSecurityScreen() {
        SecurityActivity security = open(SecurityActivity.class, "userId", user.uid);
        TextView status = security.findViewById(R.id.device_security_tv);
        // The state comes from the server, so the test waits for the row to read as closed before
        // tapping it.
        StandIn.waitFor("the code's state", () -> security.getString(R.string.mine_pattern_lock_close).equals(status.getText().toString()));
        security.findViewById(R.id.device_security_ll).performClick();
        DeviceSecurityCodeActivity set = next(security, DeviceSecurityCodeActivity.class);
        type(set.mBinding.etCode, "123456");
        type(set.mBinding.etCodeNew, "123456");
        set.mBinding.btConfirm.performClick();
        // Equal codes are accepted and stored on the server, after which the screen finishes on
        // its own.
        StandIn.waitFor("the code on the server", () -> "123456".equals(user.securityCode));
        StandIn.waitFor("the screen closed", set::isFinishing);

        // Robolectric does not pass an activity's result back to the screen that started it, so
        // the test hands RESULT_OK back with the intent the security screen started, and that
        // screen then reloads the code's state.
        shadowOf(security).receiveResult(shadowOf(security).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StandIn.waitFor("the code shown as on", () -> security.getString(R.string.mine_pattern_lock_open).equals(status.getText().toString()));

        // closing it takes the code and the login password: a wrong password keeps it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // (a row's second tap counts after a second)
        // With a code set, the same row no longer opens the set-up screen; it shows a list of
        // options in a popup over the window, which is why the looper is idled before the row is
        // looked up by its text.
        security.findViewById(R.id.device_security_ll).performClick();
        ShadowLooper.idleMainLooper();
        tapRow(security, security.getString(R.string.mine_close_device_security_code_tips));
        CloseDeviceSecurityCodeActivity close = next(security, CloseDeviceSecurityCodeActivity.class);
        type(close.mBinding.etCode, "123456");
        type(close.mBinding.etPassword, "wrong99");
        close.mBinding.btConfirm.performClick();
        // The server refuses the wrong password with the business code the toast names, and the
        // stored code is left as it was.
        StandIn.waitFor("the refusal", () -> close.getString(R.string.business_code_40019).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", user.securityCode);
        type(close.mBinding.etPassword, "secret1");
        // The same one-second gap as before the row's second tap, so the confirm button's second
        // press is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        close.mBinding.btConfirm.performClick();
        // Both the server clearing the code and the screen closing are waited for together, as the
        // screen closes only after the server's answer.
        StandIn.waitFor("the code closed", () -> user.securityCode == null && close.isFinishing());
        shadowOf(security).receiveResult(shadowOf(security).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StandIn.waitFor("the code shown as off", () -> security.getString(R.string.mine_pattern_lock_close).equals(status.getText().toString()));
    }

    @Test
    public void patternLockIsSetByDrawingItTwice() {
        SecurityActivity security = open(SecurityActivity.class, "userId", user.uid);
        security.findViewById(R.id.pattern_lock_ll).performClick();
        // The security screen starts the lock for a result; building the lock from that very
        // intent keeps whatever extras put it in set-up mode.
        Intent intent = shadowOf(security).getNextStartedActivityForResult().intent;
        PatternLockActivity lock = Robolectric.buildActivity(PatternLockActivity.class, intent).setup().get();
        PatternLockerView locker = lock.mBinding.lockerView;
        // A two-dot pattern is refused as too short and nothing is saved.
        draw(locker, 0, 1);
        assertEquals(lock.getString(com.soltatra.base.R.string.pattern_lock_not_enough_length), ShadowToast.getTextOfLatestToast());
        // The first four-dot drawing is taken as the pattern, and the second, differing only in
        // its last dot, is refused as different.
        draw(locker, 0, 1, 2, 5);
        draw(locker, 0, 1, 2, 4);
        assertEquals(lock.getString(com.soltatra.base.R.string.pattern_lock_pattern_different), ShadowToast.getTextOfLatestToast());
        // After the refusal nothing is saved yet, but the first drawing is still held: the next
        // line's single drawing that matches it is enough to save it.
        assertNull(PatternManager.getPattern(user.uid));
        draw(locker, 0, 1, 2, 5);
        assertEquals(List.of(0, 1, 2, 5), PatternManager.getPattern(user.uid));
        assertTrue(lock.isFinishing());

        // The result is handed back by hand, as Robolectric does not deliver it, so the status row
        // reads as open.
        shadowOf(security).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(security.getString(R.string.mine_pattern_lock_open),
                ((TextView) security.findViewById(R.id.pattern_lock_status_tv)).getText().toString());
    }

    @Test
    public void patternLockIsCheckedWhenTheAppComesBack() {
        // The pattern is saved directly for this user, so the lock appears without going through
        // set-up.
        PatternManager.savePattern(user.uid, List.of(2, 4, 6));
        ActivityController<PrivacySettingActivity> screen = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        // Stopping and restarting the screen plays the app going to the background and coming
        // back. The queue of started activities is cleared in between, so the next one found is
        // the lock started by the return.
        screen.pause().stop();
        shadowOf(screen.get()).clearNextStartedActivities();
        screen.restart().start().resume();
        PatternLockActivity lock = next(screen.get(), PatternLockActivity.class);
        // On this check the cancel control is hidden, so the lock cannot be skipped.
        assertEquals(View.GONE, lock.mBinding.cancelTv.getVisibility());
        draw(lock.mBinding.lockerView, 2, 4, 8);
        // A wrong drawing raises the user's error count to 1 and leaves the lock open on the
        // screen.
        assertEquals(1, PatternManager.getErrorCount(user.uid));
        assertFalse(lock.isFinishing());
        draw(lock.mBinding.lockerView, 2, 4, 6);
        assertTrue(lock.isFinishing());
        // The right drawing closes the lock, resets the count to 0 and leaves the saved pattern
        // unchanged.
        assertEquals(0, PatternManager.getErrorCount(user.uid));
        assertEquals(List.of(2, 4, 6), PatternManager.getPattern(user.uid));

        // four wrong drawings are counted, the fifth asks for the login password, which lifts the lock
        PatternLockActivity again = Robolectric.buildActivity(PatternLockActivity.class,
                PatternLockActivity.createIntent(RuntimeEnvironment.getApplication(), 102)).setup().get();
        // Five wrong drawings in a row on a lock built directly through createIntent.
        for (int i = 0; i < 5; i++) {
            draw(again.mBinding.lockerView, 2, 4, 8);
        }
        // The count stops at 4 although five drawings were wrong: the fifth brings up the password
        // dialog instead of being counted.
        assertEquals(4, PatternManager.getErrorCount(user.uid));
        View window = again.getWindow().getDecorView();
        // The dialog is not part of the activity's layout, so its field and button are looked up
        // through the window's decor view.
        type(window.findViewById(com.soltatra.base.R.id.et_pwd), "secret1");
        window.findViewById(com.soltatra.base.R.id.bt_ok).performClick();
        StandIn.waitFor("the lock lifted", again::isFinishing);
        // Accepting the login password resets the error count to 0 as well as closing the lock.
        assertEquals(0, PatternManager.getErrorCount(user.uid));
    }

    @Test
    public void onlineStatusSwitchIsSavedOnTheServer() throws Exception {
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class);
        // A new account starts with the switch off.
        assertFalse(privacy.mBinding.mineOnlineSwitch.isChecked());
        privacy.mBinding.mineOnlineSwitch.performClick();
        // The server's flag and the profile kept in AppSettings both turn to 1, each waited for
        // because the answer comes later.
        StandIn.waitFor("the status on the server", () -> user.showOfflineStatus == 1);
        StandIn.waitFor("the status kept", () -> AppSettings.getInstance().getUserInfo().getShowOfflineStatus() == 1);

        // turned off again on another phone: the screen shows it, and only the user's tap turns it back on
        api(user, "/biz/user/setShowOffLineStatus", "{\"userUid\":\"" + user.uid + "\"}");
        // The request made as the other phone sends only the user's id. A newly opened screen
        // reads the server's state, so its switch must show as off.
        PrivacySettingActivity again = open(PrivacySettingActivity.class);
        StandIn.waitFor("the other phone's choice shown", () -> !again.mBinding.mineOnlineSwitch.isChecked());
        again.mBinding.mineOnlineSwitch.performClick();
        // One tap turns it on again, and the same value is checked on the server and in the kept
        // profile.
        StandIn.waitFor("on again, on the server and kept", () -> user.showOfflineStatus == 1
                && AppSettings.getInstance().getUserInfo().getShowOfflineStatus() == 1);
    }

    @Test
    public void complaintsReachThePlatformAndTheServersOperator() {
        // An empty targetId with type "3" opens the screen for a complaint with no particular
        // target.
        ComplainActivity complain = open(ComplainActivity.class, "targetId", "", "type", "3");
        MineRoutes.Mine mine = server.state.part(MineRoutes.Mine.class);
        // Submitting with no text is refused on the screen with a toast, and the server has no
        // complaint.
        complain.systemFragment.submit();
        assertEquals(complain.getString(R.string.complain_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(mine.complaints.isEmpty());

        // The fourth reason button (child index 3) is picked, and the server is expected to get
        // "4" as the content group for it.
        type(complain.systemFragment.contentEdit, "spam from a group");
        ((RadioButton) complain.systemFragment.reasonGroup.getChildAt(3)).performClick();
        // The button is found through the activity, which reaches the system fragment's button
        // first.
        complain.findViewById(com.soltatra.base.R.id.bt_complain_submit).performClick();
        StandIn.waitFor("the complaint on the server", () -> mine.complaints.size() == 1);
        Map<String, Object> sent = mine.complaints.get(0);
        // A complaint to the platform goes to /biz/feedback/addFeedBack with the text, the reason
        // and the user.
        assertEquals("/biz/feedback/addFeedBack", sent.get("path"));
        assertEquals("spam from a group", sent.get("ufbComment"));
        assertEquals("4", sent.get("ufbContentGroup"));
        assertEquals(user.uid, sent.get("userUid"));
        StandIn.waitFor("the screen closed", complain::isFinishing);

        ComplainActivity second = open(ComplainActivity.class, "targetId", "", "type", "3");
        // Switching tabs shows the fragment for complaints about the server itself.
        second.mBinding.tvServerComplain.performClick();
        assertTrue(second.serverFragment.isVisible());
        type(second.serverFragment.contentEdit, "the server is slow");
        // Both fragments use the same button id, so the button is looked up within the server
        // fragment's own view to avoid pressing the other one.
        second.serverFragment.getView().findViewById(com.soltatra.base.R.id.bt_complain_submit).performClick();
        StandIn.waitFor("the complaint about the server", () -> mine.complaints.size() == 2);
        // This kind of complaint goes to a different path, /feedback/addFeedBack, and carries a
        // productCode.
        assertEquals("/feedback/addFeedBack", mine.complaints.get(1).get("path"));
        assertEquals("alex", mine.complaints.get(1).get("productCode"));
    }

    @Test
    public void translationServiceAndLanguageArePickedAndKeptAsTheDefault() {
        ActivityController<TranslateDefaultSettingActivity> settings = Robolectric.buildActivity(TranslateDefaultSettingActivity.class).setup();
        TranslateDefaultSettingActivity screen = settings.get();
        screen.mBinding.llTranslateChannel.performClick();
        ContentTranslateModifyActivity channels = next(screen, ContentTranslateModifyActivity.class);
        // The services come from the server, so their number is awaited, and the looper is then
        // idled so the RecyclerView has laid out its rows before getChildAt is used.
        StandIn.waitFor("the services", () -> channels.adapter.getData().size() == 2);
        ShadowLooper.idleMainLooper();
        channels.mBinding.rv.getChildAt(1).performClick();
        assertEquals("DeepL", channels.adapter.getSelectedOption().getName());
        // Confirming the service opens the same activity again, now listing that service's
        // languages.
        channels.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        ContentTranslateModifyActivity languages = next(channels, ContentTranslateModifyActivity.class);
        StandIn.waitFor("the languages", () -> languages.adapter.getData().size() == 2);
        ShadowLooper.idleMainLooper();
        languages.mBinding.rv.getChildAt(1).performClick();
        languages.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        // Confirming the language closes both list screens together.
        assertTrue(channels.isFinishing() && languages.isFinishing());

        // Pausing and resuming makes the settings screen read the saved choice again.
        settings.pause().resume();
        assertEquals("Deutsch", screen.mBinding.tvTranslateLanguage.getText().toString());
        // Picking a default also leaves auto-translation switched on.
        assertTrue(screen.mBinding.sbAutoTranslate.isChecked());
        Map<String, Map<String, Object>> defaults = server.state.part(MineRoutes.Mine.class).translateDefaults;
        // The server's copy is keyed by the user's uid and holds the service's and the language's
        // codes.
        StandIn.waitFor("the default on the server", () -> defaults.containsKey(user.uid));
        assertEquals("deepl", defaults.get(user.uid).get("receiveChannel"));
        assertEquals("de", defaults.get(user.uid).get("receiveTargetLang"));

        type(screen.mBinding.etCharacterAccount, "quota1");
        type(screen.mBinding.etCharacterPassword, "pw1");
        screen.mBinding.btCharacterRegister.performClick();
        // The account line starts with the name once the server has registered it, and the unbind
        // button then shows.
        StandIn.waitFor("the account shown", () -> screen.mBinding.tvCharacterAccount.getText().toString().startsWith("quota1"));
        assertEquals("quota1", server.state.part(MineRoutes.Mine.class).characterAccounts.get(user.uid).get("username"));
        assertEquals(View.VISIBLE, screen.mBinding.btCharacterUnbind.getVisibility());
    }

    @Test
    public void collectedMessagesAreListedAndOneIsDeleted() {
        // Two kept messages are put straight into the server's list for this user. The list itself
        // is kept, so the deletion can be checked in it afterwards.
        List<Map<String, Object>> kept = server.state.part(MineRoutes.Mine.class).collections
                .computeIfAbsent(user.uid, uid -> new CopyOnWriteArrayList<>());
        kept.add(collected("c1", "hello kept"));
        kept.add(collected("c2", "second one"));
        CollectListActivity list = open(CollectListActivity.class);
        // The adapter holds items in the server's order, so the first is "hello kept".
        StandIn.waitFor("the collections", () -> list.adapter.getData().size() == 2);
        assertEquals("hello kept", list.adapter.getData().get(0).getText());
        // Idling lets the RecyclerView lay out its rows, so getChildAt finds the first one.
        ShadowLooper.idleMainLooper();
        assertEquals("hello kept", ((TextView) list.mBinding.rv.getChildAt(0).findViewById(R.id.tv_collect_text)).getText().toString());
        // a long press offers to copy its text
        list.mBinding.rv.getChildAt(0).findViewById(R.id.ll_collect_content).performLongClick();
        // The long press opens a menu in a popup over the window, so its copy button is found
        // through the decor view after idling.
        ShadowLooper.idleMainLooper();
        list.getWindow().getDecorView().findViewById(R.id.tv_copy).performClick();
        assertEquals("hello kept", ((ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // A second passes before the next tap, the same gap the other screens need between taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);


        // Deleting asks for confirmation in a popup first, and the item leaves the list only after
        // the server's answer.
        list.mBinding.rv.getChildAt(0).findViewById(R.id.tv_collect_delete).performClick();
        ShadowLooper.idleMainLooper();
        list.getWindow().getDecorView().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the collection deleted", () -> list.adapter.getData().size() == 1);
        // Only "c2" is left in the server's own list, so the first item was removed there too.
        assertEquals(1, kept.size());
        assertEquals("c2", kept.get(0).get("collectId"));
    }

    @Test
    public void meTabShowsTheProfileAndEachRowOpensItsScreen() {
        // The Me tab is reached through the splash screen with the stored login, as a launch would
        // reach it.
        MainActivity main = launchToTheMeTab();
        MineFragment me = main.mineFragment;
        assertEquals(user.nickname, me.binding.fragmentMeNicknameTv.getText().toString());
        assertEquals(user.userName, me.binding.fragmentMeAccountTv.getText().toString());

        // Each row pairs a view on the Me tab with the screen it must open.
        Object[][] rows = {
                {me.binding.fragmentMeAvatar, ModifyPersonalInfoActivity.class},
                {me.binding.fragmentMeSecurityTv, SecurityActivity.class},
                {me.binding.fragmentMePrivacyTv, PrivacySettingActivity.class},
                {me.binding.fragmentMeCollectTv, CollectListActivity.class},
                {me.binding.fragmentMeTranslateManagerTv, TranslateDefaultSettingActivity.class},
                {me.binding.fragmentMeSystemTv, SystemSettingActivity.class},
                {me.binding.fragmentMeAboutLl, AboutUsActivity.class},
                {me.binding.fragmentMeComplainTv, ComplainActivity.class},
                {me.binding.fragmentMeBlacklistTv, BlackListActivity.class},
                {me.binding.fragmentMeMultiLl, LanguageSelectActivity.class},
                {me.binding.fragmentMeQrIv, QrCodeActivity.class},
                {me.binding.fragmentMeInviteTv, InviteActivity.class},
                {me.binding.fragmentMeBtSignIn, SignInActivity.class},
        };
        for (Object[] row : rows) {
            // Rows low on the tab are scrolled into view before they are clicked.
            StandIn.scrollTo((View) row[0]);
            ((View) row[0]).performClick();
            // getNextStartedActivity takes the oldest queued start off the queue, so each pass
            // sees the screen its own click started. A row that opens nothing yields null, and the
            // failure names the expected screen.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull("nothing opened for " + ((Class<?>) row[1]).getSimpleName(), started);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myQrCodeIsSavedAndSharedAsAPictureOfTheCard() throws Exception {
        // The friend's name reuses the current counter without raising it, so it is "minefriend"
        // followed by the same number as the user's name.
        User friend = StandIn.newAccount("minefriend" + accounts, "secret2");
        // The friend asks and the user accepts, both through the API as if from their phones, so
        // the two are friends before the app loads its contacts.
        api(friend, "/biz/friend/addFriend", "{\"friendUserUid\":\"" + user.uid + "\"}");
        api(user, "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + friend.uid + "\"}");
        MainActivity main = launchToTheMeTab();
        // The friend is connected to IM for the rest of the test and is closed when it ends, so it
        // can receive the shared card.
        try (ImPeer friendsPhone = new ImPeer(friend)) {
            // Sharing offers friends from the local database, so the test waits for this
            // friendship to reach it.
            StandIn.waitFor("the friends loaded", () -> ContactDaoManager.getInstance().getFriendInfo(user.uid, friend.uid) != null);
            main.mineFragment.binding.fragmentMeQrIv.performClick();
            QrCodeActivity qr = next(main, QrCodeActivity.class);
            // The picture is made after the screen opens, so both the bitmap and the image view's
            // drawable are awaited.
            StandIn.waitFor("the QR code", () -> qr.qrBitmap != null && qr.mBinding.qrCode.getDrawable() != null);
            // The content of the code as shown on screen; the saved and the shared pictures are
            // later compared with it.
            String code = qrContent(((BitmapDrawable) qr.mBinding.qrCode.getDrawable()).getBitmap());
            assertEquals(user.nickname, qr.mBinding.qrGroupName.getText().toString());
            StandIn.click(qr.mBinding.qrDownload);
            assertEquals(qr.getString(R.string.group_qr_save_success), ShadowToast.getTextOfLatestToast());
            // The first insert into the media store is checked to be a JPEG.
            assertEquals("image/jpeg", shadowOf(qr.getContentResolver()).getInsertStatements().get(0)
                    .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
            // the saved picture is the card: the code as the screen shows it, and the name
            Bitmap saved;
            // The pictures are sorted by _ID from the highest, so the first row is the newest.
            // With no rows the id -1 is used and the open fails.
            try (Cursor pictures = qr.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media._ID + " DESC");
                 InputStream in = qr.getContentResolver().openInputStream(ContentUris.withAppendedId(
                         MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.moveToFirst() ? pictures.getLong(0) : -1))) {
                saved = BitmapFactory.decodeStream(in);
            }
            // The saved picture has the card view's size, not the code's, so it is a picture of
            // the whole card.
            assertEquals(qr.mBinding.qrCodeBg.getWidth(), saved.getWidth());
            assertEquals(qr.mBinding.qrCodeBg.getHeight(), saved.getHeight());
            assertEquals(code, qrContent(saved));
            // The name view's box starts at its own origin and is moved into the card's
            // coordinates, the same space as the saved picture's pixels.
            Rect name = new Rect(0, 0, qr.mBinding.qrGroupName.getWidth(), qr.mBinding.qrGroupName.getHeight());
            ((ViewGroup) qr.mBinding.qrCodeBg).offsetDescendantRectToMyCoords(qr.mBinding.qrGroupName, name);
            // More than 50 dark pixels in that box show the name was drawn onto the card.
            assertTrue("the name is drawn on the card", inkIn(saved, name) > 50);

            // shared with the friend, who receives the same card
            StandIn.click(qr.mBinding.qrShare);
            // Sharing opens the contact picker, in which the friend's row is awaited, found by
            // nickname and tapped.
            ContactsSelectActivity select = next(qr, ContactsSelectActivity.class);
            StandIn.waitFor("the friend offered", () -> shows(select, friend.nickname));
            tapRow(select, friend.nickname);
            select.findViewById(com.soltatra.im.chat.R.id.contacts_select_confirm_tv).performClick();
            ShadowLooper.idleMainLooper();
            ViewGroup window = (ViewGroup) select.getWindow().getDecorView();
            // The popup added last is the newest child of the decor view, and its confirm button
            // sends the card.
            window.getChildAt(window.getChildCount() - 1).findViewById(com.soltatra.im.chat.R.id.bt_confirm).performClick();
            IMChatMessage[] received = new IMChatMessage[1];
            // The first message the friend's IM link received is taken off its queue when it
            // arrives.
            StandIn.waitFor("the card at the friend's phone", () -> (received[0] = friendsPhone.chats.peek()) != null);
            assertEquals(IMChatMessage.MessageType.ImageMessage, received[0].getMType());
            String url = received[0].getImageMessage().getIImg();
            byte[] picture;
            // The image is fetched from the message's URL with a plain client, and the same code
            // must be read from it.
            try (okhttp3.Response fetched = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                picture = fetched.body().bytes();
            }
            assertEquals(code, qrContent(BitmapFactory.decodeByteArray(picture, 0, picture.length)));
        } finally {
            // Sign-out runs even when an assertion fails, so later tests do not inherit this login
            // and IM session.
            StandIn.signOut();
        }
    }

    @Test
    public void profileAvatarIsUploadedAndNicknameChanged() throws Exception {
        UploadManager.getInstance().updateStorageType();
        ModifyPersonalInfoActivity profile = Robolectric.buildActivity(ModifyPersonalInfoActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ModifyPersonalInfoActivity.class)
                .putExtra("userInfo", AppSettings.getInstance().getUserInfo()).putExtra("userUid", user.uid)).setup().get();
        // The screen shows the nickname from the userInfo extra it was started with.
        assertEquals(user.nickname, profile.mBinding.personalNicknameTv.getText().toString());

        profile.mBinding.nicknameLayout.performClick();
        Intent nicknameIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        ModifyNicknameActivity edit = Robolectric.buildActivity(ModifyNicknameActivity.class, nicknameIntent).setup().get();
        assertEquals(user.nickname, edit.mBinding.etNickname.getText().toString());
        // Two spaces count as an empty nickname, so the change is refused on the screen.
        type(edit.mBinding.etNickname, "  ");
        edit.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        assertEquals(edit.getString(R.string.nickname_empty), ShadowToast.getTextOfLatestToast());
        // A second passes so the button's next press is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type(edit.mBinding.etNickname, "Newly Named");
        edit.findViewById(com.soltatra.base.R.id.tv_right_subtitle).performClick();
        // the screen sets its result when the server's answer reaches it, a moment after the server saved it
        StandIn.waitFor("the nickname saved", () -> edit.isFinishing() && shadowOf(edit).getResultCode() == Activity.RESULT_OK);
        assertEquals("Newly Named", user.nickname);
        // The edit screen's own result is handed to the profile screen, as Robolectric does not
        // pass it on.
        shadowOf(profile).receiveResult(nicknameIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("Newly Named", profile.mBinding.personalNicknameTv.getText().toString());
        // The new nickname also reaches the stored login.
        assertEquals("Newly Named", AppSettings.getInstance().getLoginInfo().getNickname());

        profile.mBinding.personalAvatar.performClick();
        Intent previewIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The avatar opens a preview screen for a result rather than changing anything at once.
        assertEquals(AvatarPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        // the preview hands back the picked image, compressed, as its "avatar" extra
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar_picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // Handing back the file's path as the "avatar" extra starts the upload.
        shadowOf(profile).receiveResult(previewIntent, Activity.RESULT_OK, new Intent().putExtra("avatar", picked.getPath()));
        StandIn.waitFor("the new avatar on the server", () -> user.avatar != null);
        // The new avatar's address ends with the path of an object the server holds, so the file
        // itself was uploaded there.
        assertTrue(server.state.objects.keySet().stream().anyMatch(path -> user.avatar.endsWith(path)));
        StandIn.waitFor("the new avatar kept", () -> user.avatar.equals(AppSettings.getInstance().getUserInfo().getAvatar()));
    }

    @Test
    public void systemSettingsSaveTheSwitchesAndLogOut() throws Exception {
        // Voice notices are turned off on the server before the main screen loads the settings.
        user.isVoiceNotice = "0";
        // the switches as the server keeps them, loaded when the main screen starts
        MainActivity main = launchToTheMeTab();
        // The switches are loaded when the main screen starts, so the test waits for them to be
        // stored.
        StandIn.waitFor("the settings loaded", () -> AppSettings.getInstance().isOpenNotify(user.uid));
        main.mineFragment.binding.fragmentMeSystemTv.performClick();
        SystemSettingActivity settings = next(main, SystemSettingActivity.class);
        // The screen's switches match the server's values: notify and vibrate on, voice off.
        assertTrue(settings.mBinding.mineNotifySwitch.isChecked());
        assertTrue(settings.mBinding.mineShockSwitch.isChecked());
        assertFalse(settings.mBinding.mineVoiceSwitch.isChecked());
        settings.mBinding.mineVoiceSwitch.performClick();
        // One tap turns voice on both on the server and in the stored settings.
        StandIn.waitFor("voice on, on the server", () -> "1".equals(user.isVoiceNotice));
        StandIn.waitFor("voice on, kept", () -> AppSettings.getInstance().isOpenVoice(user.uid));

        // the cache (here the image cache's folder) is cleared once confirmed
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/picture.bin");
        // mkdirs succeeds, so the folder is new, and the file of 4096 zero bytes is what clearing
        // must remove.
        assertTrue(cached.getParentFile().mkdirs());
        Files.write(cached.toPath(), new byte[4096]);
        settings.mBinding.systemSettingClearCacheLayout.performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation popup lies over the window, so its button is found through the decor
        // view after idling.
        settings.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_sure_tv).performClick();
        StandIn.waitFor("the cache cleared", () -> !cached.exists()
                && settings.getString(R.string.mine_clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        // A second passes before the next tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Logging out must end the IM session, so the session is first awaited to be live.
        StandIn.waitFor("the IM session", () -> server.service(ImServer.class).isOnline(user.uid));
        try {
            // The token is read before logging out, as the stored login is gone afterwards.
            String token = AppSettings.getInstance().getLoginInfo().getToken();
            // the device registered for push, as when the push service hands the app its token
            com.soltatra.im.push.PushManager.getInstance().sendTokenToServer("fcm-" + user.uid, com.soltatra.im.push.PushManager.TYPE_FCM);
            // The server's list of push devices, in which this user's entry must appear and then
            // disappear.
            List<Map<String, String>> devices = server.state.part(standin.server.PushRoutes.Devices.class);
            StandIn.waitFor("the device registered", () -> devices.stream().anyMatch(d -> user.uid.equals(d.get("userUid"))));
            settings.mBinding.systemSettingLogoutTv.performClick();
            ShadowLooper.idleMainLooper();
            settings.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_sure_tv).performClick();
            // Logging out drops the token on the server, removes the device from push and clears
            // the stored login.
            StandIn.waitFor("the token dropped", () -> !server.state.tokens.containsKey(token));
            StandIn.waitFor("the device gone", () -> devices.stream().noneMatch(d -> user.uid.equals(d.get("userUid"))));
            StandIn.waitFor("signed out", () -> AppSettings.getInstance().getLoginInfo() == null);
            // the app starts over from its launcher, its IM link no longer the user's
            assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            StandIn.waitFor("the IM session ended", () -> !server.service(ImServer.class).isOnline(user.uid));
        } finally {
            // Sign-out runs even on failure, so later tests start signed out.
            StandIn.signOut();
        }
    }

    @Test
    public void keepAliveGuideOpensTheServersPageForThisPhone() {
        // the server, reached by its enterprise code, names a guide page that has a query of its own
        server.state.system.put("android_kepplive_url", server.baseUrl() + "/guide?lang=en");
        // The navigation list is replaced by the NavServer alone, with direct connection off and
        // an enterprise id set, so the server is found by its enterprise code.
        NetworkConfig.navigationNodes.clear();
        NetworkConfig.navigationNodes.add(new NavigationNodeEntity(server.service(NavServer.class).address()));
        AppSettings.getInstance().setDirectConnect(false);
        AppSettings.getInstance().setEnterpriseId("standin");
        try {
            MainActivity main = launchToTheMeTab();
            main.mineFragment.binding.fragmentMeSystemTv.performClick();
            SystemSettingActivity settings = next(main, SystemSettingActivity.class);
            settings.mBinding.guideTv.performClick();
            // The web screen gets the guide's address in its "content" extra.
            android.net.Uri page = android.net.Uri.parse(StandIn.started(settings, WebViewActivity.class).getStringExtra("content"));
            // The app keeps the page's own query and adds version, the phone's SDK level.
            assertEquals("en", page.getQueryParameter("lang"));
            assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), page.getQueryParameter("version"));
        } finally {
            // The guide setting is removed even on failure, so it does not carry into later tests
            // that use the same server.
            server.state.system.remove("android_kepplive_url");
            StandIn.signOut();
        }
    }

    @Test
    public void accountIsClosedAfterThePasswordIsChecked() {
        // The settings screen is opened with the token and user id as its extras.
        SystemSettingActivity settings = open(SystemSettingActivity.class, "token",
                AppSettings.getInstance().getLoginInfo().getToken(), "userId", user.uid);
        settings.mBinding.unsubscribeTv.performClick();
        VerPassActivity check = next(settings, VerPassActivity.class);
        type(check.mBinding.etPassword, "secret1");
        // Closing the account needs the login password first.
        check.mBinding.btConfirm.performClick();
        // The user is gone from the server's users, and the app then clears the stored login.
        StandIn.waitFor("the account gone", () -> !server.state.users.containsKey(user.uid));
        StandIn.waitFor("signed out", () -> AppSettings.getInstance().getLoginInfo() == null);
    }

    @Test
    public void aboutScreenUploadsTheLogOffersTheServersNewerVersionAndFetchesIt() throws Exception {
        // the server chosen by its enterprise code: its navigation answer names the log upload address
        NetworkConfig.navigationNodes.clear();
        // As in the guide test, the server is reached through NavServer by enterprise code, whose
        // answer carries the log upload address.
        NetworkConfig.navigationNodes.add(new NavigationNodeEntity(server.service(NavServer.class).address()));
        AppSettings.getInstance().setDirectConnect(false);
        AppSettings.getInstance().setEnterpriseId("standin");
        MainActivity main = launchToTheMeTab();
        main.mineFragment.binding.fragmentMeAboutLl.performClick();
        AboutUsActivity about = next(main, AboutUsActivity.class);
        // Both links are shown on the screen.
        assertEquals(View.VISIBLE, about.mBinding.aboutUsPrivacyPolicyTv.getVisibility());
        assertEquals(View.VISIBLE, about.mBinding.aboutUsServiceAgreementTv.getVisibility());
        about.mBinding.testUploadLogan.performClick();
        // showedToast looks at every toast shown, so another toast after the success one does not
        // hide it.
        StandIn.waitFor("today's log on the server", () -> !server.service(NavServer.class).logs.isEmpty()
                && ShadowToast.showedToast(about.getString(R.string.mine_log_upload_success)));
        // A second passes before the next tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the server's latest version is the app's own: nothing to offer
        about.mBinding.btCheckUpdate.performClick();
        StandIn.waitFor("the latest-version note", () -> about.getString(R.string.mine_latest_version_tip)
                .equals(ShadowToast.getTextOfLatestToast()));
        // With no newer version the badge stays hidden.
        assertEquals(View.GONE, about.mBinding.tvHasUpdate.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        MineRoutes.Mine mine = server.state.part(MineRoutes.Mine.class);
        // The server now offers version 99.0.0, whose store address is the server's own APK route,
        // holding these bytes.
        mine.apk = "the new app".getBytes(StandardCharsets.UTF_8);
        server.state.latestVersion.put("versionNumber", "99.0.0");
        server.state.latestVersion.put("updateDescription", "faster");
        server.state.latestVersion.put("storeUrl", mine.apkUrl);
        try {
            // five quick taps on the logo show the recent error reports, to be copied
            for (int i = 0; i < 5; i++) {
                // Five taps in quick succession, with no idling between them.
                about.mBinding.aboutUsLogo.performClick();
            }
            StandIn.waitFor("the errors popup", () -> about.cacheErrorPopup != null && about.cacheErrorPopup.isShow());
            about.cacheErrorPopup.copyButton.performClick();
            // Copying puts the popup's message on the clipboard.
            assertEquals(about.cacheErrorPopup.message, ((ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE))
                    .getPrimaryClip().getItemAt(0).getText().toString());
            about.mBinding.btCheckUpdate.performClick();
            // The update popup is built later, so the test waits for it to exist and be showing.
            StandIn.waitFor("the update popup", () -> about.resultHost != null && about.resultHost.popup != null
                    && about.resultHost.popup.isShow());
            // The badge and the stored flag both mark the newer version.
            assertEquals(View.VISIBLE, about.mBinding.tvHasUpdate.getVisibility());
            assertTrue(AppSettings.getInstance().isAppCheckUpdateHasNewVersion());
            assertEquals("New version available: 99.0.0", ((TextView) about.resultHost.popup.findViewById(
                    com.soltatra.base.R.id.tv_version)).getText().toString());
            assertEquals("faster", ((TextView) about.resultHost.popup.findViewById(com.soltatra.base.R.id.tv_content)).getText().toString());

            // not yet allowed to install apps: the install popup opens the system's page, and once allowed
            // there and back, one update popup is left on the screen
            about.resultHost.popup.findViewById(com.soltatra.base.R.id.bt_ok).performClick();
            // The app may not install packages yet, so pressing OK first shows a popup asking to
            // allow it, whose button opens the system page for a result.
            ShadowLooper.idleMainLooper();
            about.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_sure_tv).performClick();
            Intent installPage = shadowOf(about).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, installPage.getAction());
            // The permission is granted before the result comes back, so the app finds installs
            // allowed on its return.
            shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(about).receiveResult(installPage, Activity.RESULT_OK, null);
            ShadowLooper.idleMainLooper();
            // Exactly one update popup is showing after the return.
            assertEquals(1, updatePopupsShown(about));

            // with the network the manifest asks for (granted at install), the update comes from the
            // server's URL once the user allows the storage the download asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
            // INTERNET is granted as at install, and the APK folder's file system is given free
            // blocks.
            org.robolectric.shadows.ShadowStatFs.registerStats(about.getExternalFilesDir("apk"), 100, 100, 100); // room for it
            about.resultHost.popup.findViewById(com.soltatra.base.R.id.bt_ok).performClick();
            // The storage request is made through the library's transparent activity, which the
            // about screen starts.
            UtilsTransActivity dialog = next(about, UtilsTransActivity.class);
            ShadowActivity.PermissionsRequest asked = shadowOf(dialog).getLastRequestedPermission();
            assertEquals(Set.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    Set.of(asked.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // new int[n] is all zeros, which is PERMISSION_GRANTED, so every requested permission
            // is answered as granted.
            dialog.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            // The download area shows once the permissions are granted.
            assertEquals(View.VISIBLE, about.resultHost.popup.findViewById(com.soltatra.base.R.id.area_download).getVisibility());
            // the file arrives and goes to the system's installer
            Intent[] install = new Intent[1];
            // Each pass drains every started activity and keeps the last one whose type is the APK
            // MIME type, so unrelated starts before it are skipped.
            StandIn.waitFor("the installer opened", () -> {
                for (Intent next = shadowOf(about).getNextStartedActivity(); next != null; next = shadowOf(about).getNextStartedActivity()) {
                    install[0] = "application/vnd.android.package-archive".equals(next.getType()) ? next : install[0];
                }
                return install[0] != null;
            });
            // The file is named after the version and holds the server's bytes.
            assertEquals("the new app", new String(Files.readAllBytes(new File(about.getExternalFilesDir("apk"), "99.0.0.apk").toPath()),
                    StandardCharsets.UTF_8));
            // The update popup is gone once the installer has opened.
            assertEquals(0, updatePopupsShown(about));
        } finally {
            // The newer version is cleared even on failure, so later tests see none.
            server.state.latestVersion.clear();
            StandIn.signOut();
        }
    }

    // ---- driving the screens ----

    /** How many update popups are on the screen. */
    private static int updatePopupsShown(Activity screen) {
        // Counts only direct children of the decor view, where popups are attached, that are
        // update popups still showing.
        ViewGroup window = (ViewGroup) screen.getWindow().getDecorView();
        int shown = 0;
        for (int i = 0; i < window.getChildCount(); i++) {
            shown += window.getChildAt(i) instanceof UpdateExPopup && ((UpdateExPopup) window.getChildAt(i)).isShow() ? 1 : 0;
        }
        return shown;
    }

    /** The text a QR code in the picture holds. */
    private static String qrContent(Bitmap picture) throws Exception {
        // The bitmap's ARGB pixels are fed to ZXing, whose reader throws when no code is found,
        // failing the test; TRY_HARDER makes it search more thoroughly.
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Map.of(DecodeHintType.TRY_HARDER, true)).getText();
    }

    /** How many dark pixels (text's) the picture has in the box. */
    private static int inkIn(Bitmap picture, Rect box) {
        // A pixel counts as dark when its red, green and blue sum below 288: (80,80,80) sums to
        // 240 and counts, (100,100,100) sums to 300 and does not. The box must lie inside the
        // bitmap, or getPixel throws.
        int dark = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int p = picture.getPixel(x, y);
                dark += Color.red(p) + Color.green(p) + Color.blue(p) < 3 * 96 ? 1 : 0;
            }
        }
        return dark;
    }

    /** The user's call of the server's API from their own phone. */
    private static void api(User u, String path, String json) throws java.io.IOException {
        // Each call issues a new token for u on the server, so it acts as that user apart from the
        // app's own login, and posts the JSON body.
        okhttp3.Request request = new okhttp3.Request.Builder().url(StandIn.server().baseUrl() + path)
                .header("token", StandIn.server().state.issueToken(u))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The answer's body must contain "code":10000, and a failure names the path.
            assertTrue(path, response.body().string().contains("\"code\":10000"));
        }
    }

    /**
     * Reports whether any view in the window has text that contains the given text, ignoring case,
     * which is how findViewsWithText matches.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }


    /** The main screen the launcher opens for the stored login, on its Me tab. */
    private static MainActivity launchToTheMeTab() {
        // The splash screen finds the stored login and starts the main screen; clicking the bottom
        // bar's button and idling shows the Me tab.
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        main.navigationFragment.binding.getRoot().findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** A kept text message as /biz/collect/save stores it. */
    private Map<String, Object> collected(String collectId, String text) {
        // The text is put into the body's JSON without escaping, so it must not hold quotes:
        // "hello kept" becomes {"content":"hello kept"}.
        Map<String, Object> item = new HashMap<>();
        item.put("collectId", collectId);
        item.put("msgId", "m" + collectId);
        item.put("nick", "peer");
        item.put("fromUid", "42");
        item.put("body", "{\"content\":\"" + text + "\"}");
        item.put("ctype", 0);
        item.put("mtype", 0);
        item.put("createTime", String.valueOf(System.currentTimeMillis()));
        return item;
    }

    /** Taps the list row (in a popup over the screen) that shows the text. */
    private static void tapRow(Activity screen, String text) {
        // Climbs from the first view that shows the text to the view directly under a
        // RecyclerView, the row itself, and clicks it. When no RecyclerView is above it, the climb
        // reaches a parent that is not a View and the cast fails.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no row shows " + text, found.isEmpty());
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** One stroke over the lock's dots (0..8, row by row), finger down to finger up. */
    private static void draw(PatternLockerView view, int... dots) {
        // The lock's dots lie on a 3 by 3 grid of square cells of side min(width, height)/3. With
        // cells of 100 pixels, dot 5 is at x 100*(2+0.5) = 250, y 100*(1+0.5) = 150. A zero size
        // fails the check below, since the view must be laid out.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        assertTrue("the lock is laid out", cell > 0);
        long t = SystemClock.uptimeMillis();
        // The first dot presses down and the others move; all events share one down time, so they
        // form one gesture.
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, t, action, cell * (dots[i] % 3 + 0.5f), cell * (dots[i] / 3 + 0.5f));
        }
        // The finger lifts over the last dot. At least one dot is needed; a single dot gives a
        // press and a lift at the same spot.
        int last = dots[dots.length - 1];
        touch(view, t, MotionEvent.ACTION_UP, cell * (last % 3 + 0.5f), cell * (last / 3 + 0.5f));
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // The event time is the current uptime; after dispatch the event is recycled back into the
        // pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
