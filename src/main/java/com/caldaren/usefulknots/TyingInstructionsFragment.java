/*
 * Hosts a swipeable ViewPager of tying steps, filled by TyingPictureAdapter from the picture names
 * and an instruction string array. On first creation, setPages must be called before the view is
 * created, because onCreateView reads imageNames and instructionsRes. On recreation, the same
 * three values come from the saved state instead. The pager's live position is saved so the user
 * returns to the same step.
 */
package com.caldaren.usefulknots;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class TyingInstructionsFragment extends Fragment {


    private ViewPager pager;
    private ArrayList<String> imageNames;
    private int instructionsRes;
    private int currentPage;

    private final String instructionsKey = "INSTRUCTIONS";
    private final String imageNamesKey = "IMAGENAMES";
    private final String currentPageKey = "CURRENTPAGE";

    private final String className = this.getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tying_pictures_fragment, container, false);
        if (savedInstanceState != null) {
            instructionsRes = savedInstanceState.getInt(instructionsKey);
            imageNames = savedInstanceState.getStringArrayList(imageNamesKey);
            currentPage = savedInstanceState.getInt(currentPageKey);
        }
        // instructionsRes is a string-array resource id. It must have come from setPages or the
        // saved state, otherwise the lookup uses 0.
        ArrayList<String> instructionsList = new ArrayList<>(Arrays.asList(getResources().getStringArray(instructionsRes)));
        pager = (ViewPager) view.findViewById(R.id.pager);
        TyingPictureAdapter adapter = new TyingPictureAdapter(getActivity().getSupportFragmentManager(), imageNames, instructionsList);
        pager.setAdapter(adapter);
        // Opens at the page given to setPages or at the saved position.
        pager.setCurrentItem(currentPage);
        return view;
    }

    public void setPages(String[] pictures, int page, int stepsId) {
        imageNames = new ArrayList<>(Arrays.asList(pictures));
        currentPage = page;
        instructionsRes = stepsId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(instructionsKey, instructionsRes);
        outState.putStringArrayList(imageNamesKey, imageNames);
        // Saves the pager's live item rather than currentPage, which swiping does not update.
        // pager is assigned only in onCreateView, so this needs the view to exist.
        outState.putInt(currentPageKey, pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }


}
