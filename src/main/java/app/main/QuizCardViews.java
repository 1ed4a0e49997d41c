/*
 * Plain holder for three text views, with no logic of its own.
 */
package app.main;

import android.widget.TextView;

public final class QuizCardViews
{
    public TextView firstView;
    public TextView secondView;
    public TextView thirdView;
}
