package rich.multiplephotoblender.app.StickerViewNew.textmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import rich.multiplephotoblender.app.R;

/**
 * Text editor screen. Done returns the bundle it was started with plus the typed text under
 * "text", with "bgDrawable" turned into the String the editor reads back. An empty text returns
 * nothing and keeps the screen open; back returns nothing.
 */
public class TextActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText textField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textField = (EditText) findViewById(R.id.et_text);
        findViewById(R.id.btn_text_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = textField.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.text_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The starting intent's extras are reused, so every key the caller passed goes back in the
        // result.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("text", text);
        // The caller sends bgDrawable as an int, and it goes back as its decimal String. A missing
        // key reads as 0 and goes back as "0", which TextInfo treats as no background.
        bundle.putString("bgDrawable", String.valueOf(bundle.getInt("bgDrawable")));
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
