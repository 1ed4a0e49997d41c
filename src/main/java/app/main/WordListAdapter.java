/*
 * Shows a list of Word items as cards in a RecyclerView, in one of two variants fixed by viewType.
 * With 0 it binds WordViewHolder rows whose star runs ClickHandler; with any other value it binds
 * WordViewHolder2 rows whose star runs WordRemoveClickListener. getItemViewType sorts each row by
 * special titles, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it,
 * so all three must agree on those titles. While searchQuery is non-empty, the first
 * case-insensitive match in the title, meaning, synonym and antonym gets a yellow background.
 * Pictures load through Glide from imageBaseUrl plus a file name, and the star state is read from
 * WordDatabase on every bind.
 */
package app.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.Welcome;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import java.util.ArrayList;
import java.util.List;

public final class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WordViewModel viewModel;
    /**
     * Read by position and cast to Word. getItemCount returns its size, and
     * WordRemoveClickListener edits it in place, so it must be a list that can be changed.
     */
    public List items;
    public final Welcome welcome;
    public final Animation rotateAnimation;
    public final Context context;
    /**
     * Holds the SpannableString built for the latest highlighted field; each match overwrites it.
     */
    public SpannableString highlightText;
    /**
     * A new instance is made on each bind while a query is set, and every field of that row shares
     * it.
     */
    public BackgroundColorSpan highlightSpan;
    /**
     * Starts false and is set to true in onBindViewHolder when searchQuery is non-empty; the four
     * highlight blocks read it.
     */
    public Boolean highlightActive;
    /**
     * Empty or null both mean no highlight, since the bind check covers both.
     */
    public String searchQuery;
    /**
     * Read once from AppPrefs in the constructor and checked again on every bind before the serial
     * view is filled.
     */
    public Boolean showSerialNumbers;
    public String imageBaseUrl;
    /**
     * The last parent passed to onCreateViewHolder.
     */
    public ViewGroup parent;
    /**
     * Fetched again on each onCreateViewHolder call, while the bind code calls WordDatabase's
     * static methods.
     */
    public WordDatabase database;
    public final int viewType; // 0 uses WordViewHolder, anything else WordViewHolder2

    public WordListAdapter(Context context, ArrayList alWordList, WordViewModel viewModel,int viewType) {
        welcome = new Welcome();
        imageBaseUrl = "";
        highlightActive = false;
        showSerialNumbers = false;
        searchQuery = "";
        this.viewType=viewType;
        this.context = context;
        items = alWordList;
        // Loaded once per adapter from R.anim.anim_rotate.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);

        // File names are appended with no separator, so this prefix carries the trailing slash.
        imageBaseUrl = AppPrefs.getImageBaseUrl() + "/src/img/";
        showSerialNumbers = AppPrefs.isSerialNumberEnabled();
        this.viewModel = viewModel;
    }

    /**
     * Builds the row view for a type returned by getItemViewType(). Type 1 uses the banner layout
     * with the one-argument holder constructor, which looks up only premium_image. Type 2 (only when
     * viewType is 0) uses the "more words" layout. Every other type uses single_row, with holders
     * that bind all the word views.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        database = WordDatabase.getInstance(context);
        this.parent = parent;
        RecyclerView.ViewHolder vh;
        View v;

        // return different cards based on view type
        if (viewType == 1) {
            // Inflating with attachToRoot false leaves it to RecyclerView to add the view, as
            // RecyclerView requires.
            v = LayoutInflater.from(context).inflate(
                    R.layout.single_row_buy_premium_banner, parent, false);
            // The banner holder must belong to the same family that onBindViewHolder() casts to, otherwise that
            // cast throws.
            vh = this.viewType==0?new WordViewHolder(v):new WordViewHolder2(v);

        }
        else if(this.viewType==0){ //word card view holder
            // Only variant 0 has a more-words card, and getItemViewType never returns 2 for the
            // other variant.
            if(viewType==2) { //display more words card
                v = LayoutInflater.from(context).inflate(
                        R.layout.single_row_more_words_available_to_download, parent, false);
                vh = new WordViewHolder(v);
            }
            else{
                v = LayoutInflater.from(context).inflate(R.layout.single_row, parent, false);
                vh=new WordViewHolder(WordListAdapter.this,v);
            }
        }else{
            v = LayoutInflater.from(context).inflate(R.layout.single_row, parent, false);
            vh=new WordViewHolder2(WordListAdapter.this,v);
        }
        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // Branches on the adapter's fixed variant, not on the row type. Banner and more-words rows
        // also come here and are told apart by title.
        if(viewType==0) { // word card
            WordViewHolder wordHolder = (WordViewHolder) holder;
            Word listItem = (Word) items.get(pos);
            int wordId = listItem.id;
            // Serial numbers start at 1: position 0 shows 1.
            int serialNumber = pos + 1;
            if (searchQuery != null && !searchQuery.isEmpty()) {
                highlightActive = Boolean.TRUE;
                ColorStateList blueText = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.BLUE});
                // this text appearance span is created but never applied
                new TextAppearanceSpan(null, Typeface.BOLD, -1, blueText, null);
                highlightSpan = new BackgroundColorSpan(Color.YELLOW);
            }
            String wordText = listItem.title;
            ImageView premiumImage = wordHolder.premiumImage;
            // These titles must match getItemViewType, which chose the layout whose premiumImage
            // is used here.
            if(wordText.equals("BUY_PREMIUM_BANNER")){
                //buy premium banner
                String resImage = StringHelpers.concat(imageBaseUrl, "premium_banner.jpg");
                Glide.with(context).load(resImage).centerCrop().into(premiumImage);
                // MenuClickListener takes kind 0 for the banner and kind 1 for the more-words
                // card.
                premiumImage.setOnClickListener(new MenuClickListener(this, premiumImage, 0));
            }
            else if(wordText.equals("MORE_WORDS_AVAILABLE")){
                String resImage = StringHelpers.concat(imageBaseUrl, "more_words_download2.jpg");
                Glide.with(context).load(resImage).centerCrop().into(premiumImage);
                premiumImage.setImageResource(R.drawable.more_words_download2);
                premiumImage.setOnClickListener(new MenuClickListener(this, premiumImage, 1));
            }
            else {
                //normal word
                if (highlightActive) {
                    //highlight search query.
                    String targetVal = wordText;
                    // For example, the title "Abate" and the query "bAt" lower-case to "abate" and
                    // "bat", so startPos is 1 and endPos is 4, and "bat" is highlighted. Only the
                    // first match is marked.
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    // When nothing matches, startPos is -1 and the plain text is shown; endPos is
                    // not used in that case.
                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.title.setText(spanText);
                    }else{
                        wordHolder.title.setText(wordText);
                    }
                }else
                    wordHolder.title.setText(wordText);

                // Part of speech, keyword, skd and usages are never highlighted.
                wordHolder.partOfSpeech.setText(listItem.partOfSpeech);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.meaning;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.meaning.setText(spanText);
                    }else{
                        wordHolder.meaning.setText(listItem.meaning);
                    }
                }else
                    wordHolder.meaning.setText(listItem.meaning);

                wordHolder.keyword.setText(listItem.keyword);
                wordHolder.skd.setText(listItem.skd);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.synonym;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.synonym.setText(spanText);
                    }else{
                        wordHolder.synonym.setText(listItem.synonym);
                    }
                }else
                    wordHolder.synonym.setText(listItem.synonym);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.antonym;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.antonym.setText(spanText);
                    }else{
                        wordHolder.antonym.setText(listItem.antonym);
                    }
                }else
                    wordHolder.antonym.setText(listItem.antonym);

                wordHolder.usages.setText(listItem.usages);

                ImageView favButton = wordHolder.favButton;
                // Any non-zero flag shows the filled star; 0 shows the outline.
                if (WordDatabase.getFlag(wordId) != 0)
                    favButton.setImageResource(R.drawable.star);
                else
                    favButton.setImageResource(R.drawable.star_outline);

                // The URL is the base plus image. With base "B/src/img/" and "cat.jpg" it is
                // "B/src/img/cat.jpg".
                String resImage = StringHelpers.builder(imageBaseUrl).append(listItem.image).toString();
                Glide.with(context).load(resImage).centerCrop().into(wordHolder.image);

                // With serial numbers off, the serial view is left untouched.
                if (showSerialNumbers) {
                    wordHolder.serialNo.setText(String.valueOf(serialNumber));
                }

                // Each bind attaches new listeners, so a recycled holder acts on its current word
                // and not on the one it showed before.
                favButton.setOnClickListener(new ClickHandler(this, wordId, 0));
                View copyButton = wordHolder.copyButton;
                // Set on every bind because a recycled view keeps whatever alpha it last had.
                copyButton.setAlpha(1f);
                // The copy listener gets the whole Word, while the speaker listener below gets
                // only the title.
                copyButton.setOnClickListener(new CopyOrSpeakClickListener(this, listItem, wordHolder, 0));

                CopyOrSpeakClickListener forSpeaker = new CopyOrSpeakClickListener(this, wordText, wordHolder, 1);

                wordHolder.speakButton.setOnClickListener(forSpeaker);

                // AnimationTouchListener takes kind 0 for this holder type; the other variant uses
                // kind 1.
                favButton.setOnTouchListener(new AnimationTouchListener(this, wordHolder, 0));
            }
        }else{
            // The other variant runs the same steps on WordViewHolder2's views, with different
            // listener kinds.
            WordViewHolder2 wordHolder = (WordViewHolder2) holder;
            Word listItem = (Word) items.get(pos);
            int wordId = listItem.id;
            int serialNumber = pos + 1;
            if (searchQuery != null && !searchQuery.isEmpty()) {
                highlightActive = Boolean.TRUE;
                ColorStateList blueText = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.BLUE});
                // this text appearance span is created but never applied
                new TextAppearanceSpan(null, Typeface.BOLD, -1, blueText, null);
                highlightSpan = new BackgroundColorSpan(Color.YELLOW);
            }
            String wordText = listItem.title;
            // Only the banner title is special here. A "MORE_WORDS_AVAILABLE" item is bound as an
            // ordinary word, which matches getItemViewType.
            if(wordText.equals("BUY_PREMIUM_BANNER")){
                //buy premium banner
                String resImage = StringHelpers.concat(imageBaseUrl, "premium_banner.jpg");
                ImageView premiumImage = wordHolder.premiumImage;
                Glide.with(context).load(resImage).centerCrop().into(premiumImage);
                // This variant's banner uses WordClickListener with 5 instead of
                // MenuClickListener.
                premiumImage.setOnClickListener(new androidx.appcompat.widget.WordClickListener(5, this, premiumImage));
            }
            else {
                //normal word
                if (highlightActive) {
                    //highlight search query.
                    String targetVal = wordText;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.titleText.setText(spanText);
                    }else{
                        wordHolder.titleText.setText(wordText);
                    }
                }else
                    wordHolder.titleText.setText(wordText);

                wordHolder.partOfSpeechText.setText(listItem.partOfSpeech);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.meaning;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.meaningText.setText(spanText);
                    }else{
                        wordHolder.meaningText.setText(listItem.meaning);
                    }
                }else
                    wordHolder.meaningText.setText(listItem.meaning);

                wordHolder.keywordText.setText(listItem.keyword);
                wordHolder.skdText.setText(listItem.skd);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.synonym;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.synonymText.setText(spanText);
                    }else{
                        wordHolder.synonymText.setText(listItem.synonym);
                    }
                }else
                    wordHolder.synonymText.setText(listItem.synonym);

                if (highlightActive) {
                    //highlight search query.
                    String targetVal = listItem.antonym;
                    int startPos = targetVal.toLowerCase().indexOf(searchQuery.toLowerCase());
                    int endPos = startPos + searchQuery.length();

                    if (startPos != -1) {
                        Spannable spanText = highlightText = new SpannableString(targetVal);
                        spanText.setSpan(highlightSpan, startPos, endPos,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordHolder.antonymText.setText(spanText);
                    }else{
                        wordHolder.antonymText.setText(listItem.antonym);
                    }
                }else
                    wordHolder.antonymText.setText(listItem.antonym);

                wordHolder.usagesText.setText(listItem.usages);

                ImageView favoriteIcon = wordHolder.favoriteIcon;
                if (WordDatabase.getFlag(wordId) != 0)
                    favoriteIcon.setImageResource(R.drawable.star);
                else
                    favoriteIcon.setImageResource(R.drawable.star_outline);

                String resImage = StringHelpers.builder(imageBaseUrl).append(listItem.image).toString();
                Glide.with(context).load(resImage).centerCrop().into(wordHolder.wordImage);

                if (showSerialNumbers) {
                    wordHolder.serialNoText.setText(String.valueOf(serialNumber));
                }

                // Captures pos and the Word from this bind. The listener toggles the flag, then
                // removes that Word and re-inserts it at pos.
                favoriteIcon.setOnClickListener(new WordRemoveClickListener(this, wordId, pos, listItem));
                View copyIcon = wordHolder.copyIcon;
                copyIcon.setAlpha(1f);
                // Kinds 2 and 3 are this variant's copy and speak values, in place of 0 and 1 in
                // the other branch.
                copyIcon.setOnClickListener(new CopyOrSpeakClickListener(this, listItem, wordHolder, 2));

                CopyOrSpeakClickListener forSpeaker = new CopyOrSpeakClickListener(this, wordText, wordHolder, 3);

                wordHolder.speakIcon.setOnClickListener(forSpeaker);

                favoriteIcon.setOnTouchListener(new AnimationTouchListener(this, wordHolder, 1));
            }
        }

    }

    /**
     * Returns the row type from the title: 1 for the banner, 2 for the more-words card (only when
     * viewType is 0), otherwise 0. It must agree with onCreateViewHolder(), which inflates by these
     * values. When viewType is not 0, "MORE_WORDS_AVAILABLE" returns 0 and is bound as a word.
     */
    @Override
    public final int getItemViewType(int position) {

       if(viewType==0){
           // word type holder
           String wordText=((Word)items.get(position)).title;
           if (wordText.equals("BUY_PREMIUM_BANNER"))
               return 1;
           else if(wordText.equals("MORE_WORDS_AVAILABLE"))
               return 2;
           else
               return 0;
       }else{
           String wordText=((Word)items.get(position)).title;
           if (wordText.equals("BUY_PREMIUM_BANNER"))
               return 1;
            else
                return 0;
       }
    }

    @Override
    public final int getItemCount() {


        // Both variants count every item, banner and more-words rows included.
        if(viewType==0)
            return items.size();
        else
            return items.size();
    }
}
