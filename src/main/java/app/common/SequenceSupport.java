package app.common;

/** Base of the sequence helper classes. */
public class SequenceSupport {
}
