/*
 * Shows one team's details and lets the user rename it, make it the default team, copy its invite
 * code or registration link, and save a QR code of that link. The team id comes from the launching
 * intent. loadTeamInfo fetches the team and fills in the counters and name. It then passes the
 * registration page and invite code to generateQrCode, which builds the link and bitmap on a CPU
 * pool thread and posts both back to the UI thread. A successful rename or default change sets
 * teamInfoUpdated, and finish turns that flag into an OK result carrying updateInfo.
 */
package com.soltatra.im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import blog.cpoatcrs.mc2qa6ql67.R;

import cn.soltatra.im.databinding.ActivityTeamDetailBinding;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TeamInfoApi;
import com.soltatra.base.http.api.TeamUpdateApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.http.model.TeamInfoModel;
import com.soltatra.im.pop.ChangeTeamNamePopup;

import java.util.List;

import unnamed.AppSettings;
import com.blankj.utilcode.util.ClipboardUtils;
import unnamed.DensityUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.BitmapUtils;
import unnamed.PermissionHelper;
import unnamed.PopupBuilder;
import unnamed.PopupLayoutHelper;
import unnamed.QrCodeUtils;
import unnamed.AvatarActionListener;
import unnamed.ThreadPools;
import unnamed.ToastUtils;

/**
 * 团队详情
 */
