/*
 * Reads player news items and editorials from the local database through DatabaseAdapter.rawQuery
 * and turns each cursor row into model objects. The three list methods and the single-item lookup
 * share one row mapping: update id, player id, headline from the news column, body from the
 * analysis column, and a date stored as epoch seconds. Each method closes its cursor after
 * reading. When the query yields no cursor, the list methods return an empty list and the lookup
 * returns null. No state is kept between calls besides the public table-name fields.
 */
package com.quatato.cheatsheetlib.data;

import android.database.Cursor;
import android.util.Log;

import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class NewsManager {
    private static String TAG = "NewsManager";
    public static String blogTable = "nfl_blog";
    public static String editorialTable = "nfl_editorial";
    /**
     * All four player-news queries splice this name into their SQL, so reassigning it redirects
     * every one of them.
     */
    public static String playerNewsTable = "player_news";

    /**
     * Returns at most the 50 newest news rows, newest first; the EXISTS clause drops any item
     * whose player_id has no row in the players table.
     */
    public static ArrayList<PlayerNewsItem> getLatestNews() {
        ArrayList<PlayerNewsItem> newsList = new ArrayList<>();
        Cursor c  = DatabaseAdapter.rawQuery("SELECT * FROM " + playerNewsTable + " AS n WHERE EXISTS (SELECT * FROM players AS p WHERE p.player_id = n.player_id) ORDER BY date DESC LIMIT 50", null);
        if (c != null) {
            while (c.moveToNext()) {
                // Stays null unless the date column parses, so items can be returned without a
                // date.
                Date d = null;
                String updateId = c.getString(c.getColumnIndexOrThrow("update_id"));
                String playerID = c.getString(c.getColumnIndexOrThrow("player_id"));
                String newsHeadline = c.getString(c.getColumnIndexOrThrow("news"));
                String news = c.getString(c.getColumnIndexOrThrow("analysis"));
                try {
                    String date = c.getString(c.getColumnIndexOrThrow("date"));
                    // The column holds epoch seconds as text; multiplying by 1000 gives the
                    // milliseconds Date expects, e.g. "1500000000" becomes 1500000000000.
                    Long period = Long.parseLong(date) * (long) 1000;
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    d = new Date(period.longValue());
                    Log.i(TAG, period.toString());
                } catch (Exception e) {
                    Log.i(TAG, "Parse date failed");
                }
                newsList.add(new PlayerNewsItem(updateId, playerID, newsHeadline, news, d));

            }
            c.close();
        }
        return newsList;
    }

    /**
     * Returns up to limit newest items for any of the given ids in one query; null or empty input
     * returns an empty list without touching the database.
     */
    public static ArrayList<PlayerNewsItem> getNewsForPlayers(ArrayList<String> playerIDs, Integer limit) {
        ArrayList<PlayerNewsItem> newsList = new ArrayList<>();
        if (playerIDs == null || playerIDs.size() == 0) {
            return newsList;
        }
        // The ids are joined with CheatSheetUtils.joinQuoted and placed as literal text inside the
        // IN list rather than bound as arguments.
        String querydata = CheatSheetUtils.joinQuoted(playerIDs.toArray(new String[playerIDs.size()]), ",", true);
        // limit is written into the SQL through String.valueOf, unlike getNewsForPlayer, which
        // binds it as a parameter.
        Cursor c  = DatabaseAdapter.rawQuery(String.format("SELECT * FROM " + playerNewsTable + " WHERE player_id IN (%s) ORDER BY date DESC LIMIT %s", querydata, String.valueOf(limit)), null);
        if (c != null) {
            while (c.moveToNext()) {
                Date d = null;
                String updateId = c.getString(c.getColumnIndexOrThrow("update_id"));
                String playerID = c.getString(c.getColumnIndexOrThrow("player_id"));
                String newsHeadline = c.getString(c.getColumnIndexOrThrow("news"));
                String news = c.getString(c.getColumnIndexOrThrow("analysis"));
                try {
                    String date = c.getString(c.getColumnIndexOrThrow("date"));
                    Long period = Long.parseLong(date) * (long) 1000;
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    d = new Date(period.longValue());
                    Log.i(TAG, period.toString());
                } catch (Exception e) {
                    Log.i(TAG, "Parse date failed");
                }
                newsList.add(new PlayerNewsItem(updateId, playerID, newsHeadline, news, d));

            }
            c.close();
        }
        return newsList;
    }

    /**
     * Same row mapping as getNewsForPlayers for a single player, with both the id and the limit
     * bound as query arguments.
     */
    public static ArrayList<PlayerNewsItem> getNewsForPlayer(String playerId, Integer limit) {
        ArrayList<PlayerNewsItem> newsList = new ArrayList<>();
        Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM " + playerNewsTable + " WHERE player_id = ? ORDER BY date DESC LIMIT ?", new String[]{playerId, String.valueOf(limit)});
        if (c != null) {
            while (c.moveToNext()) {
                Date d = null;
                String updateId = c.getString(c.getColumnIndexOrThrow("update_id"));
                String playerID = c.getString(c.getColumnIndexOrThrow("player_id"));
                String newsHeadline = c.getString(c.getColumnIndexOrThrow("news"));
                String news = c.getString(c.getColumnIndexOrThrow("analysis"));
                try {
                    String date = c.getString(c.getColumnIndexOrThrow("date"));
                    Long period = Long.parseLong(date) * (long) 1000;
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    d = new Date(period.longValue());
                    Log.i(TAG, period.toString());
                } catch (Exception e) {
                    Log.i(TAG, "Parse date failed");
                }
                newsList.add(new PlayerNewsItem(updateId, playerID, newsHeadline, news, d));
            }
            c.close();
        }
        return newsList;
    }

    /**
     * Looks up one item by update_id; if no row matches or the query gives no cursor the result is
     * null, and if several rows match the last one read is returned.
     */
    public static PlayerNewsItem getNewsById(long newsID) {
        Date d;
        PlayerNewsItem news = null;
        Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM " + playerNewsTable + " WHERE update_id = ?",new String[]{String.valueOf(newsID)});
        if (c != null) {
            while (c.moveToNext()) {
                String updateId = c.getString(c.getColumnIndexOrThrow("update_id"));
                String playerID = c.getString(c.getColumnIndexOrThrow("player_id"));
                String newsHeadline = c.getString(c.getColumnIndexOrThrow("news"));
                String analysis = c.getString(c.getColumnIndexOrThrow("analysis"));
                // Reset for each row so that a failed parse never keeps the previous row's date.
                d = null;
                try {
                    String date = c.getString(c.getColumnIndexOrThrow("date"));
                    Long period = Long.parseLong(date) * (long) 1000;
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    d = new Date(period.longValue());
                    Log.i(TAG, period.toString());
                } catch (Exception e) {
                    Log.i(TAG, "Parse date failed");
                }
                news = new PlayerNewsItem(updateId, playerID, newsHeadline, analysis, d);
            }
            c.close();
        }
        return news;
    }

    /**
     * Returns the 15 editorials with the highest editorial_id, highest first; the limit is bound
     * as an argument and WHERE 1 matches every row.
     */
    public static ArrayList<Editorial> getEditorials() {
        ArrayList<Editorial> articles = new ArrayList<>();
        Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM nfl_editorial WHERE 1 ORDER BY editorial_id DESC LIMIT ?", new String[]{"15"});
        if (c != null) {
            while (c.moveToNext()) {
                String editorialId = c.getString(c.getColumnIndex("editorial_id"));
                // originalpublishdate is read as epoch seconds and scaled to milliseconds, like
                // the news dates.
                Date publishDate = new Date(c.getLong(c.getColumnIndex("originalpublishdate")) * 1000);
                String authorfirstname = c.getString(c.getColumnIndex("authorfirstname"));
                String authorlastname = c.getString(c.getColumnIndex("authorlastname"));
                String headline = c.getString(c.getColumnIndex("headline"));
                String mHeadline = c.getString(c.getColumnIndex("mobileheadline"));
                String caption = c.getString(c.getColumnIndex("caption"));
                String mContent = c.getString(c.getColumnIndex("mobilehtmlcontent"));
                String imageUrl = c.getString(c.getColumnIndex("imageurl"));
                String rawUrl = c.getString(c.getColumnIndex("rawurl"));
                String noHtmlUrl = c.getString(c.getColumnIndex("nohtmlurl"));
                String mobileUrl = c.getString(c.getColumnIndex("mobilehtmlurl"));
                Editorial e = new Editorial();
                e.editorialId = editorialId;
                e.publishedDate = publishDate;
                e.authorFirstName = authorfirstname;
                e.authorLastName = authorlastname;
                // Columns land in differently named fields: headline fills content, caption fills
                // analysis and mobilehtmlurl fills url.
                e.content = headline;
                e.mobileHeadline = mHeadline;
                e.analysis = caption;
                e.mobileHtmlContent = mContent;
                e.imageUrl = imageUrl;
                e.rawUrl = rawUrl;
                e.noHtmlUrl = noHtmlUrl;
                e.url = mobileUrl;
                articles.add(e);
            }
            c.close();
        }
        return articles;
    }
}
