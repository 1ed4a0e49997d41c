/*
 * Screen that compares the number of words stored locally with the allowed limit and starts a
 * WordFetchTask to fill the local database. onCreate reads the login and premium state from
 * UserPrefs, counts the rows in "wordstable" and takes the limit from the config store
 * ("max_words" or "max_words_p"). The resulting availableCount and maxWords are the values that
 * fetchWords and resumeFetching later pass to the task. deleteDB asks for confirmation before
 * clearing, and back navigation returns to Welcome.
 */
package com.callatix.vocabjugad;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;

import net.sqlcipher.DatabaseUtils;

import app.main.ClearDatabaseClickListener;
import app.main.WordFetchTask;
import app.main.WordDatabase;
import app.main.WordViewModel;
import app.main.AppPrefs;
import app.main.UserPrefs;

import u8.b_2;

/**
 * This Activity Provides words from the API to the Local SQLite Database
 */




public class BuildDatabase extends AppCompatActivity
{

    public static String storedKey = "";

    /**
     * Request code used when onCreate asks for the notification permission.
     */
    public static final Integer permissionRequestCode = 112;
    /**
     * apiUrl is static and is rebuilt in every onCreate from the base URL plus "/Api.php".
     */
    public static String apiUrl = "", lastStatus = "", lastError = "";
    public BuildDatabase self;


    public UserPrefs sessionManager;
    public WordViewModel wordViewModel;

    public Button buildButton;

    public Button resumeButton;
    public TextView availableWordsView;

    public ProgressBar downloadProgressBar;
    public TextView availableWordsOnServerView;

    /**
     * Both flags are copied from sessionManager in onCreate; fetchWords and resumeFetching read
     * isPremium to decide whether to send the customer id and token.
     */
    public Boolean isLoggedIn = false;

    public Boolean isPremium = false;
    public WordDatabase databaseHelper;
    public b_2 configStore;
    /**
     * Non-premium users have availableCount capped at maxWords; premium users get the raw row
     * count.
     */
    public long availableCount = 0, maxWords = 0;

    /**
     * The YES and NO buttons share ClearDatabaseClickListener with modes 0 and 1, so the clearing
     * happens in the listener and only after confirmation.
     */
    public void deleteDB(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert!!");
        builder.setMessage("Do you want to Clear Words database?\n");
        builder.setPositiveButton("YES", new ClearDatabaseClickListener(this, 0));
        builder.setNegativeButton("NO", new ClearDatabaseClickListener(this, 1));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();



    }
    /**
     * Task mode 0 builds from the start. The parameters are [maxWords], and premium users also
     * send [customer id, token] after it.
     */
    public void fetchWords(View view)
    {
        // Depends on maxWords and isPremium set by onCreate; before that maxWords is 0.
        WordFetchTask wordFetchTask = new WordFetchTask(this, 0);
        if (isPremium)
            wordFetchTask.execute(new String[]{Long.toString(maxWords), sessionManager.getCustId(), sessionManager.getToken()});
        else
            wordFetchTask.execute(new String[]{Long.toString(maxWords)});
    }


    /**
     * Task mode 1 resumes from the current count. The parameters are [availableCount, maxWords],
     * plus the customer id and token for premium users.
     */
    public void resumeFetching(View view)
    {
        // Sends the current availableCount so the task can continue from there instead of starting
        // over.
        WordFetchTask wordFetchTask = new WordFetchTask(this, 1);
        if (isPremium)
            wordFetchTask.execute(new String[]{Long.toString(availableCount), Long.toString(maxWords), sessionManager.getCustId(), sessionManager.getToken()});
        else
            wordFetchTask.execute(new String[]{Long.toString(availableCount), Long.toString(maxWords)});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate so the layout is inflated with the dark
        // style.
        sessionManager = UserPrefs.getInstance(this);
        if (sessionManager.isDarkTheme())
            setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_build_database);
        Toolbar toolbarGeneral = (Toolbar)this.findViewById(R.id.toolbar_general);
        toolbarGeneral.setTitle("Words Database");
        setSupportActionBar(toolbarGeneral);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        isPremium = sessionManager.isPremium();
        isLoggedIn = sessionManager.isLoggedIn();

