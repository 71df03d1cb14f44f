/*
 * Drives the feedback screen through the claims screen's about_app menu item and checks three
 * things in order. An empty send only shows a tip toast, and typed replies are appended to the
 * reply list. A timed sync notifies the list's adapter while the screen is resumed, never while it
 * is paused. One activity controller is shared by every step, so the order of clicks, idles and
 * lifecycle calls matters.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;
import evvavel.com.autoinsuranceandoridclient.ui.umeng.FeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void repliesAreSentShownAndResynced() throws Exception {
        ClaimsActivity claims = Robolectric.buildActivity(ClaimsActivity.class).setup().get();
        ((Toolbar) claims.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.about_app, 0);
        // The menu action must start FeedbackActivity itself; the captured intent is then handed
        // to the built activity so it sees whatever the claims screen put in it.
        Intent intent = shadowOf(claims).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        FeedbackActivity feedback = controller.get();
        ListView list = (ListView) feedback.findViewById(R.id.dev_reply_list);
        TextView text = (TextView) feedback.findViewById(R.id.user_reply);
        View send = feedback.findViewById(R.id.send_reply_feedback);

        // With the field empty, sending shows the tip toast and leaves only the one welcome row in
        // the list.
        send.performClick();
        Screens.idle();
        assertEquals(feedback.getString(R.string.feedback_reply_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());

        for (String reply : new String[]{"保费算得很准", "希望多几家保险公司"}) {
            text.setText(reply);
            send.performClick();
            // The field is cleared as soon as send is clicked, and the ListView's count already
            // matches its adapter before the main queue is idled.
            assertEquals("", text.getText().toString());
            assertEquals(list.getAdapter().getCount(), list.getCount());
            Screens.idle();
        }
        // Screens.texts prints an empty field's hint in brackets, so rows whose hint is null
        // appear as "[null]" lines; stripping them leaves the welcome row and the two replies.
        assertEquals("  您好，欢迎反馈您的意见和建议\n  保费算得很准\n  希望多几家保险公司\n",
                Screens.texts(list).replace("  [null]\n", ""));
        // Rows 1 and 2 are the replies just sent, so their dates must read as just now or a
        // single-digit number of seconds ago.
        for (int row = 1; row <= 2; row++) {
            String date = ((TextView) list.getChildAt(row).findViewById(R.id.reply_date)).getText().toString();
            assertTrue(date, date.matches("刚刚|\\d秒前"));
        }

        // A one-element array lets the anonymous observer count onChanged calls.
        final int[] syncs = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                syncs[0]++;
            }
        });
        // Polls for up to 40 × 100 ms = 4 s, idling the main looper each time so posted timer work
        // runs, and stops at the first change.
        for (int i = 0; i < 40 && syncs[0] == 0; i++) {
            Thread.sleep(100);
            Screens.idle();
        }
        assertTrue("no timed sync within 4 s", syncs[0] > 0);
        controller.pause();
        Screens.idle();
        // The counter is reset after pausing, so any change seen during the 3.5 s wait would come
        // from a sync that kept running while paused.
        syncs[0] = 0;
        Thread.sleep(3500);
        Screens.idle();
        assertEquals(0, syncs[0]);
        // Resuming must start the timed sync again within the same 4 s window.
        controller.resume();
        for (int i = 0; i < 40 && syncs[0] == 0; i++) {
            Thread.sleep(100);
            Screens.idle();
        }
        assertTrue("no timed sync within 4 s of resuming", syncs[0] > 0);

        ViewGroup toolbar = (ViewGroup) feedback.findViewById(R.id.toolBar);
        // The toolbar's navigation control is an ImageButton child, and clicking it must finish
        // the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(feedback.isFinishing());
    }
}
