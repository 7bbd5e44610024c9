/*
 * Builds scoring groups from a settings map's scoring_groups list and finds one by name.
 */
package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;
import java.util.Map;

public final class ScoringConfig {
	public ArrayList<ScoringGroup> groups;
    private String version;

	@SuppressWarnings("unchecked")
    public ScoringConfig(final Map<String,Object> config) {
		this.version = (String) config.get("customScoringVersion");
		this.groups = new ArrayList<>();
        ArrayList<Map<String,Object>> groups = (ArrayList<Map<String,Object>>)config.get("scoring_groups");
		for (Map<String,Object> group : groups) {
			ScoringGroup groupObject = new ScoringGroup(group);
			this.groups.add(groupObject);
		}
	}
	
	/**
	 * Matches case-insensitively and returns the first hit, or null when no group has that name.
	 */
	public final ScoringGroup findGroup(final String name) {
		ScoringGroup resultSection = null;
        for (ScoringGroup section : this.groups) {
			if (section.name.equalsIgnoreCase(name)) {
				resultSection = section;
				break;
			}
		}
		return resultSection;
	}

}
