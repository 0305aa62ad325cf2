/*
 * Starts the local backend, grants the location permission, and builds the launcher activity
 * through its full lifecycle. It then waits until harbor markers reach the map. After that it
 * prints every visible text of the window and each marker's sub name to standard output. print
 * walks the view tree depth first, and markers reads the map's overlays.
 */
package com.example.cchuangjiang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.home.harhor.HarborHomeActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the backend stand-in on 127.0.0.1, the launcher screen under Robolectric (the app's Android
 * host here) with the location permission granted, and what the screen shows printed. Not a test: run by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Backend.start(null);
        Backend.grantLocation();
        HarborHomeActivity activity = Robolectric.buildActivity(HarborHomeActivity.class).setup().get();
        MapView map = activity.findViewById(R.id.mapview);
        // Markers arrive from a backend answer after setup, so printing at once could show an
        // empty map.
        Backend.waitFor(() -> !markers(map).isEmpty());
        StringBuilder screen = new StringBuilder("== HarborHomeActivity ==\n");
        print(activity.getWindow().getDecorView(), screen);
        for (String name : markers(map)) {
            screen.append("[map marker] ").append(name).append('\n');
        }
        System.out.println(screen);
    }

    /**
     * Only markers whose related object is a HarborResp count; any other overlay on the map is
     * skipped.
     */
    static List<String> markers(MapView map) {
        List<String> names = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getRelatedObject() instanceof HarborResp) {
                names.add(((HarborResp) ((Marker) overlay).getRelatedObject()).subname);
            }
        }
        return names;
    }

    private static void print(View view, StringBuilder out) {
        // Returning here drops the whole subtree, since children of a hidden view are not on
        // screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Empty text falls back to the hint, which is wrapped in parentheses so a placeholder
            // can be told from entered text. A view with neither prints nothing.
            if (text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
