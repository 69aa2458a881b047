/*
 * Builds the extras screen. It inflates the layout, creates the ResumeNavigator that the click
 * listeners read, and gives each card an ExtrasClickListener whose mode code decides which action
 * a tap starts. When the MyUserPrefs preferences hold "pro_version" equal to "1", the more-apps
 * and pro-version layouts are hidden. Their cards still get listeners in that case.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.calraren.resumebuilder.R;
import app.resume.ui.ResumeNavigator;

public class ExtrasFragment extends Fragment
{
    /**
     * Assigned in t() before any card listener can fire. ExtrasClickListener reads it for modes 0
     * and 1.
     */
    public ResumeNavigator navigator;
    public CardView proVersionCard;
    public CardView moreAppsCard;


    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment:
        View view = inflater.inflate(R.layout.fragment_extras, container, false);
        SharedPreferences preferences = requireActivity().getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE);
        // A missing key reads as "0", so the layouts below are hidden only when the stored value
        // is exactly "1".
        String proVersionControl = preferences.getString("pro_version", "0");
        // Navigator:
        navigator = new ResumeNavigator(requireActivity());
        // Initialize shared preferences:
        SharedPreferences.Editor sharedPrefEditor = requireActivity().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
        // App settings card:
        CardView settingsCard = view.findViewById(R.id.cardview_app_settings);
        // Mode codes 0 to 6 map to the cases in ExtrasClickListener, so changing a number here
        // changes which action the card starts.
        settingsCard.setOnClickListener(new ExtrasClickListener(this, 0));
        // About app card:
        CardView aboutCard = view.findViewById(R.id.cardview_about_app);
        aboutCard.setOnClickListener(new ExtrasClickListener(this, 1));
        // Rate us card:
        CardView rateCard = view.findViewById(R.id.cardview_rate_app);
        rateCard.setOnClickListener(new ExtrasClickListener(this, 2));
        // Share app card:
        CardView shareCard = view.findViewById(R.id.cardview_share_app);
        shareCard.setOnClickListener(new ExtrasClickListener(this, 3));
        // Contact Us card:
        CardView contactCard = view.findViewById(R.id.cardview_contact_support);
        contactCard.setOnClickListener(new ExtrasClickListener(this, 4));
        // More apps card:
        moreAppsCard = view.findViewById(R.id.cardview_more_apps);
        // If pro version:
        if(proVersionControl.equals("1")) {
            final LinearLayout moreAppsLayout = view.findViewById(R.id.layout_more_apps);
            // GONE takes the layout out of measurement, so it leaves no empty gap in the screen.
            moreAppsLayout.setVisibility(View.GONE);
        }
        moreAppsCard.setOnClickListener(new ExtrasClickListener(this, 5));
        // Pro version card:
        proVersionCard = view.findViewById(R.id.cardview_pro_version);
        // If pro version:
        if(proVersionControl.equals("1")) {
            final LinearLayout proVersionLayout = view.findViewById(R.id.layout_pro_version);
            proVersionLayout.setVisibility(View.GONE);
        }
        // Mode 6 has no case of its own and lands in the default branch, which opens pro_link.
        proVersionCard.setOnClickListener(new ExtrasClickListener(this, 6));
        // Initialize image views:
        ImageView imageView1 = view.findViewById(R.id.imageview_1);
        ImageView imageView2 = view.findViewById(R.id.imageview_2);
        ImageView imageView3 = view.findViewById(R.id.imageview_3);
        ImageView imageView4 = view.findViewById(R.id.imageview_4);
        ImageView imageView5 = view.findViewById(R.id.imageview_5);
        ImageView imageView6 = view.findViewById(R.id.imageview_6);
        return view;
    }
}
