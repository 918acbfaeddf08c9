/*
 * Holds one brand entry, its name and integer id, read by Gson.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class BrandDataItem{

	@SerializedName("brand_name")
	private String brandName;

	@SerializedName("id")
	private int id;

	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	public String getBrandName(){
		return brandName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		// Uses the field name brandName rather than the JSON key brand_name in its output.
		return 
			"BrandDataItem{" +
			"brandName = '" + brandName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}

}
