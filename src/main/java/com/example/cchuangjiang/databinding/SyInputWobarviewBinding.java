/*
 * Binds the sy_inputwobarview layout, whose views are added straight into a caller-supplied
 * ViewGroup rather than under a root of their own. inflate appends the layout's views to parent
 * and then binds against parent, so getRoot returns that parent. bind resolves two SYEditText
 * fields, two TextViews and a LinearLayout by id. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class SyInputWobarviewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as plain View and stored without a cast, because the root is whatever container the
     * views were inflated into.
     */
    @androidx.annotation.NonNull
    private final View rootView;
    @androidx.annotation.NonNull
    public final SYEditText syInputViewInputOne;
    @androidx.annotation.NonNull
    public final SYEditText syInputViewInputTwo;
    @androidx.annotation.NonNull
    public final TextView syInputViewRequire;
    @androidx.annotation.NonNull
    public final TextView syInputViewTitle;
    @androidx.annotation.NonNull
    public final LinearLayout syinputviewbarview;

    private SyInputWobarviewBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull SYEditText syInputViewInputOne, @androidx.annotation.NonNull SYEditText syInputViewInputTwo, @androidx.annotation.NonNull TextView syInputViewRequire, @androidx.annotation.NonNull TextView syInputViewTitle, @androidx.annotation.NonNull LinearLayout syinputviewbarview) {
        this.rootView = rootView;
        this.syInputViewInputOne = syInputViewInputOne;
        this.syInputViewInputTwo = syInputViewInputTwo;
        this.syInputViewRequire = syInputViewRequire;
        this.syInputViewTitle = syInputViewTitle;
        this.syinputviewbarview = syinputviewbarview;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SyInputWobarviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // Checked explicitly because the views need a container. A null parent fails here with the
        // message parent instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's views become children of
        // parent and the search below starts from parent.
        inflater.inflate(R.layout.sy_inputwobarview, parent);
        // bind receives parent, so the lookups scan all of parent's children. If a view already in
        // parent shares one of these ids, findViewById may return that one instead.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static SyInputWobarviewBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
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

            // rootView is passed uncast, so bind accepts any View as the root with no
            // ClassCastException from the root.
            return new SyInputWobarviewBinding(rootView, syInputViewInputOne, syInputViewInputTwo,
                    syInputViewRequire, syInputViewTitle, syinputviewbarview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
