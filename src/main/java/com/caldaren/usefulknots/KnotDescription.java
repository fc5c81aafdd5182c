/*
 * Shows one knot: its title, an HTML summary and a horizontal strip of step pictures with
 * captions, plus a favourite toggle. onCreate resolves the knot from the "KNOT_NAME" extra.
 * Failing that, it matches the last path segment of the intent data against titles, and it
 * finishes with a toast if neither finds a knot. Favourite state lives in the default shared
 * preferences as a boolean under the knot's name, plus a shared "Favorites" counter that the
 * categories list reads; both the menu item and btnFavourites_click update the two together.
 * onResume applies theme colours from "AppThemePrefs" to the summary and to InstructionAdapter,
 * which decodes each step image from assets and scales it to the imageSize computed in onCreate.
 */
package com.caldaren.usefulknots;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.BaseMenuActivity;

public class KnotDescription extends BaseMenuActivity {
    private final String className = getClass().getSimpleName();
    KnotData knot;
    MenuItem favouriteItem;
    int imageSize;
    SharedPreferences preferences;
    private TextView descriptionView;
    /**
     * Initial values are replaced in onCreate once the knot's category and sort order are known.
     */
    private Uri appLinkUri = Uri.parse("android-app://com.caldaren.usefulknots/http/usefulknots/loops/bowline/");
    private Uri webUri = Uri.parse("http://knots-site.example/usefulknots/loops/bowline/");
    private String title;
    /**
     * Mirrors the knot's stored flag: read in onCreate, toggled by the menu item and the checkbox,
     * and read by updateFavouriteIcon.
     */
    boolean isFavourite = false;

