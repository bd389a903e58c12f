/*
 * Exports the loaded video with the on-screen watermark burned in, as an AsyncTask. onPreExecute
 * shows a progress dialog, renders controlsLayout to a bitmap scaled to the video's size, and
 * writes it as tempic.png in external storage. doInBackground gives Videokit an ffmpeg argument
 * list that overlays that PNG at the top-left corner of activity.videoPath and writes
 * activity.outputFile. onPostExecute closes the dialog and shows either a failure toast or a
 * success toast followed by WaterMarkVideosPro. Before execute, the activity must already have
 * outputFile set and a prepared mediaPlayer.
 */
package vj.video.watermarktovideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import fr.belroto.videokit.Videokit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class ExportVideoTask extends AsyncTask<Void, Integer, String> {

    ExportVideoTask(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    final VideoActivity activity;
    /**
     * Created in onPreExecute and dismissed in finishExport, on both success and failure.
     */
    ProgressDialog progressDialog;
    String outputPath;

    protected String exportVideo(Void... noArgs) {
        // Must name the same file that onPreExecute wrote, because the overlay input is read from
        // here.
        String watermarkResource = Environment.getExternalStorageDirectory().toString() + "/tempic.png";

        Videokit vk = Videokit.getInstance();

        try {
            /* Here initiate video editing with Videokit */

            /*
            Command:
            $ ffmpeg -i input -i watermark -b:v 1500k -strict experimental -c:a aac -b:a 127k -filter_complex "overlay=0:0" output
            * */

            boolean exported = vk.execute(new String[]{
                    "-i",
                    activity.videoPath,
                    "-i",
                    watermarkResource,
                    "-b:v",
                    "1500k",
                    "-strict",
                    "experimental",
                    "-c:a",
                    "aac",
                    "-b:a",
                    "127k",
                    "-filter_complex",
                    "overlay=0:0",
                    activity.outputFile.getAbsolutePath()
            });
            // If execute returns false, outputPath stays null, so failure is signalled without any
            // exception.
            if (exported) {
                this.outputPath = activity.outputFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // outputPath stays null when the export fails, and finishExport then reports the failure.
        return this.outputPath;
    }

    protected void finishExport(String result) {
        progressDialog.dismiss();
        if (result == null) {
            Toast.makeText(activity, "Failed to export video", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(activity, "Successfully exported  SdCard/MP4_Video_Cutter", Toast.LENGTH_LONG).show();
        // On success the next screen is started, and then System.exit(0) ends the process.
        Intent i = new Intent(activity, WaterMarkVideosPro.class);
        activity.startActivity(i);
        System.exit(0);
        super.onPostExecute(result);
    }

    protected void reportProgress(Integer... progress) {
        Log.e("Height","values :: "+progress);
        super.onProgressUpdate(progress);
    }

    /**
     * These AsyncTask callbacks only forward to the helpers above; doInBackground is the only one
     * that runs off the UI thread.
     */
    @Override
    protected String doInBackground(Void... voids) {
        return exportVideo(voids);
    }

    @Override
    protected void onPostExecute(String result) {
        finishExport(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        reportProgress(values);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        // interval holds the video duration in milliseconds, so a value of 45000 shows as 45
        // seconds.
        progressDialog.setMessage("Please wait.." +activity.interval/1000 +"-Seconds(Total Estimate Time)");
        // The user cannot dismiss it; only finishExport closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Copy the controls layout to the cache
        activity.controlsLayout.setDrawingCacheEnabled(true);
        activity.controlsLayout.buildDrawingCache();
        activity.controlsLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        File watermarkFile = new File(Environment.getExternalStorageDirectory(),
                "tempic.png"
        );
        // false makes the stream overwrite any earlier tempic.png instead of appending to it.
        boolean append = false;

        // Create a bitmap based on the canvas and scale it to fit the video
        Bitmap layoutBitmap = BitmapScaler.scaleBitmap(
                activity.controlsLayout.getDrawingCache(),
                activity.mediaPlayer.getVideoWidth(),
                activity.mediaPlayer.getVideoHeight(),
                ScaleMode.FIT);

        try {
            // Write the bitmap to the watermark file
            FileOutputStream out = new FileOutputStream(watermarkFile, append);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            layoutBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

            activity.controlsLayout.setDrawingCacheEnabled(false);
            out.close();

        } catch (FileNotFoundException e) {
            // Write errors are only printed, and the task still goes on to run the export.
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }

        super.onPreExecute();
    }
}
