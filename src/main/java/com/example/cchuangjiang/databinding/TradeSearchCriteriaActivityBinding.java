/*
 * Binds the trade_search_criteria_activity layout: two buttons, a ListView, a header view, an
 * ImageView and two SYInputOneBarView inputs under a LinearLayout root. The inflate overloads
 * create the hierarchy and pass its root to bind. bind resolves the seven views in a fixed order
 * and throws on the first missing id, so any instance it returns holds all of them.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class TradeSearchCriteriaActivityBinding implements ViewBinding {
    @NonNull
    public final Button clear;

    @NonNull
    public final ListView goodSearchMainList;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView historyRecordDel;

    /**
     * keywordInputBar and kindInputBar share a type and differ only by id, so swapping their ids
     * in the layout would not be caught here.
     */
    @NonNull
    public final SYInputOneBarView keywordInputBar;

    @NonNull
    public final SYInputOneBarView kindInputBar;

    @NonNull
    public final Button submit;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, and only after all seven lookups returned non-null views.
     */
    private TradeSearchCriteriaActivityBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
            @NonNull ListView goodSearchMainList, @NonNull HeadView headView,
            @NonNull ImageView historyRecordDel, @NonNull SYInputOneBarView keywordInputBar,
            @NonNull SYInputOneBarView kindInputBar, @NonNull Button submit) {
        this.rootView = rootView;
        this.clear = clear;
        this.goodSearchMainList = goodSearchMainList;
        this.headView = headView;
        this.historyRecordDel = historyRecordDel;
        this.keywordInputBar = keywordInputBar;
        this.kindInputBar = kindInputBar;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with a null parent and no attaching, so the result's root has no
     * parent.
     */
    @NonNull
    public static TradeSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so this call returns the layout root for bind; asking
        // for attachment with a null parent throws from addView.
        View root = inflater.inflate(R.layout.trade_search_criteria_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSearchCriteriaActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup; after a break it identifies the first view not found.
        int id;
        missingId: {
            id = R.id.clear;
            Button clear = rootView.findViewById(id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.good_search_main_list;
            ListView goodSearchMainList = rootView.findViewById(id);
            if (goodSearchMainList == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.history_record_del;
            ImageView historyRecordDel = rootView.findViewById(id);
            if (historyRecordDel == null) {
                break missingId;
            }

            id = R.id.keywordInputBar;
            SYInputOneBarView keywordInputBar = rootView.findViewById(id);
            if (keywordInputBar == null) {
                break missingId;
            }

            id = R.id.kindInputBar;
            SYInputOneBarView kindInputBar = rootView.findViewById(id);
            if (kindInputBar == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws a ClassCastException
            // even though all lookups have succeeded.
            return new TradeSearchCriteriaActivityBinding((LinearLayout) rootView, clear,
                    goodSearchMainList, headView, historyRecordDel, keywordInputBar, kindInputBar,
                    submit);
        }
        // Example: if history_record_del is absent, the first three checks pass, the fourth breaks
        // out, and the message names package:id/history_record_del.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
