/* Stand-in for the SmartRefreshLayout 1.x library, which no registry serves: the refresh
 * layout as its refresh and load-more listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();

    void setEnableLoadmore(boolean enable);
}
