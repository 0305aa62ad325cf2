package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * 选择器选中值回调，带上所在输入栏的 view id。返回 false 时选中值不写入输入框。
 */
public interface ChangeStatusListener {
    boolean willChanageStatus(int barId, Object retObj);
}
