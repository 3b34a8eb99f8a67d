/*
 * Runs one resumable file upload off the main thread and reports each stage to an optional
 * listener. doInBackground resumes or creates the upload through the tus client, sends 10 KiB
 * chunks until none remain or the task is cancelled, and publishes each new offset with the total
 * size. AsyncTask delivers those pairs to onProgressUpdate, then the final upload URL to
 * onPostExecute. A caught exception is stored and the task cancels itself, so the listener
 * receives the error through onCancelled instead. setUploadTaskListener must be called before
 * execute for the listener to see onPreExecute.
 */
package com.selverio.sunshinepolice.http;

import android.os.AsyncTask;

import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.net.URL;

public class MyUploadTask extends AsyncTask<Void, Long, URL> {

    private TusUpload upload;
    private TusClient client;
    private MyUploadTaskListener uploadTaskListener;
    private Exception exception;

    /**
     * The listener is not set here; until setUploadTaskListener is called, every callback is
     * skipped.
     */
    public MyUploadTask(TusClient client, TusUpload upload) {
        this.client = client;
        this.upload = upload;
    }

    @Override
    protected void onPreExecute() {
        if (uploadTaskListener != null)
            uploadTaskListener.onPreExecute();
    }

    @Override
    protected URL doInBackground(Void... params) {

        URL uploadURL = null;

        try {
            // Resuming continues from the offset the server already holds, so uploadedBytes can
            // start above zero.
            TusUploader uploader = this.client.resumeOrCreateUpload(this.upload);

            long totalBytes = this.upload.getSize();
            long uploadedBytes = uploader.getOffset();

            // Upload file in 10KiB chunks
            uploader.setChunkSize(10240);

            // The cancel check comes before each chunk, so a cancel stops at the next chunk
            // boundary. For a 25600-byte file starting at offset 0, progress is published as
            // 10240, 20480 and 25600 of 25600.
            while(!isCancelled() && uploader.uploadChunk() > 0) {
                uploadedBytes = uploader.getOffset();
                publishProgress(uploadedBytes, totalBytes);
            }

            uploader.finish();

            uploadURL = uploader.getUploadURL();
        } catch (Exception e) {
            // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute, which is
            // where the stored exception reaches the listener.
            this.exception = e;
            cancel(true);
        }
        return uploadURL;
    }

    @Override
    protected void onPostExecute(URL uploadURL) {
        if (uploadTaskListener != null)
            uploadTaskListener.onPostExecute(uploadURL.toString());
    }

    @Override
    protected void onCancelled() {
        // A cancel made without an exception reaches the listener only if one was stored, so a
        // plain cancel is reported to no one.
        if (exception != null && uploadTaskListener != null)
            uploadTaskListener.onCancelled(this.exception);
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        // Values arrive in the order passed to publishProgress: uploaded bytes first, then total
        // bytes.
        long uploadedBytes = values[0];
        long totalBytes = values[1];

        if (uploadTaskListener != null)
            uploadTaskListener.onProgressUpdate(uploadedBytes, totalBytes);
    }

    /**
     * The callbacks mirror the task's AsyncTask stages and are invoked from those stage methods;
     * onCancelled carries only upload failures.
     */
    public interface MyUploadTaskListener {

        void onPreExecute();

        void onPostExecute(String uploadURL);

        void onCancelled(Exception e);

        void onProgressUpdate(long uploadedBytes, long totalBytes);

    }

    public void setUploadTaskListener(MyUploadTaskListener uploadTaskListener) {
        this.uploadTaskListener = uploadTaskListener;
    }
}
