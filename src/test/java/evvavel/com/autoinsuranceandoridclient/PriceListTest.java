/*
 * Checks the price list and the accuracy price screen. The list shows six insurers with rising
 * prices. Tapping a row's price area expands that row's grid of twelve parts, leaving other rows
 * collapsed, and a second tap collapses it. Back on the accuracy price screen is ignored.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evvavel.com.autoinsuranceandoridclient.ui.AccuracyPriceActivity;
import evvavel.com.autoinsuranceandoridclient.ui.PriceListActivity;
import evvavel.com.autoinsuranceandoridclient.view.MyListView;

@RunWith(RobolectricTestRunner.class)
public class PriceListTest {

    @Test
    public void sixInsurersAndTheirBreakdown() {
        PriceListActivity a = Robolectric.buildActivity(PriceListActivity.class).setup().get();
        Screens.idle();
        // The toolbar's first menu item starts out offering to hide prices.
        assertEquals("隐藏价格",
                ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().getItem(0).getTitle().toString());
        View container = a.findViewById(R.id.container);
        ListView list = (MyListView) container.findViewById(R.id.list_view_company_price);
        // Six rows, each a name and a price, from 2000 to 2005 in this order.
        assertEquals("  太平洋保险\n  ￥2000\n  中国平安\n  ￥2001\n  中国人保\n  ￥2002\n"
                + "  阳光保险\n  ￥2003\n  安盛天平\n  ￥2004\n  大地保险\n  ￥2005\n", Screens.texts(list));

        // The third row is the one expanded. Its grid shows 12 cells, from compulsory cover at
        // 800.0 to wading cover at 185.59, while the second row's grid stays hidden.
        View row = list.getChildAt(2);
        GridView grid = (GridView) row.findViewById(R.id.gridview_company);
        row.findViewById(R.id.relat_company_all_price).performClick();
        Screens.idle();
        assertTrue(grid.isShown());
        assertEquals(12, grid.getChildCount());
        String parts = Screens.texts(grid);
        assertTrue(parts, parts.startsWith("  交强险\n  800.0\n") && parts.endsWith("  涉水险\n  185.59\n"));
        assertFalse(list.getChildAt(1).findViewById(R.id.gridview_company).isShown());

        // A second tap on the same row collapses its grid.
        row.findViewById(R.id.relat_company_all_price).performClick();
        Screens.idle();
        assertFalse(grid.isShown());
    }

    @Test
    public void accuracyPriceScreenSwallowsBack() {
        AccuracyPriceActivity a = Robolectric.buildActivity(AccuracyPriceActivity.class).setup().get();
        assertTrue(Screens.texts(a.getWindow().getDecorView()).contains("精准报价结果"));
        // Back must not finish the screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}
