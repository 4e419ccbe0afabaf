// Stand-in for SmartRefreshLayout v1 (not served by any registry): told when a refresh or loading
// more starts.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
