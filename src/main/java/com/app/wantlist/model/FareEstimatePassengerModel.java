/*
 * Read-only reply envelope that Gson fills from the annotated keys; any key missing from the JSON
 * leaves its field null or false.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class FareEstimatePassengerModel
{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Must arrive as a JSON string, number or boolean, because Gson reads this key as text; an
	 * object or array here makes the parse fail.
	 */
	@SerializedName("data")
	private String data;

	@SerializedName("message")
	private String message;

	@SerializedName("auth_token")
	private String authToken;

	@SerializedName("status")
	private boolean status;

	public String getResponseCode(){
		return responseCode;
	}

	public String getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public String getAuthToken(){
		return authToken;
	}

	public boolean isStatus(){
		return status;
	}
}
