/*
 * Robolectric tests of CarInfoActivity. One checks that the date button's picker writes the picked
 * date back to the button. One checks that the photo dialog launches either a gallery pick or a
 * camera capture, and that the camera is refused without external storage. Another checks that the
 * toolbar's next item leads through CarUsedSurveyActivity to InsuranceTypeActivity, and that both
 * the navigation button and Back close the screen. Started screens are popped one at a time from
 * Robolectric's queue.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import evvavel.com.autoinsuranceandoridclient.ui.CarInfoActivity;
import evvavel.com.autoinsuranceandoridclient.ui.CarUsedSurveyActivity;
import evvavel.com.autoinsuranceandoridclient.ui.InsuranceTypeActivity;

@RunWith(RobolectricTestRunner.class)
public class CarInfoTest {

    static CarInfoActivity open() {
        // setup() takes the screen through create, start and resume, so its views and toolbar menu
        // are ready.
        return Robolectric.buildActivity(CarInfoActivity.class).setup().get();
    }

    static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void datePickerAndPhotoDialog() {
        CarInfoActivity a = open();
        Button date = (Button) a.findViewById(R.id.select_date_btn);
        date.performClick();
        Screens.idle();
        ((DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("idate"))
                .onDayOfMonthSelected(2015, 0, 9);
        Screens.idle();
        assertEquals("2015-1-9", date.getText().toString());

        // The camera branch checks the storage state, so it must read as mounted for a capture to
        // start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dialog d = photoDialog(a);
        d.findViewById(R.id.select_gallery).performClick();
        assertFalse(d.isShowing());
        // getNextStartedActivityForResult removes the start it returns, so each later check sees
        // only the newer starts.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Each photoDialog call taps the upload button again and works on the new dialog it opens.
        photoDialog(a).findViewById(R.id.take_photo).performClick();
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture is told to write its file straight into the public DCIM folder.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                new File(photo.getPath()).getParentFile());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        photoDialog(a).findViewById(R.id.take_photo).performClick();
        // With storage removed, no activity is started and only the toast explains why.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals("请确认已经插入SD卡", ShadowToast.getTextOfLatestToast());
    }

    static Dialog photoDialog(CarInfoActivity a) {
        // The upload button has no id used here, so it is found by its label.
        CarPickTest.find(a.getWindow().getDecorView(), "上传照片").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void nextStepsAndClosing() {
        CarInfoActivity a = open();
        menu(a, R.id.tab_next);
        CarUsedSurveyActivity survey = Screens.next(a, CarUsedSurveyActivity.class);
        menu(survey, R.id.tab_next);
        // The survey screen's own next item leads on to the insurance-type screen.
        Screens.next(survey, InsuranceTypeActivity.class);

        Toolbar bar = (Toolbar) a.findViewById(R.id.toolbar);
        // The navigation button is the toolbar's ImageButton child and has no id, so every
        // ImageButton child is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
        CarInfoActivity b = open();
        // A second, fresh screen checks that the hardware Back key also finishes it.
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }
}
