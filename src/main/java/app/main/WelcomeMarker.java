package app.main;

/** Marks the main screen, the host that the word tabs page through. */
public interface WelcomeMarker {
}
