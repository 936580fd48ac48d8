/* Stand-in for the SmartRefreshLayout 1.x library, which no registry serves: the listener a
 * refresh layout calls when the user pulls down to refresh or pulls up to load more. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
