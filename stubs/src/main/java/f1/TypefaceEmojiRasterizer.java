package f1;

/** Stand-in for the R8-renamed emoji2 rasterizer: c holds its flags. */
public class TypefaceEmojiRasterizer {
    public int c;
}
