package com.quatato.cheatsheet2015;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockListFragment;
import com.quatato.cheatsheetlib.adapters.ScheduleAdapter;
import com.quatato.cheatsheetlib.data.ScheduleManager;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.NflTeam;

/**
 * List fragment that shows a schedule for either a chosen NflTeam or the team of a Player; one of
 * selectedTeam or player must be set before the view is built.
 */
public final class ScheduleFragment extends SherlockListFragment {
  private ScheduleAdapter scheduleAdapter;
  private NflTeam selectedTeam;
  Player player;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
  }
    
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent's view is discarded; the schedule layout below is returned instead.
    super.onCreateView(inflater, container, savedInstanceState);
    // Not attached to the container; the fragment manager adds the returned view itself.
    View view = inflater.inflate(R.layout.schedule, container, false);
    
    // With no selectedTeam the else branch reads player.getTeam(), so player must be non-null
    // there.
    if (selectedTeam != null) {
       this.scheduleAdapter = new ScheduleAdapter(getActivity(), ScheduleManager.getScheduleForTeam(selectedTeam), selectedTeam);
       setListAdapter(this.scheduleAdapter);
    } else {
      // Colors are parsed as ARGB hex strings; "#BB222222" carries its own alpha byte.
      int greenColor = Color.parseColor("#00AA00");
      int grayColor = Color.parseColor("#BB222222");
      int redColor = Color.parseColor("#AA0000");
      // The player form is the only one given these three colors.
      this.scheduleAdapter = new ScheduleAdapter(getActivity(), ScheduleManager.getScheduleForTeam(player.getTeam()), player, greenColor, grayColor, redColor);
      setListAdapter(this.scheduleAdapter);
    }
    return view;
  }
}
