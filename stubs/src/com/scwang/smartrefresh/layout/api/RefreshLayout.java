// Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout type its listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
