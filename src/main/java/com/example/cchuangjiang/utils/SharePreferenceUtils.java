/*
 * Keeps the trade search history as one JSON array string under a single key in a private
 * preferences file. Every read parses the whole string, and every change reads the list, edits it
 * and writes the whole array back with apply. One instance is shared, and saving and removing use
 * one matching rule.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Saved trade-search conditions (the search history list), kept as JSON in SharedPreferences.
 */
public class SharePreferenceUtils {
    private static final String KEY_TRADE_SEARCH = "trade_search_conditions";
    private static SharePreferenceUtils instance;
    private final SharedPreferences preferences;

    private SharePreferenceUtils(Context context) {
        // The application context is kept, not the caller's, so the singleton does not hold an
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences("cchuangjiang_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context builds the instance; later contexts are ignored.
     */
    public static synchronized SharePreferenceUtils getIntance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceUtils(context);
        }
        return instance;
    }

    public List<TradeHistoryEntity> getTradeSearchConditions() {
        String json = preferences.getString(KEY_TRADE_SEARCH, null);
        List<TradeHistoryEntity> list = json == null ? null : JSON.parseArray(json, TradeHistoryEntity.class);
        // A missing key gives a new empty list, so callers may add to the result.
        return list == null ? new ArrayList<TradeHistoryEntity>() : list;
    }

    /**
     * Puts the condition first; an equal one saved before is dropped.
     */
    public void saveTradeSearchConditions(TradeHistoryEntity entity) {
        List<TradeHistoryEntity> list = getTradeSearchConditions();
        remove(list, entity);
        // Example: saved [钢材/出售, 煤炭]; saving 煤炭 again drops the old entry and gives [煤炭, 钢材/出售].
        list.add(0, entity);
        preferences.edit().putString(KEY_TRADE_SEARCH, JSON.toJSONString(list)).apply();
    }

    public void removeTradeSearchConditions(TradeHistoryEntity entity) {
        List<TradeHistoryEntity> list = getTradeSearchConditions();
        remove(list, entity);
        preferences.edit().putString(KEY_TRADE_SEARCH, JSON.toJSONString(list)).apply();
    }

    // Same keyword and kind count as the same condition.
    private static void remove(List<TradeHistoryEntity> list, TradeHistoryEntity entity) {
        Iterator<TradeHistoryEntity> it = list.iterator();
        // Removing through the iterator allows deletion during the walk, and every match goes, not
        // just the first; TextUtils.equals treats two nulls as equal.
        while (it.hasNext()) {
            TradeHistoryEntity saved = it.next();
            if (TextUtils.equals(saved.keyword, entity.keyword) && TextUtils.equals(saved.kind, entity.kind)) {
                it.remove();
            }
        }
    }
}
