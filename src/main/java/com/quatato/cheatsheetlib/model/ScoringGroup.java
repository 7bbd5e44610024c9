/*
 * Holds one scoring group, built by ScoringConfig from a settings map, with its sections of
 * scoring items.
 */
package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;
import java.util.Map;

public final class ScoringGroup  {

    public String name;
	public String title;
	private String dbTable;
	public ArrayList<ScoringSection> sections;
	
	@SuppressWarnings("unchecked")
    ScoringGroup(final Map<String,Object> config) {
		// Both name and title come from the title key, so findGroup matches on the title.
		this.name = (String)config.get("title");
		this.title = (String)config.get("title");
		this.dbTable = (String)config.get("dbTable");
        this.sections = new ArrayList<>();
        ArrayList<Map<String, Object>> sections = (ArrayList<Map<String, Object>>) config.get("sections");

        for (Map<String,Object> section : sections) {
            ScoringSection sectionObject = new ScoringSection(section);
            this.sections.add(sectionObject);
        }
    }

    /**
     * Flattens items in section order into a new list on each call, so callers may change the
     * result freely.
     */
    public final ArrayList<ScoringItem> getItems() {
		ArrayList<ScoringItem> resultItems = new ArrayList<>();
        for (ScoringSection section : this.sections) {
			resultItems.addAll(section.items);
		}
		return resultItems;
	}

}
