/*
 * Shows the skill entries of one resume as a list of rows, plus a dialog to add or edit a skill.
 * onCreate picks the theme from the stored setting and hides the pro button and banner ad for
 * subscribers. It then reads the resume id from the launching intent, loads that resume's skill
 * keys and inflates one row per key showing the name and level. Each row's edit, delete and move
 * buttons get listener objects that share the same key list and know the row index.
 * showSkillDialog builds a dialog that blocks back and outside taps and hands its inputs to a save
 * listener.
 */
package com.calraren.resumebuilder.resume_old;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.calraren.resumebuilder.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import app.ads.ActivityPreloader;
import app.listeners.CancelDialogClickListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SaveSkillClickListener;
import app.listeners.SectionClickListener;
import app.listeners.SkillsMoveListener;
import app.settings.prefs.CompatWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import g.o_2;

import com.google.android.gms.ads.AdRequest;

import mapping.EnumCodeMapper;

import ads.BannerAdLoader;

import actionbar.ActionBarStyler;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import helpers.DetailsHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements the spinner selection callback only so the level spinner can register this activity;
 * both callbacks are empty.
 */
public class SkillsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

	public static final int DEFAULT_VALUE = 0;
    /**
     * Fixed text written into the title view during onCreate.
     */
    public final String activityTitle = "Skills";
	public LinearLayout mainLayout;
	public LinearLayout noDataLayout;

	/**
	 * Comes from the "resume_id" intent extra, so it is null when the launching intent lacks it;
	 * it is the id passed to the key lookup.
	 */
	public String resumeId;
	public ImageButton proVersionButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only below API 35, and before the theme and layout are set.
        if (Build.VERSION.SDK_INT < 35){
            EdgeToEdge.enable(this);
        }
		super.onCreate(savedInstanceState);
		SharedPreferences settings = getSharedPreferences("app_preferences", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		String theme = PreferenceManager.getDefaultSharedPreferences(this).getString("settings_app_theme", "");
		// Used when no theme name matches the stored setting
		int themeId = 2;
		// The stored name is compared ignoring case, and the first mapped value whose name matches
		// wins; with no match the preset default stays.
		for (int customTheme : EnumCodeMapper.values(3)) {
			if (DetailsHelper.themeName(customTheme).equalsIgnoreCase(theme)) {
				themeId = customTheme;
				break;
			}
		}
		// Only ordinals 0 and 2 get their own styles and every other ordinal falls to the dark
		// style; setTheme runs before setContentView so the inflated views pick it up.
		switch (EnumCodeMapper.ordinal(themeId)) {
			case 0:
				setTheme(R.style.LightTheme);
				break;
			case 2:
				setTheme(R.style.CoderTheme);
				break;
			default:
				setTheme(R.style.DarkTheme);
				break;
		}
		setContentView(R.layout.resume_activity_data_list);

        o_2.k();
		ActionBar actionBar = getSupportActionBar();
		getWindow();

		new ActionBarStyler(this)
				.apply(actionBar);

		//	Initialize Activity Title
		((TextView) findViewById(R.id.textview_activity_title)).setText(activityTitle);

		//	Code to set Pro Version button visibility according to subcription status
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE);
		// A missing key reads as "0", so a device with no stored status is treated as
		// unsubscribed.
		String subscriptionStatus = prefs.getString("subscribed_or_not", "0");

		proVersionButton = (ImageButton) findViewById(R.id.action_bar_button_pro_version);
		if (subscriptionStatus.equals("1")) {
			proVersionButton.setVisibility(View.GONE);
		}


		AdView mAdView = findViewById(R.id.adView);
		// Subscribers get the banner hidden, and the ads SDK is neither initialised nor asked for
		// an ad; everyone else gets both.
		if (subscriptionStatus.equals("1")) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
			MobileAds.initialize(this, new ActivityPreloader(23));
			BannerAdLoader.load(new AdRequest.Builder(2), mAdView);
		}

		Intent intent = getIntent();
		resumeId = intent.getStringExtra("resume_id");

        ((Button) findViewById(R.id.button_add_data)).setOnClickListener(new l_2(15, this));

		mainLayout = (LinearLayout) findViewById(R.id.layout_main);
		noDataLayout = (LinearLayout) findViewById(R.id.layout_no_data_found);

		// To generate details
		CompatWrapper compat = new CompatWrapper(this);
		// The key list's order is the display order, and this one list instance goes to every
		// row's listeners, so they all see the same ordering.
		ArrayList<String> keyList = DetailsHelper
				.loadSectionList(new StringBuilder(), resumeId, ":skills_details", compat);
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < keyList.size(); i++) {
			String key = keyList
					.get(i);
			// Item 0 of each stored entry is the skill name and item 1 its level, so every entry
			// must hold at least two items.
			ArrayList<String> details = compat.getStringList(key);

			// The row is inflated against mainLayout for its layout params but not attached, so it
			// joins the screen only after its listeners are set.
			View wrapper = inflater.inflate(R.layout.resume_layout_skills, mainLayout, false);

			TextView skillName = (TextView) wrapper.findViewById(R.id.textview_skill_name);
			skillName.setText(details.get(0));

			TextView skillLevel = (TextView) wrapper.findViewById(R.id.textview_skill_level);
			skillLevel.setText(details.get(1));

			Button editButton = (Button) wrapper.findViewById(R.id.button_edit_details);
			Button deleteButton = (Button) wrapper.findViewById(R.id.button_delete);

			// The edit listener gets the shared key list and this row's index instead of the key
			// itself.
			editButton.setOnClickListener(new ResumeSectionClickListener(this, keyList, i, 8));

			deleteButton.setOnClickListener(new SectionClickListener(this, keyList, i, compat, wrapper, 12));

			// Button to move details up and down
			Button up = wrapper.findViewById(R.id.button_move_up);
			Button down = wrapper.findViewById(R.id.button_move_down);

			// The first row hides move up and the last row hides move down. With three
			// entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
			// single entry shows neither.
			if (i < 1) {
				up.setVisibility(View.GONE);
			}
			if (i > keyList.size() - 2) {
				down.setVisibility(View.GONE);
			}

			// Up and down share one listener class and differ only in the last argument: 0 for up,
			// 1 for down.
			up.setOnClickListener(new SkillsMoveListener(this, keyList, i, compat, 0));
			down.setOnClickListener(new SkillsMoveListener(this, keyList, i, compat, 1));

			mainLayout.addView(wrapper);
		}

		// The empty-state view is only ever made visible here; when entries exist, its visibility
		// is left as the layout defines it.
		if (keyList.size() == 0) {
			noDataLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * A mode of 1 pre-fills the fields from the entry stored under key, and any other mode leaves
	 * them blank. Both key and mode are passed on to the save listener.
	 */
	public final void showSkillDialog(final String key, final int mode) {

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View wrapperView = layoutInflater.inflate(R.layout.resume_prompt_skills, null);

		final EditText skillName = (EditText) wrapperView.findViewById(R.id.edittext_skill_name);
		final Spinner skillLevel = (Spinner) wrapperView.findViewById(R.id.spinner_skill_level);
		Button save = (Button) wrapperView.findViewById(R.id.button_save_details);
		Button cancel = (Button) wrapperView.findViewById(R.id.button_cancel);

		// Render Proficiency Levels spinner
		String requestedProficiencyLevels[] = {"Beginner", "Intermediate", "Advanced", "Expert"};
		// The callbacks registered here do nothing; the spinner itself is handed to the save
		// listener.
		skillLevel.setOnItemSelectedListener(this);
		// Array order fixes spinner positions 0 to 3, and the switch below maps stored text onto
		// those same positions, so the two must stay in step.
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.spinner_item, requestedProficiencyLevels);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		skillLevel.setAdapter(aa);

		if (mode == 1) {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			// In edit mode the entry is read as one string from default shared preferences and
			// split on a fixed separator; item 0 is the name and item 1 the level text.
			ArrayList<String> details = new ArrayList(Arrays.asList(TextUtils.split(preferences.getString(key, ""), "\u201a\u2017\u201a")));
			//display the proficiency level according to the index that is fetched from shared preferences
			int proficiencyLevelIndex = 0;
			// Text matching no case keeps index 0. For example, a stored "Advanced" gives 2, which
			// selects the third spinner item.
			switch (details.get(1)){
				case "Beginner":
					proficiencyLevelIndex = 0;
					break;
				case "Intermediate":
					proficiencyLevelIndex = 1;
					break;
				case "Advanced":
					proficiencyLevelIndex = 2;
					break;
				case "Expert":
					proficiencyLevelIndex = 3;
					break;
			}
			skillName.setText(details.get(0));
			skillLevel.setSelection(proficiencyLevelIndex);

		}

		MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
		AlertController.AlertParams alertParams = alertDialogBuilder.P;
		alertParams.mView = wrapperView;
		// A non-cancelable dialog ignores back presses and outside taps, so only the save and
		// cancel buttons close it.
		alertParams.mCancelable = false;
		final AlertDialog proficiencyLevelDialog = alertDialogBuilder.create();
		proficiencyLevelDialog.show();

		// The listeners are attached after show and get the dialog itself along with the inputs,
		// mode and key.
		save.setOnClickListener(new SaveSkillClickListener(this, skillName, skillLevel, mode, key, proficiencyLevelDialog));

		cancel.setOnClickListener(new CancelDialogClickListener(proficiencyLevelDialog, 8));

	}

}
