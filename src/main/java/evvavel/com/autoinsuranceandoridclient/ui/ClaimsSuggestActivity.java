/*
 * Shows the suggested insurance premiums for the two cases, making a claim and not making one. A
 * serialized Input arrives in the launching intent under "data" and is posted as JSON to a
 * calculate URL kept in shared settings. Volley returns the response on its listener, Gson turns
 * it into Output, and six CountView fields get the compulsory, commercial and total premiums for
 * each case, plus a line giving the break-even difference. onCreate calls in a fixed order:
 * setupToolbar must assign toolbar before setListeners uses it, and bindViews must fill the view
 * fields before requestCalculate's handlers touch them.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.model.Claims;
import evvavel.com.autoinsuranceandoridclient.model.Input;
import evvavel.com.autoinsuranceandoridclient.model.NoClaims;
import evvavel.com.autoinsuranceandoridclient.model.Output;
import evvavel.com.autoinsuranceandoridclient.util.MyLog;
import evvavel.com.autoinsuranceandoridclient.util.ShareUtils;
import evvavel.com.autoinsuranceandoridclient.view.CountView;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimsSuggestActivity extends SwipeBackActivity {

    /**
     * 联网请求的tag
     */
    private static String requestTag = "requestCalculateResult";

    Gson gson = new Gson();

    private Button serviceButton;

    private LinearLayout resultLayout;

    CountView claimsCompulsoryView; //理赔强制
    CountView claimsCommercialView; //理赔商业
    CountView claimsTotalView; //理赔总计

    CountView noClaimsCompulsoryView; //不理赔强制
    CountView noClaimsCommercialView; //不理赔商业
    CountView noClaimsTotalView; //不理赔总计


    /**
     * Layout id the error Crouton is attached inside, rather than the top of the window.
     */
    int croutonViewId = R.id.layout_crouton_attach;

    TextView resultText;

    /**
     * Looks up every view the click handlers and network callbacks write to, so it must run before
     * setListeners and requestCalculate.
     */
    private void bindViews(){
        serviceButton = (Button) findViewById(R.id.serviceButton);

        resultLayout = (LinearLayout) findViewById(R.id.resultLayout);

        claimsCompulsoryView = (CountView) findViewById(R.id.claims_compulsory);
        claimsCommercialView = (CountView) findViewById(R.id.claims_commercial);
        claimsTotalView = (CountView) findViewById(R.id.claims_total);

        noClaimsCompulsoryView = (CountView) findViewById(R.id.no_claims_compulsory);
        noClaimsCommercialView = (CountView) findViewById(R.id.no_claims_commercial);
        noClaimsTotalView = (CountView) findViewById(R.id.no_claims_total);
        resultText = (TextView) findViewById(R.id.result_text);

        // Each counter started here is stopped by stopAnimation in the success handler before its
        // result is set, and in the error handler, which leaves it empty.
        claimsCommercialView.animateNumber(50);
        claimsTotalView.animateNumber(51);
        claimsCompulsoryView.animateNumber(52);
        noClaimsCompulsoryView.animateNumber(53);
        noClaimsCommercialView.animateNumber(54);
        noClaimsTotalView.animateNumber(55);
    }

    private void setListeners(){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.back_in, R.anim.back_out);
            }
        });

        // The switch has only a default branch, so every menu click returns false and is left
        // unconsumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    default:
                        return false;
                }
            }
        });

        // Opens ServiceDepotActivity with the forward transition; this screen stays on the back
        // stack.
        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClaimsSuggestActivity.this,ServiceDepotActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
            }
        });


    }


    /**
     * Builds and queues the calculate request. If the JSONObject cannot be parsed, the catch only
     * prints the trace: nothing is queued, no handler runs, and the counters started in bindViews
     * keep animating.
     */
    private void requestCalculate(){

        try {
            Input input = (Input) getIntent().getSerializableExtra("data");
            // Gson serialises the Input and org.json parses that text again, because
            // JsonObjectRequest takes its body as a JSONObject.
            String inputString = gson.toJson(input);
            MyLog.d("ClaimsSuggest","input = "+inputString);
            JSONObject inputObject = new JSONObject(inputString);
            // Takes the URL stored under "CalculateUrl" in ShareUtils, or the given default when
            // none is stored.
            String url = (String) ShareUtils.getValue(this, "CalculateUrl", "http://203.0.113.10:4001/api/carinsurance/calculate");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, inputObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.d("ClaimsSuggest","json=*"+response.toString());
                    // The JSONObject is turned back into text so Gson can map it onto Output.
                    Output output = gson.fromJson(response.toString(), Output.class);
                    MyLog.d("ClaimsSuggest","obj=*"+output.toString());

                    Claims claims = output.getClaims();
                    NoClaims noClaims = output.getNoClaims();


                    claimsCommercialView.stopAnimation();
                    claimsTotalView.stopAnimation();
                    claimsCompulsoryView.stopAnimation();
                    noClaimsCompulsoryView.stopAnimation();
                    noClaimsCommercialView.stopAnimation();
                    noClaimsTotalView.stopAnimation();

                    // Both totals are summed here from the two premiums; for example compulsory
                    // 950 and commercial 3000 show a total of 3950.
                    claimsCompulsoryView.animateNumberWithCount(claims.getCompulsoryPremium(),0);
                    claimsCommercialView.animateNumberWithCount(claims.getCommerialPremium(),0);
                    claimsTotalView.animateNumberWithCount(claims.getCompulsoryPremium() + claims.getCommerialPremium(),0);
                    noClaimsCompulsoryView.animateNumberWithCount(noClaims.getCompulsoryPremium(),0);
                    noClaimsCommercialView.animateNumberWithCount(noClaims.getCommerialPremium(),0);
                    noClaimsTotalView.animateNumberWithCount(noClaims.getCompulsoryPremium() + noClaims.getCommerialPremium(),0);


                    MyLog.d("CSA","total ="+(noClaims.getCompulsoryPremium() + noClaims.getCommerialPremium()));

                    int claimsTotal = claims.getCompulsoryPremium() + claims.getCommerialPremium();
                    int noClaimsTotal = noClaims.getCompulsoryPremium() + noClaims.getCommerialPremium();
                    // The int difference is taken first and only then widened to float; with a
                    // claims total of 4200 and a no-claims total of 3950 this gives 250, which the
                    // string concatenation prints as "250.0".
                    float diff = claimsTotal - noClaimsTotal;



                    resultText.setText("理赔金额超过 "+diff+" 元时，选择理赔");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                    // Shows the network error message inside croutonViewId, then stops and blanks
                    // all six counters in one loop.
                    Crouton.makeText(ClaimsSuggestActivity.this, "网络请求出错啦~", Style.ALERT,
                            croutonViewId).show();
                    for (CountView view : new CountView[]{claimsCompulsoryView, claimsCommercialView, claimsTotalView,
                            noClaimsCompulsoryView, noClaimsCommercialView, noClaimsTotalView}) {
                        view.stopAnimation();
                        view.setText("");
                    }
                    MyLog.d("ClaimsSuggest", "json 请求错误!" + Log.getStackTraceString(volleyError));
                }
            });

            // This must be the same tag that onDestroy passes to cancelAll.
            request.setTag(requestTag);
			requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }




    }



    /**
     * Adds a centred 24sp title TextView to the toolbar and inflates main_menu; getItem(0) needs
     * that menu to have at least one item.
     */
    private void setupToolbar() {
        // 托管actionbar
        toolbar = (Toolbar) findViewById(R.id.activity_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_actionbar_back));
        TextView tv = new TextView(this);
        tv.setText(getResources().getString(R.string.claims_suggest_title));
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(tv, lp);
        toolbar.inflateMenu(R.menu.main_menu);
        toolbar.getMenu().getItem(0).setTitle("    ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_claims_suggest);
        // Swipe-back is off, so leaving goes through the toolbar navigation, which finishes with
        // the back transition, or the system back key.
        setSwipeBackEnable(false);
        setupToolbar();
        bindViews();
        setListeners();
        requestCalculate();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so MobclickAgent can pair start and end.
        MobclickAgent.onPageEnd("我们建议您");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我们建议您"); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestCalculate runs only from onCreate, so the request is left to answer while another
        // screen is in front, and canceled only when this one closes.
        requestQueue.cancelAll(requestTag);
    }

}
