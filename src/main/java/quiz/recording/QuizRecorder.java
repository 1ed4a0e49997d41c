/*
 * Collects per-question results for one quiz and turns them into ContentValues. Some add this
 * quiz's counts and times to the stored per-category totals; another describes the quiz as a
 * whole. getInstance hands out one shared recorder per key, and addResult appends results. The two
 * create methods, meant for use after the answers are in, build their reports lazily and cache
 * them on the recorder. Category arrays are indexed by position in QuizEntry.categories, and the
 * category query's rows, sorted by _id, are matched to that position one for one.
 */
package quiz.recording;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bumptech.glide.StaticHelpers;

import v3.CategoryContract;
import model.QuizEntry;

import java.util.ArrayList;

public final class QuizRecorder {
    /**
     * Shared recorder returned by getInstance; it is replaced whenever a different key is
     * requested.
     */
    public static QuizRecorder instance;

    /**
     * Key of the current shared instance; a mismatch makes getInstance create a fresh recorder
     * with no results.
     */
    public static int instanceKey;

    /**
     * Column order matters: the cursor loop reads indices 0 to 4 by position, and categoryName at
     * index 5 is fetched but never read.
     */
    public static final String[] CATEGORY_PROJECTION = {"categoryTotalQuestions", "categoryCorrectlyAnswered", "categoryTimeOverall", "categoryTimeCorrect", "categoryTimeWrong", "categoryName"};
    public Context context;
    /**
     * Expected number of questions; it is checked against resultCount before reports are built,
     * but does not cap addResult.
     */
    public final int quizSize;
    /**
     * Number of results added so far, which is also the index where addResult inserts next.
     */
    public int resultCount;
    public final ArrayList results;
    /**
     * Lazily built list of two int arrays indexed by category: question counts, then correct
     * counts.
     */
    public ArrayList categoryScoreReport;
    /**
     * Lazily built list of three int arrays indexed by category: correct times, wrong times, then
     * total times.
     */
    public ArrayList categoryTimeReport;
    /**
     * Two arrays parallel to results: correct times, then wrong times, with -1 in each slot whose
     * result belongs to the other kind.
     */
    public ArrayList timesByCorrectness;

    public QuizRecorder(Context context, int quizSize) {
        this.quizSize = quizSize;
        this.results = new ArrayList(quizSize);
        this.context = context;
    }

