/*
 * Builds a Handler for a given Looper, asynchronous when asked and the platform allows it, picking
 * the creation route by SDK level and otherwise falling back to an ordinary Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainScheduler: BaseScheduler? = runCatching {
            HandlerScheduler(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and up the static createAsync factory is called reflectively with a
                // null receiver.
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            }
            try {
                // we have to use reflection for SDK < 28
                val asyncConstructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return asyncConstructor.newInstance(looper, null, true)
            } catch (nsme: NoSuchMethodException) {
                // fallthrough
            }
        }
        // Reached for sync requests or a missing hidden constructor; only NoSuchMethodException
        // falls through, other reflection errors propagate.
        return Handler(looper)
    }
}
