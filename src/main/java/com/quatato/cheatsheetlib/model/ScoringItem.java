/*
 * Holds one scoring rule: a stat key, a display title, a weight, and a divide flag, all passed to
 * WeightedTotal.weightedSum.
 */
package com.quatato.cheatsheetlib.model;

public final class ScoringItem {
	public String dbKey;
	public String title;
	public Float value;
    public boolean divide;

	public ScoringItem(final String title, final String key, final Float value, final boolean divide) {
		this.title = title;
		this.dbKey = key;
        this.value = value;
        this.divide = divide;
	}
}
