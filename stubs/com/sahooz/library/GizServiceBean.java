/* Stand-in for the country picker library's server choice (not served by any registry). */
package com.sahooz.library;

import org.json.JSONException;
import org.json.JSONObject;

public class GizServiceBean {
	private final String api;

	private GizServiceBean(String api) {
		this.api = api;
	}

	/** China's server. */
	public static GizServiceBean getDefaultCountry() {
		return new GizServiceBean("api.gizwits.com");
	}

	public static GizServiceBean fromJson(String json) {
		try {
			return new GizServiceBean(new JSONObject(json).getString("api"));
		} catch (JSONException e) {
			throw new IllegalArgumentException(json, e);
		}
	}

	public String getApi() {
		return api;
	}
}