        // Must run before the row count further down, which reads the static database it opens.
        databaseHelper = WordDatabase.getInstance(this);


        configStore = b_2.c();


        AppPrefs.init(getApplicationContext());
        apiUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/Api.php");


        AppPrefs.getBaseUrl();

        SharedPreferences sharedPreferences = this.getSharedPreferences("reminderspf", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

        self = BuildDatabase.this;

        downloadProgressBar = findViewById(R.id.progressBar_jsdownload);
        // Both progress bars start hidden.
        downloadProgressBar.setVisibility(View.GONE);
        ProgressBar executionProgressBar = findViewById(R.id.progressBar_wordsExecution);
        executionProgressBar.setVisibility(View.GONE);
        // WordViewModel Instance.
        Context applicationContext = getApplicationContext();
        WordViewModel viewModel;
        // Locking on the class makes two activities created at once share a single WordViewModel
        // instead of each creating one.
        synchronized (WordViewModel.class) {
            if (WordViewModel.instance == null) {
                WordViewModel.instance = new WordViewModel(applicationContext);
            }
            viewModel = WordViewModel.instance;
        }
        wordViewModel = viewModel;

        TextView premiumTextView = findViewById(R.id.tv_build_db_premium_text);
        ImageView premiumSignStar = findViewById(R.id.iv_build_db_premiumSignStar);

        // Logged-out users see a login prompt and no star; logged-in users see their tier, and
        // only premium users get a green star.
        if (isLoggedIn)
        {
            if(isPremium)
            {
                premiumTextView.setText("Premium User");
                premiumSignStar.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.green_500));
            }
            else
            {
                premiumTextView.setText("Standard User");

            }
        }
        else
        {
            premiumTextView.setText("Login to Get More Words...");
            premiumSignStar.setVisibility(View.INVISIBLE);
        }
        availableWordsView = findViewById(R.id.textView_availableWords);
        availableWordsOnServerView = findViewById(R.id.textView_availableWordsOnServer);

        // Reads the static WordDatabase.db after getInstance has been called above.
        long storedWordCount = DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable");


        // Example: with max_words 500 and 650 stored rows, both views show 500 and availableCount
        // becomes 500; with 200 rows, both counts are 200.
        if (!isPremium)
        {
            availableWordsOnServerView.setText(configStore.e("max_words"));
            maxWords = configStore.d("max_words");
            if (storedWordCount > maxWords)
            {
                availableWordsView.setText(configStore.e("max_words"));
                availableCount = maxWords;
            }
            else
            {
                availableCount = storedWordCount;
                availableWordsView.setText(Long.toString(storedWordCount));
            }
        }
        else
        {
            // Premium users have no cap, so the stored count is shown even when it exceeds
            // max_words_p.
            availableCount = storedWordCount;
            maxWords = configStore.d("max_words_p");
            availableWordsOnServerView.setText(configStore.e("max_words_p"));
            availableWordsView.setText(Long.toString(storedWordCount));
        }


        buildButton = findViewById(R.id.button_buildDB);
        resumeButton = findViewById(R.id.button_ResumeDB);

        resumeButton.setVisibility(View.INVISIBLE);
        storedKey = "1100111010100110";

        // Resume appears only for a partial database; for example 200 of 500 shows it, while 0
        // rows or 500 of 500 leave it hidden.
        if( (storedWordCount != 0) && (availableCount < maxWords) )
            resumeButton.setVisibility(View.VISIBLE);

        // Building again is blocked only when the limit has been reached and the config flag
        // db_refetch_disabled is set.
        if ( (availableCount >= maxWords) && configStore.a("db_refetch_disabled")) {
            buildButton.setEnabled(false);
        }

        // Asks for notification permission on this screen only when it is missing and the config
        // flag is set.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) && configStore.a("is_push_notification_force_request_dbbuild"))
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.POST_NOTIFICATIONS }, permissionRequestCode);

    }


    @Override
    public final boolean onSupportNavigateUp()
    {
        // Routes the toolbar's up arrow through the same path as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing Welcome to the front and removes the
        // activities above it, instead of adding a second copy.
        finish();
        Intent intent = new Intent(getApplicationContext(), Welcome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }


}
