/*
 * Serializable record of a name and a price with getters and setters; price is a double and reads
 * as 0.0 until set.
 */
package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

public class VehicleInfo implements Serializable{

	private String name;
	private double price;
	public String getName() {
		return name;
	}
	
	public void setPrice(double price) {
		this.price = price;
	}
	public void setName(String name) {
		this.name = name;
	}
	public double getPrice() {
		return price;
	}
}
