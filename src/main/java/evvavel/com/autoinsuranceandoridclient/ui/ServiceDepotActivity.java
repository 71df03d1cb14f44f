/*
 * Shows nearby car-repair places on a Baidu map around the location stored in
 * AppConstants.bdLocation. On creation the screen sets up the toolbar and the map and starts a
 * paged nearby search. The search listener adds each page's results to one list and asks for the
 * next page until the last one. It then geocodes each address and drops a marker at the returned
 * coordinates. Tapping a marker shows an info window, tapping that window runs a detail search,
 * and the detail result opens PoiDetialActivity.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.umeng.analytics.MobclickAgent;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.model.AutoCarPoiDetail;
import evvavel.com.autoinsuranceandoridclient.model.AutoCarPoiInfo;
import evvavel.com.autoinsuranceandoridclient.util.MyLog;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.util.ArrayList;

public class ServiceDepotActivity extends SwipeBackActivity {

    private MapView mapView;
    /**
     * Set in initMap and nulled in onDestroy; geocode callbacks check it for null so that late
     * answers add no markers after the map is released.
     */
    private BaiduMap baiduMap;
    /**
     * One PoiSearch serves both the paged nearby search and the detail search, so a single
     * listener set in initMap handles both kinds of result.
     */
    PoiSearch poiSearch;
    /**
     * Only gates the one-time camera animation in initMap.
     */
    private boolean isFirstLocate=true;
    /**
     * Read at each page request, so a change between pages alters the pages not yet fetched.
     */
    public    static  String keyword="汽修";
    /**
     * 递归查询的当前页数，总页数
     *
     * @param page
     */
    private void searchPage(int page) {
        // Always centres on AppConstants.bdLocation's own coordinates, even when initMap fell back
        // to its hard-coded position for the location layer. The answer arrives in onGetPoiResult,
        // which may call back here for the next page.
        PoiNearbySearchOption nearbyOption = new PoiNearbySearchOption();
        nearbyOption.location(new LatLng(AppConstants.bdLocation.getLatitude(), AppConstants.bdLocation.getLongitude()));
        nearbyOption.keyword(keyword);
        // A 2000 radius with 20 results per page; the pages are concatenated, so the total number
        // of markers is not capped here.
        nearbyOption.radius(2000);
        nearbyOption.pageNum(page);
        nearbyOption.pageCapacity(20);
        poiSearch.searchNearby(nearbyOption);
    }

    /**
     * 添加Mark图层
     *
     * @param latLng
     * @param poiInfo
     */
    private void addMarker(LatLng latLng, final PoiInfo poiInfo) {
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.car_repair_shop_goal);
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(true);
        // Each marker carries its own AutoCarPoiInfo in the extra bundle, so the click handler
        // needs no lookup table.
        Marker marker = (Marker) baiduMap.addOverlay(option);
        marker.setTitle(poiInfo.name);
        Bundle bundle = new Bundle();
        AutoCarPoiInfo info = new AutoCarPoiInfo(poiInfo.address, poiInfo.phoneNum, poiInfo.name, poiInfo.uid);
        bundle.putSerializable("info", info);
        marker.setExtraInfo(bundle);
        Log.e("SDA", "addOverlay = " + poiInfo.name);
        // Runs once per marker, but the map keeps only one marker listener; each call replaces the
        // previous one with an identical handler.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Uses the clicked marker's own bundle, not the poiInfo captured when the listener
                // was set, so every marker shows its own data.
                AutoCarPoiInfo poiInfo = (AutoCarPoiInfo) marker.getExtraInfo().getSerializable("info");
                showInfoWindow(marker.getPosition(), poiInfo);
                Log.e("sda", "cccccccccc=" + marker.getTitle());
                return false;
            }
        });

    }

    /**
     * 显示InfoWindow
     *
     * @param latLng
     * @param info
     */
    private void showInfoWindow(LatLng latLng, final AutoCarPoiInfo info) {
        // A fresh view is built on each tap, and showInfoWindow replaces whatever window was open.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.infowindow_layout, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvPhoneNum = (TextView) view.findViewById(R.id.tv_phoneNum);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvName.setText(info.getName());
        tvPhoneNum.setText("TEL:" + info.getPhoneNum());
        tvAddress.setText("地址:" + info.getAddress());
//点击每个窗口跳转到Poi详情页面
        view.setOnClickListener(new View.OnClickListener() {
            // Only starts a detail search by uid; the screen change happens later, in
            // onGetPoiDetailResult.
            @Override
            public void onClick(View view) {
                // 增加点击操作，跳转到新页面
                poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(info.getUid()));

            }
        });
        // The window's view is anchored at the marker position with -47 passed as the vertical
        // offset.
        InfoWindow infoWindow = new InfoWindow(view, latLng, -47);
        baiduMap.showInfoWindow(infoWindow);

    }

    /**
     * 将POI的地址转换成经纬度坐标，再通过坐标标记在地图上
     *
     * @param poiInfo
     */
    private void geocodePoi(final PoiInfo poiInfo) {
        // A new GeoCoder per POI, so each address is resolved independently; it is released once it
        // has answered.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            //地理编码检索结果回调函数
            //@param geoCodeResult 地理编码查询结果
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Released first, so the coder is freed on both the failure and the success path.
                geoCoder.destroy();
                // A failed or empty geocode drops this POI silently: it gets no marker. So does one
                // that answers after the screen has closed and released its map.
                if (geoCodeResult == null
                        || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR || baiduMap == null) {
                    return;
                }
                //得到定位后的经纬度
                LatLng latLng = geoCodeResult.getLocation();
                Log.e("SDA", "geoCodeAndSetPoint = " + poiInfo.name);
                addMarker(latLng, poiInfo);
            }

            /**
             * 返回逆地理编码结果
             * @param reverseGeoCodeResult 逆地理编码查询结果
             */
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null
                        || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(ServiceDepotActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                Toast.makeText(ServiceDepotActivity.this, "位置：" + reverseGeoCodeResult.getAddress(),
                        Toast.LENGTH_LONG).show();
            }
        });
        GeoCodeOption geoCodeOption = new GeoCodeOption();
        geoCodeOption.address(poiInfo.address);
        geoCodeOption.city(poiInfo.city);
        geoCoder.geocode(geoCodeOption);
    }

    /**
     * Must run after setContentView, because bmapView has to exist before initMap reads its map.
     */
    private void initMapView() {
        mapView = (MapView) findViewById(R.id.bmapView);
        initMap();
    }

    /**
     * Relies on initToolbar having already assigned toolbar; onCreate calls them in that order.
     */
    private void bindNavigationClick() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and plays a slide-out animation in place of the default
                // transition.
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right);
            }
        });
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("返回");
        // Uses the back icon from resources as the navigation button that bindNavigationClick
        // wires to finish.
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.back));
        TextView tv = new TextView(this);
        tv.setText(getResources().getString(R.string.Insurance));
        tv.setTextColor(getResources().getColor(R.color.setting_white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The TextView fills the toolbar and centres its text, so it works as a centred title.
        toolbar.addView(tv, lp);
        toolbar.inflateMenu(R.menu.menu);
        // Replaces the first menu item's title with spaces, so the inflated item shows no visible
        // text.
        toolbar.getMenu().getItem(0).setTitle("    ");
    }

    private void initMap() {
        poiSearch = PoiSearch.newInstance();

        baiduMap = mapView.getMap();
        double lat = 24.498279;
        double lgt = 118.183503;
        float radius = 2000;
        // The location layer falls back to the hard-coded coordinates unless the stored location
        // has a non-empty city. In that case its coordinates and accuracy radius replace the
        // defaults.
        BDLocation location = AppConstants.bdLocation;
        //这里的定位是从定位SDK获取
        String city = location.getCity();
        if (city != null && !"".equals(city)) {
            lgt = location.getLongitude();
            lat = location.getLatitude();
            radius = location.getRadius();

        }
        //打开mbaiduMap的定位图层
        baiduMap.setMyLocationEnabled(true);
        //设置定位的数据
        MyLocationData locationData = new MyLocationData.Builder().accuracy(radius).direction(100).latitude(lat).longitude(lgt).build();
        // Enabled just before, so the location layer draws this position with the chosen accuracy.
        baiduMap.setMyLocationData(locationData);

        //定义地图状态

        LatLng latLng = new LatLng(lat, lgt);
        // initMap runs once per activity instance, so this animation to zoom 15 happens once on
        // opening.
        if (isFirstLocate)//保证只显示一次 范围
        {
            isFirstLocate = false;
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 15f);
            baiduMap.animateMapStatus(mapStatusUpdate);
        }
        // 收集所有分页的检索结果，全部取完后再逐个标记到地图上
        ArrayList<PoiInfo> poiInfos = new ArrayList<>();

        // poiInfos is captured here and keeps growing across pages; geocoding starts only after
        // the last page. Example: with 3 total pages, page 1 requests 2, page 2 requests 3, and
        // page 3 geocodes all results.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult != null) {


                    if (poiResult.getAllPoi() != null) {


                        for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                            PoiInfo poiInfo = poiResult.getAllPoi().get(i);
                            poiInfos.add(poiInfo);


                        }
                    }

                    // A null result stops the chain with no markers, and a page without a POI list
                    // still moves on to the next page.
                    if (poiResult.getCurrentPageNum() < poiResult.getTotalPageNum()) {
                        searchPage(poiResult.getCurrentPageNum() + 1);
                    } else {

                        // Each POI gets its own GeoCoder, so markers appear in whatever order the
                        // geocode answers come back.
                        for (PoiInfo info : poiInfos) {

                            geocodePoi(info);

                        }
                    }
                    Log.e("SDA", "总共：" + poiResult.getTotalPoiNum() + " 页数 = " + poiResult.getTotalPageNum() + "suggest " + poiResult.getSuggestCityList());

                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                // Reached only through the info-window tap in showInfoWindow.
                MyLog.logError("SDA", poiDetailResult.getDetailUrl() + "");
                MyLog.logError("SDA", poiDetailResult + "");

                // The SDK result's fields are copied into the app's own model so it can travel as
                // an Intent extra.
                AutoCarPoiDetail detail = new AutoCarPoiDetail();
                detail.setAddress(poiDetailResult.getAddress());
                detail.setDetailUrl(poiDetailResult.getDetailUrl());
                detail.setName(poiDetailResult.getName());
                detail.setOverallRating(poiDetailResult.getOverallRating());
                detail.setPrice(poiDetailResult.getPrice());
                detail.setShopHours(poiDetailResult.getShopHours());
                detail.setPhone(poiDetailResult.getTelephone());
                detail.setType(poiDetailResult.getType());
                detail.setUid(poiDetailResult.getUid());
                // The next screen reads the object under the key "Detail", so both sides must use
                // the same key.
                Intent intent = new Intent(ServiceDepotActivity.this, PoiDetialActivity.class);
                intent.putExtra(
                        "Detail", detail
                );
                startActivity(intent);

            }

        });
        // The page counter starts at 1, and onGetPoiResult compares it against the total page
        // count.
        int firstPage = 1;
        searchPage(firstPage);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is loaded before any findViewById call in the init methods below.
        setContentView(R.layout.activity_quotation);

        initToolbar();
        initMapView();
        bindNavigationClick();
        // Swipe-to-go-back is turned off, leaving the toolbar button as the on-screen way back.
        setSwipeBackEnable(false);
    }

    @Override
    protected void onDestroy() {
        // The place search is released, and the map is cleared and released before
        // mapView.onDestroy, and both fields are nulled afterwards.
        poiSearch.destroy();
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();


        baiduMap = null;
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the MapView; the analytics page name must match the one started in
        // onResume.
        mapView.onPause();
        MobclickAgent.onPageEnd("附近维修厂");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the MapView, and the analytics page timing starts again under the
        // same name.
        mapView.onResume();
        MobclickAgent.onPageStart("附近维修厂");
        MobclickAgent.onResume(this);
    }

}
