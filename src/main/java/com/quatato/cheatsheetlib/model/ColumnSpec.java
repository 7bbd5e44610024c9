/*
 * Builds a column layout from rows of settings maps, each giving a title, a db_column, an optional
 * table and a number_format. Titles, columns and tables are parallel lists in row order, and
 * formats maps each column name to its number format.
 */
package com.quatato.cheatsheetlib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ColumnSpec {
	String      		name;
	public String      		title;
	public ArrayList<String>    titles;
	public ArrayList<String>    columns;
	ArrayList<String>    tables;
	Map<String, String> 	formats;
	
	public ColumnSpec(String name_, String title_, ArrayList<Map<String,String>> results) {
		this.name = name_;
		this.title = title_;
		this.titles = new ArrayList<>(results.size());
		this.columns = new ArrayList<>(results.size());
        this.tables = new ArrayList<>(results.size());
        this.formats = new HashMap<>();

        for (Map<String,String> column : results) {
            this.titles.add(column.get("title"));
			final String colName = column.get("db_column");
            this.columns.add(colName);
			// Rows without a table add nothing here, so the size check below fails for them.
			if (column.get("table") != null) {
				this.tables.add(column.get("table"));
			}
            // A repeated db_column keeps the last row's format, and formats stays filled even when
            // the lists are cleared below.
            this.formats.put(colName, column.get("number_format"));
        }
        
        // A column without a matching table invalidates the whole spec
        if (this.columns.size() != this.tables.size()) {
        	this.columns = null;
        	this.titles = null;
        	this.tables = null;
		}
    }
}
