package stubs.host;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Stands in for the Android runtime's image decoding of a file. Robolectric's legacy graphics
 * decode images, but not through the file descriptor form of ImageDecoder.nCreate that SDK 35
 * calls for a file: or content: Uri (ImageView.setImageURI): this reads the file as a stream,
 * which they decode.
 * Native graphics keep their own decoder.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, shadowPicker = ShadowImageDecoderFile.Picker.class)
public class ShadowImageDecoderFile extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
    }

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowImageDecoderFile.class, ShadowNativeImageDecoder.class);
        }
    }
}
