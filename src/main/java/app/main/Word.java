/*
 * Holds one word entry as an immutable value: every field is final and set once by the
 * constructor, so a Word cannot change after it is built.
 */
package app.main;

/**
 * One row of wordstable: the word, its part of speech, meaning, keyword, trick (skd), synonyms,
 * antonyms, image file name and usages.
 */
public class Word {
    public final int id;
    public final String title;
    public final String partOfSpeech;
    public final String meaning;
    public final String keyword;
    public final String skd;
    public final String synonym;
    public final String antonym;
    public final String image;
    public final String usages;

    /**
     * Arguments come in the same order as the fields, from id through usages; none is checked, so
     * null strings are kept as given.
     */
    public Word(int id, String title, String partOfSpeech, String meaning, String keyword, String skd,
                String synonym, String antonym, String image, String usages) {
        this.id = id;
        this.title = title;
        this.partOfSpeech = partOfSpeech;
        this.meaning = meaning;
        this.keyword = keyword;
        this.skd = skd;
        this.synonym = synonym;
        this.antonym = antonym;
        this.image = image;
        this.usages = usages;
    }
}
