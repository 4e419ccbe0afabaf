// Stand-in for SmartRefreshLayout v1 (not served by any registry): told when a refresh or loading
// more starts, and when the header has finished (the refresh ended).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    void onHeaderFinish(RefreshHeader header, boolean success);
}
