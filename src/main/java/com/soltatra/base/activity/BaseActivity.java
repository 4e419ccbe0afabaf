/*
 * Base for screens built from a ViewBinding type argument, with an optional shared title bar, a
 * counted loading dialog and handlers for HTTP request callbacks. onCreate checks restored state
 * and restarts the app if the check throws. It then styles the status bar, calls the binding's
 * static inflate through reflection, and runs beforeInitView, the title-bar setup, initView and
 * onEvent in that order. onStart and onEnd of each request show and hide one shared LoadingDialog,
 * and mDialogTotal keeps it open until the last request ends. The lifecycle methods drive image
 * loading, cancel this activity's requests on destroy and recreate the screen when night mode
 * changes.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.soltatra.base.R;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;
import com.soltatra.imsdk.netty.request.TcpHttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import unnamed.ApiErrorMessages;
import unnamed.TextViewUtils;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.ConversationDispatcher;
import unnamed.LoadingDialog;
import unnamed.CallSucceedHandler;
import unnamed.AppStateManager;
import unnamed.AppRestarter;
import unnamed.LanguageManager;

/**
 * T is read through reflection from the class whose direct superclass is BaseActivity, so that
 * class must name a concrete binding type that has a static inflate(LayoutInflater).
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object> {

    //子activity 可以访问
    public T mBinding;

    /**
     * Assigned only in setActionBarHeight; it stays null when the layout has no fl_action_bar.
     */
    protected FrameLayout mFlRoot;

    protected ImageView mIvLeftBack;

    /**
     * Null until showRightIm(true) inflates its stub.
     */
    protected ImageView mIvRightIcon;

    protected TextView mTvCenterTitle;

    /**
     * Null until showRightTv(true) inflates its stub.
     */
    protected TextView mTvRightSubTitle;

    protected TextView mTvLeftMenu;
    /**
     * Both stubs are looked up only in setActionBar's non-special branch, so they are null on
     * screens without that title bar.
     */
    protected ViewStub vsRightTvMenu;
    protected ViewStub vsRightIvMenu;

    public boolean isShowActionBar() {return true;}

    /**
     * Captured in onCreate and compared in onConfigurationChanged to decide on recreate().
     */
    protected boolean mCurrentIsNightMod;

    /**
     * log标志
     */
    private final String TAG = getClass().getSimpleName() + "=====>";
    /**
     * When true, setActionBarHeight skips the status-bar top padding; it is read during onCreate,
     * so it must be set before that point, for example in beforeInitView.
     */
    private boolean mFitSystemWindow=false;

    /**
     * 对话框
     */
    private LoadingDialog mDialog;

    /**
     * 对话框显示总数
     */
    private int mDialogTotal;

    /***
     * 初始化布局View
     */
    public abstract void initView();

    /***
     * 初始化数据
     */
    public abstract void onEvent();


    /***
     * 显示dialog
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        // Nothing is shown or counted once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            //第一次才会去初始化
            if (mDialog == null) {
                // Created once and reused; the message passed here is applied only on creation,
                // unlike showLoadingDialogWithProgress, which updates it on every call.
                mDialog = new LoadingDialog(this, message);
                mDialog.setCanceledOnTouchOutside(false);
            }
            mDialog.setCancelable(cancelable);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // Counts every call, even when the dialog is already showing, so each show needs one
            // hideDialog; for example, two requests raise it to 2, the first onEnd brings it to 1,
            // and the second dismisses the dialog.
            mDialogTotal++;
        }

    }

    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false);
    }


    /***
     * 申请权限
     */
    public boolean getPermission(@NonNull String... permission) {
        // A one-element array lets the anonymous callback write a value the method can read.
        final boolean[] isPermission = {false};
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant only shows a toast and leaves the flag false.
                        if (!all) {
                            ToastUtils.showToast(R.string.permission_denied_not_all);
                            return;
                        }
                        isPermission[0] = true;

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When a permission is permanently denied, the app opens the system
                        // permission settings, since the dialog can no longer be shown.
                        if (never) {
                            ToastUtils.showToast(R.string.permission_denied_forever);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            ToastUtils.showToast(R.string.permission_denied);
                        }
                    }
                });
        return isPermission[0];
    }

    /***
     *获取T类型
     * 使用泛型获取子类
     */
    private Class<?> getSuperViewBindingClass() {
        // Walks up from the runtime class; for example, with A extending B and B extending
        // BaseActivity<XBinding>, it moves from A to B and returns B, whose generic superclass
        // carries XBinding.
        Class clazz = getClass();
        //通过类的继承关系去找到我们所需要的父类
        while (clazz.getSuperclass() != BaseActivity.class) {
            clazz = clazz.getSuperclass();
        }
        return clazz;
    }

    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    /** The right-hand text menu's text; showRightTv(true) has inflated it. */
    public void setRightTvText(String text) {
        mTvRightSubTitle.setText(text);
    }

    /** The right-hand text menu's text size, in sp. */
    public void setRightTvTextSize(int sp) {
        TextViewUtils.setTextSize(mTvRightSubTitle, sp);
    }

    @Override
    public void onFail(Exception e) {
        // Every request failure goes to the shared exception handler.
        HttpExceptionHandler.resolveException(e);
    }

    /**
     * Hook that runs after the content view is set and before the title bar is set up.
     */
    public void beforeInitView() {
    }

    @Override
    public void attachBaseContext(Context paramContext) {
        // The wrapped context is passed to super before anything else uses the base context; the
        // language manager still initialises from the unwrapped one.
        super.attachBaseContext(LanguageManager.wrapContext(paramContext));
        LanguageManager.getInstance().init(paramContext);
        ApiErrorMessages.getInstance().register(this);
        ConversationDispatcher.notifyUnreadChanged();
    }

    /***
     * 显示dialog
     */
    public void showLoadingDialogWithProgress(final String msg) {
        // Like showLoadingDialog, this neither shows nor counts anything when the activity is
        // finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //第一次才会去初始化
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, msg);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.setMessage(msg);
        mDialogTotal++;

    }
    public void setViewHeight(View v){
        // Pushes the view's content down by the status bar height and clears its other padding.
        v.setPadding(0,getStatusBarHeight(),0,0);
    }

    /***
     * 初始化布局
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs only when the activity is recreated from saved state; if verification throws, the
        // app restarts and this onCreate returns before any view is inflated.
        if (savedInstanceState != null) {
            try {
                AppStateManager.getInstance().verifyState();
            } catch (Exception e) {
                restartApp();
                return;
            }
        }

        // Read before the status bar is styled, so dark status-bar icons are requested only in
        // light mode.
        mCurrentIsNightMod = isNightMode(this);

        //设置沉浸式的参数
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff);
        if (!mCurrentIsNightMod) {
            immersionBar.statusBarDarkFont(true);
        }
        immersionBar.init();

        //初始化布局====start===
        //反射得到括号内的值
        ParameterizedType type = (ParameterizedType) getSuperViewBindingClass().getGenericSuperclass();
        //得到泛型数组
        Type[] aType = type.getActualTypeArguments();
        // The first type argument is the binding class; invoke gets a null receiver because
        // inflate is static.
        Class aClass = (Class) aType[0];
        try {
            Method method = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, the exception is only printed, mBinding stays null and no
            // content view is set, but the initialisation steps below still run.
            e.printStackTrace();
        }

        // Always false here, so the standard title-bar branch is taken.
        boolean isSpecial = isShowSpecialActionBar();

        beforeInitView();
        //初始化布局===end===
        if (isShowActionBar()) {
            // Does nothing when the layout has no fl_action_bar.
            setActionBar(isSpecial);
        } else {
            if (mFlRoot != null) {
                mFlRoot.setVisibility(View.GONE);
            }
        }

        //初始化
        initView();

        //初始化数据
        onEvent();

        /**
         * 返回键事件
         */
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Subclasses return true to handle back themselves; otherwise the activity
                // finishes.
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }

    public boolean onHandleOnBackPressed() {
        return false;
    }

    public void setFitSystemWindow(boolean fitSystemWindow){
        this.mFitSystemWindow=fitSystemWindow;
    }

    public String pk(String str){
        // Null and empty strings both become "".
        if (TextUtils.isEmpty(str)){
            return "";
        }else{
            return str;
        }
    }

    //事件的处理
    public void gone(View v) {
        v.setVisibility(View.GONE);
    }

    public void visible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public void click(View v, View.OnClickListener listener) {
        // Clicks that arrive in quick succession are debounced into one.
        ClickUtils.applySingleDebouncing(v, listener);
    }

    public void setRightIm(@DrawableRes int id) {
        // Requires showRightIm(true) first, because mIvRightIcon is null until then.
        mIvRightIcon.setImageResource(id);
    }

    public ImageView getRightIvMenu() {
        return mIvRightIcon;
    }

    public void setTitle(String title) {
        // Null when no standard title bar was set up; every title is set at a fixed 16 sp.
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setText(title);
            TextViewUtils.setTextSize(mTvCenterTitle, 16.0f);
        }
    }

    public void showRightIm(boolean isShow) {
        if (isShow) {
            // Making a ViewStub visible inflates it, so the icon can be found by id only after
            // this call.
            visible(vsRightIvMenu);
            mIvRightIcon = findViewById(R.id.iv_right_icon);
        } else {
            gone(vsRightIvMenu);
        }
    }

    public void showRightTv(boolean isShow) {
        if (isShow) {
            visible(vsRightTvMenu);
            mTvRightSubTitle = findViewById(R.id.tv_right_subtitle);
        } else {
            gone(vsRightTvMenu);
        }
    }

    /***
     * 是否使用自定义的ActionBar
     */
    private boolean isShowSpecialActionBar() {
        return false;
    }

    public void setActionBarHeight() {

        //首先获取id
        mFlRoot =  findViewById(R.id.fl_action_bar);

        // Comes from the platform's status_bar_height dimension, or is 0 when that is absent.
        int statusBarHeight = getStatusBarHeight();

        //当前是否填充StatusBar的高度
        if (!mFitSystemWindow){
            // Places the title-bar content below the status bar.
            mFlRoot.setPadding(0, statusBarHeight, 0, 0);
        }

        //带回调处理的监听事件
        View detailTopView = findViewById(R.id.rl_action_bar);

        //布局完成后设置fl_action_bar 的高度
        detailTopView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听
                detailTopView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //通过detailTopView规定其高度， ViewGroup.LayoutParams UI用于设置View的位置、高度的参数接口
                ViewGroup.LayoutParams flParams = mFlRoot.getLayoutParams();

                //状态栏和actionbar的高度合并至一个范围
                flParams.height = statusBarHeight + detailTopView.getMeasuredHeight();

                mFlRoot.setLayoutParams(flParams);
            }
        });
    }

    /***
     * 设置标题栏
     */
    private void setActionBar(boolean isSpecial) {
        if (findViewById(R.id.fl_action_bar) == null) {
            return;
        }
        if (isSpecial) {
            // Both branches call this first, so mFlRoot is set whenever fl_action_bar exists.
            setActionBarHeight();
            ((TextView) findViewById(R.id.tv_center_title)).setVisibility(View.GONE);
        } else {
            setActionBarHeight();
            //左侧返回按钮ID
            mIvLeftBack = findViewById(R.id.iv_left_back);
            mIvLeftBack.setOnClickListener(v -> {
                finish();
            });
            mTvCenterTitle = findViewById(R.id.tv_center_title);
            // The title lies between the back button and the right menu; its side next to the
            // narrower one is padded by the difference, so that a short title stays in the middle.
            findViewById(R.id.ll_right_menu).addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                // For example, a 120 px right menu and a 40 px back button give shift 80, so start
                // padding is 80 and end padding 0; an empty 0 px menu gives shift -40, so end
                // padding is 40.
                int shift = v.getWidth() - mIvLeftBack.getWidth();
                mTvCenterTitle.setPaddingRelative(Math.max(shift, 0), 0, Math.max(-shift, 0), 0);
            });

            vsRightTvMenu = findViewById(R.id.vs_right_tv_menu);

            vsRightIvMenu = findViewById(R.id.vs_right_iv_menu);
        }
    }

    //网络请求成功之后的处理
    @Override
    public void onSucceed(Object data) {
        if (data instanceof HttpData) {
            // Only HttpData results show a toast, using the message they carry.
            ToastUtils.showToast(((HttpData) data).getMessage());
        }
    }

    @Override
    public void onSucceed(Object bean, boolean isLoadMore) {
        // Paged results, with their load-more flag, go to the shared success handler.
        CallSucceedHandler.handle(this, bean, isLoadMore);
    }

    public void hideDialogForce() {
        // Resets the counter so later hideDialog calls do nothing, and dismisses the dialog
        // however many requests are still counted.
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    public void hideDialog() {
        // Only the last outstanding request dismisses the dialog; if the activity is finishing, it
        // returns before the decrement, and onDestroy's hideDialogForce resets the count.
        if (mDialogTotal == 1) {
            if (isFinishing() || isDestroyed()) return;
            if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                mDialog.dismiss();
            }
        }
        // Keeps the count from going below zero on extra hide calls.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
    }

    //网络请求开始和结束的方法
    @Override
    public void onStart(Call call) {
        // Each request start adds one to the dialog count with an empty message, matched by
        // hideDialog in onEnd.
        showLoadingDialog("");
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    //日志处理的方法
    public void logA(String m) {
        LogUtils.aTag(TAG, m);
    }

    /**
     * 是否为夜间模式
     */
    public boolean isNightMode(Context context) {
        boolean uiMode;
        try {
            // Masking keeps only the night bits of uiMode, so other UI-mode flags do not affect
            // the result.
            int uiNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            uiMode = uiNightMode == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            // Any failure reading the configuration counts as light mode.
            uiMode = false;
        }
        return uiMode;
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    private void restartApp() {
        AppRestarter.getInstance().getRestarter().restart();
    }


    /*****

     Activity生命周期回调方法，当前Activity再次可操作前调用。可见时候调用这个方法
     */
    @Override
    public void onResume() {
        super.onResume();
        // Image requests tied to this activity resume when it is visible again and pause in
        // onPause.
        ImageLoader.getInstance().resumeRequests(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().pauseRequests(this);
    }

    /****
     Activity生命周期回调方法，当activity完全不可见时候调用onStop
     */
    @Override
    public void onStop() {
        super.onStop();
        // Clears pending image requests once the activity is fully hidden.
        ImageLoader.getInstance().clearRequests(this);
    }

    /****
     * 跳转页面销毁页面的时候调用
     **/
    @Override
    public void onDestroy() {
        // The dialog is dismissed and its counter reset before the superclass teardown.
        hideDialogForce();
        super.onDestroy();
        //取消请求
        TcpHttpClient.cancelAllRequestsForLifecycle(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //需要刷新
        boolean currentMod = isNightMode(getApplicationContext());
        if (mCurrentIsNightMod != currentMod) {
            recreate();
        }
    }
}
