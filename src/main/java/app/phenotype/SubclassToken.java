package app.phenotype;

/**
 * Marker parameter that tells apart the CodedOutputStream constructor meant for its own subclasses.
 */
public final class SubclassToken {
}
