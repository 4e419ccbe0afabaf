/*
 * Wraps one XPopup.Builder per Builder and forwards each setting to it, so screens can chain any
 * of several names for the same XPopup option. The setters return the Builder for chaining. A
 * chain ends in asCustom, asBottomList or one of their aliases, which hand back the popup view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The screens' way to show a popup: XPopup's builder under the names the screens use. Settings
 * XPopup has no counterpart for (status bar, full screen, list divider, closing on a choice,
 * animation on) are what its popups do anyway and change nothing.
 */
public class PopupBuilder {

    public static class Builder {
        /**
         * Receives every setting; the wrapper keeps no state of its own beyond this reference.
         */
        private final XPopup.Builder builder;

        public Builder(Context context) {
            builder = new XPopup.Builder(context);
        }

        /** Shows the popup; the returned view's show() opens it. */
        public BasePopupView asCustom(BasePopupView popup) {
            return builder.asCustom(popup);
        }

        /**
         * build, setContent, setContentView, setCustomView, setPopup and setView are all asCustom
         * under other names and return the same view.
         */
        public BasePopupView build(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setContent(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setContentView(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setCustomView(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setView(BasePopupView popup) {
            return asCustom(popup);
        }

        /**
         * A list sliding up from the bottom, in the given list and row layouts (0 for XPopup's own);
         * checkedPosition -1 marks no row.
         */
        public BottomListPopupView asBottomList(CharSequence title, String[] items, int[] iconIds, int checkedPosition,
                                                AvatarActionListener listener, int layoutId, int itemLayoutId) {
            // Each argument is handed over unchanged and in the same order, so a null icon array
            // or a -1 position means to XPopup just what it would if passed directly.
            return builder.asBottomList(title, items, iconIds, checkedPosition, listener, layoutId, itemLayoutId);
        }

        public BottomListPopupView setBottomList(CharSequence title, String[] items, int[] iconIds, int checkedPosition,
                                                 AvatarActionListener listener, int layoutId, int itemLayoutId) {
            // setBottomList and setItems are this method under other names.
            return asBottomList(title, items, iconIds, checkedPosition, listener, layoutId, itemLayoutId);
        }

        public BottomListPopupView setItems(CharSequence title, String[] items, int[] iconIds, int checkedPosition,
                                            AvatarActionListener listener, int layoutId, int itemLayoutId) {
            return asBottomList(title, items, iconIds, checkedPosition, listener, layoutId, itemLayoutId);
        }

        /**
         * The Boolean goes to XPopup as it is; the five set… names below are aliases for this one
         * setting.
         */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public Builder setDismissOnTouchOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setCanceledOnTouchOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setCancelableOutside(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setOutsideCancelable(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setOutsideTouchable(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        /**
         * Back-key dismissal. setCancelable below maps here, not to touches outside the popup,
         * which the aliases above cover.
         */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            builder.dismissOnBackPressed(dismiss);
            return this;
        }

        public Builder setDismissOnBackPressed(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setDismissOnBackPress(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setDismissOnBack(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setCancelable(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        /**
         * XPopup's shadow background switch; the four set… names after it forward here.
         */
        public Builder hasShadowBg(Boolean shadow) {
            builder.hasShadowBg(shadow);
            return this;
        }

        public Builder setHasShadow(Boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setHasShadowBackground(Boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setShadowBackground(Boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setShadowEnabled(Boolean shadow) {
            return hasShadowBg(shadow);
        }

        /**
         * destroyOnDismiss and setDestroyOnDismiss forward to this one XPopup flag.
         */
        public Builder isDestroyOnDismiss(boolean destroy) {
            builder.isDestroyOnDismiss(destroy);
            return this;
        }

        public Builder destroyOnDismiss(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        public Builder setDestroyOnDismiss(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        public Builder enableDrag(boolean drag) {
            builder.enableDrag(drag);
            return this;
        }

        /**
         * Maps to XPopup's autoOpenSoftInput; setAutoFocus is the same call.
         */
        public Builder setAutoOpenSoftInput(Boolean open) {
            builder.autoOpenSoftInput(open);
            return this;
        }

        public Builder setAutoFocus(Boolean open) {
            return setAutoOpenSoftInput(open);
        }

        /**
         * Forwards to XPopup's moveUpToKeyboard under the name the screens use.
         */
        public Builder setKeyboardAware(Boolean moveUp) {
            builder.moveUpToKeyboard(moveUp);
            return this;
        }

        public Builder setDarkTheme(boolean dark) {
            builder.isDarkTheme(dark);
            return this;
        }

        public Builder setLightStatusBar(boolean light) {
            builder.isLightStatusBar(light);
            return this;
        }

        /**
         * setListener and setOnDismiss both land here, so each hands XPopup the whole callback,
         * not a dismiss hook alone.
         */
        public Builder setPopupCallback(XPopupCallback callback) {
            builder.setPopupCallback(callback);
            return this;
        }

        public Builder setListener(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder setOnDismiss(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        /**
         * Anchors the popup to a view; the X and Y offsets below go to the same builder.
         */
        public Builder setAtView(View view) {
            builder.atView(view);
            return this;
        }

        public Builder setOffsetX(int offset) {
            builder.offsetX(offset);
            return this;
        }

        public Builder setOffsetY(int offset) {
            builder.offsetY(offset);
            return this;
        }


        /**
         * Accepts the value and returns the Builder untouched, so chains written with these
         * settings still compile and run; the same holds for the five setters after it.
         */
        public Builder setHasStatusBar(boolean hasStatusBar) {
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            return this;
        }

        public Builder setDismissOnSelect(boolean dismiss) {
            return this;
        }

        public Builder setAnimated(boolean animated) {
            return this;
        }

        public Builder setAnimationEnabled(boolean animated) {
            return this;
        }
    }
}
