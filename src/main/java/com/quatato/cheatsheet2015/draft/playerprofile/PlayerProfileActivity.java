/*
 * Builds a player profile screen from the "playerID" extra. It loads the player from
 * DatabaseAdapter, fills the name, team, icon, physical details and injury status, wires four
 * buttons to their listeners and lists the player's stored news. If no news is stored,
 * NewsLoaderRunnable fetches it on a new thread with this activity as observer, and update hands a
 * refresh to the UI thread through RefreshNewsRunnable. onCreateDialog builds dialog 0, the
 * more-actions list handled by ProfileOptionsDialogListener.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class PlayerProfileActivity extends ListActivity implements Observer {
    private Runnable newsLoader;
    /**
     * Created once with the activity, so every update posts the same runnable.
     */
    private Runnable refreshRunnable = new RefreshNewsRunnable(this);

    /**
     * NewsLoaderRunnable reads this field directly to get the player id it fetches news for.
     */
    Player player;
    NewsAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Settings are initialised and the database set up when it holds no user leagues, all
        // before the player lookup below.
        AppSettings.init(this.getApplicationContext());
        if (!DatabaseAdapter.hasUserLeagues()) {
            DatabaseAdapter.initialize(this.getApplicationContext());
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.player_profile);

        final Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            this.player = DatabaseAdapter.getPlayerById(extras.getString("playerID"));
        }

        final TextView profileName = (TextView) findViewById(R.id.profile_player_name);
        profileName.setText(this.player.firstName + " " + this.player.lastName + " - "
                + this.player.getPrimaryPosition());

        final TextView profileTeam = (TextView) findViewById(R.id.profile_team_info);
        profileTeam.setText(this.player.getTeam().city + " " + this.player.getTeam().nickname);

        final String teamAbbr = this.player.getTeam() != null ? this.player.getTeam().abbr.toLowerCase() : null;
        // The icon name is the lowercase team abbreviation plus "_icon"; an abbreviation of "ABC"
        // gives "abc_icon".
        final String teamIconName = teamAbbr + "_icon";
        final String PACKAGE_NAME = this.getPackageName();

        // getIdentifier returns 0 when no drawable has that name, which selects the generic icon
        // below.
        int iResId = this.getResources().getIdentifier(teamIconName, "drawable", PACKAGE_NAME);
        if (iResId == 0) {
            // Set the icon to the standard icon
            iResId = R.drawable.nfl_icon;
        }

        final ImageView profileIcon = (ImageView) findViewById(R.id.profile_team_icon);
        profileIcon.setImageResource(iResId);

        final TextView height_value = (TextView) findViewById(R.id.height_value);
        final TextView weight_value = (TextView) findViewById(R.id.weight_value);
        final TextView college_value = (TextView) findViewById(R.id.college_value);
        final TextView age_value = (TextView) findViewById(R.id.age_value);
        final TextView health_description = (TextView) findViewById(R.id.health_description);

        // Defense entries, matched as "Def" in any letter case, have no body data, so every detail
        // shows "--" and the health text is white.
        if (this.player.getPrimaryPosition().equalsIgnoreCase("Def")) {
            final String noData = "--";
            height_value.setText(noData);
            weight_value.setText(noData);
            college_value.setText(noData);
            age_value.setText(noData);

            health_description.setTextColor(Color.WHITE);
            health_description.setText(noData);
        } else {
            // The height comes from heightInches, read as total inches, so 74 shows as 6'2".
            final Integer feet = this.player.heightInches / 12;
            final Integer inches = this.player.heightInches % 12;
            height_value.setText(feet + "'" + inches + "\"");

            weight_value.setText(String.valueOf(this.player.weight));

            college_value.setText(this.player.college);

            // set age
            age_value.setText(String.valueOf(CheatSheetUtils.getAge(this.player.birthDate)));

            // Setup injury status

            final Map<String, String> injuryData = DatabaseAdapter.getInjuryStatus(this.player.playerId);

            // No injury record means the player shows as "Fine" in green. Otherwise status and
            // type are joined, for example "Out - Knee", and the colour is the stored colorID
            // parsed as an int.
            if (injuryData == null) {
                health_description.setText("Fine");
                health_description.setTextColor(Color.GREEN);
            } else {
                health_description.setText(injuryData.get("status") + " - " + injuryData.get("type"));
                health_description.setTextColor(Integer.parseInt(injuryData.get("colorID")));
            }
        }

        final Button otherButton = (Button) findViewById(R.id.other_button);
        otherButton.setOnClickListener(new ProfileOtherTeamClickListener(this));

        final Button myTeamButton = (Button) findViewById(R.id.myteam_button);
        myTeamButton.setOnClickListener(new ProfileMyTeamClickListener(this));

        final Button wishlistButton = (Button) findViewById(R.id.wishlist_button);
        wishlistButton.setOnClickListener(new ProfileWishlistClickListener(this));

        final Button moreButton = (Button) findViewById(R.id.more_button);
        moreButton.setOnClickListener(new ShowDialogClickListener(this));

        // News is looked up by the player's id as a string; an empty result starts the background
        // fetch below.
        final ArrayList<PlayerNewsItem> news = NewsManager.getNewsForPlayer(String.valueOf(this.player.playerId), 2);
        this.adapter = new NewsAdapter(this, this, news);
        this.setListAdapter(this.adapter);

        if (news.size() == 0) {
            this.newsLoader = new NewsLoaderRunnable(this);
            // The fetch runs on its own thread; its result comes back through update, which posts
            // refreshRunnable to the UI thread.
            final Thread thread = new Thread(null, this.newsLoader, "GetPlayerNews");
            thread.start();
        }
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog;
        AlertDialog.Builder builder;

        switch (id) {
        case 0:
            // Dialog 0 lists the more_actions items and sends the chosen index to
            // ProfileOptionsDialogListener; any other id yields no dialog.
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.more_actions_select_dialog);
            builder.setItems(R.array.more_actions, new ProfileOptionsDialogListener(this));
            dialog = builder.create();
            break;
        default:
            dialog = null;
        }

        return dialog;
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // update is called by whatever thread the request notifies from, so the list refresh is
        // posted to the UI thread.
        this.runOnUiThread(this.refreshRunnable);
    }
}
