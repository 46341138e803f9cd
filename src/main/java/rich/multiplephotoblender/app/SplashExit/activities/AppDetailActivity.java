package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import rich.multiplephotoblender.app.R;

/**
 * Shows the suggested app at {@link #selectedIndex} of {@code data.AppListData.appDetailList}:
 * its name, an install button and its icon (both open its store URL), a share button and a back
 * button. Back goes on to the home screen.
 */
public class AppDetailActivity extends AppCompatActivity {

    /**
     * Index of the shown app; a string because the listeners parse it on every click.
     */
    static String selectedIndex = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        TextView name = findViewById(R.id.app_name_text);
        // appDetailList must hold an entry at selectedIndex; an empty list or a non-numeric index
        // throws here.
        name.setText(data.AppListData.appDetailList.get(Integer.parseInt(selectedIndex)).getName());
        findViewById(R.id.install_btn).setOnClickListener(new AppDetailPlayStoreListener(this));
        // The icon and the install button use separate listeners but both lead to the store URL.
        findViewById(R.id.app_banner).setOnClickListener(new PlayStoreLaunchListener(this));
        findViewById(R.id.share_app_btn).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.detail_back_btn).setOnClickListener(new AppDetailBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // Goes on to home and closes, so start never comes back to this screen.
        startActivity(new Intent(this, SecondSplashActivity.class));
        // Home is started before this screen closes, so the task is never left empty.
        finish();
    }
}
