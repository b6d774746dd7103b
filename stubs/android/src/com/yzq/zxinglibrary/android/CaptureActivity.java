// Stand-in for the QR library's CaptureActivity. A camera scanner is a device this app cannot have here, so the
// screen asks for the code as text instead: an EditText (id android.R.id.edit) and a button (id
// android.R.id.button1) that finishes with RESULT_OK and the text under Constant.CODED_CONTENT. Back cancels.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView prompt = new TextView(this);
        prompt.setText("请输入条码内容");
        root.addView(prompt);

        EditText code = new EditText(this);
        code.setId(android.R.id.edit);
        code.setSingleLine(true);
        root.addView(code);

        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String content = code.getText().toString().trim();
            if (TextUtils.isEmpty(content)) return;
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, content));
            finish();
        });
        root.addView(confirm);

        setContentView(root);
    }
}
