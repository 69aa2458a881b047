/*
 * Reacts to item selection in two settings colour spinners and in a ListPopupWindow's list. Kind
 * selects the behaviour and target gives the object it acts on.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.calraren.resumebuilder.resume_old.SettingsActivity;

import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * Kinds 0 and 1 tint the first and second colour previews on SettingsActivity. Any other kind
 * requires target to be a ListPopupWindow, or the cast throws.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreSelectionFirst(AdapterView adapterView) {
    }

    private final void ignoreSelectionSecond(AdapterView adapterView) {
    }

    private final void ignoreSelectionThird(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // position indexes colorCodes directly, so the spinner items must line up with
                // that array. An entry Color.parseColor cannot read throws
                // IllegalArgumentException.
                settingsActivity.firstColorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingsActivity.colorCodes[position])));
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Same lookup as kind 0, but it tints secondColorView, so both previews share one
                // colorCodes array.
                settingsActivity.secondColorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingsActivity.colorCodes[position])));
                return;
            }
            default:
                // a real selection shows the list's selector again
                if (position != -1) {
                    DropDownListView dropDownList = ((ListPopupWindow) obj).mDropDownList;
                    // The null check skips popups whose list is not set.
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing the selection changes nothing for any kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
