package rich.multiplephotoblender.app.SplashExit.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import rich.multiplephotoblender.app.R;

/**
 * Launcher screen: shows the app name, then after two seconds {@link SplashToFirstRunnable}
 * opens {@link FirstSplashActivity} and closes this screen.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The Handler takes the looper of the thread running onCreate, which is the main thread.
        // The runnable therefore runs on the UI thread 2000 ms later.
        new Handler().postDelayed(new SplashToFirstRunnable(this), 2000);
    }
}
