/*
 * Inflates the player info layout and keeps its root in rootView; the Observer callback is empty,
 * so notifications leave the view unchanged.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.model.Player;

import java.util.Observable;
import java.util.Observer;

public class PlayerProfileInfoFragment extends SherlockFragment implements Observer {
	
	Player player;
	View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.player_profile_info, container,false);
		
		return rootView;
	}
	
	@Override
	public void update(Observable observable, Object data) {
		
	}



}
