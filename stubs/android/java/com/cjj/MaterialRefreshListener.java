/*
 * Stand-in for com.cjj.MaterialRefreshListener of the MaterialRefreshLayout library (com.cjj),
 * which no registry serves. Only the members the app calls.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** 下拉或 autoRefresh() 时调用 */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** 在列表末尾上拉或 autoRefreshLoadMore() 时调用 */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
