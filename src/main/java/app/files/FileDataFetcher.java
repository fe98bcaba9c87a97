package app.files;

import d5.u_2;

import java.io.File;
import java.util.Objects;

public class FileDataFetcher implements u_2 {

    public final Object file;

    public FileDataFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override public Class c() {
        return file.getClass();
    }

    @Override public void d() {
    }

    @Override
    public final Object get() { return file; }

    @Override
    public final int b() { return 1; }
}
