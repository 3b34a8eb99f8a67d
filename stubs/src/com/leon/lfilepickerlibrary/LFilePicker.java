// Stand-in for LFilePicker (not served): the builder the app calls; start() opens
// FilePickerActivity, which lists the files under external storage and returns them as the
// "paths" string-list extra with RESULT_OK.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String[] fileFilter;
    private boolean multiMode = true;
    private String notFoundText;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withBackgroundColor(String color) {
        return this;
    }

    public LFilePicker withNotFoundBooks(String text) {
        notFoundText = text;
        return this;
    }

    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_FILTER, fileFilter);
        intent.putExtra(FilePickerActivity.EXTRA_MULTI, multiMode);
        intent.putExtra(FilePickerActivity.EXTRA_NOT_FOUND, notFoundText);
        activity.startActivityForResult(intent, requestCode);
    }
}
