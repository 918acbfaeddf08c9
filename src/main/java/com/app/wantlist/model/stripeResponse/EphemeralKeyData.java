/*
 * Gson model for the data object of an ephemeral-key reply: the Stripe customer id, the key
 * string, a client secret and the nested key object. Only clientSecret has a setter, and toString
 * leaves it out.
 */
package com.app.wantlist.model.stripeResponse;

import com.google.gson.annotations.SerializedName;

public class EphemeralKeyData{

	@SerializedName("stripe_customer_id")
	private String stripeCustomerId;

	@SerializedName("echemeral_Key")
	private String echemeralKey;

	/**
	 * Filled from the customer_secret key, not from a key named client_secret.
	 */
	@SerializedName("customer_secret")
	private String clientSecret;

	@SerializedName("echemeral_Key_obj")
	private EphemeralKeyObj echemeralKeyObj;

	public String getStripeCustomerId(){
		return stripeCustomerId;
	}

	public String getEchemeralKey(){
		return echemeralKey;
	}

	public EphemeralKeyObj getEchemeralKeyObj(){
		return echemeralKeyObj;
	}

	@Override
	public String toString(){
		return "{" +
			"stripeCustomerId='" + stripeCustomerId + '\'' +
			", echemeralKey='" + echemeralKey + '\'' +
			", echemeralKeyObj=" + echemeralKeyObj +
			'}';
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}
}
