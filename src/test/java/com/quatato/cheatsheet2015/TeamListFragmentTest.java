/*
 * Checks the auction-price dialog that appears when TeamListFragment assigns player 10101 to Team
 * 2. price taps the team row, types into the dialog's amount field, presses Ok and idles the
 * looper. An input of "." must keep the host open and save no pick, while "0" must save a pick
 * priced at exactly 1.
 */
package com.quatato.cheatsheet2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.quatato.cheatsheetlib.FreshStart;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamListFragmentTest {

    /** Taps Team 2 in the phone assign list and presses Ok with the price. */
    private static void price(TeamListFragment assign, String value) {
        // Position 1 is zero-based, so this taps the second team in the list.
        shadowOf(assign.getListView()).performItemClick(1); // Team 2
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.auction_amount_edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAuctionPriceThatIsNoNumberSavesNoPickAndZeroCostsTheOneDollarMinimum() {
        League league = FreshStart.init();
        // The league's format is set to auction before the fragment is created and shown.
        league.draftFormat = DraftFormat.auction;
        TeamListFragment assign = new TeamListFragment();
        Bundle args = new Bundle();
        args.putString("playerID", "10101");
        args.putBoolean("isKeeper", false);
        // The arguments name the player to assign and mark it as not a keeper.
        assign.setArguments(args);
        // The SherlockFragmentActivity host gives the fragment an activity to attach to, and the
        // fragment is added to its content view.
        FragmentActivity host = ScreenPrinter.host(SherlockFragmentActivity.class, assign);

        price(assign, ".");
        // A price that is not a number leaves the screen open and stores no pick for the player.
        assertFalse(host.isFinishing());
        assertNull(DraftManager.getPickByPlayer("10101", league));
        price(assign, "0");
        // A price of zero is stored as 1. The zero delta demands that exact value.
        assertEquals(1f, DraftManager.getPickByPlayer("10101", league).auctionValue, 0f);
    }
}