    /**
     * The view must be a CheckBox. Checking stores the flag and raises the counter by one;
     * unchecking removes the key and lowers it, so a counter of 2 becomes 1. apply writes in the
     * background.
     */
    public void btnFavourites_click(final View view) {
        Integer numFavourites = preferences.getInt("Favorites", 0);
        SharedPreferences.Editor editor = preferences.edit();

        // The chained assignment keeps isFavourite in step with the box, though the menu icon is
        // not refreshed here.
        boolean isChecked = isFavourite = ((CheckBox) view).isChecked();
        if (isChecked) {
            editor.putBoolean(knot.name, true);
            editor.putInt("Favorites", numFavourites + 1);
            editor.apply();

            Toast.makeText(KnotDescription.this, R.string.favourite_added, Toast.LENGTH_LONG).show();
        } else {
            editor.remove(knot.name);
            editor.putInt("Favorites", numFavourites - 1);
            editor.apply();

            Toast.makeText(KnotDescription.this, R.string.favourite_removed, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String PROJECT_PACKAGE = getApplicationContext().getPackageName();

        // Keeps the display awake while the user ties the knot from the pictures.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.knot_description);

        String knotName = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            knotName = extras.getString("KNOT_NAME");
        }

        UsefulKnots globalApp = ((UsefulKnots) getApplication());
        // Without extras the lookup runs with an empty name.
        knot = globalApp.findKnotByName(knotName);
        if (knot == null) {
            // Deep-link path: the last URI segment is tried as a knot title.
            Uri data = getIntent().getData();
            if (data != null) {
                knotName = data.getLastPathSegment();
            }
            knot = globalApp.findKnotByTitle(knotName);
        }
        // Returning right after finish leaves descriptionView null, which is why onResume checks
        // it.
        if (knot == null) {
            Toast.makeText(this, String.format(getString(R.string.unknown_knot), knotName), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("knot_name", knot.name);
        bundle.putString("knot_category", getString(knot.descriptionRes));

        actionBar.setTitle(getResources().getString(knot.titleRes));

        descriptionView = findViewById(R.id.summary_text);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isFavourite = preferences.getBoolean(knot.name, false);

        // Step i pairs image relatedNames[i] with text i. With 5 images and 4 texts, the catch
        // leaves the fifth caption empty; extra texts beyond the image count are ignored.
        List<String> detailTexts = new ArrayList<>(Arrays.asList(getResources().getStringArray(knot.detailRes)));
        ArrayList<Instruction> instructions = new ArrayList<>();
        for (int ii = 0; ii < knot.relatedNames.length; ii++) {
            String instText = "";
            try {
                instText = detailTexts.get(ii);
            } catch (Exception ex) {
            }

            instructions.add(new Instruction(knot.relatedNames[ii], instText));
        }

        RecyclerView recyclerView = findViewById(R.id.steps_list);
        InstructionAdapter adapter = new InstructionAdapter(instructions, getApplication());
        // Uses the custom manager below, so the strip measures its own size from its items.
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Image size is three quarters of the shorter screen side, capped at 1000 px for density 3
        // or more and at 500 otherwise. For 1080 px at density 3: 1080 - 270 = 810, under the cap.
        // For 720 px at density 2: 540, capped to 500.
        int minScreenDimension = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        imageSize = minScreenDimension - minScreenDimension / 4;
        if (displayMetrics.density >= 3.0f)
            imageSize = Math.min(imageSize, 1000);
        else
            imageSize = Math.min(imageSize, 500);

        // The link path is the lowercased category text from descriptionRes followed by the
        // sortOrder string, under the running package's name.
        appLinkUri = Uri.parse("android-app://" + PROJECT_PACKAGE + "/http/usefulknots/").buildUpon()
                .appendPath(getString(knot.descriptionRes).toLowerCase())
                .appendPath(getString(knot.sortOrder))
                .build();
        webUri = Uri.parse("http://knots-site.example/usefulknots/" + getString(knot.descriptionRes).toLowerCase() + "/" + getResources().getString(knot.sortOrder) + "/");
        // Title combined as "title: subtitle".
        title = getResources().getString(knot.titleRes) + ": " + getString(knot.subtitleRes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.knot_menu, menu);

        // favouriteItem is assigned only here, so updateFavouriteIcon needs the menu to exist
        // first.
        favouriteItem = menu.findItem(R.id.favourite_item);
        updateFavouriteIcon();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Parent comes from the manifest; without one, the categories screen is started with
            // everything above it cleared.
            Intent upIntent = NavUtils.getParentActivityIntent(this);

            if (upIntent == null) {
                upIntent = new Intent(this, KnotCategoriesActivity.class);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);

                return true;
            }

            // KnotListActivity reads this extra to know which category to list.
            upIntent.putExtra("KnotCategory", getString(knot.descriptionRes));

            String action = getIntent().getAction();
            // A null action or ACTION_MAIN means the screen was opened inside the app, so it
            // navigates up within the current task.
            if (action != null && !action.equals(Intent.ACTION_MAIN)) {
                // Rebuild the back stack when opened through an external action
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            } else {
                NavUtils.navigateUpTo(this, upIntent);
            }
            return true;
        }
        if (menuItem.getItemId() == R.id.favourite_item) {
            // Same bookkeeping as btnFavourites_click, but driven by isFavourite rather than a
            // checkbox state.
            Integer numFavourites = preferences.getInt("Favorites", 0);
            SharedPreferences.Editor editor = preferences.edit();

            Bundle bundle = new Bundle();
            bundle.putString("knot_name", knot.name);
            bundle.putString("knot_category", getString(knot.descriptionRes));

            if (!isFavourite) {
                isFavourite = true;
                editor.putBoolean(knot.name, true);
                editor.putInt("Favorites", numFavourites + 1);
                editor.apply();

                Toast.makeText(KnotDescription.this, R.string.favourite_added, Toast.LENGTH_LONG).show();
            } else {
                isFavourite = false;
                editor.remove(knot.name);
                editor.putInt("Favorites", numFavourites - 1);
                editor.apply();

                Toast.makeText(KnotDescription.this, R.string.favourite_removed, Toast.LENGTH_LONG).show();
            }

            // Swaps the star icon to match the new state.
            updateFavouriteIcon();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both stay null when onCreate returned early for an unknown knot.
        if (knot != null && descriptionView != null) {
            SharedPreferences prefs = getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
            int textRgb = prefs.getInt("color_primary", Color.parseColor("#E81D1E"));
            int bodyColor = prefs.getInt("color_body", Color.parseColor("#FFFFFF"));
            // The mask drops the alpha byte, so 0xFFE81D1E formats as "#E81D1E"; %06X keeps
            // leading zeros.
            int mask = 0x00FFFFFF;
            String htmlRgb = String.format("#%06X", (mask & textRgb));
            String PROJECT_PACKAGE = getApplicationContext().getPackageName();
            descriptionView.setTextColor(bodyColor);
            // The summary HTML has its package name swapped for the running one, so its links
            // resolve, and its default accent colour swapped for the theme colour.
            descriptionView.setText(Html.fromHtml(getResources().getString(knot.summaryRes).replace("com.caldaren.usefulknots", PROJECT_PACKAGE).replace("#E81D1E", htmlRgb)));
        }

        RecyclerView recyclerView = findViewById(R.id.steps_list);
        // Re-reads the body colour and rebinds every step so the captions pick it up.
        if (recyclerView.getAdapter() != null) {
            ((InstructionAdapter) recyclerView.getAdapter()).updateTextColor();
            ((InstructionAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Requires favouriteItem, set in onCreateOptionsMenu.
     */
    public void updateFavouriteIcon() {
        if (isFavourite) {
            favouriteItem.setIcon(R.drawable.favourite_on);
        } else {
            favouriteItem.setIcon(R.drawable.favourite_off);
        }
    }

    /**
     * One step: the asset path of its picture and its caption.
     */
    class Instruction {

        final String text;
        final String imagePath;

        Instruction(String imagePath, String text) {
            this.text = text;
            this.imagePath = imagePath;
        }
    }

    /**
     * Measures every item itself, so a wrap-content RecyclerView takes the size of its content.
     */
    public class MyLinearLayoutManager extends LinearLayoutManager {
        private int[] measuredSize = new int[2];

        public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);

            // Auto-measure is disabled here and in isAutoMeasureEnabled, so RecyclerView calls
            // onMeasure below.
            setAutoMeasureEnabled(false);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);

            int width = 0;
            int height = 0;
            // getViewForPosition binds each item, so every step bitmap is decoded during
            // measuring.
            for (int i = 0; i < this.getItemCount(); i++) {
                if (this.getOrientation() == HORIZONTAL) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    measureChild(recycler, i, w, heightSpec, measuredSize);

                    width += measuredSize[0];
                    height = Math.max(height, measuredSize[1]);
                } else {
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    measureChild(recycler, i, widthSpec, h, measuredSize);

                    height += measuredSize[1];
                    if (i == 0) {
                        width = measuredSize[0];
                    }
                }
            }
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            this.setMeasuredDimension(Math.min(widthSize, width), height);
        }

        /**
         * Gets a view for the position, measures it with padding and decorations removed from the
         * parent specs, writes its size plus margins into the caller's array, and returns the view
         * to the recycler.
         */
        private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
            View view = recycler.getViewForPosition(position);
            // view.measure below runs after this call and sets the final size.
            super.measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() +
                            getLeftDecorationWidth(view) + getRightDecorationWidth(view),
                    p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() +
                            getTopDecorationHeight(view) + getBottomDecorationHeight(view),
                    p.height);
            view.measure(childWidthSpec, childHeightSpec);
            // Index 0 holds the width and index 1 the height, both including margins.
            measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
            measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return false;
        }
    }

