/*
 * Checks the port map screen. Location permission is granted before the activity is built, and
 * ports are read back from the osmdroid overlays. Port markers carry a HarborResp as their related
 * object, while the location pin carries none; the two helpers use this to tell them apart. One
 * test covers the initial markers, keyword search, the locate button across two fixes, a marker
 * click and the three navigation buttons. The other checks that ports whose coordinates do not
 * parse as two numbers get no marker.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborResp;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The port map (HarborHomeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PortMapTest {

    private HarborHomeActivity open() {
        // Location permission is in place before setup, when the activity is created.
        Backend.grantLocation();
        return Robolectric.buildActivity(HarborHomeActivity.class).setup().get();
    }

    /** Port markers by id -> "lat,lon" (the location pin has no port). */
    private static Map<Integer, String> ports(HarborHomeActivity a) {
        // A TreeMap keeps the ids sorted, so the string compared below is in a fixed order.
        Map<Integer, String> found = new TreeMap<>();
        for (Overlay o : ((MapView) a.findViewById(R.id.mapview)).getOverlays()) {
            if (o instanceof Marker && ((Marker) o).getRelatedObject() instanceof HarborResp) {
                Marker m = (Marker) o;
                found.put(((HarborResp) m.getRelatedObject()).id,
                        m.getPosition().getLatitude() + "," + m.getPosition().getLongitude());
            }
        }
        return found;
    }

    private static List<Marker> pins(HarborHomeActivity a) {
        List<Marker> found = new ArrayList<>();
        for (Overlay o : ((MapView) a.findViewById(R.id.mapview)).getOverlays()) {
            if (o instanceof Marker && ((Marker) o).getRelatedObject() == null) found.add((Marker) o);
        }
        return found;
    }

    @Test
    public void portMapShowsSearchesLocatesAndOpens() throws Exception {
        Backend.start(null);
        HarborHomeActivity a = open();
        Backend.waitFor(() -> ports(a).size() == 4);
        // port 5 has no coordinates: skipped
        assertEquals("{1=31.3795,118.342, 2=31.755,118.452, 3=32.164,119.016, 4=30.98,117.82}", ports(a).toString());

        a.binding.cityname.setText("龙潭");
        a.binding.portSearch.performClick();
        Backend.waitFor(() -> ports(a).size() == 1);
        assertTrue(ports(a).containsKey(3));
        List<Map<String, String>> sent = Backend.requests("gkmt_list");
        // The search word goes out as keys on the latest gkmt_list request.
        assertEquals("龙潭", sent.get(sent.size() - 1).get("keys"));

        // the locate button: one pin at the fix, moved (not doubled) by the next fix
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled for the simulated fixes to reach the screen.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        for (double lat : new double[]{31.0, 31.5}) {
            a.binding.btnLocation.performClick();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(118.0);
            shadowOf(lm).simulateLocation(fix);
            // The second pass, at 31.5, must leave exactly one pin at the new latitude, which
            // shows that the pin moves rather than a second one being added.
            Backend.waitFor(() -> pins(a).size() == 1 && pins(a).get(0).getPosition().getLatitude() == lat);
        }

        // Keeps the last port marker; after the search above, that is port 3.
        Marker marker = null;
        for (Overlay o : ((MapView) a.findViewById(R.id.mapview)).getOverlays()) {
            if (o instanceof Marker && ((Marker) o).getRelatedObject() != null) marker = (Marker) o;
        }
        // The marker's click listener is read from its private field by reflection so that it can
        // be called directly, with no touch event.
        Field f = Marker.class.getDeclaredField("mOnMarkerClickListener");
        f.setAccessible(true);
        ((Marker.OnMarkerClickListener) f.get(marker)).onMarkerClick(marker, a.findViewById(R.id.mapview));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HarborInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(((HarborResp) marker.getRelatedObject()).id), detail.getStringExtra("id"));

        // Each row pairs a navigation button with the activity class that clicking it must start.
        Object[][] buttons = {{a.binding.portList, HarborListActivity.class},
                {a.binding.harborNew, HarborNewsListActivity.class}, {a.binding.harborMe, HarborManageActivity.class}};
        for (Object[] b : buttons) {
            ((android.view.View) b[0]).performClick();
            assertEquals(((Class<?>) b[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Waits for outstanding backend answers before the test ends.
        Backend.waitForAnswers();
    }

    /** gkmt_list: coordinates that are not numbers, or half missing, are skipped. */
    @Test
    public void nonNumericCoordinatesSkipped() {
        Backend.start(null);
        // Three bad pairs: a latitude with text in it, an empty longitude, and a latitude with two
        // dots.
        String[][] bad = {{"北纬31", "118.3"}, {"31.2", ""}, {"31.2.1", "118"}};
        for (int i = 0; i < bad.length; i++) {
            // Copies port 1 under ids 90 to 92 and changes only the coordinates, so the
            // coordinates are the only reason to skip them.
            Map<String, Object> p = new HashMap<>(BackendServer.store().table("ports").get(0));
            p.put("id", 90L + i);
            p.put("latitude", bad[i][0]);
            p.put("longitude", bad[i][1]);
            BackendServer.store().table("ports").add(p);
        }
        HarborHomeActivity a = open();
        Backend.waitFor(() -> ports(a).size() == 4);
        // Only the four seeded ports with numeric coordinates get markers.
        assertEquals("[1, 2, 3, 4]", ports(a).keySet().toString());
    }
}
