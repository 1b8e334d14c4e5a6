/*
 * Holds a map position: coordinates, formatted address, city and direction, filled by the
 * constructor or field by field.
 */
package com.zenrevex.jixiaowei.map;

public class PositionEntity {
	public double latitue;// 纬度
	public double longitude;// 经度
	public String address;// 地址
	public String city;
	public float direction;// 方向
	public PositionEntity() {
		super();
	}

	/**
	 * Direction stays 0 here; the longtitude parameter fills longitude.
	 */
	public PositionEntity(double latitue, double longtitude, String address, String city) {
		super();
		this.latitue = latitue;
		this.longitude = longtitude;
		this.address = address;
		this.city = city;
	}
}
