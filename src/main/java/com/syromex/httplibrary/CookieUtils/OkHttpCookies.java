/*
 * Makes an OkHttp Cookie storable with Java serialization. writeObject writes the cookie's fields
 * one by one, and readObject rebuilds a Cookie from them with Cookie.Builder and stores it in
 * clientCookies. getCookies returns the rebuilt cookie when there is one, else the cookie passed
 * to the constructor.
 */
package com.syromex.httplibrary.CookieUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {

    /**
     * Left null on a deserialized instance, because transient fields are not restored; only
     * clientCookies is filled then.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies(){
        Cookie bestCookie = cookies;
        if (clientCookies != null){
            bestCookie = clientCookies;
        }
        return bestCookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // This field order is the stream format, and readObject must read the fields back in
        // exactly the same order.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        String name = (String)in.readObject();
        String value = (String)in.readObject();
        long expiresAt = in.readLong();
        String domain = (String)in.readObject();
        String path = (String)in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not used
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                                 .name(name)
                                 .value(value)
                                 .expiresAt(expiresAt);
        // hostOnly picks the builder method, so the rebuilt cookie keeps host-only domain matching
        // when the written one had it.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // The secure and httpOnly setters take no argument, so each is applied only when the
        // stored flag was true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
