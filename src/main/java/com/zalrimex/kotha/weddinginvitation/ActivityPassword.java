/*
 * On each tap of the open button, compares the typed text with the engagement_password string and
 * reveals the photos view on a match.
 */
package com.zalrimex.kotha.weddinginvitation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Shows the engagement photos once the right password is entered.
 */
public class ActivityPassword extends AppCompatActivity implements View.OnClickListener {
    EditText password;
    View photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        password = findViewById(R.id.password);
        photos = findViewById(R.id.photos);
        findViewById(R.id.open).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String text = password.getText().toString();
        // An empty field gets an error and keeps its text. A wrong entry is cleared and a toast is
        // shown, and photos already revealed stay visible.
        if (text.isEmpty()) {
            password.setError(getString(R.string.password_empty));
        } else if (text.equals(getString(R.string.engagement_password))) {
            photos.setVisibility(View.VISIBLE);
        } else {
            password.setText("");
            Toast.makeText(this, R.string.password_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
