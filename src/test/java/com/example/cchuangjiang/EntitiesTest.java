/*
 * Builds a JSON object by reflection for each listed entity class, with one distinct value per
 * instance field. It parses that JSON with fastjson, writes the result into a Parcel and reads it
 * back through the class's CREATOR. Every field is then checked after both steps. Faults are
 * gathered in one list instead of failing at the first, so one run reports every broken field of
 * every class. The second test sets or parses a few entities and checks what their getters derive:
 * listing expiry, the goods weight and trade flag, history text, and detail defaults.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.home.business.entity.BoatTradeDetailEntity;
import com.example.cchuangjiang.home.business.entity.BoatTradeListEntity;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.home.good.entity.MyGoodListEntity;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The first commit's entities read the server's JSON, travel in a Parcel, and keep their display rules. */
@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {
    /**
     * Names are relative to the app package. Each class must implement Parcelable and expose a
     * public static CREATOR, because the test casts and reads both without checking. Any field
     * that is not boolean or int is sent as a string.
     */
    private static final String[] ENTITIES = {
            "home.boat.entity.MySSListEntity", "home.boat.entity.ShipOwerInfo",
            "home.boat.entity.ShipSourceBoatInfo", "home.boat.entity.ShipSourceDetailBean",
            "home.business.entity.BoatTradeBasicInfoEntity", "home.business.entity.BoatTradeDetailEntity",
            "home.business.entity.BoatTradeListEntity", "home.business.entity.BoatTradeSearchBean",
            "home.business.entity.BoatbusinessBean", "home.good.entity.GoodsBean",
            "home.good.entity.MyGoodListEntity", "home.trade.entity.TradeHistoryEntity",
            "home.trade.entity.TradeInfoBasicEntity", "home.trade.entity.TradeInfoDetailEntity",
            "home.trade.entity.TradeListEntity", "match.entity.BoatbusinessMatchBean",
            "match.entity.MatchBoatBusinessBean", "match.entity.MatchBoatRecordBean",
            "match.entity.MatchBoatsBean", "match.entity.MatchGoodsBean"};

    /**
     * Only the class's own non-static fields are taken, so CREATOR, constants and inherited fields
     * are skipped. They are made accessible so private fields can be read back. Both loops of the
     * test walk this same list, so index i always names the same field.
     */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** A distinct value for each field, as the server would send it. */
    private static Object sample(Field f, int i) {
        // The index keeps values apart: an int field at index 3 gets 103, and a String field x at
        // index 3 gets "值x 3". Booleans are always true, because false is the default and would
        // pass even if nothing set the field.
        Class<?> t = f.getType();
        if (t == boolean.class || t == Boolean.class) {
            return true;
        }
        if (t == int.class || t == Integer.class) {
            return 100 + i;
        }
        return "值" + f.getName() + " " + i;
    }

    @Test
    public void everyEntityParsesServerJsonAndSurvivesAParcel() throws Exception {
        // One entry per failing field or parcel, prefixed with the class name.
        List<String> faults = new ArrayList<>();
        for (String name : ENTITIES) {
            Class<?> c = Class.forName("com.example.cchuangjiang." + name);
            List<Field> fields = fields(c);
            // The ordered flag makes fastjson keep insertion order, so the JSON text lists fields
            // in the same order as the list.
            JSONObject json = new JSONObject(true);
            for (int i = 0; i < fields.size(); i++) {
                json.put(fields.get(i).getName(), sample(fields.get(i), i));
            }
            // A field that fastjson cannot fill from its key shows up below as a "from JSON"
            // fault.
            Object parsed = JSON.parseObject(json.toJSONString(), c);
            Parcel parcel = Parcel.obtain();
            ((Parcelable) parsed).writeToParcel(parcel, 0);
            // Rewinds to the start; otherwise createFromParcel would read from the end of what
            // writeToParcel wrote.
            parcel.setDataPosition(0);
            Object copy = ((Parcelable.Creator<?>) c.getField("CREATOR").get(null)).createFromParcel(parcel);
            // Bytes left over mean the reader took fewer values than the writer wrote, so the two
            // sides disagree in count or order.
            if (parcel.dataAvail() != 0) {
                faults.add(name + ": parcel not read to its end");
            }
            // Recycled only after the dataAvail check, which still needs the parcel.
            parcel.recycle();
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Object expected = sample(f, i);
                // The Parcel check runs only when parsing was right, so each field is reported
                // once, at the first step that lost it.
                if (!expected.equals(f.get(parsed))) {
                    faults.add(name + "." + f.getName() + " from JSON: " + f.get(parsed));
                } else if (!expected.equals(f.get(copy))) {
                    faults.add(name + "." + f.getName() + " after Parcel: " + f.get(copy));
                }
            }
        }
        // Comparing with an empty list makes a failure print every collected fault.
        assertEquals(new ArrayList<String>(), faults);
    }

    @Test
    public void displayRules() {
        // The listing date is stored as text in this pattern. With a 30-day period, 31 days ago
        // must count as expired and 29 days ago must not.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        BoatTradeListEntity listing = new BoatTradeListEntity();
        listing.setPeriod("30");
        listing.setDateandtime(format.format(new Date(System.currentTimeMillis() - 31L * 24 * 3600 * 1000)));
        assertTrue(listing.isOverDate());
        listing.setDateandtime(format.format(new Date(System.currentTimeMillis() - 29L * 24 * 3600 * 1000)));
        assertFalse(listing.isOverDate());
        // An empty period turns expiry off instead of failing to parse.
        listing.setPeriod("");
        assertFalse(listing.isOverDate());

        // "30" is shown with the 吨 unit added, while "约30t" is kept as sent. The trade flag still
        // counts with spaces around it. A pubtime with a clock part is cut to its date, and the
        // second JSON has no pubtime key, yet getPubtime answers from time.
        GoodsBean goods = JSON.parseObject("{\"hwzl\":\"30\",\"tradeok\":\" 已交易 \",\"pubtime\":\"2026-12-01 08:30\"}", GoodsBean.class);
        assertTrue(goods.isTradeOk());
        assertEquals("30吨", goods.getHwzl());
        assertEquals("2026-12-01", goods.getPubtime());
        goods = JSON.parseObject("{\"hwzl\":\"约30t\",\"tradeok\":\"未交易\",\"time\":\"2026-12-02\"}", GoodsBean.class);
        assertFalse(goods.isTradeOk());
        assertEquals("约30t", goods.getHwzl());
        // a date without a time is shown whole
        assertEquals("2026-12-02", goods.getPubtime());
        assertEquals("2026-12-02", JSON.parseObject("{\"time\":\"2026-12-02\"}", MyGoodListEntity.class).getTime());

        // With only kind set, the text is kind alone; once a keyword is set, it is keyword, an
        // arrow, then kind.
        TradeHistoryEntity history = new TradeHistoryEntity();
        history.kind = "出售";
        assertEquals("出售", history.toFormateString());
        history.keyword = "钢材";
        assertEquals("钢材→出售", history.toFormateString());

        // An empty berth and a host never sent both read as 不限, a price note of "0" reads as 电议,
        // and a host set later is returned unchanged.
        BoatTradeDetailEntity detail = JSON.parseObject("{\"berth\":\"\",\"jgsm\":\"0\"}", BoatTradeDetailEntity.class);
        assertEquals("不限", detail.getBerth());
        assertEquals("不限", detail.getHost());
        assertEquals("电议", detail.getJgsm());
        detail.setHost("上海");
        assertEquals("上海", detail.getHost());
    }
}
