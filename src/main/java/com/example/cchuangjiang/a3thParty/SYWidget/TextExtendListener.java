package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * 扩展事件回调：SYEditText 的键盘动作（搜索、完成）交给它，图片栏删除图片时交给它被删的项。
 * 返回 true 表示事件已处理。
 */
public interface TextExtendListener {
    boolean extendEvent(Object retObj);
}
