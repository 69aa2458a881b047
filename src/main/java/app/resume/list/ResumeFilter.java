/*
 * Filters the adapter's rows by title. performFiltering builds a new list from owner.allItems: it
 * keeps every item for an empty query, and otherwise keeps the items whose lower-cased title
 * contains the query. publishResults copies that list into owner.filteredItems and notifies
 * observers.
 */
package app.resume.list;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResumeFilter extends Filter {

    public final ResumeListAdapter owner;

    public ResumeFilter(ResumeListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        ArrayList filteredList;
        // The query "  Dev " becomes "dev", which matches the title "Web Developer".
        String query = charSequence.toString().toLowerCase().trim();
        filteredList = new ArrayList();
        if (query.isEmpty()) {
            // A new list is returned even for an empty query, so publishResults can clear
            // filteredItems without emptying the results it is about to copy.
            filteredList.addAll(owner.allItems);
        } else {
            ArrayList list = owner.allItems;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ResumeItem item = (ResumeItem)iterator.next();
                if (item.title.toLowerCase().contains(query)) {
                    filteredList.add(item);
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ArrayList shownItems = owner.filteredItems;
        shownItems.clear();
        shownItems.addAll((ArrayList)filterResults.values);
        // Notify the adapter's observers that the data changed.
        owner.mObservable.notifyChanged();
    }
}
