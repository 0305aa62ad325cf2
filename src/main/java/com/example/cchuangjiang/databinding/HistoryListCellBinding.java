/*
 * Binds one cell of a history list: a LinearLayout root holding a Button and five TextViews. bind
 * walks the six IDs in declaration order and records each ID before its lookup, so a failure names
 * exactly the first missing child. The holder is built only when all six are found. The inflate
 * overloads create the cell from history_list_cell and pass it straight to bind, so a holder
 * returned by any of them has no null fields.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class HistoryListCellBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is final and set once in the constructor, so a holder stays tied to the
     * views it was built from. Binding another cell view needs a new bind call.
     */
    @androidx.annotation.NonNull
    public final Button evaluateInfo;
    @androidx.annotation.NonNull
    public final TextView info;
    @androidx.annotation.NonNull
    public final TextView name;
    @androidx.annotation.NonNull
    public final TextView ptime;
    @androidx.annotation.NonNull
    public final TextView type;
    @androidx.annotation.NonNull
    public final TextView type1;

    private HistoryListCellBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button evaluateInfo, @androidx.annotation.NonNull TextView info, @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull TextView ptime, @androidx.annotation.NonNull TextView type, @androidx.annotation.NonNull TextView type1) {
        this.rootView = rootView;
        this.evaluateInfo = evaluateInfo;
        this.info = info;
        this.name = name;
        this.ptime = ptime;
        this.type = type;
        this.type1 = type1;
    }

    @androidx.annotation.NonNull
    public static HistoryListCellBinding bind(@androidx.annotation.NonNull View rootView) {
        // If evaluate_info, info and name are present but ptime is missing, i was last set to
        // R.id.ptime, and the message ends with that ID's entry name.
        int i = R.id.evaluate_info;
        Button evaluateInfo = rootView.findViewById(R.id.evaluate_info);
        if (evaluateInfo != null) {
            i = R.id.info;
            TextView info = rootView.findViewById(R.id.info);
            if (info != null) {
                i = R.id.name;
                TextView name = rootView.findViewById(R.id.name);
                if (name != null) {
                    i = R.id.ptime;
                    TextView ptime = rootView.findViewById(R.id.ptime);
                    if (ptime != null) {
                        i = R.id.type;
                        TextView type = rootView.findViewById(R.id.type);
                        if (type != null) {
                            i = R.id.type1;
                            TextView type1 = rootView.findViewById(R.id.type1);
                            if (type1 != null) {
                                return new HistoryListCellBinding((LinearLayout) rootView, evaluateInfo, info, name, ptime, type, type1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static HistoryListCellBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HistoryListCellBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching gives the cell layout params from that
        // parent and leaves attaching to the caller. attachToParent true adds the cell at once and
        // needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.history_list_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
