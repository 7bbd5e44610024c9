/*
 * Requests ADP data for one named source. The source is sent as a parameter, becomes part of the
 * cache key, and limits which stored rows a delete-before-update removes.
 */
package com.quatato.cheatsheetlib.api;

import java.util.Map;

public final class AdpSourceRequest extends ApiRequest {

	String source;
	String requestType;
	
	public AdpSourceRequest(String source) {
		this.requestName = "adp";
		this.requestType = "adp";
		this.source = source;
		// For source "ppr" the key is "adp_ppr", so each source keeps its own update id.
		this.cacheKey = this.requestName + "_" + source;
	}
	
	@Override
	public final Map<String, String> getParams() {
		Map<String, String> map = super.getParams();
		map.put("source", this.source);
		map.put("request", requestType);
		return map;
	}
	
	@Override
	public final String getWhereClause() {
		return String.format(" source = '%s' ", this.source);
	}

}
