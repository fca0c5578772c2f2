/*
 * Runs ActivationTask's status request and dialogs against the CheckMoneyTransferStatus path;
 * unlike the other two it accepts any Context, not only an Activity.
 */
package vwi.uskwik.com.AsyncTask;

import android.app.ProgressDialog;
import android.content.Context;

import vwi.uskwik.com.utils.ServerUtils;

/**
 * Asks the server for the money transfer service's status, as ActivationTask does for MPOS.
 */
public class CheckMoneyStatusTask extends ActivationTask {

    public CheckMoneyStatusTask(Context context, ProgressDialog progressDialog) {
        super(context, progressDialog, ServerUtils.CheckMoneyTransferStatus);
    }
}
