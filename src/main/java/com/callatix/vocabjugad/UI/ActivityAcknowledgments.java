/*
 * Shows an acknowledgments screen with two lists, one of content sources and one of image sources,
 * each bound to an ItemListAdapter. The entries are held in static fields of AcknowledgmentLists.
 * They are filled the first time the screen is created and reused afterwards, so the adapters show
 * whatever those fields hold. After binding, each ListView goes through
 * ListViewUtils.fixListHeight, and leaving the screen requests a fade transition.
 */
package com.callatix.vocabjugad.UI;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.AcknowledgmentLists;
import com.callatix.vocabjugad.R;

import callbacks.ItemListAdapter;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import utils.ListViewUtils;

import model.Acknowledgment;

public class ActivityAcknowledgments extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate and setContentView so the inflated layout and
        // toolbar are created with it.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_acknowledgments);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar only returns the toolbar after setSupportActionBar above has run, so
        // these two calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ListView contentListView = (ListView) findViewById(R.id.listview_content_acknowledgments);
        ListView imageListView = (ListView) findViewById(R.id.listview_image_acknowledgments);
        // Both acknowledgment lists are built once and cached in static fields
        if (AcknowledgmentLists.contentSources == null) {
            // Raw list of Acknowledgment entries, each pairing a display name with a link.
            ArrayList contentSources = new ArrayList();
            contentSources.add(new Acknowledgment("IndiaBIX", "http://www.indiabix.com/"));
            contentSources.add(new Acknowledgment("Mental Floss", "http://mentalfloss.com/"));
            contentSources.add(new Acknowledgment("ActionQuiz", "http://www.actionquiz.com/"));
            contentSources.add(new Acknowledgment("Businessballs", "http://www.businessballs.com/"));
            contentSources.add(new Acknowledgment("The People History", "http://www.thepeoplehistory.com/"));
            contentSources.add(new Acknowledgment("Table Quiz Central", "http://www.tablequizcentral.com/"));
            contentSources.add(new Acknowledgment("Maps of World", "http://www.mapsofworld.com/"));
            contentSources.add(new Acknowledgment("The Science Spot", "http://sciencespot.net/"));
            contentSources.add(new Acknowledgment("Wikipedia", "https://www.wikipedia.org/"));
            contentSources.add(new Acknowledgment("Think Fact Youtube Video", "https://youtu.be/n5-vhdkggws"));
            AcknowledgmentLists.contentSources = contentSources;
        }
        ArrayList contentList = AcknowledgmentLists.contentSources;
        // Same lazy pattern as the content list: when imageSources is already set, this block is
        // skipped and the cached list is used unchanged, so edits to these entries only show up
        // while the field is still null.
        if (AcknowledgmentLists.imageSources == null) {
            ArrayList imageSources = new ArrayList();
            imageSources.add(new Acknowledgment("Alex Sample on Iconfinder", "https://www.iconfinder.com/alexsample"));
            AcknowledgmentLists.imageSources = imageSources;
        }
        ArrayList imageList = AcknowledgmentLists.imageSources;
        // Both lists use the same adapter class with the same third argument, 1.
        contentListView.setAdapter(new ItemListAdapter(this, contentList, 1));
        imageListView.setAdapter(new ItemListAdapter(this, imageList, 1));
        // Height fixing runs only after both adapters are attached.
        ListViewUtils.fixListHeight(contentListView);
        ListViewUtils.fixListHeight(imageListView);
    }

    @Override
    public final void onPause() {
        // The fade pair is requested before super.onPause so it applies to the transition away
        // from this screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onPause();
    }

}
