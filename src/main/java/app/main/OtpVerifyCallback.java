/*
 * Receives Volley replies for the phone-verification screen. Kind 0 handles the reply to sending
 * an OTP, and any other kind handles the reply to checking one. Each success or error first
 * dismisses the screen's progress dialog, then shows the server's message or the error's message
 * in a toast. A successful check stores the returned customer id and token in the session and
 * moves on to profile3.
 */
package app.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatix.vocabjugad.VerifiyPhoneActivieyMSG91;
import com.callatix.vocabjugad.profile3;

import org.json.JSONException;
import org.json.JSONObject;

import app.quiz.ui.DispatchCountdown;

public final class OtpVerifyCallback implements Response.ErrorListener, Response.Listener {
    public final VerifiyPhoneActivieyMSG91 activity;
    public final int kind;

    public OtpVerifyCallback(VerifiyPhoneActivieyMSG91 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only a status of 0 counts as success. Any other status shows the server's message and
     * changes nothing else.
     */
    public void handleJsonResponse(JSONObject response) {
        switch (this.kind) {
            case 0:
                this.activity.progressDialog.dismiss();

                try {
                    // getString returns a non-string value as text, so both a numeric 0 and the
                    // string "0" pass.
                    if (response.getString("status").equals("0")) {
                        Toast.makeText(this.activity.getApplicationContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                        // With the click handler cleared, taps on the timer text do nothing until
                        // a handler is set again.
                        this.activity.otpTimerText.setOnClickListener(null);
                        (new DispatchCountdown(this.activity, 60000L, 2)).start();
                    } else {
                        Toast.makeText(this.activity.getApplicationContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing "status" or "message" field lands here, and the parse error is
                    // shown instead.
                    Toast.makeText(this.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                this.activity.progressDialog.dismiss();

                try {
                    // getInt also accepts the string "0", so both forms of status pass here too.
                    if (response.getInt("status") == 0) {
                        Toast.makeText(this.activity.getApplicationContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                        // Both id and token are read before anything is written, so a reply
                        // missing either one saves neither.
                        String customerId = response.getString("id");
                        String token = response.getString("token");
                        SharedPreferences.Editor editor = this.activity.session.editor;
                        editor.putString("custID", customerId);
                        editor.commit();
                        editor = this.activity.session.editor;
                        editor.putString("token", token);
                        editor.commit();
                        Intent intent = new Intent(this.activity.getApplicationContext(), profile3.class);
                        this.activity.startActivity(intent);
                        // finish() removes the verification screen, so backing out of profile3
                        // skips it.
                        this.activity.finish();
                    } else {
                        Toast.makeText(this.activity.getApplicationContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // As in kind 0, a parse failure shows its message.
                    e.printStackTrace();
                    Toast.makeText(this.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
        }

    }

    @Override
    public void onResponse(Object response) {
        // The per-kind split happens in handleJsonResponse. The cast assumes the request delivers
        // a JSONObject.
        switch (this.kind) {
            case 0:
                this.handleJsonResponse((JSONObject) response);
                break;
            default:
                this.handleJsonResponse((JSONObject) response);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both kinds behave alike, and the screen is not finished, so the user can try again.
        switch (this.kind) {
            case 0:
                this.activity.progressDialog.dismiss();
                Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                this.activity.progressDialog.dismiss();
                Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
