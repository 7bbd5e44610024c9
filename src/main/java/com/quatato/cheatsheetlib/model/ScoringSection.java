/*
 * Reads a titled list of scoring items from a settings map.
 */
package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;
import java.util.Map;

public final class ScoringSection  {

    private String title;
	public ArrayList<ScoringItem> items;

    @SuppressWarnings("unchecked")
    public ScoringSection(Map<String, Object> config) {
        this.title = (String)config.get("title");
        this.items = new ArrayList<>();
        ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>)config.get("items");
        for (Map<String,Object> configItem : items) {
			String key = (String)configItem.get("dbKey");
			String title = (String)configItem.get("title");
			// Each item needs a numeric value; any Number type is accepted and converted to float.
			Number value = (Number)configItem.get("value");
			// An absent divide flag defaults to false.
			Boolean divide = configItem.get("divide") != null ? (Boolean)configItem.get("divide") : false;
			ScoringItem item = new ScoringItem(title, key, value.floatValue(), divide);
			this.items.add(item);
		}
	}
}
