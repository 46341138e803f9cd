/*
 * Click handler that finishes MyCreationActivity, returning to whichever screen lies below it in
 * the back stack.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.view.View;

class MyCreationCloseListener implements View.OnClickListener {
    final MyCreationActivity activity;

    MyCreationCloseListener(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
