package rich.multiplephotoblender.app.SplashExit.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import rich.multiplephotoblender.app.R;

/**
 * Asks whether to exit. Yes ({@link ExitDismissListener}) answers RESULT_OK; no closes the
 * dialog and this screen without it. The back key is swallowed by {@link ExitKeyListener}.
 */
public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen sets no content view of its own; only the dialog is shown.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        // A tap outside would leave a blank screen; only yes or no closes the dialog.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setOnKeyListener(new ExitKeyListener(this));
        exitDialog.findViewById(R.id.exit_yes_btn).setOnClickListener(new ExitDismissListener(this));
        // No sets no result, so the caller receives RESULT_CANCELED and stays open.
        exitDialog.findViewById(R.id.exit_no_btn).setOnClickListener(this);
        exitDialog.show();
    }

    /**
     * No: closes the dialog and this screen, leaving home open.
     */
    @Override
    public void onClick(View view) {
        // Dismissed before finishing, so the dialog window does not outlive its activity.
        exitDialog.dismiss();
        finish();
    }
}
