/*
 * Shows the quiz download screen with its progress bar hidden, then starts a DownloadTask. The
 * task gets the value looked up under "quiz_download_url" as its single argument and this activity
 * passed twice.
 */
package com.callatix.vocabjugad.UI;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.callatix.vocabjugad.R;

import androidx.appcompat.app.AppCompatActivity;

import app.main.DownloadTask;

public class ActivityQuizDownload extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_download);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarquizd);
        progressBar.setVisibility(View.GONE);
        new DownloadTask(2,this,this).execute(new String[]{u8.b_2.c().e("quiz_download_url")});
    }

}
