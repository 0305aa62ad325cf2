/*
 * Wraps the boatbusiness_moresearchactivity layout. Its LinearLayout root holds a HeadView, four
 * SYInputOneBarView input bars, clear and submit buttons, a history_record_del ImageView and a
 * ListView. Callers either inflate the layout, which passes the new root to bind, or call bind on
 * an existing tree. bind resolves all nine children by id in a fixed order, and the binding then
 * exposes them as final fields. A failed lookup stops the chain and raises a NullPointerException
 * carrying that view's resource name, so no partly filled binding is returned.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class BoatbusinessMoresearchActivityBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final SYInputOneBarView boatTypeInputBar;
    @androidx.annotation.NonNull
    public final SYInputOneBarView businessTypeInputBar;
    @androidx.annotation.NonNull
    public final Button clear;
    @androidx.annotation.NonNull
    public final ListView goodSearchMainList;
    @androidx.annotation.NonNull
    public final HeadView headView;
    @androidx.annotation.NonNull
    public final ImageView historyRecordDel;
    @androidx.annotation.NonNull
    public final SYInputOneBarView priceInputBar;
    @androidx.annotation.NonNull
    public final Button submit;
    @androidx.annotation.NonNull
    public final SYInputOneBarView turnInputBar;

    /**
     * Private, so every instance comes from bind with all references already checked as non-null.
     */
    private BoatbusinessMoresearchActivityBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull SYInputOneBarView boatTypeInputBar, @androidx.annotation.NonNull SYInputOneBarView businessTypeInputBar, @androidx.annotation.NonNull Button clear, @androidx.annotation.NonNull ListView goodSearchMainList, @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull ImageView historyRecordDel, @androidx.annotation.NonNull SYInputOneBarView priceInputBar, @androidx.annotation.NonNull Button submit, @androidx.annotation.NonNull SYInputOneBarView turnInputBar) {
        this.rootView = rootView;
        this.boatTypeInputBar = boatTypeInputBar;
        this.businessTypeInputBar = businessTypeInputBar;
        this.clear = clear;
        this.goodSearchMainList = goodSearchMainList;
        this.headView = headView;
        this.historyRecordDel = historyRecordDel;
        this.priceInputBar = priceInputBar;
        this.submit = submit;
        this.turnInputBar = turnInputBar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BoatbusinessMoresearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut for callers with no container: same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BoatbusinessMoresearchActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params sized for parent
        // and returns the root itself. With attachToParent true the root is then added by hand,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.boatbusiness_moresearchactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BoatbusinessMoresearchActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order, and id always holds the one being checked. If both
            // boatTypeInputBar and clear were absent, the error would name boatTypeInputBar.
            id = R.id.boatTypeInputBar;
            SYInputOneBarView boatTypeInputBar = rootView.findViewById(id);
            if (boatTypeInputBar == null) {
                break missingId;
            }

            id = R.id.businessTypeInputBar;
            SYInputOneBarView businessTypeInputBar = rootView.findViewById(id);
            if (businessTypeInputBar == null) {
                break missingId;
            }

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

            id = R.id.priceInputBar;
            SYInputOneBarView priceInputBar = rootView.findViewById(id);
            if (priceInputBar == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.turnInputBar;
            SYInputOneBarView turnInputBar = rootView.findViewById(id);
            if (turnInputBar == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout. Any other view type
            // fails here with ClassCastException, after all nine lookups succeed.
            return new BoatbusinessMoresearchActivityBinding((LinearLayout) rootView,
                    boatTypeInputBar, businessTypeInputBar, clear, goodSearchMainList, headView,
                    historyRecordDel, priceInputBar, submit, turnInputBar);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
