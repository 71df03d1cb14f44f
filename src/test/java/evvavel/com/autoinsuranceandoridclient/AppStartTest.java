package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calculate.CalculateServer;
import evvavel.com.autoinsuranceandoridclient.app.AppApplication;
import evvavel.com.autoinsuranceandoridclient.ui.FirstActivity;
import evvavel.com.autoinsuranceandoridclient.util.ShareUtils;

/**
 * Starts the app as Android does: the manifest's Application, then the activity that the
 * MAIN/LAUNCHER intent resolves to. It prints what the first screen shows, so it is also the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensFirstScreenWithItsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        assertEquals(app, AppApplication.getContext());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(FirstActivity.class, launcher);

        // The stand-ins of stubs/ serve the app, the calculate server on this machine among them.
        HttpServer server = CalculateServer.start(0);
        ShareUtils.putValue(app, "CalculateUrl",
                "http://127.0.0.1:" + server.getAddress().getPort() + CalculateServer.PATH);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.idle();
        server.stop(0);

        System.out.println("First screen shows:\n" + Screens.texts(activity.getWindow().getDecorView()));
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.activity_toolbar);
        assertTrue(Screens.texts(toolbar).contains(activity.getString(R.string.first_activity_title)));
    }
}
