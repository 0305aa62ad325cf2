package com.example.cchuangjiang.listener;

import android.view.View;

/**
 * 列表行内按钮（如拨打电话）的点击：view 是被点的按钮，data 是这一行的数据。返回 true 表示已处理。
 */
public interface AdapterClickListener {
    boolean adapterOnclick(View view, Object data);
}
