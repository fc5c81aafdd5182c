/*
 * Starts the activity the launcher intent names, prints its title and the texts of each list row,
 * then draws the window's decor view into a bitmap and writes it as a PNG. It runs in native
 * graphics mode so that drawing fills real pixels.
 */
package com.caldaren.usefulknots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the launcher does: the activity that the manifest names for the launcher
 * intent. Prints what the screen shows and saves a screenshot to target/start-screen.png.
 * Run by name (README); the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Ui.start(Ui.launcher());

        System.out.println("Screen: " + activity.getTitle());
        ListView list = Ui.list(activity);
        // Rows come from the adapter rather than from laid-out children, so rows off screen are
        // printed too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + texts(Ui.row(list, i)));
        }

        View root = activity.getWindow().getDecorView();
        // Sized to the decor view as laid out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Collects a view tree's texts depth first, each non-empty one followed by " | "; empty texts
     * and views that are neither text nor group add nothing, so a row with texts Bowline and an
     * empty one gives "Bowline | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + " | ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
