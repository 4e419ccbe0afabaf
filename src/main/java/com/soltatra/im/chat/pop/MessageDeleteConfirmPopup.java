/*
 * Asks the user to confirm deleting messages and reports whether the sync checkbox was ticked.
 * Each constructor sets a different group of flags, and onCreate uses those flags to pick the
 * checkbox label and decide whether the box is visible. Cancel only dismisses, while confirm
 * dismisses and then calls the listener.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.AppSettings;

public class MessageDeleteConfirmPopup extends CenterPopupView {

    public CheckBox syncCheckBox;
    public TextView cancelView;
    public TextView sureView;

    public OnConfirmClickListener confirmListener;
    /**
     * This flag is set only by the two-argument constructor. When true, it hides the checkbox
     * before any other flag is checked.
     */
    public boolean hideSync;
    /**
     * Set by the four-argument constructor; it switches visibility to the short rule that depends
     * only on isGroup and scope.
     */
    public boolean simpleMode = false;
    public boolean syncAllowed;
    public boolean groupSyncAllowed;
    public boolean isGroup;
    /**
     * Only compared with 0, and only for group chats.
     */
    public int scope;


    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmListener = listener;
    }

    /**
     * The other flags stay false. Even when hideSync is false, the full rule hides the box because
     * syncAllowed is false, so the checkbox is always hidden with this constructor.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context,
                                     boolean hideSync) {
        super(context);
        this.hideSync = hideSync;
    }

    public MessageDeleteConfirmPopup(@NonNull Context context,
                                     boolean syncAllowed,
                                     boolean groupSyncAllowed,
                                     boolean isGroup,
                                     int scope) {
        super(context);
        this.groupSyncAllowed = groupSyncAllowed;
        this.isGroup = isGroup;
        this.syncAllowed = syncAllowed;
        this.scope = scope;
    }

    public MessageDeleteConfirmPopup(@NonNull Context context,
                                     boolean syncAllowed,
                                     boolean isGroup,
                                     int scope) {
        super(context);
        simpleMode = true;
        groupSyncAllowed = false;
        this.isGroup = isGroup;
        this.syncAllowed = syncAllowed;
        this.scope = scope;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.pop_message_delete_content_cancel_tv);
        sureView = findViewById(R.id.pop_message_delete_content_sure_tv);
        syncCheckBox = findViewById(R.id.pop_message_delete_checkBox);
        // The label is picked from isGroup alone, before the visibility decision.
        if (isGroup) {
            syncCheckBox.setText(R.string.chat_delete_message_sync_group);
        }else {

            syncCheckBox.setText(R.string.chat_delete_message_sync);
        }
        if (hideSync) {
            syncCheckBox.setVisibility(GONE);
        } else {
            if (simpleMode) {
                // In simple mode the box is visible only for a group whose scope is not 0.
                if (!isGroup) {
                    syncCheckBox.setVisibility(GONE);
                } else if (isGroup && scope == 0) {
                    syncCheckBox.setVisibility(GONE);
                } else {
                    syncCheckBox.setVisibility(VISIBLE);
                }
            } else {
                // In full mode the box is hidden in these cases: sync is not allowed; the chat is
                // private and groupSyncAllowed is false; or the remote-delete setting is exactly
                // "false".
                if (!syncAllowed) {
                    syncCheckBox.setVisibility(GONE);
                } else {
                    if (!isGroup && !groupSyncAllowed) {
                        syncCheckBox.setVisibility(GONE);
                    } else {
                        String roleStr = AppSettings.getInstance().getRemoteDeleteMessage();
                        if ("false".equals(roleStr)) {
                            syncCheckBox.setVisibility(GONE);
                        } else {
                            if (!isGroup) {
                                syncCheckBox.setVisibility(VISIBLE);
                            } else if (isGroup && scope == 0) {
                                if (groupSyncAllowed) {
                                    syncCheckBox.setVisibility(VISIBLE);
                                } else {
                                    syncCheckBox.setVisibility(GONE);
                                }
                            } else {
                                syncCheckBox.setVisibility(VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs, and the listener receives the
                // checkbox's current checked state.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(syncCheckBox.isChecked());
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean isSyncToGroup);
    }
}
