/*
 * Base for API request and save tasks. It holds the JSON key names used in responses, the feed
 * name and cache key, and reads the last saved update id for that key.
 */
package com.quatato.cheatsheetlib.api;

import com.quatato.cheatsheetlib.data.UpdateManager;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ApiTaskBase extends Observable {

	public static String STATUS_KEY = "status";
	public static String DATATYPE_KEY = "datatype";
	public static String DATA_KEY = "data";
	public static String MAX_UID_KEY = "maxuid";
	public static String DELETE_BEFORE_UPDATE_KEY = "deleteBeforeUpdate";

	String requestName;
	String cacheKey;

	public final String getCachedUpdateId() {
		String updateId = UpdateManager.getLastUpdateId(this.cacheKey);
		// Null or empty becomes "0", so fetch can always parse the result.
		updateId = updateId == null || updateId.equals("") ? "0" : updateId;
		return updateId;
	}

	/**
	 * Kept alongside Observable's private list so ResponseCallback can copy these observers onto
	 * each DataSaver.
	 */
	ArrayList<Observer> observers = new ArrayList<Observer>();

	@Override
	public void addObserver(Observer observer) {
		super.addObserver(observer);
		this.observers.add(observer);
	}
	
}
