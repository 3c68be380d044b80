/*
 * Checks which URLs the two web screens load. A URL that is not a mall page is loaded exactly as
 * given, while mall pages under HttpConfig.BASEURL get the signed-in user's mall token added to
 * their query. The test compares that token with the one stored for the user on the stub backend.
 */
package com.syromex.homemodule.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.syromex.homemodule.R;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J10: the web pages: a partner's page, the mall's pages with the user's mall token (HTML text: J6). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static final String PHONE = "13800006001";

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
    }

    /**
     * Waits until the web view has been given any URL, then returns the URL it last loaded.
     */
    private static String loaded(WebView web) {
        Host.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void partnerPageLoadsAsGiven() {
        String url = "https://chewen.djcars.cn/homepage/homeIndex";
        WebHomeActivity.startActivityByRoute(url);
        WebHomeActivity page = Host.next(WebHomeActivity.class);
        // The partner page is loaded unchanged.
        assertEquals(url, loaded(page.findViewById(R.id.mWebView)));
    }

    @Test
    public void mallPagesGetTheMallTokenOthersDoNot() {
        ShopWebActivity.startActivityByRoute(HttpConfig.BASEURL + "wechat_v3/commodity-details.html?id=2003");
        ShopWebActivity mall = Host.next(ShopWebActivity.class);
        // The greedy pattern removes everything up to the last &token=, leaving the token that was
        // added after the page's own id parameter.
        String token = loaded(mall.findViewById(R.id.mWebView)).replaceFirst(".*&token=", "");
        assertEquals(Backend.user(PHONE).get("mallToken").getAsString(), token);

        ShopWebActivity.startActivityByRoute(HttpConfig.BASEURL + "wechat_v3/my-order.html");
        mall = Host.next(ShopWebActivity.class);
        // A URL with no query of its own gets ?token= instead of &token=.
        assertEquals(HttpConfig.BASEURL + "wechat_v3/my-order.html?token=" + token, loaded(mall.findViewById(R.id.mWebView)));

        String partner = "https://www.dazhii.com/h5-card/#/jisudai";
        ShopWebActivity.startActivityByRoute(partner);
        mall = Host.next(ShopWebActivity.class);
        // A URL outside the mall base gets no token.
        assertEquals(partner, loaded(mall.findViewById(R.id.mWebView)));
    }
}
