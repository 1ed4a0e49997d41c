/*
 * Parses one question object into fixed fields and a choices list shaped for QuestionFragment. The
 * static categories list maps category numbers to names here and in the quiz and statistics
 * screens.
 */
package model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One quiz question as the quiz file lists it: {"id", "category", "question", "choices": [four
 * texts], "answer": index of the right choice}. category is the index into categories.
 */
public final class QuizEntry {
    public static final ArrayList categories = new ArrayList();

    static {
        categories.add("Words");
        categories.add("Synonyms");
        categories.add("Antonyms");
    }

    public final int id;
    public final int category;
    public final int correctChoice;
    /** Laid out as QuestionFragment reads it: index 1 the question, 2 to 5 the choices. */
    public final ArrayList choices = new ArrayList();

    public QuizEntry(JSONObject json) throws JSONException {
        this.id = json.getInt("id");
        // A missing category counts as 0, "Words"; a number outside 0 to 2 makes categories.get
        // throw.
        this.category = json.optInt("category", 0);
        this.correctChoice = json.getInt("answer");
        // Index 0 holds the category name, ahead of the question.
        choices.add(categories.get(category));
        choices.add(json.getString("question"));
        JSONArray options = json.getJSONArray("choices");
        // Exactly the first four choices are copied; fewer than four makes getString throw
        // JSONException.
        for (int i = 0; i < 4; i++) {
            choices.add(options.getString(i));
        }
    }
}
