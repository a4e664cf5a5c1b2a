package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the web page screen: only its entry points.
 */
public class BaseWebviewActivity extends AppCompatActivity {

    public static void openAssetPrivacy(Activity activity) {
        open(activity, "file:///android_asset/privacy.html", "隐私政策");
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, "file:///android_asset/terms.html", "用户协议");
    }

    public static void open(Context context, String url, String title) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }
}
