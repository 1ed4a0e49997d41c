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

/**
 * Credits screen: fills two lists, one for content sources and one for image sources, with the
 * same adapter type and mode 1.
 */
public class ActivityAcknowledgments extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate and setContentView so the inflated layout picks
        // it up.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_acknowledgments);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ListView listView = (ListView) findViewById(R.id.listview_content_acknowledgments);
        ListView listView2 = (ListView) findViewById(R.id.listview_image_acknowledgments);
        // Both acknowledgment lists are built once and cached in static fields
        if (AcknowledgmentLists.contentSources == null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new Acknowledgment("IndiaBIX", "http://www.indiabix.com/"));
            arrayList.add(new Acknowledgment("Mental Floss", "http://mentalfloss.com/"));
            arrayList.add(new Acknowledgment("ActionQuiz", "http://www.actionquiz.com/"));
            arrayList.add(new Acknowledgment("Businessballs", "http://www.businessballs.com/"));
            arrayList.add(new Acknowledgment("The People History", "http://www.thepeoplehistory.com/"));
            arrayList.add(new Acknowledgment("Table Quiz Central", "http://www.tablequizcentral.com/"));
            arrayList.add(new Acknowledgment("Maps of World", "http://www.mapsofworld.com/"));
            arrayList.add(new Acknowledgment("The Science Spot", "http://sciencespot.net/"));
            arrayList.add(new Acknowledgment("Wikipedia", "https://www.wikipedia.org/"));
            arrayList.add(new Acknowledgment("Think Fact Youtube Video", "https://youtu.be/n5-vhdkggws"));
            AcknowledgmentLists.contentSources = arrayList;
        }
        ArrayList arrayList2 = AcknowledgmentLists.contentSources;
        // Same lazy fill as the first list; once set, this field is reused by every later launch
        // of the screen in the same process.
        if (AcknowledgmentLists.imageSources == null) {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(new Acknowledgment("Alex Sample on Iconfinder", "https://www.iconfinder.com/alexsample"));
            AcknowledgmentLists.imageSources = arrayList3;
        }
        ArrayList list = AcknowledgmentLists.imageSources;
        listView.setAdapter(new ItemListAdapter(this, arrayList2, 1));
        listView2.setAdapter(new ItemListAdapter(this, list, 1));
        ListViewUtils.fixListHeight(listView);
        ListViewUtils.fixListHeight(listView2);
    }

    @Override
    public final void onPause() {
        // A fade replaces the default exit animation. It is called before super.onPause.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onPause();
    }

}