    public static ArrayList createCategoryRecordContentValues(Context context, QuizRecorder quizRecorder) {
        // Throws only when more than one result is still missing; for example, quizSize 10 already
        // allows the call at 9 results.
        if (quizRecorder.quizSize - quizRecorder.resultCount > 1) {
            throw sneakyThrow(new Exception("createCategoryRecordContentValues() called before quiz completion"));
        }
        ArrayList categories = QuizEntry.categories;
        ArrayList valuesList = new ArrayList(categories.size());
        ArrayList timeReport = quizRecorder.categoryTimeReport;
        ArrayList results = quizRecorder.results;
        // Time totals are computed on the first call only and reused after that, so results added
        // later do not change them.
        if (timeReport == null) {
            ArrayList newTimeReport = new ArrayList(2);
            int size = categories.size();
            int[] totalTimes = new int[size];
            int[] correctTimes = new int[size];
            int[] wrongTimes = new int[size];
            // A result whose categoryIndex falls outside 0 to size-1 matches no category and adds
            // nothing. Example: two results in category 1, each with time 10 and one correct, give
            // totalTimes[1] 20, correctTimes[1] 10 and wrongTimes[1] 10.
            for (int i = 0; i < results.size(); i++) {
                QuestionResult questionResult = (QuestionResult) results.get(i);
                for (int category = 0; category < size; category++) {
                    if (questionResult.categoryIndex == category) {
                        totalTimes[category] = totalTimes[category] + questionResult.time;
                        if (questionResult.correct) {
                            correctTimes[category] = correctTimes[category] + questionResult.time;
                        } else {
                            wrongTimes[category] = wrongTimes[category] + questionResult.time;
                        }
                    }
                }
            }
            // Index order is correct, wrong, total, and the cursor loop below reads the arrays by
            // these indices.
            newTimeReport.add(0, correctTimes);
            newTimeReport.add(1, wrongTimes);
            newTimeReport.add(2, totalTimes);
            quizRecorder.categoryTimeReport = newTimeReport;
        }
        if (quizRecorder.categoryScoreReport == null) {
            if (results == null) {
                throw new NullPointerException("getCategoryScoreReport() called with null mQuestionScorers");
            }
            // Built once per recorder and cached, like the time report.
            quizRecorder.categoryScoreReport = new ArrayList(2);
            int categoryCount = QuizEntry.categories.size();
            int[] questionCounts = new int[categoryCount];
            int[] correctCounts = new int[categoryCount];
            // With the two category-1 results above, questionCounts[1] becomes 2 and
            // correctCounts[1] becomes 1.
            for (int i = 0; i < results.size(); i++) {
                QuestionResult questionResult = (QuestionResult) results.get(i);
                for (int category = 0; category < categoryCount; category++) {
                    if (questionResult.categoryIndex == category) {
                        questionCounts[category] = questionCounts[category] + 1;
                        if (questionResult.correct) {
                            correctCounts[category] = correctCounts[category] + 1;
                        }
                    }
                }
            }
            quizRecorder.categoryScoreReport.add(0, questionCounts);
            quizRecorder.categoryScoreReport.add(1, correctCounts);
        }
        // Rows are sorted by _id ascending so that cursor position n lines up with category index
        // n in the report arrays.
        Cursor cursor = context.getContentResolver().query(CategoryContract.CONTENT_URI, CATEGORY_PROJECTION, null, null, "_id ASC");
        try {
            if (cursor.moveToFirst()) {
                do {
                    int position = cursor.getPosition();
                    int totalQuestions = cursor.getInt(0);
                    int correctlyAnswered = cursor.getInt(1);
                    int timeOverall = cursor.getInt(2);
                    int timeCorrect = cursor.getInt(3);
                    int timeWrong = cursor.getInt(4);
                    // Each new total is the stored value plus this quiz's value; for example, a
                    // stored 5 questions with 3 correct, plus the 2 and 1 above, give 7 and 4.
                    int newCorrectlyAnswered = ((int[]) quizRecorder.categoryScoreReport.get(1))[position] + correctlyAnswered;
                    int newTotalQuestions = ((int[]) quizRecorder.categoryScoreReport.get(0))[position] + totalQuestions;
                    int newTimeOverall = ((int[]) quizRecorder.categoryTimeReport.get(2))[position] + timeOverall;
                    int newTimeCorrect = ((int[]) quizRecorder.categoryTimeReport.get(0))[position] + timeCorrect;
                    int newTimeWrong = ((int[]) quizRecorder.categoryTimeReport.get(1))[position] + timeWrong;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("categoryTotalQuestions", Integer.valueOf(newTotalQuestions));
                    contentValues.put("categoryCorrectlyAnswered", Integer.valueOf(newCorrectlyAnswered));
                    contentValues.put("categoryTimeOverall", Integer.valueOf(newTimeOverall));
                    contentValues.put("categoryTimeCorrect", Integer.valueOf(newTimeCorrect));
                    contentValues.put("categoryTimeWrong", Integer.valueOf(newTimeWrong));
                    // Inserting at the cursor position keeps the list in category order, because
                    // positions arrive as 0, 1, 2 in sequence.
                    valuesList.add(position, contentValues);
                    // The loop stops after as many rows as there are categories, even if the query
                    // returns more.
                    cursor.moveToNext();
                } while (cursor.getPosition() < QuizEntry.categories.size());
            }
            return valuesList;
        } finally {
            // Closing in finally releases the cursor whether the loop returns or throws.
            cursor.close();
        }
    }

