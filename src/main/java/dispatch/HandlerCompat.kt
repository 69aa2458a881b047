/*
 * Creates asynchronous Handlers by calling Handler.createAsync through reflection. The object's
 * initializer builds one on the main looper for a MainHandlerContext inside runCatching, so a
 * reflective failure there gives null instead of throwing.
 */
package dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainContext: MainHandlerContext? = runCatching {
            MainHandlerContext(createAsyncHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    /**
     * Creates an async [Handler] for the given [Looper] by calling `Handler.createAsync` reflectively.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
}
