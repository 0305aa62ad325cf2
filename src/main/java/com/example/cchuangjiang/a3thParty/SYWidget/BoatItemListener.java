package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * BoatRecordAdapter 行按钮（登记船舶 / 修改船舶）的点击，retObj 是这一行的 BoatWordBean
 */
public interface BoatItemListener {
    boolean extendEvent(Object retObj);
}
