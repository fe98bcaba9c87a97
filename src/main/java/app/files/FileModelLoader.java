package app.files;

import b5.e_2;
import b5.f_2;

import d5.u_2;

import java.io.File;

public class FileModelLoader implements f_2 {
    @Override
    public boolean a(Object file, e_2 options) {
        return true;
    }

    @Override
    public u_2 b(Object file, int width, int height, e_2 options) {
        return new FileDataFetcher((File) file);
    }
}
