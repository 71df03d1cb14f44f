/*
 * Shows one list row per entry of companyNames, each with a price string and a grid of twelve
 * coverage items that a tap on the row header opens or closes. onViewCreated builds the price
 * strings and an anonymous QuickAdapter whose convert override binds each row by position. For
 * each row it builds the item list, gives the row's MyGridView its own nested QuickAdapter and
 * wires the header click. The click flips the grid's visibility and then, from a posted Runnable,
 * passes the grid's measured height to animateResize.
 */
package evvavel.com.autoinsuranceandoridclient.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.RelativeLayout;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.adapter.BaseViewHolder;
import evvavel.com.autoinsuranceandoridclient.adapter.QuickAdapter;
import evvavel.com.autoinsuranceandoridclient.model.VehicleInfo;
import evvavel.com.autoinsuranceandoridclient.util.ResizeAnimation;
import evvavel.com.autoinsuranceandoridclient.view.MyGridView;
import evvavel.com.autoinsuranceandoridclient.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PriceListFragment extends Fragment {
	
	/**
	 * Row titles indexed by list position; their count also sets how many price strings, and so
	 * rows, onViewCreated creates, which keeps companyNames[position] in range.
	 */
	final String[] companyNames = new String[]{
			"太平洋保险", "中国平安", "中国人保",
			"阳光保险", "安盛天平", "大地保险"};
	/**
	 * Assigned in onViewCreated before setAdapter; the row binding code calls setLoading on this
	 * field, so it has to be set before any row binds.
	 */
	QuickAdapter adapter;
	private MyListView listView;
	
    public static PriceListFragment newInstance(final String name) {
        PriceListFragment fragment = new PriceListFragment();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.fragment_price_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        List<String> prices = new ArrayList<>();
        // One price per company counting up from 2000: index 0 gives "￥2000" and index 5 gives
        // "￥2005".
        for(int i=0; i<companyNames.length; ++i){
        	prices.add("￥"+(2000+i));
        }
        
        listView = (MyListView) view.findViewById(R.id.list_view_company_price);
        
        adapter = new QuickAdapter(getActivity(), R.layout.fragment_price_item, prices) {
			@Override
			protected void convert(BaseViewHolder helper, Object item, int position) {
				convertCompany(helper, (String) item, position);
			}

			// Runs each time convert handles a row, so the twelve VehicleInfo objects and the grid
			// adapter are built again on every bind.
			protected void convertCompany(BaseViewHolder helper, String price, int position) {
				
				// Clears the loading flag that onViewCreated sets to true just before the adapter
				// goes on the list.
				adapter.setLoading(false);
				
				helper.setText(R.id.textview_company_name, companyNames[position]);
                helper.setText(R.id.textview_company_price, price);
                
                List<VehicleInfo> infos = new ArrayList<>();
                String[][] infoStrs = {
                		{"交强险", "800"},
                		{"车船税", "800"},
                		{"车损险", "3689.83"},
                		{"三者险", "1087.75"},
                		{"不计免赔", "1127.22"},
                		{"盗抢险", "1261.15"},
                		{"玻璃险", "432.95"},
                		{"划痕险", "265"},
                		{"自然险", "325"},
                		{"司机险", "33.86"},
                		{"乘客险", "361.2"},
                		{"涉水险", "185.59"},
                };
                for(int i=0; i<infoStrs.length; ++i){
                	VehicleInfo info = new VehicleInfo();
                	info.setName(infoStrs[i][0]);
                	// Amounts are parsed to double, so "800" becomes 800.0 and String.valueOf in
                	// the grid shows "800.0", while "3689.83" shows unchanged.
                	info.setPrice(Double.parseDouble(infoStrs[i][1]));
                	infos.add(info);
                }
                // The grid and header are found inside this row's view, and this final local is
                // what the listener and Runnable below capture, so a tap acts on the same row's
                // grid.
                final MyGridView gridView = (MyGridView) helper.getView(R.id.gridview_company);
                QuickAdapter gridViewAdapter = new QuickAdapter(getActivity(), R.layout.price_grid_item, infos) {
					@Override
					protected void convert(BaseViewHolder helper, Object item, int position) {
						convertVehicleInfo(helper, (VehicleInfo) item, position);
					}

					protected void convertVehicleInfo(BaseViewHolder helper, VehicleInfo info, int position) {
						helper.setText(R.id.textview_part_name, info.getName());
			            helper.setText(R.id.textview_part_price, String.valueOf(info.getPrice()));
					}
                };
                gridView.setAdapter(gridViewAdapter);
                
                final RelativeLayout relat = (RelativeLayout) helper.getView(R.id.relat_company_all_price);
                relat.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						if(gridView.getVisibility()==GridView.GONE){
							Log.e("PriceListFragment", "打开...");
							gridView.setVisibility(GridView.VISIBLE);
						}else{
							Log.e("PriceListFragment", "关闭...");
							gridView.setVisibility(GridView.GONE);
						}
						// Posting defers the getMeasuredHeight read until the click handling has
						// finished and the visibility change is queued for layout.
						gridView.post(new Runnable(){
							@Override
							public void run() {
								animateResize(gridView, gridView.getMeasuredHeight());
							}
                    	});
					}
                });
            }
		};
		adapter.setLoading(true);
        
        listView.setAdapter(adapter);
        
        initData();
    }

    private void initData() {
    }
    
    /**
     * Wraps the view in a ResizeAnimation towards toHeight, sets a 5000 ms (five second) duration
     * and starts it on that view.
     */
    final void animateResize(View v, int toHeight){
    	Animation a = new ResizeAnimation(v, toHeight);
    	a.setDuration(5000);
    	v.startAnimation(a);
    }

}
