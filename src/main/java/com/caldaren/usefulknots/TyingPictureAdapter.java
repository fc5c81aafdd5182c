package com.caldaren.usefulknots;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One FullScreenImageFragment page for each tying picture, with the instruction text at the same
 * index. A picture with no text at its index gets "", as in KnotDescription.
 */
public class TyingPictureAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> imageNames;
    private final ArrayList<String> instructions;

    public TyingPictureAdapter(FragmentManager fm, ArrayList<String> imageNames, ArrayList<String> instructions) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.imageNames = imageNames;
        this.instructions = instructions;
    }

    @Override
    public Fragment getItem(int position) {
        String text = "";
        if (position < instructions.size()) {
            text = instructions.get(position);
        }
        return FullScreenImageFragment.newInstance(imageNames.get(position), text);
    }

    @Override
    public int getCount() {
        return imageNames.size();
    }
}
