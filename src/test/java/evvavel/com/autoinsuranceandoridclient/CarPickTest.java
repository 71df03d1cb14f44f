/*
 * Walks the whole car-picking chain: the car info screen's brand button, then the brand list, then
 * the model groups, then the year list. Each step is started for a result. child() builds each
 * screen from the Intent its parent started and records the start. handBack() then feeds a child's
 * result code and Intent back to its parent with receiveResult. Results must be handed back from
 * the innermost screen outwards, because a parent sets its own result only in its
 * onActivityResult.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.ui.CarBrandSelectActivity;
import evvavel.com.autoinsuranceandoridclient.ui.CarInfoActivity;
import evvavel.com.autoinsuranceandoridclient.ui.CarModelsDetailActivity;
import evvavel.com.autoinsuranceandoridclient.ui.CarModelsSelectActivity;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.ClearEditText;

@RunWith(RobolectricTestRunner.class)
public class CarPickTest {

    /** Opens the screen that `from` started for a result with the code `code`. */
    static <T extends Activity> T child(Activity from, Class<T> cls, int code, IntentForResult[] out) {
        // Removes the next start from the parent's queue and checks it against the expected class
        // and request code before building the child.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        assertEquals(code, started.requestCode);
        // Stored for handBack, which needs the exact Intent to match the result to its request.
        out[0] = started;
        T a = Robolectric.buildActivity(cls, started.intent).setup().get();
        Screens.idle();
        return a;
    }

    static void handBack(Activity parent, IntentForResult started, Activity child) {
        // A screen that sets a result must also have finished, or it would not have handed
        // anything back.
        assertTrue(child.isFinishing());
        // receiveResult finds the request code through the Intent that started the child, then
        // calls the parent's onActivityResult.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    /**
     * Depth-first and parent before children; it returns the first TextView, Buttons included,
     * whose whole text equals the given text, or null when none does.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps a group title, then the other group's name in the jump dialog. */
    static void jump(ListView page, String title, String to) {
        find(page, title).performClick();
        // Tapping a group title opens the jump dialog, and choosing a group there must close it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), to).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.idle();
    }

    /** Taps the car info screen's brand button and opens the brand list it starts. */
    static CarBrandSelectActivity openBrands(CarInfoActivity info, IntentForResult[] toBrand) {
        info.findViewById(R.id.btn_car_brand).performClick();
        // The brand button uses CAR_BRAND_REQUEST_CODE, the code handBack later returns to the
        // info screen.
        return child(info, CarBrandSelectActivity.class, AppConstants.CAR_BRAND_REQUEST_CODE, toBrand);
    }

    @Test
    public void pickTravelsBackToTheBrandButton() {
        CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class).setup().get();
        Button brandButton = (Button) info.findViewById(R.id.btn_car_brand);
        IntentForResult[] toBrand = new IntentForResult[1];
        CarBrandSelectActivity brands = openBrands(info, toBrand);

        ListView list = (ListView) brands.findViewById(R.id.brand_list);
        // With the empty starting filter, all 15 brands from the array are listed.
        assertEquals(15, list.getAdapter().getCount());
        ((ClearEditText) brands.findViewById(R.id.filter_edit)).setText("B");
        Screens.idle();
        assertEquals("  别克\n  奔驰\n  宝马\n  本田\n  比亚迪\n", Screens.texts(list));
        ((ClearEditText) brands.findViewById(R.id.filter_edit)).setText("宝");
        Screens.idle();
        assertEquals("  宝马\n", Screens.texts(list));
        list.performItemClick(list.getChildAt(0), 0, 0);

        IntentForResult[] toModels = new IntentForResult[1];
        CarModelsSelectActivity models = child(brands, CarModelsSelectActivity.class,
                AppConstants.MODEL_SELECT_REQUEST_CODE, toModels);
        ListView page = (ListView) models.findViewById(R.id.car_models);
        // Each adapter item is a whole group: a title row, then its models. Position 0 is the
        // domestic group and position 1 the imported group.
        String domestic = "  国产宝马\n  宝马1系\n  宝马3系\n  宝马5系\n  宝马X1\n";
        assertEquals(domestic, Screens.texts(page));
        jump(page, "国产宝马", "进口宝马");
        assertEquals("  进口宝马\n  宝马X3\n  宝马X5\n  宝马X6\n  宝马7系\n", Screens.texts(page));
        jump(page, "进口宝马", "国产宝马");
        assertEquals(domestic, Screens.texts(page));
        // A row view recycled for the other group shows that group and opens its models.
        View recycled = page.getAdapter().getView(1, page.getAdapter().getView(0, null, page), page);
        assertEquals("  进口宝马\n  宝马X3\n  宝马X5\n  宝马X6\n  宝马7系\n", Screens.texts(recycled));
        find(recycled, "宝马X5").performClick();

        IntentForResult[] toDetail = new IntentForResult[1];
        CarModelsDetailActivity details = child(models, CarModelsDetailActivity.class,
                AppConstants.MODEL_DETAIL_REQUEST_CODE, toDetail);
        ListView yearList = (ListView) details.findViewById(R.id.car_models_list);
        String years = Screens.texts(yearList);
        assertTrue(years, years.startsWith("  2014\n  2014款 320Li 时尚型\n")
                && years.contains("\n  2015\n  2015款 316Li 进取型\n"));
        // The year list is grouped the same way: position 0 is 2014 and position 1 is 2015, so the
        // reused view must drop every 2014 row.
        recycled = yearList.getAdapter().getView(1, yearList.getAdapter().getView(0, null, yearList), yearList);
        years = Screens.texts(recycled);
        assertTrue(years, years.startsWith("  2015\n  2015款 316Li 进取型\n") && !years.contains("2014"));
        find(recycled, "2015款 316Li 进取型").performClick();
        // Tapping a model sets MODEL_DETAIL_RESULT_CODE on the detail screen.
        assertEquals(AppConstants.MODEL_DETAIL_RESULT_CODE, shadowOf(details).getResultCode());

        // Innermost first: the models screen then sets MODEL_SELECT_RESULT_CODE, and the brand
        // screen turns that into RESULT_OK for the info screen.
        handBack(models, toDetail[0], details);
        assertEquals(AppConstants.MODEL_SELECT_RESULT_CODE, shadowOf(models).getResultCode());
        handBack(brands, toModels[0], models);
        handBack(info, toBrand[0], brands);
        // The brand button ends up showing the chosen model's name.
        assertEquals("2015款 316Li 进取型", brandButton.getText().toString());
    }

    @Test
    public void leavingWithoutPickHandsNothingBack() {
        CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class).setup().get();
        Button brandButton = (Button) info.findViewById(R.id.btn_car_brand);
        IntentForResult[] toBrand = new IntentForResult[1];
        CarBrandSelectActivity brands = openBrands(info, toBrand);
        ListView list = (ListView) brands.findViewById(R.id.brand_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        IntentForResult[] toModels = new IntentForResult[1];
        CarModelsSelectActivity models = child(brands, CarModelsSelectActivity.class,
                AppConstants.MODEL_SELECT_REQUEST_CODE, toModels);

        // Back sets no result Intent, so handBack delivers null data.
        models.onBackPressed();
        handBack(brands, toModels[0], models);
        // With null data the brand screen stays open, as its onActivityResult requires a non-null
        // Intent.
        assertFalse(brands.isFinishing());
        brands.onBackPressed();
        handBack(info, toBrand[0], brands);
        // Nothing came back, so the button keeps its starting label, "选择品牌".
        assertEquals("选择品牌", brandButton.getText().toString());
    }
}
