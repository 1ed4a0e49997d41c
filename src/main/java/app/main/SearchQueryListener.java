package app.main;

/** The screen that owns a saved-words list and takes its search queries. */
public interface SearchQueryListener {
}
