package config;

/** A part of the split-install graph that needs no other part. */
public final class SettingsProvider {
}
