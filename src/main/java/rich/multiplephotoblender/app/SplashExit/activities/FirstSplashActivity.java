package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rich.multiplephotoblender.app.R;

/**
 * Start screen: its start button ({@link SplashStartListener}) opens the suggested apps, or the
 * home screen when there are none.
 */
public class FirstSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);
        // The listener checks splashAppList and calls continueWithoutAppList when it is empty.
        findViewById(R.id.start_btn).setOnClickListener(new SplashStartListener(this));
    }

    /**
     * Opens the home screen and closes this one, so leaving home leaves the app.
     */
    void continueWithoutAppList() {
        // Package-private so SplashStartListener can call it.
        startActivity(new Intent(this, SecondSplashActivity.class));
        finish();
    }
}
