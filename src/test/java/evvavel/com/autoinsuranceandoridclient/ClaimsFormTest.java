/*
 * Tests ClaimsActivity's form. Each choice button opens a list dialog, the total premium is typed
 * in, and a switch marks the accident as the user's own fault. Submitting checks the form, then
 * either shows a crouton error or starts ClaimsSuggestActivity with an Input under the extra
 * "data". The answers are saved, so a fresh start shows them again and sends the same Input. The
 * tests also cover the about menu and the press-Back-twice-to-exit rule.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import evvavel.com.autoinsuranceandoridclient.model.Input;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsSuggestActivity;
import evvavel.com.autoinsuranceandoridclient.ui.umeng.FeedbackActivity;
import evvavel.com.autoinsuranceandoridclient.view.SlipButton;

@RunWith(RobolectricTestRunner.class)
public class ClaimsFormTest {

    /**
     * Kept so a test can take the screen through pause, stop and destroy before starting a new
     * one.
     */
    ActivityController<ClaimsActivity> controller;

    /** Croutons queue behind one another, and a test's end drops the messages that remove them. */
    @Before
    @After
    public void clearCroutons() {
        Crouton.cancelAllCroutons();
    }

    ClaimsActivity start() {
        // Idling runs work the screen posts at start, such as filling in the current location.
        controller = Robolectric.buildActivity(ClaimsActivity.class).setup();
        Screens.idle();
        return controller.get();
    }

    static String text(ClaimsActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Picks option `item` of each choice button in form order, then types the total. */
    static void fill(ClaimsActivity form, String total, int... items) {
        // items is read in this order, so it needs at least five entries. For example, (5, 1, 1,
        // 1, 2) gives "950", "1次", "1次，但未涉及死亡", "0次" and "2年".
        int[] ids = {R.id.current_cl_premium, R.id.claims_count, R.id.compensate_count,
                R.id.count_of_last_year, R.id.continue_no_claim};
        for (int i = 0; i < ids.length; i++) {
            form.findViewById(ids[i]).performClick();
            // Each click opens a new dialog, so the latest one is the dialog for the button just
            // clicked.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items[i]);
        }
        ((TextView) form.findViewById(R.id.total_premium)).setText(total);
    }

    /** Submits and returns the form's crouton texts (the form's own labels included). */
    static String submit(ClaimsActivity form) {
        // Cleared first, so the returned text holds only this submit's messages.
        Crouton.cancelAllCroutons();
        form.findViewById(R.id.submit).performClick();
        Screens.idle();
        return Screens.texts(form.findViewById(R.id.coutonContainer));
    }

    static Input sent(ClaimsActivity form) {
        // Removes the started Intent from the queue, so a second call sees only a newer start.
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(ClaimsSuggestActivity.class.getName(), intent.getComponent().getClassName());
        return (Input) intent.getSerializableExtra("data");
    }

    @Test
    public void goodFormIsSavedOpensAdviceAndComesBack() {
        ClaimsActivity form = start();
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("当前位置: 厦门市"));

        fill(form, "3000", 5, 1, 1, 1, 2);
        assertEquals("950", text(form, R.id.current_cl_premium));
        assertEquals("1次，但未涉及死亡", text(form, R.id.compensate_count));
        assertEquals("0次", text(form, R.id.count_of_last_year));
        assertEquals("2年", text(form, R.id.continue_no_claim));
        // One click turns the switch on; the expected Input ends with true.
        form.findViewById(R.id.my_responsiblity_switch).performClick();
        submit(form);
        // Built from what the form shows: 3000 typed, then 950, 1, 1, 0, 2, with the switch on.
        // The two are compared as strings.
        String expected = new Input(3000, 950, 1, 1, 0, 2, true).toString();
        assertEquals(expected, sent(form).toString());

        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.about_app, 0);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Only ACTION_DOWN events are sent. The first one shows the "再按一次退出" toast and keeps the
        // screen open; the second one finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        form.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        form.dispatchKeyEvent(back);
        assertTrue(form.isFinishing());
        // Destroying the screen makes the next start() a new instance, so anything it shows must
        // come from the saved answers.
        controller.pause().stop().destroy();

        // The next start shows the saved answers, locates again, and sends them as they show.
        form = start();
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("当前位置: 厦门市"));
        assertEquals("3000", text(form, R.id.total_premium));
        assertEquals("1次", text(form, R.id.claims_count));
        assertTrue(((SlipButton) form.findViewById(R.id.my_responsiblity_switch)).isChecked());
        submit(form);
        assertEquals(expected, sent(form).toString());
    }

    @Test
    public void submitRefusesBadForms() {
        ClaimsActivity form = start();
        // An untouched form is refused as incomplete.
        assertTrue(submit(form).contains("有些信息忘了填哟~"));

        // "007" is refused as badly formatted, even though every choice is filled in.
        fill(form, "007", 5, 1, 1, 1, 2);
        assertTrue(submit(form).contains("输入的格式错啦~"));

        ((TextView) form.findViewById(R.id.total_premium)).setText("900");
        // 900 is below the 950 chosen for the compulsory premium, which must not exceed the total.
        assertTrue(submit(form).contains("[交强险保费]应小于等于[本年度总保费]~"));

        fill(form, "3000", 5, 0, 1, 1, 2);
        // Claims option 0 against compensation option 1 breaks the rule that compensations must
        // not outnumber claims.
        assertTrue(submit(form).contains("[本年度赔偿他人次数]应小于等于[本年度理赔次数]~"));
        // None of the four refusals started the advice screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
