/*
 * Wraps a File as a Glide Resource. get returns the stored File itself, recycle releases nothing,
 * and getSize reports a fixed size of 1 whatever the file holds.
 */
package app.files;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileDataFetcher implements Resource {

    public final Object file;

    public FileDataFetcher(File file) {
        // A null file is rejected here with a NullPointerException.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override public Class getResourceClass() {
        return file.getClass();
    }

    @Override public void recycle() {
    }

    @Override
    public final Object get() { return file; }

    @Override
    public final int getSize() { return 1; }
}
