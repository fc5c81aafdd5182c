/*
 * Shows one knot-tying picture from the app's assets with its instruction text. newInstance stores
 * the picture's asset path and the instructions in the arguments Bundle. onCreateView reads them
 * back, sets the text, decodes the picture through loadAssetBitmap and passes it to a zoomable
 * image view.
 */
package com.caldaren.usefulknots;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class FullScreenImageFragment extends Fragment {
    private final String className = this.getClass().getSimpleName();
    private int index = 0;

    private static final ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[]{
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_CENTER,
    };

    /**
     * Use this factory instead of the constructor so the values travel in the arguments Bundle,
     * which is kept when the fragment is recreated. The two keys must match the ones read in
     * onCreateView.
     */
    public static FullScreenImageFragment newInstance(String imageName, String instructions) {
        FullScreenImageFragment f = new FullScreenImageFragment();
        Bundle p = new Bundle();
        p.putString("tyingPictureName", imageName);
        p.putString("tyingInstructions", instructions);
        f.setArguments(p);
        return f;
    }

    /**
     * The path is relative to the assets folder. Try-with-resources closes the stream even if
     * decoding throws, and a missing asset reaches the caller as IOException.
     */
    private Bitmap loadAssetBitmap(String path) throws IOException {
        try (InputStream stream = getActivity().getAssets().open(path)) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            return BitmapFactory.decodeStream(stream,null,opt);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tying_picture_page_layout, container, false);

        TextView tvInstructions = (TextView) view.findViewById(R.id.instructions);
        tvInstructions.setText(getArguments().getString("tyingInstructions"));
        TouchImageView mImg = (TouchImageView) view.findViewById(R.id.imgDisplay);
        try {
            String imageName = getArguments().getString("tyingPictureName");
            // If the asset cannot be opened, the catch below leaves the page with its instruction
            // text but no picture, and the zoom cap is never set.
            mImg.setImageBitmap(loadAssetBitmap(imageName));
            // Lets the user zoom in up to four times the displayed size.
            mImg.setMaxZoom(4f);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }

}
