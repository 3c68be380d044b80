package stubs.host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Helpers for ARouter under Robolectric (no dex files on a JVM). */
public final class ARouterTestSupport {
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    private ARouterTestSupport() {}

    /** Names of the classes arouter-compiler generated (and arouter-api ships) in com.alibaba.android.arouter.routes. */
    public static Set<String> routeClassNames() {
        String path = ROUTES_PACKAGE.replace('.', '/');
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = ARouterTestSupport.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        String n = f.getName();
                        if (n.endsWith(".class")) names.add(ROUTES_PACKAGE + "." + n.substring(0, n.length() - 6));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    /**
     * ARouter keeps its state in statics, which outlive one test: Robolectric reuses its class loader,
     * so a second ARouter.init() is skipped and the router keeps the first test's Application.
     * Call this before ARouter.init() of each test (HostApp does).
     */
    public static void reset() {
        try {
            setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            Class<?> impl = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(impl, "hasInit", false);
            setStatic(impl, "debuggable", false);   // ARouter.openDebug() is sticky too
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> c, String field, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
