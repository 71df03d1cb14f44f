/*
 * Shows a model list for choosing a car model and passes the choice back to the caller. loadModels
 * turns the domestic and import string arrays into two named CarModels groups. It keys each group
 * by the upper-cased first letter of the pinyin of its name, sorts them with CarComparator and
 * gives them to CarModelsSortAdapter. When a screen started with MODEL_DETAIL_REQUEST_CODE returns
 * data, that same intent is returned with MODEL_SELECT_RESULT_CODE and this screen closes.
 * initList sets characterParser and comparator before loadModels, which reads both.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarComparator;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarModels;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarModelsSortAdapter;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CharacterParser;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CarModelsSelectActivity extends SwipeBackActivity {
    private ListView listView;
    private CarModelsSortAdapter sortAdapter;
    private CarComparator comparator;
    private CharacterParser characterParser;
    /**
     * Copies the array elements in order into a new raw list; a null array yields an empty list.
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
        // Both helpers must exist before loadModels is called a few lines below.
        characterParser = CharacterParser.getInstance();
        comparator = new CarComparator();
        listView = (ListView) findViewById(R.id.car_models);
        sortAdapter = new CarModelsSortAdapter(this, loadModels(), listView);
        listView.setAdapter(sortAdapter);
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving by the back icon still reports MODEL_SELECT_RESULT_CODE, but with no
                // data intent.
                setResult(AppConstants.MODEL_SELECT_RESULT_CODE);
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.tab_next:
                        // Next only shows a short info message in crouton_handle.
                        Crouton.showText(CarModelsSelectActivity.this, "^_^",
                                Style.INFO, R.id.crouton_handle);
                        break;
                }

                return true;
            }
        });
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

        toolbar.inflateMenu(R.menu.menu_about_me);
    }

    private ArrayList loadModels() {
        ArrayList list = new ArrayList();
        CarModels carModels = new CarModels();
        CarModels carModelsOthers = new CarModels();
        String[] domesticModels = getResources().getStringArray(R.array.domestic_models);
        String[] importModels = getResources().getStringArray(R.array.import_models);
        ArrayList<String> detailsListDomestic =
                toArrayList(domesticModels);
        ArrayList<String> detailsListImportModels =
                toArrayList(importModels);
        carModels.setName("国产宝马");
        carModels.setModels(detailsListDomestic);
        carModelsOthers.setName("进口宝马");
        carModelsOthers.setModels(detailsListImportModels);

        // 取拼音首字母作为排序字母
        String pinyinMain = characterParser.getPinyin(carModels.getName());
        String pinyinOther = characterParser.getPinyin(carModelsOthers.getName());
        // Takes the first pinyin character in upper case, so a pinyin beginning with g gives the
        // key G; an empty pinyin string would throw StringIndexOutOfBoundsException.
        String sortStringMain = pinyinMain.substring(0,1).toUpperCase();
        String sortStringOther = pinyinOther.substring(0,1).toUpperCase();
        carModels.setSortKey(sortStringMain);
        carModelsOthers.setSortKey(sortStringOther);

        list.add(carModels);
        list.add(carModelsOthers);
        // Group order after this call comes from CarComparator comparing those keys, not from the
        // order in which they were added.
        Collections.sort(list, comparator);
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; with null data nothing happens and the screen stays open.
        if (requestCode == AppConstants.MODEL_DETAIL_REQUEST_CODE) {
            if (data != null) {
                Log.e("CarModelSelectActivity", "detail=" + data.getStringExtra("detail"));
                // Forwarding the incoming intent keeps its "detail" extra intact for the caller.
                setResult(AppConstants.MODEL_SELECT_RESULT_CODE, data);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the setup methods below look up views in it.
        setContentView(R.layout.activity_models_select);

        setupToolbar();
        initList();
        initListeners();

    }
}
