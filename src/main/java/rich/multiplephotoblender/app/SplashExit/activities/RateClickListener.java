package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateClickListener implements View.OnClickListener {
    final ShareActivity activity;

    RateClickListener(ShareActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("isRated",true);
        editor.apply();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
        // rateDialog is created in showRateDialog before this listener is attached.
        activity.rateDialog.cancel();
    }
}
