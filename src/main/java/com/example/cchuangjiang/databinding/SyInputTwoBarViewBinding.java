/*
 * Binds the sy_inpu_ton_twobarview layout, whose views inflate adds straight into a
 * caller-supplied parent, which then serves as the binding's root. Seven views are resolved by id:
 * two RadioButtons, two SYEditText inputs, two TextViews and a LinearLayout. The first one not
 * found aborts the bind with an exception naming it.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

import java.util.Objects;

public final class SyInputTwoBarViewBinding implements ViewBinding {
    @NonNull
    public final RadioButton rbBoat;

    @NonNull
    public final RadioButton rbRange;

    @NonNull
    public final SYEditText syInputViewInputOne;

    @NonNull
    public final SYEditText syInputViewInputTwo;

    @NonNull
    public final TextView syInputViewRequire;

    @NonNull
    public final TextView syInputViewTitle;

    @NonNull
    public final LinearLayout syinputviewbarview;

    /**
     * Typed as View, not LinearLayout, because it is whatever parent or view was handed to bind;
     * no cast is applied anywhere.
     */
    @NonNull
    private final View rootView;

    private SyInputTwoBarViewBinding(@NonNull View rootView, @NonNull RadioButton rbBoat,
            @NonNull RadioButton rbRange, @NonNull SYEditText syInputViewInputOne,
            @NonNull SYEditText syInputViewInputTwo, @NonNull TextView syInputViewRequire,
            @NonNull TextView syInputViewTitle, @NonNull LinearLayout syinputviewbarview) {
        this.rootView = rootView;
        this.rbBoat = rbBoat;
        this.rbRange = rbRange;
        this.syInputViewInputOne = syInputViewInputOne;
        this.syInputViewInputTwo = syInputViewInputTwo;
        this.syInputViewRequire = syInputViewRequire;
        this.syInputViewTitle = syInputViewTitle;
        this.syinputviewbarview = syinputviewbarview;
    }

    /**
     * After inflate this returns the parent that was passed in, so callers get back their own
     * container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // Merge layout: the views are inflated directly into the given parent
    @NonNull
    public static SyInputTwoBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast, with a NullPointerException whose message is "parent", before any inflation,
        // because a merge-style layout cannot be inflated without a parent to receive its views.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent and returns parent, so its result is ignored
        // and bind searches parent instead.
        inflater.inflate(R.layout.sy_inpu_ton_twobarview, parent);
        // The lookups run over the whole parent, so it must not already hold earlier views with
        // these ids; findViewById would return those before the newly added ones.
        return bind(parent);
    }

    @NonNull
    public static SyInputTwoBarViewBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; when a check breaks out, it still names the view that failed.
        int id;
        missingId: {
            id = R.id.rb_boat;
            RadioButton rbBoat = rootView.findViewById(id);
            if (rbBoat == null) {
                break missingId;
            }

            id = R.id.rb_range;
            RadioButton rbRange = rootView.findViewById(id);
            if (rbRange == null) {
                break missingId;
            }

            id = R.id.sy_input_view_input_one;
            SYEditText syInputViewInputOne = rootView.findViewById(id);
            if (syInputViewInputOne == null) {
                break missingId;
            }

            id = R.id.sy_input_view_input_two;
            SYEditText syInputViewInputTwo = rootView.findViewById(id);
            if (syInputViewInputTwo == null) {
                break missingId;
            }

            id = R.id.sy_input_view_require;
            TextView syInputViewRequire = rootView.findViewById(id);
            if (syInputViewRequire == null) {
                break missingId;
            }

            id = R.id.sy_input_view_title;
            TextView syInputViewTitle = rootView.findViewById(id);
            if (syInputViewTitle == null) {
                break missingId;
            }

            id = R.id.syinputviewbarview;
            LinearLayout syinputviewbarview = rootView.findViewById(id);
            if (syinputviewbarview == null) {
                break missingId;
            }

            // No cast here: rootView is stored as a plain View, so bind accepts a root of any
            // type.
            return new SyInputTwoBarViewBinding(rootView, rbBoat, rbRange, syInputViewInputOne,
                    syInputViewInputTwo, syInputViewRequire, syInputViewTitle, syinputviewbarview);
        }
        // For example, a parent lacking rb_range breaks out at the second check, and the message
        // ends with that id's package:id/rb_range name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
