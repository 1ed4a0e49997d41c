/*
 * Records one answered quiz question as an immutable value that can be passed in a Parcel. The
 * correct flag is derived from the answers when built from raw values, but read back as stored
 * when unparcelled. writeToParcel and the Parcel constructor must keep the same field order.
 */
package quiz.recording;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuestionResult implements Parcelable {
    public final int questionId;
    public final int categoryIndex;
    public final int givenAnswer;
    public final int expectedAnswer;
    public final boolean correct;
    public final int time;
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new androidx.activity.result.ParcelCreator(10);

    /**
     * Short form with no expected answer: expectedAnswer is -1, so correct holds only when
     * givenAnswer is also -1, and time is fixed at 10.
     */
    public QuestionResult(int questionId, int categoryIndex, int givenAnswer) {
        this.questionId = questionId;
        this.categoryIndex = categoryIndex;
        this.givenAnswer = givenAnswer;
        this.expectedAnswer = -1;
        this.correct = givenAnswer == -1;
        this.time = 10;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.questionId);
        dest.writeInt(this.categoryIndex);
        dest.writeInt(this.time);
        dest.writeInt(this.givenAnswer);
        dest.writeInt(this.expectedAnswer);
        // The boolean is written as a one-element array and read back the same way.
        boolean[] flagArray = new boolean[1];
        flagArray[0] = this.correct;
        dest.writeBooleanArray(flagArray);
    }

    public QuestionResult(int questionId, int categoryIndex, int time, int givenAnswer, int expectedAnswer) {
        this.questionId = questionId;
        this.categoryIndex = categoryIndex;
        this.givenAnswer = givenAnswer;
        this.expectedAnswer = expectedAnswer;
        this.time = time;
        // Example: givenAnswer 2 with expectedAnswer 2 gives correct true; 2 with 3 gives false.
        this.correct = givenAnswer == expectedAnswer;
    }

    public QuestionResult(Parcel parcel) {
        this.questionId = parcel.readInt();
        this.categoryIndex = parcel.readInt();
        this.time = parcel.readInt();
        this.givenAnswer = parcel.readInt();
        this.expectedAnswer = parcel.readInt();
        boolean[] flagArray = new boolean[1];
        // Fills a preallocated array whose length must match the one-element array that was
        // written.
        parcel.readBooleanArray(flagArray);
        this.correct = flagArray[0];
    }
}
