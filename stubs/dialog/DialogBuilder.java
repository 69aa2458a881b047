// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (R8 gave it this name); no job reaches it.
package dialog;

public class DialogBuilder {
}
