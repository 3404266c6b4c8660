/*
 * Reads the finished download's id from the intent, looks up its status row and shows a long toast
 * whose text depends on that status.
 */
package com.cyrivex.gxkc_distributor.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

/**
 * Told by the platform's DownloadManager that a download ended; says whether the file was saved.
 */
public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the extra is missing; such an id matches no row, so the failure
        // toast is shown.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        boolean saved = false;
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only STATUS_SUCCESSFUL counts as saved; failed, paused or running downloads give
                // the failure message, as does a null or empty cursor.
                saved = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        Toast.makeText(context, saved ? "PDF文件已下载到Download文件夹" : "PDF文件下载失败", Toast.LENGTH_LONG).show();
    }
}
