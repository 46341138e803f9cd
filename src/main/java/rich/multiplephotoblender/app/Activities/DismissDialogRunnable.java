/*
 * Dismisses the editing activity's loading dialog when run, for use as a Handler callback.
 */
package rich.multiplephotoblender.app.Activities;

class DismissDialogRunnable implements Runnable {
    final ImageEditingActivity activity;

    DismissDialogRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }

}
