/*
 * Holds one decoded server response whose "data" key carries a single ProductDataItem, together
 * with a status flag, a message and paging counters. Gson fills each private field from the JSON
 * key named in its @SerializedName. You can rename a Java field safely, but each annotation string
 * must match its server key exactly. The class implements Serializable, so the whole response can
 * go through Java serialization, provided its nested item supports it too.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetailModel implements Serializable {

	@SerializedName("lastPage")
	private int lastPage;

	@SerializedName("limit")
	private int limit;

	@SerializedName("message")
	private String message;

	/**
	 * Here "data" maps to one object, unlike ProductModel where the same key maps to a list. A
	 * JSON array under this key would not decode into this field.
	 */
	@SerializedName("data")
	private ProductDataItem productDataItem;

	@SerializedName("status")
	private boolean status;

	@SerializedName("thisPageTotalRecords")
	private int thisPageTotalRecords;

	@SerializedName("totalRecords")
	private int totalRecords;

	public ProductDataItem getProductDataItem() {
		return productDataItem;
	}

	public String getMessage() {
		return message;
	}

	public void setProductDataItem(ProductDataItem productDataItem) {
		this.productDataItem = productDataItem;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public int getThisPageTotalRecords() {
		return thisPageTotalRecords;
	}

	public void setThisPageTotalRecords(int thisPageTotalRecords) {
		this.thisPageTotalRecords = thisPageTotalRecords;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getLimit() {
		return limit;
	}

	public int getLastPage() {
		return lastPage;
	}

	public void setLastPage(int lastPage) {
		this.lastPage = lastPage;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
