package app.handler

import android.os.Handler

/** A scheduler on [handler]'s thread, keeping its [name] and [invokeImmediately] setting. */
class HandlerScheduler(val handler: Handler, val name: String?, val invokeImmediately: Boolean) : BaseScheduler()
