package app.eventloop

/** A task an event loop runs; T is the type of its result. */
interface DispatchedTask<T> : Runnable
