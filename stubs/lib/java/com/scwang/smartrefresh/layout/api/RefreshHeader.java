// Stand-in for SmartRefreshLayout v1 (not served by any registry): the view shown above the content
// while it is pulled down and refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
