package com.talmetec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The debug database screen that app.privacy.launcher.PrivacyLauncher.openDB opens (three taps at the top-left corner
 * of UpdateConfig's splash view): it lists the app's databases.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, databaseList()));
        setContentView(list);
    }
}
