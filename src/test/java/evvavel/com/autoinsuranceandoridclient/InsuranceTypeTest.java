/*
 * Tests the insurance switches and the detail and menu links on InsuranceTypeActivity. Compulsory
 * cover cannot be turned off. Four add-ons depend on vehicle damage cover: turning that cover off
 * turns the add-ons off and refuses them, and turning it back on allows them again. Each refusal
 * shows a message dialog that message() reads and closes.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import evvavel.com.autoinsuranceandoridclient.ui.InsuranceTypeActivity;
import evvavel.com.autoinsuranceandoridclient.ui.PriceListActivity;
import evvavel.com.autoinsuranceandoridclient.view.SlipButton;

@RunWith(RobolectricTestRunner.class)
public class InsuranceTypeTest {
    /**
     * The message expected when an add-on is switched on without vehicle damage cover.
     */
    static final String REFUSED = "车损险未投，玻璃险、划痕险、自燃险、涉水险均不可投保";

    InsuranceTypeActivity a;

    SlipButton click(int id) {
        SlipButton b = (SlipButton) a.findViewById(id);
        b.performClick();
        return b;
    }

    /** The message dialog's text, which is then closed with its button. */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String text = ((TextView) d.findViewById(R.id.tv_message)).getText().toString();
        // Closing the dialog with its button lets the next call find the dialog shown by the next
        // refusal.
        d.findViewById(R.id.btn_sure).performClick();
        return text;
    }

    @Test
    public void switchRules() {
        a = Robolectric.buildActivity(InsuranceTypeActivity.class).setup().get();
        // Tapping compulsory cover leaves it checked and not slippable, and shows why.
        assertTrue(click(R.id.compulsory_insurance).isChecked());
        assertFalse(((SlipButton) a.findViewById(R.id.compulsory_insurance)).getSlipableStatu());
        assertEquals("交强险必须投保", message());

        int[] addOns = {R.id.glass_insurance, R.id.scratch_insurance,
                R.id.spontaneous_combustion_insurance, R.id.water_wading_insurance};
        assertTrue(click(R.id.vehicle_damage_insurance).isChecked());
        for (int id : addOns) assertTrue(click(id).isChecked());
        assertTrue(click(R.id.theft_insurance).isChecked());

        // Turning vehicle damage off clears all four add-ons but leaves theft cover on.
        assertFalse(click(R.id.vehicle_damage_insurance).isChecked());
        for (int id : addOns) {
            assertFalse(((SlipButton) a.findViewById(id)).isChecked());
            // Each add-on then stays off when tapped and shows the refusal.
            assertFalse(click(id).isChecked());
            assertEquals(REFUSED, message());
        }
        assertTrue(((SlipButton) a.findViewById(R.id.theft_insurance)).isChecked());

        assertTrue(click(R.id.vehicle_damage_insurance).isChecked());
        for (int id : addOns) assertTrue(click(id).isChecked());
    }

    @Test
    public void detailAndPriceListMenu() {
        a = Robolectric.buildActivity(InsuranceTypeActivity.class).setup().get();
        // The "详情" view's tag holds the text its dialog must show.
        TextView detail = (TextView) CarPickTest.find(a.getWindow().getDecorView(), "详情");
        detail.performClick();
        assertEquals(detail.getTag(), message());
        CarInfoTest.menu(a, R.id.insurance_type_menu_price_list);
        Screens.next(a, PriceListActivity.class);
    }
}