    /**
     * Builds one row for the whole quiz: its size, the number of correct answers, and time figures
     * overall and for correct and wrong answers.
     */
    public static ContentValues createQuizRecordContentValues(QuizRecorder quizRecorder) {
        // Uses the same completion rule as the category method.
        if (quizRecorder.quizSize - quizRecorder.resultCount > 1) {
            throw sneakyThrow(new Exception("createQuizRecordContentValues() called before quiz completion"));
        }
        ContentValues contentValues = null;
        // Any exception inside this block, such as one from countCorrect, returns null, because
        // contentValues is assigned only after every value has been computed.
        try {
            int size = quizRecorder.quizSize;
            int count = countCorrect(quizRecorder.results);
            // getAverageTime also fills timesByCorrectness, so the null checks below find it
            // already set.
            double average = quizRecorder.getAverageTime();
            if (quizRecorder.timesByCorrectness == null) {
                quizRecorder.timesByCorrectness = quizRecorder.splitTimesByCorrectness();
            }
            // Each split array holds -1 in the slots of the other kind and is passed to
            // meanOfSetTimes as it is.
            double correctTime = StaticHelpers.meanOfSetTimes((int[]) quizRecorder.timesByCorrectness.get(0));
            if (quizRecorder.timesByCorrectness == null) {
                quizRecorder.timesByCorrectness = quizRecorder.splitTimesByCorrectness();
            }
            double wrongTime = StaticHelpers.meanOfSetTimes((int[]) quizRecorder.timesByCorrectness.get(1));
            contentValues = new ContentValues();
            contentValues.put("quizSize", Integer.valueOf(size));
            contentValues.put("quizScore", Integer.valueOf(count));
            contentValues.put("quizTimeOverall", Double.valueOf(average));
            contentValues.put("quizTimeCorrect", Double.valueOf(correctTime));
            contentValues.put("quizTimeWrong", Double.valueOf(wrongTime));
            return contentValues;
        } catch (Exception e) {
            return contentValues;
        }
    }

    /**
     * Returns the shared recorder for key, creating a new empty one on first use or when the key
     * changes. With a matching key, quizSize is ignored and the existing results are kept. The
     * stored context is replaced by the caller's when the two are not equal.
     */
    public static QuizRecorder getInstance(Context context, int quizSize, int key) {
        if (instance == null || instanceKey != key) {
            instance = new QuizRecorder(context, quizSize);
            instance.resultCount = 0;
            instanceKey = key;
        }
        if (!context.equals(instance.context)) {
            instance.context = context;
        }
        return instance;
    }

    /**
     * Counts results whose correct flag is set; a null list throws a checked Exception instead of
     * returning 0.
     */
    public static int countCorrect(ArrayList results) throws Exception {
        if (results != null) {
            int count = 0;
            for (int i = 0; i < results.size(); i++) {
                if (((QuestionResult) results.get(i)).correct) {
                    count++;
                }
            }
            return count;
        }
        throw new Exception("scorequiz() called with null arraylist");
    }

    /**
     * Records an answer through the short QuestionResult constructor, so time is 10 and correct
     * means givenAnswer is -1. Inserting at resultCount appends while resultCount matches the list
     * size, and nothing stops it going past quizSize.
     */
    public final void addResult(int questionId, int categoryIndex, int givenAnswer) {
        QuestionResult questionResult = new QuestionResult(questionId, categoryIndex, givenAnswer);
        this.results.add(this.resultCount, questionResult);
        this.resultCount++;
    }

    /**
     * Builds two arrays parallel to results and stores them in timesByCorrectness, replacing any
     * earlier split. Example: a correct result with time 10 followed by a wrong one with time 10
     * gives correct [10, -1] and wrong [-1, 10].
     */
    public final ArrayList splitTimesByCorrectness() {
        ArrayList split = new ArrayList(2);
        this.timesByCorrectness = split;
        ArrayList results = this.results;
        int[] correctTimes = new int[results.size()];
        int[] wrongTimes = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            QuestionResult questionResult = (QuestionResult) results.get(i);
            boolean correct = questionResult.correct;
            int time = questionResult.time;
            if (correct) {
                correctTimes[i] = time;
                wrongTimes[i] = -1;
            } else {
                wrongTimes[i] = time;
                correctTimes[i] = -1;
            }
        }
        this.timesByCorrectness.add(0, correctTimes);
        this.timesByCorrectness.add(1, wrongTimes);
        return this.timesByCorrectness;
    }

    /**
     * Merges the split into one array holding each result's time, taking whichever entry is not
     * negative. For example, correct [10, -1] and wrong [-1, 10] merge to [10, 10], and the value
     * meanOfSetTimes gives for that array is returned.
     */
    public final double getAverageTime() {
        if (this.timesByCorrectness == null) {
            this.timesByCorrectness = splitTimesByCorrectness();
        }
        int[] wrongTimes = (int[]) this.timesByCorrectness.get(1);
        int[] correctTimes = (int[]) splitTimesByCorrectness().get(0);
        int[] allTimes = new int[wrongTimes.length];
        for (int i = 0; i < allTimes.length; i++) {
            if (wrongTimes[i] >= 0) {
                allTimes[i] = wrongTimes[i];
            } else if (correctTimes[i] >= 0) {
                allTimes[i] = correctTimes[i];
            }
        }
        return StaticHelpers.meanOfSetTimes(allTimes);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