    /**
     * Binds Instruction items to step views; textColor is refreshed by updateTextColor on each
     * resume.
     */
    public class InstructionAdapter extends RecyclerView.Adapter {
        ArrayList items;
        private int textColor;

        public InstructionAdapter(ArrayList list, Context ctx) {
            items = list;
            updateTextColor();
        }

        /**
         * The default here differs from the default onResume uses for the summary text.
         */
        public void updateTextColor() {
            SharedPreferences prefs = getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
            textColor = prefs.getInt("color_body", Color.parseColor("#CFD6C1"));
        }

        /**
         * Opens the named asset and decodes it; try-with-resources closes the stream on success or
         * failure.
         */
        private Bitmap loadBitmap(String imageName) throws IOException {
            Bitmap bitmap = null;
            AssetManager assetManager = (KnotDescription.this).getAssets();
            try (InputStream istr = assetManager.open(imageName)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                options.inInputShareable = true;
                bitmap = BitmapFactory.decodeStream(istr, null, options);
            }
            return bitmap;
        }

        public void bindInstruction(KnotDescription.InstructionAdapter.InstructionViewHolder instructionViewHolder, int i) {
            try {
                // Scaled to a square of imageSize on each side, whatever the source's aspect
                // ratio.
                Bitmap bitmap = this.loadBitmap(((KnotDescription.Instruction) items.get(i)).imagePath);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true);
                instructionViewHolder.imageView.setImageBitmap(scaledBitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
                // A recycled holder would otherwise keep the previous step's picture.
                instructionViewHolder.imageView.setImageDrawable(null);
            }
            instructionViewHolder.textView.setText(((KnotDescription.Instruction) items.get(i)).text);
            instructionViewHolder.textView.setTextColor(textColor);

            // Captions take the image's width and sit under it, aligned on both sides, so text
            // wraps at the picture's edge.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.step_image);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.step_image);
            layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.step_image);
            layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.step_image);
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.step_image);

            instructionViewHolder.textView.setLayoutParams(layoutParams);
        }

        @Override
        public KnotDescription.InstructionAdapter.InstructionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View v = layoutInflater.inflate(R.layout.instruction_item, viewGroup, false);
            return new KnotDescription.InstructionAdapter.InstructionViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindInstruction((KnotDescription.InstructionAdapter.InstructionViewHolder) viewHolder, i);
        }

        public class InstructionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView imageView;
            TextView textView;

            public InstructionViewHolder(View v) {
                super(v);
                v.setOnClickListener(this);
                imageView = (ImageView) v.findViewById(R.id.step_image);
                textView = (TextView) v.findViewById(R.id.step_text);
            }

            @Override
            public void onClick(View view) {
                // Extras: all image names, the knot title, the tapped index and the string-array
                // resource id of the step texts.
                Intent intent = new Intent(KnotDescription.this, KnotTyingPicturesActivity.class);

                String[] arrayLinks = knot.relatedNames;
                Bundle bundle = new Bundle();
                bundle.putStringArray("KNOT_PICTURES", arrayLinks);
                intent.putExtras(bundle);
                intent.putExtra("KNOT_TITLE", getResources().getString(knot.titleRes));
                // The holder's current index in the adapter, used as the starting picture.
                intent.putExtra("POSITION", getAdapterPosition());
                intent.putExtra("INSTRUCTIONS", knot.detailRes);
                startActivity(intent);
            }
        }
    }
}
