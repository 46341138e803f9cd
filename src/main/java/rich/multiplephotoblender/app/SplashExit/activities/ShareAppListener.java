/*
 * Shares the selected app's link as plain text. The click parses AppDetailActivity.selectedIndex
 * to an int, reads that entry of data.AppListData.appDetailList and logs its URL. It then sends an
 * ACTION_SEND intent whose text is a fixed greeting, a slash and that URL.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for share application
 */
class ShareAppListener implements View.OnClickListener {
    /**
     * Reference of {@link AppDetailActivity} containing all activity logic and data
     */
    final AppDetailActivity activity;

    ShareAppListener(@NonNull AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("tk","----"+Uri.parse(data.AppListData.appDetailList.get(Integer.parseInt(AppDetailActivity.selectedIndex)).getAppUrl()));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Starts the share target in a new task. A URL u yields the text "Hey, download this
        // app!/u".
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Hey, download this app!" + "/" + Uri.parse(
                        data.AppListData.appDetailList.get(Integer.parseInt(AppDetailActivity.selectedIndex)).getAppUrl()));
        activity.startActivity(shareIntent);
    }
}
