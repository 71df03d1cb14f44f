/*
 * Model entry whose sort key, kept in a private name field, titles a row, and whose details list
 * the variant strings shown beneath it.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import java.util.ArrayList;

public class CarModelDetail extends CarInfo{

	private ArrayList<String> details;//具体的车型信息。
	private String name;
	
	public ArrayList<String> getDetails() {
		return details;
	}

	public void setDetails(ArrayList<String> details) {
		this.details = details;
	}

	@Override
	public String getSortKey() {
		return name;
	}

	@Override
	public void setSortKey(String sortKey) {
		this.name = sortKey;
	}

}
