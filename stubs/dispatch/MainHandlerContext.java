// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher over a Handler.
package dispatch;

import android.os.Handler;

public class MainHandlerContext {
    public final Handler handler;
    public final boolean invokeImmediately;

    public MainHandlerContext(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    public void dispatch(Runnable block) {
        handler.post(block);
    }
}
