/*
 * Plain serializable record for one point of interest: name, address, contact, rating, price,
 * opening hours and location fields. Values go in through setters, and most fields also have
 * getters. It holds no logic; unset String fields read as null and unset doubles as 0.0.
 */
package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * fields breaks reading objects serialized with the earlier shape.
 */
public class AutoCarPoiDetail implements Serializable{

	/**
	 * 名称
	 */
	private String name;
	/**
	 * 位置
	 */
	private String address;
	/**
	 * 标签
	 */
	private String tag;
	/**
	 * 指标到中心点的距离
	 */
	private double distance;
	/**
	 * poi唯一id标示
	 */
	private String uid;
	/**
	 * 城市
	 */
	private String city;
	/**
	 * poi地址的区域信息
	 */
	private String district;
	/**
	 * 纬度
	 */
	private double latitude;
	/**
	 * 电话
	 */
	private String phone;
	/**
	 * 详情页地址
	 */
	private String detailUrl;
	/**
	 * 综合评分
	 */
	private double overallRating;
	/**
	 * 价格
	 */
	private double price;
	/**
	 * 营业时间
	 */
	private String shopHours;
	/**
	 * 类型
	 */
	private String type;
	public String getName() {
		return name;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	/**
	 * Accepts any double, including negative or NaN values; no range check is made.
	 */
	public void setDistance(double distance) {
		this.distance = distance;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public double getDistance() {
		return distance;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public double getOverallRating() {
		return overallRating;
	}
	public void setOverallRating(double overallRating) {
		this.overallRating = overallRating;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getShopHours() {
		return shopHours;
	}
	public void setShopHours(String shopHours) {
		this.shopHours = shopHours;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
