/*
 * Dialog button handler that deletes one saved creation. It removes the file at the given position
 * of MyCreationActivity.imagePaths and drops that path from the shared list. It then refreshes the
 * activity's adapter and shows the empty view once no paths remain.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

class DeleteImageListener implements DialogInterface.OnClickListener {
    final MyCreationActivity activity;
    final int position;

    DeleteImageListener(MyCreationActivity reference, int index) {
        this.activity = reference;
        this.position = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        File thumbFile = new File(MyCreationActivity.imagePaths.get(position));
        if (thumbFile.exists()) {
            thumbFile.delete();
        }
        // The path is removed even when the file was already gone, so list and grid stay in step;
        // later positions shift down by one.
        MyCreationActivity.imagePaths.remove(position);
        activity.adapter.notifyDataSetChanged();

        if (MyCreationActivity.imagePaths.size() == 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
