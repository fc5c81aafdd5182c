/*
 * Lets the user pick the app's six theme colors (primary, secondary, three accents and body),
 * either from two preset schemes or one at a time from a custom HSV picker dialog. Everything is
 * persisted in the "AppThemePrefs" preferences under the "color_*" keys, with "color_mode" holding
 * the id of the checked radio button. On creation, loadColors restores the saved mode, and
 * checking a radio button runs onModeSelected, which repaints the swatches and labels and rewrites
 * all six keys. Each label's current text color is the starting value for the picker, and
 * currentDialogKey records which picker is open so it can be reopened after the activity is
 * recreated.
 */
package com.caldaren.usefulknots;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.ui.LayoutIds;
import app.ui.MenuItemIds;
import app.ui.StringIds;
import app.ui.ThemedActivity;

public class ColorSchemeActivity extends ThemedActivity {
    /**
     * Holds the same preference file that the picker's title, the hex field and
     * KnotCategoriesActivity's search styling read "color_primary" from.
     */
    private SharedPreferences prefs;

    private RadioGroup modeGroup;
    private TextView primaryLabel, secondaryLabel, accent1Label, accent2Label, accent3Label, bodyLabel;
    private LinearLayout rootLayout;
    private View primarySwatch, secondarySwatch, accent1Swatch, accent2Swatch, accent3Swatch, bodySwatch;
    /**
     * Preference key of the picker dialog currently on screen, or null when none is open; saved in
     * onSaveInstanceState and cleared by the dialog's dismiss listener.
     */
    private String currentDialogKey;
    /** The picker dialog last shown, dismissed in onDestroy so its window goes with the activity. */
    private AlertDialog pickerDialog;

    private final int defaultPrimary = Color.parseColor("#E81D1E"); // Red
    private final int defaultSecondary = Color.parseColor("#4FD6CC"); // Aqua
    private final int defaultAccent1 = Color.RED;
    private final int defaultAccent2 = Color.YELLOW;
    private final int defaultAccent3 = Color.GREEN;
    private final int defaultBody = Color.parseColor("#CFD6C1");

