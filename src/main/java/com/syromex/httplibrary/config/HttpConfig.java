package com.syromex.httplibrary.config;

/**
 * Where the app's servers are. One setting, the system property "acarwith.server" (scheme, host and
 * port, ending in "/"), points at the machine that answers all four; each is under its own path.
 * Every URL ends in "/", as Retrofit's baseUrl and HttpImage need.
 */
public class HttpConfig {

    public static final String SERVER = System.getProperty("acarwith.server", "http://localhost:8765/");

    /** the app's own server: users, cars, box, oil cards, licences, notices, stores */
    public static final String BASEURL = SERVER + "app/";
    /** the mall's server (hot products) */
    public static final String BASEURL2 = SERVER + "mall/";
    /** the smart box platform (POST api with a JSON param) */
    public static final String HARDWAREURL = SERVER + "box/";
    /** the car brand, series and model service */
    public static final String CarServiceUrl = SERVER + "carservice/";
}
