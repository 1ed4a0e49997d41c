package app.quiz;

/**
 * A role DispatchHandler takes on; no caller reaches it through this type, and none of
 * DispatchHandler's methods belongs to it alone.
 */
public interface QuizLevelListener {
}
