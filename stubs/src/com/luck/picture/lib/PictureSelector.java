// Stand-in for PictureSelector 2.x (the served build brings AndroidX): Android's own picker
// (ACTION_GET_CONTENT with the mime type) does the picking; obtainMultipleResult turns its answer
// into LocalMedia with the picked file's path (content is copied to a file in the app's cache,
// under its display name).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** the screen that opened the picker last, whose content resolver reads the answer */
    private static Activity lastActivity;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(new LocalMedia(path(clip.getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(path(data.getData())));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainSelectorList(Bundle bundle) {
        Object list = bundle == null ? null : bundle.getSerializable(PictureConfig.EXTRA_RESULT_SELECTION);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<LocalMedia>();
    }

    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        try (Cursor c = lastActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                name = c.getString(0);
            }
        } catch (RuntimeException e) {
            // no display name: the URI's last segment names the copy
        }
        File copy = new File(lastActivity.getCacheDir(), name);
        try (InputStream in = lastActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static class SelectionModel {
        private final Activity activity;
        private final int mimeType;
        private boolean multiple;

        SelectionModel(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        public SelectionModel selectionMode(int mode) {
            multiple = mode == PictureConfig.MULTIPLE;
            return this;
        }

        public SelectionModel previewImage(boolean preview) {
            return this;
        }

        public SelectionModel previewVideo(boolean preview) {
            return this;
        }

        public SelectionModel enablePreviewAudio(boolean preview) {
            return this;
        }

        /**
         * The flag is ignored here, so no camera entry is offered, unlike PictureSelector, which
         * can show a take-photo entry in its grid when this is true.
         */
        public SelectionModel isCamera(boolean camera) {
            return this;
        }

        /**
         * The limit is ignored here: once multiple is set, Android's picker lets the user choose
         * any number of files, while PictureSelector stops the selection at this count.
         */
        public SelectionModel maxSelectNum(int max) {
            return this;
        }

        public void forResult(int requestCode) {
            String type = mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "image/*";
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            lastActivity = activity;
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
