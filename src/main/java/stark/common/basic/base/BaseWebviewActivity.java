/*
 * Opens a URL in a bare activity whose layout is built in code: a title TextView above a WebView
 * that fills the rest of the screen. open packs the URL and title as Intent extras, and onCreate
 * reads them back. Two helpers open the bundled privacy and terms pages, with their titles taken
 * from string resources.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import glxx.agcxj.obgws.R;

/**
 * Shows a web page under its title.
 */
public class BaseWebviewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAssetPrivacy(Activity activity) {
        open(activity, "file:///android_asset/privacy.html", activity.getString(R.string.privacy_title));
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, "file:///android_asset/terms.html", activity.getString(R.string.terms_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setTextSize(18);
        // Padding is 32 raw pixels on each side, while setTextSize(18) above is in sp.
        titleView.setPadding(32, 32, 32, 32);
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        root.addView(titleView);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Loading starts once the views are in place; the title and URL come only from the
        // launching Intent's extras.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
