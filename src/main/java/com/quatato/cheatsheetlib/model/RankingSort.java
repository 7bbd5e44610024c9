/*
 * Describes how a rankings list is sorted: field, column and direction, and whether the sort
 * depends on computed points or on ADP. The int constructor fills a preset for each RankingType.
 * Points and value sort descending by points or dvbd for the current season and projection
 * segment, ADP sorts ascending with a scoring label, and AAV sorts descending. Any other type
 * leaves the strings null. The three-string constructor sets only field, direction and column.
 */
package com.quatato.cheatsheetlib.model;

import com.quatato.cheatsheetlib.AppSettings;

public final class RankingSort {

    public String field;
    public String column;
    public String direction;
    public boolean pointsBased;
    public boolean usesAdp;
    public int sortType;

    public Integer season, week;
    public String defaultLabel;

    public RankingSort(String field, String direction, String column) {
        this.field = field;
        this.direction = direction;
        this.column = column;
    }
    public RankingSort(int type) {
        this.sortType = type;
        switch (type) {
            case RankingType.POINTS: this.pointsBased = true;
                this.field = "points";
                this.direction = "DESC";
                this.column = "points";
                this.season = AppSettings.getCurrentSeason();
                this.week = AppSettings.getProjectionStatsSegment();
                break;
            case RankingType.VALUE: this.pointsBased = true;
                this.field = "value";
                this.direction = "DESC";
                this.column = "dvbd";
                this.season = AppSettings.getCurrentSeason();
                this.week = AppSettings.getProjectionStatsSegment();
                break;
            case RankingType.ADP: this.usesAdp = true;
                this.field = "averagePick";
                this.direction = "ASC";
                this.column = "adp";
                this.defaultLabel = AppSettings.getScoringSuffix();
                break;
            case RankingType.AAV: this.field = "averageValue";
                this.direction = "DESC";
                this.column = "aav";
                break;
        }
    }

    /**
     * These setters take Boolean, so a null argument throws on unboxing.
     */
    public final void setPointsBased(final Boolean isPointsBased) { this.pointsBased = isPointsBased; }
    public final void setUsesAdp(final Boolean adp) { this.usesAdp = adp; }

}
