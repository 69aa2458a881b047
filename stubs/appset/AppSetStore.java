// Stand-in for Play services' app-set id store: its context and the preferences file it keeps.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetStore {
    public Object context;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
