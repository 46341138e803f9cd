/*
 * Start button handler of FirstSplashActivity. It opens AppDetailActivity when the shared
 * splashAppList has entries and otherwise calls continueWithoutAppList, so an empty list never
 * reaches the detail screen.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.view.View;

class SplashStartListener implements View.OnClickListener {
    final FirstSplashActivity activity;

    SplashStartListener(FirstSplashActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(View v) {
        if (data.AppListData.splashAppList.size() > 0)
            activity.startActivity(new Intent(activity,
                    AppDetailActivity.class));
        else
            activity.continueWithoutAppList();
    }
}
