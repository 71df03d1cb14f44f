/*
 * Collects a driver's claim history and premiums on one form, checks them and opens
 * ClaimsSuggestActivity with the result. onCreate sets the layout, builds the toolbar and views,
 * restores the last saved answers, binds listeners and starts location lookup, in that order. Most
 * fields are buttons that open a single-choice dialog over a fixed label array and show the chosen
 * label as their text. On submit the labels are checked, turned into numbers and indices through
 * lookup maps, saved, and passed on in an Input. A second back press within two seconds closes the
 * screen, and analytics page tracking runs in onResume and onPause.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.app.AppApplication;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.model.Input;
import evvavel.com.autoinsuranceandoridclient.ui.umeng.FeedbackActivity;
import evvavel.com.autoinsuranceandoridclient.util.BaiduLocation;
import evvavel.com.autoinsuranceandoridclient.util.EditTextShakeHelp;
import evvavel.com.autoinsuranceandoridclient.util.ShareUtils;
import evvavel.com.autoinsuranceandoridclient.util.ShowToast;
import evvavel.com.autoinsuranceandoridclient.view.SlipButton;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.HashMap;

/**
 * Claims form screen; swipe-back is switched off in onCreate, so it is left with the back key or
 * the toolbar menu.
 */
public class ClaimsActivity extends SwipeBackActivity {
    /**
     * Set in locate and released in onDestroy.
     */
    private BaiduLocation locator;
    EditText totalPremium;
    Button claimsCount;
    Button compensateCount;
    Button countOfLastYear;
    Button continueNoClaim;
    Button currentClPremium;
    SlipButton responsibilitySwitch;
    /**
     * Mirrors the responsibility switch. restoreValues and the switch listener set it, and it is
     * copied into the Input at submit.
     */
    boolean willPay;
    EditTextShakeHelp shakeHelper;
    private LayoutInflater inflater;
    private Button submitButton;
    ScrollView scrollView;
    /**
     * Label-to-index lookups filled by initIndexMaps, keyed by the option label as a String and
     * read only by buildInput.
     */
    private HashMap claimsCountMap;
    private HashMap compensateCountMap;
    private HashMap countOfLastYearMap;
    private HashMap continueNoClaimMap;
    /**
     * View that every Crouton message on this screen is attached to.
     */
    int croutonContainerId = R.id.coutonContainer;

    /**
     * Every label is a digit string, so the picked one can go straight through Integer.parseInt in
     * buildInput.
     */
    CharSequence[] premiumOptions = {"665", "760", "770", "855", "880", "950", "990", "1045", "1100", "1210", "1235", "1430"};
    CharSequence[] claimsCountOptions = {"0次", "1次", "2次", "3次", "4次", "5次", "6次", "7次", "8次及以上"};
    CharSequence[] compensateCountOptions = {"0次", "1次，但未涉及死亡", "2次及以上，但未涉及死亡", "有涉及他人死亡"};
    /**
     * Ten labels; initIndexMaps numbers them from -1 instead of 0.
     */
    CharSequence[] countOfLastYearOptions = {"本年度首次投保", "0次", "1次", "2次", "3次", "4次", "5次", "6次", "7次", "8次及以上"};
    CharSequence[] continueNoClaimOptions = {"0年", "1年", "2年", "3年", "4年", "5年及以上"};
    /**
     * Placeholder shown by restoreValues when nothing was saved; hasEmptyField counts it as an
     * unanswered field.
     */
    private String defaultHint = "请选择";
    String zeroPrefixPattern = "[0]\\.[\\d]*";
    String nonZeroPattern = "[1-9]{1}[\\d|\\D]*";
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 2000.
     */
    private long lastBackPressTime = 0;
    /**
     * One builder is reused by every option dialog; each showOptionDialog call replaces its items
     * and listeners before creating a dialog.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private Dialog dialog = null;

    /**
     * Returns how many fields failed isValidValue and shakes each of them.
     */
    private int shakeInvalidFields(TextView... args) {
        // The loop does not stop at the first failure, so every bad field shakes at once. For
        // example, "0050" and ".5" give 2.
        int invalidCount = 0;
        for (TextView tv : args) {
            String value = tv.getText().toString().trim();
            if (!isValidValue(value)) {
                shakeHelper.shakeViews(tv);
                invalidCount++;
            }
        }
        return invalidCount;
    }

