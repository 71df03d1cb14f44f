/*
 * Lists car model details grouped by year. Two string-array resources become two CarModelDetail
 * entries keyed "2014" and "2015", which are sorted with CarComparator and handed to
 * CarModelDetailAdapter for the ListView. The toolbar shows a fixed title, closes the screen from
 * its back icon, and shows a short Crouton message from its next item. onCreate sets the layout
 * first, then sets up the toolbar, list and listeners, since each of these looks up views in that
 * layout.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarComparator;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarModelDetail;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarModelDetailAdapter;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CarModelsDetailActivity extends SwipeBackActivity {
    private ListView listView;
    private CarModelDetailAdapter adapter;
    private CarComparator comparator;
    /**
     * Copies the array elements in order into a new raw ArrayList; a null array gives an empty
     * list.
     */
    private ArrayList toArrayList(Object[] array) {
        ArrayList arrayList = new ArrayList();
        if (array != null) {
            for(Object item:array){
                arrayList.add(item);
            }
        }
        return arrayList;
    }
    private void initList() {
        // Must be created before loadModelDetails runs, because that method sorts with it.
        comparator = new CarComparator();
        listView = (ListView) findViewById(R.id.car_models_list);
        // The adapter receives the ListView along with the sorted groups.
        adapter = new CarModelDetailAdapter(this, loadModelDetails(), listView);
        listView.setAdapter(adapter);
    }

    private ArrayList loadModelDetails() {
        ArrayList list = new ArrayList();
        ArrayList<String> detailsList2014 =
                toArrayList(getResources().getStringArray(R.array.models2014));
        ArrayList<String> detailsList2015 =
                toArrayList(getResources().getStringArray(R.array.models2015));
        CarModelDetail carModelsDetail2014 = new CarModelDetail();
        CarModelDetail carModelsDetail2015 = new CarModelDetail();
        // CarComparator compares these sort keys to order the groups.
        carModelsDetail2014.setSortKey("2014");
        carModelsDetail2014.setDetails(detailsList2014);
        carModelsDetail2015.setSortKey("2015");
        carModelsDetail2015.setDetails(detailsList2015);

        // Groups are added with 2015 first, but the final order is whatever CarComparator gives
        // after the sort below.
        list.add(carModelsDetail2015);
        list.add(carModelsDetail2014);
        Collections.sort(list, comparator);
        return list;
    }
    private void setupToolbar() {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        TextView mTitle = new TextView(this);
        mTitle.setText("车辆型号");
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitle.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(mTitle, lp);

        // Inflates the menu whose next item is handled in initListeners.
        toolbar.inflateMenu(R.menu.menu_about_me);
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.tab_next:
                        // Next shows a short info message in the crouton_handle view and does not
                        // leave the screen.
                        Crouton.showText(CarModelsDetailActivity.this, "^_^",
                                Style.INFO, R.id.crouton_handle);
                        break;
                }

                return true;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_models);
        setupToolbar();
        initList();
        initListeners();

    }
}
