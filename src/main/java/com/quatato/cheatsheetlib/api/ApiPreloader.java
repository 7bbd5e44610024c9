/*
 * Runs the startup download sequence on the calling thread: news first, then a fixed list of bulk
 * feeds, then the ADP sources, and season projections tagged with the current year only when the
 * projection segment is 18. Each fetch only dispatches an asynchronous call. The sleeps that
 * follow dispatched requests space the downloads out.
 */
package com.quatato.cheatsheetlib.api;

import com.quatato.cheatsheetlib.AppSettings;

import java.util.Arrays;
import java.util.List;

/**
 * Handles downloading the main bulk payloads during initial app load, eg: editorials, rosters, depth charts, schedules...
 */
public final class ApiPreloader {
	
	/**
	 * Blocks for the whole sequence of sleeps. Responses are handled on the main looper, so
	 * calling this on the main thread holds them back until it returns.
	 */
	public static void runSync() {
		long DELAY = 1000;
		try {
			NewsRequest newsRequest = new NewsRequest(null, null);
			if (newsRequest.fetch(null) == true) {
				Thread.sleep(DELAY * 2);
			}
			List<String> requests = Arrays.asList("nfl_editorials", "nfl_roster", "depthchart", "nfl_research", "aav", "injury", "consistency", "schedule");
			for (String requestKey : requests) {
				ApiRequest request = new ApiRequest(requestKey);
				if (request.fetch(null) == true) {
					Thread.sleep(DELAY);
				}
			}
			List<String> adpSources = Arrays.asList("stand", "ppr");
			for (String source : adpSources) {
				AdpSourceRequest sourceRequest = new AdpSourceRequest(source);
				sourceRequest.fetch(null);
			}
			Thread.sleep(DELAY);
			Integer segment = AppSettings.getProjectionStatsSegment();
			if (segment == 18) {
				int year = AppSettings.getCurrentSeason();
				YearInjector injector = new YearInjector();
				injector.year = year;
				ApiRequest request = new ApiRequest("rotowire_seasonprojections");
				// YearInjector writes the current season as a year field into each returned item
				// before the item is saved.
				if (request.fetch(injector) == true) {
					Thread.sleep(DELAY * 20);
				}
			}
			
			int year = AppSettings.getCurrentSeason();
			
		} catch (InterruptedException e) {
			// An interrupt ends the sequence, and later requests are not sent.
			e.printStackTrace();
		}
	}

}
