/*
 * Declares how a resume section's entries and records are read, replaced, removed and
 * range-updated, plus a readiness check.
 */
package app.resume.sections;

import java.util.ArrayList;
import java.util.List;

import app.resume.list.ResumeItem;

public interface ResumeSection {
    ArrayList getEntries();

    void updateRange(int start, int count, List items);

    boolean isReady();

    boolean replaceEntries(int index, ArrayList entries);

    ArrayList getRecords();

    ResumeItem getRecordAt(int index);

    boolean removeAll(ArrayList entries);

    ArrayList getEntriesFor(int sectionId);
}
