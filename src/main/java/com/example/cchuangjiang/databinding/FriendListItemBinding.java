/*
 * Binds the friend_list_item layout, looking up eleven child views under a LinearLayout root and
 * keeping them as public final fields: seven TextViews, two LinearLayouts, an ImageView and a
 * plain View. Either inflate overload creates the hierarchy and hands its root to bind, while bind
 * alone can wrap a root that already exists. The lookups run in a fixed order, and the first one
 * that finds nothing stops the whole bind with an exception naming that id.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class FriendListItemBinding implements ViewBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods on it; the lookup accepts
     * whatever view class the layout declares for this id.
     */
    @NonNull
    public final View bottomFillBlock;

    @NonNull
    public final TextView catalog;

    @NonNull
    public final ImageView chatAvater;

    @NonNull
    public final LinearLayout friendChatView;

    @NonNull
    public final TextView friendName;

    @NonNull
    public final TextView friendNameTag;

    @NonNull
    public final TextView friendNotice;

    @NonNull
    public final TextView friendType;

    @NonNull
    public final TextView liaotian;

    @NonNull
    public final LinearLayout listDetail;

    @NonNull
    public final TextView mobile;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind, which passes nothing but
     * non-null views found under the root.
     */
    private FriendListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomFillBlock,
            @NonNull TextView catalog, @NonNull ImageView chatAvater,
            @NonNull LinearLayout friendChatView, @NonNull TextView friendName,
            @NonNull TextView friendNameTag, @NonNull TextView friendNotice,
            @NonNull TextView friendType, @NonNull TextView liaotian,
            @NonNull LinearLayout listDetail, @NonNull TextView mobile) {
        this.rootView = rootView;
        this.bottomFillBlock = bottomFillBlock;
        this.catalog = catalog;
        this.chatAvater = chatAvater;
        this.friendChatView = friendChatView;
        this.friendName = friendName;
        this.friendNameTag = friendNameTag;
        this.friendNotice = friendNotice;
        this.friendType = friendType;
        this.liaotian = liaotian;
        this.listDetail = listDetail;
        this.mobile = mobile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the returned item root is detached and must be added to a
     * container by the caller.
     */
    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false even when the caller wants attachment;
        // the view is added by hand below so that inflate returns the item root itself and not the
        // parent.
        View root = inflater.inflate(R.layout.friend_list_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendListItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried; after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.bottom_fill_block;
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth of the item layout.
            View bottomFillBlock = rootView.findViewById(id);
            if (bottomFillBlock == null) {
                break missingId;
            }

            id = R.id.catalog;
            TextView catalog = rootView.findViewById(id);
            if (catalog == null) {
                break missingId;
            }

            id = R.id.chat_avater;
            ImageView chatAvater = rootView.findViewById(id);
            if (chatAvater == null) {
                break missingId;
            }

            id = R.id.friend_chat_view;
            LinearLayout friendChatView = rootView.findViewById(id);
            if (friendChatView == null) {
                break missingId;
            }

            id = R.id.friend_name;
            TextView friendName = rootView.findViewById(id);
            if (friendName == null) {
                break missingId;
            }

            id = R.id.friend_name_tag;
            TextView friendNameTag = rootView.findViewById(id);
            if (friendNameTag == null) {
                break missingId;
            }

            id = R.id.friend_notice;
            TextView friendNotice = rootView.findViewById(id);
            if (friendNotice == null) {
                break missingId;
            }

            id = R.id.friend_type;
            TextView friendType = rootView.findViewById(id);
            if (friendType == null) {
                break missingId;
            }

            id = R.id.liaotian;
            TextView liaotian = rootView.findViewById(id);
            if (liaotian == null) {
                break missingId;
            }

            id = R.id.list_detail;
            LinearLayout listDetail = rootView.findViewById(id);
            if (listDetail == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast fails with a
            // ClassCastException if bind was given a root of another type than LinearLayout.
            return new FriendListItemBinding((LinearLayout) rootView, bottomFillBlock, catalog,
                    chatAvater, friendChatView, friendName, friendNameTag, friendNotice, friendType,
                    liaotian, listDetail, mobile);
        }
        // Example: if the layout lacks mobile, the last check breaks out with id equal to the
        // mobile id, and the message is "Missing required view with ID: " followed by that id's
        // package:id/mobile name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
