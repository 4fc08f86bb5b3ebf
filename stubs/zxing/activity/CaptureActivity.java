/*
 * Stand-in for the camera QR-code scanner (a camera is a device): the code is typed in. OK
 * finishes with RESULT_OK and the text in the extra "result"; back gives RESULT_CANCELED.
 */
package zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selbenix.smarthome.R;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final EditText code = new EditText(this);
		code.setHint(R.string.scan_hint);
		Button ok = new Button(this);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(v -> {
			setResult(RESULT_OK, new Intent().putExtra("result", code.getText().toString()));
			finish();
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(code);
		layout.addView(ok);
		setContentView(layout);
	}
}
