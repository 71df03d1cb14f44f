/*
 * Tests the first screen: filling the city from the location fix, checking the form, and opening
 * other screens. It also checks the exit dialog and the plate-number rule. The location client and
 * crouton queue live for the whole process. So each test first stops the client and cancels
 * croutons, then builds a fresh FirstActivity. System properties read by the location stub are
 * cleared after each test. Without any property set, the fix is Xiamen.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import evvavel.com.autoinsuranceandoridclient.app.AppApplication;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.ui.CarInfoActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;
import evvavel.com.autoinsuranceandoridclient.ui.FirstActivity;
import evvavel.com.autoinsuranceandoridclient.util.BaiduLocation;
import evvavel.com.autoinsuranceandoridclient.util.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    /**
     * Set up anew in open() before every test.
     */
    FirstActivity first;
    TextView city, plate;

    @Before
    public void open() {
        // the location client and the crouton queue are one per process: drop what another test left
        BaiduLocation.getInstance(RuntimeEnvironment.getApplication()).stop();
        Crouton.cancelAllCroutons();
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        city = (TextView) first.findViewById(R.id.cityEdit);
        plate = (TextView) first.findViewById(R.id.plateEdit);
    }

    @After
    public void clearFix() {
        // Cleared so the next test gets the default fix again.
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.latitude");
    }

    /** The crouton messages shown one after another, until none is left. */
    static String shown(View container) {
        // Thirty passes of 500 ms give 15 s of main-looper time. The text seen on each pass is
        // appended, so every crouton that shows in turn is captured, possibly more than once.
        String texts = "";
        for (int i = 0; i < 30; i++) {
            texts += Screens.texts(container);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return texts;
    }

    void tap(int id) {
        first.findViewById(id).performClick();
    }

    @Test
    public void locateFillsCityFromFirstScreenAndClaims() {
        // With no properties set, the startup fix fills the field, the application's city and the
        // shared bdLocation, and no "no result" crouton appears.
        String s = shown(first.findViewById(R.id.contentLayout));
        assertEquals("厦门市", city.getText().toString());
        assertEquals("厦门市", AppApplication.city);
        assertEquals("厦门市", AppConstants.bdLocation.getCity());
        assertTrue(s, s.contains("当前位置: 厦门市"));
        assertFalse(s, s.contains("抱歉，未找到结果"));

        // no city, far from every hotel
        System.setProperty("baidu.location.city", "");
        System.setProperty("baidu.location.latitude", "30");
        // The locate button is the second child of the city field's parent.
        View locate = ((ViewGroup) city.getParent()).getChildAt(1);
        locate.performClick();
        s = shown(first.findViewById(R.id.contentLayout));
        assertEquals("", city.getText().toString());
        // The latitude set by the property is read back through the shared bdLocation.
        assertEquals(30, AppConstants.bdLocation.getLatitude(), 0);
        assertTrue(s, s.contains("定位秀逗了...") && s.contains("抱歉，未找到结果"));

        System.setProperty("baidu.location.city", "福州市");
        tap(R.id.claimsButton);
        // A new fix with another city must reach the claims screen's own crouton container and
        // AppApplication.cityName.
        ActivityController<ClaimsActivity> claims =
                Robolectric.buildActivity(ClaimsActivity.class, shadowOf(first).getNextStartedActivity()).setup();
        s = shown(claims.get().findViewById(R.id.coutonContainer));
        assertTrue(s, s.contains("当前位置: 福州市"));
        assertEquals("福州市", AppApplication.cityName);
        assertEquals("福州市", AppConstants.bdLocation.getCity());
        // The claims screen is torn down before the first screen is used again.
        claims.pause().stop().destroy();

        // back on the first screen, the locate button still fills its field
        System.setProperty("baidu.location.city", "泉州市");
        locate.performClick();
        // A plain idle is enough here because only the field and AppApplication.city are checked,
        // not croutons.
        Screens.idle();
        assertEquals("泉州市", city.getText().toString());
        assertEquals("泉州市", AppApplication.city);
    }

    @Test
    public void formChecksFieldsAndOpensScreens() {
        // Idling first lets the startup fix fill the city. With the plate empty, only the plate
        // field gets an animation.
        Screens.idle();
        View content = first.findViewById(R.id.contentLayout);
        tap(R.id.carInfoButton);
        assertNull(city.getAnimation());
        assertNotNull(plate.getAnimation());
        assertTrue(shown(content).contains("请将内容填写完整"));

        // The plate's animation is cleared so the next assertNull checks only the new click.
        plate.clearAnimation();
        // A city of one space counts as empty.
        city.setText(" ");
        plate.setText("闽D12345");
        tap(R.id.carInfoButton);
        assertNotNull(city.getAnimation());
        assertNull(plate.getAnimation());
        assertTrue(shown(content).contains("请将内容填写完整"));

        city.setText("厦门市");
        // A plate without the letter after the province character fails the format check, and no
        // screen is started.
        plate.setText("闽12345");
        tap(R.id.carInfoButton);
        assertTrue(shown(content).contains("车牌号格式不正确"));
        assertNull(shadowOf(first).getNextStartedActivity());
        plate.setText("京A8B88C");
        tap(R.id.carInfoButton);
        Screens.next(first, CarInfoActivity.class);

        tap(R.id.claimsButton);
        Screens.next(first, ClaimsActivity.class);

        tap(R.id.dateButton);
        Screens.idle();
        ((DatePickerDialog) first.getSupportFragmentManager().findFragmentByTag("idate")).onDayOfMonthSelected(2015, 5, 20);
        assertEquals("2015-6-20", ((TextView) first.findViewById(R.id.dateButton)).getText().toString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back opens the exit dialog twice. button1 only closes it and keeps the screen, while
        // button2 finishes it.
        for (int button : new int[]{R.id.button1, R.id.button2}) {
            assertTrue(first.dispatchKeyEvent(back));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确定要退出吗？"));
            assertFalse(first.isFinishing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(first.isFinishing());
    }

    @Test
    public void plateRule() {
        // A plate is accepted with a province character, an uppercase letter and five more
        // characters. A missing letter, 4 or 6 trailing characters, a lowercase letter or a Latin
        // first character are all rejected.
        for (String good : new String[]{"闽D12345", "京A8B88C"}) {
            assertTrue(good, StringUtil.matches(AppConstants.PLATE_NUMBER_REGEX, good));
        }
        for (String bad : new String[]{"12345", "闽12345", "闽D1234", "闽D123456", "闽d12345", "AD12345"}) {
            assertFalse(bad, StringUtil.matches(AppConstants.PLATE_NUMBER_REGEX, bad));
        }
    }
}
