package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.gson.Gson;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.base.translate.TranslateEntity;
import com.soltatra.base.translate.TranslateManager;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageTranslator {

    public TranslateEntity translateSetting;

    public Handler handler = new Handler(Looper.getMainLooper());
    public List<TranslateListener> listeners = new CopyOnWriteArrayList<>();
    public Map<String, PendingTranslation> pendingTasks = new ConcurrentHashMap<>();

    public MessageTranslator() {
        TranslateManager.getInstance().registerListener(translateCallback);
    }

    public Map<String, PendingTranslation> localTasks = new ConcurrentHashMap<>();

    public TranslateManager.TranslateContentCallback translateCallback = new TranslateManager.TranslateContentCallback() {

        @Override
        public void onSuccess(String fp, String translateContent) {
            PendingTranslation task = pendingTasks.remove(fp);
            if (task != null) {
                MsgBean msgBean = task.getMessage();
                translateContent = task.decorate(translateContent);
                applyTranslation(msgBean, translateContent);
                postProgress(msgBean,2,2);
            } else {
                task = localTasks.remove(fp);
                if (task != null) {
                    MsgBean msgBean = task.getMessage();
                    translateContent = task.decorate(translateContent);
                    applyLocalTranslation(msgBean, translateContent);
                    postTranslated(msgBean);
                }
            }
        }

        @Override
        public void onResultException(String fp, ResultException resultException) {
            PendingTranslation task = pendingTasks.remove(fp);
            if (task != null) {
                MsgBean msgBean = task.getMessage();
                handleLocalFailure(msgBean, resultException);
                postFinished(msgBean,-1,resultException.getHttpData().getCode());
            } else {
                task = localTasks.remove(fp);
                if (task != null) {
                    MsgBean msgBean = task.getMessage();
                    markTranslateFailed(msgBean, resultException);
                    postStarted(msgBean,resultException.getHttpData().getCode());
                }
            }
        }

        @Override
        public void onFail(String fp, Exception e) {
            PendingTranslation task = pendingTasks.remove(fp);
            if (task != null) {
                MsgBean msgBean = task.getMessage();
                handleLocalFailure(msgBean, e);
                postProgress(msgBean,-1,4);
            } else {
                task = localTasks.remove(fp);
                if (task != null) {
                    MsgBean msgBean = task.getMessage();
                    markTranslateFailed(msgBean, e);
                    postTranslated(msgBean);
                }
            }
        }

    };

    public static class PendingTranslation {
        public MsgBean message;
        public String sourceText;
        public ArrayMap<String, String> mentionMap = new ArrayMap<>();
        public List<Pair<String, Integer>> spans = new ArrayList<>();
        //translate 后缀
        public List<String> suffixes = new ArrayList<>();

        public static PendingTranslation create(MsgBean msgBean) {
            PendingTranslation task = new PendingTranslation();
            task.setMessage(msgBean);
            task.setSourceText(msgBean.getTextMsgContent().getContent());
            try {
                splitAtUser(task, msgBean.getTextMsgContent());
            } catch (Exception e) {

            }
            try {
                splitTranslation(task);
            } catch (Exception e) {

            }
            return task;
        }

        /**
         * 处理翻译后缀
         */
        public static void splitTranslation(PendingTranslation appendContext) {
            Pair<String, List<String>> originPair = TranslateTextHelper.splitSuffixes(appendContext.getSourceText());
            appendContext.setSourceText(originPair.first);
            appendContext.setSuffixes(originPair.second);
        }

        /**
         * 处理提及的用户,将提及的用户名替换为占位符
         */
        public static void splitAtUser(PendingTranslation appendContext, TextMsgContent textContent) {
            if (textContent.getAtUsers() == null || textContent.getAtUsers().isEmpty()) return;
            List<Pair<String, Integer>> uSpans = new ArrayList<>();
            String content = appendContext.getSourceText();
            SpannableStringBuilder spannable = new SpannableStringBuilder(content);
            try {
                for (TextMsgContent.AtUser atUser : textContent.getAtUsers()) {
                    int spanPos = AtUserHelper.replaceAtUser(spannable, " ", atUser.getUid());
                    uSpans.add(new Pair<>(atUser.getUid(), spanPos));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            appendContext.setSourceText(spannable.toString());
            appendContext.setSpans(uSpans);
        }

        public final String appendSuffixes(String translateContent) {
            if (suffixes == null || suffixes.isEmpty()) return translateContent;
            SpannableStringBuilder placeholderSpannable = new SpannableStringBuilder(translateContent);
            try {
                // 处理后缀
                for (String suffix : suffixes) {
                    placeholderSpannable.append(suffix);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            translateContent = placeholderSpannable.toString();
            return translateContent;
        }

        public MsgBean getMessage() {
            return message;
        }

        public String getSourceText() {
            return sourceText;
        }

        public void setMessage(MsgBean message) {
            this.message = message;
        }

        public void setSpans(List<Pair<String, Integer>> spans) {
            this.spans = spans;
        }

        public String decorate(String translateContent) {
            try {
                translateContent = appendSuffixes(translateContent);
            } catch (Exception e) {
            }

            try {
                translateContent = insertMentions(translateContent);
            } catch (Exception e) {
            }
            return translateContent;
        }

        public final String insertMentions(String translateContent) {
            if (spans == null || spans.isEmpty()) return translateContent;
            SpannableStringBuilder placeholderSpannable = new SpannableStringBuilder(translateContent);
            try {
                for (Pair<String, Integer> span : spans) {
                    String placeholder = "\u000b" + span.first + "\u000b";
                    // 每次提及追加一个占位符
                    for (int i = 0; i < span.second; i++) {
                        placeholderSpannable.append(placeholder).append(" ");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            translateContent = placeholderSpannable.toString();
            return translateContent;
        }

        public void setSuffixes(List<String> suffixes) {
            this.suffixes = suffixes;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }
    }

    public static MessageTranslator getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final MessageTranslator instance = new MessageTranslator();
    }

    public void queueTranslation(String fp, MsgBean message) {
        if (!AppSwitches.translateEnabled) return;
        pendingTasks.put(fp, PendingTranslation.create(message));
    }

    public void translateMessage(String fp, String text, MsgBean message, boolean autoTranslate, boolean perform) {
        if (!AppSwitches.translateEnabled) return;
        TranslateEntity autoTranslateSetting;
        synchronized (this) {
            loadAutoTranslateSetting(fp, text);
            autoTranslateSetting = translateSetting;
        }
        if (autoTranslateSetting == null) return;
        if (perform && !autoTranslateSetting.isOpenTranslate()) {
            return;
        }
        startTranslation(fp, message, autoTranslateSetting, autoTranslate);
    }

    public synchronized void loadAutoTranslateSetting(String uid, String userName) {
        TranslateEntity translateEntity = TranslateManager.getInstance().getAutoTranslateSetting(uid, userName);
        translateSetting = translateEntity;
    }

    public void addListener(TranslateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TranslateListener listener) {
        listeners.remove(listener);
    }

    public final void postStarted(MsgBean msg, int reason) {
        handler.post(() -> notifyStarted(msg, reason));
    }

    public final void postProgress(MsgBean msg, int before, int after) {
        handler.post(() -> notifyProgress(msg, before, after));
    }

    public final void postTranslated(MsgBean msg) {
        handler.post(() -> notifyTranslated(msg));
    }

    public final void postFinished(MsgBean msg, int before, int after) {
        handler.post(() -> notifyFinished(msg, before, after));
    }

    private void notifyStarted(MsgBean msg,int reason) {
        for (TranslateListener listener : listeners) {
            listener.onStarted(msg,reason);
        }
    }

    private void notifyProgress(MsgBean msg, int before, int after) {
        for (TranslateListener listener : listeners) {
            listener.onProgress(msg, before, after);
        }
    }

    private void notifyTranslated(MsgBean msg) {
        for (TranslateListener listener : listeners) {
            listener.onTranslated(msg);
        }
    }

    private void notifyFinished(MsgBean msg, int before, int after) {
        for (TranslateListener listener : listeners) {
            listener.onFinished(msg, before, after);
        }
    }

    public final void applyTranslation(MsgBean msgBean, String translate) {
        if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) {
            if (msgBean.getTextMsgContent() == null) {
                msgBean.setTextMsgContent(TextMsgContent.from(msgBean.getContent()));
            }
            msgBean.getTextMsgContent().setTranslate(translate);
            msgBean.setContent(new Gson().toJson(msgBean.getTextMsgContent()));
            ChatMessageManager.getInstance().saveTranslatedMessage(msgBean);
        }
    }

    public void retranslate(String fp, MsgBean message, TranslateEntity translateEntity) {
        if (!AppSwitches.translateEnabled) return;
        // 获取待翻译的内容
        if (message.getMessageType() == 0 || message.getMessageType() == 10) {
            PendingTranslation task = pendingTasks.get(message.getFp());
            if (task != null) {
                TranslateManager.getInstance().translateContent(message.getFp(), fp, translateEntity, task.getSourceText(), true);
            }
        }
    }

    public final void applyLocalTranslation(MsgBean msgBean, String translate) {
        if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) {
            if (msgBean.getTextMsgContent() == null) {
                msgBean.setTextMsgContent(TextMsgContent.from(msgBean.getContent()));
            }
            msgBean.getTextMsgContent().setTranslateLocal(translate);
            msgBean.setContent(new Gson().toJson(msgBean.getTextMsgContent()));
            msgBean.setTranslateStatus(2);
            ChatMessageManager.getInstance().updateContentAndTranslateStatus(msgBean.getTargetId(), msgBean.getFp(), msgBean.getContent(), 2);
        }
    }

    public final void handleLocalFailure(MsgBean msgBean, Exception e) {
        if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) {
            ChatMessageManager.getInstance().handleTranslateFailure(msgBean);
        }
    }

    public final void markTranslateFailed(MsgBean msgBean, Exception e) {
        if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) {
            msgBean.setTranslateStatus(3);
            ChatMessageManager.getInstance().updateTranslateStatus(msgBean.getTargetId(), msgBean.getFp(), 3);
        }
    }

    public void startTranslation(String text, MsgBean message, TranslateEntity translateEntity, boolean save) {
        if (message.getMessageType() == 0 || message.getMessageType() == 10) {
            message.setTranslateStatus(1);
            if (save) {
                ChatMessageManager.getInstance().updateTranslateStatus(message.getTargetId(), message.getFp(), 1);
            }
            postTranslated(message);
            PendingTranslation task = PendingTranslation.create(message);
            localTasks.put(message.getFp(), task);
            TranslateManager.getInstance().translateContent(message.getFp(), text, translateEntity, task.getSourceText(), false);
        }
    }
}
