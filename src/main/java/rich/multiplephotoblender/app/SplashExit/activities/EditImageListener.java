/*
 * Click handler that starts ImageEditingActivity and then finishes MyCreationActivity, so back
 * from the editor does not land on this screen again.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.view.View;

import rich.multiplephotoblender.app.Activities.ImageEditingActivity;

class EditImageListener implements View.OnClickListener {
    final MyCreationActivity activity;

    EditImageListener(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ImageEditingActivity.class));
        activity.finish();
    }
}
