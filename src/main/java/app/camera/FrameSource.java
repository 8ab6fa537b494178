package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;

/** Camera frames of one size, handed on as their luminance bytes. */
public final class FrameSource implements ImageReader.OnImageAvailableListener {
    public interface FrameListener {
        void onFrame(byte[] data, Size size);
    }

    public final Size size;
    public final ImageReader reader;
    public FrameListener listener;

    public FrameSource(Context context, Size size) {
        this.size = size;
        this.reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
        this.reader.setOnImageAvailableListener(this, null);
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Image image = imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            FrameListener current = listener;
            if (current != null) {
                ByteBuffer luminance = image.getPlanes()[0].getBuffer();
                byte[] data = new byte[luminance.remaining()];
                luminance.get(data);
                current.onFrame(data, size);
            }
        } finally {
            image.close();
        }
    }

    public void release() {
        listener = null;
        reader.close();
    }
}
