/*
 * Drives HarborBoatHomeActivity against the local backend. Boat positions become markers with a
 * PortBoatInfoWindow, and tapping one opens its records. The port picker moves the map to a
 * geocoded port, and the locate button keeps a single pin. A second test uploads a fix from
 * LocationActivity and breaks one seeded latitude. After a restart, the reload must show three
 * boats: the broken row is left out and none is doubled. The third test checks that an unknown
 * port leaves the map with a toast and an empty name asks nothing. The helpers split markers into
 * boats and pins by info-window type.
 */
package com.example.cchuangjiang.home.harborBoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectPortNameActivity;
import com.example.cchuangjiang.home.record.BoatRecordActivity;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The boats map (positions, info window, port picker, locate) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BoatMapTest {

    @Test
    public void boatsMapShowsPositionsOpensRecordsAndMovesToPickedPort() {
        Backend.start("zhangsan");
        Backend.grantLocation();
        HarborBoatHomeActivity activity = Robolectric.buildActivity(HarborBoatHomeActivity.class).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        // Positions come from a backend answer after setup; waitFor polls until the boat markers
        // exist.
        Backend.waitFor(() -> !boats(map).isEmpty());
        // the seeded positions from the AES data: users 2 and 4 (user 3 has no coordinates)
        List<Marker> boats = boats(map);
        assertEquals(2, boats.size());
        Marker lisi = boats.get(0);
        assertEquals(new GeoPoint(31.3512, 118.3615), lisi.getPosition());

        // Draws the marker first so it has screen bounds, then taps just above its anchor point.
        tap(map, lisi, lisi.getPosition());
        View window = lisi.getInfoWindow().getView();
        assertTrue(lisi.isInfoWindowShown());
        assertEquals("李四(13900139002)", ((TextView) window.findViewById(R.id.name)).getText().toString());
        // The window's confirm button starts BoatRecordActivity; that intent is then used to build
        // the record screen.
        window.findViewById(R.id.onclickOk).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoatRecordActivity.class.getName(), records.getComponent().getClassName());
        BoatRecordActivity recordScreen = Robolectric.buildActivity(BoatRecordActivity.class, records).setup().get();
        ListView recordList = recordScreen.findViewById(R.id.match_list);
        // The record list is filled from the backend, so the test waits for at least one row.
        Backend.waitFor(() -> recordList.getAdapter().getCount() > 0);
        assertTrue(texts(recordList.getAdapter().getView(0, null, recordList)).contains("船名：皖芜湖货1888"));

        // port picker: type a word, pick the row; the map moves to the geocoded port
        activity.findViewById(R.id.tv_port).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectPortNameActivity picker = Robolectric.buildActivity(SelectPortNameActivity.class, pick).setup().get();
        ListView names = picker.findViewById(R.id.port_name_list);
        // More than one row means the full list has loaded, so the single row left after typing
        // shows the filter worked.
        Backend.waitFor(() -> names.getAdapter().getCount() > 1);
        ((EditText) picker.findViewById(R.id.port_name_input)).setText("龙潭");
        assertEquals(1, names.getAdapter().getCount());
        // The picker reads the row by position, so a null view is enough.
        names.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not deliver results by itself; this hands the picker's result intent to
        // the home activity under the original request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("南京港龙潭码头", ((TextView) activity.findViewById(R.id.tv_port)).getText().toString());
        // The map moves toward the new centre over time, so each poll advances the main looper 400
        // ms until the latitude is within 0.01 of the port.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return Math.abs(map.getMapCenter().getLatitude() - 32.1640) < 0.01;
        });
        assertEquals(119.0160, map.getMapCenter().getLongitude(), 0.01);

        // locate: one pin at the GPS fix, even after two taps
        android.location.LocationManager lm = (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Each pass taps locate and sends a fix one degree further north. Only the second fix,
        // 32.30, must remain, as a single pin.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btn_locate).performClick();
            shadowOf(lm).simulateLocation(fix(31.30 + i, 118.30));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pins(map).size());
        assertEquals(new GeoPoint(32.30, 118.30), pins(map).get(0).getPosition());

        // the head's right button opens the location screen
        ((ViewGroup) activity.findViewById(R.id.head_view)).getChildAt(2).performClick();
        assertEquals(LocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The location screen uploads its fix; back on the boats map the reload shows it once, bad coordinates skipped. */
    @Test
    public void uploadedFixAppearsOnReloadWithoutDoubledMarkers() {
        Backend.start("zhangsan");
        Backend.grantLocation();
        ActivityController<HarborBoatHomeActivity> home = Robolectric.buildActivity(HarborBoatHomeActivity.class).setup();
        MapView map = home.get().findViewById(R.id.map_view);
        // The two seeded boats, before any upload.
        Backend.waitFor(() -> boats(map).size() == 2);

        LocationActivity locate = Robolectric.buildActivity(LocationActivity.class).setup().get();
        locate.findViewById(R.id.btnLocation).performClick();
        android.location.LocationManager lm = (android.location.LocationManager) locate.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix(31.3790, 118.3425));
        // The backend records requests by name, and the upload is sent after the fix arrives.
        Backend.waitFor(() -> !Backend.requests("location_upload").isEmpty());
        Map<String, String> sent = Backend.requests("location_upload").get(0);
        // The upload carries the user id and the address found for the fix; the same address is
        // also shown as a toast.
        assertEquals("1", sent.get("userid"));
        assertEquals("安徽省芜湖市鸠江区朱家桥", sent.get("address"));
        assertEquals("安徽省芜湖市鸠江区朱家桥", ShadowToast.getTextOfLatestToast());
        // user 3's position now has text that is not a number
        Map<String, Object> wangwu = BackendServer.store().table("positions").get(2);
        wangwu.put("latitude", "北纬30.5");
        wangwu.put("longitude", "117.05");

        // Cycling from pause back to resume makes the home screen reload positions into the same
        // map.
        home.pause().stop().restart().start().resume();
        Backend.waitFor(() -> boats(map).size() == 3);
        List<Marker> boats = boats(map);
        // The uploaded fix comes after the two seeded boats, and the broken row gives no marker.
        assertEquals(new GeoPoint(31.3790, 118.3425), boats.get(2).getPosition());
    }

    /** The picker's answer: a name the geocoder doesn't know leaves the map and says so; an empty one asks nothing. */
    @Test
    public void pickedPortGeocoderNotFoundAndEmptyChoice() {
        Backend.start(null);
        Backend.grantLocation();
        HarborBoatHomeActivity activity = Robolectric.buildActivity(HarborBoatHomeActivity.class).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        // The starting centre, to show that an unknown port moves nothing.
        double lat = map.getMapCenter().getLatitude();
        activity.findViewById(R.id.tv_port).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A result built by hand with the selectedPort extra, skipping the picker screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectedPort", "火星港"));
        Backend.waitFor(() -> "获取地址GPS失败".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any pending map movement run before the centre is compared within 1e-9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(lat, map.getMapCenter().getLatitude(), 1e-9);

        // An empty name clears the port text and sends no request, so the single address_to_gps
        // request is still the one from the unknown name.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectedPort", ""));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_port)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Backend.requests("address_to_gps").size());
        Backend.waitForAnswers();
    }

    static Location fix(double lat, double lon) {
        Location l = new Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** The overlay drawn (no tiles), then a tap just above the point (markers hang from their bottom centre). */
    public static void tap(MapView map, Overlay overlay, GeoPoint at) {
        // Drawing onto a throwaway bitmap gives the overlay its screen position for hit testing;
        // no map tiles are needed.
        overlay.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)), map.getProjection());
        Point px = map.getProjection().toPixels(at, null);
        // Two pixels above the anchor falls inside an icon that hangs upward from its point.
        overlay.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px.x, px.y - 2, 0), map);
    }

    /**
     * Boats and pins split the map's markers between them: a marker with a PortBoatInfoWindow is a
     * boat, and any other marker is a pin.
     */
    static List<Marker> boats(MapView map) {
        List<Marker> found = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && ((Marker) o).getInfoWindow() instanceof PortBoatInfoWindow) {
                found.add((Marker) o);
            }
        }
        return found;
    }

    static List<Marker> pins(MapView map) {
        List<Marker> found = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && !(((Marker) o).getInfoWindow() instanceof PortBoatInfoWindow)) {
                found.add((Marker) o);
            }
        }
        return found;
    }

    /** Every text a view shows, one a line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
