/*
 * Rebuilds QuestionResult objects from a Parcel during unmarshalling. Both methods build
 * QuestionResult whatever value kind holds.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import quiz.recording.QuestionResult;

/**
 * The app's Parcelable creators (not an androidx class). kind 10: QuestionResult.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The QuestionResult constructor must read the fields in the same order they were written
        // to the parcel.
        return new QuestionResult(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuestionResult[size];
    }
}
