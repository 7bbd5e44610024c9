/*
 * Static helpers shared by the app: reading raw resources into strings and plist maps, finding the
 * season week from the configured first Sunday, working out ages from birth dates, joining
 * strings, and building player image URLs and team icon ids. groupPlayersByPosition splits a
 * team's players into position groups described by maps with title and positions keys.
 * buildPositionTally takes that grouping and the same group list and builds a line of per-group
 * counts plus a total. Several helpers read shared state from AppSettings (config, active league,
 * app context), which must be set up before they are called.
 */
package com.quatato.cheatsheetlib;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import xmlwise.Plist;
import xmlwise.XmlParseException;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.NflTeam;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CheatSheetUtils
{
    static String TAG = "TNUtility";

    /**
     * Reads the whole raw resource in chunks of up to 1024 chars, decoded with the platform
     * default charset, and returns it as one string; an empty resource yields an empty string.
     */
    public static String readRawResource(Context context, int resourceId)
            throws IOException
    {
        StringBuffer localStringBuffer = new StringBuffer(1000);
        InputStream inputStream = context.getResources().openRawResource(resourceId);

        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        char[] arrayOfChar = new char[1024];

        while (true)
        {
            // read returns -1 only at end of stream and may return fewer than 1024 chars, so only
            // the first i chars of the buffer are appended.
            int i = localBufferedReader.read(arrayOfChar);
            if (i == -1)
                break;
            localStringBuffer.append(String.valueOf(arrayOfChar, 0, i));
            arrayOfChar = new char[1024];
        }
        localBufferedReader.close();
        return localStringBuffer.toString();
    }

    /**
     * Looks up a string resource named screen_type by name at runtime, so each resource set can
     * give its own value; the result is true only for exactly phone. If no such resource exists,
     * getIdentifier gives 0 and getString throws.
     */
    public static boolean isPhone(Context paramContext)
    {
        String packageName = paramContext.getPackageName();
        String screenType = paramContext.getString(paramContext.getResources().getIdentifier("screen_type", "string", packageName));
        return screenType.equals("phone");
    }

    public static Integer getCurrentWeek()
    {
        return getWeekForDate(new Date());
    }

    // season week (1 to 17) that the given date falls in
    private static Integer getWeekForDate(Date date)
    {
        Integer lastWeek = Integer.valueOf(17);
        Date firstSunday = (Date) AppSettings.getConfigValue("season_first_sunday");
        // Dates before the first Sunday count as week 1, and dates past the end of week 17 fall
        // through to lastWeek; the config value must be a Date for the cast and comparison to
        // work.
        if (!date.before(firstSunday))
        {
            long dayMillis = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS);
            long weekMillis = 7L * dayMillis;

            // weekBase is five days before the first Sunday, and week i ends i weeks after it.
            // Example: a date ten days after the first Sunday is fifteen days after weekBase, past
            // the ends at 7 and 14 days but before 21, so it is week 3.
            Date weekBase = new Date(firstSunday.getTime() - 5L * dayMillis);

            int i = 1;

            while (i <= 17)
            {
                // i * weekMillis is done in long arithmetic because weekMillis is long, so it
                // cannot overflow int.
                Date weekEnd = new Date(weekBase.getTime() + i * weekMillis);
                if (date.before(weekEnd))
                {
                    return Integer.valueOf(i);
                }
                i++;
            }
            return lastWeek;
        }

        return Integer.valueOf(1);
    }

    /**
     * Whole years from the given date to now: 0 for null or future dates, otherwise the year
     * difference, minus one if the anniversary has not yet come this year.
     */
    public static Integer getAge(Date paramDate)
    {
        Integer num;
        if (paramDate == null)
            num = 0;
        else {
            int i = 0;
            Calendar now;
            Calendar newdate;

        try
        {
            now = Calendar.getInstance();
            newdate = Calendar.getInstance();
            newdate.setTime(paramDate);
            if (newdate.after(now))
                return Integer.valueOf(0);

            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Example: now in month 3
            // with a birth month of 5 loses one year; in the same month, a birth day of 12 against
            // today's 10 also loses one.
            i = now.get(1) - newdate.get(1);
            int j = now.get(2);
            int k = newdate.get(2);

            if (k > j)
                i--;
            else
                if (j == k)
                {
                    int m = now.get(5);
                    if (newdate.get(5) > m)
                        i--;
                }
        }
        catch (Exception localException)
        {
            // On failure the count reached so far is returned, which is 0 if the year difference
            // was never computed.
            localException.printStackTrace();
        }
            num = Integer.valueOf(i);
        }
        return num;
    }

    /**
     * Joins the strings with the delimiter, wrapping each one in single quotes when the flag is
     * true; e.g. {QB, RB} with "," and true gives 'QB','RB'. An empty array gives an empty string,
     * and a null flag throws on unboxing.
     */
    public static String joinQuoted( String[] paramArrayOfString, String delimiter, Boolean paramBoolean)
    {
        StringBuffer localStringBuffer = new StringBuffer();
        String str1 = "";

        if (paramBoolean.booleanValue())
        {
            str1 = "'";
        }
        if (paramArrayOfString.length > 0)
        {
            String str2 = paramArrayOfString[0];
            localStringBuffer.append(str1 + str2 + str1);
            for (int i = 1; i < paramArrayOfString.length; i++)
            {
                localStringBuffer.append(delimiter);
                localStringBuffer.append(str1 + paramArrayOfString[i] + str1);
            }
        }
        return localStringBuffer.toString();
    }

    /**
     * Returns a map from each group's title to an ArrayList of Player, with values typed as
     * Object. A null team or group list leaves the map empty, and groups that share a title share
     * one list.
     */
    public static Map<String, Object> groupPlayersByPosition(TeamBase paramTeamBase, ArrayList<Map<String, Object>> paramArrayList)
    {
        ArrayList<Player> players = DatabaseAdapter.getPlayersByIds(paramTeamBase.getPlayerIds());

        HashMap<String,Object> localHashMap = new HashMap<String,Object>();
        if ((paramTeamBase != null) && (paramArrayList != null))
        {
            Iterator<Map<String,Object>> localIterator = paramArrayList.iterator();
            while (localIterator.hasNext())
            {
                Map<String,Object> positionGroup = localIterator.next();
                ArrayList<Player> playerList = new ArrayList<Player>();
                // Every title gets a list up front, so the lookup by title when adding a player
                // never misses and groups with no players still appear.
                localHashMap.put((String)positionGroup.get("title"), playerList);

            }
            League activeLeague = AppSettings.getActiveLeague();
            Iterator<Player> playerIterator = players.iterator();
            Iterator<Map<String,Object>> localIterator2;

            while (playerIterator.hasNext())
            {
                Player localPlayer = playerIterator.next();
                localIterator2 = paramArrayList.iterator();
                while (localIterator2.hasNext())
                {
                    Map<String,Object> positionGroup = localIterator2.next();

                    Object positions = (ArrayList)positionGroup.get("positions");
                    // Without IDP, groups with non-standard positions are dropped unless the
                    // team type is "depthchart". A null active league throws here.
                    if (
                            (!activeLeague.includeIdp)
                            && (!paramTeamBase.type.equals(TeamBase.depthChartType))
                            && (AppSettings.hasNonStandardPosition((ArrayList)positions))
                            )
                    {
                        continue; // skip this position group
                    }

                    Iterator<String> iter3 = ((ArrayList<String>) (positions)).iterator();
                    while (iter3.hasNext())
                    {
                        String currentPosition = iter3.next();

                        if (localPlayer.hasPosition(currentPosition))
                        {
                            ArrayList<Player> localArrayList = (ArrayList<Player>) localHashMap.get(positionGroup.get("title"));
                            localArrayList.add(localPlayer);

                            // The list is re-sorted after every add: by league points for the
                            // my-team type, otherwise by depth rank at the position that matched.
                            if (paramTeamBase.type.equals(TeamBase.myTeamType))
                                Collections.sort(localArrayList, new PointsComparator(activeLeague));
                            else
                                Collections.sort(localArrayList, new DepthRankComparator(currentPosition));

                            // break leaves only the position loop, so a player is added at most
                            // once per group but can land in several groups whose positions he
                            // holds.
                            break;

                        }
                    }
                }
            }
        }
        return localHashMap;
    }

    /**
     * Every group title must have a list in the map, as groupPlayersByPosition provides, or size()
     * throws. Example: QB with 2 players and RB with 3 gives QB 2, RB 3, TOT 5, with the counts in
     * bold; a player in two groups counts twice in TOT.
     */
    public static Spanned buildPositionTally(Map<String, Object> paramMap, ArrayList<Map<String, Object>> paramArrayList)
    {
        StringBuffer localStringBuffer = new StringBuffer();
        int i = 0;
        Iterator localIterator = paramArrayList.iterator();
        while (localIterator.hasNext())
        {
            Map localMap = (Map)localIterator.next();
            ArrayList localArrayList = (ArrayList)paramMap.get(localMap.get("title"));
            int j = localArrayList.size();
            localStringBuffer.append(String.format("&nbsp;%s <b>%d</b> ", new Object[] { localMap.get("abbr"), Integer.valueOf(j) }));
            i += j;
        }
        localStringBuffer.append(String.format("&nbsp;TOT <b>%d</b>", new Object[] { Integer.valueOf(i) }));
        return Html.fromHtml(localStringBuffer.toString());
    }

    /**
     * Sorts the caller's list in place before joining it with - and no quotes; e.g. WR, QB becomes
     * QB-WR, and the list stays sorted afterwards.
     */
    public static String joinSorted(ArrayList<String> paramArrayList)
    {
        Collections.sort(paramArrayList);
        return joinQuoted(paramArrayList.toArray(new String[paramArrayList.size()]),"-", Boolean.valueOf(false));
    }

    /**
     * Parses the raw resource as plist XML into a map using AppSettings.appContext, which must be
     * set. Returns null on a read or parse failure, so callers must check the result.
     */
    public static Map<String, Object> loadMapFromRaw(int paramInt)
    {
        Map<String, Object> localMap = null;
        try
        {
            String str = readRawResource(AppSettings.appContext, paramInt);
            localMap = Plist.fromXml(str);
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
        }
        catch (XmlParseException localXmlParseException)
        {
            localXmlParseException.printStackTrace();
        }
        return localMap;
    }

    /**
     * Resolves a drawable named after the team abbreviation, e.g. abbr NE gives ne_icon;
     * getIdentifier returns 0 for an unknown name, so the generic nfl_icon is used instead.
     */
    public static int getTeamIconId(Context paramContext, NflTeam paramTeam)
    {
        Resources localResources = paramContext.getResources();
        String str1 = paramTeam.abbr.toLowerCase() + "_icon";
        String str2 = paramContext.getPackageName();
        int i = localResources.getIdentifier(str1, "drawable", str2);
        if (i == 0)
            i = DrawableIds.nfl_icon;

        return i;
    }

    /**
     * Returns null for ids of 3 chars or fewer. The format adds the slash after the base URL,
     * which has none of its own (config's photoBase).
     */
    public static String buildPlayerImageUrl(String paramString)
    {
        String str = null;
        int i = paramString.length();
        if (i > 3)
        {
            Object[] localObject = new Object[3];
            localObject[0] = AppSettings.config.get("photoBase");
            localObject[1] = paramString;
            localObject[2] = ".png";
            // Example: id 12345 gives the photoBase value, a slash, then 12345.png.
            str = String.format("%s/%s%s", localObject);
        }
        return str;
    }
}
