/*
 * Runs ActivationTask's status request and dialogs unchanged, only against the CheckAepsUrl path
 * instead of the MPOS one.
 */
package vwi.uskwik.com.AsyncTask;

import android.app.Activity;
import android.app.ProgressDialog;

import vwi.uskwik.com.utils.ServerUtils;

/**
 * Asks the server for the AePS service's status, as ActivationTask does for MPOS.
 */
public class AepsActivationTask extends ActivationTask {

    public AepsActivationTask(Activity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, ServerUtils.CheckAepsUrl);
    }
}
