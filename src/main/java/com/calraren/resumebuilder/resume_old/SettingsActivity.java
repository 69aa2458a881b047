package com.calraren.resumebuilder.resume_old;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import app.calraren.resumebuilder.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SpinnerSelectionListener;
import app.resume.ui.SaveClickListener;
import app.settings.prefs.CompatWrapper;

/**
 * Style settings of one resume: two colours and a font family. Save (SaveClickListener) stores the
 * spinner positions under "<keyPrefix>:color_one", ":color_two" and ":font_family"; the resume page
 * (WebViewActivity) draws with them.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /** Colour names shown by both colour spinners, in the order of COLOR_CODES. */
    public static final String[] COLOR_NAMES = {
            "Dodger Blue", "Navy", "Teal", "Crimson", "Dark Orange",
            "Forest Green", "Purple", "Slate Gray", "Black", "Saddle Brown"};
    public static final String[] COLOR_CODES = {
            "#1E90FF", "#000080", "#008080", "#DC143C", "#FF8C00",
            "#228B22", "#800080", "#708090", "#000000", "#8B4513"};
    /** Font names shown by the font spinner, in the order of FONT_FAMILIES (CSS font-family). */
    public static final String[] FONT_NAMES = {"Sans Serif", "Serif", "Monospace", "Verdana", "Georgia"};
    public static final String[] FONT_FAMILIES = {
            "Arial, Helvetica, sans-serif", "'Times New Roman', Times, serif", "'Courier New', Courier, monospace",
            "Verdana, Geneva, sans-serif", "Georgia, serif"};

    /** The codes the colour spinners' positions index (SpinnerSelectionListener reads it). */
    public final String[] colorCodes = COLOR_CODES;

    public String resumeId;
    /** Prefix of the stored settings keys: the resume id. */
    public String keyPrefix;
    public CompatWrapper store;
    public Spinner colorOneSpinner;
    public Spinner colorTwoSpinner;
    public Spinner fontFamilySpinner;
    public View firstColorView;
    public View secondColorView;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(OldScreenSupport.theme(this));
        setContentView(R.layout.resume_activity_settings);

        resumeId = OldScreenSupport.resumeId(getIntent());
        keyPrefix = resumeId;
        store = new CompatWrapper(this);

        colorOneSpinner = findViewById(R.id.spinner_color_one);
        colorTwoSpinner = findViewById(R.id.spinner_color_two);
        fontFamilySpinner = findViewById(R.id.spinner_font_family);
        firstColorView = findViewById(R.id.view_color_one);
        secondColorView = findViewById(R.id.view_color_two);
        saveButton = findViewById(R.id.button_save);

        colorOneSpinner.setAdapter(spinnerAdapter(COLOR_NAMES));
        colorTwoSpinner.setAdapter(spinnerAdapter(COLOR_NAMES));
        fontFamilySpinner.setAdapter(spinnerAdapter(FONT_NAMES));

        // The stored positions are shown again; unknown positions fall back to the first entry.
        int colorOne = storedPosition(":color_one", COLOR_CODES.length);
        int colorTwo = storedPosition(":color_two", COLOR_CODES.length);
        colorOneSpinner.setSelection(colorOne);
        colorTwoSpinner.setSelection(colorTwo);
        fontFamilySpinner.setSelection(storedPosition(":font_family", FONT_FAMILIES.length));
        firstColorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCodes[colorOne])));
        secondColorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCodes[colorTwo])));

        colorOneSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        colorTwoSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        saveButton.setOnClickListener(new SaveClickListener(this, store, 1));
    }

    public ArrayAdapter<String> spinnerAdapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public int storedPosition(String suffix, int count) {
        int position = store.getInt2(keyPrefix + suffix);
        return position >= 0 && position < count ? position : 0;
    }

    /** The colour code stored for the resume under suffix (":color_one" / ":color_two"). */
    public static String colorCode(CompatWrapper store, String resumeId, String suffix) {
        int position = store.getInt2(resumeId + suffix);
        return COLOR_CODES[position >= 0 && position < COLOR_CODES.length ? position : 0];
    }

    /** The CSS font family stored for the resume. */
    public static String fontFamily(CompatWrapper store, String resumeId) {
        int position = store.getInt2(resumeId + ":font_family");
        return FONT_FAMILIES[position >= 0 && position < FONT_FAMILIES.length ? position : 0];
    }
}
