/*
 * Entry screen of the app: a form for city, plate number and date, with the city filled in from
 * the Baidu location service. When a location arrives, it is saved in shared static fields,
 * written into the city field and used to start a nearby POI search. The POI results come back on
 * PoiSearch's listener and only show Crouton messages. The car-info button checks the form before
 * opening CarInfoActivity, and the claims button opens ClaimsActivity with no checks. onCreate
 * must call initToolbar, then initViews (which installs the toolbar and starts locating), then
 * initListeners (which needs those views and locationHelper).
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.app.AppApplication;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.util.BaiduLocation;
import evvavel.com.autoinsuranceandoridclient.util.EditTextShakeHelp;
import evvavel.com.autoinsuranceandoridclient.util.StringUtil;
import evvavel.com.autoinsuranceandoridclient.util.Tools;

import java.util.Calendar;

public class FirstActivity extends BaseActivity{


    EditText cityEdit, plateEdit;
    Button dateButton;
    private Button claimsButton, carInfoButton;

    private BaiduLocation locationHelper;
    private BaiduLocation.BaiduLocationListener locationListener;
    EditTextShakeHelp shakeHelper;
    private DatePickerDialog datePickerDialog = null;



    PoiSearch poiSearch;
    private Context context;

    private long lastBackTime = 0;

    /**
     * Trims the text first, so a field holding only spaces counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        String content = editText.getText().toString().trim();
        if ("".equals(content)) {
            return true;
        } else {
            return false;
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.activity_toolbar);
        toolbar.setTitle("");
        TextView tv = new TextView(this);
        tv.setText(getResources().getString(R.string.first_activity_title));
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(null, Typeface.BOLD);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(tv, lp);
    }

    private void initViews() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // getSupportActionBar is non-null only if setSupportActionBar ran, so this line needs
        // activity_toolbar to be present in the layout.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        locationHelper = BaiduLocation.getInstance(this);
        // Location starts here, but its listener is only attached later in initListeners.
        locationHelper.start();

        cityEdit = (EditText) findViewById(R.id.cityEdit);
        plateEdit = (EditText) findViewById(R.id.plateEdit);
        dateButton = (Button) findViewById(R.id.dateButton);

        Tools.adjustHintSize(cityEdit);
        Tools.adjustHintSize(plateEdit);

        claimsButton = (Button) findViewById(R.id.claimsButton);
        carInfoButton = (Button) findViewById(R.id.carInfoButton);

        shakeHelper = new EditTextShakeHelp(this);

        initDatePicker();




    }


    private void initListeners() {

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        carInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isEmpty(cityEdit) || isEmpty(plateEdit)) {

                    // The array keeps one slot per field and puts null where a field is filled;
                    // with the city filled and the plate blank it passes {null, plateEdit}.
                    shakeHelper.shakeEditTexts(new EditText[]{isEmpty(cityEdit) ? cityEdit : null,
                            isEmpty(plateEdit) ? plateEdit : null});
                    Crouton.makeText(FirstActivity.this, "请将内容填写完整", Style.ALERT,
                            R.id.contentLayout).show();

                } else {

                    String plate = plateEdit.getText().toString().trim();
                    // The plate regex is applied only once both fields are non-empty, to the
                    // trimmed text; a mismatch shakes the plate field and returns before
                    // CarInfoActivity is started.
                    if (!StringUtil.matches(AppConstants.PLATE_NUMBER_REGEX, plate)) {
                        shakeHelper.shakeEditTexts(new EditText[]{plateEdit});
                        Crouton.makeText(FirstActivity.this, "车牌号格式不正确", Style.ALERT,
                                R.id.contentLayout).show();
                        return;
                    }

                    Intent intent = new Intent(FirstActivity.this, CarInfoActivity.class);
                    startActivity(intent);

                }
            }
        });


        claimsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FirstActivity.this, ClaimsActivity.class);
                startActivity(intent);
            }
        });

        // The listener is also kept in locationListener so locate can attach the same instance
        // again.
        locationHelper.setListener(locationListener = new BaiduLocation.BaiduLocationListener() {
            @Override
            public void onLocationReceived(BDLocation location) {
                Log.e("FirstActivity", "long:" + location.getLongitude() + ", lat:" + location.getLatitude() + ", radius:" + location.getRadius());
                // The fix is stored in the static fields AppConstants.bdLocation and
                // AppApplication.city before the null check, so those fields are overwritten even
                // when the city is null.
                AppConstants.bdLocation = location;

                AppApplication.city = location.getCity();
                cityEdit.setText(AppApplication.city);

                if (location.getCity() == null) {
                    Crouton.makeText(FirstActivity.this, "定位秀逗了...", Style.ALERT,
                            R.id.contentLayout).show();
                } else {

                    Crouton.makeText(FirstActivity.this, "当前位置: " + AppApplication.city, Style.CONFIRM,
                            R.id.contentLayout).show();
                }

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The search radius is the fix's accuracy radius cut to an int, so 35.7 becomes
                // 35, and results are sorted nearest first.
                PoiNearbySearchOption option = new PoiNearbySearchOption().keyword("酒店").radius((int) location.getRadius())
                        .sortType(PoiSortType.distance_from_near_to_far).location(latLng);
                poiSearch.searchNearby(option);


            }


            @Override
            public void onError(String msg) {
                Crouton.makeText(FirstActivity.this, msg, Style.ALERT,
                        R.id.contentLayout).show();
            }
        });

        // Created here and released in onDestroy; the location callback above calls searchNearby
        // on this instance.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                // A detail result shows its address only when it is non-null and carries NO_ERROR;
                // any other case shows the not-found message.
                if (poiDetailResult != null && poiDetailResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    Crouton.makeText(FirstActivity.this, poiDetailResult.getAddress(), Style.CONFIRM,
                            R.id.contentLayout).show();
                    Log.e("FirstActivity", "address = " + poiDetailResult.getAddress() + ", name = " + poiDetailResult.getName());
                } else {
                    //没搜索到结果
                    Crouton.makeText(FirstActivity.this, "抱歉，未找到结果", Style.ALERT,
                            R.id.contentLayout).show();

                }
            }

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Only failure is reported; a successful nearby result is not shown anywhere.
                if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //没搜索到结果
                    Crouton.makeText(FirstActivity.this, "抱歉，未找到结果", Style.ALERT,
                            R.id.contentLayout).show();

                }
            }
        });


    }

    /**
     * The dialog opens on today's year, month and day taken from Calendar; the vibrate, range and
     * tap options are set later in showDatePicker on each show.
     */
    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // month is zero-based, as with Calendar.MONTH
                dateButton.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, year, month, day, false);
    }

    /**
     * Re-applies the vibrate, year-range and single-tap settings before every show, then shows the
     * dialog under the fragment tag "idate".
     */
    public void showDatePicker() {
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2028);
        datePickerDialog.setCloseOnSingleTapDay(true);
        datePickerDialog.show(getSupportFragmentManager(), "idate");
    }


    /**
     * Attaches the saved listener again and restarts location, so a new fix repeats the city fill
     * and the POI search.
     */
    public void locate(View view) {
        locationHelper.setListener(locationListener);
        locationHelper.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        context = this;

        initToolbar();

        initViews();

        initListeners();


    }

    /**
     * Releases the POI search and the location helper before calling super, and clears
     * locationHelper so this screen no longer holds it.
     */
    @Override
    protected void onDestroy() {
        poiSearch.destroy();
        locationHelper.destroy();
        locationHelper = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // A back key-down is consumed by returning true, so the screen closes only through the
        // dialog's second button, which dismisses the dialog and then calls finish.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
            builder
                    .withTitle("提示")
                    .withDividerColor("#11000000")
                    .withMessage(null)
                    .withDialogColor(getResources().getColor(R.color.colorPrimary))
                    .withButton1Text("取消")
                    .withButton2Text("退出")
                    .withDuration(500)
                    .withEffect(Effectstype.Fall)
                    .setCustomView(R.layout.custom_view, this)
                    .isCancelableOnTouchOutside(false)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                            FirstActivity.this.finish();
                        }
                    })
                    .show();
            return true;

        } else {
            // Every other key, and a back event that is not ACTION_DOWN, goes to the default
            // handling.
            return super.onKeyDown(keyCode, event);
        }

    }
}
