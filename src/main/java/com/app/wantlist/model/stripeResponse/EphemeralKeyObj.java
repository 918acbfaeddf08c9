/*
 * Gson model of the ephemeral key object from the Stripe API, nested in EphemeralKeyData: id,
 * secret, object type, the live-mode flag, the associated objects and the created and expires
 * times. Both times are read as int, so a JSON number outside the int range makes parsing fail.
 * toString prints every field, secret included.
 */
package com.app.wantlist.model.stripeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EphemeralKeyObj{

	@SerializedName("associated_objects")
	private List<AssociatedObjectsItem> associatedObjects;

	@SerializedName("expires")
	private int expires;

	@SerializedName("livemode")
	private boolean livemode;

	@SerializedName("created")
	private int created;

	@SerializedName("id")
	private String id;

	@SerializedName("secret")
	private String secret;

	@SerializedName("object")
	private String object;

	public List<AssociatedObjectsItem> getAssociatedObjects(){
		return associatedObjects;
	}

	public int getExpires(){
		return expires;
	}

	public boolean isLivemode(){
		return livemode;
	}

	public int getCreated(){
		return created;
	}

	public String getId(){
		return id;
	}

	public String getSecret(){
		return secret;
	}

	public String getObject(){
		return object;
	}

	@Override
	public String toString(){
		return "{" +
			"associated_objects:" + associatedObjects +
			", expires:" + expires +
			", livemode:" + livemode +
			", created:" + created +
			", id:'" + id + '\'' +
			", secret:'" + secret + '\'' +
			", object:'" + object + '\'' +
			'}';
	}
}
