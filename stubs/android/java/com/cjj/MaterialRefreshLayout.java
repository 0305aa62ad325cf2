/*
 * Stand-in for com.cjj.MaterialRefreshLayout (the MaterialRefreshLayout library), which no registry
 * serves. A FrameLayout around one scrolling child: a pull down at its top (or autoRefresh()) calls
 * onRefresh, a pull up at its end (or autoRefreshLoadMore()) calls onRefreshLoadMore; a small progress
 * indicator shows until finishRefresh()/finishRefreshLoadMore(). No wave is drawn.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private MaterialRefreshListener refreshListener;
    private ProgressBar refreshProgress;
    private ProgressBar loadMoreProgress;
    private View contentView;
    private final int touchSlop;
    private float downY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        refreshProgress = addProgress(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        loadMoreProgress = addProgress(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addProgress(int gravity) {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return progressBar;
    }

    public void setWaveColor(int color) {
        // 不画波浪
    }

    public void setIsOverLay(boolean isOverLay) {
        // 不画波浪
    }

    public void setWaveShow(boolean isShowWave) {
        // 不画波浪
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void autoRefresh() {
        show(refreshProgress);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void autoRefreshLoadMore() {
        show(loadMoreProgress);
        if (refreshListener != null) {
            refreshListener.onRefreshLoadMore(this);
        }
    }

    public void finishRefresh() {
        hide(refreshProgress);
    }

    public void finishRefreshLoadMore() {
        hide(loadMoreProgress);
    }

    private void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    private void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    /** 1 下拉（内容在顶部），-1 上拉（内容在末尾），0 都不是 */
    private int pullDirection(float dy) {
        if (dy > touchSlop && (contentView == null || !contentView.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && (contentView == null || !contentView.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Any release more than the touch slop away from the press starts a refresh or a
            // load-more here, however short the pull. The library only refreshes once its header
            // has been pulled past the header height.
            int direction = pullDirection(ev.getY() - downY);
            if (direction == 1) {
                autoRefresh();
            } else if (direction == -1) {
                autoRefreshLoadMore();
            }
        }
        return true;
    }
}
