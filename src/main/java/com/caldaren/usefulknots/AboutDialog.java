package com.caldaren.usefulknots;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen opened from the main menu's about item, shown as a dialog by its theme: the
 * app's name, its version name as the package manager reports it, and a short about text.
 */
public class AboutDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_dialog);

        // An unknown package leaves the version line empty rather than closing the dialog.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        ((TextView) findViewById(R.id.about_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.about_version)).setText(versionName);
        ((TextView) findViewById(R.id.about_text)).setText(R.string.about_text);
    }
}
