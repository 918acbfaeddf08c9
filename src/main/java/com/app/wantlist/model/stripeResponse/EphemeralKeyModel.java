/*
 * Top-level Gson model for the server's ephemeral-key reply: a status flag, response code,
 * message, an optional auth_token and the EphemeralKeyData payload. ApiCall parses a reply into a
 * caller class like this one only when status is true; otherwise it parses the reply as
 * CommonModel.
 */
package com.app.wantlist.model.stripeResponse;

import com.google.gson.annotations.SerializedName;

public class EphemeralKeyModel{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("data")
	private EphemeralKeyData data;

	@SerializedName("message")
	private String message;

	@SerializedName("auth_token")
	private String authToken;

	@SerializedName("status")
	private boolean status;

	public String getResponseCode(){
		return responseCode;
	}

	public EphemeralKeyData getData(){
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

	@Override
	public String toString() {
		return "EphemeralKeyModel{" +
				"responseCode='" + responseCode + '\'' +
				", data=" + data +
				", message='" + message + '\'' +
				", authToken='" + authToken + '\'' +
				", status=" + status +
				'}';
	}
}
