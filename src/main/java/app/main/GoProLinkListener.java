/*
 * Opens one of two pages under the static base URL in whatever app handles ACTION_VIEW, starting
 * it from the goPro activity. Mode 0 opens /whyads and any other mode opens /premiumbenefits.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.callatix.vocabjugad.goPro;

public final class GoProLinkListener implements View.OnClickListener
{
    public final int mode;
    public final goPro activity;

    public GoProLinkListener(goPro activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch(this.mode)
        {
            case 0:
            {
                String url = AppPrefs.getStaticBaseUrl() + "/whyads";
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            default:
            {
                String url = AppPrefs.getStaticBaseUrl() + "/premiumbenefits";
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
        }
    }
}
