/*
 * An ArrayAdapter for the month and year spinners that builds each row from the platform's simple
 * spinner layouts, then colours the text and sets it to 16 sp, both in the closed spinner and in
 * its drop-down list. Every kind value takes the same styling path in getView and getDropDownView.
 * The colour is resolved through a separate context passed in by the caller.
 */
package app.ui.fields;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class TintedSpinnerAdapter extends ArrayAdapter {
    /**
     * Picks a branch in getView and getDropDownView; each branch applies the same styling.
     */
    public final int kind;

    public final Context context;

    /**
     * The first context builds the rows; colorContext is used only to resolve the text color.
     */
    public TintedSpinnerAdapter(@NonNull Context context, @NonNull ArrayList spinnerArray, Context colorContext, int kind) {
        // simple_spinner_item builds the closed view; MonthYearField sets the drop-down layout
        // afterwards with setDropDownViewResource.
        super(context, android.R.layout.simple_spinner_item, spinnerArray);
        this.kind = kind;
        this.context = colorContext;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        switch (kind) {
            case 0: {
                View view = super.getView(position, convertView, parent);
                // The cast holds because the row layout's root is a TextView, which ArrayAdapter
                // needs when given no text view id.
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(context, R.color.dodgerblue));
                // The float overload of setTextSize uses sp, so the size follows the user's font
                // scale.
                textView.setTextSize(16f);
                return view;
            }
            default: {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(context, R.color.dodgerblue));
                textView.setTextSize(16f);
                return view;
            }
        }
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        switch (kind) {
            case 0: {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(context, R.color.dodgerblue));
                textView.setTextSize(16f);
                return view;
            }
            default: {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(context, R.color.dodgerblue));
                textView.setTextSize(16f);
                return view;
            }
        }
    }
}
