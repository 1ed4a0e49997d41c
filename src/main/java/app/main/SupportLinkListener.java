/*
 * Opens a legal page under the static base URL in an external viewer, starting it from the
 * SupportPage activity. Mode 0 opens the terms and conditions, and any other mode opens the
 * privacy policy.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.callatix.vocabjugad.SupportPage;

public final class SupportLinkListener implements View.OnClickListener
{
    public final int mode;
    public final SupportPage page;

    public SupportLinkListener(SupportPage page, int mode)
    {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View v)
    {
        switch(this.mode)
        {
            case 0:
            {
                // startActivity throws ActivityNotFoundException if nothing on the device can
                // handle the view intent for this URL.
                String url = AppPrefs.getStaticBaseUrl() + "/terms-and-conditions";
                this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            default:
            {
                String url = AppPrefs.getStaticBaseUrl() + "/privacy-policy";
                this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
        }
    }
}
