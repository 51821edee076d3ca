/*
 * Hosts one page in a WebView for the URL passed as the "url" extra, such as the privacy page
 * opened from the home drawer. The on-screen back button is handed to YesterdayBackClickListener
 * with 1.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import listeners.YesterdayBackClickListener;

/** Shows the web page at its "url" extra; back goes back through the page's history first. */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient makes links load inside this WebView instead of opening another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.back_button).setOnClickListener(new YesterdayBackClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the WebView has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
