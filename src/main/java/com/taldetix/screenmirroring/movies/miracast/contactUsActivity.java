/*
 * Lets the user type a message and hand it to an email app. BaseActivity's onCreate calls
 * loadLayout and then initViews, so the views initViews looks up already exist. Back closes the
 * screen; Send builds a mail intent and opens it through a chooser.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.castmirror.app.common.core.support.BaseActivity;

/**
 * Contact screen. The message is sent through the user's email app to the address contact_email.
 */
public class contactUsActivity extends BaseActivity {
    public EditText messageText;

    @Override
    public String loadLayout() {
        // The layout must be set here, because initViews runs right after and looks up its views.
        // onCreate ignores the returned name.
        setContentView(R.layout.activity_contactus);
        return "contactUs";
    }

    @Override
    public void initViews() {
        // The text is read when Send is tapped, so whatever was typed by then goes into the mail.
        messageText = findViewById(R.id.contactMessage);
        findViewById(R.id.contactBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without sending anything.
                finish();
            }
        });
        findViewById(R.id.contactSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mailto: leaves only email apps in the chooser.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                // EXTRA_EMAIL takes an array of addresses, here just one.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.contact_email) });
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_subject));
                intent.putExtra(Intent.EXTRA_TEXT, messageText.getText().toString());
                // The chooser wraps the mail intent, so a caller reading the started intent finds
                // the mail under EXTRA_INTENT.
                launchActivity(Intent.createChooser(intent, getString(R.string.contact_send)));
            }
        });
    }
}
