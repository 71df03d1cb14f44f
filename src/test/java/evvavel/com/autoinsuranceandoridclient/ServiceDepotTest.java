/*
 * Tests the service depot map against places read from a temporary CSV file. The file is named by
 * the baidu.poi.file property, set before each test and removed after it. Every near repair shop
 * must get a map marker. Tapping a marker and its info window opens the shop's detail. Destroying
 * the screen while markers are still being added must let the queued work run without failing.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;
import evvavel.com.autoinsuranceandoridclient.ui.PoiDetialActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ServiceDepotActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceDepotTest {

    /**
     * Temporary CSV file, written before each test and deleted after it.
     */
    File places;

    /** 23 repair shops 0-1.2 km north of the default fix (two pages of 20), one 5.5 km away, a hotel. */
    @Before
    public void writePlaces() throws Exception {
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            double lat = 24.4798 + (i < 23 ? i * 0.0005 : 0.05);
            // The columns are name, address, city, phone, uid, type, latitude, longitude, hours,
            // rating, price and URL, matching the detail fields checked later.
            csv.append("汽修" + i + ",路" + i + "号,厦门市,0592-" + i + ",u" + i + ",汽修," + lat
                    + ",118.0894,8:00-18:00,4.5,80,http://shop/" + i + "\n");
        }
        // The hotel has a different type and empty trailing fields, so it must get no marker.
        csv.append("海景酒店,海路1号,厦门市,0592-9,h1,酒店,24.48,118.0894,,,,\n");
        places = File.createTempFile("poi", ".csv");
        Files.write(places.toPath(), csv.toString().getBytes("UTF-8"));
        System.setProperty("baidu.poi.file", places.getPath());
    }

    @After
    public void clear() {
        System.clearProperty("baidu.poi.file");
        places.delete();
        // The crouton queue is shared by the whole process.
        Crouton.cancelAllCroutons();
    }

    @Test
    public void everyNearbyShopIsMarkedAndOpensItsDetail() {
        Robolectric.buildActivity(ClaimsActivity.class).setup();
        Screens.idle();
        ServiceDepotActivity depot = Robolectric.buildActivity(ServiceDepotActivity.class).setup().get();
        Screens.idle();

        ViewGroup map = (ViewGroup) depot.findViewById(R.id.bmapView);
        Set<String> marked = new TreeSet<>();
        Set<String> expected = new TreeSet<>();
        View shop = null;
        // Each marker carries its shop name as content description. The marked set must equal
        // exactly the 23 near shops, so both result pages are merged and the far shop and the
        // hotel are left out.
        for (int i = 0; i < map.getChildCount(); i++) {
            marked.add(map.getChildAt(i).getContentDescription() + "");
            if ("汽修21".equals(map.getChildAt(i).getContentDescription())) {
                shop = map.getChildAt(i);
            }
        }
        for (int i = 0; i < 23; i++) {
            expected.add("汽修" + i);
        }
        assertEquals(expected, marked);

        shop.performClick();
        // The info window for the tapped marker is added as the map's last child.
        View window = map.getChildAt(map.getChildCount() - 1);
        assertEquals("  汽修21\n  TEL:0592-21\n  地址:路21号\n", Screens.texts(window));

        window.performClick();
        Screens.idle();
        String detail = Screens.texts(Screens.next(depot, PoiDetialActivity.class).getWindow().getDecorView());
        // The detail shows every CSV field of the shop, with price 80 printed as 80.0.
        assertTrue(detail, detail.contains("汽修21\n地址: 路21号\n电话: 0592-21\n营业时间: 8:00-18:00\n评分: 4.5\n"
                + "价格: 80.0\n类型: 汽修\n网址: http://shop/21"));
    }

    @Test
    public void leavingWhileShopsAreBeingMarkedDropsTheRest() {
        Robolectric.buildActivity(ClaimsActivity.class).setup();
        Screens.idle();
        // The activity is only created, not set up, so that markers are added while main-looper
        // tasks run one at a time.
        ActivityController<ServiceDepotActivity> depot = Robolectric.buildActivity(ServiceDepotActivity.class).create();
        ViewGroup map = (ViewGroup) depot.get().findViewById(R.id.bmapView);
        while (map.getChildCount() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Fewer than 23 markers after the first one appears shows that marking is spread over
        // several tasks.
        assertTrue(map.getChildCount() < 23);
        // Destroying first and then idling runs the remaining queued marking work against a
        // destroyed screen.
        depot.destroy();
        Screens.idle();
    }
}
