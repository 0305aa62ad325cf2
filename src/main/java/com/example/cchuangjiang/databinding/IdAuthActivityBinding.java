/*
 * Binds the identity authentication screen from idauth_activity to typed references for its eleven
 * required child views. These include several SYInputOneBarView bars, an SYFromView, an ImageView
 * and a submit Button. Callers either inflate, which creates the tree and passes its root to bind,
 * or call bind directly on a tree they already hold. bind checks the views one at a time and
 * throws a NullPointerException naming the first missing id, so a returned binding always has
 * every field filled. The fields are final and set once, so a binding never switches to other
 * views later.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

/**
 * 身份认证界面视图绑定
 */
public final class IdAuthActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button authcommit;

    @NonNull
    public final SYInputOneBarView companyNameInputBar;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final SYInputOneBarView idInputBar;

    @NonNull
    public final SYInputOneBarView nameInputBar;

    @NonNull
    public final TextView note;

    @NonNull
    public final SYInputOneBarView phoneInputBar;

    @NonNull
    public final ImageView qypic;

    @NonNull
    public final SYInputOneBarView statusInputBar;

    @NonNull
    public final SYFromView syFrom;

    /**
     * Called only from bind, after all eleven lookups have returned non-null views.
     */
    private IdAuthActivityBinding(@NonNull LinearLayout rootView, @NonNull Button authcommit,
                                  @NonNull SYInputOneBarView companyNameInputBar, @NonNull LinearLayout companyLayout,
                                  @NonNull HeadView headView, @NonNull SYInputOneBarView idInputBar,
                                  @NonNull SYInputOneBarView nameInputBar, @NonNull TextView note,
                                  @NonNull SYInputOneBarView phoneInputBar, @NonNull ImageView qypic,
                                  @NonNull SYInputOneBarView statusInputBar, @NonNull SYFromView syFrom) {
        this.rootView = rootView;
        this.authcommit = authcommit;
        this.companyNameInputBar = companyNameInputBar;
        this.companyLayout = companyLayout;
        this.headView = headView;
        this.idInputBar = idInputBar;
        this.nameInputBar = nameInputBar;
        this.note = note;
        this.phoneInputBar = phoneInputBar;
        this.qypic = qypic;
        this.statusInputBar = statusInputBar;
        this.syFrom = syFrom;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static IdAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false keeps the inflater from attaching the root; the parent, if any, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.idauth_activity, parent, false);
        // Attaches by hand when asked. A true attachToParent with a null parent fails here,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdAuthActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so breaking out of this block leaves it naming the
        // view that was absent. Later views are not searched once one is missing.
        missingId:
        {
            id = R.id.authcommit;
            Button authcommit = rootView.findViewById(R.id.authcommit);
            if (authcommit == null) {
                break missingId;
            }

            id = R.id.companyNameInputBar;
            SYInputOneBarView companyNameInputBar = rootView.findViewById(R.id.companyNameInputBar);
            if (companyNameInputBar == null) {
                break missingId;
            }

            // companyLayout is filled from the id compnay_layout. The layout must keep that exact
            // id for this lookup to succeed.
            id = R.id.compnay_layout;
            LinearLayout companyLayout = rootView.findViewById(R.id.compnay_layout);
            if (companyLayout == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = rootView.findViewById(R.id.head_view);
            if (headView == null) {
                break missingId;
            }

            id = R.id.idInputBar;
            SYInputOneBarView idInputBar = rootView.findViewById(R.id.idInputBar);
            if (idInputBar == null) {
                break missingId;
            }

            id = R.id.nameInputBar;
            SYInputOneBarView nameInputBar = rootView.findViewById(R.id.nameInputBar);
            if (nameInputBar == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = rootView.findViewById(R.id.note);
            if (note == null) {
                break missingId;
            }

            id = R.id.phoneInputBar;
            SYInputOneBarView phoneInputBar = rootView.findViewById(R.id.phoneInputBar);
            if (phoneInputBar == null) {
                break missingId;
            }

            id = R.id.qypic;
            ImageView qypic = rootView.findViewById(R.id.qypic);
            if (qypic == null) {
                break missingId;
            }

            id = R.id.statusInputBar;
            SYInputOneBarView statusInputBar = rootView.findViewById(R.id.statusInputBar);
            if (statusInputBar == null) {
                break missingId;
            }

            id = R.id.syFrom;
            // findViewById returns a generic type that is cast on assignment. A view of another
            // type under syFrom fails here with ClassCastException, not with the missing-view
            // error below.
            SYFromView syFrom = rootView.findViewById(R.id.syFrom);
            if (syFrom == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree passed to bind does not start
            // with a LinearLayout.
            return new IdAuthActivityBinding((LinearLayout) rootView, authcommit, companyNameInputBar,
                    companyLayout, headView, idInputBar, nameInputBar, note, phoneInputBar, qypic,
                    statusInputBar, syFrom);
        }
        // Resolves the id saved before the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
