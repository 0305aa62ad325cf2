/*
 * Reuses the whole GoodListActivity screen for boats by overriding its six hooks: the title word,
 * the list URL, the class each JSON item is parsed into, the row adapter, and the row and phone
 * actions.
 */
package com.example.cchuangjiang.home.boat;

import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.listener.AdapterClickListener;

import java.util.List;

/**
 * 某城市的船源列表（extra "szd" = 城市）：与货源列表同一个界面，换成船源的接口、条目、详情和电话。
 */
public class BoatListActivity extends GoodListActivity {

    @Override
    protected String kind() {
        return "船源";
    }

    @Override
    protected String listUrl() {
        return ApiUrls.BOATS_LIST_URL;
    }

    @Override
    protected Class<?> itemClass() {
        // Must agree with the BoatBeans casts in BoatAdapter, openInfo and call, because the
        // parent parses each list item into this class.
        return BoatBeans.class;
    }

    @Override
    protected BaseListAdapter newAdapter(List<Object> list, AdapterClickListener clickListener) {
        return new BoatAdapter(this, list, clickListener);
    }

    @Override
    protected void openInfo(Object item) {
        startActivityWithBoatInfo(((BoatBeans) item).getId());
    }

    @Override
    protected void call(Object item) {
        startPhoneActivityWithBoatId(((BoatBeans) item).getId());
    }
}
