package app.eventloop

/** A task an event loop runs; T is the type of its result. */
interface i0_2<T> : Runnable
