package model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One quiz question as the quiz file lists it: {"id", "category", "question", "choices": [four
 * texts], "answer": index of the right choice}. word is the category index into categories.
 */
public final class QuizEntry {
    public static final ArrayList categories = new ArrayList();

    static {
        categories.add("Words");
        categories.add("Synonyms");
        categories.add("Antonyms");
    }

    public final int id;
    public final int word;
    public final int correctChoice;
    /** Laid out as QuestionFragment reads it: index 1 the question, 2 to 5 the choices. */
    public final ArrayList choices = new ArrayList();

    public QuizEntry(JSONObject json) throws JSONException {
        this.id = json.getInt("id");
        this.word = json.optInt("category", 0);
        this.correctChoice = json.getInt("answer");
        choices.add(categories.get(word));
        choices.add(json.getString("question"));
        JSONArray options = json.getJSONArray("choices");
        for (int i = 0; i < 4; i++) {
            choices.add(options.getString(i));
        }
    }
}
