// Stand-in for AndroidX Room's DatabaseConfiguration: the context and journal mode a database is
// opened with.
package app.resume.helpers;

import android.content.Context;

public class EndDateToggleListener {
    public Context context;
    public JournalMode journalMode = JournalMode.TRUNCATE;
}
