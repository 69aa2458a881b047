package app.resume.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.emoji2.text.ToastNotifier;
import androidx.emoji2.text.MultiKindHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.calraren.resumebuilder.R;
import app.fragment.ResumeListFragment;
import app.listeners.AchievementRowListener;
import app.listeners.ItemActionClickListener;
import app.resume.helpers.ResumeHelper;
import app.resume.sections.ResumeDataSource;
import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import style.ListItemStyle;

/**
 * Rows of the resume list (home screen) and of the section lists. Each row shows the item's icon
 * and detail lines, and its buttons: edit (PromptClickListener 0), delete (the confirm prompt of
 * AchievementRowListener for a resume, ItemActionClickListener for a section entry), move up and
 * down (OpenOrMoveClickListener 4 and 5, shown when the list has a move callback), and for a skill
 * category the button that opens its skills. A click on a resume opens it (OpenOrMoveClickListener 0
 * and 1), on a skill category its skills (2 and 3). A locked row leads to the paywall instead
 * (PaywallClickListener 0 to 2) and keeps only its delete button.
 *
 * The shown list (filteredItems) is the list handed in, shared with the move callback and the
 * owner; allItems keeps every item for the filter.
 */
public final class ResumeListAdapter extends RecyclerView.Adapter<ResumeViewHolder> implements Filterable {

    /** Told when the list's data changed in the background (called on the executor thread). */
    public interface ListListener {
        void onListChanged();
    }

    public static final String UPDATE_BUTTONS = "update_buttons";

    public final Context context;
    public final ArrayList allItems;
    public final ArrayList filteredItems;
    public final MultiKindHolder moveCallback;
    public final ResumeDataSource dataSource;
    public final ResumeNavigator navigator;
    public final ResumeNavigator sectionNavigator;
    public final AppDatabase database;
    public final ToastNotifier notifier;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ListListener listener;

    public ResumeListAdapter(Context context, ArrayList items, MultiKindHolder moveCallback) {
        this.context = context;
        this.filteredItems = items;
        this.allItems = new ArrayList(items);
        this.moveCallback = moveCallback;
        Activity activity = (Activity) context;
        // A section list edits through its own data source; the resume list through ResumeHelper.
        if (context instanceof ResumeSectionListActivity && ((ResumeSectionListActivity) context).listHelper != null) {
            this.dataSource = ((ResumeSectionListActivity) context).listHelper;
        } else {
            this.dataSource = new ResumeHelper(activity);
        }
        this.navigator = new ResumeNavigator(activity);
        this.sectionNavigator = navigator;
        this.database = AppDatabase.getInstance(context);
        this.notifier = new ToastNotifier(context, false);
        this.listener = () -> activity.runOnUiThread(this::showEmptyStateIfEmpty);
    }

