/*
 * Wraps the webview_activity layout: a LinearLayout root with a HeadView, a platform WebView and a
 * RelativeLayout with id zzhaoid. inflate builds the tree and hands its root to bind. bind finds
 * the three children by id in that order and returns a binding holding them. If one is absent it
 * throws a NullPointerException naming the first missing id.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class WebviewActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final HeadView headView;
    /**
     * The platform android.webkit.WebView. The binding only holds the reference and sets no page
     * or settings.
     */
    @androidx.annotation.NonNull
    public final WebView webView01;
    @androidx.annotation.NonNull
    public final RelativeLayout zzhaoid;

    private WebviewActivityBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull WebView webView01, @androidx.annotation.NonNull RelativeLayout zzhaoid) {
        this.rootView = rootView;
        this.headView = headView;
        this.webView01 = webView01;
        this.zzhaoid = zzhaoid;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WebviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WebviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned root is this layout rather than parent.
        // When attachToParent is true it is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WebviewActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.webView01;
            WebView webView01 = rootView.findViewById(id);
            if (webView01 == null) {
                break missingId;
            }

            id = R.id.zzhaoid;
            RelativeLayout zzhaoid = rootView.findViewById(id);
            if (zzhaoid == null) {
                break missingId;
            }

            // Cast only after the three lookups succeed, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new WebviewActivityBinding((LinearLayout) rootView, headView, webView01, zzhaoid);
        }
        // id still holds the last lookup tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
