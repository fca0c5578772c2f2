/*
 * Fetches one service's status from ServerUtils.BaseUrl plus a path and shows the server's message
 * in a dialog. onPreExecute shows the caller's progress dialog, doInBackground makes a blocking
 * OkHttp GET off the main thread and parses the body as JSON, and onPostExecute closes the dialog
 * and picks one of three alerts. Subclasses only supply the path through the protected
 * constructor.
 */
package vwi.uskwik.com.AsyncTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import vwi.uskwik.com.utils.CommonUtils;
import vwi.uskwik.com.utils.ServerUtils;

/**
 * Asks the server for the MPOS service's status and tells the user the answer's message. The
 * AePS and money transfer tasks do the same with their own addresses.
 */
public class ActivationTask extends AsyncTask<Void, Void, JSONObject> {
    private final Context context;
    private final ProgressDialog progressDialog;
    private final String path;

    public ActivationTask(Activity activity, ProgressDialog progressDialog) {
        this(activity, progressDialog, ServerUtils.MpossActivationUrl);
    }

    protected ActivationTask(Context context, ProgressDialog progressDialog, String path) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    /**
     * Returns the answer, or null when the server gave none that can be read.
     */
    @Override
    protected JSONObject doInBackground(Void... voids) {
        // BaseUrl is read when the task runs, not when it is built, so a changed address reaches
        // tasks that were already created.
        Request request = new Request.Builder().url(ServerUtils.BaseUrl + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status and a body that is not a JSON object both end as null, and so reach
            // the same network-problem dialog.
            return response.isSuccessful() ? new JSONObject(response.body().string()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject answer) {
        progressDialog.dismiss();
        if (answer == null) {
            CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
        } else if (answer.optString("Response").equalsIgnoreCase("Success")) {
            new AlertDialog.Builder(context).setMessage(answer.optString("Message"))
                    .setPositiveButton("OK", null).show();
        } else {
            CommonUtils.showFaliedDialog(context, answer.optString("Message"));
        }
    }
}
