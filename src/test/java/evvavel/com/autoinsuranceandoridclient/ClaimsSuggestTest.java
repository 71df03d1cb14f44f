/*
 * Tests the advice screen's price calculation against a CalculateServer started on a free port for
 * each test. The app finds the server through the URL stored under "CalculateUrl". The tests check
 * the two quotes and the claim threshold shown after a real submit, the network-error crouton when
 * no server answers, and that an answer still appears after the user leaves for the repair shops
 * and comes back. answer() drives the main looper until the result shows and the counters have
 * settled.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import calculate.CalculateServer;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import evvavel.com.autoinsuranceandoridclient.model.Input;
import evvavel.com.autoinsuranceandoridclient.ui.BaseActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsSuggestActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ServiceDepotActivity;
import evvavel.com.autoinsuranceandoridclient.util.ShareUtils;

@RunWith(RobolectricTestRunner.class)
public class ClaimsSuggestTest {

    /**
     * A new server for each test, stopped in stopServer.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Counters left spinning and croutons left showing by an earlier test would hold back this test's.
        ValueAnimator.clearAllAnimations();
        Crouton.cancelAllCroutons();
        // Port 0 lets the system choose a free port; setUrl then points the app at the port it
        // got.
        server = CalculateServer.start(0);
        setUrl(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
        Crouton.cancelAllCroutons();
    }

    static void setUrl(int port) {
        ShareUtils.putValue(RuntimeEnvironment.getApplication(), "CalculateUrl",
                "http://127.0.0.1:" + port + CalculateServer.PATH);
    }

    /** Idles the main thread until the advice screen has an answer, up to 10 s. */
    static String answer(Activity advice, int viewId) throws InterruptedException {
        TextView result = (TextView) advice.findViewById(R.id.result_text);
        // The placeholder text shown before any answer; the loop ends when it changes.
        String waiting = result.getText().toString();
        // At most 200 rounds of 50 ms, about 10 s. The loop also stops early once the error
        // crouton shows under viewId.
        for (int i = 0; i < 200 && result.getText().toString().equals(waiting); i++) {
            Thread.sleep(50);
            Screens.idle();
            if (Screens.texts(advice.findViewById(viewId)).contains("网络请求出错啦~")) {
                break;
            }
        }
        // The counters count up to their values in one second, frame by frame.
        for (int i = 0; i < 20; i++) {
            // 20 steps of 100 ms run 2 s of looper time, well past the one-second count-up, so the
            // final numbers are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return Screens.texts(advice.findViewById(viewId));
    }

    @Test
    public void submittedFormShowsBothQuotesAndWhenToClaim() throws Exception {
        ClaimsActivity form = Robolectric.buildActivity(ClaimsActivity.class).setup().get();
        Screens.idle();
        ClaimsFormTest.fill(form, "3000", 5, 1, 1, 1, 2);
        form.findViewById(R.id.my_responsiblity_switch).performClick();
        ClaimsFormTest.submit(form);
        ClaimsSuggestActivity advice = Screens.next(form, ClaimsSuggestActivity.class);

        // 950 base, 2050 commercial at 0.7; no claim: 950 and 2929 (1.0);
        // with one more claim and accident: 1045 (+10 %) and 3661 (1.25).
        String shown = answer(advice, R.id.resultLayout);
        // 1045 + 3661 = 4706 if the user claims, and 950 + 2929 = 3879 if not.
        assertTrue(shown, shown.contains("理赔\n  1045.0\n  3661.0\n  4706.0\n"));
        assertTrue(shown, shown.contains("不理赔\n  950.0\n  2929.0\n  3879.0\n"));
        // The threshold is the difference between the two totals: 4706 − 3879 = 827.
        assertTrue(shown, shown.contains("理赔金额超过 827.0 元时，选择理赔"));

        // The service button opens the repair shop screen.
        advice.findViewById(R.id.serviceButton).performClick();
        Screens.next(advice, ServiceDepotActivity.class);
    }

    @Test
    public void noServerGivesNetworkError() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server first leaves the stored URL pointing at a closed port, so the
        // request fails.
        server.stop(0);
        setUrl(port);
        // The Input goes straight in as the "data" extra, skipping the form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimsSuggestActivity.class)
                .putExtra("data", new Input(3000, 950, 1, 1, 0, 2, true));
        Activity advice = Robolectric.buildActivity(ClaimsSuggestActivity.class, intent).setup().get();
        assertTrue(answer(advice, R.id.layout_crouton_attach).contains("网络请求出错啦~"));
        // No placeholder count is left running or showing.
        assertEquals("", ((TextView) advice.findViewById(R.id.claims_total)).getText().toString());
    }

    @Test
    public void answerArrivingAfterAnotherScreenIsStillShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimsSuggestActivity.class)
                .putExtra("data", new Input(3000, 950, 1, 1, 0, 2, true));
        // The request waits in the queue until the user is back from the repair shops.
        BaseActivity.requestQueue.stop();
        ActivityController<ClaimsSuggestActivity> advice = Robolectric.buildActivity(ClaimsSuggestActivity.class, intent).setup();
        // Leaving for the repair shops while the request is still held in the queue.
        advice.get().findViewById(R.id.serviceButton).performClick();
        // Takes the advice screen through a full leave-and-return lifecycle before the request is
        // let go.
        advice.pause().stop().restart().start().resume();
        // requestQueue is static and shared by every screen, so starting it again releases the
        // held request and the next tests' requests.
        BaseActivity.requestQueue.start();
        assertTrue(answer(advice.get(), R.id.resultLayout).contains("元时，选择理赔"));
    }
}
