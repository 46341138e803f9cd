/*
 * Opens the store page of the app picked on the detail screen. On click it parses the shared
 * string AppDetailActivity.selectedIndex to an int, takes that entry of
 * data.AppListData.appDetailList and fires an ACTION_VIEW intent for its URL. When no app can
 * handle the intent, a long toast appears instead.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Listener for opening link in Playstore
 */
class AppDetailPlayStoreListener implements View.OnClickListener {
    /**
     * Reference of {@link AppDetailActivity} containing all activity logic and data
     */
    final AppDetailActivity activity;

    AppDetailPlayStoreListener(@NonNull AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // selectedIndex must hold a decimal index within appDetailList; only
            // ActivityNotFoundException is caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    data.AppListData.appDetailList.get(Integer.parseInt(AppDetailActivity.selectedIndex)).getAppUrl())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}
