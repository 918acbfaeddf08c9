/*
 * Gson maps a login reply onto this object through the annotated keys, and the setters let other
 * code build or adjust one by hand. A key missing from the JSON leaves its field null, 0 or false,
 * so getStatus() returns false and getTotalErrNo() returns 0 when the reply lacks those keys.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class LoginModel{

	@SerializedName("auth_token")
	private String authToken;

	@SerializedName("status_code")
	private String statusCode;

	/**
	 * Gson maps the "data" object onto ProfileDataItem. The field is null when the response omits
	 * that key.
	 */
	@SerializedName("data")
	private ProfileDataItem loginDataItem;

	@SerializedName("total_err_no")
	private int totalErrNo;

	@SerializedName("lan_code")
	private String lanCode;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getAuthToken(){
		return authToken;
	}

	public void setAuthToken(String authToken){
		this.authToken = authToken;
	}

	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}

	public String getStatusCode(){
		return statusCode;
	}

	public void setLoginDataItem(ProfileDataItem loginDataItem){
		this.loginDataItem = loginDataItem;
	}

	public ProfileDataItem getLoginDataItem(){
		return loginDataItem;
	}

	public void setTotalErrNo(int totalErrNo){
		this.totalErrNo = totalErrNo;
	}

	public int getTotalErrNo(){
		return totalErrNo;
	}

	public void setLanCode(String lanCode){
		this.lanCode = lanCode;
	}

	public String getLanCode(){
		return lanCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean getStatus(){
		return status;
	}

	/**
	 * Lists every field except authToken, and prints loginDataItem through its own toString, which
	 * shows as null when the data object was absent.
	 */
	@Override
 	public String toString(){
		return 
			"LoginModel{" + 
			"status_code = '" + statusCode + '\'' + 
			",loginDataItem = '" + loginDataItem + '\'' + 
			",total_err_no = '" + totalErrNo + '\'' + 
			",lan_code = '" + lanCode + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
