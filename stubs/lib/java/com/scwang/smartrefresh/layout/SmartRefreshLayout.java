// Stand-in for SmartRefreshLayout v1 (not served by any registry): wraps one content view. Pulling
// the content down past a spinner's height at its top starts a refresh (autoRefresh does the same);
// pulling it up at its end, or scrolling it to its end, starts loading more. Each calls its
// listeners and holds the spinner out until finishRefresh/finishLoadMore; after
// finishLoadMoreWithNoMoreData nothing more loads until the next refresh. No header or footer
// styles, no springy animations.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final Spinner header;
    private final Spinner footer;
    private final int spinnerHeight;
    private final int touchSlop;
    private View content;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private boolean dragging;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private final ViewTreeObserver.OnScrollChangedListener scrolled = this::loadMoreAtEnd;

    /** The spinner shown while refreshing (header) or loading (footer). */
    private static final class Spinner extends ProgressBar implements RefreshHeader {
        Spinner(Context context) {
            super(context);
            setIndeterminate(true);
        }
    }

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        spinnerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new Spinner(context);
        footer = new Spinner(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        // Content given no height (0dp with a weight, as in a LinearLayout) fills the layout.
        if (content != null && content.getLayoutParams().height == 0) {
            content.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        }
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, spinnerHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, spinnerHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        moveContent(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrolled);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrolled);
        super.onDetachedFromWindow();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            moveContent(0);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    /** Sets whether loading more is closed until the next refresh. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void startRefresh() {
        state = REFRESHING;
        noMoreData = false;
        moveContent(spinnerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        moveContent(-spinnerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !noMoreData && content != null
                && (loadMoreListener != null || multiPurposeListener != null);
    }

    /** Scrolled to the end of content that scrolls: load more. */
    private void loadMoreAtEnd() {
        if (canLoadMore() && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void moveContent(int offset) {
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - spinnerHeight);
        footer.setTranslationY(offset + spinnerHeight);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    /** Whether a vertical drag of dy may move the content: down at its top, up at its end. */
    private boolean mayPull(float dy) {
        if (state != IDLE || content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        return dy > 0 ? enableRefresh && !content.canScrollVertically(-1) : canLoadMore() && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mayPull(event.getY() - downY)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= mayPull(dy);
                if (dragging) {
                    moveContent((int) (dy > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dy / 2 >= spinnerHeight) {
                        startRefresh();
                    } else if (-dy / 2 >= spinnerHeight) {
                        startLoadMore();
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
