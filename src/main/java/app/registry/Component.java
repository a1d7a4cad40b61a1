package app.registry;

/** A component that ComponentRegistry keeps by name. */
public interface Component {
}