    /**
     * Linear search by string equality that returns the first matching position, or -1. For
     * example, "2次" in claimsCountOptions gives 2, and the placeholder gives -1.
     */
    private int indexOfOption(CharSequence[] options, String value) {
        int i = 0;
        for (CharSequence option : options) {
            if (value.equals(option.toString())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Stores the visible labels, not the indices, under the same keys restoreValues reads, so the
     * buttons show them again on the next launch. Only willPay is taken from input.
     */
    private void saveInput(Input input) {
        ShareUtils.putValue(this, "ClaimsCount", claimsCount.getText() + "");
        ShareUtils.putValue(this, "CountOfLastYear", countOfLastYear.getText() + "");
        ShareUtils.putValue(this, "CompensateCount", compensateCount.getText() + "");
        ShareUtils.putValue(this, "CurrentClPremium", currentClPremium.getText() + "");
        ShareUtils.putValue(this, "TotalPremium", totalPremium.getText() + "");
        ShareUtils.putValue(this, "ContinueNoClaim", continueNoClaim.getText() + "");
        ShareUtils.putValue(this, "MyResponsibility", input.isWillPay());
    }

    /**
     * Preselects the entry matching the view's current text. defaultIdx, which every caller passes
     * as 0, is used only when the text is not an option, such as the placeholder.
     */
    private void showOptionDialog(final CharSequence[] options, final TextView view, int defaultIdx) {
        String value = view.getText().toString();

        int index = indexOfOption(options, value);
        if (index != -1) {
            defaultIdx = index;
        }
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(this);
        }
        // Picking an item writes its label into the view and closes the dialog, so the dialog
        // needs no confirm button.
        dialogBuilder.setSingleChoiceItems(options, defaultIdx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText(options[which]);
                dialog.dismiss();
            }

        });
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        // A new dialog is created on each call from the shared builder, and the dialog field keeps
        // only the latest one.
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Rejects text starting with "00" or "."; "0050" and ".5" fail, while "50", "0.5" and an empty
     * string pass.
     */
    private boolean isValidValue(String value) {
        return !value.startsWith("00") && !value.startsWith(".");
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout.
     */
    private void initViews() {
        shakeHelper = new EditTextShakeHelp(this);
        claimsCount = (Button) findViewById(R.id.claims_count);
        countOfLastYear = (Button) findViewById(R.id.count_of_last_year);
        compensateCount = (Button) findViewById(R.id.compensate_count);
        currentClPremium = (Button) findViewById(R.id.current_cl_premium);
        totalPremium = (EditText) findViewById(R.id.total_premium);
        continueNoClaim = (Button) findViewById(R.id.continue_no_claim);
        responsibilitySwitch = (SlipButton) findViewById(R.id.my_responsiblity_switch);
        inflater = LayoutInflater.from(this);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        submitButton = (Button) findViewById(R.id.submit);
        initIndexMaps();
        restoreValues();
    }

    /**
     * Uses the same keys as saveInput. The editable premium defaults to an empty string, while the
     * picker buttons default to the placeholder.
     */
    private void restoreValues() {
        claimsCount.setText((String) ShareUtils.getValue(this, "ClaimsCount", defaultHint));
        countOfLastYear.setText((String) ShareUtils.getValue(this, "CountOfLastYear", defaultHint));
        compensateCount.setText((String) ShareUtils.getValue(this, "CompensateCount", defaultHint));
        currentClPremium.setText((String) ShareUtils.getValue(this, "CurrentClPremium", defaultHint));
        totalPremium.setText((String) ShareUtils.getValue(this, "TotalPremium", ""));
        continueNoClaim.setText((String) ShareUtils.getValue(this, "ContinueNoClaim", defaultHint));
        // willPay is set only on the true branch; otherwise it keeps its field default of false.
        if ((Boolean) ShareUtils.getValue(this, "MyResponsibility", false)) {
            responsibilitySwitch.turnOn();
            willPay = true;
        } else {
            responsibilitySwitch.turnOff();
        }
    }

    /**
     * Uses toolbar and the views, so it must run after initToolbar and initViews.
     */
    private void bindListeners() {

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the about item starts a screen (FeedbackActivity), yet every item is
                // reported as handled by returning true.
                switch (item.getItemId()) {
                    case R.id.about_app:
                        Intent intentAbout = new Intent(ClaimsActivity.this, FeedbackActivity.class);
                        startActivity(intentAbout);
                        break;
                    default:
                        break;
                }
                return true;
            }

        });
        responsibilitySwitch.setOnChangeListener(new SlipButton.OnChangeListener() {

            @Override
            public void onChanged(SlipButton btn, boolean checkState, boolean slip) {
                // Updated on every change, so the value at submit time is the switch's last state.
                willPay = checkState;
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order: empty fields, then the format check, then cross-field rules
                // on the built Input. buildInput parses numbers, so it comes last.
                if (hasEmptyField()) {
                    // Only the premium text box is given to the empty-field shake; the picker
                    // buttons do not shake here.
                    shakeHelper.shakeEmptyEditTexts(totalPremium);
                    scrollView.smoothScrollTo(0, scrollView.getTop());
                    Crouton.makeText(ClaimsActivity.this, "有些信息忘了填哟~", Style.ALERT, croutonContainerId).show();
                    return;
                }
                // Any non-zero count of bad fields stops submission after scrolling to the top.
                if (shakeInvalidFields(totalPremium, currentClPremium, claimsCount, countOfLastYear,
                        compensateCount, continueNoClaim) != 0) {
                    scrollView.smoothScrollTo(0, scrollView.getTop());
                    Crouton.makeText(ClaimsActivity.this, "输入的格式错啦~", Style.ALERT, croutonContainerId).show();
                    return;
                }
                Input input = buildInput();
                // Compares the parsed premiums; for example, 950 against a total of 900 is
                // rejected.
                if (input.getCurrentCIPremium() > input.getTotalPremium()) {
                    shakeHelper.shakeViews(totalPremium, currentClPremium);
                    Crouton.makeText(ClaimsActivity.this, "[交强险保费]应小于等于[本年度总保费]~", Style.ALERT, croutonContainerId).show();
                    scrollView.smoothScrollTo(0, scrollView.getTop());
                } else if (input.getClaimsCount() < input.getCompensateCount()) {
                    shakeHelper.shakeViews(claimsCount, compensateCount);
                    Crouton.makeText(ClaimsActivity.this, "[本年度赔偿他人次数]应小于等于[本年度理赔次数]~", Style.ALERT, croutonContainerId).show();
                } else {
                    input.setWillPay(willPay);
                    saveInput(input);
                    Intent intent = new Intent(ClaimsActivity.this, ClaimsSuggestActivity.class);
                    // The built Input travels to the next screen under the key "data".
                    intent.putExtra("data", input);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                }
            }
        });

        claimsCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showOptionDialog(claimsCountOptions, (Button) v, 0);
            }
        });
        countOfLastYear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showOptionDialog(countOfLastYearOptions, (Button) v, 0);
            }
        });
        compensateCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showOptionDialog(compensateCountOptions, (Button) v, 0);
            }
        });
        currentClPremium.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showOptionDialog(premiumOptions, (Button) v, 0);
            }
        });
        continueNoClaim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showOptionDialog(continueNoClaimOptions, (Button) v, 0);
                // After opening the dialog, the form scrolls to its bottom, where this field is
                // placed.
                scrollView.smoothScrollTo(0, scrollView.getBottom());
            }
        });
    }

    /* package */final boolean hasEmptyField() {
        // A field counts as empty when its trimmed text is "" or equals defaultHint. For example,
        // a fresh install with nothing saved gives true.
        String totalPr = totalPremium.getText().toString().trim();
        String currentCp = currentClPremium.getText().toString().trim();
        String claimsCt = claimsCount.getText().toString().trim();
        String compensateCt = compensateCount.getText().toString().trim();
        String countOfLastYears = countOfLastYear.getText().toString().trim();
        String continueNoClaims = continueNoClaim.getText().toString().trim();
        return totalPr.equals("") || currentCp.equals("") || claimsCt.equals("") || compensateCt.equals("")
                || countOfLastYears.equals("") || continueNoClaims.equals("") || totalPr.equals(defaultHint)
                || currentCp.equals(defaultHint) || claimsCt.equals(defaultHint) || compensateCt.equals(defaultHint)
                || countOfLastYears.equals(defaultHint) || continueNoClaims.equals(defaultHint);
    }

    /* package */final Input buildInput() {
        // Expects the empty and format checks to have passed, since both premiums go straight to
        // Integer.parseInt.
        int totalPr = Integer.parseInt(totalPremium.getText().toString().trim());
        int currentCp = Integer.parseInt(currentClPremium.getText().toString().trim());

        String claimsCt = claimsCount.getText().toString().trim();
        String compensateCt = compensateCount.getText().toString().trim();
        String continueNoClaims = continueNoClaim.getText().toString().trim();
        String countOfLastYears = countOfLastYear.getText().toString().trim();

        // Turns each label into its index; for example, "3次" gives 3 and "本年度首次投保" gives -1. A
        // label not in a map yields null.
        Integer claimsCtIdx = (Integer) claimsCountMap.get(claimsCt);
        Integer compensateCtIdx = (Integer) compensateCountMap.get(compensateCt);
        Integer continueNoClaimIdx = (Integer) continueNoClaimMap.get(continueNoClaims);
        Integer countOfLastYearIdx = (Integer) countOfLastYearMap.get(countOfLastYears);

        return new Input(totalPr, currentCp, claimsCtIdx, compensateCtIdx, countOfLastYearIdx, continueNoClaimIdx, willPay);
    }

    private void initToolbar() {
        // Adds a centered title TextView that fills the toolbar, inflates the menu and renames its
        // first item.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_launcher));
        TextView titleText = new TextView(this);
        titleText.setText(getResources().getString(R.string.calc_if_pay));
        titleText.setTextColor(getResources().getColor(R.color.text_white));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleText.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(titleText, params);
        toolbar.inflateMenu(R.menu.globel);
        toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.about_app));
    }

    /**
     * Starts the shared locator, then registers the listener. Each fix is published to
     * AppConstants.bdLocation and AppApplication.cityName for use elsewhere.
     */
    private void locate() {
        locator = BaiduLocation.getInstance(getApplicationContext());
        locator.start();
        locator.setListener(new BaiduLocation.BaiduLocationListener() {

            @Override
            public void onLocationReceived(BDLocation bdLocation) {
                Log.e("ClaimsActivity", "long:" + bdLocation.getLongitude() + ", lat:" + bdLocation.getLatitude()
                        + ", radius:" + bdLocation.getRadius() + "cityName-" + bdLocation.getCity());
                AppConstants.bdLocation = bdLocation;
                AppApplication.cityName = bdLocation.getCity();
                // A fix without a city name shows an alert instead of the city.
                if (bdLocation.getCity() == null) {
                    Crouton.makeText(ClaimsActivity.this, "定位秀逗了...", Style.ALERT,
                            croutonContainerId).show();
                } else {
                    Crouton.makeText(ClaimsActivity.this, "当前位置: " + AppApplication.cityName, Style.CONFIRM,
                            croutonContainerId).show();
                }
            }

            @Override
            public void onError(String error) {
                Crouton.makeText(ClaimsActivity.this, error, Style.ALERT,
                        croutonContainerId).show();
            }
        });
    }

    private void initIndexMaps() {
        claimsCountMap = new HashMap();
        compensateCountMap = new HashMap();
        countOfLastYearMap = new HashMap();
        continueNoClaimMap = new HashMap();

        // Each map gives a label its position in its option array, so index order matches the
        // counts the labels describe.
        int index = 0;
        for (CharSequence cs : claimsCountOptions) {
            claimsCountMap.put(cs.toString(), index);
            index++;
        }
        index = 0;
        for (CharSequence cs : compensateCountOptions) {
            compensateCountMap.put(cs.toString(), index);
            index++;
        }
        // the first option (first policy this year) maps to -1, the rest start at 0
        index = -1;
        for (CharSequence cs : countOfLastYearOptions) {
            countOfLastYearMap.put(cs.toString(), index);
            index++;
        }
        index = 0;
        for (CharSequence cs : continueNoClaimOptions) {
            continueNoClaimMap.put(cs.toString(), index);
            index++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come first, and initToolbar must come before bindListeners, which
        // sets listeners on the toolbar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_pay_claims);
        initToolbar();
        initViews();
        bindListeners();
        setSwipeBackEnable(false);
        locate();
        UmengUpdateAgent.update(this);
    }

    @Override
    protected void onDestroy() {
        // locate runs in onCreate, so the locator exists here; it is released before the
        // superclass call.
        locator.destroy();
        locator = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second press within 2000 ms closes the screen. Pressing at 10000 and again at 11500
        // finishes (a gap of 1500). Pressing again at 12500 instead shows the toast and resets the
        // time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) > 2000) {
                ShowToast.showCenteredToast("再按一次退出");
                lastBackPressTime = currentTime;
            } else {
                finish();
            }

            // Returning true consumes the back key, so the default handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page before the session pause, the reverse of onResume, using the same page
        // name as onPageStart.
        MobclickAgent.onPageEnd("理赔划算吗");

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("理赔划算吗");

        MobclickAgent.onResume(this);
    }
}
