/*
 * Holds one resume list row's views: two layouts, an icon and six image buttons.
 */
package app.resume.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ResumeViewHolder extends RecyclerView.ViewHolder {
    /**
     * These start null; the constructor only hands the row view to RecyclerView.ViewHolder, so
     * each field stays null until it is assigned.
     */
    public LinearLayout headerLayout;
    public LinearLayout bodyLayout;
    public ImageView iconView;
    public ImageButton addButton;
    public ImageButton menuButton;
    public ImageButton moveUpButton;
    public ImageButton moveDownButton;
    public ImageButton editButton;
    public ImageButton deleteButton;

    public ResumeViewHolder(View view) {
        super(view);
    }
}