    private void bindViews() {
        modeGroup = findViewById(MenuItemIds.modeGroup);
        primaryLabel = findViewById(MenuItemIds.primaryLabel);
        secondaryLabel = findViewById(MenuItemIds.secondaryLabel);
        accent1Label = findViewById(MenuItemIds.accent1Label);
        accent2Label = findViewById(MenuItemIds.accent2Label);
        accent3Label = findViewById(MenuItemIds.accent3Label);
        bodyLabel = findViewById(MenuItemIds.bodyLabel);
        rootLayout = findViewById(MenuItemIds.rootLayout);
        primarySwatch = findViewById(MenuItemIds.primarySwatch);
        secondarySwatch = findViewById(MenuItemIds.secondarySwatch);
        accent1Swatch = findViewById(MenuItemIds.accent1Swatch);
        accent2Swatch = findViewById(MenuItemIds.accent2Swatch);
        accent3Swatch = findViewById(MenuItemIds.accent3Swatch);
        bodySwatch = findViewById(MenuItemIds.bodySwatch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.colorSchemeLayout);
        prefs = getSharedPreferences("AppThemePrefs", MODE_PRIVATE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(StringIds.colorSchemeTitle);
        }

        bindViews();
        // The listener is attached before loadColors, so the check made during loading goes
        // through onModeSelected.
        modeGroup.setOnCheckedChangeListener((group, checkedId) -> onModeSelected(checkedId));

        bindSwatchListeners();
        // Must run after bindViews and bindSwatchListeners because it touches the views and checks
        // the radio group.
        loadColors();

        // Reopens a picker that was open before recreation; it starts again from the label's
        // color, so unsaved adjustments in the old dialog are not restored.
        if (savedInstanceState != null) {
            currentDialogKey = savedInstanceState.getString("dialog_key");
            if (currentDialogKey != null) {
                reopenPicker(currentDialogKey);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialog_key", currentDialogKey);
    }

    /**
     * Maps a saved preference key back to its label and swatch; an unknown key leaves both null
     * and no dialog is shown.
     */
    private void reopenPicker(String key) {
        TextView label = null;
        View swatch = null;

        switch (key) {
            case "color_primary": label = primaryLabel; swatch = primarySwatch; break;
            case "color_secondary": label = secondaryLabel; swatch = secondarySwatch; break;
            case "color_accent1": label = accent1Label; swatch = accent1Swatch; break;
            case "color_accent2": label = accent2Label; swatch = accent2Swatch; break;
            case "color_accent3": label = accent3Label; swatch = accent3Swatch; break;
            case "color_body": label = bodyLabel; swatch = bodySwatch; break;
        }

        if (label != null && swatch != null) {
            showColorPicker(swatch, label, label.getCurrentTextColor(), key);
        }
    }

    /**
     * Uses the theme's windowBackground as the root background only when it resolves to a plain
     * color; a drawable background leaves the root layout unchanged.
     */
    private void applyWindowBackground() {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.windowBackground, tv, true);

        // If API 29+ and it's a color value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && tv.isColorType()) {
            rootLayout.setBackgroundColor(tv.data);
        }
        // Otherwise accept only the color value types
        else if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            rootLayout.setBackgroundColor(tv.data);
        }
    }

    /**
     * Writes all six colors into the caller's editor without applying it, so the caller can commit
     * them together with "color_mode" in one apply().
     */
    private void putColors(SharedPreferences.Editor editor, int primary, int secondary, int a1, int a2, int a3, int body) {
        editor.putInt("color_primary", primary);
        editor.putInt("color_secondary", secondary);
        editor.putInt("color_accent1", a1);
        editor.putInt("color_accent2", a2);
        editor.putInt("color_accent3", a3);
        editor.putInt("color_body", body);
    }

    private void bindSwatchListeners() {
        // A single listener serves all twelve views, matching on view identity so either the
        // swatch or its label selects the same key.
        View.OnClickListener swatchClickListener = v -> {
            TextView label = null;
            String key = null;

            if (v == primarySwatch || v == primaryLabel) {
                label = primaryLabel;
                key = "color_primary";
            } else if (v == secondarySwatch || v == secondaryLabel) {
                label = secondaryLabel;
                key = "color_secondary";
            } else if (v == accent1Swatch || v == accent1Label) {
                label = accent1Label;
                key = "color_accent1";
            } else if (v == accent2Swatch || v == accent2Label) {
                label = accent2Label;
                key = "color_accent2";
            } else if (v == accent3Swatch || v == accent3Label) {
                label = accent3Label;
                key = "color_accent3";
            } else if (v == bodySwatch || v == bodyLabel) {
                label = bodyLabel;
                key = "color_body";
            }

            if (label != null) {
                int color = label.getCurrentTextColor();
                // The picker always receives the swatch paired with the label, even when the label
                // itself was tapped.
                showColorPicker(swatchFor(label), label, color, key);
            }
        };

        // Both the swatch and its label open the picker
        primarySwatch.setOnClickListener(swatchClickListener);
        secondarySwatch.setOnClickListener(swatchClickListener);
        accent1Swatch.setOnClickListener(swatchClickListener);
        accent2Swatch.setOnClickListener(swatchClickListener);
        accent3Swatch.setOnClickListener(swatchClickListener);
        bodySwatch.setOnClickListener(swatchClickListener);
        primaryLabel.setOnClickListener(swatchClickListener);
        secondaryLabel.setOnClickListener(swatchClickListener);
        accent1Label.setOnClickListener(swatchClickListener);
        accent2Label.setOnClickListener(swatchClickListener);
        accent3Label.setOnClickListener(swatchClickListener);
        bodyLabel.setOnClickListener(swatchClickListener);
    }

    /**
     * Builds and shows a modal picker whose hue and saturation come from a wheel and whose value
     * and alpha come from two seek bars. The one-element alpha array and the hsv array are shared,
     * mutable state captured by every listener below, so any control changing them and then
     * calling updateUI keeps the preview, the hex text and both bar backgrounds in step.
     */
    private void showColorPicker(View swatchView, TextView labelView, int currentColor, String prefKey) {
        // Set first so a configuration change while the dialog is up can find it in
        // onSaveInstanceState.
        currentDialogKey = prefKey;
        int primaryColor = prefs.getInt("color_primary", Color.parseColor("#E81D1E"));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pick a Color");

        TextView title = new TextView(this);
        title.setText("Pick a Color");
        title.setTextColor(primaryColor);
        title.setTextSize(20);
        title.setTypeface(null, Typeface.BOLD);
        title.setPadding(50, 40, 50, 10);
        title.setGravity(Gravity.CENTER);
        builder.setCustomTitle(title);

        ScrollView scrollView = new ScrollView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 20, 40, 20);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        float[] hsv = new float[3];
        // Splits the starting color into hue (0 to 360), saturation and value (both 0 to 1); alpha
        // is kept separately because HSV has none.
        Color.colorToHSV(currentColor, hsv);

        int[] alpha = new int[]{Color.alpha(currentColor)};

        ColorWheelView colorWheel = new ColorWheelView(this);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(600, 600);
        wheelParams.bottomMargin = 30;
        colorWheel.setLayoutParams(wheelParams);
        colorWheel.setHueSaturation(hsv[0], hsv[1]);
        layout.addView(colorWheel);

        // Color info layout
        LinearLayout colorInfo = new LinearLayout(this);
        colorInfo.setOrientation(LinearLayout.HORIZONTAL);
        colorInfo.setGravity(Gravity.CENTER_VERTICAL);

        View previewBackground = new View(this);
        LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(80, 80);
        bgParams.rightMargin = 20;
        previewBackground.setLayoutParams(bgParams);
        previewBackground.setBackground(createCheckerDrawable());

        FrameLayout previewStack = new FrameLayout(this);
        previewStack.addView(previewBackground);
        View previewColor = new View(this);
        previewColor.setLayoutParams(new FrameLayout.LayoutParams(80, 80));
        previewColor.setBackgroundColor(currentColor);
        previewStack.addView(previewColor);
        colorInfo.addView(previewStack);

        EditText hexText = new EditText(this);
        // Formats as eight hex digits with alpha first, so a half-transparent black (alpha 128)
        // reads "#80000000".
        hexText.setText(String.format("#%08X", currentColor));
        hexText.setTextColor(primaryColor);
        // The hex field only displays the color; it cannot be focused or edited.
        hexText.setFocusable(false);
        hexText.setClickable(false);
        colorInfo.addView(hexText);
        layout.addView(colorInfo);

        // Brightness
        TextView brightnessLabel = new TextView(this);
        brightnessLabel.setText("Brightness");
        brightnessLabel.setPadding(0, 20, 0, 0);
        layout.addView(brightnessLabel);

        SeekBar brightnessBar = new SeekBar(this);
        brightnessBar.setMax(100);
        // Maps value 0 to 1 onto progress 0 to 100 by truncation: 0.505 becomes 50, and moving the
        // bar then gives back 0.50.
        brightnessBar.setProgress((int)(hsv[2] * 100));
        brightnessBar.setPadding(0, 10, 0, 10);
        layout.addView(brightnessBar);

        // Alpha
        TextView alphaLabel = new TextView(this);
        alphaLabel.setText("Transparency");
        alphaLabel.setPadding(0, 20, 0, 0);
        layout.addView(alphaLabel);

        SeekBar alphaBar = new SeekBar(this);
        alphaBar.setMax(255);
        // Progress is the raw alpha byte, 0 to 255, so no scaling is needed in either direction.
        alphaBar.setProgress(alpha[0]);
        alphaBar.setPadding(0, 10, 0, 10);
        layout.addView(alphaBar);

        // Recomputes every dependent view from hsv and alpha[0]; it builds new drawables on each
        // call, so it runs once per slider or wheel event.
        Runnable updateUI = () -> {
            int colorWithAlpha = Color.HSVToColor(alpha[0], hsv);

            previewColor.setBackgroundColor(colorWithAlpha);
            hexText.setText(String.format("#%08X", colorWithAlpha));
            hexText.setTextColor(colorWithAlpha);

            // The brightness track fades from opaque black to the current hue and saturation at
            // full value, showing the range the bar covers.
            int[] brightnessColors = {0xFF000000, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f})};
            GradientDrawable brightnessGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, brightnessColors);
            brightnessGradient.setCornerRadius(10f);
            brightnessBar.setBackground(brightnessGradient);

            int alphaLow = Color.HSVToColor(0, hsv);
            int alphaHigh = Color.HSVToColor(255, hsv);
            Drawable alphaCheckerboard = createCheckerDrawable();
            int[] alphaColors = {alphaLow, alphaHigh};
            GradientDrawable alphaGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, alphaColors);
            alphaGradient.setCornerRadius(10f);
            // The checkerboard sits under the gradient so the transparent end of the alpha track
            // shows as a pattern rather than the dialog background.
            LayerDrawable alphaBarBackground = new LayerDrawable(new Drawable[]{alphaCheckerboard, alphaGradient});
            alphaBar.setBackground(alphaBarBackground);
        };

        // Runs once up front so the track backgrounds exist before any control moves; the
        // listeners are attached only after the initial setProgress calls, so those calls don't
        // trigger updates.
        updateUI.run();

        colorWheel.setOnColorChangedListener((h, s) -> {
            hsv[0] = h;
            hsv[1] = s;
            updateUI.run();
        });

        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[2] = progress / 100f;
                updateUI.run();
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alpha[0] = progress;
                updateUI.run();
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        scrollView.addView(layout);
        builder.setView(scrollView);

        // Selecting a color switches the screen to custom mode, updates only the chosen swatch and
        // label, and persists both the mode and that one key; the other five keys keep whatever a
        // preset or an earlier pick last stored.
        builder.setPositiveButton("SELECT", (dialog, which) -> {
            int newColor = Color.HSVToColor(alpha[0], hsv);
            if (modeGroup.getCheckedRadioButtonId() != MenuItemIds.modeCustom) {
                // Checking the custom button fires onModeSelected with the custom id, which
                // matches neither branch there and writes nothing, so the colors set here are not
                // overwritten.
                modeGroup.check(MenuItemIds.modeCustom);
            }
            swatchView.setBackgroundColor(newColor);
            labelView.setTextColor(newColor);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_mode", MenuItemIds.modeCustom);
            editor.putInt(prefKey, newColor);
            editor.apply();
            // Called after apply() so it runs with the new mode and color already in the
            // preferences.
            applyThemeColors();
        });

        builder.setNegativeButton("CANCEL", null);
        // Runs for SELECT, CANCEL and any other dismissal, so currentDialogKey is null whenever no
        // picker is showing.
        builder.setOnDismissListener(dialogInterface -> {
            currentDialogKey = null;
        });
        pickerDialog = builder.show();
    }

    @Override
    protected void onDestroy() {
        if (pickerDialog != null) pickerDialog.dismiss();
        super.onDestroy();
    }




    /**
     * Returns the swatch paired with one of the six labels, or null for any other view.
     */
    private View swatchFor(TextView label) {
        if (label == primaryLabel) return primarySwatch;
        if (label == secondaryLabel) return secondarySwatch;
        if (label == accent1Label) return accent1Swatch;
        if (label == accent2Label) return accent2Swatch;
        if (label == accent3Label) return accent3Swatch;
        if (label == bodyLabel) return bodySwatch;
        return null;
    }

    /**
     * Draws a 20 by 20 bitmap with light gray 10-pixel squares at top left and bottom right on
     * white, then tiles it in both directions to make a checkerboard of any size. A new bitmap is
     * created on every call.
     */
    private Drawable createCheckerDrawable() {
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawRect(0, 0, 10, 10, paint);
        canvas.drawRect(10, 10, 20, 20, paint);

        BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return drawable;
    }

    /**
     * Only the default and alternate ids do anything; for the custom id, or any other id, nothing
     * is changed or saved and the editor is never applied.
     */
    private void onModeSelected(int modeId) {
        SharedPreferences.Editor editor = prefs.edit();

        if (modeId == MenuItemIds.modeDefault) {
            // The default scheme also restores the theme's window background, which the alternate
            // branch does not do.
            applyColors(defaultPrimary, defaultSecondary, defaultAccent1, defaultAccent2, defaultAccent3, defaultBody);
            applyWindowBackground();
            editor.putInt("color_mode", MenuItemIds.modeDefault);
            putColors(editor, defaultPrimary, defaultSecondary, defaultAccent1,defaultAccent2,defaultAccent3,defaultBody);
            editor.apply();

        } else if (modeId == MenuItemIds.modeAlternate) {
            int alternatePrimary = Color.parseColor("#F2C264");
            int alternateSecondary = 0xFF00FFFF;
            int alternateAccent1 = 0xFFFF0000;
            int alternateAccent2 = 0xFFFFFF00;
            int alternateAccent3 = 0xFF00FF00;
            int alternateBody = 0xFFFFFFFF;

            // Swatches and labels are repainted before the preferences are written, so the screen
            // changes even before the asynchronous apply() finishes.
            applyColors(alternatePrimary, alternateSecondary, alternateAccent1, alternateAccent2, alternateAccent3, alternateBody);

            editor.putInt("color_mode", MenuItemIds.modeAlternate);
            putColors(editor, alternatePrimary, alternateSecondary, alternateAccent1, alternateAccent2, alternateAccent3, alternateBody);
            editor.apply();
        }
    }

    /**
     * Paints each label's text and its swatch's background with the same color, which keeps the
     * label as the source of the picker's starting color.
     */
    private void applyColors(int primary, int secondary, int a1,int a2, int a3, int body) {
        primaryLabel.setTextColor(primary);
        primarySwatch.setBackgroundColor(primary);
        secondaryLabel.setTextColor(secondary);
        secondarySwatch.setBackgroundColor(secondary);
        accent1Label.setTextColor(a1);
        accent1Swatch.setBackgroundColor(a1);
        accent2Label.setTextColor(a2);
        accent2Swatch.setBackgroundColor(a2);
        accent3Label.setTextColor(a3);
        accent3Swatch.setBackgroundColor(a3);
        bodyLabel.setTextColor(body);
        bodySwatch.setBackgroundColor(body);
    }



    private void loadColors() {
        // When "color_mode" is missing, the default preset is used, and checking its button then
        // writes the default colors to the preferences.
        int mode = prefs.getInt("color_mode", MenuItemIds.modeDefault);

        // Custom mode has no preset to re-derive, so the six stored colors are applied directly,
        // each falling back to its default when its key is absent.
        if (mode == MenuItemIds.modeCustom) {
            int primary = prefs.getInt("color_primary", defaultPrimary);
            int secondary = prefs.getInt("color_secondary", defaultSecondary);
            int a1 = prefs.getInt("color_accent1", defaultAccent1);
            int a2 = prefs.getInt("color_accent2", defaultAccent2);
            int a3 = prefs.getInt("color_accent3", defaultAccent3);
            int body = prefs.getInt("color_body", defaultBody);

            applyColors(primary, secondary, a1, a2, a3, body);
            modeGroup.check(MenuItemIds.modeCustom);
        } else {
            // For a preset, the colors are not read from preferences; checking the button triggers
            // onModeSelected, which repaints and stores that preset's fixed colors.
            modeGroup.check(mode);
        }
    }



    /**
     * Draws a circular hue and saturation wheel with a dot marking the current selection, and
     * reports each touch as a hue in degrees [0, 360) and a saturation in [0, 1]. Angle 0 points
     * right and angles grow clockwise on screen, matching both the sweep gradient and atan2 of
     * screen coordinates.
     */
    private static class ColorWheelView extends View {
        private Paint wheelPaint;
        private Paint dotFillPaint;
        private Paint dotStrokePaint;
        private float cx, cy, radius;
        /**
         * Hue and saturation start at 0 and are overwritten by setHueSaturation or by a touch.
         */
        private float hue = 0, saturation = 0;

        public interface OnColorChangedListener {
            void onColorChanged(float hue, float saturation);
        }
        private OnColorChangedListener listener;

        public ColorWheelView(Context context) {
            super(context);
            initPaints();
        }

        private void initPaints() {
            // The wheel's composed sweep and radial shader is drawn in a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);

            wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            wheelPaint.setStyle(Paint.Style.FILL);

            dotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dotFillPaint.setStyle(Paint.Style.FILL);
            dotFillPaint.setColor(Color.WHITE);

            dotStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dotStrokePaint.setStyle(Paint.Style.STROKE);
            dotStrokePaint.setColor(Color.BLACK);
            dotStrokePaint.setStrokeWidth(4);
        }

        public void setHueSaturation(float h, float s) {
            hue = h;
            saturation = s;
            // invalidate moves the dot without calling the listener, so programmatic updates do
            // not feed back into the dialog.
            invalidate();
        }

        public void setOnColorChangedListener(OnColorChangedListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            canvas.drawCircle(cx, cy, radius, wheelPaint);

            // Converts the polar selection to a point: with radius 280, hue 90 and saturation 0.5
            // put the dot 140 pixels straight below the center, since screen y grows downward.
            double angle = Math.toRadians(hue);
            float dist = saturation * radius;
            float x = cx + (float) (dist * Math.cos(angle));
            float y = cy + (float) (dist * Math.sin(angle));

            canvas.drawCircle(x, y, 20, dotFillPaint);
            canvas.drawCircle(x, y, 20, dotStrokePaint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            cx = w / 2f;
            cy = h / 2f;
            // Subtracts the 20-pixel dot radius so a dot at full saturation stays inside the view;
            // the 600 by 600 view used by the picker gives a center at (300, 300) and a radius of
            // 280.
            radius = Math.min(cx, cy) - 20;

            Shader hueShader = new SweepGradient(cx, cy, new int[] {
                    0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000
            }, null);

            // White at the center fading to transparent white at the rim; drawn over the hue
            // sweep, this makes the center white (saturation 0) and the rim the pure hue
            // (saturation 1).
            Shader satShader = new RadialGradient(cx, cy, radius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
            Shader composite = new ComposeShader(hueShader, satShader, PorterDuff.Mode.SRC_OVER);

            wheelPaint.setShader(composite);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float dx = e.getX() - cx;
            float dy = e.getY() - cy;
            double dist = Math.sqrt(dx * dx + dy * dy);

            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
                // Keeps the dialog's scroll view from taking a vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // atan2 returns -180 to 180 degrees, and negatives are shifted into range: a touch
                // straight above the center (dx 0, dy -10) gives -90, stored as 270.
                hue = (float) Math.toDegrees(Math.atan2(dy, dx));
                if (hue < 0) hue += 360;

                saturation = (float) (dist / radius);
                // Touches outside the wheel still select a color, with saturation clamped to the
                // rim.
                if (saturation > 1) saturation = 1;

                invalidate();

                if (listener != null) {
                    listener.onColorChanged(hue, saturation);
                }
                // Consuming ACTION_DOWN is what lets this view receive the following ACTION_MOVE
                // events for dragging.
                return true;
            }
            return super.onTouchEvent(e);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // closes activity on the Up button
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
