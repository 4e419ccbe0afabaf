/*
 * Queues media messages for upload and turns the upload service's callbacks into message state.
 * enqueueMessage records each message in messagesById under its fp and submits one upload task, or
 * two for a video, whose thumbnail is submitted first. consumeUploadQueue drains the task queue
 * one task at a time and blocks on the shared uploadLatch until onSuccess, onFail or onStop
 * releases it. Those callbacks find the message by the key text before the first hyphen. They then
 * patch thumbnail fields, rewrite the content with the uploaded url and report success, or report
 * failure.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.soltatra.base.oss.UploadException;
import com.soltatra.base.oss.UploadListener;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.imsdk.cache.file.FileUtil;
import com.soltatra.imsdk.db.greendao.MessageTempEntity;
import com.soltatra.imsdk.netty.model.FileMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.VideoMsgContent;
import com.soltatra.imsdk.netty.model.VoiceMsgContent;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageUploadManager implements UploadListener {

    /**
     * Copy-on-write, so listeners can be added or removed while a callback thread iterates them.
     */
    public final List<SendListener> listeners = new CopyOnWriteArrayList<>();

    public UploadWorker uploadWorker;
    public BlockingQueue<UploadTask> taskQueue = new LinkedBlockingQueue<>();//阻塞队列，上传队列
    /**
     * The two pool threads are both taken in the constructor: one runs consumeUploadQueue and the
     * other the UploadWorker.
     */
    public ExecutorService executor  = Executors.newFixedThreadPool(2);

    /**
     * Keyed by the message's fp as a string. A message stays here from enqueueMessage until its
     * main upload succeeds, fails or stops. Callbacks and tasks for keys not found here are
     * ignored.
     */
    public Map<String, MsgBean> messagesById = new ConcurrentHashMap<>();//等待上传的消息map

    public static class MessageUploadManagerHolder {
        public static final MessageUploadManager instance = new MessageUploadManager();
    }

    public static MessageUploadManager getInstance() {
        return MessageUploadManagerHolder.instance;
    }



    /**
     * 构造函数：启动后台任务，负责读取并上传队列中的消息
     */
    public MessageUploadManager() {
        startUploadLoop();
        uploadWorker = new UploadWorker(taskQueue);
        executor.execute(uploadWorker);
        UploadManager.getInstance().registerListener(this);
    }

    public void addListener(SendListener l) {
        listeners.add(l);
    }

    /**
     * Builds an error code from module 08, a sub-module chosen by message type (image 1, video 2,
     * file 5, voice 4, any other empty) and, for an UploadException, its media error type.
     */
    public final void handleSendFailure(MsgBean msgBean, Exception e) {
        ErrorCodeBuilder builder = ErrorCodeBuilder.create();
        builder.withModule("08");
        if (msgBean != null) {
            if (msgBean.getMessageType() == 1) {
                builder.withMediaSubModule("11");
            } else if (msgBean.getMessageType() == 2) {
                builder.withMediaSubModule("12");
            } else if (msgBean.getMessageType() == 5) {
                builder.withMediaSubModule("13");
            } else if (msgBean.getMessageType() == 4) {
                builder.withMediaSubModule("14");
            } else {
                builder.withMediaSubModule("");
            }
        }

        if (e instanceof UploadException) {
            builder.withMediaErrorType(((UploadException) e).getMediaErrorType());
        } else {
            builder.withMediaErrorType("");
        }

        // A null message is still recorded, with a null target id, but gets no database, state or
        // listener update.
        ErrorReporter.getInstance().recordMessageUploadException(
                msgBean == null ? null : msgBean.getTargetId(),
                msgBean,
                "消息发送失败, processUploadError",
                builder.build(),
                e
        );
        if (msgBean != null) {
            DebugLogger.f(String.format("=====消息发送失败，发送的消息：%s ", msgBean));

            // Drops the temporary row saved by submitTask, then marks the message failed and sends
            // status -1 to every listener.
            MessageTempDao.getInstance().remove(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));

            //更新并通知界面
            ImManager.getInstance().markUploadFailed(msgBean);
            for (SendListener l : listeners) {
                l.onSendStatus(msgBean, -1);
            }
        }
    }

    public final void startUploadLoop() {
        executor.execute(() -> {
            consumeUploadQueue();
        });
    }

    /**
     * ArrayMap is not thread-safe, so every access synchronizes on it. It holds one progress
     * callback per chat id, and a later put replaces the earlier one.
     */
    public ArrayMap<String, ProgressCallback> callbacks = new ArrayMap<>();
    public void putCallback(String chatId, ProgressCallback callback) {
        synchronized (callbacks) {
            callbacks.put(chatId, callback);
        }
    }

    /**
     * Shared by all uploads. performUpload replaces it before each upload, and every success, fail
     * or stop callback counts it down, thumbnail successes included.
     */
    public CountDownLatch uploadLatch;

    @Override
    public void onProgress(String key, long total, long progress) {
        DebugLogger.f("====onProgress=====" + total + "+===+" + progress);
        // Keys are the fp, sometimes with a suffix such as -video_thumbnail, so the first segment
        // before a hyphen finds the message.
        String[] skey = key.split("-");
        String msgId = skey[0];
        MsgBean msgBean = messagesById.get(msgId);
        if (msgBean == null) {
            return;
        }
        // Percentage from bytes: 512 of 2048 gives 0.25 * 100 = 25. Thumbnail uploads write into
        // the same message's progress.
        msgBean.setProgress((int) ((progress / (float) total) * 100f));

        long currentTime = System.currentTimeMillis();
        // Limits UI updates to one per 500 ms. performUpload resets lastProgressTime to 0, so the
        // first progress event of every upload gets through.
        if (currentTime - lastProgressTime >= 500) {
            lastProgressTime = currentTime;
            ProgressCallback progressCallback = getCallback(msgBean.getTargetId());
            if (progressCallback != null) {
                progressCallback.onProgress(msgBean);
            }
        }
    }

    public ProgressCallback getCallback(String targetId) {
        synchronized (callbacks) {
            return callbacks.get(targetId);
        }
    }

    @Override
    public void onSuccess(String key, UploadResult uploadResult) {
        String[] skey = key.split("-");
        String msgId = skey[0];
        MsgBean msgBean = messagesById.get(msgId);
        if (msgBean == null) {
            releaseLatch();
            return;
        }
        // Both thumbnail branches store the url as the thumbnail, release the latch and leave the
        // message in messagesById, so the later main upload can still find it.
        if (key.endsWith("-thumbnail")) {//IMAGE缩略图上传
            releaseLatch();
            msgBean.setFileThumbName(uploadResult.getUrl());
            msgBean.setThumbPath(uploadResult.getUrl());
            return;
        }
        if (key.endsWith("-video_thumbnail")){//VIDEO缩略图上传
            msgBean.setFileThumbName(uploadResult.getUrl());
            msgBean.setThumbPath(uploadResult.getUrl());
            releaseLatch();
            return;
        }

        // Uses remove rather than get, so a repeated success for the same key finds nothing and
        // does not report the message twice.
        msgBean = messagesById.remove(msgId);//取出msgBean  ，主动上传文件成功
        releaseLatch();
        if (msgBean == null) {
            return;
        }

        updateMessageContent(msgBean, uploadResult);
    }

    @Override
    public void onFail(String key, Exception e) {
        DebugLogger.f("====onFail=====消息發送失敗，失敗原因：" + e.getMessage());

        String[] skey = key.split("-");
        String msgId = skey[0];
        // Any failure, a thumbnail's included, removes the message. A video's file task that
        // follows then finds no entry in performUpload and is skipped.
        MsgBean msgBean = messagesById.remove(msgId);
        releaseLatch();
        if (msgBean != null) {
            handleSendFailure(msgBean, e);
        }
    }

    @Override
    public void onStop(String key) {
        DebugLogger.f("====onStop=====消息发送失败，用户已取消上传任务");

        String[] skey = key.split("-");
        String msgId = skey[0];
        MsgBean msgBean = messagesById.remove(msgId);
        releaseLatch();
        if (msgBean != null) {
            // A cancelled upload is reported like a failure. Its IllegalStateException gives the
            // error code an empty media error type.
            handleSendFailure(msgBean,new IllegalStateException("消息发送失败，用户已取消上传任务"));
        }

    }

    public long lastProgressTime;
    /**
     * Reads the field once into a local, so a replacement by performUpload between the null check
     * and countDown cannot cause a null call.
     */
    public final void releaseLatch() {
        CountDownLatch latch = uploadLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Marks the message uploaded at 100 and rebuilds its serialized content by type. Images use
     * the url as thumbnail when it is a GIF or no thumbnail exists. Videos pair the thumbnail
     * uploaded earlier with the file url. Voice and file messages just get the url. A content
     * object missing in memory is first parsed from the stored content bytes. Type 3 gets no
     * content change but is still marked sent.
     */
    public final void updateMessageContent(MsgBean messageInfo, UploadResult uploadResult) {
        String url = uploadResult.getUrl();
        messageInfo.setUploadFileStatus(1);
        messageInfo.setProgress(100L);
        if (messageInfo.getMessageType() == 1) {
            if (PictureMimeType.isUrlHasGif(url)) {
                messageInfo.setFileThumbName(uploadResult.getUrl());
                messageInfo.setThumbPath(uploadResult.getUrl());
            }
            if (TextUtils.isEmpty(messageInfo.getThumbPath())) {
                messageInfo.setFileThumbName(uploadResult.getUrl());
                messageInfo.setThumbPath(uploadResult.getUrl());
            }
            messageInfo.getImageMsgContent().setNetPath(url, messageInfo.getThumbPath());
            messageInfo.setContent(messageInfo.getImageMsgContent().getImageMessage().toByteArray());
        }
        if (messageInfo.getMessageType() == 2) {
            if (messageInfo.getVideoMsgContent() == null) {
                messageInfo.setVideoMsgContent(VideoMsgContent.from(messageInfo.getContentByte()));
            }

            messageInfo.getVideoMsgContent().setNetPath(messageInfo.getThumbPath(), url);
            messageInfo.setContent(messageInfo.getVideoMsgContent().getVideoMessage().toByteArray());
        }


        if (messageInfo.getMessageType() == 4) {
            if (messageInfo.getVoiceMsgContent() == null) {
                messageInfo.setVoiceMsgContent(VoiceMsgContent.from(messageInfo.getContentByte()));
            }
            messageInfo.getVoiceMsgContent().setNetPath(url);
            messageInfo.setContent(messageInfo.getVoiceMsgContent().getVoiceMessage().toByteArray());
        }

        if (messageInfo.getMessageType() == 5) {
            if (messageInfo.getFileMsgContent() == null) {
                messageInfo.setFileMsgContent(FileMsgContent.from(messageInfo.getContentByte()));
            }
            messageInfo.getFileMsgContent().setNetPath(url);
            messageInfo.setContent(messageInfo.getFileMsgContent().getFileMessage().toByteArray());
        }


        // Success goes to the manager first, then to every listener as status 2.
        ImManager.getInstance().markSendSuccess(messageInfo);

        //通知界面
        for (SendListener l : listeners) {
            l.onSendStatus(messageInfo, 2);
        }
    }


    /**
     * 提交上传任务
     */
    public final void submitTask(UploadTask uploadTask) {
        if (uploadTask == null) {
            return;
        }
        MsgBean msgBean = uploadTask.getMessage();
        if (msgBean == null) {
            return;
        }

        // The temporary row is saved before queueing, and handleSendFailure removes it again on
        // failure.
        MessageTempDao.getInstance().save(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
        uploadWorker.enqueue(uploadTask);
    }


    /**
     * 启动上传任务
     */
    public void enqueueMessage(MsgBean msgBean) {
        if (msgBean == null) {
            return;
        }
        int messageType = msgBean.getMessageType();
        // Only types 1 to 5 are uploaded. Types 1 and 3 share upload type 4 with the video
        // thumbnail.
        if (messageType != 5
                && messageType != 3
                && messageType != 1
                && messageType != 2
                && messageType != 4) {
            return;
        }

        String path = msgBean.getLocalFilePath();
        String key = "" + msgBean.getFp();
        // Registered before any task is submitted, so callbacks for those tasks can find the
        // message.
        messagesById.put(key, msgBean);
        switch (messageType) {
            case 1:
            case 3:
                submitTask(new UploadTask(path, 4, key, msgBean));
                break;

            case 4:
                submitTask(new UploadTask(path, 6, key, msgBean));
                break;

            case 5:
                submitTask(new UploadTask(path, 7, key, msgBean));
                break;

            case 2://先上传封面文件
                String thumbnail = msgBean.getLocalFileThumbPath();
                String thumbnailKey = key +"-video_thumbnail";
                // Submitted under the same message with a -video_thumbnail suffix, so its success
                // fills the thumb path that updateMessageContent later pairs with the video url.
                submitTask(new UploadTask(thumbnail, 4, thumbnailKey, msgBean));
                submitTask(new UploadTask(path, 5, key, msgBean));
                break;
        }
    }


    private void consumeUploadQueue() {
        try {
            while (true) {
                UploadTask upload = taskQueue.take();

                String path = upload.getPath();
                // Content URIs are first copied into the cache, and the task's path is replaced
                // with the copy's path before uploading.
                if (FileUtil.isContentUri(path)) {
                    path = FileUtil.copyToCache(path);
                    upload.setPath(path);
                }

                performUpload(upload);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and ends the loop, so this thread takes no further
            // tasks.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Blocks the queue thread until a callback counts the latch down. A task whose message is no
     * longer in messagesById is skipped without uploading or creating a latch.
     */
    public final void performUpload(UploadTask upload) {
        lastProgressTime = 0;
        String[] skey = upload.getKey().split("-");
        String msgId = skey[0];
        MsgBean msgBean = messagesById.get(msgId);
        if (msgBean == null) {
            return;
        }

        // Created before upload is called, so a callback that arrives early counts down this latch
        // rather than an older one.
        uploadLatch = new CountDownLatch(1);

        UploadManager.getInstance().upload(upload.getPath(), upload.getType(), upload.getKey());

        CountDownLatch latch = uploadLatch;
        if (latch != null) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting returns early. The loop's next take then throws
                // InterruptedException because the flag is restored, and the loop ends.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void removeListener(SendListener l) {
        listeners.remove(l);
    }
}
