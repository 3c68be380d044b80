/*
 * Checks three HTTP library helpers under Robolectric, each in its own test. CarInfoUtils stores a
 * car accompany DataBean through the application Context and reads it back. OkHttpCookies survives
 * Java serialization, and CookieManger returns a saved cookie for another path on the same host
 * but none for an unrelated host. HttpImage.formatImagePath puts HttpConfig.BASEURL plus "image/"
 * in front of a relative path and leaves an absolute URL as it is.
 */
package com.syromex.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.syromex.httplibrary.CookieUtils.CookieManger;
import com.syromex.httplibrary.CookieUtils.OkHttpCookies;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.syromex.httplibrary.utils.HttpImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class HttpLibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void carInfoUtilsKeepsTheBoxItStores() {
        // Nothing has been stored yet, so the read must give null; leftover state from another
        // test would fail this.
        assertNull(CarInfoUtils.getCarAccompanyInfo(context));
        // Gson fills the bean from JSON, so these keys must match the bean's serialized field
        // names exactly or the getters below return null.
        CarAccompanyInfoModel.DataBean box = new Gson().fromJson(
                "{\"carAccompanyToken\":\"t-1\",\"car_id\":\"42\"}", CarAccompanyInfoModel.DataBean.class);
        CarInfoUtils.setCarAccompanyInfo(context, box);
        CarAccompanyInfoModel.DataBean read = CarInfoUtils.getCarAccompanyInfo(context);
        assertEquals("t-1", read.getCarAccompanyToken());
        assertEquals("42", read.getCar_id());
    }

    @Test
    public void cookiesOutliveTheirJar() throws Exception {
        HttpUrl url = HttpUrl.get(HttpConfig.BASEURL + "User/login");
        // The cookie is host-only on BASEURL's host and expires a minute from now, so it is still
        // live when it is loaded back below.
        Cookie session = new Cookie.Builder().name("sid").value("abc").hostOnlyDomain(url.host())
                .path("/").httpOnly().expiresAt(System.currentTimeMillis() + 60_000).build();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The round trip through ObjectOutputStream and ObjectInputStream must give a Cookie equal
        // to the original, which compares name, value, domain, path, expiry and flags.
        out.writeObject(new OkHttpCookies(session));
        out.close();
        Cookie read = ((OkHttpCookies) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
                .readObject()).getCookies();
        assertEquals(session, read);

        // Save and load use separate CookieManger instances, so the cookie has to reach the second
        // one through storage shared between instances, not an instance field.
        new CookieManger(context).saveFromResponse(url, Collections.singletonList(session));
        List<Cookie> sent = new CookieManger(context).loadForRequest(HttpUrl.get(HttpConfig.BASEURL + "User/getUserInfo"));
        assertEquals(Collections.singletonList(session), sent);
        // A request to a different host must get no cookies at all.
        assertTrue(new CookieManger(context).loadForRequest(HttpUrl.get("http://example.invalid/")).isEmpty());
    }

    @Test
    public void imagePathsWithParentStepsGoToTheServer() {
        // The "../" is not resolved: it is appended after BASEURL + "image/" as typed, while a
        // value that is already a full http URL passes through unchanged.
        assertEquals(HttpConfig.BASEURL + "image/../upload/a.png", HttpImage.formatImagePath("../upload/a.png"));
        assertEquals("http://cdn.example/a.png", HttpImage.formatImagePath("http://cdn.example/a.png"));
    }
}
