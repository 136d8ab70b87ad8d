// Stand-in for the camera QR scanner of the ZXing Android client (the camera is a device, not
// rebuilt here): the scanned text is typed into a field instead of read from the camera. Only
// what the app uses: started for a result, it returns RESULT_OK with the extra "codedContent".
package com.bralaza.parent.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText content = new EditText(this);
        content.setHint("二维码内容");
        Button scan = new Button(this);
        scan.setText("扫描");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra("codedContent", content.getText().toString());
                setResult(RESULT_OK, result);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        layout.addView(scan);
        setContentView(layout);
    }
}
