/*
 * Puts a back-arrow toolbar with a centred heading over one TextView. That TextView shows the shop
 * in eight lines: the name, then labelled address, phone, opening hours, rating, price, type and
 * web address.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.model.AutoCarPoiDetail;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

/**
 * Shows one repair shop, passed as the AutoCarPoiDetail extra "Detail".
 */
public class PoiDetialActivity extends SwipeBackActivity {

    private void setupToolbar() {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        TextView mTitle = new TextView(this);
        mTitle.setText("维修厂详情");
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitle.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(mTitle, lp);
        // The back arrow only finishes this screen; it sets no result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_detail);
        setupToolbar();
        // The extra has to be present: if it is missing, getSerializableExtra returns null and the
        // next statement throws a NullPointerException.
        AutoCarPoiDetail detail = (AutoCarPoiDetail) getIntent().getSerializableExtra("Detail");
        TextView detailText = (TextView) findViewById(R.id.poi_detail_text);
        // String concatenation prints a null field as "null", so a shop without a phone number
        // shows "电话: null".
        detailText.setText(detail.getName()
                + "\n地址: " + detail.getAddress()
                + "\n电话: " + detail.getPhone()
                + "\n营业时间: " + detail.getShopHours()
                + "\n评分: " + detail.getOverallRating()
                + "\n价格: " + detail.getPrice()
                + "\n类型: " + detail.getType()
                + "\n网址: " + detail.getDetailUrl());
    }
}
