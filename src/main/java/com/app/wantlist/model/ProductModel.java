/*
 * Holds one decoded server response whose "data" key carries a list of ProductDataItem, together
 * with a status flag, a message and paging counters. Gson fills every field by its @SerializedName
 * key. Keys missing from the JSON leave object fields null, ints at 0 and the flag false.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {

	@SerializedName("lastPage")
	private int lastPage;

	@SerializedName("limit")
	private int limit;

	@SerializedName("message")
	private String message;

	/**
	 * Decoded from the "data" array. It stays null when the key is absent, so check it before
	 * iterating.
	 */
	@SerializedName("data")
	private List<ProductDataItem> productDataItemList;

	@SerializedName("status")
	private boolean status;

	/**
	 * These counters are kept exactly as the server sends them. Nothing here checks
	 * thisPageTotalRecords against the size of productDataItemList, or totalRecords against limit
	 * and lastPage.
	 */
	@SerializedName("thisPageTotalRecords")
	private int thisPageTotalRecords;

	@SerializedName("totalRecords")
	private int totalRecords;

	public List<ProductDataItem> getProductDataItemList() {
		return productDataItemList;
	}

	public String getMessage() {
		return message;
	}

	public void setProductDataItemList(List<ProductDataItem> productDataItemList) {
		this.productDataItemList = productDataItemList;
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
