/*
 * Binds a dialog layout made of a MaterialCalendarView and two TextViews, named completed and
 * textView, under a LinearLayout root. bind looks up the three children in a fixed order, and the
 * first one that is absent aborts binding with a NullPointerException naming its resource. Both
 * inflate overloads end in bind, so a holder they return has every field set.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalendarBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final MaterialCalendarView calendarView;
    @androidx.annotation.NonNull
    public final TextView completed;
    @androidx.annotation.NonNull
    public final TextView textView;

    private DialogCalendarBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull MaterialCalendarView calendarView, @androidx.annotation.NonNull TextView completed, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.completed = completed;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static DialogCalendarBinding bind(@androidx.annotation.NonNull View rootView) {
        // The lookup order (calendarView, completed, textView) decides which ID the error reports
        // when several are missing. If all three are absent, only calendarView is named.
        int i = R.id.calendarView;
        MaterialCalendarView calendarView = rootView.findViewById(R.id.calendarView);
        if (calendarView != null) {
            i = R.id.completed;
            TextView completed = rootView.findViewById(R.id.completed);
            if (completed != null) {
                i = R.id.textView;
                TextView textView = rootView.findViewById(R.id.textView);
                if (textView != null) {
                    // The root is cast only after all three children are found. A root that is not
                    // a LinearLayout and also lacks a child therefore reports the missing child
                    // first, not a ClassCastException.
                    return new DialogCalendarBinding((LinearLayout) rootView, calendarView, completed, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static DialogCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching makes inflate return the new root, which bind needs. Adding
        // the root to the parent is done separately below.
        View view = layoutInflater.inflate(R.layout.dialog_calendar, viewGroup, false);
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
