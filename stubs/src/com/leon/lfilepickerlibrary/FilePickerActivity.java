// Stand-in for LFilePicker (not served): a list of the files under external storage, filtered by
// the given extensions; a tap picks a file (in multiple mode taps toggle, 确定 returns them).
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FilePickerActivity extends Activity {
    static final String EXTRA_FILTER = "filter";
    static final String EXTRA_MULTI = "multi";
    static final String EXTRA_NOT_FOUND = "notFound";

    private final ArrayList<String> files = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean multi = getIntent().getBooleanExtra(EXTRA_MULTI, true);
        // Every matching file anywhere under external storage is gathered at once into one flat
        // list, whereas LFilePicker shows one folder at a time and lets the user step into and out
        // of folders.
        collect(Environment.getExternalStorageDirectory(), getIntent().getStringArrayExtra(EXTRA_FILTER));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (files.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(getIntent().getStringExtra(EXTRA_NOT_FOUND));
            root.addView(empty);
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, files));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = files.get(position);
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                if (!multi) {
                    finishWithPicked();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
        if (multi) {
            Button ok = new Button(this);
            ok.setText("确定");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithPicked();
                }
            });
            root.addView(ok);
        }
        setContentView(root);
    }

    private void collect(File dir, String[] filter) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, filter);
            } else if (matches(child.getName(), filter)) {
                files.add(child.getAbsolutePath());
            }
        }
    }

    private static boolean matches(String name, String[] filter) {
        if (filter == null || filter.length == 0) {
            return true;
        }
        for (String ext : filter) {
            if (name.toLowerCase(Locale.ROOT).endsWith(ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void finishWithPicked() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", picked));
        finish();
    }
}
