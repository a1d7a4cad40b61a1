package app.handler

/** Base of the schedulers that run work on a thread. */
abstract class BaseScheduler
