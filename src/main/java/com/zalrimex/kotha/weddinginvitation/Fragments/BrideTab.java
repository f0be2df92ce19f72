package com.zalrimex.kotha.weddinginvitation.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrimex.kotha.weddinginvitation.R;

/**
 * The bride's profile: photo, name and a few lines about her.
 */
public class BrideTab extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bride, container, false);
    }
}
