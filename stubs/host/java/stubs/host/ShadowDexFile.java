package stubs.host;

import dalvik.system.DexFile;

import java.util.Collections;
import java.util.Enumeration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Android runtime's dex files. On a JVM there is no dex file: ARouter's ClassUtils opens new DexFile(sourceDir) and lists its
 * entries to find com.alibaba.android.arouter.routes.*. This shadow lists those classes from the
 * class path instead.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(ARouterTestSupport.routeClassNames());
    }

    @Implementation
    protected void close() {}
}
