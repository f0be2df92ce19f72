/*
 * Builds the side menu shown in a drawer. onCreateView inflates the fragment layout, builds a
 * fixed list of icon and label entries through fill_with_data, and hands it to a SideMenuAdapter
 * laid out as a vertical list. The labels also act as commands: the adapter picks what a tap does
 * by comparing them with fixed strings, so changing a label here means changing the adapter too.
 */
package com.zalrimex.kotha.weddinginvitation.Adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrimex.kotha.weddinginvitation.Helpers.SideMenuHelper;
import com.zalrimex.kotha.weddinginvitation.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentNavigationDrawer extends Fragment {
    RecyclerView sidemenuitems;
    SideMenuAdapter sideMenuAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        sidemenuitems=view.findViewById(R.id.sidemenuitems);
        List<SideMenuHelper> sideMenuHelper = fill_with_data();
         // getActivity() becomes the adapter's context, which the adapter uses to load row
         // animations and to start every screen a tap opens.
         sideMenuAdapter = new SideMenuAdapter(sideMenuHelper, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sidemenuitems.setLayoutManager(layoutManager);
        sidemenuitems.setAdapter(sideMenuAdapter);
        return view;
    }

    /**
     * Returns a new list on each call, in display order. The order also sets each row's slide-in
     * time in the adapter: 500 ms plus 100 ms per position.
     */
    public List<SideMenuHelper> fill_with_data() {
        List<SideMenuHelper> sideMenuHelper = new ArrayList<>();
        sideMenuHelper.add(new SideMenuHelper(R.drawable.profiles,"PROFILES"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.wedding,"ENGAGEMENT PHOTOS"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.dinner,"MARRIAGE VENUE"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.support,"CONTACT NUMBERS"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.placeholder,"LOCATION"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.share,"SHARE WITH FRIENDS"));
        sideMenuHelper.add(new SideMenuHelper(R.drawable.star,"RATE US"));
        // The adapter matches this label twice. A prefix match darkens its row, and an exact match
        // opens the dialer, so both checks must follow any edit.
        sideMenuHelper.add(new SideMenuHelper(R.drawable.developer,"DEVELOPER: JOHN DOE (5550100123)"));

        return sideMenuHelper;
    }

}
