/*
 * Gives typed, null-checked access to the views of the good_managelistcell layout. Either inflate
 * overload builds that layout and passes its root to bind. bind looks up thirteen child views by
 * id in a fixed order and hands them, with the root, to the private constructor that fills the
 * final fields. The root must be a LinearLayout and is exposed twice, through getRoot and through
 * listDetail. A binding is returned only when every lookup succeeds; the first id not found ends
 * bind with a NullPointerException naming that id.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public final class GoodManageListCellBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as listDetail; kept in its own field so getRoot can return it.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the view whose id is delete; several fields carry a Button suffix that the layout
     * ids lack.
     */
    @androidx.annotation.NonNull
    public final Button deleteButton;

    @androidx.annotation.NonNull
    public final TextView destinationPort;

    @androidx.annotation.NonNull
    public final Button goodSendButton;

    @androidx.annotation.NonNull
    public final Button goodTopButton;

    @androidx.annotation.NonNull
    public final Button goodVisitButton;

    @androidx.annotation.NonNull
    public final TextView goodsName;

    @androidx.annotation.NonNull
    public final TextView goodsPushDate;

    @androidx.annotation.NonNull
    public final TextView goodsWeight;

    /**
     * Not looked up by id: bind uses the root view itself, so this field and getRoot return the
     * same LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout listDetail;

    @androidx.annotation.NonNull
    public final TextView locationPort;

    @androidx.annotation.NonNull
    public final Button matchBoatGoodsButton;

    @androidx.annotation.NonNull
    public final Button repushButton;

    @androidx.annotation.NonNull
    public final Button shareButton;

    @androidx.annotation.NonNull
    public final TextView tvItemCount;

    /**
     * Only bind calls this, after every view has been found. Parameters carry the id-based names
     * and are stored under the field names, e.g. matchBoatgoods goes to matchBoatGoodsButton and
     * goodspushDate to goodsPushDate.
     */
    private GoodManageListCellBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull Button delete, @androidx.annotation.NonNull TextView destinationPort,
            @androidx.annotation.NonNull Button goodSend, @androidx.annotation.NonNull Button goodTop,
            @androidx.annotation.NonNull Button goodVisit, @androidx.annotation.NonNull TextView goodsname,
            @androidx.annotation.NonNull TextView goodspushDate, @androidx.annotation.NonNull TextView goodsweight,
            @androidx.annotation.NonNull LinearLayout listDetail, @androidx.annotation.NonNull TextView locationPort,
            @androidx.annotation.NonNull Button matchBoatgoods, @androidx.annotation.NonNull Button repush,
            @androidx.annotation.NonNull Button share, @androidx.annotation.NonNull TextView tvItemCount) {
        this.rootView = rootView;
        this.deleteButton = delete;
        this.destinationPort = destinationPort;
        this.goodSendButton = goodSend;
        this.goodTopButton = goodTop;
        this.goodVisitButton = goodVisit;
        this.goodsName = goodsname;
        this.goodsPushDate = goodspushDate;
        this.goodsWeight = goodsweight;
        this.listDetail = listDetail;
        this.locationPort = locationPort;
        this.matchBoatGoodsButton = matchBoatgoods;
        this.repushButton = repush;
        this.shareButton = share;
        this.tvItemCount = tvItemCount;
    }

    /**
     * Returns a binding only when all thirteen ids resolve under rootView. Example: if good_send
     * is absent, delete and destination_port are found and the third lookup returns null. id still
     * holds R.id.good_send, the nested ifs fall through to the break, and the message is the fixed
     * prefix followed by the resource name ending in id/good_send. Views found before the failure
     * are dropped.
     */
    @androidx.annotation.NonNull
    public static GoodManageListCellBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each successful lookup nests the next one, so control reaches the end of this block only
        // when some lookup returned null.
        missingId: {
            id = R.id.delete;
            Button delete = rootView.findViewById(id);
            if (delete != null) {
                id = R.id.destination_port;
                TextView destinationPort = rootView.findViewById(id);
                if (destinationPort != null) {
                    id = R.id.good_send;
                    Button goodSend = rootView.findViewById(id);
                    if (goodSend != null) {
                        id = R.id.good_top;
                        Button goodTop = rootView.findViewById(id);
                        if (goodTop != null) {
                            id = R.id.good_visit;
                            Button goodVisit = rootView.findViewById(id);
                            if (goodVisit != null) {
                                id = R.id.goodsname;
                                TextView goodsname = rootView.findViewById(id);
                                if (goodsname != null) {
                                    id = R.id.goodspush_date;
                                    TextView goodspushDate = rootView.findViewById(id);
                                    if (goodspushDate != null) {
                                        id = R.id.goodsweight;
                                        TextView goodsweight = rootView.findViewById(id);
                                        if (goodsweight != null) {
                                            // The root is cast rather than looked up. A root that
                                            // is not a LinearLayout throws ClassCastException
                                            // here, after the first eight lookups have passed,
                                            // instead of the missing-view exception.
                                            LinearLayout listDetail = (LinearLayout) rootView;
                                            id = R.id.location_port;
                                            TextView locationPort = rootView.findViewById(id);
                                            if (locationPort != null) {
                                                id = R.id.match_boatgoods;
                                                Button matchBoatgoods = rootView.findViewById(id);
                                                if (matchBoatgoods != null) {
                                                    id = R.id.repush;
                                                    Button repush = rootView.findViewById(id);
                                                    if (repush != null) {
                                                        id = R.id.share;
                                                        Button share = rootView.findViewById(id);
                                                        if (share != null) {
                                                            id = R.id.tv_item_count;
                                                            TextView tvItemCount = rootView.findViewById(id);
                                                            if (tvItemCount != null) {
                                                                return new GoodManageListCellBinding((LinearLayout) rootView, delete, destinationPort, goodSend, goodTop, goodVisit, goodsname, goodspushDate, goodsweight, listDetail, locationPort, matchBoatgoods, repush, share, tvItemCount);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only on a failed lookup; the return above is the only path that yields a
            // binding.
            break missingId;
        }
        // getResourceName turns the numeric id left in id into its package:type/entry name, so the
        // message identifies the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static GoodManageListCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without a parent to build its layout params
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root gets layout params for it; attaching is
     * done separately with addView. With attachToParent true, parent must not be null, since
     * addView is called on it directly.
     */
    @androidx.annotation.NonNull
    public static GoodManageListCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.good_managelistcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view is reported only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
