package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

/**
 * What a repair shop's marker carries: address, phone number, name and uid. It is Serializable so
 * it can go into the marker's Bundle.
 */
public class AutoCarPoiInfo implements Serializable{

	private String address;
	private String phoneNum;
	private String name;
	private String uid;

	public AutoCarPoiInfo(String address, String phoneNum, String name, String uid) {
		this.address = address;
		this.phoneNum = phoneNum;
		this.name = name;
		this.uid = uid;
	}

	public String getAddress() {
		return address;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getName() {
		return name;
	}

	public String getUid() {
		return uid;
	}
}
