/*
 * Builds one list row per entry of the contact_names and contact_numbers string arrays, pairing
 * them by index, and binds the rows to a two-line list with SimpleAdapter. A tap uses the row
 * position to look up the number in the same array and opens the dialer with it, without placing
 * the call.
 */
package com.zalrimex.kotha.weddinginvitation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the family's contacts; a tap opens the dialer with that contact's number.
 */
public class ActivityContacts extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        String[] names = getResources().getStringArray(R.array.contact_names);
        // Final so the click listener below can read it. Its order must match contact_names, and
        // it needs at least as many entries, or numbers[i] throws.
        final String[] numbers = getResources().getStringArray(R.array.contact_numbers);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("name", names[i]);
            row.put("number", numbers[i]);
            rows.add(row);
        }
        ListView contacts = findViewById(R.id.contacts);
        // The keys pick the row fields in order: name goes to text1 and number goes to text2.
        contacts.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "number"}, new int[]{android.R.id.text1, android.R.id.text2}));
        contacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + numbers[position]));
                startActivity(callIntent);
            }
        });
    }
}