    @Override
    public ResumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_list_row, parent, false);
        ResumeViewHolder holder = new ResumeViewHolder(view);
        holder.headerLayout = view.findViewById(R.id.row_header_layout);
        holder.bodyLayout = view.findViewById(R.id.row_body_layout);
        holder.iconView = view.findViewById(R.id.row_imageview_icon);
        holder.addButton = view.findViewById(R.id.row_button_add);
        holder.menuButton = view.findViewById(R.id.row_button_menu);
        holder.moveUpButton = view.findViewById(R.id.row_button_move_up);
        holder.moveDownButton = view.findViewById(R.id.row_button_move_down);
        holder.editButton = view.findViewById(R.id.row_button_edit);
        holder.deleteButton = view.findViewById(R.id.row_button_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(ResumeViewHolder holder, int position, List<Object> payloads) {
        // The "update_buttons" payload follows a move or a removal: only the position-dependent
        // parts of the row change.
        if (payloads.contains(UPDATE_BUTTONS)) {
            updateButtons(holder, position);
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ResumeViewHolder holder, int position) {
        ResumeItem item = (ResumeItem) filteredItems.get(position);
        if (item.iconRes != 0) {
            holder.iconView.setImageResource(item.iconRes);
        }
        holder.bodyLayout.removeAllViews();
        for (Object detail : item.details) {
            Pair pair = (Pair) detail;
            holder.bodyLayout.addView(detailView((ListItemStyle) pair.first, (String) pair.second));
        }
        holder.itemView.setAlpha(item.locked ? 0.6f : 1.0f);
        if (item.locked) {
            holder.headerLayout.setOnClickListener(new PaywallClickListener(this, 0));
            holder.bodyLayout.setOnClickListener(new PaywallClickListener(this, 1));
            holder.menuButton.setVisibility(View.VISIBLE);
            holder.menuButton.setOnClickListener(new PaywallClickListener(this, 2));
            holder.addButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.moveUpButton.setVisibility(View.GONE);
            holder.moveDownButton.setVisibility(View.GONE);
        } else {
            holder.menuButton.setVisibility(View.GONE);
            holder.menuButton.setOnClickListener(null);
            holder.addButton.setVisibility(View.GONE);
            holder.addButton.setOnClickListener(null);
            if (item.viewType == 1) {
                holder.headerLayout.setOnClickListener(new OpenOrMoveClickListener(this, item, 0));
                holder.bodyLayout.setOnClickListener(new OpenOrMoveClickListener(this, item, 1));
            } else if (item.viewType == 7) {
                holder.headerLayout.setOnClickListener(new OpenOrMoveClickListener(this, item, 2));
                holder.bodyLayout.setOnClickListener(new OpenOrMoveClickListener(this, item, 2));
                holder.addButton.setVisibility(View.VISIBLE);
                holder.addButton.setOnClickListener(new OpenOrMoveClickListener(this, item, 3));
            } else {
                holder.headerLayout.setOnClickListener(null);
                holder.headerLayout.setClickable(false);
                holder.bodyLayout.setOnClickListener(null);
                holder.bodyLayout.setClickable(false);
            }
            holder.editButton.setVisibility(View.VISIBLE);
            holder.editButton.setOnClickListener(new PromptClickListener(this, item, holder, 0));
            int moveVisibility = moveCallback != null ? View.VISIBLE : View.GONE;
            holder.moveUpButton.setVisibility(moveVisibility);
            holder.moveDownButton.setVisibility(moveVisibility);
            holder.moveUpButton.setOnClickListener(new OpenOrMoveClickListener(this, item, 4));
            holder.moveDownButton.setOnClickListener(new OpenOrMoveClickListener(this, item, 5));
        }
        updateButtons(holder, position);
    }

    /**
     * The parts of a row that depend on its position: the delete prompt (which removes the row at
     * that position) and which move buttons can act (none up at the top, none down at the end).
     */
    public void updateButtons(ResumeViewHolder holder, int position) {
        ResumeItem item = (ResumeItem) filteredItems.get(position);
        if (item.viewType == 1) {
            holder.deleteButton.setOnClickListener(new AchievementRowListener(this, item, holder, position));
        } else {
            holder.deleteButton.setOnClickListener(new ItemActionClickListener(this, item, holder, position));
        }
        boolean canMoveUp = position > 0;
        boolean canMoveDown = position < filteredItems.size() - 1;
        holder.moveUpButton.setEnabled(canMoveUp);
        holder.moveUpButton.setAlpha(canMoveUp ? 1.0f : 0.3f);
        holder.moveDownButton.setEnabled(canMoveDown);
        holder.moveDownButton.setAlpha(canMoveDown ? 1.0f : 0.3f);
    }

    private TextView detailView(ListItemStyle style, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        if (style == ListItemStyle.TITLE) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (style == ListItemStyle.HIGHLIGHT) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setTextColor(context.getColor(R.color.dodgerblue));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        return view;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new ResumeFilter(this);
    }

    /**
     * Removes the row of the given holder (at adapterPos when the holder is no longer shown) from
     * the list and the screen. Runs on the UI thread.
     */
    public void removeItem(int adapterPos, ResumeViewHolder holder) {
        int position = holder != null ? holder.getBindingAdapterPosition() : RecyclerView.NO_POSITION;
        if (position == RecyclerView.NO_POSITION) {
            position = adapterPos;
        }
        if (position < 0 || position >= filteredItems.size()) {
            return;
        }
        Object removed = filteredItems.remove(position);
        allItems.remove(removed);
        mObservable.notifyItemRangeRemoved(position, 1);
        // The row above may have become the last, and every row below moved up by one.
        int first = Math.max(0, position - 1);
        if (first < filteredItems.size()) {
            mObservable.notifyItemRangeChanged(first, filteredItems.size() - first, UPDATE_BUTTONS);
        }
        showEmptyStateIfEmpty();
    }

    /** Puts an edited record in place of the row at position, keeping the row's lock. */
    public void replaceItem(int position, ResumeItem item) {
        ResumeItem old = (ResumeItem) filteredItems.get(position);
        if (item == null) {
            return;
        }
        item.locked = old.locked;
        filteredItems.set(position, item);
        int index = allItems.indexOf(old);
        if (index >= 0) {
            allItems.set(index, item);
        }
        mObservable.notifyItemRangeChanged(position, 1);
    }

    /** The paywall: the subscription screen, with a word on why it opened. */
    public void onPaywallClick() {
        notifier.show("Upgrade to Premium to unlock this resume and create more.", 3);
        navigator.startIntent(new Intent(context, SubscriptionActivity.class), false);
    }

    /** With no rows left, the owner's "nothing here" view shows again. Runs on the UI thread. */
    public void showEmptyStateIfEmpty() {
        if (!filteredItems.isEmpty() || moveCallback == null) {
            return;
        }
        Object owner = moveCallback.second;
        if (owner instanceof ResumeListFragment) {
            ((ResumeListFragment) owner).noResumeLayout.setVisibility(View.VISIBLE);
        } else if (owner instanceof ResumeSectionListActivity) {
            ((ResumeSectionListActivity) owner).infoView.setVisibility(View.VISIBLE);
        }
    }
}
