/*
 * Requests the news feed under the cache key "news", optionally narrowed to certain players and
 * capped by a limit.
 */
package com.quatato.cheatsheetlib.api;

import java.util.HashSet;
import java.util.Map;

public final class NewsRequest extends ApiRequest {

	HashSet<String> playerIds;
	Integer limit;
	
	public NewsRequest(HashSet<String> playerIds, Integer limit) {
		super();
		this.requestName = "news";
		this.cacheKey = this.requestName;
		this.playerIds = playerIds;
		this.limit = limit;
	}
	
	@Override
	public final Map<String, String> getParams() {
		Map<String, String> map = super.getParams();
		if (this.playerIds != null && this.playerIds.size() > 0) {
			// Joins the ids with commas in set iteration order, e.g. {"12","34"} gives "12,34".
			String val = "";
			for (String id : this.playerIds) {
				if (val.length() == 0) {
					val += id;
				} else {
					val += "," + id;
				}
			}
			map.put("player_id", val);
		}
		if (this.limit != null) {
			map.put("limit", String.valueOf(this.limit));
		}
		return map;
	}
	
	@Override
	public final String getWhereClause() {
		return "1";
	}

}
