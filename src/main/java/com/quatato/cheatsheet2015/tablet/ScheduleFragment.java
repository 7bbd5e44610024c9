/*
 * Shows the schedule screen as a list fragment by inflating the schedule layout. Nothing in this
 * class assigns the public adapter field.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockListFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.adapters.ScheduleAdapter;

public class ScheduleFragment extends SherlockListFragment {

	public ScheduleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
    }
    
    @Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false for attachToRoot matters here, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.schedule, container, false);
    }


}
