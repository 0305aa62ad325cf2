/*
 * Builds a vertical bar in code: a title TextView, then a horizontal RecyclerView. The title is
 * hidden when the P1_title attribute is null or empty. The adapter is built on this view's own
 * list, and setList changes that list's contents in place. A tap on an item looks up the same list
 * by position and opens PhotoBrowserActivity with that item's imageUrl.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:只读的图片栏：标题 + 横向图片列表，点图片打开大图
 */
public class SYLabelImageBarView extends LinearLayout {

    public static class ImageItem {
        public String imageUrl;
    }

    private TextView titleView;
    /**
     * Handed to the adapter in the constructor; setList clears and refills this same object
     * instead of assigning a new one, which keeps the adapter and the click lookup on the same
     * data.
     */
    private List<ImageItem> list = new ArrayList<>();
    private LabelImageAdapter adapter;

    public SYLabelImageBarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Ten density-independent pixels converted to pixels and truncated by the int cast; for
        // example, density 2.75 gives 27.5, which becomes 27 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        String title = array.getString(R.styleable.P1_title);
        array.recycle();
        titleView.setText(title);
        // Null and "" are both treated as no title, so the bar then starts directly with the
        // images.
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        addView(titleView);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LabelImageAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the shared list, which matches the row the adapter drew at that
                // position.
                PhotoBrowserActivity.go(context, list.get(position).imageUrl);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 用 imgs 替换显示的图片。
     */
    public void setList(List<ImageItem> imgs) {
        // imgs must not be null, since addAll would throw on it; an empty imgs leaves no images
        // after the clear.
        list.clear();
        list.addAll(imgs);
        adapter.notifyDataSetChanged();
    }
}
