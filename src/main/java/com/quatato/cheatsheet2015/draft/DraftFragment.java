/*
 * Inflates the draft pager layout and attaches a DraftPagerAdapter to its ViewPager, so the draft
 * screen shows its tabbed sub-screens. The adapter gets the child fragment manager because its
 * pages are fragments nested inside this fragment.
 */
package com.quatato.cheatsheet2015.draft;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatato.cheatsheet2015.R;

public final class DraftFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.draft_pager, container, false);

        final ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
        final DraftPagerAdapter adapter = new DraftPagerAdapter(this.getActivity(), this.getChildFragmentManager());

        pager.setAdapter(adapter);

        return root;
    }
}
