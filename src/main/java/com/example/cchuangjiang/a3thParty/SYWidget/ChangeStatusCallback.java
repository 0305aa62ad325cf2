package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * SYEditText 选择器选中值回调。返回 false 时选中值不写入输入框。
 */
public interface ChangeStatusCallback {
    boolean willChanageStatus(Object retObj);
}
