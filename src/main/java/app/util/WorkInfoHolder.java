/*
 * Groups a UUID, a WorkSpec and a tag set in final fields; the set is kept by reference, not
 * copied, so later changes to the passed LinkedHashSet show up in tags.
 */
package app.util;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkInfoHolder {

    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public WorkInfoHolder(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
