// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher over a Handler (made, never
// dispatched to).
package dispatch;

import android.os.Handler;

public class MainHandlerContext {
    public MainHandlerContext(Handler handler, boolean invokeImmediately) {
    }
}
