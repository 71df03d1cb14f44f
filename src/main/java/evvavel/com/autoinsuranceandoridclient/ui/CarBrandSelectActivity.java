/*
 * Builds a searchable list of car brand names and passes the user's final model choice back to
 * whoever opened it. loadBrands reads the car_brands array and sorts it with CarComparator, and
 * the list keeps that order. filterBrands refills the adapter on every keystroke. A tap on any row
 * starts CarModelsSelectActivity for a result. The Intent that screen returns goes back unchanged
 * to this screen's caller, and this screen then closes. onCreate's order matters: the toolbar
 * exists only after setContentView, and filterBrands needs the parser that loadBrands sets.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarBrand;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CarComparator;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.CharacterParser;
import evvavel.com.autoinsuranceandoridclient.view.sortlist.ClearEditText;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the car brands; the filter box keeps those whose name or pinyin starts with its text. A
 * tapped brand opens CarModelsSelectActivity, and the "detail" it returns is handed back to the
 * caller.
 */
public class CarBrandSelectActivity extends SwipeBackActivity {
    private ListView listView;
    private ClearEditText filterEdit;
    private ArrayAdapter<String> adapter;
    private CharacterParser characterParser;
    /**
     * Every brand from the resource array, sorted; filterBrands reads from it but never changes
     * it.
     */
    private ArrayList<CarBrand> brands = new ArrayList<CarBrand>();
    /**
     * The brands shown, in list order.
     */
    private ArrayList<CarBrand> shownBrands = new ArrayList<CarBrand>();

    /**
     * Each name must be non-empty, because substring(0, 1) needs one character; for 宝马 the pinyin
     * "baoma" gives the letter "B".
     */
    private void loadBrands() {
        characterParser = CharacterParser.getInstance();
        for (String name : getResources().getStringArray(R.array.car_brands)) {
            CarBrand brand = new CarBrand();
            brand.setSortKey(name);
            brand.setLetter(characterParser.getPinyin(name).substring(0, 1).toUpperCase());
            brands.add(brand);
        }
        Collections.sort(brands, new CarComparator());
    }

    private void filterBrands(String text) {
        // The text is lower-cased because CharacterParser returns lower-case pinyin, so "B"
        // becomes "b" and matches "baoma", "bieke" and "benchi"; Chinese names are not changed by
        // lower-casing, so "宝" still matches 宝马 by name.
        String filter = text.trim().toLowerCase();
        // Both lists are cleared and refilled together, so shownBrands stays in step with the
        // adapter's rows; an empty or all-space filter keeps every brand, since startsWith("") is
        // always true.
        shownBrands.clear();
        adapter.clear();
        for (CarBrand brand : brands) {
            String name = brand.getSortKey();
            if (name.startsWith(filter) || characterParser.getPinyin(name).startsWith(filter)) {
                shownBrands.add(brand);
                adapter.add(name);
            }
        }
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.brand_list);
        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        // The adapter starts empty and must exist before filterBrands runs, because filterBrands
        // adds to it.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        filterBrands("");
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on each change, including changes made by setText, so the list always
                // matches the box.
                filterBrands(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CarBrandSelectActivity.this, CarModelsSelectActivity.class);
                // Started with MODEL_SELECT_REQUEST_CODE, the only code onActivityResult acts on.
                startActivityForResult(intent, AppConstants.MODEL_SELECT_REQUEST_CODE);
            }
        });
    }

    private void setupToolbar() {
        // The navigation title is the word "back"; the actual heading is a separate centred
        // TextView that fills the toolbar.
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        TextView mTitle = new TextView(this);
        mTitle.setText("汽车品牌");
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitle.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(mTitle, lp);
    }

    /**
     * Only a pick hands a result back: the models screen returns null data when left without one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: any non-null Intent counts as a pick and is returned as
        // RESULT_OK, with its extras unchanged.
        if (requestCode == AppConstants.MODEL_SELECT_REQUEST_CODE && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: SwipeBackActivity.setContentView is what sets toolbar, which
        // setupToolbar and initListeners both use.
        setContentView(R.layout.activity_car_brand_select);
        setupToolbar();
        loadBrands();
        initList();
        initListeners();
    }
}