public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {
    /**
     * Read from the "teamId" intent extra and sent with every info and update request made from
     * this screen.
     */
    public String teamId;
    /**
     * Holds the last name loaded from the server or saved by a rename, and is passed to the rename
     * popup as its starting text.
     */
    public String teamName;
    /**
     * Stays null until team info loads, so copyInviteCode does nothing before then.
     */
    public String inviteCode;
    /**
     * Built in buildQrBitmap; it is empty when the server gives no registration page, and
     * copyDownloadUrl then does nothing.
     */
    public String downloadUrl;
    public boolean rtlLayout;
    /**
     * Set only after a successful update request, and read by finish to decide whether to return a
     * result.
     */
    public boolean teamInfoUpdated = false;
    /**
     * Receives the result of the member screen; an OK result with updateInfo set to true reloads
     * the team info so the counters match any member changes.
     */
    public ActivityResultLauncher updateInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if(data != null && data.getBooleanExtra("updateInfo", false)){
                    //刷新团队信息
                    loadTeamInfo();
                }
            }
        }
    });

    /**
     * Starts through the caller's launcher rather than startActivity, so the caller receives the
     * result that finish sets.
     */
    public static void launch(Context activity,String teamId,ActivityResultLauncher teamResultLauncher){
        Intent intent = new Intent(activity,TeamDetailActivity.class);
        intent.putExtra("teamId",teamId);
        teamResultLauncher.launch(intent);
    }

    @Override
    public void initView() {
        // setupViews runs first, and teamId must be read before loadTeamInfo because the info
        // request is built from it.
        setupViews();
        teamId = getIntent().getStringExtra("teamId");
        loadTeamInfo();
    }

    @Override
    public void onEvent() {
        click(mBinding.btSetTop, this::onSetTopClicked);
        click(mBinding.areaCardTotalPeople, this::onTotalPeopleClicked);
        click(mBinding.btModifyName, this::onModifyNameClicked);
        click(mBinding.btCopyInviteCode, this::onCopyInviteCodeClicked);
        click(mBinding.btCopyDownloadUrl, this::onCopyDownloadUrlClicked);
        // Long-pressing the QR image opens the menu whose only entry saves the image.
        mBinding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showQrMenu();
                return false;
            }
        });
    }


    public final void setupViews() {
        setTitle(getString(R.string.team_detail));
        mFlRoot.setBackground(null);

        // The assignment inside the condition both records the layout direction and picks the
        // mirrored button background for right-to-left layouts.
        if (rtlLayout = PopupLayoutHelper.isRtl(this)) {
            mBinding.btSetTop.setBackgroundResource(R.drawable.bg_ac_team_detail_bt_set_top_rtl);
        } else {
            mBinding.btSetTop.setBackgroundResource(R.drawable.bg_ac_team_detail_bt_set_top);
        }
    }

    private void onCopyInviteCodeClicked(View v) {
        copyInviteCode();
    }

    private void onCopyDownloadUrlClicked(View v) {
        copyDownloadUrl();
    }

    private void onModifyNameClicked(View v) {
        showChangeNamePopup();
    }

    private void onTotalPeopleClicked(View v) {
        openTeamMembers();
    }

    private void onSetTopClicked(View v) {
        setTeamAsDefault();
    }

    /**
     * The loading dialog is hidden on both success and failure; when the response has no data,
     * nothing on screen changes and no QR code is built.
     */
    public final void loadTeamInfo() {
        showLoadingDialog("");
        TeamInfoApi teamInfoApi = new TeamInfoApi().setTeamId(teamId);
        HttpExecutor.execute(this,teamInfoApi, new HttpCallback<HttpData<TeamInfoModel>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                hideDialog();
                if (result.getData() != null) {
                    TeamInfoModel data = result.getData();
                    inviteCode = data.getInviteCode();
                    mBinding.tvTotalPeople.setText(String.valueOf(data.getTotalInviteNum()));
                    mBinding.tvToday.setText(String.valueOf(data.getTodayInviteNum()));
                    mBinding.tvYesterday.setText(String.valueOf(data.getYesterdayInviteNum()));
                    mBinding.tvMonth.setText(String.valueOf(data.getMouthInviteCount()));
                    mBinding.tvInviteCode.setText(data.getInviteCode());
                    teamName = data.getTeamName();
                    mBinding.tvName.setText(teamName);
                    //生成二维码图片
                    generateQrCode(data.getRegisterHtml(), data.getInviteCode());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }


    /**
     * Sends isDefaultTeam "1" for this team; on success it only sets the update flag and shows a
     * toast, without reloading the page.
     */
    public final void setTeamAsDefault() {
        showLoadingDialog("");
        TeamUpdateApi teamUpdateApi = new TeamUpdateApi().setTeamId(teamId).setIsDefaultTeam("1");
        HttpExecutor.execute(this, teamUpdateApi, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                hideDialog();
                teamInfoUpdated = true;
                ToastUtils.showShort(R.string.team_set_top_success);
            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    /**
     * The popup is shown first and the confirm listener is attached after; on confirm, the entered
     * name goes to updateTeamName.
     */
    public final void showChangeNamePopup() {
        ChangeTeamNamePopup changeTeamNamePopup = new ChangeTeamNamePopup(this, teamName);

        new PopupBuilder.Builder(this)
                .setOutsideTouchable(false)
                .setAnimationEnabled(true)
                .setCustomView(changeTeamNamePopup)
                .show();

        changeTeamNamePopup.setOnConfirmClickListener(this::updateTeamName);
    }

    /**
     * The local name and the title change only after the server accepts the new name; on failure
     * the old name stays.
     */
    public final void updateTeamName(String newName) {
        showLoadingDialog("");
        TeamUpdateApi teamUpdateApi = new TeamUpdateApi().setTeamId(teamId).setTeamName(newName);
        HttpExecutor.execute(this, teamUpdateApi, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                hideDialog();
                teamInfoUpdated = true;
                teamName = newName;
                mBinding.tvName.setText(teamName);
                ToastUtils.showLong(R.string.business_code_10000);
            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    /**
     * Building the link and encoding the QR bitmap are handed to a CPU pool thread so the UI
     * thread stays free.
     */
    public final void generateQrCode(String url, String code) {
        ThreadPools.getCpuExecutor()
                .execute(() -> buildQrBitmap(url, code));
    }

    private void buildQrBitmap(String registerHtml, String inviteCode) {
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        // Masks all but the first part of the enterprise id: "ABCDEFGH" keeps length minus 4 = 4
        // characters and becomes "ABCD****", while "ABC" gives max(0, -1) = 0 and becomes "****".
        if (!TextUtils.isEmpty(enterpriseId)) {
            enterpriseId = enterpriseId.substring(0, Math.max(0, enterpriseId.length() - 4)) + "****";
        }
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        // The link is the registration page plus code, server and userName query parameters, each
        // URI-encoded; a missing enterprise id or login gives an empty value, and an empty
        // registration page makes the whole link empty.
        downloadUrl = TextUtils.isEmpty(registerHtml) ? "" : String.format("%s?code=%s&server=%s&userName=%s", registerHtml, Uri.encode(inviteCode), enterpriseId == null ? "" : Uri.encode(enterpriseId), loginInfo == null ? "" : Uri.encode(loginInfo.getNickname()));
        // Converting 200dp to pixels keeps the code the same physical size across screen
        // densities.
        int qrSize = DensityUtils.dp2px(200.0F);
        Bitmap bitmap = QrCodeUtils.createQrCode(downloadUrl, qrSize);
        // Setting the bitmap and text touches views, so it is posted back to the UI thread.
        runOnUiThread(() -> showQrCode(bitmap));
    }

    private void showQrCode(Bitmap bitmap) {
        mBinding.ivQr.setImageBitmap(bitmap);
        // Shows the same link that the QR code encodes, so the visible text and the scanned
        // content match.
        mBinding.tvDownloadUrl.setText(downloadUrl);
    }

    public final void openTeamMembers() {
        TeamMemberActivity.launch(this, teamId, updateInfoLauncher);
    }

    public final void copyInviteCode() {
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        ClipboardUtils.copyText(inviteCode);
        ToastUtils.showShort(R.string.copy_success);
    }

    public final void copyDownloadUrl() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        ClipboardUtils.copyText(downloadUrl);
        ToastUtils.showShort(R.string.copy_success);
    }

    public final void showQrMenu() {
        // The menu has a single entry, so index 0 is the only selection that does anything.
        String[] items = new String[]{
                getString(R.string.group_qr_download)
        };

        new PopupBuilder.Builder(this)
                .setHasShadow(true)
                .setBottomList("", items, null, -1, new AvatarActionListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        int index1 = 0;
                        // Index 0 is the save entry.
                        if (index == index1) {
                            saveQrCode();
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * After permission is granted, it captures the QR view as currently drawn and saves it as a
     * JPEG at quality 100. The success toast appears only when the save returns a non-null value,
     * and a denial gets only the base class handling.
     */
    public final void saveQrCode() {
        PermissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                Bitmap bitmap = BitmapUtils.getViewBitmap(mBinding.ivQr);
                if (bitmap != null) {
                    if (BitmapUtils.saveBitmap(TeamDetailActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                        ToastUtils.showShort(R.string.group_qr_save_success);
                    }
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, @NonNull List<String> oncePermissions) {
                super.onDenied(permissions, oncePermissions);
            }
        });
    }

    @Override
    public void finish() {
        // A result is set only when something changed, so the caller otherwise gets the default
        // result and does not refresh.
        if(teamInfoUpdated){
            Intent intent = new Intent();
            intent.putExtra("updateInfo",teamInfoUpdated);
            setResult(RESULT_OK,intent);
        }
        super.finish();
    }
}
