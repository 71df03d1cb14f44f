/*
 * Serializable base for car entries, holding the string key that CarComparator orders them by.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import java.io.Serializable;

/**
 * 汽车品牌、车系、车型的基类。
 */
public class CarInfo  implements Serializable{

	private String sortKey;
	
	public String getSortKey() {
		return sortKey;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

}
