/*
 * Single-method callback that receives the field's text, as a String, once it has changed.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

/**
 * SYEditText 文本变化回调，参数为变化后的文本。
 */
public interface TextChangedListener {
    void afterTextChanged(String textValue);
}
