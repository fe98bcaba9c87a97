/*
 * Glide ResourceDecoder that claims every input and wraps it in a FileDataFetcher.
 */
package app.files;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {
    @Override
    public boolean handles(Object file, Options options) {
        return true;
    }

    @Override
    public Resource decode(Object file, int width, int height, Options options) {
        // Because handles accepts anything, an input that is not a File fails at this cast.
        return new FileDataFetcher((File) file);
    }
}
