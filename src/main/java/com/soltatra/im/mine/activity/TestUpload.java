/*
 * Test screen with three modes chosen by the launch extra: uploading picked videos, sending a
 * batch of generated text messages, or processing picked media. The message test fills
 * pendingMessages and saves one message at a time. The callback registered for the target id
 * counts each success or error, refreshes the result text and saves the next message, so the batch
 * runs in order until the list is empty. The counters are reset on each send click, and the
 * callback for the previous target is removed first and again in onDestroy.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.adapter.TestAdapter;
import com.soltatra.im.mine.databinding.ActivityTestUploadBinding;
import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ImClientManager;
import unnamed.ImManager;
import unnamed.MediaPickerUtils;

public class TestUpload extends BaseActivity<ActivityTestUploadBinding> {
    public TestAdapter adapter;
    public String fileName;
    public String targetId;
    /**
     * totalCount is the requested batch size. successCount and failCount are counted by
     * messageCallback, and their sum is shown as the number already sent.
     */
    public int totalCount;
    public AtomicInteger successCount = new AtomicInteger(0);
    public AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Messages waiting to be saved, in send order; sendNextMessage takes them from the front.
     */
    public List<MsgBean> pendingMessages = new ArrayList<>();

    @Override
    public void onDestroy() {
        // Unregisters the message callback for the last target so results no longer reach this
        // activity.
        if (!TextUtils.isEmpty(targetId)) {
            ImClientManager.getInstance().removeMessageCallback(targetId);
        }
        super.onDestroy();
    }

    public static void start(Context context, int type){
        Intent intent = new Intent(context, TestUpload.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, the upload mode. Type 2 shows the message sender, and any
        // other value shows the video layout.
        int type = getIntent().getIntExtra("type", 1);
        // 初始化适配器
        if (type == 1){
            mBinding.uploadLayout.setVisibility(View.VISIBLE);
            mBinding.sendMsgLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.GONE);
            // The adapter and list are set up only in upload mode, so adapter stays null in the
            // other two modes.
            adapter = new TestAdapter(R.layout.item_test_upload);
            // 设置RecyclerView的布局管理器和适配器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.uploadRv.setLayoutManager(linearLayoutManager);
            mBinding.uploadRv.setAdapter(adapter);
        } else if (type == 2){
            mBinding.uploadLayout.setVisibility(View.GONE);
            mBinding.sendMsgLayout.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
        } else {
            mBinding.uploadLayout.setVisibility(View.GONE);
            mBinding.sendMsgLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Word pools for the generated test messages; each message takes one random entry from each
     * array.
     */
    public static final String[] NOUNS = {"狗", "猫", "树", "车", "书", "钱", "房子", "人"};
    public static final String[] VERBS = {"跑", "跳", "走", "看", "吃", "喝", "玩", "写"};
    public static final String[] ADJECTIVES = {"开心", "难过", "兴奋", "疲惫", "健康", "生病", "快乐", "悲伤"};
    @Override
    public void onEvent() {
        click(mBinding.selectBtn, this::onSelectClick);
        click(mBinding.stopBtn, TestUpload::onStopClick);
        click(mBinding.sendBtn, this::onSendClick);
        click(mBinding.videoBtn, this::onVideoClick);
    }

    private void onVideoClick(View view) {
        MediaPickerUtils.openGallery(this, 200L, new MediaProcessCallback(this));
    }

    private void onSelectClick(View view) {
        MediaPickerUtils.openGallery(this, 200L, new MediaSelectCallback(this) );
    }

    public static void onStopClick(View view) {
    }

    /**
     * For example, with totalCount 10, 3 successes and 1 failure, the text reads total 10, sent 4,
     * succeeded 3, failed 1.
     */
    public final void updateResultText() {
        String resultText = String.format(
                "发送的消息总数：%s；\n已发送的消息数量：%s；\n发送成功消息数量：%s；\n发送失败消息数量：%s",
                totalCount,
                (successCount.get() + failCount.get()),
                successCount.toString(),
                failCount.toString()
        );

        mBinding.resultTv.setText(resultText);
    }

    /**
     * Each result, success or error, advances the batch by calling sendNextMessage. A failed
     * message does not stop the run.
     */
    public SendMessageCallback messageCallback = new SendMessageCallback() {
        @Override
        public void onSuccess(MsgBean msgBean) {
            LogUtils.dTag("TestUpload", "onSuccess: 发送成功" + msgBean);
            successCount.incrementAndGet();
            updateResultText();

            sendNextMessage();
        }

        @Override
        public void onError(MsgBean msgBean, Throwable throwable) {
            LogUtils.dTag("TestUpload", "onError: 发送失败" + msgBean);
            failCount.incrementAndGet();
            updateResultText();

            sendNextMessage();
        }

        @Override
        public void onAttached(MsgBean msgBean) {
            LogUtils.dTag("TestUpload", "onSuccess: 保存成功" + msgBean);

        }
    };

    /**
     * An empty list ends the batch. The next message is removed before it is saved, so each
     * message is handed over once.
     */
    public final void sendNextMessage() {
        if (pendingMessages.size() == 0) {
            return;
        }
        MsgBean msgBean = pendingMessages.remove(0);
        if (msgBean != null) {
            ImManager.getInstance().saveMessage(msgBean);
        }
    }

    private void onSendClick(View view) {
        // Drops the callback for the earlier target before the new target id replaces it.
        if (!TextUtils.isEmpty(targetId)) {
            ImClientManager.getInstance().removeMessageCallback(targetId);
        }

        totalCount = 0;
        successCount.set(0);
        failCount.set(0);

        targetId = mBinding.idEdt.getText().toString();
        try {
            // Text that is not a number, including an empty field, gives 0, and then nothing is
            // sent.
            totalCount = Integer.valueOf(mBinding.numEdt.getText().toString());
        } catch (NumberFormatException e) {
            totalCount = 0;
        }
        int chatType = 0;
        // Chat type is 1 when the group radio button is checked and 0 otherwise.
        if (mBinding.rg.getCheckedRadioButtonId() == R.id.group_rb) {
            chatType = 1;
        }

        // Both a target id and a positive count are needed. Otherwise the counters stay at zero
        // and no messages are built.
        if (!TextUtils.isEmpty(targetId) && totalCount > 0) {
            pendingMessages.clear();
            for (int i = 0; i < totalCount; i++) {
                Random random = new Random();
                String nouns = NOUNS[random.nextInt(NOUNS.length)];
                String verbs = VERBS[random.nextInt(VERBS.length)];
                String adjectives = ADJECTIVES[random.nextInt(ADJECTIVES.length)];
                // Each text starts with its 1-based position, so message i = 0 reads like "1. 猫 吃
                // 开心。" with the words picked at random.
                String template = String.format("%s. %s %s %s。", i + 1, nouns, verbs, adjectives);
                TextMsgContent textMsgContent = TextMsgContent.obtain(template, null);
                MsgBean msgBean = MsgBean.obtainTextMsg(targetId, chatType, textMsgContent);

                pendingMessages.add(msgBean);
            }

            // Only the first message is saved here; every later one is saved from messageCallback
            // after the previous result arrives.
            sendNextMessage();

            // Results for this target now reach messageCallback and update the counters.
            ImClientManager.getInstance().putMessageCallback(targetId, messageCallback);
        }
    }

    public final void processSelectedMedia(ArrayList<LocalMedia> result){
        for (LocalMedia media : result){
            // Items are sorted by MIME type: images are only fetched as files, and items that are
            // neither image nor video are skipped.
            if (media.getMimeType().contains("image")){
                MediaPickerUtils.getFile(getApplicationContext(), media);

            }else if (media.getMimeType().contains("video")){
                File file = MediaPickerUtils.getFile(getApplicationContext(), media);
                // A video whose file cannot be obtained is skipped without stopping the loop.
                if (file == null){
                    continue;
                }
                // fileName is taken from the first video and kept in the field, so later videos,
                // including those from later picks, upload under that same name.
                if (TextUtils.isEmpty(fileName)){
                    fileName = file.getName();
                }
                UploadManager.getInstance().upload(file.getPath(), 5, fileName);
            }
        }
    }
}
