/*
 * The first screen: it colours the status bar white, initialises Utils, then checks the
 * IS_AGREEMENT_AGREE preference. If the preference holds "agree", the app goes straight to
 * UserMainActivity; otherwise an agreement dialog appears. Cancelling the first dialog opens a
 * second one, and cancelling that finishes the activity. Agreeing in either dialog stores "agree"
 * and moves on. Each dialog's text carries two clickable spans that open a bundled HTML page in
 * CommonContainActivity's web view.
 */
package com.example.onlineownmall;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.SPUtils;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.Utils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept as fields so the click lambdas can cancel the dialog that created them.
     */
    private AlertDialog dialog;
    private AlertDialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        /*设置状态栏颜色*/
        StatusBarUtils.setColor(this ,getResources().getColor(R.color.white));

        // Runs before the SPUtils.getInstance lookup below.
        Utils.init(getApplication());

        // Calling equals on the literal gives false for a missing (null) or different value, so
        // such cases show the dialog instead of throwing.
        if ("agree".equals(SPUtils.getInstance().getString(MyConstant.SP.IS_AGREEMENT_AGREE))) {

            startActivity(new Intent(this , UserMainActivity.class));

            // Finishing the splash means Back from UserMainActivity does not return to it.
            finish();
        }else {
            startDialog();
        }

    }



    private void startDialog() {
        dialog = new AlertDialog.Builder(this).create();


        dialog.show();
        // Back presses and taps outside do not dismiss the dialog, so the user has to press cancel
        // or agree.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setContentView(R.layout.dialog_agreement);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0)); //·设置 Window 背景颜色为透明
            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width; with the transparent background only the dialog_agreement layout
            // itself shows.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone;
            // dimAmount 0.5 darkens the screen behind by half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView tvContent = window.findViewById(R.id.tv_1);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            // Declining the first dialog does not exit; it replaces this dialog with the second
            // one.
            tvCancel.setOnClickListener(view -> {
                dialog.cancel();
                startDialog2();
            });

            tvAgree.setOnClickListener(view -> {
                // Stores exactly the value onCreate compares against, so the next launch skips
                // both dialogs.
                SPUtils.getInstance().put(MyConstant.SP.IS_AGREEMENT_AGREE , "agree");
                dialog.cancel();
                startActivity(new Intent(this , UserMainActivity.class));
                finish();
            });

            String string = getString(R.string.protocol_content);


            tvContent.setText(string);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(string);
            //用户协议设置点击事件
            int startIndex = string.indexOf("《");
            // Each span covers six characters starting at the first 《; if 《 sat at index 10,
            // characters 10 to 15 would be the link. The text must contain 《 with six characters
            // from it, or setSpan throws on the out-of-range bounds.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(SplashActivity.this, CommonContainActivity .class);
                    intent.putExtra("type" , FragmentType.WEB_VIEW_FRAGMENT.getCode());
                    intent.putExtra(MyConstant.BUNDLE.LOCAL_URL ,"file:///android_asset/zcxy.html" );
                    intent.putExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE ,"用户协议" );
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The span's paint is first set by super, then recoloured to blue_300 with the
                    // underline turned off.
                    ds.setColor(getResources().getColor(R.color.blue_300));
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + 6, 0);
            //隐私政策设置点击事件
            int startIndex2 = string.lastIndexOf("《");
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(SplashActivity.this, CommonContainActivity .class);
                    intent.putExtra("type" , FragmentType.WEB_VIEW_FRAGMENT.getCode());
                    intent.putExtra(MyConstant.BUNDLE.LOCAL_URL ,"file:///android_asset/yszc.html" );
                    intent.putExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE ,"隐私政策" );
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_300));
                    ds.setUnderlineText(false);
                }
            }, startIndex2, startIndex2 + 6, 0);

            /*让tv处在可点击状态*/
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            //生效
            tvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Shown only after the first dialog is declined. It uses the same layout and dim settings but
     * the protocol_content2 text, and its cancel button finishes the activity.
     */
    private void startDialog2() {
        dialog2 = new AlertDialog.Builder(this).create();


        dialog2.show();
        dialog2.setCancelable(false);
        Window window = dialog2.getWindow();

        if (window != null) {
            window.setContentView(R.layout.dialog_agreement);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0)); //·设置 Window 背景颜色为透明
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView tvContent = window.findViewById(R.id.tv_1);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            tvCancel.setOnClickListener(view -> {
                dialog2.cancel();
                // Exits without storing any agreement, so the next launch shows the first dialog
                // again.
                finish();

            });

            tvAgree.setOnClickListener(view -> {
                // Agreeing here has the same effect as in the first dialog: "agree" is saved and
                // UserMainActivity opens.
                SPUtils.getInstance().put(MyConstant.SP.IS_AGREEMENT_AGREE , "agree");
                dialog2.cancel();
                startActivity(new Intent(this , UserMainActivity.class));
                finish();
            });

            // A different text resource from the first dialog, but it must meet the same rule: two
            // 《 markers, each followed by at least six characters.
            String string = getString(R.string.protocol_content2);

            tvContent.setText(string);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(string);
            //用户协议设置点击事件
            int startIndex = string.indexOf("《");
            // Links the first 《 title to the same user agreement asset as the first dialog.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(SplashActivity.this, CommonContainActivity .class);
                    intent.putExtra("type" , FragmentType.WEB_VIEW_FRAGMENT.getCode());
                    intent.putExtra(MyConstant.BUNDLE.LOCAL_URL ,"file:///android_asset/zcxy.html" );
                    intent.putExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE ,"用户协议" );
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_300));
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + 6, 0);
            //隐私政策设置点击事件
            int startIndex2 = string.lastIndexOf("《");
            // Links the last 《 title to the same privacy policy asset as the first dialog.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(SplashActivity.this, CommonContainActivity .class);
                    intent.putExtra("type" , FragmentType.WEB_VIEW_FRAGMENT.getCode());
                    intent.putExtra(MyConstant.BUNDLE.LOCAL_URL ,"file:///android_asset/yszc.html" );
                    intent.putExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE ,"隐私政策" );
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_300));
                    ds.setUnderlineText(false);
                }
            }, startIndex2, startIndex2 + 6, 0);

            /*让tv处在可点击状态*/
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            //生效
            tvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }
}
